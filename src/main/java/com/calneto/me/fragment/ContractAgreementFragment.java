/*
 * Loads one tab's contract list page by page and keeps a plain row list in step with the server's
 * answers. onCreateView reads the tab type from the arguments and asks for page 1. A pull asks for
 * page 1 again, and a load-more asks for the page after mPage. Each answer is handled on the main
 * thread. A successful answer records its page, clears the rows for page 1, appends one row per
 * contract and redraws. Every answer, whether it succeeds or fails, closes both the refresh and
 * the load-more indicators.
 */
package com.calneto.me.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseBiz;
import com.calneto.lib_base.fragment.LazyLoadFragment;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.me.R;
import com.calneto.me.adapter.ContractAgreementAdapter;
import com.calneto.me_kotlin.model.data.MyAgreementModel;
import com.calneto.me_kotlin.model.remote.MyAgreementService;
import com.calneto.netlib.protocol.RetrofitClient;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * One tab of the contracts page: the contracts still to sign (type "0") or the signed ones ("1"),
 * 20 a page, with pull to refresh and load more. Each row shows the tab's sign state.
 */
public class ContractAgreementFragment extends LazyLoadFragment implements PullToRefreshLayout.OnRefreshListener {
    private static final String PARAM_TYPE = "PARAM_TYPE";
    private static final String PAGE_SIZE = "20";

    PullToRefreshLayout mRefreshLayout;
    PullableRecyclerView mListView;

    /**
     * The rows the adapter draws; each entry is the tab type rather than the contract, with one
     * entry per contract received.
     */
    private final List<String> mDatas = new ArrayList<>();
    private ContractAgreementAdapter mAdapter;
    private String mType;
    /**
     * The last page that loaded successfully; it moves only on a successful answer, so a failed
     * load-more asks for the same next page again.
     */
    private int mPage = 1;

    public static ContractAgreementFragment newInstance(String type) {
        ContractAgreementFragment fragment = new ContractAgreementFragment();
        Bundle args = new Bundle();
        args.putString(PARAM_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.me_fragment_contract_agreement, container, false);
        mRefreshLayout = view.findViewById(R.id.refresh_layout);
        mListView = view.findViewById(R.id.pullable_list_view);
        // A missing arguments bundle or a missing key falls back to "0", the to-sign tab.
        mType = getArguments() == null ? "0" : getArguments().getString(PARAM_TYPE, "0");
        mAdapter = new ContractAgreementAdapter(R.layout.me_item_contract_agreement, mDatas);
        mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mListView.setAdapter(mAdapter);
        mRefreshLayout.setOnRefreshListener(this);
        load(1);
        return view;
    }

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        load(1);
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        load(mPage + 1);
    }

    private void load(int page) {
        MyAgreementService service = RetrofitClient.provideRetrofit(BaseApplication.getInstance().getContext(), new BaseBiz().getHeader())
                .create(MyAgreementService.class);
        // Any type other than "1" asks for the list still to sign.
        Single<ApiModel<BaseListModel<MyAgreementModel>>> request = "1".equals(mType)
                ? service.getSignedList(page + "", PAGE_SIZE) : service.getWaitSignedList(page + "", PAGE_SIZE);
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(result -> {
                    // Code 1 means success; any other code is handled like a network error and
                    // leaves the rows as they were.
                    boolean ok = result.getCode() == 1;
                    if (ok) {
                        mPage = page;
                        // Example: page 1 with 5 contracts leaves 5 rows, and page 2 with 3 more
                        // makes 8.
                        if (page == 1) mDatas.clear();
                        if (result.getData() != null && result.getData().getList() != null) {
                            for (int i = 0; i < result.getData().getList().size(); i++) mDatas.add(mType);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                    finish(ok);
                }, e -> finish(false));
    }

    private void finish(boolean ok) {
        // Both indicators are closed because the same finish serves a refresh and a load-more
        // alike.
        mRefreshLayout.refreshFinish(ok ? PullToRefreshLayout.SUCCEED : PullToRefreshLayout.FAIL);
        mRefreshLayout.loadmoreFinish(ok ? PullToRefreshLayout.SUCCEED : PullToRefreshLayout.FAIL);
    }
}
