/*
 * Draws a semicircular gauge: a background ring, a gradient progress arc on an outer and an inner
 * ring, a tinted pointer bitmap, tick marks across the outer ring, and a centered value with a
 * title below it. Colors come from styled attributes. The paints and the pointer bitmap are
 * prepared once in init(), and the arc rectangles and radius are sized in onSizeChanged(). Callers
 * pass a value to setValues(), which sets the target angle, text and color and starts two
 * animators. The animators write mCurrentAngle and mMinNum, which onDraw reads on each frame.
 */
package com.calneto.market.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.calneto.market.R;
import com.calneto.market.util.LinearGradientUtil;

public class OldCreditSesameView extends View {
    //弧形开始绘制的角度
    private static final float mStartAngle = 115f;
    //弧形绘制的总角度
    private static final float mEndAngle = 230f;
    //圆心位置
    private int radius;
    private Paint mInnerGradientRingPaint;//内环渐变图
    private Paint mOuterGradientRingPaint;//外环渐变图
    private Paint mOuterBackgroundRingPain;//外环背景指示图
    //进度条画笔环，外环、中环
    private RectF mOuterArc, mMiddleProgressArc;
    //进度条背景的角度
    private float mTotalAngle = mEndAngle;
    //当前进度的角度
    private float mCurrentAngle = 0;
    //中间进度数字文本画笔
    private Paint mCenterTextPaint;
    //浏览度针指样式
    private Bitmap mBitmap;
    //刻度线
    private Paint mBigCalibrationPaint;
    //进度圈内环的半径
    private float innerRadius;
    /**
     * Applied to the canvas at the start of every onDraw so arcs and the scaled pointer bitmap are
     * drawn with anti-aliasing and bitmap filtering.
     */
    private PaintFlagsDrawFilter mPaintFlagsDrawFilter;
    private Paint mPointerBitmapPaint;
    /**
     * Size of the original decoded pointer bitmap; tintBitmap crops and scales from these, not
     * from the scaled size.
     */
    private int mBitmapHeight, mBitmapWidth;
    /**
     * textColor is not read from attributes: it stays 0 (fully transparent) until setValues
     * computes it, and it then colors both the center number and the pointer.
     */
    private int bgColor, titleColor, startColor, endColor, textColor, dividerColor;

    private String title;
    /**
     * Despite the name, this is the number currently shown: numAnimator overwrites it on every
     * frame, and it is the start value of the next animation.
     */
    private int mMinNum = 0;
    /**
     * Target value from the last setValues call; numAnimator counts mMinNum up or down to it.
     */
    private int mMaxNum = 100;
    /**
     * An empty string makes drawCenterText show mMinNum as a percentage instead of this label.
     */
    private String sesameLevel = "";

    private int width;
    private int height;
    /**
     * Fallback sizes that onMeasure uses for width and height when the parent gives no exact size.
     */
    private int defaultSize0,defaultSize1;
    /**
     * Factors that scale the pointer bitmap to the x50 dimension; for example, a 100 px wide
     * bitmap and x50 = 50 px give 0.5.
     */
    private float scaleWidth;
    private float scaleHeight;

    /**
     * Delegates with null attributes, so every styled color falls back to the defaults given in
     * initValue.
     */
    public OldCreditSesameView(Context context) {
        this(context, null);
    }

