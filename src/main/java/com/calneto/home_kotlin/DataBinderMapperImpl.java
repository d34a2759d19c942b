/*
 * Maps this module's layouts to their binding classes for the data-binding library. A layout
 * resource id is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * view's tag is then checked against the expected layout/name_0 string before the matching
 * BindingImpl is built. getLayoutId goes the other way, from tag to resource id, and
 * collectDependencies lists the mappers of other modules and libraries.
 */
package com.calneto.home_kotlin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.home_kotlin.databinding.FragmentHomeIndexBindingImpl;
import com.calneto.home_kotlin.databinding.HomeAdvertisingBottomListItemBindingImpl;
import com.calneto.home_kotlin.databinding.ItemHomeBannerBindingImpl;
import com.calneto.home_kotlin.databinding.ItemHomeMenuBindingImpl;
import com.calneto.home_kotlin.databinding.ItemHomeRecommendBindingImpl;
import com.calneto.home_kotlin.databinding.ViewHomeCourseRecommendBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout that is not in this module.
   */
  private static final int LAYOUT_FRAGMENTHOMEINDEX = 1;

  private static final int LAYOUT_HOMEADVERTISINGBOTTOMLISTITEM = 2;

  private static final int LAYOUT_ITEMHOMEBANNER = 3;

  private static final int LAYOUT_ITEMHOMEMENU = 4;

  private static final int LAYOUT_ITEMHOMERECOMMEND = 5;

  private static final int LAYOUT_VIEWHOMECOURSERECOMMEND = 6;

  /**
   * Resource id to local constant for the six layouts, filled once in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_index, LAYOUT_FRAGMENTHOMEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_advertising_bottom_list_item, LAYOUT_HOMEADVERTISINGBOTTOMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_menu, LAYOUT_ITEMHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommend, LAYOUT_ITEMHOMERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_course_recommend, LAYOUT_VIEWHOMECOURSERECOMMEND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table this is 0, and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view of a known layout with no tag cannot be matched, so this throws rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTHOMEINDEX: {
          // The tag must equal the one InnerLayoutIdLookup maps back to this layout; any other tag
          // on a known layout throws IllegalArgumentException.
          if ("layout/fragment_home_index_0".equals(tag)) {
            return new FragmentHomeIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_index is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEADVERTISINGBOTTOMLISTITEM: {
          if ("layout/home_advertising_bottom_list_item_0".equals(tag)) {
            return new HomeAdvertisingBottomListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_advertising_bottom_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMENU: {
          if ("layout/item_home_menu_0".equals(tag)) {
            return new ItemHomeMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMEND: {
          if ("layout/item_home_recommend_0".equals(tag)) {
            return new ItemHomeRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMECOURSERECOMMEND: {
          if ("layout/view_home_course_recommend_0".equals(tag)) {
            return new ViewHomeCourseRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_course_recommend is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for presence; no case builds a
    // binding from several views, so every path ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from the map both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id that has no entry in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneto.ask_kotlin.DataBinderMapperImpl());
    result.add(new com.calneto.lib_base_kotlin.DataBinderMapperImpl());
    result.add(new com.calneto.market_kotlin.DataBinderMapperImpl());
    result.add(new io.dradevo.bindingadapterx.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local variable ids 0 to 6 mapped to names; for example 1 gives item and 6 gives vm.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "model");
      sKeys.put(4, "presenter");
      sKeys.put(5, "robotmodel");
      sKeys.put(6, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag string to layout resource id, the reverse of the tag checks in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/fragment_home_index_0", com.calneto.home_kotlin.R.layout.fragment_home_index);
      sKeys.put("layout/home_advertising_bottom_list_item_0", com.calneto.home_kotlin.R.layout.home_advertising_bottom_list_item);
      sKeys.put("layout/item_home_banner_0", com.calneto.home_kotlin.R.layout.item_home_banner);
      sKeys.put("layout/item_home_menu_0", com.calneto.home_kotlin.R.layout.item_home_menu);
      sKeys.put("layout/item_home_recommend_0", com.calneto.home_kotlin.R.layout.item_home_recommend);
      sKeys.put("layout/view_home_course_recommend_0", com.calneto.home_kotlin.R.layout.view_home_course_recommend);
    }
  }
}
