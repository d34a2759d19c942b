/*
 * Abstract data binding for the stock pool detail layout. Its final public fields give direct
 * access to the header image, the income rate and total texts, and the tag, history, numeric, data
 * and buy widgets. The fields also cover the refresh and scroll containers, the top bar and the
 * empty layout. The bound StockpoolDetailViewModel lives in mVm and is set through the abstract
 * setVm. Instances come from the static inflate and bind factories, which resolve to
 * activity_stockpool_detail and fall back to the default binding component.
 */
package com.calneto.stockpool_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableNestedScrollView;
import com.calneto.stockpool_kotlin.R;
import com.calneto.stockpool_kotlin.viewmodel.StockpoolDetailViewModel;
import com.calneto.stockpool_kotlin.widget.MasterCombineHistory;
import com.calneto.stockpool_kotlin.widget.PoolTagView;
import com.calneto.stockpool_kotlin.widget.StockPoolDetailBuyView;
import com.calneto.stockpool_kotlin.widget.StockPoolDetailDataView;
import com.calneto.stockpool_kotlin.widget.StockPoolDetailNumericeView;

public abstract class ActivityStockpoolDetailBinding extends ViewDataBinding {

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final SimpleDraweeView img;

    @NonNull
    public final TextView incomeRate;

    @NonNull
    public final MasterCombineHistory masterCombineHistory;

    @NonNull
    public final PoolTagView poolTagView;

    @NonNull
    public final PullToRefreshLayout refreshLayout;

    @NonNull
    public final PullableNestedScrollView scrollView;

    @NonNull
    public final StockPoolDetailBuyView stockPoolBuyView;

    @NonNull
    public final StockPoolDetailNumericeView stockPoolDetailNumView;

    @NonNull
    public final StockPoolDetailDataView stockPoolDetailSortView;

    @NonNull
    public final CalneToTopBar topbar;

    @NonNull
    public final TextView total;

    @Bindable
    protected StockpoolDetailViewModel mVm;

    /**
     * Every view arrives already resolved from the inflated hierarchy. _localFieldCount tells the
     * base class how many observable fields the subclass will track.
     */
    protected ActivityStockpoolDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyLayout emptyLayout, SimpleDraweeView img, TextView incomeRate,
        MasterCombineHistory masterCombineHistory, PoolTagView poolTagView, PullToRefreshLayout refreshLayout,
        PullableNestedScrollView scrollView, StockPoolDetailBuyView stockPoolBuyView,
        StockPoolDetailNumericeView stockPoolDetailNumView, StockPoolDetailDataView stockPoolDetailSortView,
        CalneToTopBar topbar, TextView total) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.img = img;
        this.incomeRate = incomeRate;
        this.masterCombineHistory = masterCombineHistory;
        this.poolTagView = poolTagView;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.stockPoolBuyView = stockPoolBuyView;
        this.stockPoolDetailNumView = stockPoolDetailNumView;
        this.stockPoolDetailSortView = stockPoolDetailSortView;
        this.topbar = topbar;
        this.total = total;
    }

    public abstract void setVm(@Nullable StockpoolDetailViewModel vm);

    @Nullable
    public StockpoolDetailViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityStockpoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, passing the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStockpoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout resource and returns the binding created for it.
        // root and attachToRoot behave as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityStockpoolDetailBinding>inflateInternal(inflater, R.layout.activity_stockpool_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStockpoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStockpoolDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is passed and attachToRoot is false, so the returned root view is detached and
        // the caller must place it, for example with setContentView.
        return ViewDataBinding.<ActivityStockpoolDetailBinding>inflateInternal(inflater, R.layout.activity_stockpool_detail, null, false, component);
    }
    @NonNull
    public static ActivityStockpoolDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStockpoolDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_stockpool_detail. The cast narrows the base bind
        // result to this binding type.
        return (ActivityStockpoolDetailBinding)bind(component, view, R.layout.activity_stockpool_detail);
    }
}
