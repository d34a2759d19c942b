/*
 * Title bar that inflates a fixed layout and configures a back button, center title, left title,
 * two right buttons and a title flag from the stockMessagetopBar XML attributes. initView reads
 * every attribute first and recycles the TypedArray. It then finds the child views, applies a dark
 * or white color scheme, and sets visibility, text and drawables. Finally, initAction wires the
 * click handlers. Clicks are forwarded to the TopBarClickListener passed to
 * setTopBarClickListener, and are ignored while none is set. The other public methods change these
 * same child views at runtime.
 */
package com.calneto.guqu.imchat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calneto.guqu.R;
import com.calneto.lib_base.widget.TopBarClickListener;

/**
 *  自定义titleBar控件
 */

public class StockMessageTopBar extends RelativeLayout {

    private Context context;
    /**
     * Read from smsg_leftBack with a default of false; it decides whether the back button is
     * visible.
     */
    private boolean leftBack;
    private TextView titleView;
    private TextView titleView2;
    private TextView rightView;
    private TextView rightView2;
    private TextView version;
    private TextView backButton;
    private boolean hideAvatar;
    private String url;
    private boolean isDefualt;
    /**
     * spaceView is toggled by setSpaceShow; titleflag displays the titleDrawable attribute, or
     * stays GONE when there is none.
     */
    private View spaceView, titleflag;

    /**
     * Both constructors run the same initView, so XML inflation through either one configures the
     * bar the same way.
     */
    public StockMessageTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public StockMessageTopBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // The layout is attached to this RelativeLayout, so the child ids looked up below are
        // found on this view.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.guqu_view_top_bar, this);
        // All values must be read before t.recycle below, because the TypedArray cannot be used
        // after it is recycled.
        TypedArray t = context.obtainStyledAttributes(attrs,
                R.styleable.stockMessagetopBar);


        String rightText = t.getString(R.styleable.stockMessagetopBar_smsg_rightText);
        String rightText2 = t.getString(R.styleable.stockMessagetopBar_smsg_rightText2);

        boolean rightStyle = t.getBoolean(R.styleable.stockMessagetopBar_smsg_rightStyle, false);
        boolean rightStyle2 = t.getBoolean(R.styleable.stockMessagetopBar_smsg_rightStyle2, false);

        Drawable rightDrawable = t.getDrawable(R.styleable.stockMessagetopBar_smsg_rightDrawable);
        Drawable rightDrawable2 = t.getDrawable(R.styleable.stockMessagetopBar_smsg_rightDrawable2);

        Drawable titleDrawable = t.getDrawable(R.styleable.stockMessagetopBar_smsg_titleDrawable);

        String centerText = t.getString(R.styleable.stockMessagetopBar_smsg_centerText);
        String leftText = t.getString(R.styleable.stockMessagetopBar_smsg_leftText);

        boolean hideRight = t.getBoolean(R.styleable.stockMessagetopBar_smsg_hideRight, false);
        boolean showRight2 = t.getBoolean(R.styleable.stockMessagetopBar_smsg_showRight2, false);

        leftBack = t.getBoolean(R.styleable.stockMessagetopBar_smsg_leftBack, false);

        // Defaults to true, so a bar without smsg_isBlack gets the dark back icon, black texts and
        // the _f03a0b right-button color.
        boolean topBarBlack = t.getBoolean(R.styleable.stockMessagetopBar_smsg_isBlack, true);

        t.recycle();

        titleView = (TextView) this.findViewById(R.id.view_top_bar_text_title);
        titleView2 = (TextView) this.findViewById(R.id.view_top_bar_text_title2);
        rightView = (TextView) this.findViewById(R.id.view_top_bar_button_right);
        rightView2 = (TextView) this.findViewById(R.id.view_top_bar_button_right2);//右边第二个
        backButton = (TextView) this.findViewById(R.id.view_top_bar_button_back);
        spaceView = this.findViewById(R.id.spaceView);
        titleflag = this.findViewById(R.id.title_flag);
        version = (TextView) this.findViewById(R.id.version);


