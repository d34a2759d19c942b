/*
 * Turns inflated layout views into their typed data binding objects for seventeen layouts of the
 * video module. A layout resource id is first turned into a small local index by
 * INTERNAL_LAYOUT_ID_LOOKUP. That index picks a case whose root view tag must match a fixed string
 * before the matching BindingImpl is built. The same tag strings lead back to resource ids through
 * InnerLayoutIdLookup, and binding variable ids lead to names through InnerBrLookup. All tables
 * are static and filled once, when each class is first loaded; collectDependencies adds the
 * mappers of three other modules.
 */
package com.calneto.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.video.databinding.ActivityClassIntroDetailBindingImpl;
import com.calneto.video.databinding.ActivityClassNoticeBindingImpl;
import com.calneto.video.databinding.ActivityClassNoticeDetailBindingImpl;
import com.calneto.video.databinding.ActivityCourseDetailBindingImpl;
import com.calneto.video.databinding.ActivityCourseListBindingImpl;
import com.calneto.video.databinding.ActivityLoadFileBindingImpl;
import com.calneto.video.databinding.ActivityPurchasedCoursesBindingImpl;
import com.calneto.video.databinding.ActivityTeacherHomeBindingImpl;
import com.calneto.video.databinding.FragementTeacherCourseListBindingImpl;
import com.calneto.video.databinding.FragementTeacherIntroductionBindingImpl;
import com.calneto.video.databinding.ViewClassNoticeItemBindingImpl;
import com.calneto.video.databinding.ViewCourseListItemBindingImpl;
import com.calneto.video.databinding.ViewItemProgramChildItemBindingImpl;
import com.calneto.video.databinding.ViewItemProgramGroupItemBindingImpl;
import com.calneto.video.databinding.ViewPurchasedCoursesItemBindingImpl;
import com.calneto.video.databinding.ViewTeacherFilterItemBindingImpl;
import com.calneto.video.databinding.ViewTeacherFilterPopDownBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper registered with androidx data binding; it answers only for this module's layouts and
 * returns null or 0 for anything else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 17 without gaps or repeats, and each one names exactly one case in
   * getDataBinder. Zero is left unused on purpose, because SparseIntArray.get returns 0 for a key
   * it does not hold, and getDataBinder reads 0 as "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYCLASSINTRODETAIL = 1;

  private static final int LAYOUT_ACTIVITYCLASSNOTICE = 2;

  private static final int LAYOUT_ACTIVITYCLASSNOTICEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 5;

  private static final int LAYOUT_ACTIVITYLOADFILE = 6;

  private static final int LAYOUT_ACTIVITYPURCHASEDCOURSES = 7;

  private static final int LAYOUT_ACTIVITYTEACHERHOME = 8;

  private static final int LAYOUT_FRAGEMENTTEACHERCOURSELIST = 9;

  private static final int LAYOUT_FRAGEMENTTEACHERINTRODUCTION = 10;

  private static final int LAYOUT_VIEWCLASSNOTICEITEM = 11;

  private static final int LAYOUT_VIEWCOURSELISTITEM = 12;

  private static final int LAYOUT_VIEWITEMPROGRAMCHILDITEM = 13;

  private static final int LAYOUT_VIEWITEMPROGRAMGROUPITEM = 14;

  private static final int LAYOUT_VIEWPURCHASEDCOURSESITEM = 15;

  private static final int LAYOUT_VIEWTEACHERFILTERITEM = 16;

  private static final int LAYOUT_VIEWTEACHERFILTERPOPDOWN = 17;

  /**
   * Maps R.layout ids to the local indices above; capacity 17 matches the number of put calls
   * below, so adding a layout means adding a constant, a put here, a case in getDataBinder and an
   * entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Each put pairs a layout resource with its own index; a repeated index would send two layouts
    // into one case and make the tag check fail for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.activity_class_intro_detail, LAYOUT_ACTIVITYCLASSINTRODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.activity_class_notice, LAYOUT_ACTIVITYCLASSNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.activity_class_notice_detail, LAYOUT_ACTIVITYCLASSNOTICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.activity_load_file, LAYOUT_ACTIVITYLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.activity_purchased_courses, LAYOUT_ACTIVITYPURCHASEDCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.activity_teacher_home, LAYOUT_ACTIVITYTEACHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.fragement_teacher_course_list, LAYOUT_FRAGEMENTTEACHERCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.fragement_teacher_introduction, LAYOUT_FRAGEMENTTEACHERINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.view_class_notice_item, LAYOUT_VIEWCLASSNOTICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.view_course_list_item, LAYOUT_VIEWCOURSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.view_item_program_child_item, LAYOUT_VIEWITEMPROGRAMCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.view_item_program_group_item, LAYOUT_VIEWITEMPROGRAMGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.view_purchased_courses_item, LAYOUT_VIEWPURCHASEDCOURSESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.view_teacher_filter_item, LAYOUT_VIEWTEACHERFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.calneto.video.R.layout.view_teacher_filter_pop_down, LAYOUT_VIEWTEACHERFILTERPOPDOWN);
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId is not one of this
   * module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0. For example, R.layout.activity_course_list gives 5, while any
    // layout from another module gives 0 and drops straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive index means the layout belongs here, so views from other modules are never
    // inspected or rejected by this mapper.
    if(localizedLayoutId > 0) {
      // The tag is read and checked before the switch, so a known layout whose root has no tag
      // fails with a RuntimeException even though its case would have thrown anyway.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/<layout name>_0". A matching tag builds
      // the binding for that layout; any other non-null tag throws IllegalArgumentException naming
      // the layout and the tag received. Tracing index 5, the tag must equal
      // "layout/activity_course_list_0" and the result is an ActivityCourseListBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCLASSINTRODETAIL: {
          if("layout/activity_class_intro_detail_0".equals(tag)) {
            return new ActivityClassIntroDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_intro_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSNOTICE: {
          if("layout/activity_class_notice_0".equals(tag)) {
            return new ActivityClassNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSNOTICEDETAIL: {
          if("layout/activity_class_notice_detail_0".equals(tag)) {
            return new ActivityClassNoticeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_notice_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELIST: {
          if("layout/activity_course_list_0".equals(tag)) {
            return new ActivityCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOADFILE: {
          if("layout/activity_load_file_0".equals(tag)) {
            return new ActivityLoadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_load_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASEDCOURSES: {
          if("layout/activity_purchased_courses_0".equals(tag)) {
            return new ActivityPurchasedCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchased_courses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEACHERHOME: {
          if("layout/activity_teacher_home_0".equals(tag)) {
            return new ActivityTeacherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_teacher_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTTEACHERCOURSELIST: {
          if("layout/fragement_teacher_course_list_0".equals(tag)) {
            return new FragementTeacherCourseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_teacher_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTTEACHERINTRODUCTION: {
          if("layout/fragement_teacher_introduction_0".equals(tag)) {
            return new FragementTeacherIntroductionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_teacher_introduction is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCLASSNOTICEITEM: {
          if("layout/view_class_notice_item_0".equals(tag)) {
            return new ViewClassNoticeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_class_notice_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOURSELISTITEM: {
          if("layout/view_course_list_item_0".equals(tag)) {
            return new ViewCourseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_course_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPROGRAMCHILDITEM: {
          if("layout/view_item_program_child_item_0".equals(tag)) {
            return new ViewItemProgramChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_program_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMPROGRAMGROUPITEM: {
          if("layout/view_item_program_group_item_0".equals(tag)) {
            return new ViewItemProgramGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_program_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPURCHASEDCOURSESITEM: {
          if("layout/view_purchased_courses_item_0".equals(tag)) {
            return new ViewPurchasedCoursesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purchased_courses_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEACHERFILTERITEM: {
          if("layout/view_teacher_filter_item_0".equals(tag)) {
            return new ViewTeacherFilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_teacher_filter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEACHERFILTERPOPDOWN: {
          if("layout/view_teacher_filter_pop_down_0".equals(tag)) {
            return new ViewTeacherFilterPopDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_teacher_filter_pop_down is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the index was 0; every known index either returns a binding or throws
    // inside its case.
    return null;
  }

  /**
   * Variant for layouts whose root inflates into several views; the tag of the first view is the
   * one checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null at once, so views[0] below can never go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view variant, with 0 again meaning the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout still needs a tag on its first view, so a missing tag fails here the same
      // way it does for a single root.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case maps a multi-view layout to a binding class, so every path that gets past the tag
    // check ends here with null.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into its R.layout id, with 0
   * standing for "unknown".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 instead of being passed to HashMap.get.
    if (tag == null) {
      return 0;
    }
    // The Integer can be null for a tag this module does not define; the ternary keeps that case
    // from unboxing null and turns it into 0. For example, "layout/view_course_list_item_0" gives
    // R.layout.view_course_list_item, while "layout/other_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into the name used in the layouts, reading InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 4, so callers receive null for variables
    // unknown here rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the modules this one relies on, so their layouts can be bound as well. A
   * new list and new mapper instances are made on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base adapters mapper from androidx data binding comes first, followed by the mappers of
    // the two library modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneto.lib_base_kotlin.DataBinderMapperImpl());
    result.add(new io.dradevo.bindingadapterx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, so this table is filled only when convertBrIdToString first reads it, not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 holds the name "_all", and ids 1 to 4 hold the variable names in alphabetical order;
      // the capacity of 5 matches these entries.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "presenter");
      sKeys.put(4, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId; it loads on first use, apart from the
   * outer class.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // Each key must be exactly the string that the matching case in getDataBinder compares
      // against, or a view whose binding can be built would still report layout id 0 here.
      sKeys.put("layout/activity_class_intro_detail_0", com.calneto.video.R.layout.activity_class_intro_detail);
      sKeys.put("layout/activity_class_notice_0", com.calneto.video.R.layout.activity_class_notice);
      sKeys.put("layout/activity_class_notice_detail_0", com.calneto.video.R.layout.activity_class_notice_detail);
      sKeys.put("layout/activity_course_detail_0", com.calneto.video.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_list_0", com.calneto.video.R.layout.activity_course_list);
      sKeys.put("layout/activity_load_file_0", com.calneto.video.R.layout.activity_load_file);
      sKeys.put("layout/activity_purchased_courses_0", com.calneto.video.R.layout.activity_purchased_courses);
      sKeys.put("layout/activity_teacher_home_0", com.calneto.video.R.layout.activity_teacher_home);
      sKeys.put("layout/fragement_teacher_course_list_0", com.calneto.video.R.layout.fragement_teacher_course_list);
      sKeys.put("layout/fragement_teacher_introduction_0", com.calneto.video.R.layout.fragement_teacher_introduction);
      sKeys.put("layout/view_class_notice_item_0", com.calneto.video.R.layout.view_class_notice_item);
      sKeys.put("layout/view_course_list_item_0", com.calneto.video.R.layout.view_course_list_item);
      sKeys.put("layout/view_item_program_child_item_0", com.calneto.video.R.layout.view_item_program_child_item);
      sKeys.put("layout/view_item_program_group_item_0", com.calneto.video.R.layout.view_item_program_group_item);
      sKeys.put("layout/view_purchased_courses_item_0", com.calneto.video.R.layout.view_purchased_courses_item);
      sKeys.put("layout/view_teacher_filter_item_0", com.calneto.video.R.layout.view_teacher_filter_item);
      sKeys.put("layout/view_teacher_filter_pop_down_0", com.calneto.video.R.layout.view_teacher_filter_pop_down);
    }
  }
}
