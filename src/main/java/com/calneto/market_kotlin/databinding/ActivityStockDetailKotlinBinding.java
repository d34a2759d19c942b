/*
 * Gives typed access to the views of the stock detail activity layout and holds the
 * StockDataViewModel that a concrete subclass stores through setVm. Instances come from the static
 * inflate overloads, which build R.layout.activity_stock_detail_kotlin, or from bind, which
 * attaches to a view already inflated from that layout. The shorter overloads fill in
 * DataBindingUtil's default component and pass it to the deprecated overloads that take it
 * explicitly. Each view reference is assigned once in the constructor and never changes, so
 * callers can keep the fields for the life of the binding.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.market.view.StockTopBar;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.view.widget.FloatScrollView;
import com.calneto.market_kotlin.view.widget.portrait.StockDetailBasicDataTopView;
import com.calneto.market_kotlin.view.widget.portrait.StockDetailBasicDataView;
import com.calneto.market_kotlin.view.widget.tab.StockDetailTabView;
import com.calneto.market_kotlin.viewmodel.StockDataViewModel;

/**
 * Abstract because setVm and the rebind bookkeeping belong to the concrete subclass; this class
 * only owns the view references and the variable slot.
 */
public abstract class ActivityStockDetailKotlinBinding extends ViewDataBinding {
    @NonNull
    public final StockDetailBasicDataView basicData;
    @NonNull
    public final StockDetailBasicDataTopView basicDataTop;
    @NonNull
    public final FloatScrollView floatscrollview;
    @NonNull
    public final TextView marketKotlinDeleteMyStock;
    @NonNull
    public final FrameLayout marketKotlinDetailChartBottomFramelayout;
    @NonNull
    public final FrameLayout marketKotlinDetailChartFramelayout;
    @NonNull
    public final View marketKotlinDivider0;
    @NonNull
    public final View marketKotlinDivider1;
    @NonNull
    public final TextView marketKotlinEditGroup;
    @NonNull
    public final RelativeLayout marketKotlinMyStockLayout;
    @NonNull
    public final TextView marketKotlinStockDetailAdd;
    @NonNull
    public final RelativeLayout marketKotlinStockDetailHandle;
    @NonNull
    public final EditText marketKotlinStockDetailTalk;
    @NonNull
    public final StockTopBar marketKotlinStockDetailTopbar;
    @NonNull
    public final TextView marketKotlinStockDetailWarning;
    @NonNull
    public final RelativeLayout marketKotlinStockDetailWarningLayout;
    @NonNull
    public final StockDetailTabView marketKotlinTabsTop;
    @NonNull
    public final PullToRefreshLayout pullRefreshLayout;
    @NonNull
    public final LinearLayout stickyLl;
    @NonNull
    public final StockDetailTabView tabs;
    @Bindable
    protected StockDataViewModel mVm;

    /**
     * The subclass supplies each view by casting a slot of its mapped bindings array, so the
     * argument order here must match its casts exactly. _localFieldCount is handed to
     * ViewDataBinding unchanged and tells it how many observable fields the subclass tracks.
     */
    protected ActivityStockDetailKotlinBinding(Object _bindingComponent, View _root, int _localFieldCount, StockDetailBasicDataView basicData, StockDetailBasicDataTopView basicDataTop, FloatScrollView floatscrollview, TextView marketKotlinDeleteMyStock, FrameLayout marketKotlinDetailChartBottomFramelayout, FrameLayout marketKotlinDetailChartFramelayout, View marketKotlinDivider0, View marketKotlinDivider1, TextView marketKotlinEditGroup, RelativeLayout marketKotlinMyStockLayout, TextView marketKotlinStockDetailAdd, RelativeLayout marketKotlinStockDetailHandle, EditText marketKotlinStockDetailTalk, StockTopBar marketKotlinStockDetailTopbar, TextView marketKotlinStockDetailWarning, RelativeLayout marketKotlinStockDetailWarningLayout, StockDetailTabView marketKotlinTabsTop, PullToRefreshLayout pullRefreshLayout, LinearLayout stickyLl, StockDetailTabView tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.basicData = basicData;
        this.basicDataTop = basicDataTop;
        this.floatscrollview = floatscrollview;
        this.marketKotlinDeleteMyStock = marketKotlinDeleteMyStock;
        this.marketKotlinDetailChartBottomFramelayout = marketKotlinDetailChartBottomFramelayout;
        this.marketKotlinDetailChartFramelayout = marketKotlinDetailChartFramelayout;
        this.marketKotlinDivider0 = marketKotlinDivider0;
        this.marketKotlinDivider1 = marketKotlinDivider1;
        this.marketKotlinEditGroup = marketKotlinEditGroup;
        this.marketKotlinMyStockLayout = marketKotlinMyStockLayout;
        this.marketKotlinStockDetailAdd = marketKotlinStockDetailAdd;
        this.marketKotlinStockDetailHandle = marketKotlinStockDetailHandle;
        this.marketKotlinStockDetailTalk = marketKotlinStockDetailTalk;
        this.marketKotlinStockDetailTopbar = marketKotlinStockDetailTopbar;
        this.marketKotlinStockDetailWarning = marketKotlinStockDetailWarning;
        this.marketKotlinStockDetailWarningLayout = marketKotlinStockDetailWarningLayout;
        this.marketKotlinTabsTop = marketKotlinTabsTop;
        this.pullRefreshLayout = pullRefreshLayout;
        this.stickyLl = stickyLl;
        this.tabs = tabs;
    }

    /**
     * Whether setting the view model also schedules a rebind is left to the subclass.
     */
    public abstract void setVm(@Nullable StockDataViewModel vm);

    @Nullable
    public StockDataViewModel getVm() {
        // Returns whatever setVm last stored, or null if it was never called or was called with
        // null.
        return mVm;
    }

    @NonNull
    public static ActivityStockDetailKotlinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
        // supplies layout parameters and the new hierarchy is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStockDetailKotlinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the no-root variant below, both naming the same
        // layout resource, so all paths produce bindings for the same view tree.
        return ViewDataBinding.<ActivityStockDetailKotlinBinding>inflateInternal(inflater, R.layout.activity_stock_detail_kotlin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStockDetailKotlinBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root has no layout
        // parameters from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStockDetailKotlinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStockDetailKotlinBinding>inflateInternal(inflater, R.layout.activity_stock_detail_kotlin, null, false, component);
    }

    public static ActivityStockDetailKotlinBinding bind(@NonNull View view) {
        // For a view already inflated from this layout, such as an activity's content view; uses
        // the default component like the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStockDetailKotlinBinding bind(@NonNull View view, @Nullable Object component) {
        // The ViewDataBinding lookup is keyed by the layout ID, and the cast holds because that ID
        // maps to this binding type.
        return (ActivityStockDetailKotlinBinding)bind(component, view, R.layout.activity_stock_detail_kotlin);
    }
}
