/*
 * Maps this module's layout resources to their binding classes for Android data binding. A static
 * SparseIntArray turns each layout resource id into a local index from 1 to 25. getDataBinder
 * switches on that index, checks the root view's tag against one exact string and builds the
 * matching binding. getLayoutId runs the reverse path, from tag string to resource id, through a
 * HashMap, and convertBrIdToString names binding variables by id. Layouts and ids not found here
 * yield null or 0 instead of an error.
 */
package com.calneto.ask_kotlin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.ask_kotlin.databinding.ActiveAnswerHistoryListItemBindingImpl;
import com.calneto.ask_kotlin.databinding.ActiveAnswerMasterListItemBindingImpl;
import com.calneto.ask_kotlin.databinding.ActivityActiveAnswerBindingImpl;
import com.calneto.ask_kotlin.databinding.ActivityAskHomeBindingImpl;
import com.calneto.ask_kotlin.databinding.ActivityMyQuestionBindingImpl;
import com.calneto.ask_kotlin.databinding.ActivityPaidQuestionBindingImpl;
import com.calneto.ask_kotlin.databinding.ActivityQuestionListBindingImpl;
import com.calneto.ask_kotlin.databinding.ActivitySubmitSuccessBindingImpl;
import com.calneto.ask_kotlin.databinding.AdvertisingBottomListItemBindingImpl;
import com.calneto.ask_kotlin.databinding.FragmentHotAskBindingImpl;
import com.calneto.ask_kotlin.databinding.FragmentMainAskBindingImpl;
import com.calneto.ask_kotlin.databinding.FragmentMasterHomeAskBindingImpl;
import com.calneto.ask_kotlin.databinding.FragmentMyQuestionBindingImpl;
import com.calneto.ask_kotlin.databinding.FragmentSendQuestionBindingImpl;
import com.calneto.ask_kotlin.databinding.ViewAskHomeActiveMasterListItemBindingImpl;
import com.calneto.ask_kotlin.databinding.ViewAskHomeSubCellBindingImpl;
import com.calneto.ask_kotlin.databinding.ViewAskHomeTopCellBindingImpl;
import com.calneto.ask_kotlin.databinding.ViewAskHotListItemBindingImpl;
import com.calneto.ask_kotlin.databinding.ViewMainAskAdvertisingListItemBindingImpl;
import com.calneto.ask_kotlin.databinding.ViewMainAskListItemBindingImpl;
import com.calneto.ask_kotlin.databinding.ViewMasterHomeAskListItemBindingImpl;
import com.calneto.ask_kotlin.databinding.ViewMyQuestionListItemBindingImpl;
import com.calneto.ask_kotlin.databinding.ViewMyQuestionLoseListItemBindingImpl;
import com.calneto.ask_kotlin.databinding.ViewMyQuestionNoReplyListItemBindingImpl;
import com.calneto.ask_kotlin.databinding.ViewQuestionListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant is a local index, not a resource id. They run from 1 to 25 with none at
   * 0, so a lookup result of 0 can only mean the layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVEANSWERHISTORYLISTITEM = 1;

  private static final int LAYOUT_ACTIVEANSWERMASTERLISTITEM = 2;

  private static final int LAYOUT_ACTIVITYACTIVEANSWER = 3;

  private static final int LAYOUT_ACTIVITYASKHOME = 4;

  private static final int LAYOUT_ACTIVITYMYQUESTION = 5;

  private static final int LAYOUT_ACTIVITYPAIDQUESTION = 6;

  private static final int LAYOUT_ACTIVITYQUESTIONLIST = 7;

  private static final int LAYOUT_ACTIVITYSUBMITSUCCESS = 8;

  private static final int LAYOUT_ADVERTISINGBOTTOMLISTITEM = 9;

  private static final int LAYOUT_FRAGMENTHOTASK = 10;

  private static final int LAYOUT_FRAGMENTMAINASK = 11;

  private static final int LAYOUT_FRAGMENTMASTERHOMEASK = 12;

  private static final int LAYOUT_FRAGMENTMYQUESTION = 13;

  private static final int LAYOUT_FRAGMENTSENDQUESTION = 14;

  private static final int LAYOUT_VIEWASKHOMEACTIVEMASTERLISTITEM = 15;

  private static final int LAYOUT_VIEWASKHOMESUBCELL = 16;

  private static final int LAYOUT_VIEWASKHOMETOPCELL = 17;

  private static final int LAYOUT_VIEWASKHOTLISTITEM = 18;

  private static final int LAYOUT_VIEWMAINASKADVERTISINGLISTITEM = 19;

  private static final int LAYOUT_VIEWMAINASKLISTITEM = 20;

  private static final int LAYOUT_VIEWMASTERHOMEASKLISTITEM = 21;

  private static final int LAYOUT_VIEWMYQUESTIONLISTITEM = 22;

  private static final int LAYOUT_VIEWMYQUESTIONLOSELISTITEM = 23;

  private static final int LAYOUT_VIEWMYQUESTIONNOREPLYLISTITEM = 24;

  private static final int LAYOUT_VIEWQUESTIONLISTITEM = 25;

  /**
   * Keyed by layout resource id. SparseIntArray.get returns 0 for a missing key, which is why no
   * local index uses 0. The capacity of 25 matches the entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Filled once when the class initializes. A layout added to the module needs a line here, a
    // constant above, a case in getDataBinder and a tag entry in InnerLayoutIdLookup; without the
    // line here it resolves to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_answer_history_list_item, LAYOUT_ACTIVEANSWERHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.active_answer_master_list_item, LAYOUT_ACTIVEANSWERMASTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_answer, LAYOUT_ACTIVITYACTIVEANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_home, LAYOUT_ACTIVITYASKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_question, LAYOUT_ACTIVITYMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paid_question, LAYOUT_ACTIVITYPAIDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_list, LAYOUT_ACTIVITYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_success, LAYOUT_ACTIVITYSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advertising_bottom_list_item, LAYOUT_ADVERTISINGBOTTOMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_ask, LAYOUT_FRAGMENTHOTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_ask, LAYOUT_FRAGMENTMAINASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_master_home_ask, LAYOUT_FRAGMENTMASTERHOMEASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_question, LAYOUT_FRAGMENTMYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_question, LAYOUT_FRAGMENTSENDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_home_active_master_list_item, LAYOUT_VIEWASKHOMEACTIVEMASTERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_home_sub_cell, LAYOUT_VIEWASKHOMESUBCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_home_top_cell, LAYOUT_VIEWASKHOMETOPCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_ask_hot_list_item, LAYOUT_VIEWASKHOTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_ask_advertising_list_item, LAYOUT_VIEWMAINASKADVERTISINGLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_main_ask_list_item, LAYOUT_VIEWMAINASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_master_home_ask_list_item, LAYOUT_VIEWMASTERHOMEASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_question_list_item, LAYOUT_VIEWMYQUESTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_question_lose_list_item, LAYOUT_VIEWMYQUESTIONLOSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_question_no_reply_list_item, LAYOUT_VIEWMYQUESTIONNOREPLYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_question_list_item, LAYOUT_VIEWQUESTIONLISTITEM);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. Returns null when layoutId
   * is not one of this module's layouts. Throws when the layout is known but the view's tag is
   * absent or differs from the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_ask_home gives 4, while an id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero skips straight to the null return, so a foreign layout never reaches the tag check.
    if(localizedLayoutId > 0) {
      // Read once before the switch because every case compares against it.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with one exact string and constructs only that binding class.
      // Any other tag for the same layout, even one differing only in its suffix, throws
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVEANSWERHISTORYLISTITEM: {
          // Example: a view tagged layout/active_answer_history_list_item_0 inflated from
          // R.layout.active_answer_history_list_item returns a new
          // ActiveAnswerHistoryListItemBindingImpl.
          if("layout/active_answer_history_list_item_0".equals(tag)) {
            return new ActiveAnswerHistoryListItemBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag names another layout or suffix. The
          // message includes the received tag.
          throw new IllegalArgumentException("The tag for active_answer_history_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVEANSWERMASTERLISTITEM: {
          if("layout/active_answer_master_list_item_0".equals(tag)) {
            return new ActiveAnswerMasterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for active_answer_master_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVEANSWER: {
          if("layout/activity_active_answer_0".equals(tag)) {
            return new ActivityActiveAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASKHOME: {
          // For R.layout.activity_ask_home the lookup gave 4, and this single check decides
          // between building ActivityAskHomeBindingImpl and throwing.
          if("layout/activity_ask_home_0".equals(tag)) {
            return new ActivityAskHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ask_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQUESTION: {
          if("layout/activity_my_question_0".equals(tag)) {
            return new ActivityMyQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAIDQUESTION: {
          if("layout/activity_paid_question_0".equals(tag)) {
            return new ActivityPaidQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paid_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONLIST: {
          if("layout/activity_question_list_0".equals(tag)) {
            return new ActivityQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITSUCCESS: {
          if("layout/activity_submit_success_0".equals(tag)) {
            return new ActivitySubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ADVERTISINGBOTTOMLISTITEM: {
          if("layout/advertising_bottom_list_item_0".equals(tag)) {
            return new AdvertisingBottomListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for advertising_bottom_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOTASK: {
          if("layout/fragment_hot_ask_0".equals(tag)) {
            return new FragmentHotAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINASK: {
          if("layout/fragment_main_ask_0".equals(tag)) {
            return new FragmentMainAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMASTERHOMEASK: {
          if("layout/fragment_master_home_ask_0".equals(tag)) {
            return new FragmentMasterHomeAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_master_home_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYQUESTION: {
          if("layout/fragment_my_question_0".equals(tag)) {
            return new FragmentMyQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_question is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDQUESTION: {
          if("layout/fragment_send_question_0".equals(tag)) {
            return new FragmentSendQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_question is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWASKHOMEACTIVEMASTERLISTITEM: {
          if("layout/view_ask_home_active_master_list_item_0".equals(tag)) {
            return new ViewAskHomeActiveMasterListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ask_home_active_master_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWASKHOMESUBCELL: {
          if("layout/view_ask_home_sub_cell_0".equals(tag)) {
            return new ViewAskHomeSubCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ask_home_sub_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWASKHOMETOPCELL: {
          if("layout/view_ask_home_top_cell_0".equals(tag)) {
            return new ViewAskHomeTopCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ask_home_top_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWASKHOTLISTITEM: {
          if("layout/view_ask_hot_list_item_0".equals(tag)) {
            return new ViewAskHotListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ask_hot_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINASKADVERTISINGLISTITEM: {
          if("layout/view_main_ask_advertising_list_item_0".equals(tag)) {
            return new ViewMainAskAdvertisingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_ask_advertising_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMAINASKLISTITEM: {
          if("layout/view_main_ask_list_item_0".equals(tag)) {
            return new ViewMainAskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_main_ask_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMASTERHOMEASKLISTITEM: {
          if("layout/view_master_home_ask_list_item_0".equals(tag)) {
            return new ViewMasterHomeAskListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_master_home_ask_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYQUESTIONLISTITEM: {
          if("layout/view_my_question_list_item_0".equals(tag)) {
            return new ViewMyQuestionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_question_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYQUESTIONLOSELISTITEM: {
          if("layout/view_my_question_lose_list_item_0".equals(tag)) {
            return new ViewMyQuestionLoseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_question_lose_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYQUESTIONNOREPLYLISTITEM: {
          if("layout/view_my_question_no_reply_list_item_0".equals(tag)) {
            return new ViewMyQuestionNoReplyListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_question_no_reply_list_item is invalid. Received: " + tag);
        }
        // This is the last case, index 25. The lookup stores only the values 1 to 25 and each has
        // a case, so a positive index always lands in one of them and the switch needs no default.
        case  LAYOUT_VIEWQUESTIONLISTITEM: {
          if("layout/view_question_list_item_0".equals(tag)) {
            return new ViewQuestionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_question_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts this mapper does not own, since every matched case either returns
    // or throws.
    return null;
  }

  /**
   * Overload for a layout whose content is several sibling views. The tag is read from the first
   * view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below cannot be out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup from resource id to local index as in the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A known layout whose first view has no tag throws
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this module is bound through this overload, so even a tagged, known layout ends
    // here with null.
    return null;
  }

  /**
   * Reverse lookup from a root view tag string to a layout resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly. The map lookup would give the same result, since no null key
    // is stored.
    if (tag == null) {
      return 0;
    }
    // Example: layout/fragment_hot_ask_0 returns R.layout.fragment_hot_ask. Any unknown string
    // gives a null Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id using InnerBrLookup, where only the ids 0 to 4 are present.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so an unknown id yields null rather than an
    // exception. Callers must handle that null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages this one depends on. A new list, with new mapper
   * instances, is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 fits the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of these adds is the order of the returned list. This first entry is the base
    // adapters mapper from androidx data binding.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneto.lib_base_kotlin.DataBinderMapperImpl());
    result.add(new io.dradevo.bindingadapterx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class means it is built only when convertBrIdToString first
   * touches it, following Java's class initialization on first use.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the entries below, whose keys are the ints 0 to 4.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is named _all, and ids 1 to 4 each map to one variable name.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "presenter");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, likewise built on first access through its nested
   * class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 25 gives one entry per layout. Each key is the exact string getDataBinder
     * expects as the root tag for the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key must stay identical to the literal in the matching getDataBinder case. Otherwise
      // a tag would resolve here to a layout whose binding then rejects that same tag.
      sKeys.put("layout/active_answer_history_list_item_0", com.calneto.ask_kotlin.R.layout.active_answer_history_list_item);
      sKeys.put("layout/active_answer_master_list_item_0", com.calneto.ask_kotlin.R.layout.active_answer_master_list_item);
      sKeys.put("layout/activity_active_answer_0", com.calneto.ask_kotlin.R.layout.activity_active_answer);
      sKeys.put("layout/activity_ask_home_0", com.calneto.ask_kotlin.R.layout.activity_ask_home);
      sKeys.put("layout/activity_my_question_0", com.calneto.ask_kotlin.R.layout.activity_my_question);
      sKeys.put("layout/activity_paid_question_0", com.calneto.ask_kotlin.R.layout.activity_paid_question);
      sKeys.put("layout/activity_question_list_0", com.calneto.ask_kotlin.R.layout.activity_question_list);
      sKeys.put("layout/activity_submit_success_0", com.calneto.ask_kotlin.R.layout.activity_submit_success);
      sKeys.put("layout/advertising_bottom_list_item_0", com.calneto.ask_kotlin.R.layout.advertising_bottom_list_item);
      sKeys.put("layout/fragment_hot_ask_0", com.calneto.ask_kotlin.R.layout.fragment_hot_ask);
      sKeys.put("layout/fragment_main_ask_0", com.calneto.ask_kotlin.R.layout.fragment_main_ask);
      sKeys.put("layout/fragment_master_home_ask_0", com.calneto.ask_kotlin.R.layout.fragment_master_home_ask);
      sKeys.put("layout/fragment_my_question_0", com.calneto.ask_kotlin.R.layout.fragment_my_question);
      sKeys.put("layout/fragment_send_question_0", com.calneto.ask_kotlin.R.layout.fragment_send_question);
      sKeys.put("layout/view_ask_home_active_master_list_item_0", com.calneto.ask_kotlin.R.layout.view_ask_home_active_master_list_item);
      sKeys.put("layout/view_ask_home_sub_cell_0", com.calneto.ask_kotlin.R.layout.view_ask_home_sub_cell);
      sKeys.put("layout/view_ask_home_top_cell_0", com.calneto.ask_kotlin.R.layout.view_ask_home_top_cell);
      sKeys.put("layout/view_ask_hot_list_item_0", com.calneto.ask_kotlin.R.layout.view_ask_hot_list_item);
      sKeys.put("layout/view_main_ask_advertising_list_item_0", com.calneto.ask_kotlin.R.layout.view_main_ask_advertising_list_item);
      sKeys.put("layout/view_main_ask_list_item_0", com.calneto.ask_kotlin.R.layout.view_main_ask_list_item);
      sKeys.put("layout/view_master_home_ask_list_item_0", com.calneto.ask_kotlin.R.layout.view_master_home_ask_list_item);
      sKeys.put("layout/view_my_question_list_item_0", com.calneto.ask_kotlin.R.layout.view_my_question_list_item);
      sKeys.put("layout/view_my_question_lose_list_item_0", com.calneto.ask_kotlin.R.layout.view_my_question_lose_list_item);
      sKeys.put("layout/view_my_question_no_reply_list_item_0", com.calneto.ask_kotlin.R.layout.view_my_question_no_reply_list_item);
      sKeys.put("layout/view_question_list_item_0", com.calneto.ask_kotlin.R.layout.view_question_list_item);
    }
  }
}
