/*
 * Resolves Android data binding requests for this module's layouts. A layout resource id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, and that number picks a
 * switch branch. The tag on the inflated root view then chooses which binding class to construct.
 * getLayoutId works in the reverse direction, turning such a tag string back into a layout
 * resource id, while convertBrIdToString turns a binding variable index into its name. All lookup
 * tables are static, are filled once in static initializers and are only read afterwards. The
 * constants, the lookup table, the switch branches and the tag table must be kept in step, because
 * each layout appears in all four.
 */
package com.calneto.market_kotlin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneto.market_kotlin.databinding.ActivityAiHomeBindingImpl;
import com.calneto.market_kotlin.databinding.ActivityAiRobotHistoryBindingImpl;
import com.calneto.market_kotlin.databinding.ActivityLandscapeStockDetailKotlinBindingImpl;
import com.calneto.market_kotlin.databinding.ActivityProductIntroBindingImpl;
import com.calneto.market_kotlin.databinding.ActivityRobotInfoBindingImpl;
import com.calneto.market_kotlin.databinding.ActivityStockDetailKotlinBindingImpl;
import com.calneto.market_kotlin.databinding.CommonScrollEmptyStockBindingImpl;
import com.calneto.market_kotlin.databinding.FragmentNextDaySignalBindingImpl;
import com.calneto.market_kotlin.databinding.FragmentRobotInfoBindingImpl;
import com.calneto.market_kotlin.databinding.FragmentRobotIntroBindingImpl;
import com.calneto.market_kotlin.databinding.ItemNextDatSignalListBindingImpl;
import com.calneto.market_kotlin.databinding.ItemSelectedStockBindingImpl;
import com.calneto.market_kotlin.databinding.ItemStockBindingImpl;
import com.calneto.market_kotlin.databinding.MktFragmentAiAnalysisBindingImpl;
import com.calneto.market_kotlin.databinding.MktFragmentAiAnalysisBindingLandImpl;
import com.calneto.market_kotlin.databinding.MktFragmentAiHomeBindingImpl;
import com.calneto.market_kotlin.databinding.MktFragmentAiRevenueRecordBindingImpl;
import com.calneto.market_kotlin.databinding.MktFragmentKlineChartBindingImpl;
import com.calneto.market_kotlin.databinding.MktFragmentKlineChartBindingLandImpl;
import com.calneto.market_kotlin.databinding.MktFragmentMin5ChartBindingImpl;
import com.calneto.market_kotlin.databinding.MktFragmentMin5ChartBindingLandImpl;
import com.calneto.market_kotlin.databinding.MktFragmentMinChartBindingImpl;
import com.calneto.market_kotlin.databinding.MktFragmentMinChartBindingLandImpl;
import com.calneto.market_kotlin.databinding.MktFragmentPanKouBindingImpl;
import com.calneto.market_kotlin.databinding.MktFragmentRealIndexBindingImpl;
import com.calneto.market_kotlin.databinding.MktFragmentSelectedBindingImpl;
import com.calneto.market_kotlin.databinding.MktFragmentTradeDetailBindingImpl;
import com.calneto.market_kotlin.databinding.MktFragmentTransactionDetailsBindingImpl;
import com.calneto.market_kotlin.databinding.MktFragmentTransactionRecordsBindingImpl;
import com.calneto.market_kotlin.databinding.ViewBasicDataBindingImpl;
import com.calneto.market_kotlin.databinding.ViewBasicDataTopBindingImpl;
import com.calneto.market_kotlin.databinding.ViewBasicDataTopLandBindingImpl;
import com.calneto.market_kotlin.databinding.ViewBasicDataTopLandIndexBindingImpl;
import com.calneto.market_kotlin.databinding.ViewBasicDataTopLandStockBindingImpl;
import com.calneto.market_kotlin.databinding.ViewFirstRobotHeaderInfoBindingImpl;
import com.calneto.market_kotlin.databinding.ViewHomeTeacherRecommendBindingImpl;
import com.calneto.market_kotlin.databinding.ViewIndexBasicDataBindingImpl;
import com.calneto.market_kotlin.databinding.ViewMarkerBindingImpl;
import com.calneto.market_kotlin.databinding.ViewRevenueRecordCellBindingImpl;
import com.calneto.market_kotlin.databinding.ViewRobotHeaderInfoBindingImpl;
import com.calneto.market_kotlin.databinding.ViewStockBasicDataBindingImpl;
import com.calneto.market_kotlin.databinding.ViewStockDetailTabBindingImpl;
import com.calneto.market_kotlin.databinding.ViewTeacherCellBindingImpl;
import com.calneto.market_kotlin.databinding.ViewTransactionDetailCellBindingImpl;
import com.calneto.market_kotlin.databinding.ViewTransactionRecordsCellBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers for this module's layouts only, and reports an unknown input with null or
 * 0 rather than an exception. The one exception is a registered layout that arrives with a missing
 * or unexpected tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 41, one per layout. The value 0 is left unused
   * because SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as a layout
   * it does not handle. A new layout needs the next free number, a put in the static block below,
   * a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYAIHOME = 1;

  private static final int LAYOUT_ACTIVITYAIROBOTHISTORY = 2;

  private static final int LAYOUT_ACTIVITYLANDSCAPESTOCKDETAILKOTLIN = 3;

  private static final int LAYOUT_ACTIVITYPRODUCTINTRO = 4;

  private static final int LAYOUT_ACTIVITYROBOTINFO = 5;

  private static final int LAYOUT_ACTIVITYSTOCKDETAILKOTLIN = 6;

  private static final int LAYOUT_COMMONSCROLLEMPTYSTOCK = 7;

  private static final int LAYOUT_FRAGMENTNEXTDAYSIGNAL = 8;

  private static final int LAYOUT_FRAGMENTROBOTINFO = 9;

  private static final int LAYOUT_FRAGMENTROBOTINTRO = 10;

  private static final int LAYOUT_ITEMNEXTDATSIGNALLIST = 11;

  private static final int LAYOUT_ITEMSELECTEDSTOCK = 12;

  private static final int LAYOUT_ITEMSTOCK = 13;

  private static final int LAYOUT_MKTFRAGMENTAIANALYSIS = 14;

  private static final int LAYOUT_MKTFRAGMENTAIHOME = 15;

  private static final int LAYOUT_MKTFRAGMENTAIREVENUERECORD = 16;

  private static final int LAYOUT_MKTFRAGMENTKLINECHART = 17;

  private static final int LAYOUT_MKTFRAGMENTMIN5CHART = 18;

  private static final int LAYOUT_MKTFRAGMENTMINCHART = 19;

  private static final int LAYOUT_MKTFRAGMENTPANKOU = 20;

  private static final int LAYOUT_MKTFRAGMENTREALINDEX = 21;

  private static final int LAYOUT_MKTFRAGMENTSELECTED = 22;

  private static final int LAYOUT_MKTFRAGMENTTRADEDETAIL = 23;

  private static final int LAYOUT_MKTFRAGMENTTRANSACTIONDETAILS = 24;

  private static final int LAYOUT_MKTFRAGMENTTRANSACTIONRECORDS = 25;

  private static final int LAYOUT_VIEWBASICDATA = 26;

  private static final int LAYOUT_VIEWBASICDATATOP = 27;

  /**
   * Despite its name, this layout has a single tag under the plain layout folder. It is a separate
   * resource from view_basic_data_top and is not a landscape variant of it.
   */
  private static final int LAYOUT_VIEWBASICDATATOPLAND = 28;

  private static final int LAYOUT_VIEWBASICDATATOPLANDINDEX = 29;

  private static final int LAYOUT_VIEWBASICDATATOPLANDSTOCK = 30;

  private static final int LAYOUT_VIEWFIRSTROBOTHEADERINFO = 31;

  private static final int LAYOUT_VIEWHOMETEACHERRECOMMEND = 32;

  private static final int LAYOUT_VIEWINDEXBASICDATA = 33;

  private static final int LAYOUT_VIEWMARKER = 34;

  private static final int LAYOUT_VIEWREVENUERECORDCELL = 35;

  private static final int LAYOUT_VIEWROBOTHEADERINFO = 36;

  private static final int LAYOUT_VIEWSTOCKBASICDATA = 37;

  private static final int LAYOUT_VIEWSTOCKDETAILTAB = 38;

  private static final int LAYOUT_VIEWTEACHERCELL = 39;

  private static final int LAYOUT_VIEWTRANSACTIONDETAILCELL = 40;

  private static final int LAYOUT_VIEWTRANSACTIONRECORDSCELL = 41;

  /**
   * Maps R.layout resource ids, which are arbitrary ints, to the dense local numbers above so
   * getDataBinder can dispatch with a switch. It is sized for the 41 layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each layout is entered once here even when it has a landscape file, because both files share
    // one R.layout id and are told apart later by the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_home, LAYOUT_ACTIVITYAIHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_robot_history, LAYOUT_ACTIVITYAIROBOTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landscape_stock_detail_kotlin, LAYOUT_ACTIVITYLANDSCAPESTOCKDETAILKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_intro, LAYOUT_ACTIVITYPRODUCTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_robot_info, LAYOUT_ACTIVITYROBOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stock_detail_kotlin, LAYOUT_ACTIVITYSTOCKDETAILKOTLIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_scroll_empty_stock, LAYOUT_COMMONSCROLLEMPTYSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_next_day_signal, LAYOUT_FRAGMENTNEXTDAYSIGNAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_info, LAYOUT_FRAGMENTROBOTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_robot_intro, LAYOUT_FRAGMENTROBOTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_next_dat_signal_list, LAYOUT_ITEMNEXTDATSIGNALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_stock, LAYOUT_ITEMSELECTEDSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock, LAYOUT_ITEMSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mkt_fragment_ai_analysis, LAYOUT_MKTFRAGMENTAIANALYSIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mkt_fragment_ai_home, LAYOUT_MKTFRAGMENTAIHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mkt_fragment_ai_revenue_record, LAYOUT_MKTFRAGMENTAIREVENUERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mkt_fragment_kline_chart, LAYOUT_MKTFRAGMENTKLINECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mkt_fragment_min_5_chart, LAYOUT_MKTFRAGMENTMIN5CHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mkt_fragment_min_chart, LAYOUT_MKTFRAGMENTMINCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mkt_fragment_pan_kou, LAYOUT_MKTFRAGMENTPANKOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mkt_fragment_real_index, LAYOUT_MKTFRAGMENTREALINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mkt_fragment_selected, LAYOUT_MKTFRAGMENTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mkt_fragment_trade_detail, LAYOUT_MKTFRAGMENTTRADEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mkt_fragment_transaction_details, LAYOUT_MKTFRAGMENTTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mkt_fragment_transaction_records, LAYOUT_MKTFRAGMENTTRANSACTIONRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basic_data, LAYOUT_VIEWBASICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basic_data_top, LAYOUT_VIEWBASICDATATOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basic_data_top_land, LAYOUT_VIEWBASICDATATOPLAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basic_data_top_land_index, LAYOUT_VIEWBASICDATATOPLANDINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basic_data_top_land_stock, LAYOUT_VIEWBASICDATATOPLANDSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_first_robot_header_info, LAYOUT_VIEWFIRSTROBOTHEADERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_teacher_recommend, LAYOUT_VIEWHOMETEACHERRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_index_basic_data, LAYOUT_VIEWINDEXBASICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_marker, LAYOUT_VIEWMARKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_revenue_record_cell, LAYOUT_VIEWREVENUERECORDCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_robot_header_info, LAYOUT_VIEWROBOTHEADERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stock_basic_data, LAYOUT_VIEWSTOCKBASICDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_stock_detail_tab, LAYOUT_VIEWSTOCKDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_teacher_cell, LAYOUT_VIEWTEACHERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction_detail_cell, LAYOUT_VIEWTRANSACTIONDETAILCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_transaction_records_cell, LAYOUT_VIEWTRANSACTIONRECORDSCELL);
  }

  /**
   * Builds the binding for a single inflated root view. For example, with layoutId
   * R.layout.mkt_fragment_min_chart the lookup yields 19 and the switch enters the
   * LAYOUT_MKTFRAGMENTMINCHART branch. There, a tag of "layout-land/mkt_fragment_min_chart_0"
   * produces MktFragmentMinChartBindingLandImpl, while "layout/mkt_fragment_min_chart_0" produces
   * MktFragmentMinChartBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not registered above yields 0 from the lookup, which skips the whole
    // block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries, so this test is what separates this module's layouts
    // from every other id.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be registered here, so views of
      // unregistered layouts never reach the tag checks or their exceptions.
      final Object tag = view.getTag();
      // A registered layout whose root view has no tag cannot be matched to a binding class. This
      // fails with an exception instead of returning null, which would look the same as an
      // unregistered layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every branch either returns a new binding or throws, so control never leaves the switch
      // for a registered number. The final return null is reached only for ids outside the table.
      switch(localizedLayoutId) {
        // Case labels use the named constants, so two constants given the same value would fail to
        // compile as duplicate case labels rather than silently shadowing a branch.
        case  LAYOUT_ACTIVITYAIHOME: {
          // Tags are compared with equals against a string literal, so a non-String tag or a
          // differently spelled string fails the match. The literal should equal the key used for
          // the same layout in InnerLayoutIdLookup, so that getLayoutId and this method agree.
          if ("layout/activity_ai_home_0".equals(tag)) {
            return new ActivityAiHomeBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, which shows when a
          // view inflated from one layout was passed with another layout's id.
          throw new IllegalArgumentException("The tag for activity_ai_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAIROBOTHISTORY: {
          if ("layout/activity_ai_robot_history_0".equals(tag)) {
            return new ActivityAiRobotHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ai_robot_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANDSCAPESTOCKDETAILKOTLIN: {
          if ("layout/activity_landscape_stock_detail_kotlin_0".equals(tag)) {
            return new ActivityLandscapeStockDetailKotlinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landscape_stock_detail_kotlin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTINTRO: {
          if ("layout/activity_product_intro_0".equals(tag)) {
            return new ActivityProductIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROBOTINFO: {
          if ("layout/activity_robot_info_0".equals(tag)) {
            return new ActivityRobotInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOCKDETAILKOTLIN: {
          if ("layout/activity_stock_detail_kotlin_0".equals(tag)) {
            return new ActivityStockDetailKotlinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stock_detail_kotlin is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSCROLLEMPTYSTOCK: {
          if ("layout/common_scroll_empty_stock_0".equals(tag)) {
            return new CommonScrollEmptyStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_scroll_empty_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEXTDAYSIGNAL: {
          if ("layout/fragment_next_day_signal_0".equals(tag)) {
            return new FragmentNextDaySignalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_next_day_signal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROBOTINFO: {
          if ("layout/fragment_robot_info_0".equals(tag)) {
            return new FragmentRobotInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_robot_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROBOTINTRO: {
          if ("layout/fragment_robot_intro_0".equals(tag)) {
            return new FragmentRobotIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_robot_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEXTDATSIGNALLIST: {
          if ("layout/item_next_dat_signal_list_0".equals(tag)) {
            return new ItemNextDatSignalListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_next_dat_signal_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDSTOCK: {
          if ("layout/item_selected_stock_0".equals(tag)) {
            return new ItemSelectedStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOCK: {
          if ("layout/item_stock_0".equals(tag)) {
            return new ItemStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stock is invalid. Received: " + tag);
        }
        // This is one of four layouts with both a plain and a layout-land file. The landscape tag
        // is tested first here, but each test is an exact match, so the order of the two checks
        // does not change the result.
        case  LAYOUT_MKTFRAGMENTAIANALYSIS: {
          if ("layout-land/mkt_fragment_ai_analysis_0".equals(tag)) {
            return new MktFragmentAiAnalysisBindingLandImpl(component, view);
          }
          if ("layout/mkt_fragment_ai_analysis_0".equals(tag)) {
            return new MktFragmentAiAnalysisBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mkt_fragment_ai_analysis is invalid. Received: " + tag);
        }
        case  LAYOUT_MKTFRAGMENTAIHOME: {
          if ("layout/mkt_fragment_ai_home_0".equals(tag)) {
            return new MktFragmentAiHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mkt_fragment_ai_home is invalid. Received: " + tag);
        }
        case  LAYOUT_MKTFRAGMENTAIREVENUERECORD: {
          if ("layout/mkt_fragment_ai_revenue_record_0".equals(tag)) {
            return new MktFragmentAiRevenueRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mkt_fragment_ai_revenue_record is invalid. Received: " + tag);
        }
        // Same two-file pattern as mkt_fragment_ai_analysis, with the plain tag tested first. This
        // branch and the next two chart branches return the Land class only for the layout-land
        // tag.
        case  LAYOUT_MKTFRAGMENTKLINECHART: {
          if ("layout/mkt_fragment_kline_chart_0".equals(tag)) {
            return new MktFragmentKlineChartBindingImpl(component, view);
          }
          if ("layout-land/mkt_fragment_kline_chart_0".equals(tag)) {
            return new MktFragmentKlineChartBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mkt_fragment_kline_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_MKTFRAGMENTMIN5CHART: {
          if ("layout/mkt_fragment_min_5_chart_0".equals(tag)) {
            return new MktFragmentMin5ChartBindingImpl(component, view);
          }
          if ("layout-land/mkt_fragment_min_5_chart_0".equals(tag)) {
            return new MktFragmentMin5ChartBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mkt_fragment_min_5_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_MKTFRAGMENTMINCHART: {
          if ("layout-land/mkt_fragment_min_chart_0".equals(tag)) {
            return new MktFragmentMinChartBindingLandImpl(component, view);
          }
          if ("layout/mkt_fragment_min_chart_0".equals(tag)) {
            return new MktFragmentMinChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mkt_fragment_min_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_MKTFRAGMENTPANKOU: {
          if ("layout/mkt_fragment_pan_kou_0".equals(tag)) {
            return new MktFragmentPanKouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mkt_fragment_pan_kou is invalid. Received: " + tag);
        }
        case  LAYOUT_MKTFRAGMENTREALINDEX: {
          if ("layout/mkt_fragment_real_index_0".equals(tag)) {
            return new MktFragmentRealIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mkt_fragment_real_index is invalid. Received: " + tag);
        }
        case  LAYOUT_MKTFRAGMENTSELECTED: {
          if ("layout/mkt_fragment_selected_0".equals(tag)) {
            return new MktFragmentSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mkt_fragment_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_MKTFRAGMENTTRADEDETAIL: {
          if ("layout/mkt_fragment_trade_detail_0".equals(tag)) {
            return new MktFragmentTradeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mkt_fragment_trade_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_MKTFRAGMENTTRANSACTIONDETAILS: {
          if ("layout/mkt_fragment_transaction_details_0".equals(tag)) {
            return new MktFragmentTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mkt_fragment_transaction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MKTFRAGMENTTRANSACTIONRECORDS: {
          if ("layout/mkt_fragment_transaction_records_0".equals(tag)) {
            return new MktFragmentTransactionRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mkt_fragment_transaction_records is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASICDATA: {
          if ("layout/view_basic_data_0".equals(tag)) {
            return new ViewBasicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_basic_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASICDATATOP: {
          if ("layout/view_basic_data_top_0".equals(tag)) {
            return new ViewBasicDataTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_basic_data_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASICDATATOPLAND: {
          if ("layout/view_basic_data_top_land_0".equals(tag)) {
            return new ViewBasicDataTopLandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_basic_data_top_land is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASICDATATOPLANDINDEX: {
          if ("layout/view_basic_data_top_land_index_0".equals(tag)) {
            return new ViewBasicDataTopLandIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_basic_data_top_land_index is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBASICDATATOPLANDSTOCK: {
          if ("layout/view_basic_data_top_land_stock_0".equals(tag)) {
            return new ViewBasicDataTopLandStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_basic_data_top_land_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWFIRSTROBOTHEADERINFO: {
          if ("layout/view_first_robot_header_info_0".equals(tag)) {
            return new ViewFirstRobotHeaderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_first_robot_header_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMETEACHERRECOMMEND: {
          if ("layout/view_home_teacher_recommend_0".equals(tag)) {
            return new ViewHomeTeacherRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_teacher_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWINDEXBASICDATA: {
          if ("layout/view_index_basic_data_0".equals(tag)) {
            return new ViewIndexBasicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_index_basic_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMARKER: {
          if ("layout/view_marker_0".equals(tag)) {
            return new ViewMarkerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_marker is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREVENUERECORDCELL: {
          if ("layout/view_revenue_record_cell_0".equals(tag)) {
            return new ViewRevenueRecordCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_revenue_record_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROBOTHEADERINFO: {
          if ("layout/view_robot_header_info_0".equals(tag)) {
            return new ViewRobotHeaderInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_robot_header_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOCKBASICDATA: {
          if ("layout/view_stock_basic_data_0".equals(tag)) {
            return new ViewStockBasicDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stock_basic_data is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSTOCKDETAILTAB: {
          if ("layout/view_stock_detail_tab_0".equals(tag)) {
            return new ViewStockDetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_stock_detail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTEACHERCELL: {
          if ("layout/view_teacher_cell_0".equals(tag)) {
            return new ViewTeacherCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_teacher_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSACTIONDETAILCELL: {
          if ("layout/view_transaction_detail_cell_0".equals(tag)) {
            return new ViewTransactionDetailCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transaction_detail_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSACTIONRECORDSCELL: {
          if ("layout/view_transaction_records_cell_0".equals(tag)) {
            return new ViewTransactionRecordsCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_transaction_records_cell is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Array form of the lookup. It returns null for an absent or empty array, and throws when a
   * registered layout's first view has no tag. Otherwise it returns null for every input, since no
   * layout in this mapper has a branch for this form.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered before any lookup, so the views[0] read below never goes
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, and only views[0] is inspected, so the tag rule
    // applies to the first view of the array alone.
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
   * Reverses the tag matching above: a tag such as "layout/item_stock_0" maps to
   * R.layout.item_stock. Null and unknown tags both give 0, the same value that stands for "not
   * registered" in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map access so a null tag returns 0 without touching the
    // table.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the tag map is built
    // on the first call here rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and unboxing that null straight into the int
    // return would throw NullPointerException, so it is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable index into its name; for example, 3 gives "model". An index outside 0
   * to 6 returns null, because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the data binding base adapters package and four other packages. A new
   * list holding fresh instances is made on each call, and its capacity of 5 matches the five
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.calneto.common.DataBinderMapperImpl());
    result.add(new com.calneto.lib_base_kotlin.DataBinderMapperImpl());
    result.add(new com.calneto.recommend.DataBinderMapperImpl());
    result.add(new io.dradevo.bindingadapterx.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names known to this module, indexed by their numeric ids. It is
   * nested so its table is built only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 6 are contiguous, so a capacity of 7 holds all of them without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys follow the alphabetical order of the names, with "_all" sorting before the lowercase
      // names. A new variable name needs its own key here, or convertBrIdToString returns null for
      // it.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "listener");
      sKeys.put(3, "model");
      sKeys.put(4, "presenter");
      sKeys.put(5, "robotmodel");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Maps root view tag strings back to layout resource ids for getLayoutId. It has 45 keys for 41
   * layouts because each of the four layouts with a layout-land file adds two tags that point at
   * the same R.layout id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Tag strings take the form folder/name_0, where the folder is either layout or layout-land.
      // Each must match, character for character, the literal tested in the matching getDataBinder
      // branch.
      sKeys.put("layout/activity_ai_home_0", R.layout.activity_ai_home);
      sKeys.put("layout/activity_ai_robot_history_0", R.layout.activity_ai_robot_history);
      sKeys.put("layout/activity_landscape_stock_detail_kotlin_0", R.layout.activity_landscape_stock_detail_kotlin);
      sKeys.put("layout/activity_product_intro_0", R.layout.activity_product_intro);
      sKeys.put("layout/activity_robot_info_0", R.layout.activity_robot_info);
      sKeys.put("layout/activity_stock_detail_kotlin_0", R.layout.activity_stock_detail_kotlin);
      sKeys.put("layout/common_scroll_empty_stock_0", R.layout.common_scroll_empty_stock);
      sKeys.put("layout/fragment_next_day_signal_0", R.layout.fragment_next_day_signal);
      sKeys.put("layout/fragment_robot_info_0", R.layout.fragment_robot_info);
      sKeys.put("layout/fragment_robot_intro_0", R.layout.fragment_robot_intro);
      sKeys.put("layout/item_next_dat_signal_list_0", R.layout.item_next_dat_signal_list);
      sKeys.put("layout/item_selected_stock_0", R.layout.item_selected_stock);
      sKeys.put("layout/item_stock_0", R.layout.item_stock);
      // Both tags of mkt_fragment_ai_analysis resolve to one id, so getLayoutId cannot tell which
      // file a tag came from; only getDataBinder distinguishes the two variants.
      sKeys.put("layout-land/mkt_fragment_ai_analysis_0", R.layout.mkt_fragment_ai_analysis);
      sKeys.put("layout/mkt_fragment_ai_analysis_0", R.layout.mkt_fragment_ai_analysis);
      sKeys.put("layout/mkt_fragment_ai_home_0", R.layout.mkt_fragment_ai_home);
      sKeys.put("layout/mkt_fragment_ai_revenue_record_0", R.layout.mkt_fragment_ai_revenue_record);
      sKeys.put("layout/mkt_fragment_kline_chart_0", R.layout.mkt_fragment_kline_chart);
      sKeys.put("layout-land/mkt_fragment_kline_chart_0", R.layout.mkt_fragment_kline_chart);
      sKeys.put("layout/mkt_fragment_min_5_chart_0", R.layout.mkt_fragment_min_5_chart);
      sKeys.put("layout-land/mkt_fragment_min_5_chart_0", R.layout.mkt_fragment_min_5_chart);
      sKeys.put("layout-land/mkt_fragment_min_chart_0", R.layout.mkt_fragment_min_chart);
      sKeys.put("layout/mkt_fragment_min_chart_0", R.layout.mkt_fragment_min_chart);
      sKeys.put("layout/mkt_fragment_pan_kou_0", R.layout.mkt_fragment_pan_kou);
      sKeys.put("layout/mkt_fragment_real_index_0", R.layout.mkt_fragment_real_index);
      sKeys.put("layout/mkt_fragment_selected_0", R.layout.mkt_fragment_selected);
      sKeys.put("layout/mkt_fragment_trade_detail_0", R.layout.mkt_fragment_trade_detail);
      sKeys.put("layout/mkt_fragment_transaction_details_0", R.layout.mkt_fragment_transaction_details);
      sKeys.put("layout/mkt_fragment_transaction_records_0", R.layout.mkt_fragment_transaction_records);
      sKeys.put("layout/view_basic_data_0", R.layout.view_basic_data);
      sKeys.put("layout/view_basic_data_top_0", R.layout.view_basic_data_top);
      sKeys.put("layout/view_basic_data_top_land_0", R.layout.view_basic_data_top_land);
      sKeys.put("layout/view_basic_data_top_land_index_0", R.layout.view_basic_data_top_land_index);
      sKeys.put("layout/view_basic_data_top_land_stock_0", R.layout.view_basic_data_top_land_stock);
      sKeys.put("layout/view_first_robot_header_info_0", R.layout.view_first_robot_header_info);
      sKeys.put("layout/view_home_teacher_recommend_0", R.layout.view_home_teacher_recommend);
      sKeys.put("layout/view_index_basic_data_0", R.layout.view_index_basic_data);
      sKeys.put("layout/view_marker_0", R.layout.view_marker);
      sKeys.put("layout/view_revenue_record_cell_0", R.layout.view_revenue_record_cell);
      sKeys.put("layout/view_robot_header_info_0", R.layout.view_robot_header_info);
      sKeys.put("layout/view_stock_basic_data_0", R.layout.view_stock_basic_data);
      sKeys.put("layout/view_stock_detail_tab_0", R.layout.view_stock_detail_tab);
      sKeys.put("layout/view_teacher_cell_0", R.layout.view_teacher_cell);
      sKeys.put("layout/view_transaction_detail_cell_0", R.layout.view_transaction_detail_cell);
      sKeys.put("layout/view_transaction_records_cell_0", R.layout.view_transaction_records_cell);
    }
  }
}
