/*
 * Repost screen for one live entry with a user-written message. onCreate binds views first and
 * starts a request for the remaining @ALL count. It then wires the top bar and builds the adapter,
 * and only after that reads the entry from the launching Intent, because getIntentData configures
 * that adapter. A text watcher keeps a character counter and the hasWarmWord flag current. The top
 * bar's right button checks that flag and the trimmed text, then transpondLive sends the entry's
 * policy id, the message and mIsPush; a successful send returns RESULT_OK to the caller and closes
 * the screen.
 */
package com.calneto.live.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.lib_base.utils.badword.SensitiveWordFilter;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base_gxs.adapter.CalneToBaseAdapter;
import com.calneto.lib_base_gxs.model.MasterLive;
import com.calneto.lib_base_gxs.view.ListViewForScrollView;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.live.R;
import com.calneto.live.adapter.MasterLiveRoomAdapter;
import com.calneto.live.net.GetAllMemberParam;
import com.calneto.live.net.TranspondLiveParam;
import com.calneto.market.net.LiteHttpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class TranspondLiveActivity extends BaseFragmentActivity {
    /**
     * Intent extra key under which the caller puts the serializable MasterLive.LiveEntity to
     * repost; getIntentData reads it back.
     */
    public static final String TRANSPOND_LIVE = "TRANSPOND_LIVE";
    private CalneToTopBar toolbar;
    private EditText transpondLiveTv;
    private TextView inputTextNumTv;
    private TextView errorTextTv;
    private ListViewForScrollView listView;
    private MasterLive.LiveEntity liveEntity;
    /**
     * Backing list passed to the adapter's setData in initAdapterListner; getIntentData later
     * fills it with the single entry being reposted.
     */
    private List<MasterLive.LiveEntity> liveEntityList = new ArrayList<>();
    MasterLiveRoomAdapter masterLiveRoomAdapter;
    // 敏感词工具类
    private SensitiveWordFilter sensitiveWordFilter;
    /**
     * True while the current text contains at least one filtered word; only the text watcher sets
     * it, and rightClick reads it to block sending.
     */
    private boolean hasWarmWord = false;
    private View mErrorContainer;
    private TextView mAtAllText;
    private static final int SELECTED_AT_ALL = 1, UN_SELECTED_AT_ALL = 0;
    // 1: @ALL 推送, 2: 不推送
    private int mIsPush = 2;
    private int mMasterAtAllCount = 0;
    /**
     * Order matters: bindView must run before anything touches views. initAdapterListner must run
     * before getIntentData, which calls setContentMaxLine and notifyDataSetChanged on the adapter
     * that initAdapterListner creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transpond_live_activity);
        bindView(getWindow().getDecorView());
        requestAtAllSum();
        initTopBarListner();
        initAdapterListner();
        getIntentData();
        viewListner();
    }
    /**
     * Builds the sensitive-word filter before attaching the watcher that uses it.
     */
    private void viewListner() {
        sensitiveWordFilter = new SensitiveWordFilter(this);
        transpondLiveTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text resets the counter, the flag and the error row together, so a
                // stale warning cannot keep blocking the send button.
                if (TextUtils.isEmpty(s)) {
                    inputTextNumTv.setText("0/1000");
                    hasWarmWord = false;
                    errorTextTv.setText("");
                    mErrorContainer.setVisibility(View.GONE);
                } else {
                    // The counter shows the current length against 1000, e.g. 12 characters gives
                    // "12/1000"; nothing here cuts input at that length.
                    inputTextNumTv.setText(s.length() + "/1000");
                    if (sensitiveWordFilter == null) return;
                    Set<String> result = sensitiveWordFilter.getSensitiveWord(s.toString(), 2);
                    // Each run recomputes the flag from the whole text, so deleting the last
                    // flagged word clears the warning.
                    if (result != null && result.size() > 0) {
                        // 存在敏感词提示
                        hasWarmWord = true;
                        // Found words are joined with "、" into one list shown after the prefix.
                        String warmText = StringUtil.join(result, "、");
                        errorTextTv.setText("包含敏感词" + warmText);
                        mErrorContainer.setVisibility(View.VISIBLE);
                    } else {
                        hasWarmWord = false;
                        errorTextTv.setText("");
                        mErrorContainer.setVisibility(View.GONE);
                    }
                }
            }
        });

    }

    /**
     * If the Intent carries no entry, this returns and leaves the list empty; transpondLive then
     * returns without sending anything.
     */
    private void getIntentData() {
        liveEntity = (MasterLive.LiveEntity) getIntent().getSerializableExtra(TRANSPOND_LIVE);
        if (liveEntity == null) return;
        liveEntityList.clear();
        liveEntityList.add(liveEntity);
        // Limits the entry's content to two lines in this preview.
        masterLiveRoomAdapter.setContentMaxLine(2);
        masterLiveRoomAdapter.notifyDataSetChanged();
    }

    private void initAdapterListner() {
        masterLiveRoomAdapter = new MasterLiveRoomAdapter(this, new CalneToBaseAdapter.IOnClickLisetner<MasterLive.LiveEntity>() {
            @Override
            public void onClick0(View view, MasterLive.LiveEntity entity) {

            }

            @Override
            public void onClick1(View view, MasterLive.LiveEntity entity) {

            }

            @Override
            public void onClick2(View view, MasterLive.LiveEntity entity) {

            }
        });
        // Hides the adapter's bottom and top share rows, leaving only the entry preview. The click
        // callbacks above are empty, so taps on the preview do nothing.
        masterLiveRoomAdapter.hideBottomLin(true);
        masterLiveRoomAdapter.hideTopShreLin(true);
        masterLiveRoomAdapter.setData(liveEntityList);
        listView.setAdapter(masterLiveRoomAdapter);
    }

    private void initTopBarListner() {
        toolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                // Checks run in order, flagged words first and then text that is empty after
                // trimming; the request is sent only when both pass.
                if (hasWarmWord) {
                    ShowToast("输入内容包含敏感词", Toast.LENGTH_SHORT);
                    return;
                }
                if (TextUtils.isEmpty(transpondLiveTv.getText().toString().trim())) {
                    ShowToast("请先输入内容", Toast.LENGTH_SHORT);
                    return;
                }
                transpondLive();
            }
        });
    }

    private void transpondLive() {
        if (liveEntity == null) return;
        showLoadingDialog();
        // The message is trimmed before sending. The empty check in rightClick also looks at the
        // trimmed text.
        String message = transpondLiveTv.getText().toString().trim();
        // The policy id is sent as its decimal string, and mIsPush carries 1 or 2 depending on the
        // @ALL toggle.
        String policyId = String.valueOf(liveEntity.getPolicy_id());
        LiteHttpUtil.getInstance().init(TranspondLiveActivity.this).getLiteHttp().executeAsync(
                new TranspondLiveParam(policyId, message, mIsPush).setHttpListener(new HttpListener<ApiModel>() {
                    @Override
                    public void onSuccess(ApiModel apiModel, Response<ApiModel> response) {
                        super.onSuccess(apiModel, response);
                        // Only code 1 counts as success. Any other code just dismisses the dialog
                        // and leaves the screen open with the text intact.
                        if(apiModel!=null&&apiModel.getCode()== 1){
                            ShowToast("发布成功", Toast.LENGTH_SHORT);
                            setResult(RESULT_OK);
                            finish();
                        }
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onFailure(HttpException e, Response<ApiModel> response) {
                        super.onFailure(e, response);
                        dismissLoadingDialog();
                    }
                })
        );
    }

    private void requestAtAllSum() {
        LiteHttpUtil.getInstance().init(this).getLiteHttp().executeAsync(new GetAllMemberParam()
                .setHttpListener(new HttpListener<BaseData>() {
                    @Override
                    public void onSuccess(BaseData baseData, Response<BaseData> response) {
                        super.onSuccess(baseData, response);
                        mMasterAtAllCount = baseData.getData().intValue();
                        mAtAllText.setText("@ALL(今日可用" + mMasterAtAllCount + "次)");
                    }

                    @Override
                    public void onFailure(HttpException e, Response<BaseData> response) {
                        super.onFailure(e, response);
                        mAtAllText.setText("@ALL(今日可用" + mMasterAtAllCount + "次)");
                    }
                }));
    }

    private void atAllClick(View view) {
        if (mMasterAtAllCount == 0) return;
        int selected = Integer.valueOf(view.getTag().toString());
        if (selected == UN_SELECTED_AT_ALL) {
            mAtAllText.setTag(SELECTED_AT_ALL);
            mAtAllText.setTextColor(getResources().getColor(R.color.blue_search));
            mIsPush = 1;
        } else if (selected == SELECTED_AT_ALL) {
            mAtAllText.setTag(UN_SELECTED_AT_ALL);
            mIsPush = 2;
            mAtAllText.setTextColor(getResources().getColor(R.color.text_third_title));
        }
    }

    private void bindView(View parent) {
        toolbar = (CalneToTopBar) parent.findViewById(R.id.toolbar);
        transpondLiveTv = (EditText) parent.findViewById(R.id.transpondLiveTv);
        inputTextNumTv = (TextView) parent.findViewById(R.id.inputTextNumTv);
        errorTextTv = (TextView) parent.findViewById(R.id.errorTextTv);
        listView = (ListViewForScrollView) parent.findViewById(R.id.listView);
        mAtAllText = (TextView) parent.findViewById(R.id.at_all_text);
        mErrorContainer = parent.findViewById(R.id.error_container);
        // Clicks go through atAllClick, which returns early while the @ALL count is 0.
        mAtAllText.setOnClickListener(this::atAllClick);
    }
}
