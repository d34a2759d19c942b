/*
 * Maps the common module's layouts to binding classes for the data-binding runtime. getDataBinder
 * first turns a resource layout id into a small local code via INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the one tag that layout expects before building the binding.
 * getLayoutId goes the other way, from tag to layout id, and convertBrIdToString names variable
 * ids. collectDependencies lists three more mappers for the runtime to consult as well.
 */
package com.calneto.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.common.databinding.ActivityCommonWebviewBindingImpl;
import com.calneto.common.databinding.ActivityReplyListBindingImpl;
import com.calneto.common.databinding.ItemReplyCommentBindingImpl;
import com.calneto.common.databinding.ItemReplyListBindingImpl;
import com.calneto.common.databinding.ItemReportreasonListBindingImpl;
import com.calneto.common.databinding.ViewCommendDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the common module's layout ids and root tags ("layout/<name>_0") to their binding
 * classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of this module's.
   */
  private static final int LAYOUT_ACTIVITYCOMMONWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYREPLYLIST = 2;

  private static final int LAYOUT_ITEMREPLYCOMMENT = 3;

  private static final int LAYOUT_ITEMREPLYLIST = 4;

  private static final int LAYOUT_ITEMREPORTREASONLIST = 5;

  private static final int LAYOUT_VIEWCOMMENDDIALOG = 6;

  /**
   * Sized for the six layouts put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_webview, LAYOUT_ACTIVITYCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reply_list, LAYOUT_ACTIVITYREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_comment, LAYOUT_ITEMREPLYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply_list, LAYOUT_ITEMREPLYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reportreason_list, LAYOUT_ITEMREPORTREASONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_commend_dialog, LAYOUT_VIEWCOMMENDDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id from another module looks up as 0 and falls through to null, leaving it to
    // another mapper.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag can't be matched to any variant of the layout, so it fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMONWEBVIEW: {
          // For example, layout item_reply_list with tag "layout/item_reply_list_0" builds
          // ItemReplyListBindingImpl. Any other tag for that layout throws
          // IllegalArgumentException with the tag it received.
          if ("layout/activity_common_webview_0".equals(tag)) {
            return new ActivityCommonWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLYLIST: {
          if ("layout/activity_reply_list_0".equals(tag)) {
            return new ActivityReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLYCOMMENT: {
          if ("layout/item_reply_comment_0".equals(tag)) {
            return new ItemReplyCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLYLIST: {
          if ("layout/item_reply_list_0".equals(tag)) {
            return new ItemReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORTREASONLIST: {
          if ("layout/item_reportreason_list_0".equals(tag)) {
            return new ItemReportreasonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reportreason_list is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMENDDIALOG: {
          if ("layout/view_commend_dialog_0".equals(tag)) {
            return new ViewCommendDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_commend_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * This overload never builds a binding: it returns null for every input, after throwing if the
   * first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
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
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not listed below.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneto.lib_base_kotlin.DataBinderMapperImpl());
    result.add(new io.dradevo.bindingadapterx.DataBinderMapperImpl());
    return result;
  }

  /**
   * The ids of BR, which follow the app's numbering.
   */
  private static class InnerBrLookup {
    /**
     * Each key must equal the matching BR constant, or a name would be reported for the wrong
     * variable.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(8, "item");
      sKeys.put(15, "presenter");
      sKeys.put(18, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root tags that getDataBinder checks; the values are the matching resource
     * layout ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_common_webview_0", R.layout.activity_common_webview);
      sKeys.put("layout/activity_reply_list_0", R.layout.activity_reply_list);
      sKeys.put("layout/item_reply_comment_0", R.layout.item_reply_comment);
      sKeys.put("layout/item_reply_list_0", R.layout.item_reply_list);
      sKeys.put("layout/item_reportreason_list_0", R.layout.item_reportreason_list);
      sKeys.put("layout/view_commend_dialog_0", R.layout.view_commend_dialog);
    }
  }
}
