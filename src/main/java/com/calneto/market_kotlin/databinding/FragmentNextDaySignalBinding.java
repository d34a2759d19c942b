/*
 * Gives typed access to the EmptyLayout and PullableRecyclerView of the fragment_next_day_signal
 * layout and holds the NextDaySignalViewModel bound as BR.vm. The static inflate overloads build
 * the layout, bind attaches to a view already inflated from it, and the shorter overloads supply
 * DataBindingUtil's default component. A concrete subclass implements setVm and turns the view
 * model's state into calls on the EmptyLayout.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calneto.lib_base.widget.emptylayout.EmptyLayout;
import com.calneto.lib_core.pulltorefresh.pullableview.PullableRecyclerView;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.viewmodel.NextDaySignalViewModel;

public abstract class FragmentNextDaySignalBinding extends ViewDataBinding {
    @NonNull
    public final EmptyLayout emptyLayout;
    @NonNull
    public final PullableRecyclerView pullableListView;
    /**
     * Null until setVm is called; the subclass reads it when it binds, so replacing it changes
     * what the next binding pass observes.
     */
    @Bindable
    protected NextDaySignalViewModel mVm;

    /**
     * The subclass supplies both views from slots of its bindings array; _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    protected FragmentNextDaySignalBinding(Object _bindingComponent, View _root, int _localFieldCount, EmptyLayout emptyLayout, PullableRecyclerView pullableListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.pullableListView = pullableListView;
    }

    /**
     * The subclass also marks itself dirty and requests a rebind here, so a new view model takes
     * effect on the next pass.
     */
    public abstract void setVm(@Nullable NextDaySignalViewModel vm);

    @Nullable
    public NextDaySignalViewModel getVm() {
        // Returns the last value passed to setVm, or null if none.
        return mVm;
    }

    @NonNull
    public static FragmentNextDaySignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNextDaySignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the no-root variant, both naming the same layout
        // resource.
        return ViewDataBinding.<FragmentNextDaySignalBinding>inflateInternal(inflater, R.layout.fragment_next_day_signal, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNextDaySignalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNextDaySignalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNextDaySignalBinding>inflateInternal(inflater, R.layout.fragment_next_day_signal, null, false, component);
    }

    public static FragmentNextDaySignalBinding bind(@NonNull View view) {
        // Use on a view already inflated from fragment_next_day_signal; the result is cast by
        // layout ID below.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNextDaySignalBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNextDaySignalBinding)bind(component, view, R.layout.fragment_next_day_signal);
    }
}
