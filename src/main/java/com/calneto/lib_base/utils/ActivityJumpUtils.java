/*
 * Turns a link into a screen change. goToTargetActivity takes either a query-style link string,
 * which transUrl parses into a key/value map, or a ready map. It then dispatches on the map's
 * "ActId" value to one screen, mostly through the PageJumpUtils singleton, reading that screen's
 * parameters from the same map and using empty or fixed defaults when a key is absent. A link
 * without an ActId can still open a caller-supplied activity with the whole map attached. transUrl
 * and transUrl2 are the shared parsers and are also used by CommonWebToAgreement.
 */
package com.calneto.lib_base.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calneto.lib_base.AgreementActivity;
import com.calneto.lib_base.BaseApplication;
import com.calneto.lib_base.BaseFragmentActivity;
import com.calneto.lib_core.util.StringUtil;
import com.calneto.lib_core.util.URLParametersParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

public class ActivityJumpUtils {
    //下面处理外链辅助常量
    public final static String PARM_ID = "actid";//1为个股 2为自选资讯 3为大V牛人 4为专题 5为圈子聊天部分跳转 6为圈子用户群聊天列表界面 11为资讯中心界面 21为视频直播
    public final static int LOGIN = 999;
    public final static int CODE_MY_STOCK = 2001;
    public final static int CODE_MY_ORDER = 2002;
    public final static int CODE_MY_POOL = 2003;

    /**
     * Public mutable flag; goToTargetActivity sets it back to true after each dispatch that
     * completes.
     */
    public static boolean showDialog = true;

