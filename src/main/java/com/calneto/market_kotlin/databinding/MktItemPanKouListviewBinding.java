/*
 * Holds typed references to the three text views of a list row whose root is a LinearLayout. Both
 * inflate overloads end in bind, and bind looks up each child by id in a fixed order. It returns a
 * filled instance, or throws naming the first id it could not find.
 */
package com.calneto.market_kotlin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calneto.market_kotlin.R;

/**
 * A view binding class for the layout file {@code mkt_item_pan_kou_listview.xml}.
 */
public final class MktItemPanKouListviewBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; the three text views are children found inside it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView itemPanKouListviewItem0;

    @NonNull
    public final TextView itemPanKouListviewItem1;

    @NonNull
    public final TextView itemPanKouListviewItem2;

    /**
     * Private, so instances come only from bind after every view has been found non-null.
     */
    private MktItemPanKouListviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView itemPanKouListviewItem0, @NonNull TextView itemPanKouListviewItem1,
            @NonNull TextView itemPanKouListviewItem2) {
        this.rootView = rootView;
        this.itemPanKouListviewItem0 = itemPanKouListviewItem0;
        this.itemPanKouListviewItem1 = itemPanKouListviewItem1;
        this.itemPanKouListviewItem2 = itemPanKouListviewItem2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MktItemPanKouListviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the row gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MktItemPanKouListviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the row itself rather than the parent; when
        // attachToParent is true the row is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.mkt_item_pan_kou_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MktItemPanKouListviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves the id
        // of the first missing view for the error message.
        missingId: {
            id = R.id.item_pan_kou_listview_item0;
            TextView itemPanKouListviewItem0 = ViewBindings.findChildViewById(rootView, id);
            if (itemPanKouListviewItem0 == null) {
                break missingId;
            }

            id = R.id.item_pan_kou_listview_item1;
            TextView itemPanKouListviewItem1 = ViewBindings.findChildViewById(rootView, id);
            if (itemPanKouListviewItem1 == null) {
                break missingId;
            }

            id = R.id.item_pan_kou_listview_item2;
            TextView itemPanKouListviewItem2 = ViewBindings.findChildViewById(rootView, id);
            if (itemPanKouListviewItem2 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new MktItemPanKouListviewBinding((LinearLayout) rootView, itemPanKouListviewItem0,
                    itemPanKouListviewItem1, itemPanKouListviewItem2);
        }
        // The numeric id is turned into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
