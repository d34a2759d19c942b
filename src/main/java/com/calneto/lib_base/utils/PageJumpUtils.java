/*
 * Opens the app's screens and obtains its fragments by ARouter path strings, so callers never
 * reference the target classes directly. Callers get the one shared instance from getInstance; it
 * has no instance fields, so each method's effect depends only on its arguments. Each method
 * builds a route, attaches its arguments as named extras whose keys must match what the target
 * reads, and navigates in one of three ways: with no context, with a context, or with an Activity
 * and request code so the result comes back to that Activity's onActivityResult. The web-page and
 * order methods first pass the URL to isOrderOrAgreement, which may open a native order or
 * contract screen instead. Methods that return a Fragment, DialogFragment or BaseFragment create
 * that object from the route rather than starting a screen.
 */
package com.calneto.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calneto.lib_base.BaseFragment;
import com.calneto.lib_base.masterenum.MasterType;
import com.calneto.lib_base.model.RegStep1Model;

import java.util.ArrayList;

/**
 * 页面跳转工具
 *
 */

public class PageJumpUtils {
    /**
     * The shared instance. It stays null until the first getInstance call creates it, and is never
     * reset afterwards.
     */
    private static PageJumpUtils mInstance ;

    /**
     * Creates the instance lazily. The outer null check skips the lock once the instance exists.
     * The inner check runs while holding the class lock, so if two threads both saw null, the
     * second to enter finds the instance already set and does not create another.
     */
    public static PageJumpUtils getInstance(){
        if( mInstance == null ){
            synchronized( PageJumpUtils.class ){
                if( mInstance == null ){
                    mInstance = new PageJumpUtils();
                }
            }
        }
        return mInstance ;
    }

    /**
     * 跳转图片查看界面
     */
    public void toImageViewLoadPage(ArrayList<String> urls , int currentIndex ){
        // urls travels as a string ArrayList under PARAM_IMAGES, and currentIndex names the image
        // shown first. For example, three urls with currentIndex 1 open on the second image.
        // toImageVideoActivity instead passes PARAM_IMAGES as a single String. With no context
        // given, ARouter starts the screen from its own application context.
        ARouter.getInstance().build("/base/imageview")
                .withInt("PARAM_IMAGES_CURRENT_INDEX" , currentIndex )
                .withStringArrayList("PARAM_IMAGES" , urls).navigation();
    }

    /**
     * 跳转登录界面
     */
    public void toLoginPage(){
        // Starts login without a request code, so no result returns to the caller.
        ARouter.getInstance().build("/me/login").navigation();
    }
    /**
     * 跳转忘记密码界面
     */
    public void toForgetPwd(Activity context ,int requestCode){
        // Passing an Activity and requestCode makes ARouter start the screen for a result. The
        // outcome then arrives in that Activity's onActivityResult under requestCode.
        ARouter.getInstance().build("/me/forget_pwd").navigation(context,requestCode);
    }
    /**
     * 跳转忘记密码界面
     */
    public void toForgetPwd(Activity context ,int flags ,int requestCode){
        // withFlags replaces any flags already on the postcard with flags rather than adding to
        // them. The result still returns to context under requestCode.
        ARouter.getInstance().build("/me/forget_pwd").withFlags(flags).navigation(context,requestCode);
    }
    /**
     * 跳转登录界面
     */
    public void toLoginPage(Activity context ,int requestCode){
        // Login for a result. The caller's onActivityResult receives the outcome under
        // requestCode.
        ARouter.getInstance().build("/me/login").navigation(context,requestCode);
    }
    /**
     * 跳转登录界面
     */
    public void toLoginPage(Activity context ,int flags ,int requestCode){
        // The same as the two-argument overload, except that flags replaces the intent's flags
        // through withFlags.
        ARouter.getInstance().build("/me/login").withFlags(flags).navigation(context,requestCode);
    }

    /**
     * 跳转链接
     */
    public void toWebPage(Context context , String title , String url ){
        // Opens the web page only when isOrderOrAgreement returns false. For an order-list or
        // contract URL, that check has already opened the native screen, so nothing else starts.
        // For example, a URL containing p_1.2/h5/allOrders.html goes to the my-order screen. url
        // must not be null, because the check calls contains on it.
        if(!isOrderOrAgreement(url)) {
            ARouter.getInstance().build("/common/activity/webpage")
                    .withString("other_title" , title)
                    .withString("other_url" , url).navigation(context);
        }
    }

    /**
     * 跳转链接
     */
    public void toWebPage(Activity context , String title , String url ,boolean isBack, int requestCode){
        // isBack goes under the key "result", and close is always true. The page starts from
        // context under requestCode. The same URL interception applies, and an intercepted URL
        // opens its native screen without a request code, so no result arrives for requestCode in
        // that case.
        if(!isOrderOrAgreement(url)) {
            ARouter.getInstance().build("/common/activity/webpage")
                    .withString("other_title", title)
                    .withString("other_url", url)
                    .withBoolean("result", isBack)
                    .withBoolean("close", true)
                    .navigation(context, requestCode);
        }
    }

    /**
     * 跳转订单
     */
    public void toOrder(Context context , String title , String url ){
        // The same web route as toWebPage, but with order set to true. It is skipped for the two
        // intercepted URLs.
        if(!isOrderOrAgreement(url)) {
            ARouter.getInstance().build("/common/activity/webpage")
                    .withString("other_title", title)
                    .withString("other_url", url)
                    .withBoolean("order", true).navigation(context);
        }
    }
    /**
     * 跳转订单
     */
    public void toOrder(Activity context , String title , String url , int requestCode){
        // Adds close true and starts for a result under requestCode. An intercepted URL instead
        // opens the native screen, and no result comes back.
        if(!isOrderOrAgreement(url)) {
            ARouter.getInstance().build("/common/activity/webpage")
                    .withString("other_title", title)
                    .withString("other_url", url)
                    .withBoolean("order", true)
                    .withBoolean("close", true)
                    .navigation(context, requestCode);
        }
    }

