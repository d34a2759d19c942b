/*
 * Builds the message centre's tabs from the group list the presenter returns, and shows the
 * loading, empty or retry state until the tabs exist. onCreate binds the views, sets up the top
 * bar and the status view, then asks the presenter for the groups. The answer arrives in
 * messageGroupSuccess, which creates one page per group, puts the group's classify id in the
 * page's arguments and hands all pages to the pager. A failure before any tab exists switches to
 * the retry view, and its retry asks for the groups again. The mark-all-read answer tells each
 * page whose view exists to refresh.
 */
package com.calneto.me.message.activity;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_base.fragment.LazyLoadFragment;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.TopBarClickListener;
import com.calneto.lib_base.widget.emptylayout.CommonEmptyView;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.fragment.CoreBaseFragment;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.lib_core.widget.slidingtab.CommonStatePagerAdapter;
import com.calneto.lib_core.widget.slidingtab.SlidingTabLayout;
import com.calneto.me.R;
import com.calneto.me.message.fragment.MessageFragment;
import com.calneto.me.message.fragment.MessageSystemFragment;
import com.calneto.me.message.fragment.OptionalMessageFragment;
import com.calneto.me.message.model.MessageGroupItemModel;
import com.calneto.me.message.model.MessageItemModel;
import com.calneto.me.message.presenter.MessageContract;
import com.calneto.me.message.presenter.MessagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The message centre: one tab per message group the server lists, each a page of that group's
 * messages. The system group shows in MessageSystemFragment, the watchlist group in
 * OptionalMessageFragment, every other group in MessageFragment. The top bar's right button marks
 * every message read.
 */
@Route(path = "/me/messagecenter")
public class MessageMainActivity extends BaseFragmentActivity implements MessageContract.View {
    CalneToTopBar mToolBar;
    SlidingTabLayout mTabs;
    ViewPager mViewPager;
    EmptyLayout mEmptyLayout;

    private MessagePresenter mPresenter;
    /**
     * The tab pages in tab order; an empty list means the tabs are not built yet, which both
     * messageGroupSuccess and showError test.
     */
    private final List<CoreBaseFragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.me_activity_message_main);
        bindView(getWindow().getDecorView());
        initView();
        mPresenter = new MessagePresenter(this, this, null);
        mPresenter.getMessageGroupList();
    }

    private void initView() {
        mToolBar.setTitle("消息中心");
        mToolBar.showRightText(true, "全部已读");
        mToolBar.setTopBarClickListener(new TopBarClickListener() {
            @Override
            public void leftClick() {
                super.leftClick();
                finish();
            }

            @Override
            public void rightClick() {
                super.rightClick();
                mPresenter.allLookMessage();
            }
        });
        mEmptyLayout.setStatusView(new CommonEmptyView(this)
                .setRetryClickLister(() -> {
                    mEmptyLayout.showLoading();
                    mPresenter.getMessageGroupList();
                })
                .setEmptyText("暂无消息"));
        // Loading stays on until a group answer or an error switches it to content, empty or
        // retry.
        mEmptyLayout.showLoading();
    }

    @Override
    public void messageGroupSuccess(boolean isSuccess, List<MessageGroupItemModel> groups) {
        // The tabs are built once; later group lists (after a retry) leave them as they are.
        if (!mFragments.isEmpty()) return;
        // A null or empty list shows the empty state and builds no tabs, so mFragments stays empty
        // and a later answer can still build them.
        if (groups == null || groups.isEmpty()) {
            mEmptyLayout.showEmpty();
            return;
        }
        for (MessageGroupItemModel group : groups) {
            // A null name becomes "", so the contains checks below cannot throw and the tab gets
            // an empty title.
            String name = group.getName() == null ? "" : group.getName();
            LazyLoadFragment page;
            // The first matching marker wins, so a name that holds both markers gets
            // MessageSystemFragment.
            if (name.contains("系统")) {
                page = new MessageSystemFragment();
            } else if (name.contains("自选")) {
                page = new OptionalMessageFragment();
            } else {
                page = new MessageFragment();
            }
            Bundle args = new Bundle();
            // The same key from MessageFragment is used for all three page types.
            args.putInt(MessageFragment.CLASSIFY_ID, group.getClassify_id());
            page.setArguments(args);
            page.setTitle(name);
            mFragments.add(page);
        }
        mViewPager.setAdapter(new CommonStatePagerAdapter(getSupportFragmentManager(), mFragments));
        mTabs.setViewPager(mViewPager);
        mEmptyLayout.showContent();
    }

    @Override
    public void allLookMessage(String message) {
        // Every loaded list stores its messages as read and redraws without the unread marks.
        for (CoreBaseFragment page : mFragments) {
            // A page whose view does not exist yet is skipped, because it has no list to redraw.
            if (page.getView() == null) continue;
            if (page instanceof MessageFragment) ((MessageFragment) page).updateData();
            else if (page instanceof MessageSystemFragment) ((MessageSystemFragment) page).updateData();
            else if (page instanceof OptionalMessageFragment) ((OptionalMessageFragment) page).updateData();
        }
        ToastUtil.show(this, message);
    }

    @Override
    public void getMessageListSuccess(boolean isSuccess, List<MessageItemModel> messageItemList) {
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
    public void showError(long errorCode, String msg) {
        // Once the tabs exist, an error only shows a toast and leaves the pages in place.
        if (mFragments.isEmpty()) mEmptyLayout.showRetry();
        ToastUtil.show(this, msg);
    }

    private void bindView(View view) {
        mToolBar = view.findViewById(R.id.toolbar);
        mTabs = view.findViewById(R.id.sliding_tab_layout);
        mViewPager = view.findViewById(R.id.view_pager);
        mEmptyLayout = view.findViewById(R.id.empty_layout);
    }
}
