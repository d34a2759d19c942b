/*
 * Holds typed references to four children of a tab view: a divider line, a marker image, an inner
 * container and a label. inflate always ends in bind, which finds the children by id in the order
 * line, marker, root and text. It stops at the first one missing and throws with that id's name.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.market_kotlin.R;

/**
 * A view binding class for the layout file {@code tab_view.xml}.
 */
public final class TabViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final ImageView marker;

    /**
     * This is a child found by the id root, looked up among rootView's children, so it is a
     * separate field from rootView, which is returned by getRoot.
     */
    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final TextView tabViewText;

    /**
     * Private, so instances come only from bind with all four children checked non-null.
     */
    private TabViewBinding(@NonNull RelativeLayout rootView, @NonNull View line,
            @NonNull ImageView marker, @NonNull RelativeLayout root,
            @NonNull TextView tabViewText) {
        this.rootView = rootView;
        this.line = line;
        this.marker = marker;
        this.root = root;
        this.tabViewText = tabViewText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand when requested, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabViewBinding bind(@NonNull View rootView) {
        int id;
        // The order of lookups decides which id is reported when several children are missing;
        // line is checked first.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.marker;
            ImageView marker = ViewBindings.findChildViewById(rootView, id);
            if (marker == null) {
                break missingId;
            }

            id = R.id.root;
            // This lookup searches only inside rootView's subtree for the id root; the outer root
            // view is not a candidate here.
            RelativeLayout root = ViewBindings.findChildViewById(rootView, id);
            if (root == null) {
                break missingId;
            }

            id = R.id.tab_view_text;
            TextView tabViewText = ViewBindings.findChildViewById(rootView, id);
            if (tabViewText == null) {
                break missingId;
            }

            // The outer cast requires the layout's root to be a RelativeLayout.
            return new TabViewBinding((RelativeLayout) rootView, line, marker, root, tabViewText);
        }
        // The numeric id is turned into its resource name so the exception names the missing
        // child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
