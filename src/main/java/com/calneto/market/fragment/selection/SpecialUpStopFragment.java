/*
 * Shows a preview of at most eight stocks of one category for a date, with header columns that
 * depend on the category. onCreateView reuses or inflates the root view. init reads the date and
 * type arguments, creates the presenter and adapter and shapes the headers. initData then marks
 * the user's own stocks and asks the presenter for the list. Results arrive in onGetList; when
 * more than eight come back, only eight are shown and the "more" button opens the full list
 * screen. refreshData reloads the list for a new date, and onResume refreshes the own-stock marks.
 */
package com.calneto.market.fragment.selection;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calneto.common.model.data.MyStocks;
import com.calneto.common.utils.OptionalCacheUtil;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_core.util.ToastUtil;
import com.calneto.market.R;
import com.calneto.market.activity.selection.SpecialUpStopListActivity;
import com.calneto.market.adapter.selection.SpecialUpStopAdapter;
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.model.selection.SpecialUpStopList;
import com.calneto.market.model.selection.SpecialUpStopStatistics;
import com.calneto.market.presenter.selection.SpecialUpStopContract;
import com.calneto.market.presenter.selection.SpecialupStopPresenter;
import com.calneto.market.view.CHScrollView1;
import com.calneto.market.widget.NoScrollListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class SpecialUpStopFragment extends BaseHorizontalListFragment implements SpecialUpStopContract.View {
    public static final String PARAM_DATE = "DATE";
    public static final String PARAM_TYPE = "TYPE";

    /**
     * Both come from the arguments; type 1 to 5 picks the header layout and the title for the full
     * list, and is sent to the presenter as text.
     */
    long date;
    int type;
    LinearLayout more;
    /**
     * The user's own stocks, passed to the adapter to mark matching rows.
     */
    ArrayList<MyStocks.MyStock> myStocks;
    SpecialUpStopAdapter adapter;
    SpecialupStopPresenter presenter;
    TextView header0;
    TextView header1;
    TextView header2;
    TextView header3;
    TextView header4;
    TextView header5;
    TextView header6;
    NoScrollListView listView;
    CHScrollView1 floatHeaderScroll;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A root still held by the weak reference is detached from its parent and reused;
        // otherwise a dark or light layout is inflated.
        if (mRootView != null && mRootView.get() != null) {
            ViewGroup parent = (ViewGroup) mRootView.get().getParent();
            if (parent != null) {
                parent.removeView(mRootView.get());
            }
        } else {
            View view = CalneToCommon.isStockBgDark() ? LayoutInflater.from(getActivity()).
                    inflate(R.layout.fragement_special_up_stop, container, false) :
                    LayoutInflater.from(getActivity()).
                            inflate(R.layout.fragement_special_up_stop_white, container, false);
            mRootView = new WeakReference<>(view);
        }

        // Must run before init, which uses the headers, the list and the more button.
        bindView(mRootView.get());
        init();
        initData();

        return mRootView.get();
    }

    private void initData() {
        myStocks = OptionalCacheUtil.getInstance().init(mActivity).getMyList();
        adapter.setMyStock(myStocks);
        // Same arguments as in refreshData, so both calls must change together.
        presenter.getList(date, type + "",
                "",
                "",
                "0",
                "7");
    }


    private void init() {
        presenter = new SpecialupStopPresenter(this, null, this);
        // The floating header is registered so it scrolls sideways with the rows, and the adapter
        // gets the same callback for each row.
        addHViews(floatHeaderScroll);
        // Without arguments, date and type stay 0, so no header case matches.
        if (getArguments() != null) {
            date = getArguments().getLong(PARAM_DATE);
            type = getArguments().getInt(PARAM_TYPE);
        }

        adapter = new SpecialUpStopAdapter(mActivity, listView);
        adapter.setType(type);
        adapter.setICHHeaderListener(this::addHViews);
        listView.setAdapter(adapter);
        // The margin is edited here and applied after the switch. Types 4 and 5 indent header0 and
        // keep only headers 0 and 1. Type 3 keeps headers 0, 1 and 6; type 1 hides headers 4 to 6;
        // type 2 hides headers 2, 3 and 6. Any other type leaves all headers and the margin
        // unchanged.
        LinearLayout.LayoutParams layoutParms1 = (LinearLayout.LayoutParams) header0.getLayoutParams();
        switch (type) {
            case 4:
            case 5:
                layoutParms1.leftMargin = (int) getResources().getDimension(R.dimen.x310);
                header2.setVisibility(View.GONE);
                header3.setVisibility(View.GONE);
                header4.setVisibility(View.GONE);
                header5.setVisibility(View.GONE);
                header6.setVisibility(View.GONE);
                break;

            case 3:
                layoutParms1.leftMargin = 0;
                header2.setVisibility(View.GONE);
                header3.setVisibility(View.GONE);
                header4.setVisibility(View.GONE);
                header5.setVisibility(View.GONE);

                break;

            case 1:
                layoutParms1.leftMargin = 0;
                header4.setVisibility(View.GONE);
                header5.setVisibility(View.GONE);
                header6.setVisibility(View.GONE);
                break;
            case 2:
                layoutParms1.leftMargin = 0;
                header2.setVisibility(View.GONE);
                header3.setVisibility(View.GONE);
                header6.setVisibility(View.GONE);
                break;
        }
        header0.setLayoutParams(layoutParms1);
        // Opens the full list with date, type and a title chosen by type; an unmatched type sends
        // an empty title.
        more.setOnClickListener(v -> {
            String title = "";
            switch (type) {
                case 5:
                    title = "触及涨停";
                    break;
                case 4:
                    title = "一字涨停";
                    break;
                case 3:
                    title = "自然涨停";
                    break;
                case 2:
                    title = "涨停常客";
                    break;
                case 1:
                    title = "涨停冲刺";
                    break;
            }
            startActivity(new Intent(mActivity, SpecialUpStopListActivity.class).putExtra("date", date).putExtra("type", type).putExtra("title", title));
        });
    }


    /**
     * Uses the presenter, so it works only after onCreateView has run init.
     */
    public void refreshData(long date) {
        this.date = date;
        presenter.getList(date, type + "",
                "",
                "",
                "0",
                "7");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on resume so marks reflect stocks added or removed elsewhere.
        myStocks = OptionalCacheUtil.getInstance().init(mActivity).getMyList();
        adapter.setMyStock(myStocks);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(long errorCode, String msg) {
        ToastUtil.show(mActivity, msg);
    }

    @Override
    public void onGetList(boolean status, ArrayList<SpecialUpStopList.Bean> stocks, String message) {
        // Example: 12 stocks show the first 8 and reveal "more"; 5 show all and hide it, and null
        // is handed to the adapter with "more" hidden. A false status leaves the view unchanged.
        if (status) {
            if (stocks != null && stocks.size() > 8) {
                adapter.setData(stocks.subList(0, 8));
                more.setVisibility(View.VISIBLE);
            } else {
                more.setVisibility(View.GONE);
                adapter.setData(stocks);
                adapter.notifyDataSetChanged();
            }
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Statistics results are ignored here.
     */
    @Override
    public void onGetStatistics(boolean status, SpecialUpStopStatistics bean) {
    }

    private void bindView(View view) {
        floatHeaderScroll = view.findViewById(R.id.floatHeaderScroll);
        listView = view.findViewById(R.id.list_view);
        more = view.findViewById(R.id.more);
        header0 = view.findViewById(R.id.header0);
        header1 = view.findViewById(R.id.header1);
        header2 = view.findViewById(R.id.header2);
        header3 = view.findViewById(R.id.header3);
        header4 = view.findViewById(R.id.header4);
        header5 = view.findViewById(R.id.header5);
        header6 = view.findViewById(R.id.header6);
    }
}