    /**
     * Returns whether url was taken over by a native screen, and opens that screen as a side
     * effect, so callers must not open the URL again when it returns true. The order-list check
     * comes first, so it wins if a URL matched both. For example, a URL ending in
     * p_1.2/h5/contractAgreement.html?id=5 opens the contract screen and returns true.
     */
    public boolean isOrderOrAgreement(String url){
        // This is a case-sensitive substring test, so the host and any query string around the
        // path do not affect the match.
        if(url.contains("p_1.2/h5/allOrders.html")){
            toMyOrderActivity();
            return true;
        }
        if(url.contains("p_1.2/h5/contractAgreement.html")){
            toContractualAgreementsActivity();
            return true;
        }
        // Any other URL, including an empty one, returns false and starts nothing, leaving the
        // caller to load it as a web page.
        return false;
    }

    /**
     * 跳转链接
     */
    public void toAgreementDialog(Context context , String url ){
        // Unlike toWebPage, this skips isOrderOrAgreement and sets no title, so the web page
        // always loads the URL as given.
        ARouter.getInstance().build("/common/activity/webpage")
                .withString("other_url" , url).navigation(context);
    }
    /**
     * Sets force_read to true and starts the web page for a result under requestCode. The caller
     * reads the outcome in onActivityResult.
     */
    public void toAgreementDialogWithResult( Activity activity , String url , int requestCode ){
        ARouter.getInstance().build("/common/activity/webpage")
                .withString("other_url" , url)
                .withBoolean("force_read" , true)
                .navigation(activity , requestCode );
    }
    /**
     * 跳转接盘首页
     */
    public void toJiepanHomeActivty(){
        ARouter.getInstance().build("/gq/activity/jiepan").navigation();
    }

    /**
     * 跳转个股详情
     */
    public void toStockDetail( Context context , String code ){
        // Sends only code. The next overload adds an int type extra on the same route.
        ARouter.getInstance().build("/market_kotlin/activity/stock_detail").withString("code",code).navigation(context);
    }

    /**
     * 跳转个股详情
     */
    public void toStockDetail(Context context , String code , int type ){
        // type goes under the key "type" alongside code.
        ARouter.getInstance().build("/market_kotlin/activity/stock_detail").withString("code",code).withInt("type",type).navigation(context);
    }

    /**
     * 跳转自选页面
     */
    public void toAutoSelectActivity( Context context ){
        // Opens the watchlist route using the given context.
        ARouter.getInstance().build("/hq/activity/optional").navigation(context);
    }

    /**
     * 跳转专题界面
     */
    public void toSubjectActivity( Context context , String id ){
        // id is passed under the plain key "id".
        ARouter.getInstance().build("/gx/activity/subject").withString("id" , id ).navigation(context);
    }

    /**
     * 跳转群组聊天
     */
    public void toGroupChatActivity( Context context , String groupId , String targetId ){
        // groupId and targetId go under group_id and target_id. The next overload adds a message
        // id.
        ARouter.getInstance().build("/gq/activity/group_chat")
                .withString("group_id" , groupId )
                .withString("target_id" , targetId )
                .navigation(context);
    }

    /**
     * 跳转群组聊天
     */
    public void toGroupChatActivity( Context context , String groupId , String targetId ,String msgId ){
        // msgId travels under the extra key bus_id.
        ARouter.getInstance().build("/gq/activity/group_chat")
                .withString("group_id" , groupId )
                .withString("target_id" , targetId )
                .withString("bus_id" , msgId )
                .navigation(context);
    }
    /**
     * The same three extras as the four-argument overload, but the screen starts for a result
     * under requestCode.
     */
    public void toGroupChatActivity( Activity context , String groupId , String targetId ,String msgId,int requestCode ){
        ARouter.getInstance().build("/gq/activity/group_chat")
                .withString("group_id" , groupId )
                .withString("target_id" , targetId )
                .withString("bus_id" , msgId )
                .navigation(context,requestCode);
    }
    /**
     * addFlags ORs flag into the flags already set instead of replacing them as withFlags does.
     * When context is not an Activity, ARouter also adds FLAG_ACTIVITY_NEW_TASK itself.
     */
    public void toGroupChatActivityWithFlag( Context context ,  String groupId , String targetId , int flag ){
        ARouter.getInstance().build("/gq/activity/group_chat")
                .withString("group_id" , groupId )
                .withString("target_id" , targetId )
                .addFlags(flag)
                .navigation(context);
    }

    /**
     * Subscription chat with both ids, plus flag added through addFlags.
     */
    public void toSubscriptionChatActivityFlag( Context context , String groupId , String targetId ,int flag ){
        ARouter.getInstance().build("/gq/activity/subscription")
                .withString("group_id" , groupId )
                .withString("target_id" , targetId )
                .addFlags(flag)
                .navigation(context);
    }

    /**
     * 跳转订阅聊天
     */
    public void toSubscriptionChatActivity( Context context , String groupId ){
        // Sets only group_id. No target_id extra is sent on this path.
        ARouter.getInstance().build("/gq/activity/subscription")
                .withString("group_id" , groupId )
                .navigation(context);
    }

    /**
     * 跳转优选页面
     */
    public void toTradersActivity( Context context ){
        // Opens the route using the given context; no extras are attached.
        ARouter.getInstance().build("/gq/activity/traders").navigation(context);
    }

    /**
     * 跳转服务页面
     */
    public void toServiceActivity( Context context ){
        ARouter.getInstance().build("/gq/activity/service").navigation(context);
    }

    /**
     * 跳转自选资讯
     */
    public void toOptionalInformationActivity( Context context ){
        ARouter.getInstance().build("/hq/activity/information").navigation(context);
    }

