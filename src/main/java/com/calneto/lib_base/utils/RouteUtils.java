/*
 * Holds a flat set of public string constants. Each is a slash-led path of two or three segments,
 * grouped loosely by its first segment. Nothing in the class reads or checks them. As compile-time
 * constants, the Java compiler copies each value into every class that uses it, so a changed value
 * reaches other modules only after they are rebuilt. No two constants here share a value, so each
 * string picks out one target.
 */
package com.calneto.lib_base.utils;

public class RouteUtils {

    /**
     * The pay paths here and further down share the first segment pay, but their middle segment is
     * not fixed: most use activity, while Pay_Activity_Redbag_Pay uses redbag.
     */
    public static final String PAY_Activity_GENERATE_ORDER = "/pay/activity/generate_oroder";
    /**
     * The name begins with Chat, but the value lies under gq, beside the GQ entries that follow;
     * group paths by their value, not by their name.
     */
    public static final String Chat_Activity_Subscription_Chat = "/gq/activity/subscription";
    public static final String GQ_Activty_GroupChat = "/gq/activity/group_chat";
    public static final String GQ_Activty_Traders = "/gq/activity/traders";
    public static final String GQ_Activty_Jiepan = "/gq/activity/jiepan";
    public static final String GQ_Activty_Service = "/gq/activity/service";
    public static final String GQ_Activty_ShareGx = "/gq/activity/share_gx";
    /**
     * gq_kotlin is a first segment separate from gq, so these five values and the gq ones above
     * form two groups even though every name starts with GQ.
     */
    public static final String GQ_Activity_friends_circle = "/gq_kotlin/activity/friends_circle";
    public static final String GQ_Activity_Anaylsis_list = "/gq_kotlin/activity/anaylsis_list";
    public static final String GQ_Activity_Anaylsis_commit = "/gq_kotlin/activity/anaylsis_commit";
    public static final String GQ_Activity_Image_Video = "/gq_kotlin/activity/image_video";
    public static final String GQ_Fragment_Anaylsis_home = "/gq_kotlin/fragment/anaylsis_home";
    public static final String PAY_Activity_PAID_NEWS_GENERATE_ORDER = "/pay/activity/paid_news_generate_oroder";
    public static final String PAY_Activity_PAY_ORDER = "/pay/activity/pay_order";
    public static final String GX_Activity_Subject = "/gx/activity/subject";
    public static final String HeGui_Activity_Main = "/hegui/activity/main";
    public static final String HeGui_Activity = "/hegui/activity/id";
    public static final String HeGui_Activity_Take_Photo = "/hegui/activity/take_photo";
    public static final String HeGui_Activity_Video_Cell = "/hegui/activity/video_cell";
    public static final String Base_Image_View = "/base/imageview";
    public static final String PDF_Activity_REMOTE = "/pdf/activity/remote";
    public static final String Re_Fragment_Home = "/recommend/fragment/home";
    /**
     * Like the other Main constants for hq, gx and me, this path has only two segments, with no
     * activity or fragment segment between them.
     */
    public static final String GQ_Fragment_Main = "/gq/main";

    /**
     * These eight values differ only in their last segment, which is the lower-cased suffix of the
     * constant name.
     */
    public static final String DATA_Activity_ZJLX = "/data/activity/zjlx";
    public static final String DATA_Activity_BSH = "/data/activity/bsh";
    public static final String DATA_Activity_YJGG = "/data/activity/yjgg";
    public static final String DATA_Activity_JZGZ = "/data/activity/jzgz";
    public static final String DATA_Activity_GGCGBD = "/data/activity/ggcgbd";
    public static final String DATA_Activity_XSJJ = "/data/activity/xsjj";
    public static final String DATA_Activity_ZTZT = "/data/activity/ztzt";
    public static final String DATA_Activity_ZLZJ = "/data/activity/zlzj";

    public static final String HQ_Fragment_Main = "/hq/main";
    public static final String HQ_Activity_Information = "/hq/activity/information";
    public static final String HQ_Activty_AutoSelect = "/hq/activity/optional";
    /**
     * This path has three segments, but data sits in the middle, where most entries put activity
     * or fragment.
     */
    public static final String HQ_Data_Fragment_Main = "/hq/data/main";

