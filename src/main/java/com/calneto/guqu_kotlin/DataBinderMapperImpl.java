/*
 * Maps Android layout resource ids to the binding classes built for them, and converts between
 * layout tags, layout ids and bindable property names. getDataBinder looks up the resource id in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a local index from 1 to 21. It then checks that the root view's
 * tag matches the expected "layout/<name>_0" string and constructs the matching *BindingImpl.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names an id through InnerBrLookup, and collectDependencies hands back three
 * further mappers. All tables are static and filled once in static initializers; afterwards they
 * are only read.
 */
package com.calneto.guqu_kotlin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.guqu_kotlin.databinding.ActivityAnalysisCommitBindingImpl;
import com.calneto.guqu_kotlin.databinding.ActivityAnalysisListBindingImpl;
import com.calneto.guqu_kotlin.databinding.ActivitySharesFriendsCircleDetailBindingImpl;
import com.calneto.guqu_kotlin.databinding.ActivitySharesFriendsCircleListBindingImpl;
import com.calneto.guqu_kotlin.databinding.ActivitySharesFriendsCircleMessageListBindingImpl;
import com.calneto.guqu_kotlin.databinding.FragmentAnalysisHomeBindingImpl;
import com.calneto.guqu_kotlin.databinding.FragmentStockPickListBindingImpl;
import com.calneto.guqu_kotlin.databinding.FriendsCircleHeaderListItemBindingImpl;
import com.calneto.guqu_kotlin.databinding.FriendsCircleLandscapeListItemBindingImpl;
import com.calneto.guqu_kotlin.databinding.FriendsCircleListItemBindingImpl;
import com.calneto.guqu_kotlin.databinding.FriendsCircleListItemCommonFooterBindingImpl;
import com.calneto.guqu_kotlin.databinding.FriendsCircleMessageListItemBindingImpl;
import com.calneto.guqu_kotlin.databinding.FriendsCircleVideoVerticalListItemBindingImpl;
import com.calneto.guqu_kotlin.databinding.VideoViewerViewItemBindingImpl;
import com.calneto.guqu_kotlin.databinding.ViewAnalysisListItemBindingImpl;
import com.calneto.guqu_kotlin.databinding.ViewAnalysisMasterListItemBindingImpl;
import com.calneto.guqu_kotlin.databinding.ViewFriendsCircleCommentItemCellBindingImpl;
import com.calneto.guqu_kotlin.databinding.ViewFriendsCircleImageCellBindingImpl;
import com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemCommentCellBindingImpl;
import com.calneto.guqu_kotlin.databinding.ViewFriendsCircleListItemHeadBindingImpl;
import com.calneto.guqu_kotlin.databinding.ViewStockPickListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with the data binding framework as this module's DataBinderMapper. Its methods read
 * the static tables and write to none of them, so calls need no particular order.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key. Index
   * 0 therefore means "layout not handled here", which is what the localizedLayoutId > 0 checks
   * rely on.
   */
  private static final int LAYOUT_ACTIVITYANALYSISCOMMIT = 1;

  private static final int LAYOUT_ACTIVITYANALYSISLIST = 2;

  private static final int LAYOUT_ACTIVITYSHARESFRIENDSCIRCLEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYSHARESFRIENDSCIRCLELIST = 4;

  private static final int LAYOUT_ACTIVITYSHARESFRIENDSCIRCLEMESSAGELIST = 5;

  private static final int LAYOUT_FRAGMENTANALYSISHOME = 6;

  private static final int LAYOUT_FRAGMENTSTOCKPICKLIST = 7;

  private static final int LAYOUT_FRIENDSCIRCLEHEADERLISTITEM = 8;

  private static final int LAYOUT_FRIENDSCIRCLELANDSCAPELISTITEM = 9;

  private static final int LAYOUT_FRIENDSCIRCLELISTITEM = 10;

  private static final int LAYOUT_FRIENDSCIRCLELISTITEMCOMMONFOOTER = 11;

  private static final int LAYOUT_FRIENDSCIRCLEMESSAGELISTITEM = 12;

  private static final int LAYOUT_FRIENDSCIRCLEVIDEOVERTICALLISTITEM = 13;

  private static final int LAYOUT_VIDEOVIEWERVIEWITEM = 14;

  private static final int LAYOUT_VIEWANALYSISLISTITEM = 15;

  private static final int LAYOUT_VIEWANALYSISMASTERLISTITEM = 16;

  private static final int LAYOUT_VIEWFRIENDSCIRCLECOMMENTITEMCELL = 17;

  private static final int LAYOUT_VIEWFRIENDSCIRCLEIMAGECELL = 18;

  private static final int LAYOUT_VIEWFRIENDSCIRCLELISTITEMCOMMENTCELL = 19;

  private static final int LAYOUT_VIEWFRIENDSCIRCLELISTITEMHEAD = 20;

  private static final int LAYOUT_VIEWSTOCKPICKLISTITEM = 21;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_* indices above. The capacity of 21
   * equals the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // For example, R.layout.activity_analysis_commit maps to 1, so getDataBinder later takes the
    // LAYOUT_ACTIVITYANALYSISCOMMIT case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.activity_analysis_commit, LAYOUT_ACTIVITYANALYSISCOMMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.activity_analysis_list, LAYOUT_ACTIVITYANALYSISLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.activity_shares_friends_circle_detail, LAYOUT_ACTIVITYSHARESFRIENDSCIRCLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.activity_shares_friends_circle_list, LAYOUT_ACTIVITYSHARESFRIENDSCIRCLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.activity_shares_friends_circle_message_list, LAYOUT_ACTIVITYSHARESFRIENDSCIRCLEMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.fragment_analysis_home, LAYOUT_FRAGMENTANALYSISHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.fragment_stock_pick_list, LAYOUT_FRAGMENTSTOCKPICKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.friends_circle_header_list_item, LAYOUT_FRIENDSCIRCLEHEADERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.friends_circle_landscape_list_item, LAYOUT_FRIENDSCIRCLELANDSCAPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.friends_circle_list_item, LAYOUT_FRIENDSCIRCLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.friends_circle_list_item_common_footer, LAYOUT_FRIENDSCIRCLELISTITEMCOMMONFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.friends_circle_message_list_item, LAYOUT_FRIENDSCIRCLEMESSAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.friends_circle_video_vertical_list_item, LAYOUT_FRIENDSCIRCLEVIDEOVERTICALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.video_viewer_view_item, LAYOUT_VIDEOVIEWERVIEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.view_analysis_list_item, LAYOUT_VIEWANALYSISLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.view_analysis_master_list_item, LAYOUT_VIEWANALYSISMASTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.view_friends_circle_comment_item_cell, LAYOUT_VIEWFRIENDSCIRCLECOMMENTITEMCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.view_friends_circle_image_cell, LAYOUT_VIEWFRIENDSCIRCLEIMAGECELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.view_friends_circle_list_item_comment_cell, LAYOUT_VIEWFRIENDSCIRCLELISTITEMCOMMENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.view_friends_circle_list_item_head, LAYOUT_VIEWFRIENDSCIRCLELISTITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.guqu_kotlin.R.layout.view_stock_pick_list_item, LAYOUT_VIEWSTOCKPICKLISTITEM);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null when layoutId is not
   * in INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the root has no tag, and
   * IllegalArgumentException when the tag belongs to a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, so the whole block is skipped and the method returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is expected to hold the "layout/<name>_0" string that each case below
      // compares against.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is treated as an error rather than as "not mine",
      // so it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string and otherwise throws, naming the tag it actually
      // received.
      switch(localizedLayoutId) {
        // Trace: layoutId = R.layout.activity_analysis_commit gives index 1, and tag
        // "layout/activity_analysis_commit_0" gives a new ActivityAnalysisCommitBindingImpl. Any
        // other tag, say "layout/activity_analysis_list_0", reaches the throw below.
        case  LAYOUT_ACTIVITYANALYSISCOMMIT: {
          // The literal comes first in the equals call, so a tag object that is not a String
          // simply compares false and leads to the exception.
          if ("layout/activity_analysis_commit_0".equals(tag)) {
            return new ActivityAnalysisCommitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_analysis_commit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYANALYSISLIST: {
          if ("layout/activity_analysis_list_0".equals(tag)) {
            return new ActivityAnalysisListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_analysis_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARESFRIENDSCIRCLEDETAIL: {
          if ("layout/activity_shares_friends_circle_detail_0".equals(tag)) {
            return new ActivitySharesFriendsCircleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shares_friends_circle_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARESFRIENDSCIRCLELIST: {
          if ("layout/activity_shares_friends_circle_list_0".equals(tag)) {
            return new ActivitySharesFriendsCircleListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shares_friends_circle_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARESFRIENDSCIRCLEMESSAGELIST: {
          if ("layout/activity_shares_friends_circle_message_list_0".equals(tag)) {
            return new ActivitySharesFriendsCircleMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shares_friends_circle_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANALYSISHOME: {
          if ("layout/fragment_analysis_home_0".equals(tag)) {
            return new FragmentAnalysisHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_analysis_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTOCKPICKLIST: {
          if ("layout/fragment_stock_pick_list_0".equals(tag)) {
            return new FragmentStockPickListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stock_pick_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDSCIRCLEHEADERLISTITEM: {
          if ("layout/friends_circle_header_list_item_0".equals(tag)) {
            return new FriendsCircleHeaderListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friends_circle_header_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDSCIRCLELANDSCAPELISTITEM: {
          if ("layout/friends_circle_landscape_list_item_0".equals(tag)) {
            return new FriendsCircleLandscapeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friends_circle_landscape_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDSCIRCLELISTITEM: {
          if ("layout/friends_circle_list_item_0".equals(tag)) {
            return new FriendsCircleListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friends_circle_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDSCIRCLELISTITEMCOMMONFOOTER: {
          if ("layout/friends_circle_list_item_common_footer_0".equals(tag)) {
            return new FriendsCircleListItemCommonFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friends_circle_list_item_common_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDSCIRCLEMESSAGELISTITEM: {
          if ("layout/friends_circle_message_list_item_0".equals(tag)) {
            return new FriendsCircleMessageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friends_circle_message_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRIENDSCIRCLEVIDEOVERTICALLISTITEM: {
          if ("layout/friends_circle_video_vertical_list_item_0".equals(tag)) {
            return new FriendsCircleVideoVerticalListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for friends_circle_video_vertical_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOVIEWERVIEWITEM: {
          if ("layout/video_viewer_view_item_0".equals(tag)) {
            return new VideoViewerViewItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_viewer_view_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANALYSISLISTITEM: {
          if ("layout/view_analysis_list_item_0".equals(tag)) {
            return new ViewAnalysisListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_analysis_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWANALYSISMASTERLISTITEM: {
          if ("layout/view_analysis_master_list_item_0".equals(tag)) {
            return new ViewAnalysisMasterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_analysis_master_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFRIENDSCIRCLECOMMENTITEMCELL: {
          if ("layout/view_friends_circle_comment_item_cell_0".equals(tag)) {
            return new ViewFriendsCircleCommentItemCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_friends_circle_comment_item_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFRIENDSCIRCLEIMAGECELL: {
          if ("layout/view_friends_circle_image_cell_0".equals(tag)) {
            return new ViewFriendsCircleImageCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_friends_circle_image_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFRIENDSCIRCLELISTITEMCOMMENTCELL: {
          if ("layout/view_friends_circle_list_item_comment_cell_0".equals(tag)) {
            return new ViewFriendsCircleListItemCommentCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_friends_circle_list_item_comment_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFRIENDSCIRCLELISTITEMHEAD: {
          if ("layout/view_friends_circle_list_item_head_0".equals(tag)) {
            return new ViewFriendsCircleListItemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_friends_circle_list_item_head is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOCKPICKLISTITEM: {
          if ("layout/view_stock_pick_list_item_0".equals(tag)) {
            return new ViewStockPickListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stock_pick_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // inside the switch either returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose content is given as several root views. Only the first view's tag
   * is inspected, and the switch has no cases, so this mapper never returns a binding from it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException or NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; tags on the remaining views are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Thrown even though no case below would build a binding, so an untagged first view of a
        // known layout still fails loudly.
        throw new RuntimeException("view must have a tag");
      }
      // With no cases present, a known layout with a tagged first view falls through to return
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a root tag back to its R.layout id. A null tag returns 0 without touching the map,
   * and so does a tag not in InnerLayoutIdLookup. For example, "layout/fragment_stock_pick_list_0"
   * returns R.layout.fragment_stock_pick_list.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing; a missing key would otherwise throw
    // NullPointerException rather than return 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name registered for localId in InnerBrLookup. An id with no entry gets
   * null, since SparseArray.get returns null for missing keys. For example, 2 gives "adapter" and
   * 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of three other modules so the framework can consult them for layouts and
   * ids this class does not know. Each call creates new instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneto.lib_base_kotlin.DataBinderMapperImpl());
    result.add(new io.dradevo.bindingadapterx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: Java initializes it on first use, so its table is built the first time
   * convertBrIdToString runs rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 16 matches the 16 puts below, covering ids 0 through 15.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(16);

    static {
      // Id 0 is named "_all", the same name the BR constant with value 0 carries.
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
      sKeys.put(13, "position");
      sKeys.put(14, "presenter");
      sKeys.put(15, "vm");
    }
  }

  /**
   * Nested holder class, initialized by Java on first use, which here means the first non-null
   * call to getLayoutId. Its keys are exactly the tag strings that getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 21 equals the number of puts below, one per layout in
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each entry inverts one tag check in getDataBinder. Here the tag
      // "layout/activity_analysis_commit_0" maps back to R.layout.activity_analysis_commit, whose
      // local index is 1.
      sKeys.put("layout/activity_analysis_commit_0", com.calneto.guqu_kotlin.R.layout.activity_analysis_commit);
      sKeys.put("layout/activity_analysis_list_0", com.calneto.guqu_kotlin.R.layout.activity_analysis_list);
      sKeys.put("layout/activity_shares_friends_circle_detail_0", com.calneto.guqu_kotlin.R.layout.activity_shares_friends_circle_detail);
      sKeys.put("layout/activity_shares_friends_circle_list_0", com.calneto.guqu_kotlin.R.layout.activity_shares_friends_circle_list);
      sKeys.put("layout/activity_shares_friends_circle_message_list_0", com.calneto.guqu_kotlin.R.layout.activity_shares_friends_circle_message_list);
      sKeys.put("layout/fragment_analysis_home_0", com.calneto.guqu_kotlin.R.layout.fragment_analysis_home);
      sKeys.put("layout/fragment_stock_pick_list_0", com.calneto.guqu_kotlin.R.layout.fragment_stock_pick_list);
      sKeys.put("layout/friends_circle_header_list_item_0", com.calneto.guqu_kotlin.R.layout.friends_circle_header_list_item);
      sKeys.put("layout/friends_circle_landscape_list_item_0", com.calneto.guqu_kotlin.R.layout.friends_circle_landscape_list_item);
      sKeys.put("layout/friends_circle_list_item_0", com.calneto.guqu_kotlin.R.layout.friends_circle_list_item);
      sKeys.put("layout/friends_circle_list_item_common_footer_0", com.calneto.guqu_kotlin.R.layout.friends_circle_list_item_common_footer);
      sKeys.put("layout/friends_circle_message_list_item_0", com.calneto.guqu_kotlin.R.layout.friends_circle_message_list_item);
      sKeys.put("layout/friends_circle_video_vertical_list_item_0", com.calneto.guqu_kotlin.R.layout.friends_circle_video_vertical_list_item);
      sKeys.put("layout/video_viewer_view_item_0", com.calneto.guqu_kotlin.R.layout.video_viewer_view_item);
      sKeys.put("layout/view_analysis_list_item_0", com.calneto.guqu_kotlin.R.layout.view_analysis_list_item);
      sKeys.put("layout/view_analysis_master_list_item_0", com.calneto.guqu_kotlin.R.layout.view_analysis_master_list_item);
      sKeys.put("layout/view_friends_circle_comment_item_cell_0", com.calneto.guqu_kotlin.R.layout.view_friends_circle_comment_item_cell);
      sKeys.put("layout/view_friends_circle_image_cell_0", com.calneto.guqu_kotlin.R.layout.view_friends_circle_image_cell);
      sKeys.put("layout/view_friends_circle_list_item_comment_cell_0", com.calneto.guqu_kotlin.R.layout.view_friends_circle_list_item_comment_cell);
      sKeys.put("layout/view_friends_circle_list_item_head_0", com.calneto.guqu_kotlin.R.layout.view_friends_circle_list_item_head);
      // The last of the 21 entries. Adding a layout means adding a line here, a put in
      // INTERNAL_LAYOUT_ID_LOOKUP, a new LAYOUT_* index and a case in getDataBinder, or the two
      // directions stop agreeing.
      sKeys.put("layout/view_stock_pick_list_item_0", com.calneto.guqu_kotlin.R.layout.view_stock_pick_list_item);
    }
  }
}
