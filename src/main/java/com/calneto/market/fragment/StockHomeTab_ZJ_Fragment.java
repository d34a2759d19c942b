/*
 * Shows a money-flow tab with six sections: stock inflow and outflow lists, plus concept and
 * industry ranking grids for inflow and outflow. onCreateView inflates a dark or white layout,
 * binds views, wires listeners and adapters, then starts four async LiteHttp requests. The
 * pull-to-refresh listener starts the same four again. Each request callback refills one list
 * field in place with clear and addAll, then notifies the adapter given that list in initAdapter,
 * so the adapters must exist before any response arrives. Six checkboxes show or hide their
 * section, and six image views open full ranking screens through onClick.
 */
package com.calneto.market.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.response.Response;
import com.calneto.lib_base.utils.CalneToCommon;
import com.calneto.lib_base.utils.PageJumpUtils;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.market.R;
import com.calneto.market.activity.stock.BoardFundActivity;
import com.calneto.market.activity.stock.StockFundActivity;
import com.calneto.market.adapter.CalneToBaseAdapter;
import com.calneto.market.adapter.StockZjAadapter;
import com.calneto.market.adapter.ZjStockRankingAdapter;
import com.calneto.market.base.BaseHorizontalListFragment;
import com.calneto.market.model.BoardBrandMainListForZJ;
import com.calneto.market.model.BoardBrandMainListForZJ.BoardBrandBean;
import com.calneto.market.model.stock.StockBrandList;
import com.calneto.market.model.stock.StockBrandList.StockBrandBean;
import com.calneto.market.net.GetCNBoardBrandMainRichParam;
import com.calneto.market.net.GetCNStockBrandRichParam;
import com.calneto.market.net.LiteHttpUtil;
import com.calneto.market.view.FloatScrollView;
import com.calneto.market.widget.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view field is set in bindView, and every adapter field in initAdapter, before any request
 * is started. Callbacks reach them only through these fields.
 */
