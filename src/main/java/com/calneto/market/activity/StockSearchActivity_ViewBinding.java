/*
 * Binds a search screen's views into StockSearchActivity: two tab views, a LinearLayout, a top bar
 * and a delete icon. It also hooks the delete icon, two tab containers and a cancel view to
 * deleteClick, onClick and cancel. All lookups happen in the constructor against one root view;
 * unbind must then run once to null the fields and detach each listener. Both tab containers share
 * onClick, so the activity tells them apart by the view it receives.
 */
package com.calneto.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.lib_base.widget.CalneToTopBar;
import com.calneto.market.R;
import com.calneto.market.view.CustomTabViewHQ;

public class StockSearchActivity_ViewBinding implements Unbinder {
    private StockSearchActivity target;

    private View deleteSearchTextView;

    /**
     * Only the tab0 and tab2 containers get click listeners here, so only these two are tracked
     * for unbind.
     */
    private View searchTab0ContainerView;

    private View searchTab2ContainerView;

    private View cancelView;

    public StockSearchActivity_ViewBinding(StockSearchActivity target) {
        // Searches the window's decor view, so the content view must be set first or the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public StockSearchActivity_ViewBinding(final StockSearchActivity target, View source) {
        this.target = target;

        View view;
        target.mSearchTab0 = Utils.findRequiredViewAsType(source, R.id.search_tab0, "field 'mSearchTab0'", CustomTabViewHQ.class);
        target.mSearchTab2 = Utils.findRequiredViewAsType(source, R.id.search_tab2, "field 'mSearchTab2'", CustomTabViewHQ.class);
        target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", CalneToTopBar.class);
        // The delete icon is both a field and a click source, so it is found once, cast to
        // ImageView, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.delete_search_text, "field 'mDeleteSearchText' and method 'deleteClick'");
        target.mDeleteSearchText = Utils.castView(view, R.id.delete_search_text, "field 'mDeleteSearchText'", ImageView.class);
        deleteSearchTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tab0_container, "method 'onClick'");
        searchTab0ContainerView = view;
        // The debouncing listener ignores a repeat tap that arrives before it re-enables itself on
        // the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tab2_container, "method 'onClick'");
        searchTab2ContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'cancel'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancel(v);
            }
        });
    }

    @Override
    public void unbind() {
        StockSearchActivity target = this.target;
        // Calling unbind twice throws here rather than touching listener fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchTab0 = null;
        target.mSearchTab2 = null;
        target.layout_2 = null;
        target.mToolBar = null;
        target.mDeleteSearchText = null;

        deleteSearchTextView.setOnClickListener(null);
        deleteSearchTextView = null;
        searchTab0ContainerView.setOnClickListener(null);
        searchTab0ContainerView = null;
        searchTab2ContainerView.setOnClickListener(null);
        searchTab2ContainerView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
