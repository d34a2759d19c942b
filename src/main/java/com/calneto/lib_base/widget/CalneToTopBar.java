/*
 * A custom RelativeLayout title bar that inflates one of two layouts and then reads its XML
 * attributes once in initView to set the colours, icons, texts and visibility of the back button,
 * the avatar, the title and two right-hand buttons. Taps on these views are forwarded to one
 * TopBarClickListener, and while none is set the taps do nothing. The avatar state lives in
 * hideAvatar, leftBack, isDefualt and url, so showAvatar can restore whatever loadUserAvatar or
 * loadDefaultAvatar last chose. The public setters change single parts after construction, and
 * they rely on the view fields that initView fills.
 */
package com.calneto.lib_base.widget;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.android.walle.WalleChannelReader;
import com.calneto.lib_base.R;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.netlib.utils.SharedPreferenceUtil;

public class CalneToTopBar extends RelativeLayout {

    private TextView backButton,closeButton;
    /**
     * avatarView is null-checked before most uses; teacherAvatar is only filled by setTeacherInfo.
     */
    private SimpleDraweeView avatarView,teacherAvatar;
    /**
     * Placeholder avatar, shown when no user image is loaded or when leftBack is false at init.
     */
    private ImageView logoutAvatar;
    private TextView titleView;
    private TextView version;
    private TextView rightView,rightView2;
    private View line;

    private Context context;
    private LinearLayout right2Layout;
    /**
     * Dark-on-light theme flag read at init (the attribute defaults to true); showCloseButton
     * reads it again to pick the close icon.
     */
    private boolean isBlack=false;
    /**
     * Last URL given to loadUserAvatar; showAvatar(true) reloads it into avatarView.
     */
    private String url;
    /**
     * True after loadDefaultAvatar and false after loadUserAvatar; showAvatar(true) uses it to
     * pick which avatar view to reveal.
     */
    private boolean isDefualt;
    /**
     * Set by showAvatar(false); while true, loadUserAvatar and loadDefaultAvatar return at once.
     */
    private boolean hideAvatar;
    /**
     * When true, the left slot holds the back button and both avatar-loading methods do nothing.
     */
    private boolean leftBack;
    private View spaceView;
    private RelativeLayout topBarFl;
    private ImageView topbarRightImg;
    private TextView topBarMsgNum;
    private boolean goneViewBg=false;
    private LinearLayout tearcherLayout;
    /**
     * When true, the divider is hidden at init whatever the theme is.
     */
    private boolean isLineGone;
    private TextView teacherName;

    /**
     * Callbacks for taps on the bar's areas, all delivered through the single listener field
     * below.
     */
    public interface ITopBarClickListener {

        void leftClick();

        void leftClick2();

        void rightClick();
        void rightClick2();

        void rightImageCLick();
        /**
         * 监听搜索按钮点击
         */
        void searchClick();
    }

    /**
     * Read at tap time, so it may be set after construction; while it is null, every tap is
     * ignored.
     */
    private TopBarClickListener topBarClickListener;

