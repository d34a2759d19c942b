/*
 * Lets a logged-in user share a stock, given by the code and name in the intent, into one of their
 * chats. Startup runs a chain of calls: init asks the presenter for share times, success triggers
 * initData, and initFinished fills the list with a header and the chat rows. Tapping a row stores
 * currentBean and opens the share dialog. Its Yes button checks the text and then calls
 * presenter.share, whose outcome appears in the result dialog. The three dialogs are created
 * lazily and reused, and each reports back through a listener this activity implements.
 */
package com.calneto.guqu.imchat.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.calneto.guqu.R;
import com.calneto.guqu.imchat.adapter.share.ShareLastListHeader;
import com.calneto.guqu.imchat.adapter.share.ShareLastListHeaderViewBinder;
import com.calneto.guqu.imchat.adapter.share.StockMessageShareListBinderViewBinder;
import com.calneto.guqu.imchat.fragment.StockMsgDefaultDialog;
import com.calneto.guqu.imchat.fragment.StockMsgShareDialog;
import com.calneto.guqu.imchat.fragment.StockMsgShareResultDialog;
import com.calneto.guqu.imchat.model.ShareBean;
import com.calneto.guqu.imchat.presenter.ShareContract;
import com.calneto.guqu.imchat.presenter.SharePresenter;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;

import java.util.ArrayList;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * One activity serves as the presenter's view and as the listener for list rows and all three
 * dialogs.
 */