    /**
     * 跳转搜索
     */
    public void toSearchActivity( int type ){
        // Sends only PARAM_TYPE. The action, stock type and selected-stock extras are absent here.
        ARouter.getInstance().build("/market/aggregate/search")
                .withInt("PARAM_TYPE" , type)
                .navigation();
    }

    /**
     * 跳转搜索
     */
    public void toSearchActivity( String stockAction , int stockType , String selectStock , int type ){
        // Sends all four search extras and starts without a context, so no result comes back.
        ARouter.getInstance().build("/market/aggregate/search")
                .withString("PARAM_STOCK_ACTION" , stockAction)
                .withInt("PARAM_STOCK_TYPE" , stockType )
                .withString("PARAM_SELECTED_STOCK" , selectStock)
                .withInt("PARAM_TYPE" , type)
                .navigation();
    }

    /**
     * The same extras as the four-argument overload. code is the request code delivered to
     * activity's onActivityResult.
     */
    public void toSearchActivity(Activity activity,String stockAction , int stockType , String selectStock , int type,int code){
        ARouter.getInstance().build("/market/aggregate/search")
                .withString("PARAM_STOCK_ACTION" , stockAction)
                .withInt("PARAM_STOCK_TYPE" , stockType )
                .withString("PARAM_SELECTED_STOCK" , selectStock)
                .withInt("PARAM_TYPE" , type)
                .navigation(activity,code);
    }

    /**
     * A fixed preset: PARAM_TYPE 0, action "analysis_stock", stock type 5 and no selected stock.
     * The result returns under code.
     */
    public void toSearchActivityForAnalysis(Activity activity,int code){
        ARouter.getInstance().build("/market/aggregate/search")
                .withInt("PARAM_TYPE",0)
                .withString("PARAM_STOCK_ACTION" , "analysis_stock")
                .withInt("PARAM_STOCK_TYPE" , 5)
                .navigation(activity,code);
    }

    /**
     * 大数据页面
     */
    public void toDataBSHActivity(Context context){
        // The data pages that follow differ only by route path. None of them sends extras except
        // toDataJZGZActivity.
        ARouter.getInstance().build("/data/activity/bsh").navigation(context);
    }

    /**
     * 大数据页面
     */
    public void toDataYJGGActivity(Context context){
        ARouter.getInstance().build("/data/activity/yjgg").navigation(context);
    }

    /**
     * 大数据页面
     */
    public void toDataGGCGBDActivity(Context context){
        ARouter.getInstance().build("/data/activity/ggcgbd").navigation(context);
    }

    /**
     * 大数据页面
     */
    public void toDataXSJJActivity(Context context){
        ARouter.getInstance().build("/data/activity/xsjj").navigation(context);
    }

    /**
     * 大数据页面
     */
    public void toDataZJLXActivity(Context context){
        ARouter.getInstance().build("/data/activity/zjlx").navigation(context);
    }

    /**
     * 大数据页面
     */
    public void toDataZLZJActivity(Context context){
        ARouter.getInstance().build("/data/activity/zlzj").navigation(context);
    }

    /**
     * 大数据页面
     */
    public void toDataZTZTActivity(Context context){
        ARouter.getInstance().build("/data/activity/ztzt").navigation(context);
    }

    /**
     * 大数据页面
     */
    public void toDataJZGZActivity( Context context ,String paramtype,String title){
        // Mind the argument order: paramtype, the second parameter, goes under "type", and title,
        // the third, goes under "title".
        ARouter.getInstance().build("/data/activity/jzgz").withString("title",title).withString("type",paramtype).navigation(context);
    }

    /**
     * 跳转互动详情
     */
    public void toHeguiActivity( Context context , String companyId , String institutionId
            , String source , String articleId ,int isEasy ){
        // Five extras. isEasy is sent as an int, and the others as strings.
        ARouter.getInstance().build("/hegui/activity/id")
                .withString("PARAM_COMPANY_ID" , companyId )
                .withString("PARAM_INSTITUTION_ID" , institutionId )
                .withString("PARAM_SOURCE", source)
                .withString("PARAM_ARTICLE_ID", articleId)
                .withInt("PARAM_IS_EASY", isEasy)
                .navigation(context);
    }

    /**
     * 跳转互动详情
     */
    public void toHeguiMianActivity( Context context , String title , String url){
        // title and url go under PARAM_PAGE_TITLE and PARAM_PAGE_URL.
        ARouter.getInstance().build("/hegui/activity/main")
                .withString("PARAM_PAGE_TITLE" , title )
                .withString("PARAM_PAGE_URL" , url )
                .navigation(context);
    }

    /**
     * 跳转互动详情
     */
    public void toHeguiMianActivity( Activity context , String title , String url,int code){
        // Adds PARAM_PAGE_CLOSE true and starts for a result under code.
        ARouter.getInstance().build("/hegui/activity/main")
                .withString("PARAM_PAGE_TITLE" , title )
                .withBoolean("PARAM_PAGE_CLOSE" , true )
                .withString("PARAM_PAGE_URL" , url )
                .navigation(context,code);
    }

    /**
     * 跳转投顾AI订单
     */
    public void toAIGenerateOrder( Context context , String type , String id , String invest_id ){
        // The order-generation route is shared by the next several methods, and each sends a
        // different set of extras. Here invest_id goes under index_id, and no team_id is sent.
        ARouter.getInstance().build("/pay/activity/generate_oroder")
                .withString("object_id" , id )
                .withString("goods_type" , type )
                .withString("index_id" , invest_id ).navigation(context);
    }

    /**
     * 跳转投顾老师AI课程订单
     */
    public void toCourseGenerateOrder( Context context , String type , String id , String master_ids ){
        // Sends the same keys as toAIGenerateOrder, with master_ids placed under index_id.
        ARouter.getInstance().build("/pay/activity/generate_oroder")
                .withString("object_id" , id )
                .withString("goods_type" , type )
                .withString("index_id" , master_ids ).navigation(context);
    }