    public CalneToTopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public CalneToTopBar(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    /**
     * Inflates the layout, reads every attribute into locals and recycles the TypedArray, then
     * looks up the child views and applies theme, right buttons, left slot and title in that
     * order, so later steps override earlier ones (isLineGone over the theme, hideLeft over
     * leftBack).
     */
    private void initView(Context context, AttributeSet attrs)
    {
        this.context=context;
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.topBar);
        // agree defaults to true and picks the layout; rightView, rightView2, backButton, line and
        // logoutAvatar are used without null checks, so both layouts need those ids.
        boolean agree = typedArray.getBoolean(R.styleable.topBar_agree, true);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(agree){
            inflater.inflate(R.layout.view_top_bar_has_agree,this);
        }else{
            inflater.inflate(R.layout.view_top_bar,this);
        }


        final String backText = typedArray.getString(R.styleable.topBar_rightText);
        final String backText2 = typedArray.getString(R.styleable.topBar_rightText2);
        // false puts rightDrawable left of the text, true puts it on the right; rightStyle2 works
        // the same way for rightView2.
        final boolean rightStyle = typedArray.getBoolean(R.styleable.topBar_rightStyle,false);
        final boolean rightStyle2 = typedArray.getBoolean(R.styleable.topBar_rightStyle2,false);
        Drawable backDrawable = typedArray.getDrawable(R.styleable.topBar_backDrawable);
        Drawable rightDrawable = typedArray.getDrawable(R.styleable.topBar_rightDrawable);
        Drawable rightDrawable2 = typedArray.getDrawable(R.styleable.topBar_rightDrawable2);
        final String centerText = typedArray.getString(R.styleable.topBar_centerText);
        final String leftText = typedArray.getString(R.styleable.topBar_leftText);
        boolean hideRight = typedArray.getBoolean(R.styleable.topBar_hideRight,false);
        boolean hideLeft = typedArray.getBoolean(R.styleable.topBar_hideLeft,false);
        boolean showRight2 = typedArray.getBoolean(R.styleable.topBar_showRight2,false);
        boolean leftBack=typedArray.getBoolean(R.styleable.topBar_leftBack,false);
        typedArray.getBoolean(R.styleable.topBar_lineShow,true);
        isBlack = typedArray.getBoolean(R.styleable.topBar_isBlack,true);
        goneViewBg=typedArray.getBoolean(R.styleable.topBar_goneBg,false);
        isLineGone=typedArray.getBoolean(R.styleable.topBar_isLineGone,false);
        boolean shareShow=typedArray.getBoolean(R.styleable.topBar_shareShow,false);
        this.leftBack = leftBack;
        // All attribute values were copied into locals first, because the TypedArray can't be read
        // after recycle.
        typedArray.recycle();

        // The lookups must follow inflation, since inflate(..., this) is what adds these children
        // to the bar.
        avatarView = (SimpleDraweeView) findViewById(R.id.view_top_bar_imageview_avatar);
        titleView = (TextView) findViewById(R.id.view_top_bar_text_title);
        rightView = (TextView) findViewById(R.id.view_top_bar_button_right);
        rightView2 = (TextView) findViewById(R.id.view_top_bar_button_right2);
        backButton = (TextView) findViewById(R.id.view_top_bar_button_back);
        closeButton = (TextView) findViewById(R.id.view_top_bar_button_close);
        spaceView = (View) findViewById(R.id.spaceView);
        version = (TextView) findViewById(R.id.version);
        logoutAvatar = (ImageView) findViewById(R.id.default_avatar);
        right2Layout= (LinearLayout) findViewById(R.id.right2_layout);
        line = (View) findViewById(R.id.view_top_bar_button_line);
        topBarFl=findViewById(R.id.topBarFl);
        topbarRightImg=findViewById(R.id.topbarRightImg);
        topBarMsgNum=findViewById(R.id.topBarMsgNum);
        tearcherLayout = findViewById(R.id.layout_teacher_info);
        teacherName =findViewById(R.id.tname);
        teacherAvatar =findViewById(R.id.tavatar);

        if (avatarView != null) {
            avatarView.setClickable(true);
        }
        rightView.setClickable(true);
        rightView2.setClickable(true);
        // The share icon also calls rightClick, so the listener can't tell it apart from the right
        // button.
        if(shareShow){
            findViewById(R.id.topBarShare).setVisibility(VISIBLE);
            findViewById(R.id.topBarShare).setOnClickListener(v -> {
                if (topBarClickListener != null)
                    topBarClickListener.rightClick();
            });
        }

        // Dark theme gives black back and title text, accent-coloured right texts and a visible
        // divider; light theme makes all text white and hides the divider. A backDrawable
        // attribute overrides the theme's back icon in both cases.
        if(isBlack){
            if(backDrawable!=null){
                backButton.setCompoundDrawablesWithIntrinsicBounds(backDrawable, null, null, null);
            }else{
                backButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.top_bar_back_dark), null, null, null);
            }