    public static final String Gx_Fragment_Main = "/gx/main";
    public static final String Home_Fragment_Index = "/home_kotlin/fragment/index";
    
    public static  final String Me_Fragment_Main = "/me/main";
    public static final String Alter_Sale_Activity = "/me/activity/alter_sale";
    public static final String My_Paid_News_Activity = "/recommend/activity/my_paid_news";


    /**
     * The lower half of the class writes final static while the upper half writes static final;
     * Java treats the two orders alike.
     */
    public final static  String Active_Answer_Activity="/module_ask_kotlin/activity/active_answer";
    public final static  String Stock_Pick_List_Fragment="/module_guqu_kotlin/fragment/stock_pick_list";
    public final static  String Find_Patronize_Fragment="/masterhome_kotlin/fragment/find_patronize";
    public final static  String Search_Master_Fragment="/masterhome_kotlin/fragment/search_master";
    public final static  String Master_Home_Ask_Fragment="/module_ask_kotlin/fragment/master_home_ask";
    public final static  String Master_Home_Article_Fragment="/module_recommend/fragment/master_home_article";
    public final static  String Master_Activity_Home="/masterhome_kotlin/activity/home";
    public final static  String My_Question_Activity="/module_ask_kotlin/activity/my_question";
    public final static  String Report_Information_Activity="/module_me_kotlin/activity/report_information";
    public final static  String Reporting_Information_Activity="/module_me_kotlin/activity/reporting_information";
    public final static  String Paid_Question_Activity="/module_ask_kotlin/activity/paid_question";
    public final static  String Question_List_Activity="/module_ask_kotlin/activity/question_list";
    public final static  String Submit_Comment_Activity = "/common/activity/comment";
    public final static  String Reply_List_Activity = "/common/activity/reply_list";
    /**
     * This name differs from Paid_Question_Activity only in the case of one letter, yet it holds
     * another path, under module_ask rather than module_ask_kotlin. Java names are case-sensitive,
     * so that letter alone decides which target a reference gets.
     */
    public final static  String Paid_Question_activity = "/module_ask/activity/paid_question";
    public final static  String Comment_Fragment = "/live/fragment/comment_list";
    public final static  String Ask_Main_Fragment = "/module_ask_kotlin/fragment/ask_main";
    public final static  String Ask_Home_Activity = "/module_ask_kotlin/activity/ask_home";
    public final static  String ME_Activity_Logout_verify = "/me_kotlin/activity/logout_verify";
    public final static  String me_Activity_logOut_Affirm = "/me_kotlin/activity/logout_affirm";
    public final static  String Me_Activity_Logout_Result = "/me_kotlin/activity/logout_result";
    public final static  String Me_Activity_My_Attention = "/me_kotlin/activity/my_attention";
    /**
     * Here and at Me_My_Order_Activity the last segment itself ends in activity, on top of the
     * activity middle segment.
     */
    public final static  String Me_Contractual_Agreements_Activity = "/me_kotlin/activity/contractual_agreements_activity";
    public final static  String Me_Activity_Research_Report = "/me_kotlin/activity/research_report";
    public final static  String Me_Activity_Select_Account_Manager = "/me_kotlin/activity/select_account_manager";
    public final static  String Me_My_Order_Activity = "/me_kotlin/activity/my_order_activity";
    public final static  String ME_Activity_Msg_Center="/me/messagecenter";
    public final static  String Launch_Activity_Load="/phone/activity/launch";
    /**
     * This path has two segments, with main_activity as the last one, while Launch_Activity_Load
     * just above uses three.
     */
    public final static  String MAIN_ACTIVITY = "/phone/main_activity";
    public final static  String WEBPAGE = "/common/activity/webpage";
    public final static  String Me_Activity_Login = "/me/login";
     public final static  String Me_Activity_Forget_pwd = "/me/forget_pwd";
    public final static  String HQ_Aggregate_Search = "/market/aggregate/search";
    public final static  String Stock_AI_HOME_Kotlin_Fragment = "/market_kotlin/fragment/ai_home";
    public final static  String Stock_AI_HOME_Kotlin_Activity = "/market_kotlin/activity/ai_home";
    public final static  String Stock_Selected_Kotlin_Fragment = "/market_kotlin/fragment/selected";

