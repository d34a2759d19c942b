/*
 * Holds typed references to the icon and label of a tab view whose root is a LinearLayout. inflate
 * always goes through bind, which finds the image view and then the text view by id. It builds the
 * binding only when both are present, and otherwise throws naming the id that failed.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.market_kotlin.R;

/**
 * A view binding class for the layout file {@code robot_view_tab.xml}.
 */
public final class RobotViewTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tabIv;

    @NonNull
    public final TextView tabText;

    /**
     * Private, so callers get instances only through bind, with both children already checked.
     */
    private RobotViewTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabIv,
            @NonNull TextView tabText) {
        this.rootView = rootView;
        this.tabIv = tabIv;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RobotViewTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RobotViewTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand when requested, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.robot_view_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RobotViewTabBinding bind(@NonNull View rootView) {
        int id;
        // The image view is checked first, so if both children are missing the error names tab_iv.
        missingId: {
            id = R.id.tab_iv;
            ImageView tabIv = ViewBindings.findChildViewById(rootView, id);
            if (tabIv == null) {
                break missingId;
            }

            id = R.id.tab_text;
            TextView tabText = ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            // The cast requires the root view to be a LinearLayout.
            return new RobotViewTabBinding((LinearLayout) rootView, tabIv, tabText);
        }
        // The numeric id is turned into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
