/*
 * Resolves data-binding objects for this module's layouts and chains to the mappers of the modules
 * it depends on. Both layout lookup tables are empty, so getDataBinder always returns null and
 * getLayoutId always returns 0; real bindings come from the mappers listed in collectDependencies.
 * convertBrIdToString turns a BR id back into its property name using a table that mirrors BR.
 */
package com.calneto.gujing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a global layout id to a local one; it starts empty and nothing here adds to it, so get()
   * yields SparseIntArray's default 0 for every id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A missing key gives 0, which skips the tag check and falls through to returning null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // An absent or empty array has no first view to inspect, so it returns null before views[0] is
    // touched.
    if(views == null || views.length == 0) {
      return null;
    }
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
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null, which is turned into 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id outside 0..18 gives null, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 14 matches the fourteen mappers added below; the data-binding runtime asks
    // them about layouts this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneto.ask_kotlin.DataBinderMapperImpl());
    result.add(new com.calneto.common.DataBinderMapperImpl());
    result.add(new com.calneto.guqu_kotlin.DataBinderMapperImpl());
    result.add(new com.calneto.home_kotlin.DataBinderMapperImpl());
    result.add(new com.calneto.lib_base_kotlin.DataBinderMapperImpl());
    result.add(new com.calneto.live_kotlin.DataBinderMapperImpl());
    result.add(new com.calneto.market_kotlin.DataBinderMapperImpl());
    result.add(new com.calneto.masterhome_kotlin.DataBinderMapperImpl());
    result.add(new com.calneto.me_kotlin.DataBinderMapperImpl());
    result.add(new com.calneto.recommend.DataBinderMapperImpl());
    result.add(new com.calneto.stockpool_kotlin.DataBinderMapperImpl());
    result.add(new com.calneto.video.DataBinderMapperImpl());
    result.add(new io.dradevo.bindingadapterx.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds one name per BR id; the capacity of 19 covers ids 0 through 18.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      sKeys.put(1, "OnClickListener");
      sKeys.put(0, "_all");
      sKeys.put(2, "adapter");
      sKeys.put(3, "circle");
      sKeys.put(4, "commentModel");
      sKeys.put(5, "dialog_right_listener");
      sKeys.put(6, "image");
      sKeys.put(7, "isDetail");
      sKeys.put(8, "item");
      sKeys.put(9, "li");
      sKeys.put(10, "lin");
      sKeys.put(11, "list");
      sKeys.put(12, "listener");
      sKeys.put(13, "model");
      sKeys.put(14, "position");
      sKeys.put(15, "presenter");
      sKeys.put(16, "robotmodel");
      sKeys.put(17, "str");
      sKeys.put(18, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