public class StockHomeTab_ZJ_Fragment extends BaseHorizontalListFragment {
    private RelativeLayout singleStockRel;
    private ListViewForScrollView singleStockListView;
    private RelativeLayout plateStockRel;
    private ListViewForScrollView plateStockListView;
    private FloatScrollView floatScrollView;
    private StockZjAadapter stockIndexDetailAdapter;
    private StockZjAadapter stockIndexDetailAdapterOut;
    private PullToRefreshLayout pullToRefreshLayout;
    /**
     * Rows for the stock inflow and outflow lists. Callbacks mutate these same objects and never
     * reassign them, so they stay the lists handed to the stock adapters' setData.
     */
    private List<StockBrandBean> stockBrandBeanList = new ArrayList<>();
    private List<StockBrandBean> stockBrandBeanListOut = new ArrayList<>();
    private GridView conceptInGridView, tradeInGridView, conceptOutGridView, tradeOutGridView;
    /**
     * Board rows: gl lists feed the concept grids and hy lists feed the industry grids, each split
     * into inflow and outflow. The gl lists are filled from entry 2 of the board response and the
     * hy lists from entry 1.
     */
    private List<BoardBrandBean> glInList = new ArrayList<>();
    private List<BoardBrandBean> glOutList = new ArrayList<>();
    private List<BoardBrandBean> hyInList = new ArrayList<>();
    private List<BoardBrandBean> hyOutList = new ArrayList<>();
    /**
     * Of these four adapters, only the two industry ones get setOutZj(true) in initAdapter.
     */
    private ZjStockRankingAdapter glStockInRankingAdapter;
    private ZjStockRankingAdapter glStockOutRankingAdapter;
    private ZjStockRankingAdapter hyStockInRankingAdapter;
    private ZjStockRankingAdapter hyStockOutRankingAdapter;
    /**
     * Each checkbox toggles the visibility of one section through the shared
     * onCheckedChangeListener.
     */
    private CheckBox conceptMoneyInCheckBox;
    private CheckBox conceptMoneyOutCheckBox;
    private CheckBox tradeMoneyInCheckBox;
    private CheckBox tradeMoneyOutCheckBox;
    private CheckBox stockMoneyInCheckBox;
    private CheckBox stockMoneyOutCheckBox;
    /**
     * Entry views to the full ranking screens; all six route to onClick, which tells them apart by
     * id.
     */
    private View mStockInImage;
    private View mStockOutImage;
    private View mConceptImg;
    private View mConceptOutImg;
    private View mTradeInImage;
    private View mTradeOutImage;
    /**
     * Order matters here: bindView fills the view fields that initRefresh and initAdapter
     * dereference. initAdapter creates the adapters that the request callbacks notify, so it must
     * run before the requests are started. The layout choice depends only on
     * CalneToCommon.isStockBgDark(), and bindView looks up the same ids in either layout.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View v;
        if (CalneToCommon.isStockBgDark()) {
            v = inflater.inflate(R.layout.stockhometab_zj_fragment,
                    container, false);
        } else {
            v = inflater.inflate(R.layout.stockhometab_zj_fragment_theme_white,
                    container, false);
        }
        bindView(v);
        initRefresh();
        initAdapter();//初始化用到的adapter
        // The four requests run concurrently, and their callbacks can arrive in any order. Each
        // one updates only its own section, so the order does not change the result.
        getStockZhiJing();
        getStockZhiJingOut();
        zjStockByIn();
        jzStockByOut();

        return v;
    }

    private void initRefresh() {
        // A pull re-runs all four requests. Only the two stock requests finish the refresh
        // indicator; the two board requests never call refreshFinish.
        pullToRefreshLayout.setOnRefreshListener(new PullToRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
                StockHomeTab_ZJ_Fragment.this.getStockZhiJing();
                StockHomeTab_ZJ_Fragment.this.getStockZhiJingOut();
                StockHomeTab_ZJ_Fragment.this.zjStockByIn();
                StockHomeTab_ZJ_Fragment.this.jzStockByOut();
            }

            // Load-more is left empty, and pull-up is also switched off on the scroll view below.
            @Override
            public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {

            }
        });
        // With pull-up disabled, only pull-down refresh is possible. After this, one shared
        // listener is registered on all six checkboxes, and it tells them apart by view id.
        floatScrollView.setCanPullUp(false);
        //checkbox处理
        conceptMoneyInCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        conceptMoneyOutCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        tradeMoneyOutCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        tradeMoneyInCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        stockMoneyInCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
        stockMoneyOutCheckBox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    private void initAdapter() {
        //概念流入
        glStockInRankingAdapter = new ZjStockRankingAdapter(getActivity());
        // setData receives the field list itself. The board callbacks later clear and refill that
        // same list and then call notifyDataSetChanged, so the field must not be reassigned.
        glStockInRankingAdapter.setData(glInList);
        conceptInGridView.setAdapter(glStockInRankingAdapter);
        //概念流出
        glStockOutRankingAdapter = new ZjStockRankingAdapter(getActivity());
        glStockOutRankingAdapter.setData(glOutList);
        conceptOutGridView.setAdapter(glStockOutRankingAdapter);
        //行业流入
        hyStockInRankingAdapter = new ZjStockRankingAdapter(getActivity());
        hyStockInRankingAdapter.setData(hyInList);
        // Only the two industry adapters get setOutZj(true); the two concept adapters keep
        // whatever default the adapter has.
        hyStockInRankingAdapter.setOutZj(true);
        tradeInGridView.setAdapter(hyStockInRankingAdapter);
        //行业流出
        hyStockOutRankingAdapter = new ZjStockRankingAdapter(getActivity());
        hyStockOutRankingAdapter.setData(hyOutList);
        hyStockOutRankingAdapter.setOutZj(true);
        tradeOutGridView.setAdapter(hyStockOutRankingAdapter);
        //个股流入
        stockIndexDetailAdapter = new StockZjAadapter(getActivity(), new CalneToBaseAdapter.IOnClickLisetner<StockBrandBean>() {
            @Override
            public void onClick0(View view, StockBrandBean bean) {
                if (bean != null) {
                    PageJumpUtils.getInstance().toStockDetail(getActivity(), bean.getFCOD());
                }
            }

            @Override
            public void onClick1(View view, StockBrandBean bean) {

            }

            @Override
            public void onClick2(View view, StockBrandBean bean) {

            }
        });
        stockIndexDetailAdapter.setData(stockBrandBeanList);
        singleStockListView.setAdapter(stockIndexDetailAdapter);
        //个股流出
        stockIndexDetailAdapterOut = new StockZjAadapter(getActivity(), new CalneToBaseAdapter.IOnClickLisetner<StockBrandBean>() {
            @Override
            public void onClick0(View view, StockBrandBean bean) {
                if (bean != null) {
                    PageJumpUtils.getInstance().toStockDetail(getActivity(), bean.getFCOD());
                }
            }

            @Override
            public void onClick1(View view, StockBrandBean bean) {

            }

            @Override
            public void onClick2(View view, StockBrandBean bean) {

            }
        });
        stockIndexDetailAdapterOut.setData(stockBrandBeanListOut);
        plateStockListView.setAdapter(stockIndexDetailAdapterOut);
    }

    /**
     * Checked makes the section VISIBLE, and unchecked sets it GONE, so the section's space
     * collapses in the layout. Ids not matched below fall through and change nothing.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int viewId = buttonView.getId();
            if (viewId == R.id.conceptMoneyInCheckBox) {//概念流入
                conceptInGridView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            } else if (viewId == R.id.conceptMoneyOutCheckBox) {//概念流出
                conceptOutGridView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            } else if (viewId == R.id.tradeMoneyInCheckBox) {   //行业流入
                tradeInGridView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            } else if (viewId == R.id.tradeMoneyOutCheckBox) {   //行业流出
                tradeOutGridView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            } else if (viewId == R.id.stockMoneyInCheckBox) {   //个股流入
                singleStockListView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            } else if (viewId == R.id.stockMoneyOutCheckBox) {   //个股流出
                plateStockListView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        }
    };

    /**
     * 个股资金流入
     */
    private void getStockZhiJing() {
        // This request differs from getStockZhiJingOut only in its first argument, "0" here and
        // "1" there. The page, size and sort arguments are the same in both.
        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(
                new GetCNStockBrandRichParam(getActivity().getApplication(), "0", "1", "10", "ZLVAL1", "cd")
                        .setHttpListener(new HttpListener<StockBrandList>() {
                            @Override
                            public void onSuccess(StockBrandList stockBrandList, Response<StockBrandList> response) {
                                super.onSuccess(stockBrandList, response);
                                // Drops the result when the fragment is no longer attached, before
                                // any view or adapter is touched.
                                if (!isAdded()) return;
                                // A null body or null data ends the refresh with code 2 and keeps
                                // the rows already shown.
                                if (stockBrandList == null || stockBrandList.getData() == null) {
                                    //底部刷新时错误提示
                                    pullToRefreshLayout.refreshFinish(2);
                                    return;
                                }
                                // Only errcode 0 replaces the rows, finishes the refresh as
                                // SUCCEED and scrolls to the top. Errcodes 1008, 1007, 1002 and
                                // any other nonzero value leave both the rows and the refresh
                                // state unchanged.
                                if (stockBrandList.getErrcode() == 0) {
                                    // Refilling in place keeps the list object the adapter was
                                    // given. With a response of ten rows, the list holds exactly
                                    // those ten afterwards.
                                    stockBrandBeanList.clear();
                                    stockBrandBeanList.addAll(stockBrandList.getData());
                                    stockIndexDetailAdapter.notifyDataSetChanged();

                                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                    // Returns the scroll view to the top so the fresh rows are in
                                    // view.
                                    if (floatScrollView != null) {
                                        floatScrollView.smoothScrollTo(0, 0);
                                    }
                                } else if (stockBrandList.getErrcode() == 1008 || stockBrandList.getErrcode() == 1007 || stockBrandList.getErrcode() == 1002) {

                                }
                            }

                            @Override
                            public void onFailure(HttpException e, Response<StockBrandList> response) {
                                super.onFailure(e, response);
                                // On a network failure the rows stay as they were, and the refresh
                                // is marked FAIL only if the layout field is set.
                                if (pullToRefreshLayout != null)
                                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                            }
                        }));
    }

