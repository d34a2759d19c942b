/*
 * Draws a three-position switch whose width is split into equal thirds (left, middle, right), with
 * a circle showing the selected third, grey circles on the other two, arrow glyphs, two text
 * labels and a centred image. onMeasure stores the view size, and onDraw derives all positions
 * from it. onTouchEvent follows a drag with a floating circle and, on release, picks the third
 * under the finger, stores it in switchbg, notifies the optional listener and redraws. The draw
 * helpers share the showCircle fields and circlePaint, so the order in which onDraw calls them
 * decides what ends up on screen.
 */
package com.calneto.lib_base_gxs.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.calneto.lib_base_gxs.R;

/**
 * The selected position lives only in switchbg; showCircleX, showCircleY and showCircleRadian are
 * scratch values rewritten on every draw.
 */
public class SwitchZ extends View {
    private Paint bgPaint;
    private Paint circlePaint;
    private Paint moveCirclePaint;
    private Paint arrowPaint;
    private Paint textPaint;
    private Paint imagePaint;


    private int bgColor = Color.parseColor("#ffffff");
    private int textColor = Color.parseColor("#ffffff");
    private String arrowColor = "#e0e0e0";

    private int normalColor = Color.parseColor("#999999");
    private int leftSelectColor = Color.parseColor("#Ea4a4a");
    private int rightSelectColor = Color.parseColor("#239a1c");
    private int midSelectColor = Color.parseColor("#ffc600");

    //开关背景颜色
    private int circleColor = normalColor;
    //背景图圆角
    private float circleRadian = 0f;
    //开关原点坐标x
    private float showCircleX = 0f;
    //开关原点坐标y
    private float showCircleY = 0f;
    //开关半径
    private float showCircleRadian = 0f;
    //移动开关原点坐标x
    private float moveCircleX = 0f;
    //移动开关原点坐标y
    private float moveCircleY = 0f;
    //移动开关半径
    private float moveCircleRadian = 0f;
    //设置点击移动
    private boolean isMove = false;
    /**
     * LEFT, MID and RIGHT stand for the left, middle and right thirds of the view width.
     */
    public enum SWITCHBG{
        LEFT,MID,RIGHT
    }
    /**
     * The view starts in the middle position until a touch or updateSwitchState changes it.
     */
    private SWITCHBG switchbg = SWITCHBG.MID;//允许中间三个状态

    /**
     * Both sizes are zero until onMeasure runs, so every geometry helper gives zeros before the
     * first measure.
     */
    private float viewWidth;//view的宽度
    private float viewHeight;//view的高度

    //按下坐标
    float downX = 0;
    /**
     * Recorded on ACTION_DOWN and read on ACTION_MOVE to decide whether the drag began over the
     * selected circle.
     */
    float downY = 0;
    //抬起坐标
    float upX = 0;
    /**
     * Written by both ACTION_MOVE and ACTION_UP, then read on the next ACTION_DOWN to pick the
     * drag circle's radius.
     */
    float upY = 0;
    //按下位置是否在开关之外
    boolean outsideStart = false;

    /**
     * May stay null; every callback site checks for null first.
     */
    SwitchScrollListner switchScrollListner;

    /**
     * Exactly one method is called per accepted release, matching the third the finger was lifted
     * in.
     */
    public interface SwitchScrollListner{
        void leftListner();
        void midListner();
        void rightListner();
    }

    public SwitchZ(Context context) {
        // Passing null attributes makes every attribute lookup in the other constructor return its
        // default.
        this(context,null);
    }