    /**
     * activity跳转
     *
     * @param target 跳转链接
     * @param context
     */
    public static boolean goToTargetActivity(String target, HashMap<String,Object> linkMap, Class<?> activity, Context context, int flag) {
        // Returns true once a branch of the dispatch below ran without throwing, including an
        // unrecognised ActId that opens nothing. There is nothing to route only when the link is
        // empty and no map is given.
        if (TextUtils.isEmpty(target) && linkMap == null){
            return false;
        }
        Intent info = new Intent();
        // These flags apply only to the intent started in the no-ActId branch below; zero leaves
        // the default flags.
        if (flag != 0){
            info.setFlags(flag);
        }
        HashMap<String,Object> bd;
        // A supplied map is used as-is, so the title decoding and the url default below write into
        // the caller's map.
        if (linkMap != null){
            bd = linkMap;
        }else {
             bd = transUrl(target);
        }
        String url = "";
        if (bd.containsKey("id")) {
            url = (String) bd.get("id");
        }
        // The key must be spelled exactly "ActId", and its value must be a String. This cast runs
        // outside the try below, so a non-String value throws to the caller instead of returning
        // false.
        String actId = (String) bd.get("ActId");
        // Without an ActId the result is false even when the fallback activity starts. That
        // fallback needs a non-empty "url" value and a non-null activity, and it passes the whole
        // map as the "parms" extra.
        if (TextUtils.isEmpty(actId)) {
            if (TextUtils.isEmpty((String) bd.get("url"))) {
                return false;
            } else {
                if (activity != null) {
                    info.setClass(context, activity).putExtra("parms", bd);
                    context.startActivity(info);
                }
                return false;
            }
        }
        if (bd.containsKey("title")) {
            try {
                // URL-decodes the title as UTF-8, so "a%20b+c" becomes "a b c". If decoding
                // throws, as on a malformed "%" escape, the title is put back unchanged.
                bd.put("title", URLDecoder.decode((String) bd.get("title"), "utf8"));
            } catch (Exception e) {
                bd.put("title", bd.containsKey("title") ? (String) bd.get("title") : " ");
                e.printStackTrace();
            }

        }
        // When the map has no url key and target is non-empty, url defaults to the full target
        // string, so ActId 0 opens the link itself as a web page.
        if (!bd.containsKey("url") && !TextUtils.isEmpty(target)){
            bd.put("url",target);
        }
        try {
            // ActId 0 opens a web page for the map's url. hg="1" takes precedence over order="1",
            // and when neither is set the plain web page opens.
            if ("0".equals(actId)) {
                String order = "0";
                if (bd.containsKey("order")) {
                    order = (String) bd.get("order");
                }

                String hg = "0";
                if (bd.containsKey("hg")) {
                    hg = (String) bd.get("hg");
                }

                int requestCode = 0;
                try {
                    // A missing or non-numeric request_code leaves the value at 0; for example
                    // "abc" is logged and the page opens without a request code.
                    requestCode = Integer.parseInt(!bd.containsKey("request_code") ? "0" : (String) bd.get("request_code"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (requestCode == 0) {
                    if ("1".equals(hg)) {
                        PageJumpUtils.getInstance().toHeguiMianActivity(context, "", (String) bd.get("url"));
                    } else if ("1".equals(order)) {
                        PageJumpUtils.getInstance().toOrder(context, "", (String) bd.get("url"));
                    } else {
                        PageJumpUtils.getInstance().toWebPage(context, "", (String) bd.get("url"));
                    }
                } else {
                    // A non-zero request code needs context to be an Activity; otherwise the cast
                    // throws and the method returns false.
                    if ("1".equals(hg)) {
                        PageJumpUtils.getInstance().toHeguiMianActivity((Activity) context, "", (String) bd.get("url"),requestCode);
                    } else if ("1".equals(order)) {
                        PageJumpUtils.getInstance().toOrder((Activity) context, "", (String) bd.get("url"),requestCode);
                    } else {
                        PageJumpUtils.getInstance().toWebPage((Activity) context, "", (String) bd.get("url"), false,requestCode);
                    }
                }
            } else if ("1".equals(actId)) {
                String id = "";
                if (bd.containsKey("id")) {
                    id = (String) bd.get("id");
                }
                // ActId 1 opens the stock detail screen for the id value, which is empty when
                // absent.
                PageJumpUtils.getInstance().toStockDetail(context, id);
            } else if ("2".equals(actId)) {
                PageJumpUtils.getInstance().toOptionalInformationActivity(context);
            } else if ("3".equals(actId)) {
                PageJumpUtils.getInstance().toTradersActivity(context);
            } else if ("4".equals(actId)) {
                String id = "";
                if (bd.containsKey("id")) {
                    id = (String) bd.get("id");
                }
                PageJumpUtils.getInstance().toSubjectActivity(context, id);
            } else if ("5".equals(actId)) {
                // ActIds 5 and 6 both open group chat, but 6 always passes an empty target id; 65
                // further down adds a bus_id.
                String groupId = "";
                if (bd.containsKey("group_id")) {
                    groupId = (String) bd.get("group_id");
                }
                String targetId = "";
                if (bd.containsKey("target_id")) {
                    targetId = (String) bd.get("target_id");
                }
                PageJumpUtils.getInstance().toGroupChatActivity(context, groupId, targetId);
            } else if ("6".equals(actId)) {
                String groupId = "";
                if (bd.containsKey("group_id")) {
                    groupId = (String) bd.get("group_id");
                }
                PageJumpUtils.getInstance().toGroupChatActivity(context, groupId, "");
            } else if ("11".equals(actId)) {
                String ac_id = "";
                if (bd.containsKey("ac_id")) {
                    ac_id = (String) bd.get("ac_id");
                }
                PageJumpUtils.getInstance().toActiveNewsActivity(ac_id);
            } else if ("19".equals(actId)) {
                PageJumpUtils.getInstance().toAskHomeActivity();
            } else if ("20".equals(actId)) {
                PageJumpUtils.getInstance().toOrder(context, "", (String) bd.get("url"));
            } else if ("21".equals(actId)) {
                String room_id = "0";
                if (bd.containsKey("room_id")) {
                    room_id = (String) bd.get("room_id");
                }
                // An empty room_id gives 0, while a non-numeric one throws and makes the whole
                // call return false. An id of 0 or less opens nothing but the call still returns
                // true.
                int id = StringUtil.isEmpty(room_id) ? 0 : Integer.valueOf(room_id);
                if (id > 0) {
                    PageJumpUtils.getInstance().toVideoCell(context, id);
                }

            } else if ("22".equals(actId)) {
                String group_id = "";
                if (bd.containsKey("group_id")) {
                    group_id = (String) bd.get("group_id");
                }
                PageJumpUtils.getInstance().toSubscriptionChatActivity(context, group_id);
            } else if ("23".equals(actId)) {
                PageJumpUtils.getInstance().toMyQuestionActivity();
            } else if ("26".equals(actId)) {
                String strUserId = "";
                if (bd.containsKey("id")) {
                    strUserId = (String) bd.get("id");
                }
                String strTab = "";
                if (bd.containsKey("tab")) {
                    strTab = (String) bd.get("tab");
                }

                int type = 0;
                if (!TextUtils.isEmpty(strTab)) {
                    // A non-numeric tab throws and the call returns false; an absent tab opens
                    // type 0.
                    type = Integer.parseInt(strTab);
                }

                PageJumpUtils.getInstance().getMasterHomeActivity(strUserId, type);
            } else if ("28".equals(actId)) {
                // ActIds 28, 29 and 34 open fixed web pages. They use the decoded title when
                // present and otherwise the default set here.
                String title = "数据中心";
                if (bd.containsKey("title")) {
                    title = (String) bd.get("title");
                }
                PageJumpUtils.getInstance().toWebPage(context, title, "https://h5.example/p_1.2/h5/bigDateHome.html");
            } else if ("29".equals(actId)) {
                String title = "";
                if (bd.containsKey("title")) {
                    title = (String) bd.get("title");
                }
                PageJumpUtils.getInstance().toWebPage(context, title, "https://h5.example/p_1.2/h5/marketHome.html");
            } else if ("31".equals(actId)) {
                PageJumpUtils.getInstance().toResearchReportActivity(context);
            } else if ("34".equals(actId)) {
                String title = "投顾服务";
                if (bd.containsKey("title")) {
                    title = (String) bd.get("title");
                }
                PageJumpUtils.getInstance().toWebPage(context, title, "https://h5.example/p_1.2/h5/tripartiteServe.html");
            } else if ("38".equals(actId)) {
                PageJumpUtils.getInstance().toActiveLiveHomeActivity();
            } else if ("42".equals(actId)) {
                String id = "";
                if (bd.containsKey("id")) {
                    id = (String) bd.get("id");
                }
                PageJumpUtils.getInstance().toActiveLiveofTeacherActivity(id);
            }else if ("51".equals(actId)) {
                String id = "";
                if (bd.containsKey("id")) {
                    id = (String) bd.get("id");
                }
                PageJumpUtils.getInstance().toActiveLiveofDetailActivity(id);

            } else if ("62".equals(actId)) {
                PageJumpUtils.getInstance().toStockpoolListActivity();
            } else if ("63".equals(actId)) {
                String id = "";
                if (bd.containsKey("id")) {
                    id = (String) bd.get("id");
                }
                PageJumpUtils.getInstance().toStockpoolDetailActivity(id);
            } else if ("65".equals(actId)) {
                String groupId = "";
                if (bd.containsKey("group_id")) {
                    groupId = (String) bd.get("group_id");
                }
                String targetId = "";
                if (bd.containsKey("target_id")) {
                    targetId = (String) bd.get("target_id");
                }
                String busId = "";
                if (bd.containsKey("bus_id")) {
                    busId = (String) bd.get("bus_id");
                }
                PageJumpUtils.getInstance().toGroupChatActivity(context, groupId, targetId, busId);
            } else if ("121".equals(actId)) {
                PageJumpUtils.getInstance().toMyStockpoolListActivity();
            } else if ("122".equals(actId)) {
                PageJumpUtils.getInstance().toDataBSHActivity(context);
            } else if ("123".equals(actId)) {
                PageJumpUtils.getInstance().toDataYJGGActivity(context);
            } else if ("124".equals(actId)) {
                PageJumpUtils.getInstance().toDataGGCGBDActivity(context);
            } else if ("125".equals(actId)) {
                PageJumpUtils.getInstance().toDataXSJJActivity(context);
            } else if ("126".equals(actId)) {
                PageJumpUtils.getInstance().toDataZJLXActivity(context);
            } else if ("127".equals(actId)) {
                PageJumpUtils.getInstance().toDataZLZJActivity(context);
            } else if ("128".equals(actId)) {
                PageJumpUtils.getInstance().toDataZTZTActivity(context);
            } else if ("129".equals(actId)) {     // 股东增持
                // ActIds 129 to 134 open the same data screen with a type from "1" to "6" and a
                // fixed title for each.
                PageJumpUtils.getInstance().toDataJZGZActivity(context,"1","股东增持");
            } else if ("130".equals(actId)) {     // 机构加仓
                PageJumpUtils.getInstance().toDataJZGZActivity(context,"2","机构加仓");
            } else if ("131".equals(actId)) {  // 机构看涨
                PageJumpUtils.getInstance().toDataJZGZActivity(context,"3","机构看涨");
            } else if ("132".equals(actId)) { // 低估价值股
                PageJumpUtils.getInstance().toDataJZGZActivity(context,"4","低估价值股");
            } else if ("133".equals(actId)) {  // 机构建议
                PageJumpUtils.getInstance().toDataJZGZActivity(context,"5","机构建议");
            } else if ("134".equals(actId)) {  // 热点掘金
                PageJumpUtils.getInstance().toDataJZGZActivity(context,"6","热点掘金");
            }else if ("135".equals(actId)) { // 资讯中心
                // ActIds 135 and 136 both open the news screen with 1, whereas ActId 11 passes the
                // ac_id string.
                PageJumpUtils.getInstance().toActiveNewsActivity(1);
            }else if ("136".equals(actId)) { // 资讯中心
                PageJumpUtils.getInstance().toActiveNewsActivity(1);
            }else if ("137".equals(actId)) { // 评论回复列表
                String commentId = "";
                if (bd.containsKey("comment_id")) {
                    commentId = (String) bd.get("comment_id");
                }
                String commentType = "";
                if (bd.containsKey("comment_type")) {
                    commentType = (String) bd.get("comment_type");
                }
                PageJumpUtils.getInstance().toReplyListActivity(commentId,commentType);
            }else if ("138".equals(actId)) { // 研报详情
                // ActIds 138 to 142 catch their own exceptions, so a non-numeric id here is only
                // logged and the call still returns true.
                try {
                    String id = "0";
                    if (bd.containsKey("id")) {
                        id = (String) bd.get("id");
                    }
                    PageJumpUtils.getInstance().toReportInformationDetailActivity(Integer.parseInt(id));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if ("139".equals(actId)) {  // 已付费资讯列表
                try {
                    PageJumpUtils.getInstance().toMyPaidNewsActivity();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if ("140".equals(actId)) {  // 机器人详情
                try {
                    // A missing robot_id defaults to "1".
                    String robot_id = "1";
                    if (bd.containsKey("robot_id")) {
                        robot_id = (String) bd.get("robot_id");
                    }
                    PageJumpUtils.getInstance().toRobotInfoActivity(robot_id);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if ("141".equals(actId)) {  // AI首页
                try {

                    PageJumpUtils.getInstance().toAIHomeActivity();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if ("142".equals(actId)) {  // 产品介绍
                try {

                    String product_template_id = "";
                    if (bd.containsKey("product_template_id")) {
                        product_template_id = (String) bd.get("product_template_id");
                    }
                    String object_id = "";
                    if (bd.containsKey("object_id")) {
                        object_id = (String) bd.get("object_id");
                    }
                    PageJumpUtils.getInstance().toProductIntroActivity(product_template_id,object_id);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else if ("143".equals(actId)) {  // 订单条款
                String title = "";
                if (bd.containsKey("title")) {
                    title = (String) bd.get("title");
                }
                String order_id = "";
                if (bd.containsKey("id")) {
                    order_id = (String) bd.get("id");
                }
                // Opens the agreement screen directly with one tab built from the title and url
                // values. "confirm" is put twice, and because a repeated key replaces the earlier
                // extra, the intent carries false.
                context.startActivity(new Intent(context, AgreementActivity.class)
                        .putExtra("tabArray", new String[]{title})
                        .putExtra("urls", new String[]{(String)bd.get("url")})
                        .putExtra("countTime", 5)
                        .putExtra("title", title).putExtra("confirm", true)
                        .putExtra("PARAM_IS_SIGN_REFUND_AGREEMENT",true)
                        .putExtra("confirm", false)
                        .putExtra("PARAM_ORDER_ID", order_id)
                        .putExtra("local",false));
            }else if ("144".equals(actId)) {  //解析聚合条款
                String order_id = "";
                if (bd.containsKey("order_id")) {
                    order_id = (String) bd.get("order_id");
                }

                String order_sn = "";
                if (bd.containsKey("order_sn")) {
                    order_sn = (String) bd.get("order_sn");
                }

                // Reads the map's url and calls requestAgreement with isLocal false, so the
                // agreement list is fetched from the server. order_id becomes its actId parameter
                // and order_sn its courseNumber. context must be a BaseFragmentActivity, or the
                // cast throws and the call returns false.
                url = "";
                if (bd.containsKey("url")) {
                    url = (String) bd.get("url");
                }

                CommonWebToAgreement.requestAgreement(false, (BaseFragmentActivity) context, false, url, order_id,order_sn);
            }else if ("145".equals(actId)) {  //课程中心
                PageJumpUtils.getInstance().toCourseListActivity();
            }else if ("146".equals(actId)) {  //课程详情
                String course_id = "";
                if (bd.containsKey("course_id")) {
                    course_id = (String) bd.get("course_id");
                }

                if(TextUtils.isEmpty(course_id)) {
                    // An empty course_id falls back to product_indexid, and then to an empty
                    // string.
                    course_id = bd.containsKey("product_indexid") ? (String) bd.get("product_indexid") : "";
                }

                PageJumpUtils.getInstance().toCourseDetailActivity(course_id);
            }else if ("147".equals(actId)) {  //老师主页
                String tutor_id = "";
                if (bd.containsKey("tutor_id")) {
                    tutor_id = (String) bd.get("tutor_id");
                }

                PageJumpUtils.getInstance().toTeacherHomeActivity(tutor_id);
            }
            isRunningApp(context);
            showDialog = true;
            return true;
        } catch (Exception e) {
            // Catches failures from casts and number parsing in the branches above; the caller
            // sees only false.
            return false;
        }
    }


    /**
     * A non-Activity context always counts as logged in. For an Activity, the application key must
     * be non-null and non-empty.
     */
    private static boolean login(Context context) {
        if (context instanceof Activity) {
            if ("".equals(BaseApplication.getInstance().getKey()) || BaseApplication.getInstance().getKey() == null) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * Same check as the single-argument overload; requestCode does not change the result.
     */
    private static boolean login(int requestCode, Context context) {
        if (context instanceof Activity) {
            if ("".equals(BaseApplication.getInstance().getKey()) || BaseApplication.getInstance().getKey() == null) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }


    /**
     * Scans the running processes and returns true when one has exactly the process name compared
     * below; a null context gives false.
     */
    private static boolean isRunningApp(Context context) {
        if (context == null) {
            return false;
        }

        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = activityManager.getRunningAppProcesses();

        // 遍历运行中的应用程序
        for (int i = 0; i < appProcessInfos.size(); i++) {

            ActivityManager.RunningAppProcessInfo appProcessInfo = appProcessInfos.get(i);
            if (appProcessInfo.processName.equals("com.calneto.gujing")) {
                return true;
            }
        }
        return false;
    }
    /**
     * Parses url's query parameters, decoded as UTF-8, into a new map. The map is never null; on
     * an unsupported-encoding failure it is returned as it stands.
     */
    public static HashMap<String, Object> transUrl(String url) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        try {
            URLParametersParser.parseParameters(map, url, "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * Same parsing as transUrl but typed with String values, so callers need no casts.
     */
    public static HashMap<String, String> transUrl2(String url) {
        HashMap<String, String> map = new HashMap<>();
        try {
            URLParametersParser.parseParameters(map, url, "utf8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return map;
    }
}