    /**
     * 跳转组合订单
     */
    public void toGenerateOrder(Context context, String type, String id, String team_id){
        // Here the fourth String goes under team_id, not index_id, even though toAIGenerateOrder
        // takes four Strings in the same positions. Passing an index id here would send it as
        // team_id.
        ARouter.getInstance().build("/pay/activity/generate_oroder")
                .withString("object_id" , id)
                .withString("goods_type" , type)
                .withString("team_id" , team_id)
                .navigation(context);
    }

    public void toGenerateOrder( Context context , String type , String id , String invest_id , String team_id ){
        // Sends both index_id and team_id on the same order route.
        ARouter.getInstance().build("/pay/activity/generate_oroder")
                .withString("object_id" , id )
                .withString("goods_type" , type )
                .withString("index_id" , invest_id )
                .withString("team_id" , team_id )
                .navigation(context);
    }

    /**
     * 跳转付费问答订单
     */
    public void toGenerateOrder(Context context , String type , String id , String invest_id,
                                String ask_id , String team_id){
        // Adds ask_id. Note that ask_id is the fifth parameter and team_id the last, while the
        // extras are written in a different order.
        ARouter.getInstance().build("/pay/activity/generate_oroder")
                .withString("object_id" , id)
                .withString("ask_id" , ask_id)
                .withString("goods_type" , type)
                .withString("index_id" , invest_id)
                .withString("team_id" , team_id)
                .navigation(context);
    }

    /**
     * 跳转付费资讯生成订单
     */
    public void toPaidNewsGenerateOrder( String productIndexId , String businessId ){
        // A separate order route for paid news, started without a context.
        ARouter.getInstance().build("/pay/activity/paid_news_generate_oroder")
                .withString("product_indexid" , productIndexId)
                .withString("business_id" , businessId)
                .navigation();
    }

    /**
     * 跳转待支付订单
     */
    public void toPayOrder(Activity context , String pay_sn , String order_id,int code){
        // Sends pay_sn and order_id and starts for a result under code.
        ARouter.getInstance().build("/pay/activity/pay_order")
                .withString("pay_sn" , pay_sn)
                .withString("order_id" ,order_id )
                .navigation(context,code);
    }

    /**
     * 跳转远程PDF查看
     */
    public void toPdfActivity( Context context , String url , String title ){
        // Uses upper-case keys URL and TITLE, even though url comes before title in the
        // parameters.
        ARouter.getInstance().build("/pdf/activity/remote")
                .withString("URL" , url )
                .withString("TITLE" , title )
                .navigation(context);
    }

    /**
     * 跳转红包
     */
    public void toRedBag( Context context , String type , String id , String red_id , String group_id ){
        // red_id goes under red_object and group_id under team_id. The receiving screen reads
        // these keys, not the parameter names.
        ARouter.getInstance().build("/pay/redbag/pay")
                .withString("object_id" , id )
                .withString("red_object" , red_id )
                .withString("goods_type" , type )
                .withString("team_id" , group_id )
                .navigation(context);
    }

    //跳转视频cell流播放页
    public void toVideoCell(Context context,int roomid){
        // roomid is sent as an int under PARAM_ROOM_ID.
        ARouter.getInstance().build("/hegui/activity/video_cell").withInt("PARAM_ROOM_ID",roomid).navigation(context);
    }

    //跳转视频拍摄页
    public void toTakePhoto(Activity context,int requestCode){
        // Starts the capture screen for a result under requestCode.
        ARouter.getInstance().build("/hegui/activity/take_photo").navigation(context,requestCode);
    }

    /**
     * 挖股心首页分享
     */
    public void toGuxinSharePage( Activity context , String stockCode , String stock_name ){
        // Although it takes an Activity, it uses plain navigation(context), so no result is
        // returned.
        ARouter.getInstance().build("/gq/activity/share_gx")
                .withString("stock_code" , stockCode )
                .withString("stock_name" , stock_name )
                .navigation(context);
    }