    public SwitchZ(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute defaults repeat the field initializers, so a missing attribute keeps the
        // same colour. circleColor was already copied from the initializer value of normalColor,
        // not the styled one, and only changes once setCircleColor runs.
        TypedArray array=context.obtainStyledAttributes(attrs, R.styleable.switch_style);
        circleRadian=array.getDimension(R.styleable.switch_style_radian,70.0f);
        normalColor=array.getColor(R.styleable.switch_style_defaultCircleColor,Color.parseColor("#999999"));
        leftSelectColor=array.getColor(R.styleable.switch_style_leftCircleColor,Color.parseColor("#Ea4a4a"));
        midSelectColor=array.getColor(R.styleable.switch_style_midCircleColor,Color.parseColor("#ffc600"));
        rightSelectColor=array.getColor(R.styleable.switch_style_rightCircleColor,Color.parseColor("#239a1c"));
        bgColor=array.getColor(R.styleable.switch_style_viewBgColor,Color.parseColor("#ffffff"));
        array.recycle();
        // init must run after the attributes are read, because bgPaint takes bgColor at creation.
        init();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("onDraw","onDraw");
        RectF rectF=new RectF(0, 0, viewWidth, viewHeight);
        // circleRadian defaults to 70 when no attribute is set, so a short view is drawn as a
        // capsule.
        canvas.drawRoundRect(rectF,circleRadian,circleRadian, bgPaint);

        //背景绘制
        setDefaultCircleBackgroundColor(SWITCHBG.MID,canvas);
        setDefaultCircleBackgroundColor(SWITCHBG.LEFT,canvas);
        setDefaultCircleBackgroundColor(SWITCHBG.RIGHT,canvas);

        //填充颜色
        setCircleColor(switchbg);

        //绘制选中的开关
        canvas.drawCircle(showCircleX,showCircleY,showCircleRadian, circlePaint);

        float rightArrowX=0;
        float rightArrowY=0;
        float leftArrowX=0;
        float leftArrowY=0;
        float leftTextX=0;
        float leftTextY=0;
        float rightTextX=0;
        float rightTextY=0;

        // The left arrow sits at w/2 - w/6 = w/3 and the right at w/2 + w/10; for w = 300 these
        // are 100 and 180.
        leftArrowX=(float)((viewWidth/2.0)-(viewWidth/2.0)*2/6);
        // The vertical offset uses circlePaint's text size, which this class never sets, not the
        // arrow size set just below.
        leftArrowY=viewHeight/2+ circlePaint.getTextSize();
        rightArrowX=(float)((viewWidth/2.0)+(viewWidth/2.0)/5);
        rightArrowY=leftArrowY;
        arrowPaint.setTextSize((viewHeight/3f));

        // The arrow on the selected side takes that side's colour and the other arrow stays light
        // grey; in the middle state both are grey.
        if(switchbg==SWITCHBG.LEFT){
            arrowPaint.setColor(leftSelectColor);
            canvas.drawText("<",leftArrowX,leftArrowY,arrowPaint);
            arrowPaint.setColor(Color.parseColor(arrowColor));
            canvas.drawText(">",rightArrowX,rightArrowY,arrowPaint);
        }else if(switchbg==SWITCHBG.RIGHT){
            arrowPaint.setColor(rightSelectColor);
            canvas.drawText(">",rightArrowX,rightArrowY,arrowPaint);
            arrowPaint.setColor(Color.parseColor(arrowColor));
            canvas.drawText("<",leftArrowX,leftArrowY,arrowPaint);
        }else {
            arrowPaint.setColor(Color.parseColor(arrowColor));
            canvas.drawText("<",leftArrowX,leftArrowY,arrowPaint);
            canvas.drawText(">",rightArrowX,rightArrowY,arrowPaint);
        }

        // The drag circle is drawn only while a move is in progress, after the arrows so it covers
        // them.
        if(isMove){
            canvas.drawCircle(moveCircleX,moveCircleY,moveCircleRadian, moveCirclePaint);
        }

        textPaint.setTextSize((viewHeight/3f));
        //写"涨"
        leftTextX=viewWidth/3f/2-textPaint.getTextSize()/2;
        leftTextY=viewHeight/2+textPaint.getTextSize()/3;
        //写"跌"
        rightTextX=viewWidth/3f*2+(viewWidth-viewWidth /3f*2)/2-textPaint.getTextSize()/2;
        rightTextY=leftTextY;

        canvas.drawText("涨",leftTextX,leftTextY,textPaint);
        canvas.drawText("跌",rightTextX,rightTextY,textPaint);
        // The image is decoded from resources on every draw and centred on the view.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.point_switch_m);

        canvas.drawBitmap(bitmap,viewWidth/2f-bitmap.getWidth()/2,viewHeight/2f-bitmap.getHeight()/2,imagePaint);

    }

