/*
 * Binds the views of the item_stock_index_dark3 layout to typed fields, so callers can reach them
 * without their own lookups. A caller either inflates the layout through an inflate method, which
 * ends by calling bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by resource ID and throws at the first one it cannot find. When every lookup
 * succeeds, it hands all the views to the private constructor, so a returned instance has every
 * field set. The root must be a LinearLayout, because bind casts it.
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
import com.calneto.market_kotlin.view.widget.CHScrollView2;

/**
 * Instances are immutable holders, and the private constructor is reached only from bind.
 */
public final class ItemStockIndexDark3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView indexCode;

    @NonNull
    public final TextView indexData0;

    @NonNull
    public final TextView indexData1;

    @NonNull
    public final TextView indexData10;

    @NonNull
    public final TextView indexData11;

    @NonNull
    public final TextView indexData12;

    @NonNull
    public final TextView indexData13;

    @NonNull
    public final TextView indexData14;

    @NonNull
    public final TextView indexData2;

    @NonNull
    public final TextView indexData3;

    @NonNull
    public final TextView indexData4;

    @NonNull
    public final TextView indexData5;

    @NonNull
    public final TextView indexData6;

    @NonNull
    public final TextView indexData7;

    @NonNull
    public final TextView indexData8;

    @NonNull
    public final TextView indexData9;

    @NonNull
    public final TextView indexName;

    @NonNull
    public final LinearLayout indexNameLin;

    /**
     * This is the CHScrollView2 from the market_kotlin view.widget package, which is the type the
     * index_scroll lookup casts to.
     */
    @NonNull
    public final CHScrollView2 indexScroll;

    /**
     * Holds the root LinearLayout itself, not a child: bind fills it from the same rootView it
     * uses for the root, so layout_2 and getRoot() return one object.
     */
    @NonNull
    public final LinearLayout layout_2;

    @NonNull
    public final LinearLayout layout0;

    /**
     * The constructor is private so that no instance skips the checks in bind. The data views
     * arrive in the string order of their IDs: 0, 1, 10 to 14, then 2 to 9.
     */
    private ItemStockIndexDark3Binding(@NonNull LinearLayout rootView, @NonNull TextView indexCode,
            @NonNull TextView indexData0, @NonNull TextView indexData1, @NonNull TextView indexData10,
            @NonNull TextView indexData11, @NonNull TextView indexData12, @NonNull TextView indexData13,
            @NonNull TextView indexData14, @NonNull TextView indexData2, @NonNull TextView indexData3,
            @NonNull TextView indexData4, @NonNull TextView indexData5, @NonNull TextView indexData6,
            @NonNull TextView indexData7, @NonNull TextView indexData8, @NonNull TextView indexData9,
            @NonNull TextView indexName, @NonNull LinearLayout indexNameLin,
            @NonNull CHScrollView2 indexScroll, @NonNull LinearLayout layout_2,
            @NonNull LinearLayout layout0) {
        this.rootView = rootView;
        this.indexCode = indexCode;
        this.indexData0 = indexData0;
        this.indexData1 = indexData1;
        this.indexData10 = indexData10;
        this.indexData11 = indexData11;
        this.indexData12 = indexData12;
        this.indexData13 = indexData13;
        this.indexData14 = indexData14;
        this.indexData2 = indexData2;
        this.indexData3 = indexData3;
        this.indexData4 = indexData4;
        this.indexData5 = indexData5;
        this.indexData6 = indexData6;
        this.indexData7 = indexData7;
        this.indexData8 = indexData8;
        this.indexData9 = indexData9;
        this.indexName = indexName;
        this.indexNameLin = indexNameLin;
        this.indexScroll = indexScroll;
        this.layout_2 = layout_2;
        this.layout0 = layout0;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStockIndexDark3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStockIndexDark3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build LayoutParams for the root from its XML
        // attributes, while false keeps the root detached until the explicit addView below.
        View root = inflater.inflate(R.layout.item_stock_index_dark3, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStockIndexDark3Binding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        // The labeled block acts as an early exit. Each failed lookup breaks out with id still
        // holding the ID just tried, and only a full pass reaches the return inside. For example,
        // if index_data5 and index_name are both absent, the lookups stop at index_data5, so the
        // message names that one.
        missingId: {
            id = R.id.index_code;
            // findChildViewById searches rootView's descendants, and its generic result is cast to
            // the declared type. A view of another class under this ID therefore throws
            // ClassCastException instead of taking the missing-ID path.
            TextView indexCode = ViewBindings.findChildViewById(rootView, id);
            if (indexCode == null) {
                break missingId;
            }

            id = R.id.index_data0;
            TextView indexData0 = ViewBindings.findChildViewById(rootView, id);
            if (indexData0 == null) {
                break missingId;
            }

            id = R.id.index_data1;
            TextView indexData1 = ViewBindings.findChildViewById(rootView, id);
            if (indexData1 == null) {
                break missingId;
            }

            // IDs are tried in the string order of their names, so index_data10 to index_data14
            // are checked before index_data2.
            id = R.id.index_data10;
            TextView indexData10 = ViewBindings.findChildViewById(rootView, id);
            if (indexData10 == null) {
                break missingId;
            }

            id = R.id.index_data11;
            TextView indexData11 = ViewBindings.findChildViewById(rootView, id);
            if (indexData11 == null) {
                break missingId;
            }

            id = R.id.index_data12;
            TextView indexData12 = ViewBindings.findChildViewById(rootView, id);
            if (indexData12 == null) {
                break missingId;
            }

            id = R.id.index_data13;
            TextView indexData13 = ViewBindings.findChildViewById(rootView, id);
            if (indexData13 == null) {
                break missingId;
            }

            id = R.id.index_data14;
            TextView indexData14 = ViewBindings.findChildViewById(rootView, id);
            if (indexData14 == null) {
                break missingId;
            }

            id = R.id.index_data2;
            TextView indexData2 = ViewBindings.findChildViewById(rootView, id);
            if (indexData2 == null) {
                break missingId;
            }

            id = R.id.index_data3;
            TextView indexData3 = ViewBindings.findChildViewById(rootView, id);
            if (indexData3 == null) {
                break missingId;
            }

            id = R.id.index_data4;
            TextView indexData4 = ViewBindings.findChildViewById(rootView, id);
            if (indexData4 == null) {
                break missingId;
            }

            id = R.id.index_data5;
            TextView indexData5 = ViewBindings.findChildViewById(rootView, id);
            if (indexData5 == null) {
                break missingId;
            }

            id = R.id.index_data6;
            TextView indexData6 = ViewBindings.findChildViewById(rootView, id);
            if (indexData6 == null) {
                break missingId;
            }

            id = R.id.index_data7;
            TextView indexData7 = ViewBindings.findChildViewById(rootView, id);
            if (indexData7 == null) {
                break missingId;
            }

            id = R.id.index_data8;
            TextView indexData8 = ViewBindings.findChildViewById(rootView, id);
            if (indexData8 == null) {
                break missingId;
            }

            id = R.id.index_data9;
            TextView indexData9 = ViewBindings.findChildViewById(rootView, id);
            if (indexData9 == null) {
                break missingId;
            }

            id = R.id.index_name;
            TextView indexName = ViewBindings.findChildViewById(rootView, id);
            if (indexName == null) {
                break missingId;
            }

            id = R.id.indexNameLin;
            LinearLayout indexNameLin = ViewBindings.findChildViewById(rootView, id);
            if (indexNameLin == null) {
                break missingId;
            }

            id = R.id.index_scroll;
            CHScrollView2 indexScroll = ViewBindings.findChildViewById(rootView, id);
            if (indexScroll == null) {
                break missingId;
            }

            // No lookup happens here; the root itself is cast. A root that is not a LinearLayout
            // throws ClassCastException at this point, before layout0 is checked.
            LinearLayout layout2 = (LinearLayout) rootView;

            id = R.id.layout0;
            LinearLayout layout0 = ViewBindings.findChildViewById(rootView, id);
            if (layout0 == null) {
                break missingId;
            }

            // rootView is cast again for the root field and is the same object already held in
            // layout2.
            return new ItemStockIndexDark3Binding((LinearLayout) rootView, indexCode, indexData0,
                    indexData1, indexData10, indexData11, indexData12, indexData13, indexData14,
                    indexData2, indexData3, indexData4, indexData5, indexData6, indexData7,
                    indexData8, indexData9, indexName, indexNameLin, indexScroll, layout2, layout0);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message,
        // and throws Resources.NotFoundException for an ID these resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is raised as an exception rather than a null return, so no partly filled binding
        // ever reaches a caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