@Route(path = "/gq/activity/share_gx")
public class ShareListActivity extends BaseFragmentActivity implements ShareContract.View,
        StockMessageShareListBinderViewBinder.IShareListClickLisenter,
        StockMsgShareResultDialog.IStockMsgShareResultClickLisenter,
        StockMsgDefaultDialog.IStockMsgDefaultClickLisenter,
        StockMsgShareDialog.IStockMsgShareClickLisenter {

    /**
     * Intent extra keys; a missing or empty stock code closes the screen at once.
     */
    public static final String PARAM_STOCK_CODE = "stock_code";
    public static final String PARAM_STOCK_NAME = "stock_name";

    /**
     * Passed to the default dialog and returned in onClicked: a content error reopens the share
     * dialog for editing, and any other code closes the activity.
     */
    private static final int REQUEST_CODE_CONTENT_ERROR = 1;
    private static final int REQUEST_CODE_DEFAULT_ERROR = 0;

    private CalneToTopBar topbar;
    private RecyclerView recyclerView;

    MultiTypeAdapter adapter;
    /**
     * Shared with the adapter, so rows are added by mutating this list and then notifying.
     */
    Items items = new Items();

    SharePresenter presenter;
    StockMsgShareDialog shareDialog;
    StockMsgDefaultDialog defaultDialog;
    StockMsgShareResultDialog resultDialog;

    StockMessageShareListBinderViewBinder binderViewBinder;

    String stockCode;
    String stockName;
    /**
     * The row last tapped; null until then, and showShareDialog and onGoStockMsgClicked read it.
     */
    ShareBean currentBean;
    /**
     * Kept between dialog openings so a rejected text shows again when the share dialog reopens.
     */
    String shareContent;

    /**
     * Stays null for about 100 ms after creation; onYesClicked ignores taps until it exists.
     */
    private SensitiveWordFilter mFilter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guqu_activity_stock_message_share_list);
        ImmersionBar.with(this).statusBarColor(com.calneto.lib_base.R.color.white)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .keyboardEnable(true).init();
        bindView(getWindow().getDecorView());
        init();
        // The filter is built on the main thread after a 100 ms delay, so it is created after the
        // first layout pass.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            mFilter = new SensitiveWordFilter(this);
        }, 100);
    }

    private void init() {
        // If login(999) returns false, setup stops here; onActivityResult with code 999 then
        // reruns init on success or closes the screen.
        if (!login(999)) return;
        stockCode = getIntent().getStringExtra(PARAM_STOCK_CODE);
        stockName = getIntent().getStringExtra(PARAM_STOCK_NAME);
        if (TextUtils.isEmpty(stockCode)) {
            finish();
            return;
        }
        topbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        presenter = new SharePresenter(this, this,null);

        adapter = new MultiTypeAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Each row gets a top gap of the y2 dimension, and the divider drawable is transparent, so
        // only the spacing shows.
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = (int) getResources().getDimension(R.dimen.y2);
            }
        };
        ColorDrawable colorDrawable = new ColorDrawable();
        colorDrawable.setColor(getResources().getColor(R.color.transparent));
        decoration.setDrawable(colorDrawable);
        recyclerView.addItemDecoration(decoration);
        binderViewBinder = new StockMessageShareListBinderViewBinder(this);
        adapter.register(ShareBean.class, binderViewBinder);
        adapter.register(ShareLastListHeader.class, new ShareLastListHeaderViewBinder());
        adapter.setItems(items);
        recyclerView.setAdapter(adapter);

        // Starts the chain: onGetShareTimes, then initData, then initFinished.
        presenter.getShareTimes();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void dismissLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showError(long code, String message) {
        // Presenter errors use the default request code, so dismissing the dialog closes the
        // activity.
        showDefaultDialog(message, REQUEST_CODE_DEFAULT_ERROR);
    }

    @Override
    public void initFinished(boolean success, ArrayList<ShareBean> list) {
        // The header is added only together with at least one row, so a null or empty list leaves
        // the screen blank.
        if (list != null && !list.isEmpty()) {
            items.add(new ShareLastListHeader());
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetShareTimes(boolean success, String data) {
        if (success) {
            presenter.initData();
        } else {
            showDefaultDialog(data, REQUEST_CODE_DEFAULT_ERROR);
        }
    }

    @Override
    public void getShareStatusFinished(boolean success, String data) {
        // Opens the share dialog on success, which relies on currentBean already being set.
        if (success) {
            showShareDialog();
        } else {
            showDefaultDialog(data, REQUEST_CODE_DEFAULT_ERROR);
        }
    }

    @Override
    public void shareFinished(boolean success) {
        if (success) {
            showResultDialog(R.mipmap.guqu_icon_send_ok, "已发送");
        } else {
            showResultDialog(R.mipmap.guqu_icon_send_faliure, "发送失败，请稍后再试");
        }
    }

    @Override
    public void onItemClicked(View view, ShareBean bean) {
        currentBean = bean;
        showShareDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode){
            case 999:
                if(resultCode == RESULT_OK){
                    init();
                }else{
                    finish();
                }
                break;
            // Code 1000 reloads the chat list on RESULT_OK; otherwise the screen closes as
            // cancelled.
            case 1000:
                if(resultCode == RESULT_OK){
                    presenter.initData();
                }else{
                    setResult(RESULT_CANCELED);
                    finish();
                }
        }
    }

    @Override
    public void onBackClicked() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onClicked(int requestCode) {
        // Drops the dialog reference before acting, so the next error builds a new dialog
        // instance.
        destroyDefaultDialog();
        if (requestCode == REQUEST_CODE_CONTENT_ERROR) {
            showShareDialog();
        } else {
            finish();
        }
    }

    @Override
    public void onNoClicked() {
        destroyShareDialog();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onYesClicked(String text) {
        // Saved before the checks, so a rejected text comes back in the reopened share dialog.
        shareContent = text;
        if (null==mFilter){
            return;
        }
        // With DOTALL this matches any text holding 11 consecutive digits anywhere, even across
        // line breaks: "see 12345678901 now" is rejected, while "1234567890" (10 digits) passes.
        String regexMobile = ".*\\d{11}.*$";
        Pattern pattern = Pattern.compile(regexMobile, Pattern.DOTALL);
        Matcher matcher = pattern.matcher(text);

        Set<String> badWordSet = mFilter.getSensitiveWord(shareContent, 2);
        if(matcher.matches() || (badWordSet!=null && badWordSet.size()>0)){
            showDefaultDialog("对不起，本条信息因涉及法律相关敏感词导致发送失败，请修改后再发送", REQUEST_CODE_CONTENT_ERROR);
            return;
        }
        if (currentBean != null) {
            destroyShareDialog();
            // A group_id other than "0" shares into that group with target "0". Group "0" shares
            // one-to-one, so the bean's target_id is sent instead.
            if (!"0".equals(currentBean.getGroup_id())) {
                presenter.share(currentBean.getGroup_id(), "0", stockCode, stockName, shareContent);
            } else {
                presenter.share(currentBean.getGroup_id(), currentBean.getTarget_id(), stockCode, stockName, shareContent);
            }
        }
    }

    @Override
    public void onGoStockMsgClicked() {
        // Opens the chat the stock went to, with the extras the chat list gives a conversation.
        startActivity(new Intent(this, IMChatRoomActivity.class)
                .putExtra(IMChatRoomActivity.PARM_GROUP_ID, currentBean.getGroup_id())
                .putExtra(IMChatRoomActivity.PARM_TAGET_ID, currentBean.getTarget_id())
                .putExtra(IMChatRoomActivity.PARM_BOX_IMAGE, currentBean.getBox_image())
                .putExtra(IMChatRoomActivity.PARM_BOX_NAME, currentBean.getBox_name()));
    }

    /**
     * Reuses one dialog instance but gives it fresh arguments each time. The content key is set
     * only for non-empty text, so a first opening starts blank.
     */
    private void showShareDialog() {
        if (shareDialog == null) {
            shareDialog = new StockMsgShareDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putString("img", currentBean.getBox_image());
        bundle.putString("title",currentBean.getBox_name());
        if (!TextUtils.isEmpty(shareContent)) {
            bundle.putString("content", shareContent);
        }
        shareDialog.setArguments(bundle);
        shareDialog.show(getSupportFragmentManager(), "shareDialog");
    }

    /**
     * Only drops the reference; the next showShareDialog creates a new instance.
     */
    private void destroyShareDialog() {
        shareDialog = null;
    }

    private void showResultDialog(int img, String text) {
        if (resultDialog == null) {
            resultDialog = new StockMsgShareResultDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putInt("img", img);
        bundle.putString("text", text);
        resultDialog.setArguments(bundle);
        resultDialog.show(getSupportFragmentManager(), "resultDialog");
    }

    private void destroyResultDialog() {
        resultDialog = null;
    }

    private void showDefaultDialog(String text, int requestCode) {
        if (defaultDialog == null) {
            defaultDialog = new StockMsgDefaultDialog();
        }
        Bundle bundle = new Bundle();
        bundle.putString("text", text);
        bundle.putInt("request_code", requestCode);
        defaultDialog.setArguments(bundle);
        defaultDialog.show(getSupportFragmentManager(), "defaultDialog");
    }

    private void destroyDefaultDialog() {
        defaultDialog = null;
    }

    /**
     * Clears all dialog references so later show calls create new instances.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyShareDialog();
        destroyDefaultDialog();
        destroyResultDialog();
    }

    @Override
    public void onBackPressed() {
        // System back reports RESULT_CANCELED, the same as the top bar's left button.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void bindView(View view) {
        topbar = (CalneToTopBar) view.findViewById(R.id.topbar);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
    }

}