    /**
     * 个股资金流出
     */
    private void getStockZhiJingOut() {
        // Same request as getStockZhiJing apart from the first argument. This request fills the
        // outflow list instead.
        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(
                new GetCNStockBrandRichParam(getActivity().getApplication(), "1", "1", "10", "ZLVAL1", "cd")
                        .setHttpListener(new HttpListener<StockBrandList>() {
                            @Override
                            public void onSuccess(StockBrandList stockBrandList, Response<StockBrandList> response) {
                                super.onSuccess(stockBrandList, response);
                                // As with the inflow request, the result is discarded once the
                                // fragment is detached.
                                if (!isAdded()) return;
                                // Unlike the inflow request, a null body or null data returns
                                // without finishing the refresh. The indicator is then left for
                                // another request to end.
                                if (stockBrandList == null || stockBrandList.getData() == null) {
                                    return;
                                }
                                // The rows are replaced in place, without looking at errcode, so
                                // the adapter sees the new data on notify.
                                stockBrandBeanListOut.clear();
                                stockBrandBeanListOut.addAll(stockBrandList.getData());
                                stockIndexDetailAdapterOut.notifyDataSetChanged();

                                // Unlike the inflow request, this finishes the refresh with 0 on
                                // any non-null data, whatever the errcode. On failure it uses
                                // 1. Either stock request can end the pull-to-refresh, whichever
                                // returns first.
                                pullToRefreshLayout.refreshFinish(PullToRefreshLayout.SUCCEED);
                                // Scrolls back to the top, as the inflow request does on success.
                                if (floatScrollView != null) {
                                    floatScrollView.smoothScrollTo(0, 0);
                                }

                            }

                            @Override
                            public void onFailure(HttpException e, Response<StockBrandList> response) {
                                super.onFailure(e, response);
                                // Failure handling matches the inflow request: the rows are kept
                                // and the refresh ends as FAIL.
                                if (pullToRefreshLayout != null)
                                    pullToRefreshLayout.refreshFinish(PullToRefreshLayout.FAIL);
                            }
                        }));
    }