        rightView.setClickable(true);
        rightView2.setClickable(true);
        //黑色样式
        if (topBarBlack) {
            backButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.top_bar_back_dark), null, null, null);
            backButton.setTextColor(getResources().getColor(com.calneto.lib_base.R.color.black));
            titleView.setTextColor(getResources().getColor(com.calneto.lib_base.R.color.black));
            titleView2.setTextColor(getResources().getColor(com.calneto.lib_base.R.color.black));
            rightView.setTextColor(getResources().getColor(com.calneto.lib_base.R.color._f03a0b));
            rightView2.setTextColor(getResources().getColor(com.calneto.lib_base.R.color._f03a0b));
        } else { //白色样式
            backButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.top_bar_back_white), null, null, null);
            backButton.setTextColor(getResources().getColor(com.calneto.lib_base.R.color.white));
            titleView.setTextColor(getResources().getColor(com.calneto.lib_base.R.color.white));
            titleView2.setTextColor(getResources().getColor(com.calneto.lib_base.R.color.white));
            rightView.setTextColor(getResources().getColor(com.calneto.lib_base.R.color.white));
            rightView2.setTextColor(getResources().getColor(com.calneto.lib_base.R.color.white));
        }
        // The second right button is shown only when showRight2 is true. rightStyle2 false puts
        // the drawable left of the text, and true puts it on the right. Setting its text also
        // makes its background transparent.
        if (showRight2) {
            rightView2.setVisibility(View.VISIBLE);
            if (rightDrawable2 != null) {
                if (!rightStyle2) {
                    rightView2.setCompoundDrawablesWithIntrinsicBounds(rightDrawable2, null, null, null);
                } else {
                    rightView2.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable2, null);
                }
            }
            if (rightText2 != null) {
                rightView2.setText(rightText2);
                rightView2.setBackgroundColor(getResources().getColor(android.R.color.transparent));

            }
        } else {
            rightView2.setVisibility(View.GONE);
        }
        // hideRight only hides the button; the drawable and text below are still applied, so a
        // later showRightText(true) shows them.
        if (hideRight) {
            rightView.setVisibility(View.GONE);
        }

        // The same left/right placement rule as the second button, driven by rightStyle.
        if (rightDrawable != null) {
            if (!rightStyle) {

                rightView.setCompoundDrawablesWithIntrinsicBounds(rightDrawable, null, null, null);
            } else {
                rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            }
        }

        if (rightText != null) {
            rightView.setText(rightText);
            rightView.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        }

        // A missing or empty leftText keeps whatever text the layout gave the left title.
        if (!TextUtils.isEmpty(leftText)) {
            this.titleView2.setText(leftText);
        }

        if (leftBack) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.GONE);
        }

        if (titleDrawable != null) {
            titleflag.setBackground(titleDrawable);
            titleflag.setVisibility(View.VISIBLE);
        } else {
            titleflag.setVisibility(View.GONE);
        }

        // A null centerText shows as empty text.
        this.titleView.setText(centerText);

        this.initAction();

        if (this.isInEditMode()) {
        }

    }

    private void initAction() {
        // The back button and left title both call leftClick. Each handler reads
        // topBarClickListener at click time, so a listener set after construction still works.
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener != null)
                    topBarClickListener.leftClick();
            }
        });
        this.titleView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener != null)
                    topBarClickListener.leftClick();
            }
        });

        this.rightView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (topBarClickListener != null)
                    topBarClickListener.rightClick();
            }
        });
        this.rightView2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (topBarClickListener != null)
                    topBarClickListener.rightClick2();
            }
        });
    }

    /**
     * 设置右边drawable图片.
     *
     * @param left   左边位置
     * @param top    顶部
     * @param right  右边
     * @param bottom 底部
     */
    public void setRightDrawable(int left, int top, int right, int bottom) {
        // A zero id leaves that side empty; for example, (id, 0, 0, 0) sets only a left icon and
        // clears the other three sides.
        Drawable dlet = null, dtop = null, dright = null, dbottom = null;
        if (left != 0)
            dlet = intToDrawable(left);
        if (top != 0)
            dtop = intToDrawable(top);
        if (right != 0)
            dright = intToDrawable(right);
        if (bottom != 0)
            dbottom = intToDrawable(bottom);
        rightView.setCompoundDrawablesWithIntrinsicBounds(dlet, dtop, dright, dbottom);
    }

    /**
     * 设置右边第二个图drawable图片.
     */
    public void setRightDrawable2(int left, int top, int right, int bottom) {
        // Same zero-means-empty rule as setRightDrawable, applied to the second right button.
        Drawable dlet = null, dtop = null, dright = null, dbottom = null;
        if (left != 0)
            dlet = intToDrawable(left);
        if (top != 0)
            dtop = intToDrawable(top);
        if (right != 0)
            dright = intToDrawable(right);
        if (bottom != 0)
            dbottom = intToDrawable(bottom);
        rightView2.setCompoundDrawablesWithIntrinsicBounds(dlet, dtop, dright, dbottom);
    }

    public void setSpaceShow(boolean is) {
        if (is) {
            spaceView.setVisibility(View.VISIBLE);
        } else {
            spaceView.setVisibility(View.GONE);
        }
    }

    /**
     * Only shows the space view; setSpaceShow(false) is needed to hide it.
     */
    public void setSpaceShow() {
        spaceView.setVisibility(View.VISIBLE);

    }


    public void setRightDrawPadding(int left, int top, int right, int bottom) {
        // New wrap-content RelativeLayout params replace rightView2's params, so any alignment
        // rules from the layout are dropped and only these margins apply.
        LayoutParams co = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        co.setMargins(left, top, right, bottom);
        rightView2.setLayoutParams(co);
    }

    private Drawable intToDrawable(int v) {
        // v must be a valid drawable resource id; it is loaded through the stored context's
        // resources.
        return context.getResources().getDrawable(v);
    }

    /**
     * 获取右边TextView.
     */
    public TextView getRightView() {
        return rightView;
    }

    /**
     * 获取右边第二个TextView.
     */
    public TextView getRightView2() {
        return rightView2;
    }

    public void setTitle(String txt) {
        this.titleView.setText(txt);
    }

    public String getTitle() {
        return this.titleView.getText().toString();
    }


    /**
     * The CharSequence overload keeps spans, so styled text keeps its formatting.
     */
    public void setTitle(CharSequence txt) {
        this.titleView.setText(txt);
    }

    public void setTitleSingleLine(boolean single) {
        this.titleView.setSingleLine(single);
    }


    public void setRightText(String rightText) {
        this.rightView.setText(rightText);
    }

    public void setRightDrawble(int rightdrawble) {
        this.rightView.setBackgroundResource(rightdrawble);
    }

    public void hideRightDrable() {
        // Passing four nulls removes the drawables on every side, not just the right.
        this.rightView.setCompoundDrawables(null, null, null, null);
    }

    public void hideRightDrable2() {
        this.rightView2.setCompoundDrawables(null, null, null, null);
    }


    public void showRightText(boolean isSRC) {
        if (isSRC) {
            this.rightView.setVisibility(View.VISIBLE);
        } else {
            this.rightView.setVisibility(View.GONE);
        }
    }

    /**
     * When hiding, txt is ignored and the previous text stays on the view.
     */
    public void showRightText(boolean isSRC, String txt) {
        if (isSRC) {
            this.rightView.setVisibility(View.VISIBLE);
            this.rightView.setText(txt);
        } else {
            this.rightView.setVisibility(View.GONE);
        }
    }

    /**
     * The drawable goes on the left and clears the other sides; when hiding, the current drawables
     * are left as they are.
     */
    public void showRight2Drawable(boolean isSRC, Drawable drawable) {
        if (isSRC) {
            this.rightView2.setVisibility(View.VISIBLE);
            this.rightView2.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            this.rightView2.setVisibility(View.GONE);
        }
    }

    public void showLeftTitle(boolean isSCR, String txt, Drawable ids, Drawable idsRight) {
        // The four branches amount to putting ids on the left and idsRight on the right, with null
        // leaving that side empty. An empty txt keeps the old text.
        if (isSCR) {
            titleView2.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(txt)) {
                titleView2.setText(txt);
            }
            if (ids != null && idsRight == null) {
                titleView2.setCompoundDrawablesWithIntrinsicBounds(ids, null, null, null);
            } else if (ids == null && idsRight != null) {
                titleView2.setCompoundDrawablesWithIntrinsicBounds(null, null, idsRight, null);
            } else if (ids != null && idsRight != null) {
                titleView2.setCompoundDrawablesWithIntrinsicBounds(ids, null, idsRight, null);
            } else {
                titleView2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            titleView2.setVisibility(View.GONE);
        }
    }


    public void showBack(boolean isSRC) {
        if (isSRC) {
            backButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(GONE);
        }
    }


    /**
     * Holds the lib_base TopBarClickListener, not the nested ITopBarClickListener; null means
     * clicks are ignored.
     */
    private TopBarClickListener topBarClickListener;

    /**
     * Declares five callbacks; setTopBarClickListener takes the lib_base TopBarClickListener type
     * rather than this interface.
     */
    public interface ITopBarClickListener {
        void leftClick();

        void rightClick();

        void rightImageCLick();

        void searchClick();

        void rightClick2();
    }


    public void setTopBarClickListener(TopBarClickListener topBarClickListener) {
        this.topBarClickListener = topBarClickListener;
    }

    private void showVersion(boolean show) {
        // Only a true argument sets the version text; false leaves it as it is.
        if (show) {
            version.setText("1.6.3.23032300(测试版)");
        }
    }

}
