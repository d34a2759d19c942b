/*
 * Maps this module's layout resources to their ViewDataBinding classes for the data binding
 * library. A static table turns each known R.layout id into a local constant from 1 to 8.
 * getDataBinder switches on that constant and builds the matching binding only when the root
 * view's tag is the expected string. getLayoutId and convertBrIdToString answer the reverse
 * lookups from two nested tables. collectDependencies lists the mappers of other modules, so
 * layouts unknown here can be served by those.
 */
package com.calneto.masterhome_kotlin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.masterhome_kotlin.databinding.ActivityMasterHomeBindingImpl;
import com.calneto.masterhome_kotlin.databinding.FragmentFindPatronizeBindingImpl;
import com.calneto.masterhome_kotlin.databinding.MasterSearchFragmentBindingImpl;
import com.calneto.masterhome_kotlin.databinding.TabItemBindingImpl;
import com.calneto.masterhome_kotlin.databinding.ViewFindPatronizeListItemBindingImpl;
import com.calneto.masterhome_kotlin.databinding.ViewFindPatronizeListItemType2BindingImpl;
import com.calneto.masterhome_kotlin.databinding.ViewFindPatronizeListItemType3BindingImpl;
import com.calneto.masterhome_kotlin.databinding.ViewSearchHistoryListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMASTERHOME = 1;

  private static final int LAYOUT_FRAGMENTFINDPATRONIZE = 2;

  private static final int LAYOUT_MASTERSEARCHFRAGMENT = 3;

  private static final int LAYOUT_TABITEM = 4;

  private static final int LAYOUT_VIEWFINDPATRONIZELISTITEM = 5;

  private static final int LAYOUT_VIEWFINDPATRONIZELISTITEMTYPE2 = 6;

  private static final int LAYOUT_VIEWFINDPATRONIZELISTITEMTYPE3 = 7;

  private static final int LAYOUT_VIEWSEARCHHISTORYLISTITEM = 8;

  /**
   * Keys are R.layout ids and values are the LAYOUT_ constants; all eight layouts appear here and
   * in the switch below, so adding a layout means touching both places and InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master_home, LAYOUT_ACTIVITYMASTERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_find_patronize, LAYOUT_FRAGMENTFINDPATRONIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.master_search_fragment, LAYOUT_MASTERSEARCHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_item, LAYOUT_TABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_patronize_list_item, LAYOUT_VIEWFINDPATRONIZELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_patronize_list_item_type2, LAYOUT_VIEWFINDPATRONIZELISTITEMTYPE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_find_patronize_list_item_type3, LAYOUT_VIEWFINDPATRONIZELISTITEMTYPE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_search_history_list_item, LAYOUT_VIEWSEARCHHISTORYLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and every local constant is at least 1, so
    // the check below passes only for this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch, so a known layout with an untagged root throws
      // RuntimeException rather than falling through to null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMASTERHOME: {
          // The tag must equal this exact string; any other non-null tag, even for the right
          // layout, throws IllegalArgumentException instead of returning null.
          if ("layout/activity_master_home_0".equals(tag)) {
            return new ActivityMasterHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_master_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINDPATRONIZE: {
          if ("layout/fragment_find_patronize_0".equals(tag)) {
            return new FragmentFindPatronizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_find_patronize is invalid. Received: " + tag);
        }
        case  LAYOUT_MASTERSEARCHFRAGMENT: {
          if ("layout/master_search_fragment_0".equals(tag)) {
            return new MasterSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for master_search_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TABITEM: {
          if ("layout/tab_item_0".equals(tag)) {
            return new TabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFINDPATRONIZELISTITEM: {
          if ("layout/view_find_patronize_list_item_0".equals(tag)) {
            return new ViewFindPatronizeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_find_patronize_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFINDPATRONIZELISTITEMTYPE2: {
          if ("layout/view_find_patronize_list_item_type2_0".equals(tag)) {
            return new ViewFindPatronizeListItemType2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_find_patronize_list_item_type2 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFINDPATRONIZELISTITEMTYPE3: {
          if ("layout/view_find_patronize_list_item_type3_0".equals(tag)) {
            return new ViewFindPatronizeListItemType3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_find_patronize_list_item_type3 is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEARCHHISTORYLISTITEM: {
          if ("layout/view_search_history_list_item_0".equals(tag)) {
            return new ViewSearchHistoryListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_search_history_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table, so another mapper can handle them.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup happens.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view must have a tag, but no layout here has a case for several
    // root views, so the method returns null even when the tag is present.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The HashMap yields null for an unknown tag, which becomes 0; "layout/tab_item_0" yields
    // R.layout.tab_item.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing id, so 5 gives "vm" while 6 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added: the androidx base-adapter mapper and the mappers
    // of two library modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneto.lib_base_kotlin.DataBinderMapperImpl());
    result.add(new io.dradevo.bindingadapterx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Six entries, ids 0 to 5, each mapped to a variable name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "presenter");
      sKeys.put(4, "str");
      sKeys.put(5, "vm");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder: each expected tag string maps to its R.layout
   * id, so the strings here must match those in the switch.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_master_home_0", R.layout.activity_master_home);
      sKeys.put("layout/fragment_find_patronize_0", R.layout.fragment_find_patronize);
      sKeys.put("layout/master_search_fragment_0", R.layout.master_search_fragment);
      sKeys.put("layout/tab_item_0", R.layout.tab_item);
      sKeys.put("layout/view_find_patronize_list_item_0", R.layout.view_find_patronize_list_item);
      sKeys.put("layout/view_find_patronize_list_item_type2_0", R.layout.view_find_patronize_list_item_type2);
      sKeys.put("layout/view_find_patronize_list_item_type3_0", R.layout.view_find_patronize_list_item_type3);
      sKeys.put("layout/view_search_history_list_item_0", R.layout.view_search_history_list_item);
    }
  }
}
