package com.calneto.lib_core.fragment;

import android.view.View;

import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.ref.WeakReference;

/**
 * Base of the app's fragments. It is a lifecycle provider for the presenters, keeps the tab title
 * and subtitle that pager adapters and tab layouts show for it, and holds the root view that
 * subclasses may keep across view recreation.
 */
public class CoreBaseFragment extends RxFragment {
    /** A subclass's root view, reused while it is still alive. */
    protected WeakReference<View> mRootView;
    private String title;
    private String subheadTitle;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubheadTitle() {
        return subheadTitle;
    }

    public void setSubheadTitle(String subheadTitle) {
        this.subheadTitle = subheadTitle;
    }
}