    public OldCreditSesameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        initValue(context, attrs);
        init();
    }

    public OldCreditSesameView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initValue(context, attrs);
        init();
    }

    private void initValue(Context context, AttributeSet attrs) {
        // The TypedArray must be recycled after reading, which happens once all colors and the
        // title are copied into fields.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.oldCreditSesameView);
        bgColor = typedArray.getColor(R.styleable.oldCreditSesameView_bgColor, 0xff171717);
        startColor = typedArray.getColor(R.styleable.oldCreditSesameView_startColor, 0xff84d21e);
        endColor = typedArray.getColor(R.styleable.oldCreditSesameView_endColor, 0xffd5471e);
        titleColor = typedArray.getColor(R.styleable.oldCreditSesameView_titleColor, 0xffffffff);
        dividerColor = typedArray.getColor(R.styleable.oldCreditSesameView_dividerColor, 0xff171717);
        // title may be null when the attribute is absent; drawCenterText draws an empty string in
        // that case.
        title = typedArray.getString(R.styleable.oldCreditSesameView_title);
        typedArray.recycle();
    }

    private void init() {
        defaultSize0=   (int) getResources().getDimension(R.dimen.x400);
        defaultSize1=  (int) getResources().getDimension(R.dimen.x300);
        //绘制样式Paint
        mPaintFlagsDrawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        //外环渐变
        mOuterGradientRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOuterGradientRingPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        int[] colors = {startColor, endColor};
        // One shader is shared by the outer and inner gradient paints, so both rings show the same
        // start-to-end color sweep.
        SweepGradient linearGradient = new SweepGradient(width / 2, radius, colors, null);
        Matrix matrix = new Matrix();
        matrix.setRotate(140f, width / 2, radius);
        linearGradient.setLocalMatrix(matrix);
        mOuterGradientRingPaint.setShader(linearGradient);
        mOuterGradientRingPaint.setStrokeCap(Paint.Cap.BUTT);
        mOuterGradientRingPaint.setStyle(Paint.Style.STROKE);
        mOuterGradientRingPaint.setStrokeWidth(getResources().getDimension(R.dimen.x35));
        //内环渐变
        mInnerGradientRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInnerGradientRingPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        mInnerGradientRingPaint.setShader(linearGradient);
        mInnerGradientRingPaint.setStrokeCap(Paint.Cap.BUTT);
        mInnerGradientRingPaint.setStyle(Paint.Style.STROKE);
        mInnerGradientRingPaint.setStrokeWidth(getResources().getDimension(R.dimen.x5));
        //外环背景指示图
        mOuterBackgroundRingPain = new Paint(Paint.ANTI_ALIAS_FLAG);
        mOuterBackgroundRingPain.setColor(bgColor);
        mOuterBackgroundRingPain.setStrokeCap(Paint.Cap.BUTT);
        mOuterBackgroundRingPain.setStyle(Paint.Style.STROKE);
        mOuterBackgroundRingPain.setStrokeWidth(getResources().getDimension(R.dimen.x35));
        //大刻度线颜色
        mBigCalibrationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBigCalibrationPaint.setColor(dividerColor);
        mBigCalibrationPaint.setStyle(Paint.Style.STROKE);
        mBigCalibrationPaint.setStrokeWidth(getResources().getDimension(R.dimen.x3));
        //当前进度数字文字
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mPointerBitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The pointer size is read straight from the decoded bitmap, so the ic_pointer drawable
        // must decode to a bitmap.
        mBitmap = BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_pointer);
        mBitmapHeight = mBitmap.getHeight();
        mBitmapWidth = mBitmap.getWidth();
        //计算伸缩比例
        scaleWidth = getResources().getDimension(R.dimen.x50) / mBitmapWidth;
        scaleHeight = getResources().getDimension(R.dimen.x50) / mBitmapWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height are resolved independently; only the width later sets the radius.
        setMeasuredDimension(resolveMeasure(widthMeasureSpec, defaultSize0),
                resolveMeasure(heightMeasureSpec, defaultSize1));
    }

    /**
     * Returns the size for one axis: AT_MOST caps the default at the offered size, EXACTLY takes
     * the offered size, and UNSPECIFIED takes the default. For example, wrap_content with 300 px
     * available and a default of 400 px gives 300.
     */
    public int resolveMeasure(int spec, int defaultSize) {
        int result = 0;
        int size = MeasureSpec.getSize(spec);
        switch (MeasureSpec.getMode(spec)) {
            case MeasureSpec.AT_MOST:
                result = Math.min(size, defaultSize);
                break;
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            default:
                result = defaultSize;
                break;
        }
        return result;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.width = w;
        this.height = h;
        // The radius comes from the width alone, so the gauge is sized to fit the view's width.
        radius = w / 2;
        // The outer arc rectangle is centered on the origin and inset by half the stroke width, so
        // a stroke of width s spans distances radius - s to radius from the center. Drawing code
        // translates to (radius, radius) before using it.
        mOuterArc = new RectF(-(radius - mOuterGradientRingPaint.getStrokeWidth() * 0.5f),
                -(radius - mOuterGradientRingPaint.getStrokeWidth() * 0.5f), radius - mOuterGradientRingPaint.getStrokeWidth() * 0.5f,
                radius - mOuterGradientRingPaint.getStrokeWidth() * 0.5f);
        // For example, w = 400 gives radius 200 and an inner progress ring of radius 160.
        innerRadius = radius * 8f / 10;
        mMiddleProgressArc = new RectF(-(innerRadius), -(innerRadius), (innerRadius), (innerRadius));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Later steps draw over earlier ones: background ring, text, progress arcs with the
        // pointer, then the tick marks on top.
        canvas.setDrawFilter(mPaintFlagsDrawFilter);
        // 绘制Arc
        drawArc(canvas);
        //绘制中间进度文本
        drawCenterText(canvas);
        //绘制针指进度图片
        drawBitmapProgress(canvas);
        //绘制大小刻度线
        drawCalibration(canvas);
    }

    //绘制中间进度圆环
    private void drawBitmapProgress(Canvas canvas) {
        canvas.save();
        // Moving the origin to the gauge center lets the origin-centered arc rectangles be used
        // directly.
        canvas.translate(radius, radius);
        canvas.rotate(270);
        // Both progress arcs sweep mCurrentAngle degrees from the same start, so they grow
        // together while the angle animates.
        canvas.drawArc(mOuterArc, -mStartAngle, mCurrentAngle, false, mOuterGradientRingPaint);
        canvas.drawArc(mMiddleProgressArc, -mStartAngle, mCurrentAngle, false, mInnerGradientRingPaint);
        // The pointer's rotation includes mCurrentAngle, so it turns with the end of the progress
        // arc.
        canvas.rotate(mCurrentAngle + 68);
        Matrix matrix = new Matrix();
        // The pointer is re-tinted with textColor on every frame; tintBitmap builds two new
        // bitmaps each time.
        Bitmap bitmap = tintBitmap(mBitmap, textColor);
        // Places the bitmap on the negative x axis near the inner ring before the rotation above
        // applies; for example, innerRadius 160 and a 40x40 bitmap give an offset of (-150, -13)
        // with integer division.
        matrix.preTranslate(-innerRadius + bitmap.getWidth() / 4, -bitmap.getHeight() / 3);
        mPointerBitmapPaint.setColor(textColor);
        canvas.drawBitmap(bitmap, matrix, mPointerBitmapPaint);
        canvas.restore();
    }

    /**
     * Returns a scaled copy of the pointer whose opaque pixels are all the given color; SRC_IN
     * keeps the bitmap's alpha and replaces its color. Returns null for a null input.
     */
    private Bitmap tintBitmap(Bitmap inBitmap, int color) {
        if (inBitmap == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(inBitmap, 0, 0, mBitmapWidth, mBitmapHeight, matrix, true);
        Bitmap outBitmap = Bitmap.createBitmap(resizeBmp.getWidth(), resizeBmp.getHeight(), resizeBmp.getConfig());
        Canvas canvas = new Canvas(outBitmap);
        Paint paint = new Paint();
        ColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN);
        paint.setColorFilter(filter);
        canvas.drawBitmap(resizeBmp, 0, 0, paint);
        return outBitmap;
    }

    private void drawCenterText(Canvas canvas) {
        mCenterTextPaint.setColor(textColor);
        mCenterTextPaint.setTextSize(getResources().getDimension(R.dimen.x85));
        mCenterTextPaint.setFakeBoldText(true);
        mCenterTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // Shows the strength label when setValues set one, otherwise the animated number as a
        // percentage, e.g. "42%".
        String str = TextUtils.isEmpty(sesameLevel) ? (mMinNum + "%") : sesameLevel;
        canvas.drawText(str, radius, radius, mCenterTextPaint);
        mCenterTextPaint.setColor(titleColor);
        mCenterTextPaint.setTextSize(getResources().getDimension(R.dimen.x42));
        // The title sits one y60 dimension below the baseline of the large text, both centered
        // horizontally on the gauge.
        canvas.drawText(title == null ? "" : title, radius, radius + getResources().getDimension(R.dimen.y60), mCenterTextPaint);
    }


    //绘制小刻度
    private void drawCalibration(Canvas canvas) {
        // Each tick runs from 2*radius - stroke to 2*radius on the center line, which after
        // rotating about (radius, radius) covers exactly the outer ring's band.
        int lineX0 = (int) (2 * radius - mOuterGradientRingPaint.getStrokeWidth());
        int lineX1 = 2 * radius;
        for (int i = 0; i <= 100; i++) {
            canvas.save();
            // i = 0 rotates by +10 degrees (clockwise on Android), i = 1 by +6, and each later
            // tick 4 degrees further counterclockwise, for 101 ticks in all.
            canvas.rotate(-(i * 4 - 10), radius, radius);
            canvas.drawLine(lineX0, radius, lineX1, radius, mBigCalibrationPaint);
            canvas.restore();
        }
    }


    //绘制背景圆环
    private void drawArc(Canvas canvas) {
        canvas.save();
        canvas.translate(radius, radius);
        // A negative sweep draws counterclockwise from the start angle, giving the full 230-degree
        // track behind the progress arcs.
        canvas.rotate(140);
        canvas.drawArc(mOuterArc, -mStartAngle, -mEndAngle, false, mOuterBackgroundRingPain);
        canvas.restore();
    }

    /**
     * Treats maxNum as a percentage. For example, maxNum 60 gives rate 0.6, a target angle of 138
     * degrees and the label "强"; exactly 50 gives 0.5 and "弱" because the test is strictly
     * greater. isEmpty clears the label so the animated number shows instead.
     */
    public void setValues(int maxNum, boolean isEmpty) {
        float rate = (float) maxNum / 100;
        mTotalAngle = rate * mEndAngle;
        // The same color tints the center text and the pointer in onDraw.
        textColor = LinearGradientUtil.getColor(rate, startColor, endColor);
        mMaxNum = maxNum;
        if (!isEmpty) {
            if (rate > 0.5) {
                sesameLevel = "强";
            } else {
                sesameLevel = "弱";
            }
        } else {
            sesameLevel = "";
        }
        startRotateAnim();
    }

    public void startRotateAnim() {
        // Animates from the angle reached so far, so a new value continues from the current
        // position rather than from zero.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mCurrentAngle, mTotalAngle);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(3000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mCurrentAngle = (float) valueAnimator.getAnimatedValue();
                // postInvalidate schedules a redraw, so each frame's onDraw reads the angle just
                // written.
                postInvalidate();

            }
        });
        valueAnimator.start();
        // The number animates linearly while the arc eases in and out, over the same 3000 ms, so
        // both reach their targets together.
        ValueAnimator numAnimator = ValueAnimator.ofInt(mMinNum, mMaxNum);
        numAnimator.setDuration(3000);
        numAnimator.setInterpolator(new LinearInterpolator());
        numAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                mMinNum = (int) valueAnimator.getAnimatedValue();
                postInvalidate();
            }
        });
        numAnimator.start();
    }

    public int dp2px(int dp) {
        // Adding 0.5 before truncation rounds to the nearest pixel; for example, density 1.5 and 3
        // dp give 4.5 + 0.5 = 5.
        return (int) (this.getResources().getDisplayMetrics().density * dp + 0.5f);
    }
}