    /**
     * This constant sits among market entries but its value is under gq; entries of one group are
     * not kept together in the file.
     */
    public final static  String PLAYER = "/gq/activity/player";

    public final static  String PRODUCT_INTRO_ACTIVITY = "/market_kotlin/activity/product";
    public final static  String News_Activity = "/recommend/activity/news";
    public final static  String TextSize_Activity = "/market/activity/textsize";
    public final static  String Pool_Detail = "/pool/activity/pool_detail";
    public final static  String Pool_Detail_Pre = "/pool/activity/pool_detail_pre";
    public final static  String AGREEMENT_DIALOG = "/market/agreement_dialog";//阅读协议的dialog
    public final static  String Pay_Activity_Result="/pay/activity/result";
    public final static  String Pay_Activity_Redbag_Pay = "/pay/redbag/pay";
    /**
     * This path has two segments and differs from GQ_Activty_Jiepan, which has the same last
     * segment under gq/activity.
     */
    public final static  String GQ_Fragment_Jiepan="/gq/jiepan";

    //直播
    public final static  String Live_Activity = "/live/activity/live_home";
    public final static  String Live_Detail_Activity = "/live/activity/live_detail";
    public final static  String Live_Fragment = "/live/fragment/live_home";
    public final static  String Live_List_Fragment = "/live/fragment/live_list";
    public final static  String Live_Of_Teacher_Activity = "/live/activity/live_of_teacher";
    //股票
    public final static  String MARKET_HOME = "/market/home";
    public final static  String MARKET_STOCK_DETAIL = "/market/stockdetail";
    /**
     * The name begins with FinancialCommunity, but the value is under common, next to the other
     * common paths.
     */
    public final static  String FinancialCommunity_Fragment_Report = "/common/fragment/report_dialog";
    public final static  String Landscape_Stock_Detail_Kotlin_Activity = "/market_kotlin/activity/landscape_stock_detail";
    public final static  String Stock_Detail_Kotlin_Activity = "/market_kotlin/activity/stock_detail";
    public final static  String STOCK_ROBOT_INFO_KOTLIN_FRAGMENT = "/market_kotlin/fragment/robot_info";
    public final static  String STOCK_ROBOT_INFO_KOTLIN_ACTIVITY = "/market_kotlin/activity/robot_info";
    public final static  String STOCK_ROBOT_INTRO_KOTLIN_FRAGMENT = "/market_kotlin/fragment/robot_intro";

    //视频课程
    public final static String Course_Detail_Activity = "/video_kotlin/course_detail_activity";
    public final static String Teacher_Home_Activity = "/video_kotlin/teacher_home_activity";
    public final static String Purchased_Courses_Activity = "/video_kotlin/purchased_courses_activity";
    public final static String LOAD_FILE_ACTIVITY = "/video_kotlin/load_file_activity";
    public final static String Course_List_Activity = "/video_kotlin/course_list_activity";
    public final static String Class_Notice_Activity = "/video_kotlin/class_notice_activity";
    public final static String Class_Notice_Detail_Activity = "/video_kotlin/class_notice_detail_activity";
    public final static String Class_Intro_Detail_Activity = "/video_kotlin/class_intro_detail_activity";

    /**
     * master, masterhome and masterhome_kotlin are three distinct first segments, so these paths
     * do not share a group with Master_Activity_Home or Master_Home_Detail.
     */
    public final static String Master_Live_Activity = "/master/activity/live";

    // 生意 试玩 服务条款
    public final static String TRIAL_INTRO_ACTIVITY = "/market_kotlin/activity/trial";
    //牛人池
    public final static String Stockpool_List_Activity = "/stockpool_kotlin/activity/stockpool_list";
    public final static String Stockpool_Detail_Activity = "/stockpool_kotlin/activity/stockpool_detail";
    public final static String My_Stockpool_List_Activity = "/stockpool_kotlin/activity/my_stockpool";
    public final static String Stockpool_in_Masterhome = "/stockpool_kotlin/fragment/stockpool_in_masterhome";
    //大咖
    public final static String Master_Home_Detail = "/masterhome/activity/detail";
    public final static String Master_Info_Error = "/master/activity/info_error";
    public final static String Master_Live_Room = "/master/activity/live_room";

}
