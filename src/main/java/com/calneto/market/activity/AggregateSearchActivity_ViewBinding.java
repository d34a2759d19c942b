/*
 * Looks up the search screen's three tab views, a LinearLayout, a keyboard-listening layout and a
 * delete icon inside one root view, stores them in the activity's fields, and wires five clickable
 * views to the activity's deleteClick, onClick and cancel methods. All lookups and listener setup
 * happen in the constructor, so it must run after the layout is inflated. unbind reverses the work
 * and may run only once. The three tab containers share one onClick, so the activity has to tell
 * them apart by the view it receives.
 */
package com.calneto.market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calneto.market.R;
import com.calneto.market.view.CustomTabViewHQ;
import com.calneto.market.view.keyword.KeyboardListenRelativeLayout;

public class AggregateSearchActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, which also marks the binding as
     * cleared.
     */
    private AggregateSearchActivity target;

    /**
     * Kept only so unbind can detach its listener; the same view also goes to the activity as
     * mDeleteSearchText.
     */
    private View deleteSearchTextView;

    private View searchTab0ContainerView;

    private View searchTab1ContainerView;

    private View searchTab2ContainerView;

    private View cancelView;

    public AggregateSearchActivity_ViewBinding(AggregateSearchActivity target) {
        // Searches the whole window's decor view, so the content view must already be set or every
        // required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public AggregateSearchActivity_ViewBinding(final AggregateSearchActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the quoted field when the id is
        // missing or the view has the wrong type, so a layout change fails here rather than as a
        // later NullPointerException.
        target.mSearchTab0 = Utils.findRequiredViewAsType(source, R.id.search_tab0, "field 'mSearchTab0'", CustomTabViewHQ.class);
        target.mSearchTab1 = Utils.findRequiredViewAsType(source, R.id.search_tab1, "field 'mSearchTab1'", CustomTabViewHQ.class);
        target.mSearchTab2 = Utils.findRequiredViewAsType(source, R.id.search_tab2, "field 'mSearchTab2'", CustomTabViewHQ.class);
        target.layout_2 = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
        target.mKeyboardListenRelativeLayout = Utils.findRequiredViewAsType(source, R.id.keyboardRelativeLayout, "field 'mKeyboardListenRelativeLayout'", KeyboardListenRelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.delete_search_text, "field 'mDeleteSearchText' and method 'deleteClick'");
        target.mDeleteSearchText = Utils.castView(view, R.id.delete_search_text, "field 'mDeleteSearchText'", ImageView.class);
        deleteSearchTextView = view;
        // The debouncing listener drops a tap that arrives before it re-enables itself on the main
        // thread, so a quick double tap calls deleteClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tab0_container, "method 'onClick'");
        searchTab0ContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.search_tab1_container, "method 'onClick'");
        searchTab1ContainerView = view;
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
        AggregateSearchActivity target = this.target;
        // A second unbind fails here instead of calling setOnClickListener on views already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchTab0 = null;
        target.mSearchTab1 = null;
        target.mSearchTab2 = null;
        target.layout_2 = null;
        target.mKeyboardListenRelativeLayout = null;
        target.mDeleteSearchText = null;

        // Each listener captures the activity, so it is removed to stop the views keeping the
        // activity reachable.
        deleteSearchTextView.setOnClickListener(null);
        deleteSearchTextView = null;
        searchTab0ContainerView.setOnClickListener(null);
        searchTab0ContainerView = null;
        searchTab1ContainerView.setOnClickListener(null);
        searchTab1ContainerView = null;
        searchTab2ContainerView.setOnClickListener(null);
        searchTab2ContainerView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
