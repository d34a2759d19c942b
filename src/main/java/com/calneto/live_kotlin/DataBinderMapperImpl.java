/*
 * Connects this module's layout resources to the binding classes that wrap them. getDataBinder
 * turns an R.layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks the root
 * view's tag against the one string allowed for that layout, and builds the matching *BindingImpl.
 * getLayoutId does the reverse lookup, from tag string to layout id, through InnerLayoutIdLookup.
 * convertBrIdToString reads variable names from InnerBrLookup. collectDependencies returns the
 * mappers of four other modules, and a null from getDataBinder leaves the layout to them.
 */
package com.calneto.live_kotlin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.live_kotlin.databinding.ItemAdvertisingListItemBindingImpl;
import com.calneto.live_kotlin.databinding.ItemCommentBindingImpl;
import com.calneto.live_kotlin.databinding.ItemLiveBindingImpl;
import com.calneto.live_kotlin.databinding.ItemLiveContentBindingImpl;
import com.calneto.live_kotlin.databinding.ItemPicBindingImpl;
import com.calneto.live_kotlin.databinding.ItemReplyBindingImpl;
import com.calneto.live_kotlin.databinding.ItemSortBindingImpl;
import com.calneto.live_kotlin.databinding.LiveContentBindingImpl;
import com.calneto.live_kotlin.databinding.LiveDetailActivityBindingImpl;
import com.calneto.live_kotlin.databinding.LiveHomeActivityBindingImpl;
import com.calneto.live_kotlin.databinding.LiveHomeFragmentBindingImpl;
import com.calneto.live_kotlin.databinding.LiveOfTeacherActivityBindingImpl;
import com.calneto.live_kotlin.databinding.LiveOfTeacherFragmentBindingImpl;
import com.calneto.live_kotlin.databinding.PopupSortBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 so that 0, which SparseIntArray.get returns for a missing key, can only
   * mean the layout is not one of this module's.
   */
  private static final int LAYOUT_ITEMADVERTISINGLISTITEM = 1;

  private static final int LAYOUT_ITEMCOMMENT = 2;

  private static final int LAYOUT_ITEMLIVE = 3;

  private static final int LAYOUT_ITEMLIVECONTENT = 4;

  private static final int LAYOUT_ITEMPIC = 5;

  private static final int LAYOUT_ITEMREPLY = 6;

  private static final int LAYOUT_ITEMSORT = 7;

  private static final int LAYOUT_LIVECONTENT = 8;

  private static final int LAYOUT_LIVEDETAILACTIVITY = 9;

  private static final int LAYOUT_LIVEHOMEACTIVITY = 10;

  private static final int LAYOUT_LIVEHOMEFRAGMENT = 11;

  private static final int LAYOUT_LIVEOFTEACHERACTIVITY = 12;

  private static final int LAYOUT_LIVEOFTEACHERFRAGMENT = 13;

  private static final int LAYOUT_POPUPSORT = 14;

  /**
   * Sized for the fourteen layouts put below, so it does not have to grow while the static block
   * fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Adding a layout needs an entry here, a case in getDataBinder and a key in
    // InnerLayoutIdLookup, or one of the lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_advertising_list_item, LAYOUT_ITEMADVERTISINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live, LAYOUT_ITEMLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_content, LAYOUT_ITEMLIVECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic, LAYOUT_ITEMPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reply, LAYOUT_ITEMREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort, LAYOUT_ITEMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_content, LAYOUT_LIVECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_detail_activity, LAYOUT_LIVEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_home_activity, LAYOUT_LIVEHOMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_home_fragment, LAYOUT_LIVEHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_of_teacher_activity, LAYOUT_LIVEOFTEACHERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_of_teacher_fragment, LAYOUT_LIVEOFTEACHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_sort, LAYOUT_POPUPSORT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, so the switch is skipped and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view inflated for a known layout must carry its tag string, so a null tag throws instead
      // of counting as a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag. For example, code 2 (R.layout.item_comment) needs
      // "layout/item_comment_0" and builds ItemCommentBindingImpl, and any other tag throws
      // IllegalArgumentException naming item_comment.
      switch(localizedLayoutId) {
        case  LAYOUT_ITEMADVERTISINGLISTITEM: {
          if("layout/item_advertising_list_item_0".equals(tag)) {
            return new ItemAdvertisingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_advertising_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVE: {
          if("layout/item_live_0".equals(tag)) {
            return new ItemLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIVECONTENT: {
          if("layout/item_live_content_0".equals(tag)) {
            return new ItemLiveContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_live_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPIC: {
          if("layout/item_pic_0".equals(tag)) {
            return new ItemPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPLY: {
          if("layout/item_reply_0".equals(tag)) {
            return new ItemReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSORT: {
          if("layout/item_sort_0".equals(tag)) {
            return new ItemSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVECONTENT: {
          if("layout/live_content_0".equals(tag)) {
            return new LiveContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEDETAILACTIVITY: {
          if("layout/live_detail_activity_0".equals(tag)) {
            return new LiveDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEHOMEACTIVITY: {
          if("layout/live_home_activity_0".equals(tag)) {
            return new LiveHomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_home_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEHOMEFRAGMENT: {
          if("layout/live_home_fragment_0".equals(tag)) {
            return new LiveHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEOFTEACHERACTIVITY: {
          if("layout/live_of_teacher_activity_0".equals(tag)) {
            return new LiveOfTeacherActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_of_teacher_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LIVEOFTEACHERFRAGMENT: {
          if("layout/live_of_teacher_fragment_0".equals(tag)) {
            return new LiveOfTeacherFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for live_of_teacher_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPSORT: {
          if("layout/popup_sort_0".equals(tag)) {
            return new PopupSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_sort is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since every case above either returns or
    // throws.
    return null;
  }

  /**
   * This multi-view overload returns null for every input. It throws only when the layout is known
   * and the first view's tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here keeps views[0] from being read on an empty or null array.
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

  /**
   * Maps a tag such as "layout/item_pic_0" to R.layout.item_pic. A null or unlisted tag gives 0,
   * the same not-found value the forward table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Uses InnerBrLookup, so ids outside 0 to 5 return null, as SparseArray.get does for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list of four mappers on each call, one per other module, so that their layouts
   * and ids can be resolved next to this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneto.common.DataBinderMapperImpl());
    result.add(new com.calneto.lib_base_kotlin.DataBinderMapperImpl());
    result.add(new io.dradevo.bindingadapterx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for convertBrIdToString. Its numbering is its own: key 1 is "item" here,
   * while BR in this package gives item the value 8.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "model");
      sKeys.put(4, "presenter");
      sKeys.put(5, "vm");
    }
  }

  /**
   * Tag-to-layout table behind getLayoutId. Each key is the same string getDataBinder checks for
   * that layout, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/item_advertising_list_item_0", R.layout.item_advertising_list_item);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_live_0", R.layout.item_live);
      sKeys.put("layout/item_live_content_0", R.layout.item_live_content);
      sKeys.put("layout/item_pic_0", R.layout.item_pic);
      sKeys.put("layout/item_reply_0", R.layout.item_reply);
      sKeys.put("layout/item_sort_0", R.layout.item_sort);
      sKeys.put("layout/live_content_0", R.layout.live_content);
      sKeys.put("layout/live_detail_activity_0", R.layout.live_detail_activity);
      sKeys.put("layout/live_home_activity_0", R.layout.live_home_activity);
      sKeys.put("layout/live_home_fragment_0", R.layout.live_home_fragment);
      sKeys.put("layout/live_of_teacher_activity_0", R.layout.live_of_teacher_activity);
      sKeys.put("layout/live_of_teacher_fragment_0", R.layout.live_of_teacher_fragment);
      sKeys.put("layout/popup_sort_0", R.layout.popup_sort);
    }
  }
}
