/*
 * Shows a burst of small icons that fly from near the bottom-right corner along random cubic
 * Bezier paths, plus a digit counter and a tier badge for the running like count. bindView wires
 * another view: a tap adds one like and five icons, while a hold lets the handler add a like and
 * five icons every 100 ms after a 200 ms delay. Release stops the repeat, schedules the counter to
 * hide after 800 ms and reports the total through OnLikeListener. The count lives in sum, which
 * the increments here cap at 1000. Flight paths read mWidth and mHeight from onMeasure, so like()
 * needs the view measured to a size larger than an icon.
 */
package com.calneto.guqu.imchat.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import com.calneto.guqu.R;
import com.calneto.lib_base.BaseApplication;

import java.util.Random;

public class LikeExplodeView extends RelativeLayout {
    /**
     * Base icon size in pixels from dimension resources; like() multiplies both by one random
     * factor per icon.
     */
    private int width;
    private int height;
    /**
     * Measured size of this layout, refreshed on each onMeasure; getPointFs uses it as the bounds
     * for start, control and end points.
     */
    private int mWidth;
    private int mHeight;

    /**
     * Five icon images; each like() picks one at random.
     */
    private Drawable[] drawables = new Drawable[5];
    private Bitmap[] bitmaps = new Bitmap[5];
    /**
     * Digit images indexed by digit value, so nums[d] draws the digit d.
     */
    private Drawable[] nums = new Drawable[10];
    /**
     * Four tier badges, chosen in showSum by thresholds on sum.
     */
    private Drawable[] levels = new Drawable[4];
    /**
     * Horizontal gap from the right edge that getPointFs keeps for each icon's start point.
     */
    private int offset;
    /**
     * One switcher per digit position; showSum fills ones through thousands and hides the higher
     * positions while sum has fewer digits.
     */
    private ImageSwitcher img_ones;
    private ImageSwitcher img_tens;
    private ImageSwitcher img_hundreds;
    private ImageSwitcher img_thousands;
    private ImageSwitcher img_ten_thousands;
    private ImageSwitcher img_level;
    /**
     * Running like count; increments here stop at 1000, but setNum stores its argument unchanged.
     */
    private int sum;
    private LinearLayout ll_num;
    private Handler handler;
    private OnLikeListener onLikeListener;

    public LikeExplodeView(Context context) {
        this(context,null);
    }