    /**
     * Scales the bitmap by separate horizontal and vertical factors, so the aspect ratio is not
     * kept; for example, 200×100 to 100×100 gives factors 0.5 and 1.0.
     */
    public static Bitmap zoomImg(Bitmap bm, int newWidth ,int newHeight){
        // 获得图片的宽高
        int width = bm.getWidth();
        int height = bm.getHeight();
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true);
    }



    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Log.e("onMeasure","onMeasure");
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth=getMeasuredWidth();
        viewHeight=getMeasuredHeight();
        // Sets the circle paints to the middle colour and geometry once the size is known;
        // switchbg itself is not changed here.
        setCircleColor(SWITCHBG.MID);

    }

    private void setDefaultCircleBackgroundColor(SWITCHBG switchbg1, Canvas canvas){
        // Skips the selected position so its grey circle is not drawn under the coloured one.
        if(switchbg==switchbg1)return;
        circleColor=normalColor;
        circlePaint.setColor(circleColor);
        switch (switchbg1){
            case LEFT:
                setCircleSize(SWITCHBG.LEFT);
                break;
            case MID:
                setCircleSize(SWITCHBG.MID);
                break;
            case RIGHT:
                setCircleSize(SWITCHBG.RIGHT);
                break;
            default:break;
        }
        canvas.drawCircle(showCircleX,showCircleY,showCircleRadian, circlePaint);
    }
    /**
     * Besides choosing the colour, this moves the shared circle geometry to the given position and
     * colours the drag circle to match.
     */
    private void setCircleColor(SWITCHBG switchbg1){

        switch (switchbg1){
            case LEFT:
                setCircleSize(SWITCHBG.LEFT);
                circleColor=leftSelectColor;
                break;
            case MID:
                setCircleSize(SWITCHBG.MID);
                circleColor=midSelectColor;
                break;
            case RIGHT:
                setCircleSize(SWITCHBG.RIGHT);
                circleColor=rightSelectColor;
                break;
            default:break;
        }
        circlePaint.setColor(circleColor);
        moveCirclePaint.setColor(circleColor);

    }
    /**
     * For w = 300 and h = 90 the centres are x = 50, 150 and 250 (w/6, w/2, 5w/6) at y = 45. The
     * side circles have radius h/3 = 30 and the middle one 2h/9 = 20.
     */
    private void setCircleSize(SWITCHBG switchbg1){
        switch (switchbg1){
            case LEFT:
                showCircleX=viewWidth/3f/2;
                showCircleY=viewHeight/2;
                showCircleRadian=viewHeight/3f;
                break;
            case MID:
                showCircleX=viewWidth/2;
                showCircleY=viewHeight/2;
                showCircleRadian=(viewHeight/3f*2)/3f;
                break;
            case RIGHT:
                showCircleX=viewWidth/3f*2+(viewWidth-viewWidth /3f*2)/2;
                showCircleY=viewHeight/2;
                showCircleRadian=viewHeight/3f;
                break;
            default:break;
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:

                isMove =false;

                outsideStart = false;

                downX=event.getX();
                downY=event.getY();

                // The radius below is chosen from the last recorded upX/upY, not from this press.
                // On the very first touch upX is 0, so no branch matches and the radius stays 0.
                moveCircleY=viewHeight/2;

                //初始半径大小
                if(upX>0&& upX <=viewWidth/3f&& upY >0&&upY <=viewHeight){
                    moveCircleRadian=viewHeight/3f;
                }
                if(upX>viewWidth/3f&&upX<viewWidth*2/3f){
                    if(upY>0&&upY<viewHeight){
                        moveCircleRadian=(viewHeight/3f*2)/3f;
                    }
                }
                if(upX>(2*viewWidth/3f)&&upX<viewWidth){
                    if(upY>0&&upY<viewHeight){
                        moveCircleRadian=viewHeight/3f;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                isMove =false;
                // Set only by a move that began away from the selected circle; such a gesture ends
                // without changing the state or redrawing. A plain tap with no move keeps the
                // false value set on ACTION_DOWN.
                if(outsideStart){
                    //按下位置不在开关上
                    return true;
                }

                upX=event.getX();
                upY=event.getY();
                outsideStart = false;
                // The left test has no lower bound on x, so a release left of the view still
                // selects LEFT. The right test allows x up to twice the width, so releases past
                // the right edge select RIGHT.
                if(upX<=viewWidth/3f&&upY>0&&upY<=viewHeight){
                    showCircleX=viewWidth/3f/2;
                    showCircleY=viewHeight/2;
                    showCircleRadian=viewHeight/3f;
                    switchbg=SWITCHBG.LEFT;
                    if(switchScrollListner!=null){
                        switchScrollListner.leftListner();
                    }
                }else if(upX>viewWidth/3f&&upX<viewWidth*2/3f&&upY>0&&upY<viewHeight){
                    showCircleX=viewWidth/2;
                    showCircleY=viewHeight/2;
                    showCircleRadian=(viewHeight/3f*2)/3f;
                    switchbg=SWITCHBG.MID;
                    if(switchScrollListner!=null){
                        switchScrollListner.midListner();
                    }
                }else if(upX>(2*viewWidth/3f)&&upX<2*viewWidth&&upY>0&&upY<viewHeight){
                    showCircleX=viewWidth/3f*2+(viewWidth-viewWidth /3f*2)/2;
                    showCircleY=viewHeight/2;
                    showCircleRadian=viewHeight/3f;
                    switchbg=SWITCHBG.RIGHT;
                    if(switchScrollListner!=null){
                        switchScrollListner.rightListner();
                    }
                }
                // Redraws even when the release lands outside all three zones, which leaves the
                // state unchanged.
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                isMove =true;
                outsideStart = false;
                upX=event.getX();
                upY=event.getY();
                // Only the horizontal span of the selected circle is tested; for the middle state
                // with w = 300 and h = 90, a press at x in 130..170 starts a drag.
                if(downX<showCircleX-showCircleRadian||downX>showCircleX+showCircleRadian){
                    //按下位置不在开关上，不跟随移动
                    outsideStart = true;
                    return true;
                }
                // Only x follows the finger; y was fixed at mid-height on ACTION_DOWN.
                moveCircleX=event.getX();
                invalidate();
                break;
            default:break;
        }
        // Every event is consumed, so the view keeps receiving the rest of each gesture.
        return true;
    }
    private void init(){
        bgPaint=new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setAntiAlias(true);

        circlePaint=new Paint();
        circlePaint.setColor(circleColor);
        circlePaint.setAntiAlias(true);

        moveCirclePaint=new Paint();
        moveCirclePaint.setColor(circleColor);
        moveCirclePaint.setStyle(Paint.Style.FILL);
        moveCirclePaint.setAntiAlias(true);

        arrowPaint=new Paint();
        arrowPaint.setColor(circleColor);
        arrowPaint.setStyle(Paint.Style.FILL);
        Typeface typeface=Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        arrowPaint.setTypeface(typeface);
        arrowPaint.setAntiAlias(true);

        textPaint=new Paint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(1);
        textPaint.setAntiAlias(true);

        imagePaint=new Paint();
        imagePaint.setStyle(Paint.Style.FILL);
        imagePaint.setStrokeWidth(1);
        imagePaint.setAntiAlias(true);

    }
    /**
     * Stores the state without calling invalidate, so the change shows only on the next redraw.
     */
    public void switchLeftOn(SWITCHBG sw){
        switchbg=sw;
    }
    /**
     * Changes the state and redraws, but does not call the listener.
     */
    public void updateSwitchState(SWITCHBG sw){
        switchbg=sw;
        invalidate();
    }
    public void setSwitchScrollListner(SwitchScrollListner switchScrollListner){
        this.switchScrollListner=switchScrollListner;
    }
}