            backButton.setTextColor(getResources().getColor(R.color.black));
            titleView.setTextColor(getResources().getColor(R.color.black));
            rightView.setTextColor(getResources().getColor(R.color._f03a0b));
            rightView2.setTextColor(getResources().getColor(R.color._f03a0b));
            line.setVisibility(VISIBLE);
        }else{
            if(backDrawable!=null){
                backButton.setCompoundDrawablesWithIntrinsicBounds(backDrawable, null, null, null);
            }else{
                backButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.top_bar_back_white), null, null, null);
            }
            backButton.setTextColor(getResources().getColor(R.color.white));
            titleView.setTextColor(getResources().getColor(R.color.white));
            rightView.setTextColor(getResources().getColor(R.color.white));
            rightView2.setTextColor(getResources().getColor(R.color.white));
            line.setVisibility(GONE);
        }
        // Applied after the theme block so it wins even when the dark theme made the divider
        // visible.
        if(isLineGone){
            line.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(leftText)){
            backButton.setText(leftText);
        }
        // rightView2 stays GONE unless showRight2 is set; its drawable and text are only applied
        // when it is shown.
        if(showRight2){
            rightView2.setVisibility(View.VISIBLE);

            if(rightDrawable2!=null){
                if(!rightStyle2){
                    rightView2.setCompoundDrawablesWithIntrinsicBounds(rightDrawable2, null, null, null);
                }else{
                    rightView2.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable2, null);
                }
            }

            if(backText2!=null){
                rightView2.setText(backText2);
                // With a text set, a transparent background replaces whatever background the
                // layout gave the button.
                rightView2.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
        }else{
            rightView2.setVisibility(View.GONE);
        }

        // Only hides the view; the drawable and text below are still applied, so
        // showRightText(true) later reveals them as configured.
        if(hideRight){
            rightView.setVisibility(View.GONE);

        }
        if(rightDrawable!=null){
            if(!rightStyle){
                rightView.setCompoundDrawablesWithIntrinsicBounds(rightDrawable, null, null, null);
            }else{
                rightView.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            }
        }

        if(backText!=null){
            rightView.setText(backText);
            rightView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
        // At init avatarView is always GONE; leftBack chooses between the back button and the
        // placeholder avatar.
        if(leftBack){
            if(avatarView!=null){
                avatarView.setVisibility(GONE);
            }
            logoutAvatar.setVisibility(GONE);
            backButton.setVisibility(VISIBLE);
        }else{
            if(avatarView!=null){
                avatarView.setVisibility(GONE);
            }
            logoutAvatar.setVisibility(VISIBLE);
            backButton.setVisibility(GONE);
        }
        // Runs after the leftBack block, so hideLeft hides all three left views whatever leftBack
        // chose.
        if(hideLeft){
            if(avatarView!=null){
                avatarView.setVisibility(GONE);
            }
            logoutAvatar.setVisibility(GONE);
            backButton.setVisibility(GONE);
        }
        // A missing centerText attribute gives null, which leaves the title empty.
        titleView.setText(centerText);

        // Listeners are wired before the edit-mode return, so they exist in the layout preview as
        // well; the channel and package lookups below are skipped there.
        initAction();
        if(isInEditMode()){
            return;
        }
        try {
            String channel = WalleChannelReader.getChannel(context);

            // The version label is filled only when the APK carries no Walle channel and the
            // "ReadPrivateWaring" preference is true; then the UMENG_CHANNEL meta-data decides,
            // and only the development value shown below passes true.
            if(TextUtils.isEmpty(channel)&&SharedPreferenceUtil.getInstance(context).getValue("ReadPrivateWaring", false)){
                ApplicationInfo appInfo = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if( appInfo !=null) {
                    if( appInfo.metaData !=null) {
                        String mUmengChannel= appInfo.metaData.getString(
                                "UMENG_CHANNEL");
                        if("juzhixuan_dev".equals(mUmengChannel)){
                            showVersion(true);
                        }else{
                            // showVersion(false) does nothing, so the label keeps its layout text.
                            showVersion(false);
                        }
                    }
                }

            }

        } catch (PackageManager.NameNotFoundException e) {
            // Only a missing package is caught; in that case the version label is left as it was.
            e.printStackTrace();
        }

    }

    /**
     * Passing false only makes the back button visible again; neither avatar view is restored.
     */
    public void setHideLeft(boolean hideLeft){
        if(hideLeft){
            if(avatarView!=null){
                avatarView.setVisibility(GONE);
            }
            logoutAvatar.setVisibility(GONE);
            backButton.setVisibility(GONE);
        }else{
            backButton.setVisibility(VISIBLE);
        }

    }

    /**
     * Swaps only the back icon; the isBlack field, the text colours and the close icon stay
     * unchanged.
     */
    public void whiteOrBlack(boolean isBlack){
        if(isBlack){
            backButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.top_bar_back_dark), null, null, null);
        }else{
            backButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.top_bar_back_white), null, null, null);
        }

    }
    /**
     * Zero hides the whole message frame and clears the count; any other value, negative included,
     * shows it as text (5 becomes "5") and resets the icon each call.
     */
    public void setMsgNum(int count){
        if(count==0){
            topBarFl.setVisibility(GONE);
            topBarMsgNum.setText("");
        }else{
            topBarFl.setVisibility(VISIBLE);
            topbarRightImg.setImageResource(R.mipmap.home_message_no);
            topBarMsgNum.setText(String.valueOf(count));
        }
    }
    /**
     * The real avatar, the placeholder avatar and the back button all map to leftClick; each
     * listener checks topBarClickListener on every tap.
     */
    private void initAction() {
        if(avatarView!=null){
            avatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (topBarClickListener != null)
                        topBarClickListener.leftClick();
                }
            });
        }


        logoutAvatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener != null)
                    topBarClickListener.leftClick();
            }
        });
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener != null)
                    topBarClickListener.leftClick();
            }
        });
        rightView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener != null)
                    topBarClickListener.rightClick();
            }
        });
        rightView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener != null)
                    topBarClickListener.rightClick2();
            }
        });
        topBarFl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topBarClickListener != null)
                    topBarClickListener.rightImageCLick();
            }
        });
    }

    /**
     * Arguments are drawable resource ids and 0 leaves that side empty; for example (id, 0, 0, 0)
     * gives rightView a left icon only and removes any others.
     */
    public void setRightDrawable(int left,int top,int right,int bottom){
       Drawable leftDrawable=null,topDrawable=null,rightDrawable=null,bottomDrawable=null;
       if(left!=0){
            leftDrawable = intToDrawable(left);
       }
        if(top!=0){
            topDrawable = intToDrawable(top);
        }
        if(right!=0){
            rightDrawable = intToDrawable(right);
        }
        if(bottom!=0){
            bottomDrawable = intToDrawable(bottom);
        }
        rightView.setCompoundDrawablesWithIntrinsicBounds(leftDrawable,topDrawable,rightDrawable,bottomDrawable);
    }

    /**
     * Same as setRightDrawable, but applied to rightView2.
     */
    public void setRightDrawable2(int left,int top,int right,int bottom){
        Drawable leftDrawable=null,topDrawable=null,rightDrawable=null,bottomDrawable=null;
        if(left!=0){
            leftDrawable = intToDrawable(left);
        }
        if(top!=0){
            topDrawable = intToDrawable(top);
        }
        if(right!=0){
            rightDrawable = intToDrawable(right);
        }
        if(bottom!=0){
            bottomDrawable = intToDrawable(bottom);
        }
        rightView2.setCompoundDrawablesWithIntrinsicBounds(leftDrawable,topDrawable,rightDrawable,bottomDrawable);

    }

    public void setSpaceShow(boolean  show){
        if(show){
            spaceView.setVisibility(VISIBLE);
        }else{
            spaceView.setVisibility(GONE);
        }

    }

    /**
     * Clears every margin of right2Layout; the cast needs its parent to be a RelativeLayout, or it
     * throws ClassCastException.
     */
    public void rb2AlignParentRight(){
        LayoutParams layoutParams = (LayoutParams) right2Layout.getLayoutParams();
        layoutParams.setMargins(0,0,0,0);
        right2Layout.setLayoutParams(layoutParams);
    }


    public void setSpaceShow(){
        spaceView.setVisibility(VISIBLE);
    }

    /**
     * Replaces rightView2's layout params with fresh WRAP_CONTENT ones, so any RelativeLayout
     * rules from XML are dropped; the margins are in pixels.
     */
    public void setRightDrawPadding(int left,int top,int right,int bottom){
        LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(left,top,right,bottom);
        rightView2.setLayoutParams(layoutParams);
    }
    /**
     * Resolves through the resources of the Context captured in initView.
     */
    private Drawable intToDrawable(int id) {
        return context.getResources().getDrawable(id);

    }

    public void setLineGone(boolean isGone){
        line.setVisibility(isGone?GONE:VISIBLE);
    }

    public TextView getRightView() {
        return rightView;
    }

    public TextView getRightView2() {
        return rightView2;
    }

    /**
     * Ignored while hideAvatar or leftBack is set; otherwise it records the url for showAvatar,
     * swaps the placeholder for the image view and loads the URL.
     */
    public void loadUserAvatar(String url) {
        if (hideAvatar) {
            return;
        }
        if(!leftBack){
            isDefualt=false;
            this.url=url;
            logoutAvatar.setVisibility(GONE);
            if(avatarView!=null){
                avatarView.setVisibility(VISIBLE);
            }
          avatarView.setImageURI(url);
        }


    }

    /**
     * Ignored under the same conditions as loadUserAvatar; it shows the placeholder and marks
     * isDefualt so that showAvatar(true) restores the placeholder.
     */
    public void loadDefaultAvatar() {
        if (hideAvatar) {
            return;
        }
        if(!leftBack){
            logoutAvatar.setVisibility(VISIBLE);
            if(avatarView!=null){
                avatarView.setVisibility(GONE);
            }

            isDefualt=true;
        }


    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
    /**
     * An empty title keeps the current text, but the drawable is always applied, and a null
     * drawable removes the title's right icon.
     */
    public void setTitle(String title,Drawable drawable) {
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }

        titleView.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null);
    }

    public String getTitle() {
        return titleView.getText().toString();
    }

    public void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    /**
     * The CharSequence overload passes styled text through unchanged.
     */
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitleSingleLine(boolean isSingleLine) {
        titleView.setSingleLine(isSingleLine);
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }
    /**
     * Sets the button's background resource, not a compound drawable.
     */
    public void setRightDrawble(int id){
        rightView.setBackgroundResource(id);
    }

    /**
     * Clears all four compound drawables of rightView.
     */
    public void hideRightDrable(){
        rightView.setCompoundDrawables(null,null,null,null);
    }

    public void hideRightDrable2(){
        rightView2.setCompoundDrawables(null,null,null,null);
    }

    /**
     * Bolding is faked through the paint, so the typeface itself stays the same.
     */
    public void setTitleBold(boolean show){
        titleView.getPaint().setFakeBoldText(show);
    }

    public void showRightText(boolean show) {
        if(show){
            rightView.setVisibility(VISIBLE);
        }else{
            rightView.setVisibility(GONE);
        }


    }
    /**
     * The text is only changed when showing; hiding leaves the old text in place.
     */
    public void showRightText(boolean show,String text) {
        if(show){
            rightView.setVisibility(VISIBLE);
            rightView.setText(text);
        }else{
            rightView.setVisibility(GONE);
        }


    }
    /**
     * d replaces all four compound drawables, put in the left slot; passing false only hides the
     * button.
     */
    public void showRight2Drawable(boolean b, Drawable d){
        if(b){
            rightView2.setVisibility(View.VISIBLE);
            rightView2.setCompoundDrawablesWithIntrinsicBounds(d,null,null,null);

        }else{
            rightView2.setVisibility(View.GONE);
        }
    }
    /**
     * drawableTint is a colour state list resource id. From API 23 the tint is set on the view;
     * below that, the left compound drawable is copied, tinted and set back, which needs it to be
     * non-null and clears the other three slots.
     */
    public void setDrawableLeft2(int drawableTint){
        //设置tint
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rightView2.setCompoundDrawableTintList(context.getColorStateList(drawableTint));
        }else{
            Drawable drawable = tintListDrawable( rightView2.getCompoundDrawables()[0],  ContextCompat.getColorStateList(context, drawableTint));
            rightView2.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }
    //view设置drawalbe，并设置tintlist
    private Drawable tintListDrawable(Drawable d, ColorStateList colorStateList) {
        d = getCanTintDrawable(d);
        DrawableCompat.setTintList(d, colorStateList);
        return d;
    }
    /**
     * newDrawable gives a separate instance, and mutate keeps the tint from reaching other
     * drawables that share the same constant state.
     */
    private Drawable getCanTintDrawable(Drawable d) {
        Drawable.ConstantState state = d.getConstantState();
        if (state != null) d = state.newDrawable();
        d = DrawableCompat.wrap(d).mutate();
        return d;
    }

    /**
     * 显示退后按钮
     *
     * @param show
     */
    public void showBack(boolean show) {
        if (show) {
            backButton.setVisibility(VISIBLE);
        } else {
            backButton.setVisibility(GONE);
        }

    }

    /**
     * @param show
     * @Description 显示或隐藏用户头像
     */
    public void showAvatar(boolean show) {
        // Showing clears hideAvatar and reveals the placeholder if isDefualt is set, or else the
        // image view reloaded with url; isDefualt starts false, so before any load call the image
        // view is shown with a null url. leftBack is not checked here.
        if (show) {
            hideAvatar=false;
            if(isDefualt){
                if(avatarView!=null){
                    avatarView.setVisibility(GONE);
                }

                logoutAvatar.setVisibility(VISIBLE);


            }else{
                if(avatarView!=null){
                    avatarView.setVisibility(VISIBLE);
                }

                logoutAvatar.setVisibility(GONE);
                if(avatarView!=null){
                    avatarView.setImageURI(url);
                }

            }
        } else {
            hideAvatar=true;
            if(avatarView!=null){
                avatarView.setVisibility(GONE);
            }
            logoutAvatar.setVisibility(GONE);
        }
    }

    /**
     * Replaces any earlier listener; only one can be registered.
     */
    public void setTopBarClickListener(TopBarClickListener topBarClickListener) {
        this.topBarClickListener = topBarClickListener;
    }

    /**
     * false leaves the label untouched, so this method never clears it.
     */
    private void showVersion(boolean isShow) {
        if (isShow) {
            version.setText("1.6.3.23032300(测试版)");
        }
    }
    /**
     * The icon follows isBlack as read at init; the back text becomes four spaces, and each call
     * registers a listener that calls leftClick2.
     */
    public void showCloseButton(){
        closeButton.setVisibility(VISIBLE);
        if(isBlack){
            closeButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.top_bar_close_black), null, null, null);
        }else{
            closeButton.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.top_bar_close), null, null, null);
        }

        backButton.setText("    ");
        closeButton.setOnClickListener(view -> {
            if (topBarClickListener != null)
                topBarClickListener.leftClick2();
        });
    }

    /**
     * Replaces the listener set in initAction, so the back button no longer calls leftClick.
     */
    public void setBacklisenter(OnClickListener onClickListener){
        backButton.setOnClickListener(onClickListener);
    }

    /**
     * Hides the title and shows the teacher block instead; a tap passes tId and 0 to
     * PageJumpUtils.
     */
    public void setTeacherInfo(String imageUrl,String name,String tId){
        titleView.setVisibility(GONE);
        tearcherLayout.setVisibility(VISIBLE);
        teacherAvatar.setImageURI(imageUrl);
        teacherName.setText(name);

        tearcherLayout.setOnClickListener(view -> PageJumpUtils.getInstance().getMasterHomeActivity(tId,0));
    }
}
