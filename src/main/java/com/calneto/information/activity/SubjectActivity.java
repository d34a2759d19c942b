/*
 * Shows one subject: a header with its image, name, description and purchase status, above an
 * ArticleFragment that lists the subject's articles. onCreate reads the subject from the intent,
 * either as a whole bean or as a bare id. initView stops if neither is present; otherwise it wires
 * the toolbar, pull-to-refresh and header listeners, adds the fragment, and requests the subject
 * from the server. A successful response replaces subjectBean, and showDetail fills the header
 * from it, while a failed request leaves the header empty. A pull-down repeats that request and
 * hands the refresh layout to the fragment, so the header and the list reload together.
 */
package com.calneto.information.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.calneto.information.R;
import com.calneto.information.biz.INFOBiz;
import com.calneto.information.fragment.ArticleFragment;
import com.calneto.information.model.SubjectBean;
import com.calneto.information.model.TabBean;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableCoordinatorLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@Route(path = "/gx/activity/subject")
public class SubjectActivity extends BaseFragmentActivity implements PullToRefreshLayout.OnRefreshListener {

    /**
     * Intent key for a serialized SubjectBean.
     */
    public static final String PARAMETER = "parameter";
    public static final int PAY_RESULT_CODE = 1001;
    /**
     * Starts as the intent's bean and is replaced by the server's copy after each successful
     * getSubject, while onRefresh keeps reading its as_id.
     */
    private SubjectBean subjectBean;

    CalneToTopBar mToolBar;
    PullToRefreshLayout mRefreshLayout;
    PullableCoordinatorLayout pullable_coordinator;
    AppBarLayout header_container;
    SimpleDraweeView img;
    TextView tv_name;
    ImageView img_status;
    TextView tv_intro;
    TextView tv_num;
    TextView tv_time;
    TextView tv_details;
    TextView tv_unfold;
    private View mBtnSubscribe;
    private ArticleFragment articleFragment;
    private List<SubjectBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.info_activity_subject);
        // Must run before initView, because initView and showDetail use the views that bindView
        // looks up.
        bindView(getWindow().getDecorView());
        // The subject passed in is only needed for its as_id. The header is filled from the
        // server's copy once it arrives. A link (ActId 4) passes the as_id alone, as "id".
        if (getIntent() != null && getIntent().getSerializableExtra(PARAMETER) != null)
            subjectBean = (SubjectBean) getIntent().getSerializableExtra(PARAMETER);
        else if (getIntent() != null && getIntent().getStringExtra("id") != null) {
            subjectBean = new SubjectBean();
            subjectBean.setAs_id(getIntent().getStringExtra("id"));
        }

        initView();
    }

    private void initView() {
        // With neither extra, subjectBean stays null and the screen stays blank with no listeners
        // at all, including the toolbar's back click.
        if (subjectBean == null)
            return;
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }
        });

        mRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh is allowed only while the app bar is fully expanded (offset 0); once the
        // header has scrolled up at all, a downward drag cannot start a refresh.
        header_container.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (verticalOffset == 0) {
                    pullable_coordinator.setCanPullDown(true);
                } else {
                    pullable_coordinator.setCanPullDown(false);
                }
            }
        });

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A subject's articles are asked for by its as_id, carried as the tab's id.
        TabBean tab = new TabBean();
        tab.setId(subjectBean.getAs_id());
        articleFragment = ArticleFragment.getSubject(tab, true);
        fragmentTransaction.add(R.id.fl, articleFragment);
        // Allowing state loss keeps the commit from throwing if the activity's state has already
        // been saved.
        fragmentTransaction.commitAllowingStateLoss();
        getSubject(subjectBean.getAs_id());
    }

    private void getSubject(String as_id) {
        new INFOBiz().getSubject(as_id).enqueue(new Callback<ApiModel<SubjectBean>>() {
            @Override
            public void onResponse(Call<ApiModel<SubjectBean>> call, Response<ApiModel<SubjectBean>> response) {
                // Every level of the response is checked, so a missing body or null data keeps the
                // previous subjectBean and header unchanged.
                if (response != null && response.body() != null && response.body().getData() != null) {
                    SubjectBean bean = response.body().getData();
                    if (bean != null) {
                        subjectBean = bean;
                        showDetail(subjectBean);
                    }
                }
            }

            @Override
            public void onFailure(Call<ApiModel<SubjectBean>> call, Throwable t) {

            }
        });
    }

    private void showDetail(SubjectBean subjectBean) {
        img.setImageURI(subjectBean.getImg());
        tv_name.setText(subjectBean.getName());
        // This works as a measuring step: with a 5-line cap, the line count tops out at 5, so a
        // count above 4 means the text needs more than 4 lines. For example, a 7-line description
        // counts 5, so the expand link shows and 4 lines stay visible; a 3-line one counts 3, so
        // the link is hidden.
        tv_details.setMaxLines(5);
        tv_details.setText(subjectBean.getDesc_info());
        tv_unfold.setText("展开更多");
        tv_unfold.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tv_unfold.setVisibility(tv_details.getLineCount() > 4 ? View.VISIBLE : View.GONE);
        tv_details.setMaxLines(4);
        // Cleared first so that a refresh which returns an unbought subject does not keep an
        // earlier expiry text.
        tv_time.setText("");
        // is_buy 1 shows flag 1 plus the end time followed by "到期"; 2 shows flag 2 with no time;
        // any other value hides the status icon.
        if (subjectBean.getIs_buy() == 1) {
            img_status.setImageResource(R.drawable.info_ic_subject_flag_1);
            tv_time.setText(subjectBean.getEnd_time() + "到期");
        } else if (subjectBean.getIs_buy() == 2) {
            img_status.setImageResource(R.drawable.info_ic_subject_flag_2);
        } else {
            img_status.setVisibility(View.GONE);
        }
    }

    void unfold() {
        // Toggles between the 4-line cap and no cap, and the label is then chosen from the new
        // cap: "展开更多" when collapsed, "收起更多" when expanded.
        tv_details.setMaxLines(tv_details.getMaxLines() == 4 ? Integer.MAX_VALUE : 4);
        tv_unfold.setText(tv_details.getMaxLines() == 4 ? "展开更多" : "收起更多");
    }

    void subscribe() {

    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Runs only after initView passed its null check and set up the refresh listener and the
        // fragment, so subjectBean and articleFragment are set here.
        getSubject(subjectBean.getAs_id());
        articleFragment.onRefresh(mRefreshLayout);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

    }

    private void bindView(View view) {
        mToolBar = (CalneToTopBar) view.findViewById(R.id.toolbar);
        mRefreshLayout = (PullToRefreshLayout) view.findViewById(R.id.refresh_layout);
        pullable_coordinator = (PullableCoordinatorLayout) view.findViewById(R.id.pullable_coordinator);
        header_container = view.findViewById(R.id.header_container);
        img = (SimpleDraweeView) view.findViewById(R.id.img);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        img_status = (ImageView) view.findViewById(R.id.img_status);
        tv_intro = (TextView) view.findViewById(R.id.tv_intro);
        tv_num = (TextView) view.findViewById(R.id.tv_num);
        tv_time = (TextView) view.findViewById(R.id.tv_time);
        tv_details = (TextView) view.findViewById(R.id.tv_details);
        tv_unfold = (TextView) view.findViewById(R.id.tv_unfold);
        mBtnSubscribe = view.findViewById(R.id.btn_subscribe);

        tv_unfold.setOnClickListener(v -> {
            unfold();
        });
        mBtnSubscribe.setOnClickListener(v -> {
            subscribe();
        });
    }
}
