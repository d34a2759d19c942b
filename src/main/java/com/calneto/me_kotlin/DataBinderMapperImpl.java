/*
 * Turns inflated layout views into their typed binding objects for this module's layouts, and
 * answers the reverse lookups the data binding runtime asks for. A caller's layout resource id is
 * first mapped to a small local constant through a sparse table, and that constant picks a switch
 * case. The case checks the root view's tag against the one expected string before constructing
 * the binding. Separate lazily loaded tables map tag strings back to resource ids and
 * binding-variable ids to their names. The static tables are filled once at class load and only
 * read afterwards.
 */
package com.calneto.me_kotlin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.me_kotlin.databinding.ActivityContractualAgreementsBindingImpl;
import com.calneto.me_kotlin.databinding.ActivityLogOutAffirmBindingImpl;
import com.calneto.me_kotlin.databinding.ActivityLogoutResultBindingImpl;
import com.calneto.me_kotlin.databinding.ActivityLogoutVerifyBindingImpl;
import com.calneto.me_kotlin.databinding.ActivityMyAttentionBindingImpl;
import com.calneto.me_kotlin.databinding.ActivityMyOrderBindingImpl;
import com.calneto.me_kotlin.databinding.ActivityResearchReportBindingImpl;
import com.calneto.me_kotlin.databinding.ActivitySelectAccountManagerBindingImpl;
import com.calneto.me_kotlin.databinding.FragmentContractualAgreementsBindingImpl;
import com.calneto.me_kotlin.databinding.FragmentMyAttentionBindingImpl;
import com.calneto.me_kotlin.databinding.FragmentMyAttentionCourseTeacherBindingImpl;
import com.calneto.me_kotlin.databinding.FragmentMyOrderBindingImpl;
import com.calneto.me_kotlin.databinding.FragmentMyServiceBindingImpl;
import com.calneto.me_kotlin.databinding.FragmentReportingInformationBindingImpl;
import com.calneto.me_kotlin.databinding.ItemReasonBindingImpl;
import com.calneto.me_kotlin.databinding.ItemSeleteAccountManagerCellBindingImpl;
import com.calneto.me_kotlin.databinding.MeActivityReportingInformationBindingImpl;
import com.calneto.me_kotlin.databinding.MeActivityReportingInformationDetailBindingImpl;
import com.calneto.me_kotlin.databinding.MeItemAgreementCellBindingImpl;
import com.calneto.me_kotlin.databinding.MeItemOrderCellBindingImpl;
import com.calneto.me_kotlin.databinding.ViewLogOutAffirmListItemBindingImpl;
import com.calneto.me_kotlin.databinding.ViewMyAttentionListItemBindingImpl;
import com.calneto.me_kotlin.databinding.ViewMyAttentionTeacherListItemBindingImpl;
import com.calneto.me_kotlin.databinding.ViewReportInformationListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps four views of the same 24 layouts in step: the local constants, the resource-id table, the
 * switch cases and the tag table. Adding or removing a layout means touching all four, or lookups
 * will silently return null or zero.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 with no gaps or repeats; 0 is left unused because the resource-id
   * table reports a missing key as 0.
   */
  private static final int LAYOUT_ACTIVITYCONTRACTUALAGREEMENTS = 1;

  private static final int LAYOUT_ACTIVITYLOGOUTAFFIRM = 2;

  private static final int LAYOUT_ACTIVITYLOGOUTRESULT = 3;

  private static final int LAYOUT_ACTIVITYLOGOUTVERIFY = 4;

  private static final int LAYOUT_ACTIVITYMYATTENTION = 5;

  private static final int LAYOUT_ACTIVITYMYORDER = 6;

  private static final int LAYOUT_ACTIVITYRESEARCHREPORT = 7;

  private static final int LAYOUT_ACTIVITYSELECTACCOUNTMANAGER = 8;

  private static final int LAYOUT_FRAGMENTCONTRACTUALAGREEMENTS = 9;

  private static final int LAYOUT_FRAGMENTMYATTENTION = 10;

  private static final int LAYOUT_FRAGMENTMYATTENTIONCOURSETEACHER = 11;

  private static final int LAYOUT_FRAGMENTMYORDER = 12;

  private static final int LAYOUT_FRAGMENTMYSERVICE = 13;

  private static final int LAYOUT_FRAGMENTREPORTINGINFORMATION = 14;

  private static final int LAYOUT_ITEMREASON = 15;

  private static final int LAYOUT_ITEMSELETEACCOUNTMANAGERCELL = 16;

  private static final int LAYOUT_MEACTIVITYREPORTINGINFORMATION = 17;

  private static final int LAYOUT_MEACTIVITYREPORTINGINFORMATIONDETAIL = 18;

  private static final int LAYOUT_MEITEMAGREEMENTCELL = 19;

  private static final int LAYOUT_MEITEMORDERCELL = 20;

  private static final int LAYOUT_VIEWLOGOUTAFFIRMLISTITEM = 21;

  private static final int LAYOUT_VIEWMYATTENTIONLISTITEM = 22;

  private static final int LAYOUT_VIEWMYATTENTIONTEACHERLISTITEM = 23;

  private static final int LAYOUT_VIEWREPORTINFORMATIONLISTITEM = 24;

  /**
   * Sized for the 24 entries below; maps an app resource id such as R.layout.item_reason to its
   * local constant, here 15.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Runs once when the class loads, so every call to getDataBinder sees the full table without
    // any locking.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contractual_agreements, LAYOUT_ACTIVITYCONTRACTUALAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_out_affirm, LAYOUT_ACTIVITYLOGOUTAFFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_result, LAYOUT_ACTIVITYLOGOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout_verify, LAYOUT_ACTIVITYLOGOUTVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_attention, LAYOUT_ACTIVITYMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_research_report, LAYOUT_ACTIVITYRESEARCHREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_account_manager, LAYOUT_ACTIVITYSELECTACCOUNTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contractual_agreements, LAYOUT_FRAGMENTCONTRACTUALAGREEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_attention, LAYOUT_FRAGMENTMYATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_attention_course_teacher, LAYOUT_FRAGMENTMYATTENTIONCOURSETEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_service, LAYOUT_FRAGMENTMYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reporting_information, LAYOUT_FRAGMENTREPORTINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reason, LAYOUT_ITEMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selete_account_manager_cell, LAYOUT_ITEMSELETEACCOUNTMANAGERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_reporting_information, LAYOUT_MEACTIVITYREPORTINGINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_reporting_information_detail, LAYOUT_MEACTIVITYREPORTINGINFORMATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_agreement_cell, LAYOUT_MEITEMAGREEMENTCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_item_order_cell, LAYOUT_MEITEMORDERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_log_out_affirm_list_item, LAYOUT_VIEWLOGOUTAFFIRMLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_attention_list_item, LAYOUT_VIEWMYATTENTIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_my_attention_teacher_list_item, LAYOUT_VIEWMYATTENTIONTEACHERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_report_information_list_item, LAYOUT_VIEWREPORTINFORMATIONLISTITEM);
  }

  /**
   * Returns null for any layout id not in the table, so a caller can fall through to other
   * mappers. A known layout whose root view has no tag, or the wrong tag, throws instead of
   * returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, which no constant uses, so 0 means this
    // mapper does not own the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views of other modules'
      // layouts are never checked here.
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched to a binding, so this is treated as
      // a hard error, not a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag: the layout name with the prefix "layout/" and the suffix
      // "_0". For example, resource id R.layout.item_reason maps to 15, reaches LAYOUT_ITEMREASON,
      // and builds ItemReasonBindingImpl only if the tag equals "layout/item_reason_0".
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTRACTUALAGREEMENTS: {
          // equals is called on the literal, so a tag of any type, such as a non-String object,
          // simply fails the match instead of throwing a ClassCastException.
          if ("layout/activity_contractual_agreements_0".equals(tag)) {
            return new ActivityContractualAgreementsBindingImpl(component, view);
          }
          // Every case either returns a binding or throws, so no case falls through to the next
          // one or reaches the final return.
          throw new IllegalArgumentException("The tag for activity_contractual_agreements is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTAFFIRM: {
          if ("layout/activity_log_out_affirm_0".equals(tag)) {
            return new ActivityLogOutAffirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_log_out_affirm is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTRESULT: {
          if ("layout/activity_logout_result_0".equals(tag)) {
            return new ActivityLogoutResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUTVERIFY: {
          if ("layout/activity_logout_verify_0".equals(tag)) {
            return new ActivityLogoutVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYATTENTION: {
          if ("layout/activity_my_attention_0".equals(tag)) {
            return new ActivityMyAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESEARCHREPORT: {
          if ("layout/activity_research_report_0".equals(tag)) {
            return new ActivityResearchReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_research_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTACCOUNTMANAGER: {
          if ("layout/activity_select_account_manager_0".equals(tag)) {
            return new ActivitySelectAccountManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_account_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTRACTUALAGREEMENTS: {
          if ("layout/fragment_contractual_agreements_0".equals(tag)) {
            return new FragmentContractualAgreementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contractual_agreements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYATTENTION: {
          if ("layout/fragment_my_attention_0".equals(tag)) {
            return new FragmentMyAttentionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYATTENTIONCOURSETEACHER: {
          if ("layout/fragment_my_attention_course_teacher_0".equals(tag)) {
            return new FragmentMyAttentionCourseTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_attention_course_teacher is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSERVICE: {
          if ("layout/fragment_my_service_0".equals(tag)) {
            return new FragmentMyServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTINGINFORMATION: {
          if ("layout/fragment_reporting_information_0".equals(tag)) {
            return new FragmentReportingInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reporting_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREASON: {
          if ("layout/item_reason_0".equals(tag)) {
            return new ItemReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELETEACCOUNTMANAGERCELL: {
          if ("layout/item_selete_account_manager_cell_0".equals(tag)) {
            return new ItemSeleteAccountManagerCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selete_account_manager_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYREPORTINGINFORMATION: {
          if ("layout/me_activity_reporting_information_0".equals(tag)) {
            return new MeActivityReportingInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_reporting_information is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYREPORTINGINFORMATIONDETAIL: {
          if ("layout/me_activity_reporting_information_detail_0".equals(tag)) {
            return new MeActivityReportingInformationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_reporting_information_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MEITEMAGREEMENTCELL: {
          if ("layout/me_item_agreement_cell_0".equals(tag)) {
            return new MeItemAgreementCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_item_agreement_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_MEITEMORDERCELL: {
          if ("layout/me_item_order_cell_0".equals(tag)) {
            return new MeItemOrderCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_item_order_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOGOUTAFFIRMLISTITEM: {
          if ("layout/view_log_out_affirm_list_item_0".equals(tag)) {
            return new ViewLogOutAffirmListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_log_out_affirm_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYATTENTIONLISTITEM: {
          if ("layout/view_my_attention_list_item_0".equals(tag)) {
            return new ViewMyAttentionListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_attention_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYATTENTIONTEACHERLISTITEM: {
          if ("layout/view_my_attention_teacher_list_item_0".equals(tag)) {
            return new ViewMyAttentionTeacherListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_my_attention_teacher_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREPORTINFORMATIONLISTITEM: {
          if ("layout/view_report_information_list_item_0".equals(tag)) {
            return new ViewReportInformationListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_report_information_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not found in the table; callers treat null as "not
    // handled here".
    return null;
  }

  /**
   * Multi-root variant: after checking the first view's tag it returns null for every layout,
   * since no case here builds a binding from several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local-id lookup as the single-view overload; 0 means the layout belongs elsewhere.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; a known layout with an untagged first view still
      // throws as in the single-view path.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that passes the checks above ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a root view tag, returns the layout resource
   * id it was built from, or 0 when the tag is unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, so the lookup below is never asked for a null key.
    if (tag == null) {
      return 0;
    }
    // Touching InnerLayoutIdLookup here is what loads that class and fills its table, so the map
    // costs nothing until the first tag lookup. For example, "layout/item_reason_0" yields
    // R.layout.item_reason, while "layout/item_reason_1" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name, for example 2 into "presenter"; ids outside 0 to 3
   * return null, because SparseArray.get gives null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    // The first reference to InnerBrLookup loads that class and fills its table, so the names are
    // built only if this method is called.
    return InnerBrLookup.sKeys.get(localizedId);
  }

  /**
   * Builds a fresh list with three new mapper instances on every call, covering the base adapters
   * library, the lib_base_kotlin module and the bindingadapterx library. The data binding runtime
   * can then consult them for layouts and ids this mapper does not own.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneto.lib_base_kotlin.DataBinderMapperImpl());
    result.add(new io.dradevo.bindingadapterx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested class so that its static table is built only when convertBrIdToString first reaches it,
   * not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding-variable id; the four entries use ids 0 to 3 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is named "_all", kept alongside the three real variable names item, presenter and vm.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "presenter");
      sKeys.put(3, "vm");
    }
  }

  /**
   * Nested class so that its map is filled only on the first call to getLayoutId, keeping mapper
   * construction cheap.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 24 matches the number of layouts. Each key here must be the exact string
     * that the matching case in getDataBinder compares against, or a view can pass one lookup and
     * fail the other.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every key has the form "layout/" plus the layout name plus "_0", and each maps to the same
      // resource id registered in INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolves to a resource id
      // that getDataBinder accepts again.
      sKeys.put("layout/activity_contractual_agreements_0", R.layout.activity_contractual_agreements);
      sKeys.put("layout/activity_log_out_affirm_0", R.layout.activity_log_out_affirm);
      sKeys.put("layout/activity_logout_result_0", R.layout.activity_logout_result);
      sKeys.put("layout/activity_logout_verify_0", R.layout.activity_logout_verify);
      sKeys.put("layout/activity_my_attention_0", R.layout.activity_my_attention);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_research_report_0", R.layout.activity_research_report);
      sKeys.put("layout/activity_select_account_manager_0", R.layout.activity_select_account_manager);
      sKeys.put("layout/fragment_contractual_agreements_0", R.layout.fragment_contractual_agreements);
      sKeys.put("layout/fragment_my_attention_0", R.layout.fragment_my_attention);
      sKeys.put("layout/fragment_my_attention_course_teacher_0", R.layout.fragment_my_attention_course_teacher);
      sKeys.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      sKeys.put("layout/fragment_my_service_0", R.layout.fragment_my_service);
      sKeys.put("layout/fragment_reporting_information_0", R.layout.fragment_reporting_information);
      sKeys.put("layout/item_reason_0", R.layout.item_reason);
      sKeys.put("layout/item_selete_account_manager_cell_0", R.layout.item_selete_account_manager_cell);
      sKeys.put("layout/me_activity_reporting_information_0", R.layout.me_activity_reporting_information);
      sKeys.put("layout/me_activity_reporting_information_detail_0", R.layout.me_activity_reporting_information_detail);
      sKeys.put("layout/me_item_agreement_cell_0", R.layout.me_item_agreement_cell);
      sKeys.put("layout/me_item_order_cell_0", R.layout.me_item_order_cell);
      sKeys.put("layout/view_log_out_affirm_list_item_0", R.layout.view_log_out_affirm_list_item);
      sKeys.put("layout/view_my_attention_list_item_0", R.layout.view_my_attention_list_item);
      sKeys.put("layout/view_my_attention_teacher_list_item_0", R.layout.view_my_attention_teacher_list_item);
      sKeys.put("layout/view_report_information_list_item_0", R.layout.view_report_information_list_item);
    }
  }
}