    /**
     * 资金流出
     */
    private void jzStockByOut() {
        // Board request whose third argument is "1", against "0" in zjStockByIn; the other
        // arguments match. It has no onFailure handler, so errors leave the outflow grids as they
        // were.
        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(
                new GetCNBoardBrandMainRichParam(getActivity().getApplication(), "1", "ZLVAL1", "1", "1")
                        .setHttpListener(new HttpListener<BoardBrandMainListForZJ>() {
                            @Override
                            public void onSuccess(BoardBrandMainListForZJ mainListForZJ, Response<BoardBrandMainListForZJ> response) {
                                super.onSuccess(mainListForZJ, response);
                                // A null body or null data list leaves both outflow grids
                                // unchanged.
                                if (mainListForZJ == null) {
                                    return;
                                }
                                if (mainListForZJ.getData() == null) {
                                    return;
                                }
                                // Entry 2 carries the concept list through getGl(), and the size
                                // check guards the index. For example, data of size 2 skips this
                                // block and updates only the industry grid from entry 1, while
                                // size 1 updates neither grid.
                                if (mainListForZJ.getData().size() > 2 && mainListForZJ.getData().get(2).getGl() != null) {
                                    glOutList.clear();
                                    glOutList.addAll(mainListForZJ.getData().get(2).getGl());
                                    glStockOutRankingAdapter.notifyDataSetChanged();
                                }
                                // Entry 1 carries the industry list through getHy(); a null list
                                // there keeps the old rows.
                                if (mainListForZJ.getData().size() > 1 && mainListForZJ.getData().get(1).getHy() != null) {
                                    hyOutList.clear();
                                    hyOutList.addAll(mainListForZJ.getData().get(1).getHy());
                                    hyStockOutRankingAdapter.notifyDataSetChanged();
                                }
                                // Scrolls to the top whenever a non-null data list arrives, even
                                // if neither block above ran.
                                if (floatScrollView != null) {
                                    floatScrollView.smoothScrollTo(0, 0);
                                }
                            }
                        }));
    }

    /**
     * 资金流入
     */
    private void zjStockByIn() {
        // Mirror of jzStockByOut for the inflow grids: same request with third argument "0", same
        // entry indexes and same null and size guards.
        LiteHttpUtil.getInstance().init(getContext()).getLiteHttp().executeAsync(
                new GetCNBoardBrandMainRichParam(getActivity().getApplication(), "1", "ZLVAL1", "0", "1")
                        .setHttpListener(new HttpListener<BoardBrandMainListForZJ>() {
                            @Override
                            public void onSuccess(BoardBrandMainListForZJ mainListForZJ, Response<BoardBrandMainListForZJ> response) {
                                super.onSuccess(mainListForZJ, response);
                                if (mainListForZJ == null) {
                                    return;
                                }
                                if (mainListForZJ.getData() == null) {
                                    return;
                                }
                                // Needs at least three entries before reading the concept inflow
                                // list from entry 2.
                                if (mainListForZJ.getData().size() > 2 && mainListForZJ.getData().get(2).getGl() != null) {
                                    glInList.clear();
                                    glInList.addAll(mainListForZJ.getData().get(2).getGl());
                                    glStockInRankingAdapter.notifyDataSetChanged();
                                }
                                // Needs at least two entries before reading the industry inflow
                                // list from entry 1.
                                if (mainListForZJ.getData().size() > 1 && mainListForZJ.getData().get(1).getHy() != null) {
                                    hyInList.clear();
                                    hyInList.addAll(mainListForZJ.getData().get(1).getHy());
                                    hyStockInRankingAdapter.notifyDataSetChanged();
                                }
                                if (floatScrollView != null) {
                                    floatScrollView.smoothScrollTo(0, 0);
                                }
                            }
                        }));
    }

