/*
 * Base type for the binding of the fragment_recommend_home layout. It exposes final references to
 * the badge text, its container, the banner pager, a divider, the recycler view, the search row
 * and the toolbar container, plus the view model field mVm. The static inflate and bind overloads
 * resolve the layout id into a binding of this type. A subclass provides setVm and the logic that
 * updates the views.
 */
package com.calneto.recommend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calneto.bannerview.BannerViewPager;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.recommend.R;
import com.calneto.recommend.viewmodel.RecommendHomeViewModel;

public abstract class FragmentRecommendHomeBinding extends ViewDataBinding {
    /**
     * All view fields are final and are assigned once from views the subclass found in the
     * inflated layout.
     */
    @NonNull
    public final TextView badge;
    @NonNull
    public final RelativeLayout badgeLayout;
    @NonNull
    public final BannerViewPager banner;
    /**
     * The divider is held as a plain View because only View methods are needed from it.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final PullableRecyclerView recycleView;
    @NonNull
    public final LinearLayout searchLayout;
    @NonNull
    public final LinearLayout toolbarContainer;
    @Bindable
    protected RecommendHomeViewModel mVm;

    /**
     * The argument order fixes which view becomes which field, and the subclass must pass them in
     * this order.
     */
    protected FragmentRecommendHomeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView badge, RelativeLayout badgeLayout, BannerViewPager banner,
        View divider, PullableRecyclerView recycleView, LinearLayout searchLayout,
        LinearLayout toolbarContainer) {
        // _localFieldCount gives how many observable slots the subclass tracks, and the
        // implementation passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.badge = badge;
        this.badgeLayout = badgeLayout;
        this.banner = banner;
        this.divider = divider;
        this.recycleView = recycleView;
        this.searchLayout = searchLayout;
        this.toolbarContainer = toolbarContainer;
    }

    public abstract void setVm(@Nullable RecommendHomeViewModel vm);

    @Nullable
    public RecommendHomeViewModel getVm() {
        return mVm;
    }

    /**
     * These overloads fall back to DataBindingUtil's default component; the view is added to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_recommend_home with an explicit component through inflateInternal
     * and returns the typed binding.
     */
    @NonNull
    @Deprecated
    public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecommendHomeBinding>inflateInternal(inflater, R.layout.fragment_recommend_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecommendHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the caller is responsible for placing the returned root.
        return ViewDataBinding.<FragmentRecommendHomeBinding>inflateInternal(inflater, R.layout.fragment_recommend_home, null, false, component);
    }

    @NonNull
    public static FragmentRecommendHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentRecommendHomeBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Supplies the layout id so the base bind can build the binding, and the result is cast to
        // this type.
        return (FragmentRecommendHomeBinding)bind(component, view, R.layout.fragment_recommend_home);
    }
}
