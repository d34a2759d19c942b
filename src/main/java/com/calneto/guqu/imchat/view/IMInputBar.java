/*
 * Builds a chat input bar that switches between text entry, voice recording, a face panel, a
 * "more" panel and a bottom menu, and reports every user action through OnIMInputListener. The
 * three panels and the soft keyboard are kept apart: the check boxes and the more button hide the
 * others, and a global layout listener closes the panels when the keyboard shows. Panels open
 * after short delays posted on one Handler, after the keyboard hide request. The host must call
 * setListener before any interaction or layout change, and must forward onActivityResult to
 * handlerOnActivtyResult. Silence, service-expiry, like-count and visibility setters change the
 * bar's state afterwards.
 */
package com.calneto.guqu.imchat.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.guqu.imchat.model.IMFace;
import com.calneto.guqu.imchat.util.FaceUtil;
import com.calneto.guqu.imchat.view.matisse.Matisse;
import com.calneto.guqu.imchat.view.matisse.MimeType;
import com.calneto.guqu.imchat.view.matisse.engine.impl.GlideEngine;
import com.calneto.guqu.imchat.view.matisse.internal.entity.CaptureStrategy;
import com.calneto.guqu.imchat.view.matisse.internal.entity.Item;
import com.calneto.guqu.imchat.view.matisse.internal.utils.PathUtils;
import com.calneto.guqu.imchat.view.matisse.listener.OnCheckedListener;
import com.calneto.guqu.imchat.view.matisse.listener.OnSelectedListener;
import com.calneto.guqu.traders.activity.TradersActivity;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.StockBase;
import com.calneto.lib_base.utils.GlobalOnItemClickManagerUtils;
import com.calneto.lib_base.utils.JsonParseUtil;
import com.calneto.lib_base.utils.permissions.RxPermissionsLaunUtil;
import com.calneto.lib_base.widget.emoji_inputview.EmojiIndicatorView;
import com.calneto.lib_base.widget.emoji_inputview.EmotionGridViewAdapter;
import com.calneto.lib_base.widget.emoji_inputview.EmotionPagerAdapter;
import com.calneto.lib_core.util.FileUtils;
import com.calneto.lib_core.util.ScreenUtil;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.activity.StockSearchActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class IMInputBar extends LinearLayout implements RecorderView.OnRecorderLister {
    /**
     * Request codes for the stock search and media picker. handlerOnActivtyResult tells results
     * apart by these values alone, so they must stay distinct.
     */
    private final int REQUEST_VIDEO = 0;
    private final int REQUEST_CODE_CHOOSE = 1;
    private final int REQUEST_STOCK = 2;
    private EditText et_send;
    private Button btn_send;
    private TextView tv_service, tv_like;
    private ImageButton btn_more, btn_like;
    // The word 更多 laid on btn_more: it is shown and hidden with btn_more.
    private View tv_more_word;
    //定义按住说话布局、文本输入布局
    private LinearLayout btn_press_to_speak;
    //定义按住说话录音功能所需要的控件
    private RecorderView recorderView;
    private RelativeLayout edittext_layout;
    private CheckBox cb_menu, cb_set_mode, cb_emoticons;
    private View vi_1, vi_ask, ll_bottom;
    private LinearLayout ll_menu;
    private View mMenuJys, mMenuZs, mMenuFw, mMenuRed, menu_ask;

    //软键盘
    private InputMethodManager imm;
    /**
     * Last keyboard state seen by the global layout listener. It starts false, so the listener
     * reports only real changes and not every layout pass.
     */
    private boolean mIsSoftKeyboardShowing;//软键盘不可见
    private ViewTreeObserver.OnGlobalLayoutListener mLayoutChangeListener;
    private Context context;
    private Activity activity;
    ///显示更多的layout
    private LinearLayout ll_btn_container;
    private LinearLayout view_photo, view_red, view_stock;
    private OnIMInputListener listener;

    //定义点布局
    private LinearLayout ll_face_container, ll_face_point, ll_emoji_container;
    //定义显示表情虚拟键盘的控件
    private ViewPager vp_face, vp_complate_emotion_layout;
    private EmojiIndicatorView ll_point_group;
    /**
     * Like total on tv_like. setLikeStatus sets it as a baseline and countNum adds to it.
     */
    private int sum;//总数

    /**
     * The layout must be inflated before bindView, and bindView must run before setLister and the
     * wiring below. The cast to Activity throws ClassCastException if the view is created with any
     * other Context, such as an application context.
     */
    public IMInputBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.im_input_bar, this);
        bindView(this);
        this.context = context;
        this.activity = (Activity) this.context;
        recorderView.setLister(this);

        // The screen height is read once, here, and the keyboard check below measures against this
        // value.
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        final int heightPixels = dm.heightPixels;

        //软键盘
        mLayoutChangeListener = () -> {
            // 应用可以显示的区域。此处包括应用占用的区域。
            // 包括标题栏。不包括状态栏。
            Rect r = new Rect();
            //获取当前界面可视部分
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            // 如果屏幕高度和Window可见区域高度差值则说明显示souf了
            boolean mKeyboardNowShowing = (heightPixels - (r.bottom - r.top) > heightPixels / 3);
            // Global layout fires on every layout pass, so anything but a state change returns
            // early. For example, a 2400 px screen with a visible frame 1400 px tall gives a gap
            // of 1000 > 800, which counts as showing.
            if (mIsSoftKeyboardShowing == mKeyboardNowShowing) {
                return;
            }
            mIsSoftKeyboardShowing = mKeyboardNowShowing;
            // When the keyboard appears, the face and more panels are closed so they do not stack
            // under it.
            if (mIsSoftKeyboardShowing) {
                cb_emoticons.setChecked(false);
                ll_btn_container.setVisibility(GONE);
            }
            // This runs on any keyboard change, including ones the user did not start here, so
            // listener must already be set.
            listener.showSoftKeyboard(mIsSoftKeyboardShowing);
        };
        // onAttachedToWindow removes this listener and adds it again, so registering it here as
        // well does not leave two copies.
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mLayoutChangeListener);


        more();
        menu();
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        cb_set_mode.setOnCheckedChangeListener(cb_set_modOnChecked);
        cb_emoticons.setOnCheckedChangeListener(cb_emoticonsOnChecked);
        et_send.addTextChangedListener(textWatcher);
        // Returning true consumes every editor action, not only SEND; only SEND sends.
        et_send.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                //发送信息
                sendText();
            }
            return true;
        });
        btn_send.setOnClickListener(view -> sendText());
        // Faces picked in vp_face go straight to listener.sendFace and are not inserted into the
        // text.
        FaceUtil.setFaceContent(context, vp_face, ll_face_point, false, face -> listener.sendFace(face));
    }

    private void sendText() {
        boolean isGroup = false;
        if (et_send.getTag() != null && et_send.getTag() instanceof GroupPersonBean) {
            if (et_send.getText().toString().contains(((GroupPersonBean) et_send.getTag()).at)) {//判断是不是艾特的人
                isGroup = true;
            }
        }
        if (isGroup) {
            listener.send(et_send.getText().toString(), isGroup, (GroupPersonBean) et_send.getTag());
        } else {
            listener.send(et_send.getText().toString(), false, null);
        }
        // The tag and text are cleared after every send. Clearing the text fires textWatcher,
        // which swaps the send button back to the more button.
        et_send.setTag(null);
        et_send.setText("");
    }

    /**
     * Checked means voice mode and unchecked means text mode with the keyboard.
     */
    private CompoundButton.OnCheckedChangeListener cb_set_modOnChecked = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (!isChecked) {//录音隐藏
                btn_press_to_speak.setVisibility(View.GONE);
                edittext_layout.setVisibility(View.VISIBLE);
                et_send.requestFocus();
                imm.showSoftInput(et_send, 0);
            } else {
                // If the face box was on, unchecking it runs its own listener, which focuses
                // et_send and shows the keyboard. The clearFocus and hide calls below must
                // therefore come after this line, or the keyboard stays open in voice mode.
                cb_emoticons.setChecked(false);
                ll_face_container.setVisibility(View.GONE);
                ll_btn_container.setVisibility(View.GONE);
                //隐藏文本编辑布局
                edittext_layout.setVisibility(View.GONE);
                //显示录音布局
                btn_press_to_speak.setVisibility(View.VISIBLE);
                et_send.clearFocus();
                imm.hideSoftInputFromWindow(et_send.getWindowToken(), 0);
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener cb_emoticonsOnChecked = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Closing the face panel returns to text entry with the keyboard.
            if (!isChecked) {
                ll_face_container.setVisibility(View.GONE);
                et_send.requestFocus();
                imm.showSoftInput(et_send, 0);
            } else {
                //隐藏录音功能
                cb_set_mode.setChecked(false);
                btn_press_to_speak.setVisibility(View.GONE);
                //显示文本输入框
                edittext_layout.setVisibility(View.VISIBLE);
                //隐藏添加按钮
                ll_btn_container.setVisibility(View.GONE);
                //隐藏软键盘
                imm.hideSoftInputFromWindow(et_send.getWindowToken(), 0);
                //显示表情布局
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ll_face_container.setVisibility(View.VISIBLE);
                    }
                }, 100);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        listener.showBoard();
                    }
                }, 200);

            }
        }
    };
    //添加按钮
    private OnClickListener btn_moreOnClick = view -> {
        // INVISIBLE counts as open, so the panel closes from either VISIBLE or INVISIBLE and opens
        // only from GONE.
        if (ll_btn_container.getVisibility() == View.VISIBLE || ll_btn_container.getVisibility() == View.INVISIBLE) {
            ll_btn_container.setVisibility(View.GONE);
            et_send.requestFocus();
            imm.showSoftInput(et_send, 0);
        } else {
            // Unchecking either box can request the keyboard through its listener. The hide call
            // comes next so the keyboard is closed before the panel shows 100 ms later.
            cb_emoticons.setChecked(false);
            cb_set_mode.setChecked(false);
            imm.hideSoftInputFromWindow(et_send.getWindowToken(), 0);
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ll_btn_container.setVisibility(View.VISIBLE);
                }
            }, 100);
            this.handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    listener.showBoard();
                }
            }, 200);

        }
    };

    private void more() {

        // imm is also assigned in the constructor right after this call; both fetch the same
        // system service.
        imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // groupSilent swaps the btn_more and view_stock listeners for silentOnClick and later
        // restores these same instances, so they are held in fields.
        btn_more.setOnClickListener(btn_moreOnClick);
        //打开图片
        view_photo.setOnClickListener(view -> openPhoto());
        view_red.setOnClickListener(view_redOnClick);
        //股票搜索
        view_stock.setOnClickListener(view_stockOnClick);
    }

    private View.OnClickListener view_redOnClick = view -> {
        // The more panel is closed before the host is asked for a red packet.
        ll_btn_container.setVisibility(View.GONE);
        listener.sendRedPacket();
    };
    //股票搜索
    private View.OnClickListener view_stockOnClick = view -> {
        ll_btn_container.setVisibility(View.GONE);
        Intent intent2 = new Intent(activity, StockSearchActivity.class);
        intent2.putExtra("PARAM_STOCK_ACTION", "search_stock");
        intent2.putExtra("PARAM_STOCK_TYPE", 3);
        activity.startActivityForResult(intent2, REQUEST_STOCK);
    };

    /**
     * Requests storage and camera permissions, then opens the picker. context must be a
     * FragmentActivity for bind and a BaseFragmentActivity for the settings path, or the casts
     * throw.
     */
    private void openPhoto() {
        //申请读取权限
        String[] STORAGE_PERMISSIONS = {//动态申请的权限
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
        };
        RxPermissionsLaunUtil.getInstance().bind((FragmentActivity) context).setOnPermissionsListener(new RxPermissionsLaunUtil.OnPermissionsListener() {
            @Override
            public void onReject(boolean isAllow) {

            }

            @Override
            public void onNext() {
                // Selects up to 9 JPEG, PNG, MPEG, MP4 or AVI items, with camera capture through
                // the given file provider authority, in portrait. The result arrives under
                // REQUEST_CODE_CHOOSE; the selection and check callbacks only log.
                Matisse.from((Activity) context)
                        .choose(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.MPEG, MimeType.MP4, MimeType.AVI),
                                false)
                        .countable(false)
                        .capture(true)
                        .captureStrategy(new CaptureStrategy(true, "com.calneto.gujing.JSharefileprovider"))
                        .maxSelectable(9)
                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85f)
                        .imageEngine(new GlideEngine())
                        .setOnSelectedListener(new OnSelectedListener() {
                            @Override
                            public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                                Log.e("onSelected", "onSelected: pathList=" + pathList);
                            }
                        })
                        .originalEnable(true)
                        .maxOriginalSize(10)
                        .setOnCheckedListener(new OnCheckedListener() {
                            @Override
                            public void onCheck(boolean isChecked) {
                                Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                            }
                        })
                        .forResult(REQUEST_CODE_CHOOSE);
                // The more panel closes only when permission was granted and the picker has been
                // launched.
                ll_btn_container.setVisibility(View.GONE);
            }

            @Override
            public void onStartSetting() {
                //获取权限(提示Sheet)
                ((BaseFragmentActivity) context).startAppSettingActivity();
            }
        }).rxPermission(STORAGE_PERMISSIONS);

    }

    /**
     * The host activity must call this from its onActivityResult, because both pickers are started
     * on activity. The three ifs are independent, and a result that is not RESULT_OK is ignored.
     */
    public void handlerOnActivtyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_VIDEO && resultCode == Activity.RESULT_OK) {
            listener.recorderVideo(data.getStringExtra("path"));
        }
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            // Item results take priority. Each content URI becomes a file path, videos go to
            // recorderVideo and images to onPhotoCropped, and items that are neither are skipped.
            // Plain path results are used only when no item list exists, and all of them are
            // treated as photos.
            if (Matisse.obtainItemResult(data) != null) {
                for (Item item : Matisse.obtainItemResult(data)) {
                    if (item.isVideo())
                        listener.recorderVideo(PathUtils.getPath(context, item.getContentUri()));
                    else if (item.isImage()) {//如果选择的是图片
                        listener.onPhotoCropped(PathUtils.getPath(context, item.getContentUri()));
                    }
                }
            } else if (Matisse.obtainPathResult(data) != null) {
                for (String s : Matisse.obtainPathResult(data)) {
                    listener.onPhotoCropped(s);
                }
            }
        }
        if (requestCode == REQUEST_STOCK && resultCode == Activity.RESULT_OK) {
            //股票搜索
            if (data != null) {
                // The search screen returns the stock as a StockBase under the "data" extra; only
                // its code and name reach the listener.
                StockBase stock = (StockBase) data.getSerializableExtra("data");
                listener.onStock(stock.getFcode(), stock.getSname());
            }
        }
    }

    /**
     * num is the last hundred-bucket of taps already reported. It starts at -1, so the first call
     * always reports at least one like.
     */
    private int num = -1;
    private boolean isLike = false;

    /**
     * num is the running tap count from LikeExplodeView. Example: taps 50 give now 0 and a diff of
     * 1, so like(1) is sent and sum goes up by 1. Taps 150 give now 1, so like(1) again. Taps 199
     * give no change and no report.
     */
    public void countNum(int num) {
        if (!isLike) {
            btn_like.setColorFilter(getContext().getResources().getColor(R.color.EB4D4B));
            tv_like.setTextColor(getContext().getResources().getColor(R.color.EB4D4B));
        }
        // If the tap count falls below a bucket already reported, nothing is sent until it passes
        // that bucket again.
        int now = num / 100;
        if (now - this.num > 0) {
            listener.like(now - this.num);//减少请求的次数进行统计

            this.sum += (now - this.num);
            // Above 10000, the total is shown in tens of thousands: 12345 shows as "1.2w". Exactly
            // 10000 shows as "10000", and 0 or less shows as empty.
            if (sum > 10000) {
                tv_like.setText(new DecimalFormat("0.0").format(sum / 10000D) + "w");
            } else if (sum > 0) {
                tv_like.setText(sum + "");
            } else {
                tv_like.setText("");
            }
            this.num = now;
        }

    }

    /**
     * 直播间收起入口
     */
    public void hide() {
        // Unchecking the face box can request the keyboard through its listener, so the keyboard
        // is hidden last.
        ll_btn_container.setVisibility(View.GONE);
        cb_emoticons.setChecked(false);
        imm.hideSoftInputFromWindow(et_send.getWindowToken(), 0);
    }

    /**
     * 群组被禁言
     *
     * @param isSilent
     */
    public void groupSilent(boolean isSilent, String silent) {
        if (isSilent) {
            hide();
            et_send.setText("");
            if (silent == null)
                silent = "";
            this.slient = silent;//禁言提示
            tv_service.setText(silent);
            tv_service.setVisibility(View.VISIBLE);
            tv_service.setOnClickListener(silentOnClick);
            //禁言改变禁言布局
            cb_set_mode.setOnCheckedChangeListener(cbSilent);
            btn_more.setOnClickListener(silentOnClick);
            view_stock.setOnClickListener(silentOnClick);
            hidePhoto(true);
            vi_ask.setVisibility(View.GONE);
            menu_ask.setVisibility(View.GONE);
        } else {
            tv_service.setVisibility(View.GONE);
            //取消禁言
            cb_set_mode.setOnCheckedChangeListener(cb_set_modOnChecked);
            btn_more.setOnClickListener(btn_moreOnClick);
            view_stock.setOnClickListener(view_stockOnClick);
            hidePhoto(false);
            vi_ask.setVisibility(View.VISIBLE);
            menu_ask.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 服务到期
     */
    public void serviceDue() {
        // No method here makes et_send visible or the buttons clickable again, so this state lasts
        // for the view's lifetime. A tap on the banner goes to listener.serviceDue.
        tv_service.setText("服务已到期");
        tv_service.setVisibility(View.VISIBLE);
        tv_service.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.serviceDue();
            }
        });
        et_send.setText("");
        et_send.setVisibility(View.GONE);
        cb_set_mode.setClickable(false);
        cb_emoticons.setClickable(false);
        btn_more.setClickable(false);
    }

    public void hideRed(boolean hide) {
        view_red.setVisibility(!hide ? View.VISIBLE : View.GONE);
    }

    public void hideStock(boolean hide) {
        view_stock.setVisibility(!hide ? View.VISIBLE : View.GONE);
    }

    public void hideEmoji(boolean hide) {
        cb_emoticons.setVisibility(!hide ? View.VISIBLE : View.GONE);
    }

    public void hidePhoto(boolean hide) {
        view_photo.setVisibility(!hide ? View.VISIBLE : View.GONE);
    }

    /**
     * When more is hidden, the send button shows permanently. The watcher is removed first so it
     * cannot bring the more button back, and it is re-added only when more is shown, so it is
     * never attached twice.
     */
    public void hideMore(boolean hide) {
        btn_more.setVisibility(!hide ? View.VISIBLE : View.GONE);
        tv_more_word.setVisibility(btn_more.getVisibility());
        btn_send.setVisibility(hide ? View.VISIBLE : View.GONE);
        et_send.removeTextChangedListener(textWatcher);
        if (!hide)
            et_send.addTextChangedListener(textWatcher);
    }

    public void hideVoice(boolean hide) {
        cb_set_mode.setVisibility(!hide ? View.VISIBLE : View.GONE);
    }

    public void hideMenu(boolean hide) {
        cb_menu.setVisibility(!hide ? View.VISIBLE : View.GONE);
        // vi_1 becomes INVISIBLE rather than GONE, so it keeps its space when the menu box is
        // hidden.
        vi_1.setVisibility(!hide ? View.VISIBLE : View.INVISIBLE);
    }


    /**
     * Default hint used by silentOnClick and cbSilent until groupSilent sets one.
     */
    private String slient = "该功能暂时不能使用";
    private OnClickListener silentOnClick = view -> ToastUtil.show(getContext(), slient);
    private OnClickListener btn_moreSlientOnClick = view -> {
        if (ll_btn_container.getVisibility() == View.VISIBLE || ll_btn_container.getVisibility() == View.INVISIBLE) {
            ll_btn_container.setVisibility(View.GONE);
        } else {
            ll_btn_container.setVisibility(View.VISIBLE);
        }
    };
    private CompoundButton.OnCheckedChangeListener cbSilent = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // A check is undone at once. setChecked(false) re-enters this listener with the box
            // unchecked, which shows the hint, so one tap gives exactly one toast.
            if (buttonView.isChecked()) {
                buttonView.setChecked(false);
                return;
            }
            ToastUtil.show(getContext(), slient);
        }
    };

    //点赞
    public void setLikeView(LikeExplodeView likeView) {
        likeView.bindView(btn_like);
        likeView.setOnLikeListener(new LikeExplodeView.OnLikeListener() {
            @Override
            public void likeNum(int num) {
                //100个点赞算一次
                countNum(num);
            }
        });

    }

    /**
     * 设置已经点赞了
     */
    public void setLikeStatus(boolean isLike, int sum) {
        this.isLike = isLike;
        this.sum = sum;
        if (isLike) {
            btn_like.setColorFilter(getContext().getResources().getColor(R.color.EB4D4B));
            tv_like.setTextColor(getContext().getResources().getColor(R.color.EB4D4B));
        }
        if (sum > 10000) {
            tv_like.setText(new DecimalFormat("0.0").format(sum / 10000D) + "w");
        } else if (sum > 0) {
            tv_like.setText(sum + "");
        } else {
            tv_like.setText("");
        }
    }

    public EditText getEt_send() {
        return et_send;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is removed before it is added, so reattaching, or attaching after the
        // constructor registered it, leaves one copy.
        ViewTreeObserver observer = activity.getWindow().getDecorView().getViewTreeObserver();
        observer.removeOnGlobalLayoutListener(mLayoutChangeListener);
        observer.addOnGlobalLayoutListener(mLayoutChangeListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the shared permission helper and the emoji click helper, along with the
        // keyboard listener.
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mLayoutChangeListener);
        RxPermissionsLaunUtil.getInstance().release();
        GlobalOnItemClickManagerUtils.getInstance(context).release();
        super.onDetachedFromWindow();

    }

    private void initEmotion() {
        // oldPagerPos lets the indicator animate from the previous page to the selected one.
        vp_complate_emotion_layout.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int oldPagerPos = 0;

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                //指示器从上一页切换到选中页
                ll_point_group.playByStartPointToNext(oldPagerPos, position);
                oldPagerPos = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //计算gridview的高度，用于设置ViewPager的高度
        int screenWidthPixels = ScreenUtil.getScreenWidthPixels(context);
        int gvSpacing = ScreenUtil.getPxByDp(12, context);
        int columnWidth = (screenWidthPixels - gvSpacing * 9) / 8;
        int gvHeight = columnWidth * 3 + gvSpacing * 6;

        //构造出总共的gridview的个数
        List<GridView> emotionGVList = new ArrayList<>();

        //各个gridview需要显示的表情的集合
        List<String> emotionNamesList = new ArrayList<>();

        //从json中读取需要显示的表情的文字，每23个作为一页
        for (String emotionName : JsonParseUtil.parseEmojiList(FileUtils.readAssetsFile(context, "EmojiList.json"))) {
            emotionNamesList.add(emotionName);
            if (emotionNamesList.size() == 23) {
                emotionGVList.add(createEmotionGridView(emotionNamesList, screenWidthPixels, gvSpacing, columnWidth, gvHeight));
                emotionNamesList = new ArrayList<>();
            }
        }

        //将最后的一些表情放到显示集合中去
        if (emotionNamesList.size() > 0) {
            emotionGVList.add(createEmotionGridView(emotionNamesList, screenWidthPixels, gvSpacing, columnWidth, gvHeight));
        }

        //初始化表情导航栏
        ll_point_group.initIndicator(emotionGVList.size());
        emotionPagerGvAdapter = new EmotionPagerAdapter(emotionGVList);
        vp_complate_emotion_layout.setAdapter(emotionPagerGvAdapter);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(screenWidthPixels, gvHeight);
        vp_complate_emotion_layout.setLayoutParams(params);
        //绑定EditText和GridView的item
        GlobalOnItemClickManagerUtils.getInstance(context).attachToEditText(et_send);
    }

    EmotionPagerAdapter emotionPagerGvAdapter;

    /**
     * Rebinds the shared emoji click helper to this bar's text field, for example after another
     * input took it over.
     */
    public void setEditText() {
        GlobalOnItemClickManagerUtils globalOnItemClickManager = GlobalOnItemClickManagerUtils.getInstance(context);
        globalOnItemClickManager.attachToEditText(et_send);
    }

    /**
     * The grid size and cell width come from initEmotion's calculation, so all pages share one
     * height.
     */
    private GridView createEmotionGridView(List<String> emotionNamesList, int gvWidth, int padding, int itemWidth, int gvHeight) {
        //创建一个要返回的GridView对象
        GridView gv = new GridView(context);
        //让选中一个item时的背景透明
        gv.setSelector(android.R.color.transparent);
        //设置8列
        gv.setNumColumns(8);
        //设置Gridview的边界值
        gv.setPadding(padding, padding, padding, padding);
        //设置水平间距
        gv.setHorizontalSpacing(padding);
        //设置垂直间距
        gv.setVerticalSpacing(padding * 2);
        //设置显示宽高
        gv.setLayoutParams(new ViewGroup.LayoutParams(gvWidth, gvHeight));

        //创建并设置gridview的适配器
        EmotionGridViewAdapter adapterGv = new EmotionGridViewAdapter(context, emotionNamesList, itemWidth);
        gv.setAdapter(adapterGv);
        //为GridView绑定使内容item里字符显示的监听器(全局的统一的监听器)
        gv.setOnItemClickListener(GlobalOnItemClickManagerUtils.getInstance(context).getOnItemClickListener());
        //返回设置好的GridView
        return gv;
    }

    private void bindView(View view) {
        et_send = view.findViewById(R.id.et_send);
        btn_send = view.findViewById(R.id.btn_send);
        // tv_service is bound to the view with id tv_server.
        tv_service = view.findViewById(R.id.tv_server);
        btn_more = view.findViewById(R.id.btn_more);
        tv_more_word = view.findViewById(R.id.tv_more_word);
        btn_like = view.findViewById(R.id.btn_like);
        tv_like = view.findViewById(R.id.tv_like);
        cb_menu = view.findViewById(R.id.cb_menu);
        vi_1 = view.findViewById(R.id.vi_1);
        ll_menu = view.findViewById(R.id.ll_menu);
        vi_ask = view.findViewById(R.id.vi_ask);
        menu_ask = view.findViewById(R.id.menu_ask);
        ll_bottom = view.findViewById(R.id.ll_bottom);
        cb_set_mode = view.findViewById(R.id.cb_set_mode);
        recorderView = view.findViewById(R.id.recorderView);
        cb_emoticons = view.findViewById(R.id.cb_emoticons);
        btn_press_to_speak = view.findViewById(R.id.btn_press_to_speak);
        edittext_layout = view.findViewById(R.id.edittext_layout);
        ll_face_container = view.findViewById(R.id.ll_face_container);
        vp_face = view.findViewById(R.id.vp_face);
        ll_face_point = view.findViewById(R.id.ll_face_point);
        //emoji
        ll_emoji_container = view.findViewById(R.id.ll_emoji_container);
        vp_complate_emotion_layout = view.findViewById(R.id.vp_complate_emotion_layout);
        ll_point_group = view.findViewById(R.id.ll_point_group);
        //点击加号显示的布局
        ll_btn_container = view.findViewById(R.id.ll_btn_container);
        view_photo = view.findViewById(R.id.view_photo);
        view_red = view.findViewById(R.id.view_red);
        view_stock = view.findViewById(R.id.view_stock);
        //左下角菜单
        mMenuJys = findViewById(R.id.menu_jys);
        mMenuZs = findViewById(R.id.menu_zs);
        mMenuFw = findViewById(R.id.menu_fw);
        mMenuRed = findViewById(R.id.menu_red);
        mMenuJys.setOnClickListener(this::onMenu);
        mMenuZs.setOnClickListener(this::onMenu);
        mMenuFw.setOnClickListener(this::onMenu);
        menu_ask.setOnClickListener(this::onMenu);
        mMenuRed.setOnClickListener(this::onMenu);
    }


    @Override
    public void onSuccess(String voicePath, int voiceTime) {
        listener.recorderVoiceSucceed(voicePath, voiceTime);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The text is trimmed first, so whitespace-only input counts as empty and keeps the
            // more button showing. tv_more_word always follows btn_more's visibility.
            if (TextUtils.isEmpty(editable.toString().trim())) {
                btn_more.setVisibility(View.VISIBLE);
                btn_send.setVisibility(View.GONE);
            } else {
                btn_more.setVisibility(View.GONE);
                btn_send.setVisibility(View.VISIBLE);
            }
            tv_more_word.setVisibility(btn_more.getVisibility());
        }
    };

    private void onMenu(View view) {
        // Each id is tested separately, and the menu items open pages, the stock search or the red
        // packet flow.
        int id = view.getId();
        if (id == R.id.menu_jys) {
            getContext().startActivity(new Intent(context, TradersActivity.class));
        }
        if (id == R.id.menu_zs) {
            ARouter.getInstance().build("/common/activity/webpage")
                    .withString("other_url", "https://h5.example/p_1.2/h5/home.html")
                    .navigation(getContext());
        }
        if (id == R.id.menu_fw) {
            // The ids come from setTeam_id and setInstitution_id. Any id never set is added to the
            // query as the text "null".
            ARouter.getInstance().build("/common/activity/webpage")
                    .withString("other_url", "https://h5.example/p_1.2/h5/productHome.html?team_id=" + team_id + "&institution_id=" + institution_id + "&company_id=" + company_id)
                    .navigation(getContext());
        }
        if (id == R.id.menu_ask) {
            // This launches the same stock search as view_stock, and the result also returns under
            // REQUEST_STOCK.
            Intent intent2 = new Intent(activity, StockSearchActivity.class);
            intent2.putExtra("PARAM_STOCK_ACTION", "search_stock");
            intent2.putExtra("PARAM_STOCK_TYPE", 3);
            activity.startActivityForResult(intent2, REQUEST_STOCK);
        }
        if (id == R.id.menu_red) {
            listener.sendRedPacket();
        }
    }

    private void menu() {
        cb_menu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Opening the menu swaps it in for the bottom bar and calls hide, which closes the
                // more panel, the face panel and the keyboard.
                if (isChecked) {
                    ll_bottom.setVisibility(View.GONE);
                    ll_menu.setVisibility(View.VISIBLE);
                    hide();
                } else {
                    ll_bottom.setVisibility(View.VISIBLE);
                    ll_menu.setVisibility(View.GONE);
                }
            }
        });
    }


    public void setListener(OnIMInputListener listener) {
        this.listener = listener;
    }

    /**
     * The Handler is created on the thread that builds the view and runs the delayed panel and
     * showBoard posts there.
     */
    private Handler handler = new Handler();
    private String team_id;
    private String institution_id;
    private String company_id;

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    /**
     * Both values are only used in the menu_fw query string.
     */
    public void setInstitution_id(String institution_id, String company_id) {
        this.institution_id = institution_id;
        this.company_id = company_id;
    }

    public interface OnIMInputListener {
        void showBoard();

        void showSoftKeyboard(boolean isShow);

        /**
         * isTeam is true only when the tagged mention is still in the text, and groupPersonBean is
         * null otherwise.
         */
        void send(String content, boolean isTeam, GroupPersonBean groupPersonBean);

        void recorderVideo(String path);

        void recorderVoiceSucceed(String path, int voiceTime);

        void sendFace(IMFace face);

        void onPhotoCropped(String path);

        void onPhotoFail(String path);

        /**
         * num is the number of new like buckets since the last report, never the total.
         */
        void like(int num);

        void serviceDue();

        void sendRedPacket();

        void onStock(String fcode, String sname);
    }
}
