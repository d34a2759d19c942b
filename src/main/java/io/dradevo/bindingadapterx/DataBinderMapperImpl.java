/*
 * Data binding mapper for this library. It has no layouts of its own, so it returns null for every
 * layout and 0 for every tag, and only maps BR ids to variable names. collectDependencies adds the
 * data binding base adapters' mapper so that lookups continue there.
 */
package io.dradevo.bindingadapterx;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The library has no layouts, so this mapper binds none; it only names the BR ids of its
 * variables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper is the only dependency, so the result is sized for one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keep in step with BR.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 19 matches the ids 0 to 18 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is _all, the name data binding uses for every variable at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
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
}
