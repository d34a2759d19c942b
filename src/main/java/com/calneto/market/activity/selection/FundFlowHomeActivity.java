/*
 * Shows a screen that loads fund-flow categories through a CategoryPresenter and turns each one
 * into a tappable row in a vertical container. onCreate binds the views, colors them for the dark
 * or light stock background, asks the presenter for data and wires the top bar. The presenter
 * answers through initFinish, which rebuilds the rows. A row whose code is "zxg" opens
 * OptionalFundActivity once login() passes, keeping the pending Intent in mIntent so
 * onActivityResult can start it after a successful login; any other row opens FundFlowActivity
 * with that row's code and name.
 */
package com.calneto.market.activity.selection;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.util.ScreenUtil;
import com.calneto.market.R;
import com.calneto.market.activity.HQBaseActivity;
import com.calneto.market.activity.optional.OptionalFundActivity;
import com.calneto.market.model.stock.Category;
import com.calneto.market.presenter.stock.CategoryContract;
import com.calneto.market.presenter.stock.CategoryPresenter;

import java.util.List;

@Route(path = "/data/activity/zjlx")
public class FundFlowHomeActivity extends HQBaseActivity implements CategoryContract.View {
    LinearLayout mFundFlowContainer;
    CalneToTopBar mToolbar;
    View mRootView;
    /**
     * Intent for the "zxg" row, held across a login round trip: set on click, then started and
     * cleared in onActivityResult.
     */
    Intent mIntent;
    private static final int type=2;
    CategoryPresenter mCategoryPresenter;
    private static final String ZXG_CODE="zxg";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fund_flow_home);
        // bindView has to run before initView and initClick, because both use the fields it fills.
        bindView(getWindow().getDecorView());

        initView();
        initClick();
    }

    private void initView(){
        mFundFlowContainer.setBackgroundColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.black: R.color.white));
        mRootView.setBackgroundColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_title_page: R.color.hq_title_page));

        // The activity serves as both context and view for the presenter, so the result comes back
        // through initFinish.
        mCategoryPresenter=new CategoryPresenter(this,this,null);
        // type is the fixed value 2, passed to the presenter on every load.
        mCategoryPresenter.initData(type);

    }
    private void initClick(){
        mToolbar.setSpaceShow();
        mToolbar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                FundFlowHomeActivity.this.finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                FundFlowHomeActivity.this.goToSearch(true);
            }
        });
    }

    /**
     * Rebuilds the container from list. A null or empty list leaves the existing rows in place;
     * otherwise every child is removed and each bean adds a text row followed by a divider, so 3
     * beans give 6 children.
     */
    private void bindData(List<Category.CategoryBean> list) {
        if (list ==null || list.size()<=0){
            return;
        }
        mFundFlowContainer.removeAllViews();
        // Dimensions are read once as pixels and truncated to int; the text size is converted back
        // through ScreenUtil.getDpByPx before setTextSize, which reads its argument as scaled
        // units.
        int textSize= (int ) getResources().getDimension(R.dimen.x48);
        int height= (int ) getResources().getDimension(R.dimen.y135);
        int dividerHeight=(int ) getResources().getDimension(R.dimen.y1);
        int marginRight=(int ) getResources().getDimension(R.dimen.x36);

        Drawable right = getResources().getDrawable(CalneToCommon.isStockBgDark() ? R.mipmap.icon_arrow_right_white : R.mipmap.icon_arrow_right_gray);
        int fontColor = getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.text_white : R.color.text_first_title);
        for (Category.CategoryBean bean:list){
            TextView textView=new TextView(this);
            textView.setTextColor(fontColor);
            textView.setTextSize(ScreenUtil.getDpByPx(textSize,this));
            textView.setText(bean.getSNAM());
            textView.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams param=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
            param.setMargins(0,0,marginRight,0);
            textView.setLayoutParams(param);
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
            textView.setBackground(getResources().getDrawable(R.drawable.hq_fund_flow_bg));

            // The lambda captures this row's bean, so each row opens the screen for its own code
            // and name.
            textView.setOnClickListener(v -> {
                if(ZXG_CODE.equals(bean.getFCOD())){
                    mIntent = new Intent(this, OptionalFundActivity.class);
                    mIntent.putExtra("PARAM_GROUP_ID", 0);
                    mIntent.putExtra("PARAM_PAGE_TITLE", bean.getSNAM());
                    mIntent.putExtra("PARAM_FROM_PAGE", OptionalFundActivity.FROM_SELECTION_PAGE);
                    // The intent is stored before the login check, so a failed check leaves it
                    // pending for onActivityResult instead of dropping it.
                    if (!login()) return;
                    startActivity(mIntent);
                }else {
                    Intent intent=new Intent(this, FundFlowActivity.class);
                    intent.putExtra("PARAM_TYPE_CODE", bean.getFCOD());
                    intent.putExtra("PARAM_PAGE_TITLE", bean.getSNAM());
                    startActivity(intent);
                }
            });
            mFundFlowContainer.addView(textView);
            mFundFlowContainer.addView(addDividerView(dividerHeight));
        }
    }

    /**
     * Builds a full-width divider of the given pixel height, colored for the current background;
     * the caller adds it to the container.
     */
    private View addDividerView(int height){
        View view=new View(this);
        view.setBackgroundColor(getResources().getColor(CalneToCommon.isStockBgDark() ? R.color.hq_title_page: R.color.cccccc));
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height));
        return view;
    }
  

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(long errorCode, String error) {

    }

    @Override
    public void initFinish(boolean isceeded, List<Category.CategoryBean> list) {
        if (isceeded){
            bindData(list);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a LOGIN request that ends with RESULT_OK starts the stored intent. Clearing it
        // afterwards keeps a later login result from reopening the same screen.
        if(requestCode == LOGIN){
            if(resultCode == RESULT_OK){
                if(mIntent != null){
                    startActivity(mIntent);
                    mIntent = null;
                }
            }
        }
    }

    private void bindView(View view) {
        this.mToolbar = (CalneToTopBar) view.findViewById(R.id.toolbar);
        mRootView=view.findViewById(R.id.root_view);
        this.mFundFlowContainer = (LinearLayout) view.findViewById(R.id.fund_flow_container);
    }
}