    public LikeExplodeView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LikeExplodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.im_like_explode_view,this);
        ll_num = (LinearLayout) findViewById(R.id.ll_num);
        img_ones = findViewById(R.id.img_ones);
        img_tens = findViewById(R.id.img_tens);
        img_hundreds = findViewById(R.id.img_hundreds);
        img_thousands = findViewById(R.id.img_thousands);
        img_ten_thousands = findViewById(R.id.img_ten_thousands);
        img_level = findViewById(R.id.img_level);
        // Each switcher must have a factory before showSum calls setImageDrawable on it, so the
        // factories are set here before init and before any input.
        ViewSwitcher.ViewFactory viewFactory = new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                return new ImageView(getContext());
            }
        };

        img_ones.setFactory(viewFactory);
        img_tens.setFactory(viewFactory);
        img_hundreds.setFactory(viewFactory);
        img_thousands.setFactory(viewFactory);
        img_ten_thousands.setFactory(viewFactory);
        img_level.setFactory(viewFactory);

        init();
    }

    private void init() {
        drawables[0] = getResources().getDrawable(R.drawable.im_ic_like_1);
        drawables[1] = getResources().getDrawable(R.drawable.im_ic_like_2);
        drawables[2] = getResources().getDrawable(R.drawable.im_ic_like_3);
        drawables[3] = getResources().getDrawable(R.drawable.im_ic_like_4);
        drawables[4] = getResources().getDrawable(R.drawable.im_ic_like_5);

        levels[0] = getResources().getDrawable(R.drawable.im_like_level_0);
        levels[1] = getResources().getDrawable(R.drawable.im_like_level_1);
        levels[2] = getResources().getDrawable(R.drawable.im_like_level_2);
        levels[3] = getResources().getDrawable(R.drawable.im_like_level_3);

        nums[0] = getResources().getDrawable(R.drawable.im_like_num_0);
        nums[1] = getResources().getDrawable(R.drawable.im_like_num_1);
        nums[2] = getResources().getDrawable(R.drawable.im_like_num_2);
        nums[3] = getResources().getDrawable(R.drawable.im_like_num_3);
        nums[4] = getResources().getDrawable(R.drawable.im_like_num_4);
        nums[5] = getResources().getDrawable(R.drawable.im_like_num_5);
        nums[6] = getResources().getDrawable(R.drawable.im_like_num_6);
        nums[7] = getResources().getDrawable(R.drawable.im_like_num_7);
        nums[8] = getResources().getDrawable(R.drawable.im_like_num_8);
        nums[9] = getResources().getDrawable(R.drawable.im_like_num_9);
        width = getResources().getDimensionPixelOffset(R.dimen.x50);
        height = getResources().getDimensionPixelOffset(R.dimen.y43);
        offset = getResources().getDimensionPixelOffset(R.dimen.x143);

        // 1: repeat likes while the view is held down, 2: hide the counter
        handler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what){
                    case 1:
                        // Five icons per tick, but sum grows by only one.
                        for (int i=0;i<5;i++){
                            like();
                        }
                        sum++;
                        if (sum>1000){
                            sum = 1000;
                        }
                        showSum();
                        handler.sendEmptyMessageDelayed(1,100);
                        break;
                    case 2:
                        // Only the counter and badge are hidden; sum is kept, so the next like
                        // continues counting from it.
                        ll_num.setVisibility(GONE);
                        img_level.setVisibility(GONE);

                        break;
                }
            }
        };
    }

    /**
     * Draws sum as digit images, each position taking its digit by division and modulo. Example:
     * sum 347 gives ones nums[7], tens nums[(347/10)%10] = nums[4], hundreds nums[3], and
     * thousands GONE because 347 < 1000. Higher positions are hidden rather than drawn as zero, so
     * there are no leading zeros.
     */
    private void showSum() {
        if (ll_num.getVisibility()!=VISIBLE){
            ll_num.setVisibility(VISIBLE);
        }
        img_ones.setImageDrawable(nums[sum%10]);
        if (sum>=10) {
            if (img_tens.getVisibility()!=VISIBLE) {
                img_tens.setVisibility(VISIBLE);
            }
            img_tens.setImageDrawable(nums[(sum / 10) % 10]);
        }else{
            if (img_tens.getVisibility()!=GONE) {
                img_tens.setVisibility(GONE);
            }
        }

        if (sum>=100) {
            if (img_hundreds.getVisibility()!=VISIBLE) {
                img_hundreds.setVisibility(VISIBLE);
            }
            img_hundreds.setImageDrawable(nums[(sum / 100) % 10]);
        }else{
            if (img_hundreds.getVisibility()!=GONE) {
                img_hundreds.setVisibility(GONE);
            }
        }

        if (sum>=1000) {
            if (img_thousands.getVisibility()!=VISIBLE) {
                img_thousands.setVisibility(VISIBLE);
            }
            img_thousands.setImageDrawable(nums[(sum / 1000) % 10]);
        }else{
            if (img_thousands.getVisibility()!=GONE) {
                img_thousands.setVisibility(GONE);
            }
        }

        if (img_level.getVisibility()!=VISIBLE){
            img_level.setVisibility(VISIBLE);
        }

        // Tiers: below 100 uses levels[0], 100 to 299 uses levels[1], 300 to 499 uses levels[2],
        // and 500 or more uses levels[3]; sum 347 shows levels[2].
        if (sum<100){
            img_level.setImageDrawable(levels[0]);
        }else if (sum<300){
            img_level.setImageDrawable(levels[1]);
        }else if (sum<500){
            img_level.setImageDrawable(levels[2]);
        }else{
            img_level.setImageDrawable(levels[3]);
        }
    }

    /**
     * Both listeners report through onLikeListener, so setOnLikeListener must be called before the
     * bound view gets input.
     */
    public void bindView(View view){
        view.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // When getMember_id() returns 0, touches are passed on without starting the
                // repeat, and onClick below reports -1 instead of counting.
                if(BaseApplication.getInstance().getMember_id()==0){
                    return false;
                }
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        // Any pending hide and old repeat are cancelled before the first repeat
                        // tick is scheduled 200 ms out. A tap released sooner removes that tick,
                        // so it counts only through onClick.
                        handler.removeMessages(2);
                        handler.removeMessages(1);
                        handler.sendEmptyMessageDelayed(1,200);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // Release or cancel stops the repeat, restarts the 800 ms hide timer and
                        // reports the total reached so far.
                        handler.removeMessages(1);
                        handler.removeMessages(2);
                        handler.sendEmptyMessageDelayed(2,800);
                        onLikeListener.likeNum(sum);
                        break;
                }



                // The event is left unconsumed, so the view's own handling still runs and can
                // deliver the click to onClick.
                return false;
            }
        });

        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(BaseApplication.getInstance().getMember_id()==0){
                    onLikeListener.likeNum(-1);
                    return;
                }
                // A tap counts one like, capped like the hold path, redraws the counter, launches
                // five icons and reports the new total.
                sum++;
                if (sum>1000){
                    sum = 1000;
                }
                showSum();
                for (int i=0;i<5;i++){
                    like();
                }
                onLikeListener.likeNum(sum);
            }
        });
    }

    public void setOnLikeListener(OnLikeListener onLikeListener) {
        this.onLikeListener = onLikeListener;
    }

    /**
     * Adds one temporary ImageView and animates its fade, pop-in scale, spin and Bezier flight
     * together for up to one second, then removes it once the set ends.
     */
    public void like(){
        final ImageView imageView = new ImageView(getContext());
        imageView.setImageDrawable(drawables[new Random().nextInt(drawables.length)]);
        // The factor runs from 1.0 to just under 2.0, so an icon is up to twice the base size.
        float scale = new Random().nextFloat() + 1;
        final LayoutParams params = new LayoutParams((int)(width*scale),(int)(scale*height));
        params.addRule(ALIGN_PARENT_RIGHT, TRUE);
        params.addRule(ALIGN_PARENT_BOTTOM, TRUE);

        addView(imageView,params);

        // Keyframes go from 0.3 to 1, then to 0.8 and then to 0 over 500 ms, so the icon has faded
        // out halfway through its 1000 ms flight.
        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView,"alpha",0.3f,1,0.8f,0);
        alpha.setDuration(500);
        alpha.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView,"scaleX",0.3f,1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView,"scaleY",0.3f,1);
        scaleX.setDuration(80);
        scaleY.setDuration(80);
        scaleX.setInterpolator(new AccelerateInterpolator());
        scaleY.setInterpolator(new AccelerateInterpolator());

        // The icon starts at a random angle and ends at 360, so it turns less than one full
        // circle.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(imageView,"rotation",360*new Random().nextFloat(),360);
        rotation.setDuration(1000);
        rotation.setInterpolator(new DecelerateInterpolator());



        // The scaled size is passed so the start point keeps the whole icon inside the right and
        // bottom edges.
        PointF[] pointFs = getPointFs(params.width,params.height);

        // The evaluator holds the two control points, and the animator supplies the start and end
        // points as its start and end values.
        ValueAnimator location = ValueAnimator.ofObject(new BasEvaluator(pointFs[1],pointFs[2]),pointFs[0],pointFs[3]);
        location.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                PointF pointF = (PointF) animation.getAnimatedValue();
                // setX and setY move the icon on every frame; the alignment rules only place it
                // before the first frame.
                imageView.setX(pointF.x);
                imageView.setY(pointF.y);
            }
        });
        location.setDuration(1000);
        location.setInterpolator(new DecelerateInterpolator());


        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha,scaleX,scaleY,location,rotation);
        set.start();

        // The listener is added after start(), yet it still receives the end event, which comes
        // later; removal keeps finished icons from piling up as children.
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(imageView);
            }
        });
    }

    // start point, two control points and end point of the flight path
    private PointF[] getPointFs(int width,int height) {
        PointF[] pointFs = new PointF[4];

        // The start point sits at the bottom edge, left of the right edge by the icon width plus
        // offset. Example: mWidth 1080, icon width 75 and offset 143 give x 862.
        pointFs[0] = new PointF();
        pointFs[0].x = mWidth-width-offset;
        pointFs[0].y = mHeight-height;

        pointFs[1] = new PointF();
        pointFs[1].x = new Random().nextInt(mWidth);
        // With r in [0, mHeight-height), y is 2r minus (mHeight-height), so it ranges from
        // -(mHeight-height) to just under mHeight-height and may lie above the view.
        pointFs[1].y = new Random().nextInt(mHeight-height)*2-(mHeight-height);

        pointFs[2] = new PointF();
        // The second control point mirrors the start around the first control point's x, at the
        // start's height: start x 862 with p1.x 500 gives 138. It can fall outside the view.
        pointFs[2].x = pointFs[1].x*2-pointFs[0].x;
        pointFs[2].y = pointFs[0].y;

        pointFs[3] = new PointF();
        // The end point is on the top edge at a random x from 0 to just under mWidth-width.
        pointFs[3].x = new Random().nextInt(mWidth-width);
        pointFs[3].y = 0;

        return pointFs;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    // cubic Bezier from startValue with control points p1 and p2 to endValue
    public class BasEvaluator implements TypeEvaluator<PointF>{
        private PointF p1,p2;

        public BasEvaluator(PointF p1, PointF p2) {
            this.p1 = p1;
            this.p2 = p2;
        }

        @Override
        public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
            PointF pointF = new PointF();
            // Cubic Bezier: fraction 0 gives startValue and 1 gives endValue. At 0.5 it gives
            // 0.125*start + 0.375*p1 + 0.375*p2 + 0.125*end.
            float u = 1-fraction;
            // The same weights apply to x and y. With fraction 0.5 and x values start 862, p1 500,
            // p2 138 and end 400, this gives 107.75 + 187.5 + 51.75 + 50 = 397.
            pointF.x = startValue.x*u*u*u+p1.x*3*fraction*u*u+p2.x*3*fraction*fraction*u+endValue.x*fraction*fraction*fraction;
            pointF.y = startValue.y*u*u*u+p1.y*3*fraction*u*u+p2.y*3*fraction*fraction*u+endValue.y*fraction*fraction*fraction;

            return pointF;
        }
    }



    /**
     * Receives the current total, or -1 from a tap when getMember_id() returns 0.
     */
    public interface OnLikeListener{
        void likeNum(int num);
    }

    /**
     * Seeds the count without redrawing; the next like increments from this value.
     */
    public void setNum(int sum) {
        this.sum = sum;
    }
}