    /**
     * 启动页跳转
     */
    public void toLaunchActivity(){
        // withFlags first sets CLEAR_TASK, replacing any flags, and then addFlags ORs in NEW_TASK.
        // Android honours CLEAR_TASK only together with NEW_TASK, so the task is cleared and the
        // launch screen becomes its root. Calling them in the other order would overwrite NEW_TASK
        // and leave CLEAR_TASK without effect.
        ARouter.getInstance().build("/phone/activity/launch")
                .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags( Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation();
    }

    /**
     * 首页分析提交页
     */
    public void toAnaylsisCommitActivity(){
        // Starts without a context and sends no extras.
        ARouter.getInstance().build("/gq_kotlin/activity/anaylsis_commit").navigation();
    }

    /**
     * 分析列表
     */
    public void toAnaylsisListActivity(){
        ARouter.getInstance().build("/gq_kotlin/activity/anaylsis_list").navigation();
    }

    /**
     * 朋友圈
     */
    public void toFriendsCircleActivity( int masterId ){
        // masterId is sent as an int under PARAM_MASTER_ID.
        ARouter.getInstance().build("/gq_kotlin/activity/friends_circle")
                .withInt("PARAM_MASTER_ID" ,masterId )
                .navigation();
    }

    /**
     * 注销二次确认页
     */
    public void toLogOutAffirmActivity(Activity activity, int code){
        // Starts the confirm step for a result under code.
        ARouter.getInstance().build("/me_kotlin/activity/logout_affirm").navigation(activity,code);
    }

    /**
     * 注销结果页
     */
    public void toLogoutResultActivity(Activity activity, String status ,int code){
        // status is passed under the key "result", and the screen starts for a result under code.
        ARouter.getInstance().build("/me_kotlin/activity/logout_result")
                .withString("result" ,status).navigation(activity,code);
    }

    /**
     * 我的关注
     */
    public void toMyAttentionActivity( Activity activity  ){
        // Starts from activity without a request code.
        ARouter.getInstance().build("/me_kotlin/activity/my_attention")
                .navigation(activity);
    }

    /**
     * 注销验证页
     */
    public void toLogoutVerifyActivity( Activity activity  , int code ){
        // Starts the verify step for a result under code.
        ARouter.getInstance().build("/me_kotlin/activity/logout_verify")
                .navigation(activity,code);
    }

    /**
     * 跳转消息中心
     */
    public void toMsgCenterActivity(Context activity){
        // The parameter is named activity, but any Context is accepted.
        ARouter.getInstance().build("/me/messagecenter").navigation(activity);
    }

    /**
     * 研报页
     */
    public void toResearchReportActivity( Context context ){
        ARouter.getInstance().build("/me_kotlin/activity/research_report").navigation(context);
    }
    /**
     * 客户经理选择页
     */
    public void toSelectAccountManagerActivity(Activity activity , String mobileNumber
            , String cache, ArrayList<RegStep1Model.BelongingData> arrayList, int code){
        // arrayList goes in as a serializable extra. Its elements must also be serializable, or
        // writing the intent's bundle fails when the screen starts. The result returns under code.
        ARouter.getInstance().build("/me_kotlin/activity/select_account_manager")
                .withSerializable("MANAGER_LIST",arrayList)
                .withString("mobile_number",mobileNumber)
                .withString("cache",cache)
                .navigation( activity , code );
    }
    /**
     * 进入预定组合池详情页
     */
    public void toBookingStockPoolDetailActivity( Context activity , String combineId){
        // combineId is sent under combine_id.
        ARouter.getInstance()
                .build("/pool/activity/pool_detail_pre")
                .withString("combine_id",combineId)
                .navigation(activity);

    }
    /**
     * 进入未预定组合池详情页
     */
    public void toNotBookingStockPoolDetailActivity( Context activity , String combineId){
        // Uses the same route and extra key as toBookingStockPoolDetailActivity.
        ARouter.getInstance()
                .build("/pool/activity/pool_detail_pre")
                .withString("combine_id",combineId)
                .navigation(activity);

    }

    public void toMasterHomeActivity(final Context context , String id, MasterType.MASTER_TYPE t){
        // t travels as a serializable extra under MASTER_VALUE, beside id.
        ARouter.getInstance().build("/masterhome/activity/detail").withString("id",id)
                .withSerializable("MASTER_VALUE",t).navigation();

    }

    public void toMasterHomeActivity(final Activity context , String id, MasterType.MASTER_TYPE t,int code){
        // The same extras as the three-argument overload, but started from context for a result
        // under code.
        ARouter.getInstance().build("/masterhome/activity/detail").withString("id",id)
                .withSerializable("MASTER_VALUE",t).navigation(context,code);
    }

    /**
     * 跳转投资师直播间
     */
    public void toMasterLiveRoomActivity(final Context context , String id){
        // Sends id under "id" and starts from context.
        ARouter.getInstance().build("/master/activity/live_room")
                .withString("id",id).navigation(context);
    }
    /**
     * 跳转付费提问输入页
     */
    public void toPaidQuestionActivity( final String masterId , final String masterName , int masterType){
        // Uses the /module_ask route with keys MASTERID, MASTERNAME and MASTERTYPE. The two-String
        // overload below goes to /module_ask_kotlin with different keys, so the argument list
        // decides which screen opens.
        ARouter.getInstance().build("/module_ask/activity/paid_question")
                .withString("MASTERID",masterId)
                .withString("MASTERNAME",masterName)
                .withInt("MASTERTYPE",masterType)
                .navigation();
    }

    /**
     * 我要纠错页面
     */
    public void toMasterInfoErrorActivity( Context context ){
        ARouter.getInstance().build("/master/activity/info_error")
                .navigation();
    }
    /**
     * 投资师直播列表
     */
    public void toMasterLiveActivity(final Context context ){
        ARouter.getInstance().build("/master/activity/live")
                .navigation(context);

    }

    /**
     * 跳转隐私协议
     */
    public void toAgreementDialogActivity( String url ){
        // A dedicated agreement dialog route with the URL under "url". It is separate from the web
        // page route used by toAgreementDialog.
        ARouter.getInstance().build("/market/agreement_dialog")
                .withString("url" , url )
                .navigation();
    }

    /**
     * 问一问首页
     */
    public void toAskHomeActivity(){
        ARouter.getInstance().build("/module_ask_kotlin/activity/ask_home").navigation();
    }
    /**
     * 跳转付费提问输入页
     */
    public void toPaidQuestionActivity( String masterId , String masterName){
        // Sends the kotlin-route keys PARAM_MASTER_ID and PARAM_MASTER_NAME, with no master type.
        ARouter.getInstance().build("/module_ask_kotlin/activity/paid_question")
                .withString("PARAM_MASTER_ID" , masterId )
                .withString("PARAM_MASTER_NAME" , masterName )
                .navigation();
    }
    public void toPaidQuestionActivity() {
        // Delegates with an empty master id and name, so it opens the kotlin route, not the
        // /module_ask one.
        toPaidQuestionActivity("" , "" );
    }
    /**
     * 跳转付费提问输入页
     */
    public void toPaidQuestionStockActivity( String stockCode , String stock_CodeS , String stockName){
        // The parameter order differs from the extra order. The second parameter, stock_CodeS,
        // goes under PARAM_STOCK_CODE_S, and the third, stockName, under PARAM_STOCK_NAME. The
        // route is the same one toPaidQuestionActivity(String, String) uses.
        ARouter.getInstance().build("/module_ask_kotlin/activity/paid_question")
                .withString("PARAM_STOCK_CODE" , stockCode )
                .withString("PARAM_STOCK_NAME" , stockName )
                .withString("PARAM_STOCK_CODE_S" , stock_CodeS )
                .navigation();
    }
    /**
     * 跳转问题列表
     */
    public void toQuestionListActivity( String stockCode , String stockName){
        // Sends the stock code and name only.
        ARouter.getInstance().build("/module_ask_kotlin/activity/question_list")
                .withString("PARAM_STOCK_CODE" , stockCode )
                .withString("PARAM_STOCK_NAME" , stockName )
                .navigation();
    }
    /**
     * 跳转问题列表
     */
    public void toQuestionListActivity( String stockCode , String stockName, String business_id){
        // Adds PARAM_BUSINESS_ID to the same question-list route.
        ARouter.getInstance().build("/module_ask_kotlin/activity/question_list")
                .withString("PARAM_STOCK_CODE" , stockCode )
                .withString("PARAM_STOCK_NAME" , stockName )
                .withString("PARAM_BUSINESS_ID" , business_id )
                .navigation();
    }
    /**
     * 我的问答
     */
    public void toMyQuestionActivity(){
        ARouter.getInstance().build("/module_ask_kotlin/activity/my_question")
                .navigation();
    }

    public Fragment getAskMainFragemnt( ){
        // For a fragment route, navigation starts nothing. ARouter creates a new fragment instance
        // with the extras as its arguments, so each call yields a separate instance. The cast
        // throws ClassCastException if the route resolves to something that is not a Fragment.
        return (Fragment) ARouter.getInstance().build("/module_ask_kotlin/fragment/ask_main")
                .navigation();
    }
    public Fragment getMasterHomeAskFragment( String master_id ){
        // master_id becomes the fragment's PARAM_MASTER_ID argument.
        return (Fragment) ARouter.getInstance().build("/module_ask_kotlin/fragment/master_home_ask")
                .withString("PARAM_MASTER_ID" , master_id )
                .navigation();
    }

    public Fragment getFindPatronizeFragment(  ){
        // Returns a new fragment for the route. It has no arguments.
        return (Fragment) ARouter.getInstance().build("/masterhome_kotlin/fragment/find_patronize")
                .navigation();
    }

    /**
     * Despite the get prefix, this starts an activity and returns nothing.
     */
    public void getMasterHomeActivity( String master_id  , int type ){
        ARouter.getInstance().build("/masterhome_kotlin/activity/home")
                .withString("master_id" , master_id )
                .withInt("type" , type )
                .navigation();
    }

    /**
     * 挖券池详情页
     */
    public  void toStockpoolDetailActivity( String pool_id  ){
        // pool_id is passed under the same key name.
        ARouter.getInstance().build("/stockpool_kotlin/activity/stockpool_detail")
        .withString("pool_id" , pool_id )
        .navigation();
    }

    public  void toStockpoolListActivity(  ){
        // Opens the pool list without is_my_pool. The next method sets it on the same route.
        ARouter.getInstance().build("/stockpool_kotlin/activity/stockpool_list")
                .navigation();
    }

    public  void toMyStockpoolListActivity(  ){
        // The same list route with is_my_pool set to true.
        ARouter.getInstance().build("/stockpool_kotlin/activity/stockpool_list")
                .withBoolean("is_my_pool",true)
                .navigation();
    }

    public void toActiveAnswerActivity(){
        // Starts without extras and without a result.
        ARouter.getInstance().build("/module_ask_kotlin/activity/active_answer")
                .navigation();
    }

    public void toActiveAnswerActivity(Activity context,boolean is_result,int code){
        // is_result goes under PARAM_IS_RESULT, and the screen starts for a result under code.
        ARouter.getInstance().build("/module_ask_kotlin/activity/active_answer")
                .withBoolean("PARAM_IS_RESULT",is_result)
                .navigation(context,code);
    }

    public Fragment getStockPoolInMasterHome(String master_id){
        // master_id becomes a fragment argument under "master_id".
        return (Fragment)ARouter.getInstance().build("/stockpool_kotlin/fragment/stockpool_in_masterhome")
                .withString("master_id",master_id)
                .navigation();

    }

    public void toActiveLiveHomeActivity(){
        // Opens the live home route without extras.
        ARouter.getInstance().build("/live/activity/live_home")
               .navigation();
    }

    public void toActiveLiveofTeacherActivity(String  masterid){
        // masterid is sent under the camel-case key masterId.
        ARouter.getInstance().build("/live/activity/live_of_teacher")
                .withString("masterId",masterid)
                .navigation();
    }

    public void toActiveLiveofDetailActivity(String liveid){
        // liveid is sent under liveId.
        ARouter.getInstance().build("/live/activity/live_detail")
                .withString("liveId",liveid)
                .navigation();
    }

    public Fragment getLiveListFragment(String  masterid){
        // Overloads are chosen by argument type. A String goes to the live_home fragment under
        // masterId, and an int goes to the live_list fragment under "type". Passing an int id here
        // would pick the other route.
        return (Fragment) ARouter.getInstance().build("/live/fragment/live_home")
                .withString("masterId",masterid)
                .navigation();
    }

    public Fragment getLiveListFragment(int typeindex){
        // typeindex becomes the live_list fragment's "type" argument.
        return (Fragment) ARouter.getInstance().build("/live/fragment/live_list")
                .withInt("type",typeindex)
                .navigation();

    }

    public Fragment getStockPickListFragment(){
        return (Fragment) ARouter.getInstance().build("/module_guqu_kotlin/fragment/stock_pick_list")
                .navigation();
    }

    public void toActiveNewsActivity(int index){
        // An int chooses this overload and goes under "index". A String chooses the next one,
        // which sends ac_id instead, on the same route.
        ARouter.getInstance().build("/recommend/activity/news").withInt("index",index).navigation();

    }
    public void toActiveNewsActivity(String acId){
        // acId travels under the key ac_id on the news route.
        ARouter.getInstance().build("/recommend/activity/news").withString("ac_id",acId).navigation();

    }


    public Fragment getSearchMasterFragment(String key){
        // key becomes the search fragment's "key" argument.
        return (Fragment)ARouter.getInstance().build("/masterhome_kotlin/fragment/search_master")
                .withString("key",key)
                .navigation();
    }

    public void toReportingInformationActivity(){
        ARouter.getInstance().build("/module_me_kotlin/activity/reporting_information").navigation();

    }

    public void toAlterSalActivity(){
        ARouter.getInstance().build("/me/activity/alter_sale").navigation();
    }

    public DialogFragment getReportReasonListFragment(String object_id, String object_big_type, String object_small_type){
        // Defaults isBottom to true.
        return getReportReasonListFragment(object_id,object_big_type,object_small_type,true);
    }

    public DialogFragment getReportReasonListFragment(String object_id, String object_big_type, String object_small_type,boolean isBottom){
        // isBottom is sent under need_dialog, beside the three object fields. The result is cast
        // to DialogFragment, so the route must resolve to one.
        return (DialogFragment)ARouter.getInstance().build("/common/fragment/report_dialog")
                .withString("object_id",object_id)
                .withString("object_big_type",object_big_type)
                .withString("object_small_type",object_small_type)
                .withBoolean("need_dialog",isBottom)
                .navigation();
    }

    public BaseFragment getCommentListFragment(String object_id, String comment_type){
        // Casts to BaseFragment and always sets list_forcus to false.
        return (BaseFragment)ARouter.getInstance().build("/live/fragment/comment_list")
                .withString("object_id",object_id)
                .withString("comment_type",comment_type)
                .withBoolean("list_forcus",false)
                .navigation();
    }

    public void toReplyListActivity(Activity context,String comment_id, String comment_type,int code){
        // Sends comment_id and comment_type and starts for a result under code.
        ARouter.getInstance().build("/common/activity/reply_list")
                .withString("comment_id",comment_id)
                .withString("comment_type",comment_type)
                .navigation(context,code);
    }

    public void toReplyListActivity(String comment_id, String comment_type){
        // The same extras, started without a context, so no result comes back.
        ARouter.getInstance().build("/common/activity/reply_list")
                .withString("comment_id",comment_id)
                .withString("comment_type",comment_type)
                .navigation();
    }

    public void toTextSizeActivity(Activity activity,int code){
        // Starts the text size screen for a result under code.
        ARouter.getInstance().build("/market/activity/textsize").navigation(activity,code);
    }

    private void toSubmitCommentActivity(Activity context,int code,String p_user_id,String p_user_type,String object_id,String comment_type,int type,String hint){
        // The shared builder for comment and reply screens. The public wrappers choose the request
        // code and the type value, so callers only pass content fields.
        ARouter.getInstance().build("/common/activity/comment")
                .withString("p_user_id",p_user_id)
                .withString("p_user_type",p_user_type)
                .withString("object_id",object_id)
                .withString("comment_type",comment_type)
                .withInt("type",type)
                .withString("hint",hint)
                .navigation(context,code);
    }

    // type 0: comment
    public void toSubmitCommentActivity(Activity context,String p_user_id,String p_user_type,String object_id,String comment_type,String hint){
        // Uses request code 273 and type 0. The caller's onActivityResult can tell a comment from
        // a reply by that code.
        toSubmitCommentActivity(context,273,p_user_id,p_user_type,object_id,comment_type,0,hint);
    }

    // type 1: reply
    public void toSubmitReplyActivity(Activity context,String object_id,String comment_type,String hint){
        // Uses request code 274 and type 1, and sends empty p_user_id and p_user_type.
        toSubmitCommentActivity(context,274,"","",object_id,comment_type,1,hint);
    }

    public void toReportInformationDetailActivity(int id){
        // id is sent as an int under PARAM_ID.
        ARouter.getInstance().build("/module_me_kotlin/activity/report_information")
                .withInt("PARAM_ID",id)
                .navigation();
    }
    public Fragment getMasterHomeArticleFragment(String master_id){
        // master_id becomes the article fragment's PARAM_MASTER_ID argument.
        return (Fragment) ARouter.getInstance().build("/module_recommend/fragment/master_home_article")
                .withString("PARAM_MASTER_ID",master_id)
                .navigation();
    }

    public void toMyPaidNewsActivity(){
        ARouter.getInstance().build("/recommend/activity/my_paid_news").navigation();
    }

    public void  toPayResultActivity(){
        ARouter.getInstance().build("/pay/activity/result").navigation();
    }
    public void toStockDetailKotlinActivity(String code, ArrayList<String> codes){
        // Sends the current code plus the codes list under codeList, and starts without a context.
        ARouter.getInstance().build("/market_kotlin/activity/stock_detail").withString("code",code)
        .withStringArrayList("codeList",codes).navigation();
    }
    public void toStockDetailKotlinActivity(Activity activity,String code,ArrayList<String> codes,int requestcode){
        // The same extras as the two-argument overload, but started for a result under
        // requestcode.
        ARouter.getInstance().build("/market_kotlin/activity/stock_detail")
                .withString("code",code)
                .withStringArrayList("codeList",codes)
                .navigation(activity,requestcode);
    }

    public void toLandScapeStockDetailKotlinActivity(Activity activity,String code,int index,int klingtype,int min,int requestcode){
        // index goes under "current", klingtype under "klinetype" and min under "min". The result
        // returns under requestcode.
        ARouter.getInstance().build("/market_kotlin/activity/landscape_stock_detail")
                .withString("code",code)
                .withInt("current",index)
                .withInt("klinetype",klingtype)
                .withInt("min",min)
                .navigation(activity,requestcode);
    }

    public Fragment getAIHomeFragment(){
        // Returns a new AI home fragment for the route.
        return (Fragment)ARouter.getInstance().build("/market_kotlin/fragment/ai_home").navigation();
    }
    public void toAIHomeActivity(){
        ARouter.getInstance().build("/market_kotlin/activity/ai_home").navigation();
    }
    public void toProductIntroActivity(String type,String id){
        // type is sent as product_template_id and id as object_id.
        ARouter.getInstance().build("/market_kotlin/activity/product")
                .withString("product_template_id",type).withString("object_id",id).navigation();
    }
    public void toTrialIntroActivity(String type,String id){
        // Uses the same keys as toProductIntroActivity, on the trial route.
        ARouter.getInstance().build("/market_kotlin/activity/trial")
                .withString("product_template_id",type).withString("object_id",id).navigation();
    }
    public Fragment getStockSelectedFragment(String type,boolean isbuy,boolean isopen){
        // type goes under robotId, isbuy under isBuy and isopen under isShowNotice.
        return (Fragment) ARouter.getInstance().build("/market_kotlin/fragment/selected").withString("robotId",type)
                .withBoolean("isBuy",isbuy)
                .withBoolean("isShowNotice" , isopen ).navigation();
    }

    public void  toPlayerActivity(String url , boolean fullScreen ){
        // url is sent under VIDEOPATH, and fullScreen under FULLSCREEN.
        ARouter.getInstance().build("/gq/activity/player")
                .withBoolean("FULLSCREEN" , fullScreen )
                .withString("VIDEOPATH" , url )
                .navigation();
    }
    public void toImageVideoActivity(Activity activity,String urls,int p,int code){
        // Delegates with current_position 0 and hide_index false.
        toImageVideoActivity(activity,urls,p,code,0,false);
    }

    public void toImageVideoActivity(Activity activity,String urls,int p,int code,int current_position,boolean hide_index){
        // urls is a single String here. p goes under PARAM_IMAGES_CURRENT_INDEX and
        // current_position under its own key. The result returns under code.
        ARouter.getInstance().build("/gq_kotlin/activity/image_video")
                .withString("PARAM_IMAGES" , urls )
                .withInt("PARAM_IMAGES_CURRENT_INDEX",p)
                .withBoolean("PARAM_IS_HIDE_INDEX",hide_index)
                .withInt("PARAM_CURRENT_POSITION",current_position)
                .navigation(activity,code);
    }

    public void toRobotInfoActivity(String robotid){
        // robotid is sent under PARAM_ROBOT_ID.
        ARouter.getInstance().build("/market_kotlin/activity/robot_info").withString("PARAM_ROBOT_ID",robotid).navigation();
    }

    /*
    已购课程-课程列表
     */
    public void toPurchasedCoursesActivity(){
        ARouter.getInstance().build("/video_kotlin/purchased_courses_activity")
                .navigation();
    }
    /*
    课程列表
     */
    public void toCourseListActivity(){
        ARouter.getInstance().build("/video_kotlin/course_list_activity")
                .navigation();
    }

    /*
    老师介绍
     */
    public void toTeacherHomeActivity(String id){
        // id is sent under PARAM_TEACHER_ID.
        ARouter.getInstance().build("/video_kotlin/teacher_home_activity")
                .withString("PARAM_TEACHER_ID",id)
                .navigation();
    }

    /*
    课程详情 - 课程和重要通知列表
     */
    public void toClassNoticeActivity(String classid){
        // classid is sent under PARAM_CLASS_ID.
        ARouter.getInstance().build("/video_kotlin/class_notice_activity")
                .withString("PARAM_CLASS_ID",classid)
                .navigation();
    }

    /*
    重要通知内容详情
     */
    public void toClassNoticeDetailActivity(String noticeid){
        // noticeid is sent under PARAM_NOTICE_ID.
        ARouter.getInstance().build("/video_kotlin/class_notice_detail_activity")
                .withString("PARAM_NOTICE_ID",noticeid)
                .navigation();
    }

    /*
     * 课程详情
     */
    public void toCourseDetailActivity(String classid){
        // classid is sent under course_id, a key without the PARAM_ prefix the other course routes
        // use.
        ARouter.getInstance().build("/video_kotlin/course_detail_activity")
                .withString("course_id",classid)
                .navigation();
    }

    /*
     * 我的订单
     */
    public void toMyOrderActivity(){
        // Also called by isOrderOrAgreement for order-list URLs. It starts without a context or
        // request code, so it returns no result.
        ARouter.getInstance().build("/me_kotlin/activity/my_order_activity")
                .navigation();
    }

    /*
     * 合同界面
     */
    private void toContractualAgreementsActivity(){
        // In the code shown, only isOrderOrAgreement reaches this, when a URL contains the
        // contract path.
        ARouter.getInstance().build("/me_kotlin/activity/contractual_agreements_activity")
                .navigation();
    }


    /*
      课程介绍界面
     */
    public void toClassIntroDetailActivity(String img, String name, String intro){
        // Sends the image, name and intro under PARAM_CLASS_IMG, PARAM_CLASS_NAME and
        // PARAM_CLASS_INTRO.
        ARouter.getInstance().build("/video_kotlin/class_intro_detail_activity")
                .withString("PARAM_CLASS_IMG", img)
                .withString("PARAM_CLASS_NAME", name)
                .withString("PARAM_CLASS_INTRO", intro)
                .navigation();
    }

    /*
      课程讲义
     */
    public void toLoadFileActivity(String url, int pageSize, String filename, String defaultPageType){
        // url goes under filePath, pageSize as an int under PARAM_HEIGHT, filename under
        // PARAM_NAME and defaultPageType under PARAM_TYPE.
        ARouter.getInstance().build("/video_kotlin/load_file_activity")
                .withString("filePath", url)
                .withInt("PARAM_HEIGHT", pageSize)
                .withString("PARAM_NAME", filename)
                .withString("PARAM_TYPE", defaultPageType)
                .navigation();
    }




}
