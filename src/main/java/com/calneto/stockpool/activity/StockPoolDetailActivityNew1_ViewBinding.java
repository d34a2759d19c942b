/*
 * Binds fourteen views of the detail screen from the activity's window into its fields, and nulls
 * all fourteen in unbind. The views range from a toolbar, a refresh container and a scroll view to
 * text views, two linear layouts and several custom view classes. Lookups run top to bottom, and
 * each both finds the id and checks the class. The first failure throws IllegalStateException and
 * leaves earlier fields assigned and later ones unset. The constructor needs the content layout
 * already inflated. unbind may run only once.
 */
package com.calneto.stockpool.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.lib_core.pulltorefresh.PullToRefreshLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableScrollView;
import com.calneto.stockpool.R;
import com.calneto.stockpool.activity.view.MasterCombineHistory;
import com.calneto.stockpool.activity.view.StockPoolDetailBuyView;
import com.calneto.stockpool.activity.view.StockPoolDetailDataView;
import com.calneto.stockpool.activity.view.StockPoolDetailImgTagView;
import com.calneto.stockpool.activity.view.StockPoolDetailNumericeView;

public class StockPoolDetailActivityNew1_ViewBinding implements Unbinder {
    /**
     * Holds the activity only between construction and unbind; unbind uses its null state as the
     * marker that bindings were cleared.
     */
    private StockPoolDetailActivityNew1 target;

    public StockPoolDetailActivityNew1_ViewBinding(StockPoolDetailActivityNew1 target) {
        // getDecorView covers the whole window, so an id inside any included or nested layout is
        // found as long as it is inflated.
        this(target, target.getWindow().getDecorView());
    }

    public StockPoolDetailActivityNew1_ViewBinding(StockPoolDetailActivityNew1 target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", CalneToTopBar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", PullToRefreshLayout.class);
        target.totalRateTv = Utils.findRequiredViewAsType(source, R.id.totalRateTv, "field 'totalRateTv'", TextView.class);
        target.totalRateTag = Utils.findRequiredViewAsType(source, R.id.totalRateTag, "field 'totalRateTag'", TextView.class);
        // The id pullScrollView feeds the field pullableScrollView, and the class check requires a
        // PullableScrollView there.
        target.pullableScrollView = Utils.findRequiredViewAsType(source, R.id.pullScrollView, "field 'pullableScrollView'", PullableScrollView.class);
        // Both runStockPoolLin fields require a LinearLayout; another ViewGroup type under these
        // ids fails the cast check.
        target.runStockPoolLin1 = Utils.findRequiredViewAsType(source, R.id.runStockPoolLin1, "field 'runStockPoolLin1'", LinearLayout.class);
        target.runStockPoolLin2 = Utils.findRequiredViewAsType(source, R.id.runStockPoolLin2, "field 'runStockPoolLin2'", LinearLayout.class);
        target.stockInfoTv = Utils.findRequiredViewAsType(source, R.id.stockInfoTv, "field 'stockInfoTv'", TextView.class);
        target.buyInfoTv = Utils.findRequiredViewAsType(source, R.id.buyInfoTv, "field 'buyInfoTv'", TextView.class);
        // The id stockPoolDetailSortView is stored in the field stockPoolDetailDataView, so
        // renaming either side requires changing this lookup.
        target.stockPoolDetailDataView = Utils.findRequiredViewAsType(source, R.id.stockPoolDetailSortView, "field 'stockPoolDetailDataView'", StockPoolDetailDataView.class);
        target.stockPoolDetailNumView = Utils.findRequiredViewAsType(source, R.id.stockPoolDetailNumView, "field 'stockPoolDetailNumView'", StockPoolDetailNumericeView.class);
        target.stockPoolDetailImgTagView = Utils.findRequiredViewAsType(source, R.id.stockPoolDetailImgTagView, "field 'stockPoolDetailImgTagView'", StockPoolDetailImgTagView.class);
        target.masterCombineHistory = Utils.findRequiredViewAsType(source, R.id.masterCombineHistory, "field 'masterCombineHistory'", MasterCombineHistory.class);
        // As the last lookup, a failure here leaves all thirteen earlier fields set even though
        // construction throws.
        target.stockPoolBuyView = Utils.findRequiredViewAsType(source, R.id.stockPoolBuyView, "field 'stockPoolBuyView'", StockPoolDetailBuyView.class);
    }

    @Override
    public void unbind() {
        StockPoolDetailActivityNew1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target first means a repeated unbind throws before any of the fourteen
        // fields is touched again.
        this.target = null;

        // The fields are nulled in the same order they were bound. No listeners exist here, so
        // there is nothing else to detach.
        target.toolbar = null;
        target.refreshLayout = null;
        target.totalRateTv = null;
        target.totalRateTag = null;
        target.pullableScrollView = null;
        target.runStockPoolLin1 = null;
        target.runStockPoolLin2 = null;
        target.stockInfoTv = null;
        target.buyInfoTv = null;
        target.stockPoolDetailDataView = null;
        target.stockPoolDetailNumView = null;
        target.stockPoolDetailImgTagView = null;
        target.masterCombineHistory = null;
        target.stockPoolBuyView = null;
    }
}
