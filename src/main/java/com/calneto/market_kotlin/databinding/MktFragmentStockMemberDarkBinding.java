/*
 * Plain view binding, without data-binding expressions, for the mkt_fragment_stock_member_dark
 * layout. bind looks up each required child by id under the given root, in a fixed order. It then
 * either builds an instance holding all of them or throws an exception naming the first id it
 * could not find. Both inflate overloads inflate the layout and then go through bind. The root
 * LinearLayout is exposed twice, through getRoot() and as rootLl; the other fields are child views
 * that bind has proven present.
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

/**
 * A view binding for the layout {@link R.layout#mkt_fragment_stock_member_dark}. Use {@code inflate} or
 * {@code bind} static methods to obtain a view binding for it.
 */
public final class MktFragmentStockMemberDarkBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; the same object is also published as rootLl.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final ListViewForScrollView stockListListview;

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
   * Private, so instances come only from bind, which has checked every lookup for null before
   * calling here.
   */
  private MktFragmentStockMemberDarkBinding(@NonNull LinearLayout rootView, @NonNull TextView more,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the top view of the layout, the one to place in a container.
    return rootView;
  }

  @NonNull
  public static MktFragmentStockMemberDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, layout parameters that come from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MktFragmentStockMemberDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the layout's own root view is returned even when
    // a parent is given; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.mkt_fragment_stock_member_dark, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so attachToParent true requires a non-null parent;
      // otherwise this call throws NullPointerException.
      parent.addView(root);
    }
    // Both inflate paths finish in bind, so a layout lacking a required id fails the same way as
    // binding an existing view.
    return bind(root);
  }

  @NonNull
  public static MktFragmentStockMemberDarkBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step, so after a break it names the view that was
    // missing.
    int id;
    // Any lookup that returns null leaves this labeled block at once. Only when all nineteen
    // lookups succeed does the return inside it run.
    missingId: {
      id = R.id.more;
      // findChildViewById searches the views below rootView. The result is typed by the variable,
      // so a view of another type carrying this id fails with ClassCastException rather than
      // returning null.
      TextView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      // rootLl is the root itself, not a child, so it needs no lookup. rootView must be a
      // LinearLayout, or this cast throws ClassCastException.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.stock_list_listview;
      ListViewForScrollView stockListListview = ViewBindings.findChildViewById(rootView, id);
      if (stockListListview == null) {
        break missingId;
      }

      // Header lookups run in the order 0, 1, 10 to 14, then 2 to 9. If several are absent, only
      // the first one in this order is reported.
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

      // The root is cast again for the private rootView field, so rootView and rootLl end up as
      // the same object.
      return new MktFragmentStockMemberDarkBinding((LinearLayout) rootView, more, rootLl,
          stockListListview, stokListHeaderData0, stokListHeaderData1, stokListHeaderData10,
          stokListHeaderData11, stokListHeaderData12, stokListHeaderData13, stokListHeaderData14,
          stokListHeaderData2, stokListHeaderData3, stokListHeaderData4, stokListHeaderData5,
          stokListHeaderData6, stokListHeaderData7, stokListHeaderData8, stokListHeaderData9,
          stokListHeaderScroll, stokListHeaderScrollLl);
    }
    // Reached only through a break. getResourceName turns the saved id into its resource name; for
    // example, if the stok_list_header_data10 lookup returned null, that resource's full name is
    // used.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the message, so callers see which required view is absent
    // from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
