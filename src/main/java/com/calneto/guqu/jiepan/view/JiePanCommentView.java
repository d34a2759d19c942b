/*
 * Compound view that inflates a comment panel made of an emoji input, a comment list and a more
 * button. Sending text and pressing the input's right button both only run a login check; the
 * typed content is not used here. When no key is stored, the check shows a login dialog whose
 * action opens the login page with a fixed request code. Tapping more makes the comment list
 * visible.
 */
package com.calneto.guqu.jiepan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.calneto.guqu.R;
import com.calneto.guqu.jiepan.fragment.LoginDialogFragment;
import com.calneto.guqu.jiepan.model.MasterInfoModel;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_base.widget.emoji_inputview.EmojiInputView;
import com.calneto.lib_core.util.StringUtil;

public class JiePanCommentView extends RelativeLayout {
    EmojiInputView mEmojiInput;
    RecyclerView mCommentList;
    private View mRoot;
    View mRootView;
    private View mMore;
    /**
     * Request code passed to the login page jump started from the login dialog.
     */
    private static final int LOGIN_REQUEST_CODE = 2000;

    public JiePanCommentView(Context context) {
        super(context);
        initView(context);
    }

    public JiePanCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public JiePanCommentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public JiePanCommentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Inflating with this as the root attaches the layout's children directly to this
     * RelativeLayout; if no inflater is found, binding and listener setup are both skipped.
     */
    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater == null) return;
        mRoot = inflater.inflate(R.layout.guqu_view_jiepan_comment, this);

        bindView(mRoot);
        init(context);
    }

    private void init(Context context) {
        mEmojiInput.setOnEmojiInputListener(new EmojiInputView.OnEmojiInputListener() {
            @Override
            public void send(String content) {
                isLogin(context);
            }

            @Override
            public void rightButtonClick(View view) {
                isLogin(context);
            }
        });
    }

    /**
     * The context must be a BaseFragmentActivity, or the cast throws; an empty stored key counts
     * as logged out and returns false after showing the dialog.
     */
    private boolean isLogin(Context context) {
        BaseFragmentActivity activity = (BaseFragmentActivity) context;
        if (StringUtil.isEmpty(BaseApplication.getInstance().getKey())) {
            LoginDialogFragment.newInstance("")
                    .setDialogFragmentListener(() -> PageJumpUtils.getInstance().toLoginPage(activity, LOGIN_REQUEST_CODE))
                    .showDialog(activity.getSupportFragmentManager());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Only ever shows the list; nothing in this class hides it again.
     */
    void moreClick(View view) {
        mCommentList.setVisibility(VISIBLE);
    }


    private OnAvatarClickListener mOnAvatarClickListener;

    /**
     * Gives the host the master whose avatar was tapped.
     */
    public interface OnAvatarClickListener {

        void onAvatarClick(MasterInfoModel model);
    }

    public void setOnAvatarClickListener(OnAvatarClickListener onItemClickListener) {
        this.mOnAvatarClickListener = onItemClickListener;
    }

    private void bindView(View view) {

        mEmojiInput = (EmojiInputView) view.findViewById(R.id.emoji_input);
        mCommentList = (RecyclerView) view.findViewById(R.id.comment_list);
        mRootView = (View) view.findViewById(R.id.root_view);
        mMore = (View) view.findViewById(R.id.more);
        // The more button is wired here, so it works only after a successful inflate.
        mMore.setOnClickListener(this::moreClick);
    }

}
