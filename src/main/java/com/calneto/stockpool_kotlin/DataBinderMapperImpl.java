/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is turned
 * into a small local constant, and the root view's tag string is checked against the one tag
 * expected for that layout. Only on a match is the matching binding object built. getLayoutId runs
 * the other way, from a tag string back to a resource id, and convertBrIdToString turns a property
 * id into its name. Layouts and ids this module does not know give null or 0, and
 * collectDependencies hands back three further mappers.
 */
package com.calneto.stockpool_kotlin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.stockpool_kotlin.databinding.ActivityOpeninterestListBindingImpl;
import com.calneto.stockpool_kotlin.databinding.ActivityStockpoolDetailBindingImpl;
import com.calneto.stockpool_kotlin.databinding.ActivityStockpoolListBindingImpl;
import com.calneto.stockpool_kotlin.databinding.ActivityWarehouseListBindingImpl;
import com.calneto.stockpool_kotlin.databinding.FragmentStockpoolInMasterhomeBindingImpl;
import com.calneto.stockpool_kotlin.databinding.FragmentStockpoolListBindingImpl;
import com.calneto.stockpool_kotlin.databinding.ItemOpeninterestListBindingImpl;
import com.calneto.stockpool_kotlin.databinding.ItemStockpoolInMasterhomeListEndBindingImpl;
import com.calneto.stockpool_kotlin.databinding.ItemStockpoolInMasterhomeListHeaderBindingImpl;
import com.calneto.stockpool_kotlin.databinding.ItemStockpoolInMasterhomeListIngBindingImpl;
import com.calneto.stockpool_kotlin.databinding.ItemStockpoolInMasterhomeListPreSellBindingImpl;
import com.calneto.stockpool_kotlin.databinding.ItemStockpoolListEndBindingImpl;
import com.calneto.stockpool_kotlin.databinding.ItemStockpoolListIngBindingImpl;
import com.calneto.stockpool_kotlin.databinding.ItemStockpoolListPreSellBindingImpl;
import com.calneto.stockpool_kotlin.databinding.ItemWarehouseListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every table they read is static and is filled once, when
 * its class is first initialized.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * is kept to mean that a resource id is not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYOPENINTERESTLIST = 1;

  private static final int LAYOUT_ACTIVITYSTOCKPOOLDETAIL = 2;

  private static final int LAYOUT_ACTIVITYSTOCKPOOLLIST = 3;

  private static final int LAYOUT_ACTIVITYWAREHOUSELIST = 4;

  private static final int LAYOUT_FRAGMENTSTOCKPOOLINMASTERHOME = 5;

  private static final int LAYOUT_FRAGMENTSTOCKPOOLLIST = 6;

  private static final int LAYOUT_ITEMOPENINTERESTLIST = 7;

  private static final int LAYOUT_ITEMSTOCKPOOLINMASTERHOMELISTEND = 8;

  private static final int LAYOUT_ITEMSTOCKPOOLINMASTERHOMELISTHEADER = 9;

  private static final int LAYOUT_ITEMSTOCKPOOLINMASTERHOMELISTING = 10;

  private static final int LAYOUT_ITEMSTOCKPOOLINMASTERHOMELISTPRESELL = 11;

  private static final int LAYOUT_ITEMSTOCKPOOLLISTEND = 12;

  private static final int LAYOUT_ITEMSTOCKPOOLLISTING = 13;

  private static final int LAYOUT_ITEMSTOCKPOOLLISTPRESELL = 14;

  private static final int LAYOUT_ITEMWAREHOUSELIST = 15;

  /**
   * Keyed by R.layout resource id, with one of the local constants as the value. The initial
   * capacity of 15 equals the number of entries put in below, so filling it needs no growth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each resource id must be put here, given a case in getDataBinder and given a tag in
    // InnerLayoutIdLookup; a layout missing from this table makes getDataBinder return null for
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_openinterest_list, LAYOUT_ACTIVITYOPENINTERESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stockpool_detail, LAYOUT_ACTIVITYSTOCKPOOLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stockpool_list, LAYOUT_ACTIVITYSTOCKPOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_warehouse_list, LAYOUT_ACTIVITYWAREHOUSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stockpool_in_masterhome, LAYOUT_FRAGMENTSTOCKPOOLINMASTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stockpool_list, LAYOUT_FRAGMENTSTOCKPOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_openinterest_list, LAYOUT_ITEMOPENINTERESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stockpool_in_masterhome_list_end, LAYOUT_ITEMSTOCKPOOLINMASTERHOMELISTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stockpool_in_masterhome_list_header, LAYOUT_ITEMSTOCKPOOLINMASTERHOMELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stockpool_in_masterhome_list_ing, LAYOUT_ITEMSTOCKPOOLINMASTERHOMELISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stockpool_in_masterhome_list_pre_sell, LAYOUT_ITEMSTOCKPOOLINMASTERHOMELISTPRESELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stockpool_list_end, LAYOUT_ITEMSTOCKPOOLLISTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stockpool_list_ing, LAYOUT_ITEMSTOCKPOOLLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stockpool_list_pre_sell, LAYOUT_ITEMSTOCKPOOLLISTPRESELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_warehouse_list, LAYOUT_ITEMWAREHOUSELIST);
  }

  /**
   * Builds the binding for a single root view. For example, R.layout.item_warehouse_list looks up
   * to 15, the view's tag must then equal layout/item_warehouse_list_0, and an
   * ItemWarehouseListBindingImpl is returned. Any other tag throws IllegalArgumentException naming
   * the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, which skips the whole block and reaches the final
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails here with RuntimeException before any
      // case is tried, so the null case gets its own message rather than the invalid-tag one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYOPENINTERESTLIST: {
          // The tag is matched as an exact string, so a root tag with a suffix other than _0 fails
          // for this layout even though the layout id matched.
          if ("layout/activity_openinterest_list_0".equals(tag)) {
            return new ActivityOpeninterestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_openinterest_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKPOOLDETAIL: {
          if ("layout/activity_stockpool_detail_0".equals(tag)) {
            return new ActivityStockpoolDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stockpool_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKPOOLLIST: {
          if ("layout/activity_stockpool_list_0".equals(tag)) {
            return new ActivityStockpoolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stockpool_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWAREHOUSELIST: {
          if ("layout/activity_warehouse_list_0".equals(tag)) {
            return new ActivityWarehouseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_warehouse_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKPOOLINMASTERHOME: {
          if ("layout/fragment_stockpool_in_masterhome_0".equals(tag)) {
            return new FragmentStockpoolInMasterhomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stockpool_in_masterhome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKPOOLLIST: {
          if ("layout/fragment_stockpool_list_0".equals(tag)) {
            return new FragmentStockpoolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stockpool_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENINTERESTLIST: {
          if ("layout/item_openinterest_list_0".equals(tag)) {
            return new ItemOpeninterestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_openinterest_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKPOOLINMASTERHOMELISTEND: {
          if ("layout/item_stockpool_in_masterhome_list_end_0".equals(tag)) {
            return new ItemStockpoolInMasterhomeListEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stockpool_in_masterhome_list_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKPOOLINMASTERHOMELISTHEADER: {
          if ("layout/item_stockpool_in_masterhome_list_header_0".equals(tag)) {
            return new ItemStockpoolInMasterhomeListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stockpool_in_masterhome_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKPOOLINMASTERHOMELISTING: {
          if ("layout/item_stockpool_in_masterhome_list_ing_0".equals(tag)) {
            return new ItemStockpoolInMasterhomeListIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stockpool_in_masterhome_list_ing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKPOOLINMASTERHOMELISTPRESELL: {
          if ("layout/item_stockpool_in_masterhome_list_pre_sell_0".equals(tag)) {
            return new ItemStockpoolInMasterhomeListPreSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stockpool_in_masterhome_list_pre_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKPOOLLISTEND: {
          if ("layout/item_stockpool_list_end_0".equals(tag)) {
            return new ItemStockpoolListEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stockpool_list_end is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKPOOLLISTING: {
          if ("layout/item_stockpool_list_ing_0".equals(tag)) {
            return new ItemStockpoolListIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stockpool_list_ing is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCKPOOLLISTPRESELL: {
          if ("layout/item_stockpool_list_pre_sell_0".equals(tag)) {
            return new ItemStockpoolListPreSellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stockpool_list_pre_sell is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWAREHOUSELIST: {
          if ("layout/item_warehouse_list_0".equals(tag)) {
            return new ItemWarehouseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_warehouse_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP; known layouts either return a
    // binding or throw above.
    return null;
  }

  /**
   * Multi-view overload: a null or empty array returns null at once, and otherwise only the first
   * view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag still throws RuntimeException here.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once a tag passes the check, every layout of this module ends
      // at return null from this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag string maps to its R.layout resource id, and
   * a null or unknown tag gives 0. For example, layout/activity_stockpool_detail_0 gives
   * R.layout.activity_stockpool_detail, while layout/activity_stockpool_detail_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed on return, so this null check is what turns an unknown tag into 0
    // instead of a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in InnerBrLookup, not in BR, so only ids 0 to 4 have names here and any other
   * id, such as 5, returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and three new mapper instances on each call; the list's initial capacity of
   * 3 matches the entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneto.lib_base_kotlin.DataBinderMapperImpl());
    result.add(new io.dradevo.bindingadapterx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static table is filled the first time convertBrIdToString touches sKeys,
   * since Java initializes a nested class only on first use.
   */
  private static class InnerBrLookup {
    /**
     * Keys are property ids and values are their names; capacity 5 matches the five entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "presenter");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holder for the tag-to-resource-id table read by getLayoutId, filled on first access in the
   * same way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      // Each key must be spelled the same as the tag string compared in getDataBinder, or a tag
      // accepted there would give 0 here.
      sKeys.put("layout/activity_openinterest_list_0", R.layout.activity_openinterest_list);
      sKeys.put("layout/activity_stockpool_detail_0", R.layout.activity_stockpool_detail);
      sKeys.put("layout/activity_stockpool_list_0", R.layout.activity_stockpool_list);
      sKeys.put("layout/activity_warehouse_list_0", R.layout.activity_warehouse_list);
      sKeys.put("layout/fragment_stockpool_in_masterhome_0", R.layout.fragment_stockpool_in_masterhome);
      sKeys.put("layout/fragment_stockpool_list_0", R.layout.fragment_stockpool_list);
      sKeys.put("layout/item_openinterest_list_0", R.layout.item_openinterest_list);
      sKeys.put("layout/item_stockpool_in_masterhome_list_end_0", R.layout.item_stockpool_in_masterhome_list_end);
      sKeys.put("layout/item_stockpool_in_masterhome_list_header_0", R.layout.item_stockpool_in_masterhome_list_header);
      sKeys.put("layout/item_stockpool_in_masterhome_list_ing_0", R.layout.item_stockpool_in_masterhome_list_ing);
      sKeys.put("layout/item_stockpool_in_masterhome_list_pre_sell_0", R.layout.item_stockpool_in_masterhome_list_pre_sell);
      sKeys.put("layout/item_stockpool_list_end_0", R.layout.item_stockpool_list_end);
      sKeys.put("layout/item_stockpool_list_ing_0", R.layout.item_stockpool_list_ing);
      sKeys.put("layout/item_stockpool_list_pre_sell_0", R.layout.item_stockpool_list_pre_sell);
      sKeys.put("layout/item_warehouse_list_0", R.layout.item_warehouse_list);
    }
  }
}