    /**
     * Adds nothing beyond the base class; the request callbacks are not detached here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 个股、概念、行业资金流向详情入口
     *
     * @param view
     */
    private void onClick(View view) {
        // Stock entries open StockFundActivity with MONEY_TYPE true for the inflow image and false
        // for the outflow image. Board entries open BoardFundActivity with BKTYPE 2 for the
        // concept images and 1 for the industry images. SORTTYPE is 0 for inflow and 1 for
        // outflow, so conceptOutImg sends BKTYPE 2 and SORTTYPE 1. Any other id does nothing.
        int viewId = view.getId();
        if (viewId == R.id.stockInImage) {
            startActivity(new Intent(getActivity(), StockFundActivity.class)
                    .putExtra("MONEY_TYPE", true));

        } else if (viewId == R.id.stockOutImage) {
            startActivity(new Intent(getActivity(), StockFundActivity.class)
                    .putExtra("MONEY_TYPE", false));

        } else if (viewId == R.id.conceptImg) {
            startActivity(new Intent(getActivity(), BoardFundActivity.class)
                    .putExtra("BKTYPE", 2)
                    .putExtra("SORTTYPE", 0));

        } else if (viewId == R.id.conceptOutImg) {
            startActivity(new Intent(getActivity(), BoardFundActivity.class)
                    .putExtra("BKTYPE", 2)
                    .putExtra("SORTTYPE", 1));

        } else if (viewId == R.id.tradeInImage) {
            startActivity(new Intent(getActivity(), BoardFundActivity.class)
                    .putExtra("BKTYPE", 1)
                    .putExtra("SORTTYPE", 0));

        } else if (viewId == R.id.tradeOutImage) {
            startActivity(new Intent(getActivity(), BoardFundActivity.class)
                    .putExtra("BKTYPE", 1)
                    .putExtra("SORTTYPE", 1));
        }
    }

    /**
     * Looks up every view by id in the inflated root and wires the six entry views. It must run
     * before initRefresh and initAdapter, which call methods on these fields.
     */
    private void bindView(View v) {
        singleStockRel = (RelativeLayout) v.findViewById(R.id.singleStockRel);//个股流入流出板块
        singleStockListView = (ListViewForScrollView) v.findViewById(R.id.singleStockListView);
        plateStockRel = (RelativeLayout) v.findViewById(R.id.plateStockRel);
        plateStockListView = (ListViewForScrollView) v.findViewById(R.id.plateStockListView);
        floatScrollView = (FloatScrollView) v.findViewById(R.id.floatScrollView);
        // No cast is needed here because findViewById is generic over the returned view type.
        pullToRefreshLayout = v.findViewById(R.id.refresh_layout);

        conceptMoneyInCheckBox = (CheckBox) v.findViewById(R.id.conceptMoneyInCheckBox);
        conceptInGridView = (GridView) v.findViewById(R.id.conceptInGridView);

        conceptMoneyOutCheckBox = (CheckBox) v.findViewById(R.id.conceptMoneyOutCheckBox);
        conceptOutGridView = (GridView) v.findViewById(R.id.conceptOutGridView);

        tradeMoneyInCheckBox = (CheckBox) v.findViewById(R.id.tradeMoneyInCheckBox);
        tradeInGridView = (GridView) v.findViewById(R.id.tradeInGridView);

        tradeMoneyOutCheckBox = (CheckBox) v.findViewById(R.id.tradeMoneyOutCheckBox);
        tradeOutGridView = (GridView) v.findViewById(R.id.tradeOutGridView);

        stockMoneyInCheckBox = (CheckBox) v.findViewById(R.id.stockMoneyInCheckBox);
        stockMoneyOutCheckBox = (CheckBox) v.findViewById(R.id.stockMoneyOutCheckBox);

        // These six views share the private onClick below, so their ids must match the branches
        // there.
        mStockInImage = v.findViewById(R.id.stockInImage);
        mStockOutImage = v.findViewById(R.id.stockOutImage);
        mConceptImg = v.findViewById(R.id.conceptImg);
        mConceptOutImg = v.findViewById(R.id.conceptOutImg);
        mTradeInImage = v.findViewById(R.id.tradeInImage);
        mTradeOutImage = v.findViewById(R.id.tradeOutImage);

        // Each method reference sends the clicked view to onClick, which picks the target screen
        // by view id.
        mStockInImage.setOnClickListener(this::onClick);
        mStockOutImage.setOnClickListener(this::onClick);
        mConceptImg.setOnClickListener(this::onClick);
        mConceptOutImg.setOnClickListener(this::onClick);
        mTradeInImage.setOnClickListener(this::onClick);
        mTradeOutImage.setOnClickListener(this::onClick);
    }
}
