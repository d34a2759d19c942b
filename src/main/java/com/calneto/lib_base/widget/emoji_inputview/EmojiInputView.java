/*
 * Builds a chat-style input bar that switches between the system soft keyboard and a paged emoji
 * grid, and hands the typed text to an OnEmojiInputListener. initView inflates the layout. init
 * then wires the listeners, and initEmotion splits the emoji list from an asset JSON file into
 * grid pages for the ViewPager. A global layout listener on the activity's decor view notices when
 * the keyboard appears and unchecks the emoji checkbox. The checkbox's change listener in turn
 * hides or shows the keyboard and the emoji panel, so the two swap places. Sending, from the send
 * button or the IME send action, calls the listener and then resetInput clears the field and
 * closes both panels.
 */
package com.calneto.lib_base.widget.emoji_inputview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.calneto.lib_base.R;
import com.calneto.lib_base.utils.GlobalOnItemClickManagerUtils;
import com.calneto.lib_base.utils.JsonParseUtil;
import com.calneto.lib_core.util.FileUtils;
import com.calneto.lib_core.util.ScreenUtil;
import com.calneto.lib_core.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EmojiInputView extends LinearLayout implements TextView.OnEditorActionListener {
    private CheckBox cb_emoticons;
    private View mEmojiContainer;
    private EditText mEtSend;
    private TextView mSendButton;
    private ImageButton mRightIb;
    private LinearLayout mParaiseContainer;
    private TextView mParaiseCount;
    private ImageView mParaiseImg;
    private View not_login_view;
    private View emoji_bg;
    private Activity mActivity;
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener;
    /**
     * Last keyboard state seen by the layout listener; only a change of state acts, so repeated
     * layout passes while the keyboard stays open do not keep unchecking the checkbox.
     */
    private boolean mIsSoftKeyboardShowing;
    private InputMethodManager imm;
    private EmojiIndicatorView ll_point_group;
    private ViewPager vp_complate_emotion_layout;
    private OnEmojiInputListener mOnEmojiInputListener;
    private EmotionPagerAdapter emotionPagerGvAdapter;
    boolean isShowKeyWord = false;

    public EmojiInputView(Context context) {
        this(context, null);
    }

    public EmojiInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The cast throws ClassCastException unless the view is created with an Activity context;
        // the window, window manager and broadcasts below all come from it.
        mActivity = (Activity) context;
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with attachToRoot false so listeners and emoji pages are set up on the detached
        // root before addView attaches it to this layout.
        View root = LayoutInflater.from(context).inflate(R.layout.view_emoji_input, this, false);
        vp_complate_emotion_layout = (ViewPager) root.findViewById(R.id.vp_complate_emotion_layout);
        ll_point_group = (EmojiIndicatorView) root.findViewById(R.id.ll_point_group);
        cb_emoticons = (CheckBox) root.findViewById(R.id.cb_emoticons);
        mEmojiContainer = root.findViewById(R.id.emoji_container);
        mEtSend = (EditText) root.findViewById(R.id.et_send);
        mRightIb = (ImageButton) root.findViewById(R.id.right_ib);
        mParaiseImg = (ImageView) root.findViewById(R.id.paraise_img);
        mParaiseCount = (TextView) root.findViewById(R.id.paraise_count);
        mParaiseContainer = (LinearLayout) root.findViewById(R.id.paraise_container);
        emoji_bg = root.findViewById(R.id.emoji_bg);
        not_login_view = root.findViewById(R.id.not_login_view);
        mSendButton = (TextView) root.findViewById(R.id.send_button);
        init();
        initEmotion();
        addView(root);
    }

    private void init() {
        imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int heightPixels = dm.heightPixels;
        mLayoutChangeListener = () -> {
            Rect r = new Rect();
            mActivity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // The keyboard counts as shown when the visible frame is shorter than the screen by
            // more than a third; e.g. heightPixels 1920 and a visible frame of 1100 leave a gap of
            // 820, which exceeds 640, so isShowing is true.
            boolean isShowing = (heightPixels - (r.bottom - r.top)) > heightPixels / 3 ? true : false;
            if ((mIsSoftKeyboardShowing && !isShowing) || (!mIsSoftKeyboardShowing && isShowing)) {
                mIsSoftKeyboardShowing = isShowing;
                if (mIsSoftKeyboardShowing) {
                    // Unchecking fires the checkbox listener, which hides the emoji container so
                    // it gives way to the keyboard.
                    cb_emoticons.setChecked(false);
                }
            }
        };
        // Registered here and again in onAttachedToWindow, which removes it first so the listener
        // is not added twice.
        mActivity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);
        cb_emoticons.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                imm.hideSoftInputFromWindow(mEtSend.getWindowToken(), 0);
                // The keyboard is hidden first and the emoji container is made visible 100 ms
                // later, on a Handler bound to the current thread's looper.
                new Handler().postDelayed(() -> mEmojiContainer.setVisibility(View.VISIBLE), 100);
                // Announces to any receiver of this action that the emoji panel is opening; the
                // intent carries no extras.
                mActivity.sendBroadcast(new Intent("ACTION_SHOW_EMOJI"));
            } else {
                mEmojiContainer.setVisibility(View.GONE);
                mEtSend.requestFocus();
                imm.showSoftInput(mEtSend, 0);
            }
            // Whether checked or not, the send button takes the place of the right button and the
            // praise container.
            mSendButton.setVisibility(View.VISIBLE);
            mRightIb.setVisibility(View.GONE);
            mParaiseContainer.setVisibility(View.GONE);
        });
        vp_complate_emotion_layout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Previous page, so the indicator can animate from it to the newly selected page;
            // starts at 0 to match the ViewPager's first page.
            int oldPagerPos = 0;
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int position) {
                ll_point_group.playByStartPointToNext(oldPagerPos, position);
                oldPagerPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Touching the field restores the focusability that setShowKeyWord(false) removes;
        // returning false lets the EditText still handle the touch itself.
        mEtSend.setOnTouchListener((v, event) -> {
            mEtSend.setFocusable(true);
            mEtSend.setFocusableInTouchMode(true);
            return false;
        });
        mEtSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text decides the state, so input of only spaces keeps the send
                // button disabled; the lowercase step has no effect on emptiness.
                if (TextUtils.isEmpty(mEtSend.getText().toString().trim().toLowerCase())) {
                    mSendButton.setBackgroundResource(R.drawable.send_selector);
                    mSendButton.setEnabled(false);
                } else {
                    mSendButton.setBackgroundResource(R.drawable.send_selected_selector);
                    mSendButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mRightIb.setOnClickListener((v) -> {
            if (mOnEmojiInputListener != null) mOnEmojiInputListener.rightButtonClick(v);
        });
        mEtSend.setOnEditorActionListener(this);
        // Taps on this overlay only show a toast message; setEmojiBgVisible decides whether it is
        // shown.
        emoji_bg.setOnClickListener(v -> {
            ToastUtil.show(mActivity, "您观看的是历史直播数据，暂不可评论");
        });
        mSendButton.setOnClickListener(v -> {
            // With no listener set, the send button does nothing and the text stays in the field.
            if (mOnEmojiInputListener != null) {
                mOnEmojiInputListener.send(mEtSend.getText().toString());
                resetInput();
            }
        });
    }

    public View getNot_login_view() {
        return not_login_view;
    }

    public void setParaiseImg(int drawable) {
        mParaiseImg.setImageResource(drawable);
    }

    public void setEmojiBgVisible(boolean visible) {
        emoji_bg.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setParaiseCountColor(int drawable) {
        mParaiseCount.setTextColor(drawable);
    }

    public void setParaiseText(String text) {
        mParaiseCount.setText(text);
    }

    public void resetInput() {
        // Unchecking first runs the checkbox listener, which focuses the field and asks for the
        // keyboard; the hide call after it then closes the keyboard, and the container is hidden
        // directly in case the box was already unchecked and no listener ran.
        cb_emoticons.setChecked(false);
        imm.hideSoftInputFromWindow(mEtSend.getWindowToken(), 0);
        mEmojiContainer.setVisibility(View.GONE);
        mEtSend.setText("");
        setKeywordShowOrHide(false);
    }

    public void setRightIbImg(int ReferenceElementsID) {
        mRightIb.setImageResource(ReferenceElementsID);
    }

    /**
     * Either value shows the send button and hides the right button and praise container.
     */
    public void setKeywordShowOrHide(boolean isShow) {
        if (isShow) {
            mSendButton.setVisibility(View.VISIBLE);
            mRightIb.setVisibility(View.GONE);
            mParaiseContainer.setVisibility(View.GONE);
        } else {
            mSendButton.setVisibility(View.VISIBLE);
            mRightIb.setVisibility(View.GONE);
            mParaiseContainer.setVisibility(View.GONE);
        }
    }

    public void setTextHint(String hint) {
        mEtSend.setHint(hint);
    }

    private void initEmotion() {
        // Reads the EmojiList.json asset and parses it into a list of emoji strings, one per grid
        // cell.
        String fileContent = FileUtils.readAssetsFile(mActivity, "EmojiList.json");
        List<String> emojiList = JsonParseUtil.parseEmojiList(fileContent);
        int widthPixels = ScreenUtil.getScreenWidthPixels(mActivity);
        int padding = ScreenUtil.getPxByDp(12, mActivity);
        // Eight columns need nine paddings, two outer and seven gaps; e.g. width 1080 px and
        // padding 36 px give (1080 - 324) / 8 = 94 px per cell.
        int itemWidth = (widthPixels - 9 * padding) / 8;
        // Three rows plus top and bottom padding and two vertical gaps of twice the padding, so 3
        // * itemWidth + 6 * padding, e.g. 3 * 94 + 216 = 498 px; 23 emoji plus the delete cell
        // fill exactly 3 rows of 8.
        int gridviewHeight = itemWidth * 3 + padding * 3 * 2;
        List<GridView> gridViews = new ArrayList<>();
        List<String> emotionNames = new ArrayList<>();
        // 23 emojis per page; the adapter appends a delete button as the last cell
        for (int i = 0; i < emojiList.size(); i++) {
            emotionNames.add(emojiList.get(i));
            // With 50 emoji, pages are cut at 23 and 46, and the 4 left over become a third page
            // below.
            if (emotionNames.size() == 23) {
                GridView gridView = createEmotionGridView(emotionNames, widthPixels, padding, itemWidth, gridviewHeight);
                gridViews.add(gridView);
                emotionNames = new ArrayList<>();
            }
        }
        // Adds the last partial page; an empty emoji list gives no pages and an indicator with
        // zero points.
        if (emotionNames.size() > 0) {
            GridView gridView = createEmotionGridView(emotionNames, widthPixels, padding, itemWidth, gridviewHeight);
            gridViews.add(gridView);
        }
        // One indicator point per page, matching the adapter's page count.
        ll_point_group.initIndicator(gridViews.size());
        emotionPagerGvAdapter = new EmotionPagerAdapter(gridViews);
        vp_complate_emotion_layout.setAdapter(emotionPagerGvAdapter);
        // The ViewPager is sized to the full screen width and the height of one grid page.
        LayoutParams params = new LayoutParams(widthPixels, gridviewHeight);
        vp_complate_emotion_layout.setLayoutParams(params);
        // Binds mEtSend to the shared GlobalOnItemClickManagerUtils instance whose item click
        // listener every grid page uses.
        GlobalOnItemClickManagerUtils.getInstance(mActivity).attachToEditText(mEtSend);
    }

    /**
     * Repeats the binding done in initEmotion, for callers that need the shared helper pointed
     * back at this field.
     */
    public void setEditText() {
        GlobalOnItemClickManagerUtils.getInstance(mActivity).attachToEditText(mEtSend);
    }

    private GridView createEmotionGridView(List<String> emotionNames, int gvWidth, int padding, int itemWidth, int gvHeight) {
        GridView gridView = new GridView(mActivity);
        // A transparent selector, so pressed cells show no highlight.
        gridView.setSelector(android.R.color.transparent);
        gridView.setNumColumns(8);
        gridView.setPadding(padding, padding, padding, padding);
        gridView.setHorizontalSpacing(padding);
        // Vertical spacing is twice the horizontal one, which is why the height formula in
        // initEmotion counts 6 paddings.
        gridView.setVerticalSpacing(padding * 2);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(gvWidth, gvHeight);
        gridView.setLayoutParams(params);
        EmotionGridViewAdapter emotionGvAdapter = new EmotionGridViewAdapter(mActivity, emotionNames, itemWidth);
        gridView.setAdapter(emotionGvAdapter);
        gridView.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(mActivity).getOnItemClickListener());
        return gridView;
    }

    public View getEmojiContainer() {
        return mEmojiContainer;
    }

    public EditText getEtSend() {
        return mEtSend;
    }

    public LinearLayout getParaiseContainer() {
        return mParaiseContainer;
    }

    public void setShowKeyWord(boolean isShowKeyWord) {
        // Turning off clears focus and makes the field unfocusable until it is touched again;
        // turning on asks for the keyboard after 200 ms, by which time the focus requested below
        // is in place.
        if (!isShowKeyWord) {
            mEtSend.clearFocus();
            mEtSend.setFocusable(false);
            mEtSend.setFocusableInTouchMode(false);
            imm.hideSoftInputFromWindow(mEtSend.getWindowToken(), 0);
        } else {
            new Handler().postDelayed(() -> imm.showSoftInput(mEtSend, 0), 200);
            mEtSend.requestFocus();
            mEtSend.setFocusable(true);
            mEtSend.setFocusableInTouchMode(true);
        }
    }

    /**
     * Replaces every filter on the field with this single length limit.
     */
    public void setMaxLength(int length) {
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        mEtSend.setFilters(filters);
    }

    public void setOnEmojiInputListener(OnEmojiInputListener onEmojiInputListener) {
        this.mOnEmojiInputListener = onEmojiInputListener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Other IME actions are ignored, yet returning true marks every action as handled.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            if (mOnEmojiInputListener != null) {
                mOnEmojiInputListener.send(mEtSend.getText().toString());
                resetInput();
            }
        }
        return true;
    }

    /**
     * Unlike setShowKeyWord(true), focus is taken and the keyboard requested at once, with no
     * delay.
     */
    public void showSoftInputFromWindow() {
        mEtSend.setFocusable(true);
        mEtSend.setFocusableInTouchMode(true);
        mEtSend.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) mEtSend.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.showSoftInput(mEtSend, 0);
    }

    /**
     * Host callback: send receives the raw, untrimmed field text and rightButtonClick the right
     * image button's clicks.
     */
    public interface OnEmojiInputListener {
        void send(String text);

        void rightButtonClick(View v);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewTreeObserver observer = mActivity.getWindow().getDecorView().getViewTreeObserver();
        // Removing before adding keeps a single registration when the view is attached again or
        // was already registered in init.
        observer.removeOnGlobalLayoutListener(mLayoutChangeListener);
        observer.addOnGlobalLayoutListener(mLayoutChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        mActivity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutChangeListener);
        // Also releases the shared click helper obtained for this activity.
        GlobalOnItemClickManagerUtils.getInstance(mActivity).release();
        super.onDetachedFromWindow();
    }
}
