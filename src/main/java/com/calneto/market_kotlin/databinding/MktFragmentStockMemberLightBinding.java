/*
 * Binds the views of the mkt_fragment_stock_member_light layout to typed fields without any data
 * binding expressions. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up each required child by id, stops at the first one absent and throws, and otherwise
 * passes every view it found to the private constructor. The root view must itself be a
 * LinearLayout, and it is exposed twice: through getRoot and as rootLl. Callers get the "more"
 * TextView, a ListViewForScrollView, fifteen header TextViews, a CHScrollView2 and a second
 * LinearLayout as public final fields.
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

import com.calneto.market.widget.ListViewForScrollView;
import com.calneto.market_kotlin.R;
import com.calneto.market_kotlin.view.widget.CHScrollView2;

public final class MktFragmentStockMemberLightBinding implements ViewBinding {
  /**
   * Same object as rootLl; it is kept private and returned by getRoot as the ViewBinding root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final ListViewForScrollView stockListListview;

  /**
   * The fifteen header cells stokListHeaderData0 to stokListHeaderData14 are separate fields
   * rather than an array, so code that walks the columns must name each field.
   */
  @NonNull
  public final TextView stokListHeaderData0;

  @NonNull
  public final TextView stokListHeaderData1;

  @NonNull
  public final TextView stokListHeaderData10;

  @NonNull
  public final TextView stokListHeaderData11;

  @NonNull
  public final TextView stokListHeaderData12;

  @NonNull
  public final TextView stokListHeaderData13;

  @NonNull
  public final TextView stokListHeaderData14;

  @NonNull
  public final TextView stokListHeaderData2;

  @NonNull
  public final TextView stokListHeaderData3;

  @NonNull
  public final TextView stokListHeaderData4;

  @NonNull
  public final TextView stokListHeaderData5;

  @NonNull
  public final TextView stokListHeaderData6;

  @NonNull
  public final TextView stokListHeaderData7;

  @NonNull
  public final TextView stokListHeaderData8;

  @NonNull
  public final TextView stokListHeaderData9;

  @NonNull
  public final CHScrollView2 stokListHeaderScroll;

  @NonNull
  public final LinearLayout stokListHeaderScrollLl;

  /**
   * Parameters follow the string order of the field names, so the header cells arrive as 0, 1, 10
   * to 14, then 2 to 9. A caller that passed them in numeric order would store the wrong TextView
   * in each field.
   */
  private MktFragmentStockMemberLightBinding(@NonNull LinearLayout rootView, @NonNull TextView more,
      @NonNull LinearLayout rootLl, @NonNull ListViewForScrollView stockListListview,
      @NonNull TextView stokListHeaderData0, @NonNull TextView stokListHeaderData1,
      @NonNull TextView stokListHeaderData10, @NonNull TextView stokListHeaderData11,
      @NonNull TextView stokListHeaderData12, @NonNull TextView stokListHeaderData13,
      @NonNull TextView stokListHeaderData14, @NonNull TextView stokListHeaderData2,
      @NonNull TextView stokListHeaderData3, @NonNull TextView stokListHeaderData4,
      @NonNull TextView stokListHeaderData5, @NonNull TextView stokListHeaderData6,
      @NonNull TextView stokListHeaderData7, @NonNull TextView stokListHeaderData8,
      @NonNull TextView stokListHeaderData9, @NonNull CHScrollView2 stokListHeaderScroll,
      @NonNull LinearLayout stokListHeaderScrollLl) {
    this.rootView = rootView;
    this.more = more;
    this.rootLl = rootLl;
    this.stockListListview = stockListListview;
    this.stokListHeaderData0 = stokListHeaderData0;
    this.stokListHeaderData1 = stokListHeaderData1;
    this.stokListHeaderData10 = stokListHeaderData10;
    this.stokListHeaderData11 = stokListHeaderData11;
    this.stokListHeaderData12 = stokListHeaderData12;
    this.stokListHeaderData13 = stokListHeaderData13;
    this.stokListHeaderData14 = stokListHeaderData14;
    this.stokListHeaderData2 = stokListHeaderData2;
    this.stokListHeaderData3 = stokListHeaderData3;
    this.stokListHeaderData4 = stokListHeaderData4;
    this.stokListHeaderData5 = stokListHeaderData5;
    this.stokListHeaderData6 = stokListHeaderData6;
    this.stokListHeaderData7 = stokListHeaderData7;
    this.stokListHeaderData8 = stokListHeaderData8;
    this.stokListHeaderData9 = stokListHeaderData9;
    this.stokListHeaderScroll = stokListHeaderScroll;
    this.stokListHeaderScrollLl = stokListHeaderScrollLl;
  }

  /**
   * Returns the same LinearLayout that was given to bind, which is also the object held in rootLl.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static MktFragmentStockMemberLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static MktFragmentStockMemberLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root instead of the parent,
    // which is the view bind needs. A non-null parent still supplies layout params, and the view
    // is attached by hand below.
    View root = inflater.inflate(R.layout.mkt_fragment_stock_member_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException if any required child id is absent from the inflated tree.
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all nineteen required ids. rootView must itself be a
   * LinearLayout, or the cast below throws ClassCastException.
   */
  @NonNull
  public static MktFragmentStockMemberLightBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so breaking out of this labeled block leaves id naming
    // the child that failed. The checks run in the listed order, so only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.more;
      // findChildViewById searches the descendants of rootView and returns null when nothing
      // matches, rather than throwing.
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // The root becomes rootLl without any lookup, so it needs no id check; the cast fails for
      // any other root type.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.stock_list_listview;
      ListViewForScrollView stockListListview = ViewBindings.findChildViewById(rootView, id);
      if (stockListListview == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data0;
      TextView stokListHeaderData0 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData0 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data1;
      TextView stokListHeaderData1 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData1 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data10;
      TextView stokListHeaderData10 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData10 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data11;
      TextView stokListHeaderData11 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData11 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data12;
      TextView stokListHeaderData12 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData12 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data13;
      TextView stokListHeaderData13 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData13 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data14;
      TextView stokListHeaderData14 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData14 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data2;
      TextView stokListHeaderData2 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData2 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data3;
      TextView stokListHeaderData3 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData3 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data4;
      TextView stokListHeaderData4 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData4 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data5;
      TextView stokListHeaderData5 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData5 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data6;
      TextView stokListHeaderData6 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData6 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data7;
      TextView stokListHeaderData7 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData7 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data8;
      TextView stokListHeaderData8 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData8 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_data9;
      TextView stokListHeaderData9 = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderData9 == null) {
        break missingId;
      }

      id = R.id.stok_list_header_scroll;
      CHScrollView2 stokListHeaderScroll = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderScroll == null) {
        break missingId;
      }

      id = R.id.stok_list_header_scroll_ll;
      LinearLayout stokListHeaderScrollLl = ViewBindings.findChildViewById(rootView, id);
      if (stokListHeaderScrollLl == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; this cast of rootView repeats the one
      // made for rootLl.
      return new MktFragmentStockMemberLightBinding((LinearLayout) rootView, more, rootLl,
          stockListListview, stokListHeaderData0, stokListHeaderData1, stokListHeaderData10,
          stokListHeaderData11, stokListHeaderData12, stokListHeaderData13, stokListHeaderData14,
          stokListHeaderData2, stokListHeaderData3, stokListHeaderData4, stokListHeaderData5,
          stokListHeaderData6, stokListHeaderData7, stokListHeaderData8, stokListHeaderData9,
          stokListHeaderScroll, stokListHeaderScrollLl);
    }
    // getResourceName turns the numeric id into its full resource name for the message, so if
    // stok_list_header_data7 was the first one absent, that entry name appears in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
