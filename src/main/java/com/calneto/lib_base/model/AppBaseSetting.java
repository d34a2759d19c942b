/*
 * Models an API response whose payload is a Data object of app-wide settings: text snippets,
 * on/off switches, limits, and lists of prices, rates and times. Data uses three smaller nested
 * types, CombineImg, PlanTimeBean and BonusRule, as single values or list elements. Many String
 * getters turn null into an empty string. Other getters, including all list and object getters,
 * can return null. A few setters also replace null with "", so for those fields a setter call
 * never stores null.
 */
package com.calneto.lib_base.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameterizes ApiModel with the nested Data class, so the settings payload is typed as Data
 * rather than left generic.
 */
public class AppBaseSetting extends ApiModel<AppBaseSetting.Data> {


    /**
     * Holds three image strings whose keys end in _android; each getter returns an empty string
     * for null, while the setters store null as given.
     */
    public static class CombineImg extends BaseModel {

        private String ys_android;
        private String yx_android;
        private String js_android;

        public void setYs_android(String ys_android) {
            this.ys_android = ys_android;
        }

        public void setYx_android(String yx_android) {
            this.yx_android = yx_android;
        }

        public void setJs_android(String js_android) {
            this.js_android = js_android;
        }

        public String getYs_android() {
            return ys_android == null ? "" : ys_android;
        }

        public String getYx_android() {
            return yx_android == null ? "" : yx_android;
        }

        public String getJs_android() {
            return js_android == null ? "" : js_android;
        }
    }

    /**
     * Pairs an intro with a time string and is the element type of Data's plan_time and
     * plan_time_before lists; neither getter guards against null.
     */
    public static class PlanTimeBean extends BaseModel {

        private String intro;
        private String time;

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Element of Data's bonus_rule list; money is kept as text, so a caller needing a number must
     * parse it and handle null or non-numeric values.
     */
    public static class BonusRule extends BaseModel {

        private String money;
        private String intro;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }
    }

    /**
     * Each setting here is a private field with a getter and setter, but null handling differs
     * from field to field, so read the getter before assuming a non-null result.
     */
    public static class Data extends BaseModel {
        /**
         * The getter maps null to an empty string, but the setter keeps null, so the field itself
         * can still hold null.
         */
        private String goldnotice;//新用户领金币公告
        public String getGoldnotice() {
            return goldnotice == null ? "" : goldnotice;
        }

        public void setGoldnotice(String goldnotice) {
            this.goldnotice = goldnotice;
        }
        /**
         * Same pattern as goldnotice: reads are null-safe, writes are not normalized.
         */
        private String gxs_pay_agreement;//支付协议
        public String getGxs_pay_agreement() {
            return gxs_pay_agreement == null ? "" : gxs_pay_agreement;
        }

        public void setGxs_pay_agreement(String gxs_pay_agreement) {
            this.gxs_pay_agreement = gxs_pay_agreement;
        }

        /**
         * Returns "" when unset, so an isEmpty check is enough to tell whether any position
         * content was supplied.
         */
        private String app_homepage_position; //首页位置内容
        public String getApp_homepage_position() {
            return app_homepage_position == null ? "" : app_homepage_position;
        }
        public void setApp_homepage_position(String app_homepage_position) {
            this.app_homepage_position = app_homepage_position;
        }

        private String global_policy_img; //全局订阅头部广告轮播配置

        public String getGlobal_policy_img() {
            return global_policy_img == null ? "" : global_policy_img;
        }

        public void setGlobal_policy_img(String global_policy_img) {
            this.global_policy_img = global_policy_img;
        }

        /**
         * Normalized in both directions: the setter stores "" for null and the getter repeats the
         * check, so a read never yields null.
         */
        private String loose_stock;

        public String getLoose_stock() {
            return this.loose_stock == null ? "" : this.loose_stock;
        }

        public void setLoose_stock(String loose_stock) {
            this.loose_stock = loose_stock == null ? "" : loose_stock;
        }

        /**
         * 实行价格警告提醒
         */
        private String sxjg_warning;

        /**
         * Returns "" rather than null, so callers can test or show the text without a separate
         * null check.
         */
        public String getSxjg_warning() {
            return sxjg_warning == null ? "" : sxjg_warning;
        }

        public void setSxjg_warning(String sxjg_warning) {
            this.sxjg_warning = sxjg_warning;
        }


        /**
         * A primitive int, so it reads 0 until set, and under the comment beside it that default
         * means the switch is off.
         */
        private int video_shielding;//视频屏蔽开关 0关闭 1打开
        private String damaimai_helpful_hints;//大麦麦拒绝帮忙词


        public int getVideo_shielding() {
            return video_shielding;
        }

        public void setVideo_shielding(int video_shielding) {
            this.video_shielding = video_shielding;
        }

        public String getDamaimai_helpful_hints() {
            return damaimai_helpful_hints == null ? "" : damaimai_helpful_hints;
        }

        public void setDamaimai_helpful_hints(String damaimai_helpful_hints) {
            this.damaimai_helpful_hints = damaimai_helpful_hints;
        }

        /**
         * Primitive like video_shielding, so both switches read 0 when never set and need no null
         * check, unlike the String switches below.
         */
        private int idcard_shielding;//身份证是展示 0为展示 1为不展示

        public int getIdcard_shielding() {
            return idcard_shielding;
        }

        public void setIdcard_shielding(int idcard_shielding) {
            this.idcard_shielding = idcard_shielding;
        }


        /**
         * Kept as a String, unlike the int switches above, so callers compare text such as "1"; an
         * unset field reads back as "", which equals neither "0" nor "1".
         */
        private String homeCenter_shielding;//我的是否屏蔽 0为不屏蔽，1为屏蔽状态

        public String getHomeCenter_shielding() {
            return homeCenter_shielding == null ? "" : homeCenter_shielding;
        }

        public void setHomeCenter_shielding(String homeCenter_shielding) {
            this.homeCenter_shielding = homeCenter_shielding;
        }

        /**
         * App所有内容屏蔽开关，
         * 0为不屏蔽、1为屏蔽
         */
        private String all_shielding;

        /**
         * Because null becomes "", a test such as "1".equals(getAll_shielding()) is false for a
         * missing value, the same result as for any value other than "1".
         */
        public String getAll_shielding() {
            return all_shielding == null ? "" : all_shielding;
        }

        public void setAll_shielding(String all_shielding) {
            this.all_shielding = all_shielding;
        }

        private ArrayList<String> news_combine_screening_price;

        /**
         * Returns the stored list reference, not a copy, so edits made by a caller change this
         * object; the result is null when nothing was set.
         */
        public ArrayList<String> getNews_combine_screening_price() {
            return news_combine_screening_price;
        }

        public void setNews_combine_screening_price(ArrayList<String> news_combine_screening_price) {
            this.news_combine_screening_price = news_combine_screening_price;
        }

        /*
        设置:运营控制-系统设置
        */
        private CombineImg combine_img;

        /**
         * May return null, so check it before reading the CombineImg image strings, whose own
         * getters do handle null.
         */
        public CombineImg getCombine_img() {
            return combine_img;
        }

        public void setCombine_img(CombineImg combine_img) {
            this.combine_img = combine_img;
        }


        /*
        设置:运营控制-系统设置
        */

        private ArrayList<String> news_combine_expected_cycle;

        /**
         * Like the other ArrayList getters here, this returns the live list or null, and its
         * entries are strings even when they hold numbers.
         */
        public ArrayList<String> getNews_combine_expected_cycle() {
            return news_combine_expected_cycle;
        }

        public void setNews_combine_expected_cycle(ArrayList<String> news_combine_expected_cycle) {
            this.news_combine_expected_cycle = news_combine_expected_cycle;
        }

        /**
         * Both the getter and the setter turn null into "", so this text is never null when read.
         */
        private String news_combine_by_instructions;

        public String getNews_combine_by_instructions() {
            return this.news_combine_by_instructions == null ? "" : this.news_combine_by_instructions;
        }

        /*
        设置:运营控制-系统设置
        买入说明
        */
        public void setNews_combine_by_instructions(String news_combine_by_instructions) {
            this.news_combine_by_instructions = news_combine_by_instructions == null ? "" : news_combine_by_instructions;
        }

        /**
         * Stored as an int, while the similarly named combine_extend_plan_time further down is a
         * String; the two are separate fields, and nothing here keeps them in step.
         */
        private int news_combine_extend_plan_time;

        public int getNews_combine_extend_plan_time() {
            return news_combine_extend_plan_time;
        }

        /*
        设置:运营控制-系统设置
        策略延长计划时间
        */
        public void setNews_combine_extend_plan_time(int news_combine_extend_plan_time) {
            this.news_combine_extend_plan_time = news_combine_extend_plan_time;
        }

        /**
         * An int that defaults to 0. The combine_init_money field further down is a separate
         * String setting, so the two can hold different values.
         */
        private int news_combine_init_money;

        public int getNews_combine_init_money() {
            return news_combine_init_money;
        }

        /*
        设置:运营控制-系统设置
        策略投资金额
        */
        public void setNews_combine_init_money(int news_combine_init_money) {
            this.news_combine_init_money = news_combine_init_money;
        }

        /**
         * An unset field also reads as 0, so a zero here cannot be told apart from an explicit
         * limit of zero.
         */
        private int news_combine_maxsum;

        public int getNews_combine_maxsum() {
            return news_combine_maxsum;
        }

        /*
        设置:运营控制-系统设置
        策略最大个数
        */
        public void setNews_combine_maxsum(int news_combine_maxsum) {
            this.news_combine_maxsum = news_combine_maxsum;
        }

        /*
        设置:运营控制-系统设置
        周期时间（单位：月）
        */
        private ArrayList<String> news_combine_operating_cycle;

        /**
         * Entries are strings, so a cycle such as "3" must be parsed before it is used as a month
         * count; the list itself may be null.
         */
        public ArrayList<String> getNews_combine_operating_cycle() {
            return news_combine_operating_cycle;
        }

        public void setNews_combine_operating_cycle(ArrayList<String> news_combine_operating_cycle) {
            this.news_combine_operating_cycle = news_combine_operating_cycle;
        }

        /*
        设置:运营控制-系统设置
        判断当前投顾预生成预期天数
        */
        private float news_combine_pre_expire_time;

        /**
         * Held as a float, so fractional day counts such as 1.5 are kept; it reads 0.0 when never
         * set.
         */
        public float getNews_combine_pre_expire_time() {
            return news_combine_pre_expire_time;
        }

        public void setNews_combine_pre_expire_time(float news_combine_pre_expire_time) {
            this.news_combine_pre_expire_time = news_combine_pre_expire_time;
        }

        /*
        设置:运营控制-系统设置
        */
        private ArrayList<String> news_combine_price;

        /**
         * Price options as strings; the getter can return null or an empty list, so check both
         * before indexing.
         */
        public ArrayList<String> getNews_combine_price() {
            return news_combine_price;
        }

        public void setNews_combine_price(ArrayList<String> news_combine_price) {
            this.news_combine_price = news_combine_price;
        }

        /*
        设置:运营控制-系统设置
        预期收益率区间设置
       */
        private ArrayList<String> news_combine_rate;

        /**
         * Entries stay text, so a rate such as "5.5" needs parsing; nothing here checks the list's
         * length or order.
         */
        public ArrayList<String> getNews_combine_rate() {
            return news_combine_rate;
        }

        public void setNews_combine_rate(ArrayList<String> news_combine_rate) {
            this.news_combine_rate = news_combine_rate;
        }

        /*
        设置:运营控制-系统设置
        策略规则
       */
        private String news_combine_rule;

        /**
         * The getter and setter both swap null for "", so callers always get non-null rule text.
         */
        public String getNews_combine_rule() {
            return news_combine_rule == null ? "" : news_combine_rule;
        }

        public void setNews_combine_rule(String news_combine_rule) {
            this.news_combine_rule = news_combine_rule == null ? "" : news_combine_rule;
        }

        /**
         * 弹窗说明文案
         */


        private String popup_window;

        /**
         * Null-safe on read only; the setter stores null as given.
         */
        public String getPopup_window() {
            return popup_window == null ? "" : popup_window;
        }

        public void setPopup_window(String popup_window) {
            this.popup_window = popup_window;
        }


        /**
         * 个圈说明文案
         */
        private String goodtips;

        public String getGoodtips() {
            return goodtips == null ? "" : goodtips;
        }

        public void setGoodtips(String goodtips) {
            this.goodtips = goodtips;
        }

        /*
        手机奖励 风险提示语文案
        */
        private String risk_warning_copy;

        public String getRisk_warning_copy() {
            return risk_warning_copy == null ? "" : risk_warning_copy;
        }

        public void setRisk_warning_copy(String risk_warning_copy) {
            this.risk_warning_copy = risk_warning_copy;
        }

        /*
        手机奖励 点赚钱跳转三方链接 三方链接地址
        */
        private String three_party_url;

        /**
         * Returns "" when unset, so an isEmpty check tells an unset link apart from a real one.
         */
        public String getThree_party_url() {
            return three_party_url == null ? "" : three_party_url;
        }

        public void setThree_party_url(String three_party_url) {
            this.three_party_url = three_party_url;
        }

        /*
        手机奖励 是否是邀请人赚钱
        0为是我的赚钱
        */
        private String is_invitation;

        /**
         * Returns null when the value was never set, so "0".equals(getIs_invitation()) avoids a
         * NullPointerException where getIs_invitation().equals("0") would throw.
         */
        public String getIs_invitation() {
            return is_invitation;
        }

        public void setIs_invitation(String is_invitation) {
            this.is_invitation = is_invitation;
        }


        /*
        研报介绍
        */
        private String report_Intro;

        /**
         * Returns null when unset, as do the other report text getters, so guard before calling
         * String methods on the result.
         */
        public String getReport_Intro() {
            return report_Intro;
        }

        public void setReport_Intro(String report_Intro) {
            this.report_Intro = report_Intro;
        }


        /*
        研报购买须知
        */
        private String report_notice;

        /**
         * Raw value with no empty-string fallback, unlike most text getters earlier in this class.
         */
        public String getReport_notice() {
            return report_notice;
        }

        public void setReport_notice(String report_notice) {
            this.report_notice = report_notice;
        }

        /*
                 策略详情引导语音设置
            * */
        private int policy_voice_time;

        /**
         * An int that defaults to 0, so only a positive value shows that a voice time was
         * configured.
         */
        public int getPolicy_voice_time() {
            return policy_voice_time;
        }

        public void setPolicy_voice_time(int policy_voice_time) {
            this.policy_voice_time = policy_voice_time;
        }

        /*
        选股测试   倒计时秒

        * */
        private String cycle_recommend;

        /**
         * The countdown arrives as a String, so convert it before doing arithmetic;
         * Integer.parseInt throws on null or on text such as "30s".
         */
        public String getCycle_recommend() {
            return cycle_recommend;
        }

        public void setCycle_recommend(String cycle_recommend) {
            this.cycle_recommend = cycle_recommend;
        }

        /*
            筹码天猫购买提示
            * */
        private String plan_buy_instructions;

        public String getPlan_buy_instructions() {
            return plan_buy_instructions;
        }

        public void setPlan_buy_instructions(String plan_buy_instructions) {
            this.plan_buy_instructions = plan_buy_instructions;
        }


        /*
        筹码天猫延长计划时间 秒
        * */
        private List<PlanTimeBean> plan_time_before;

        /**
         * List of PlanTimeBean pairs that is null when unset, and each element's getters can also
         * return null.
         */
        public List<PlanTimeBean> getPlan_time_before() {
            return plan_time_before;
        }

        public void setPlan_time_before(List<PlanTimeBean> plan_time_before) {
            this.plan_time_before = plan_time_before;
        }

        private String policy_ask_sum;

        /**
         * A count kept as text; parse it before comparing, and expect null when it is unset.
         */
        public String getPolicy_ask_sum() {
            return policy_ask_sum;
        }

        public void setPolicy_ask_sum(String policy_ask_sum) {
            this.policy_ask_sum = policy_ask_sum;
        }


        /*
        金牛计划 股票下架
        * */
        private String jn_xiajia_time;

        /**
         * Stored as a String, while the similar mj_xiajia_time below is a double, so the two need
         * different handling.
         */
        public String getJn_xiajia_time() {
            return jn_xiajia_time;
        }

        public void setJn_xiajia_time(String jn_xiajia_time) {
            this.jn_xiajia_time = jn_xiajia_time;
        }


        /*
            中午休市后筹码天猫预期和价格倒计时提示框显示时间
            * */
        private String expire_time;

        /**
         * Distinct from expire_times below, which differs only by its trailing s; mixing them up
         * reads the wrong setting.
         */
        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        /**
         * A separate field from expire_time; both getters return null when unset.
         */
        private String expire_times;

        public String getExpire_times() {
            return expire_times;
        }

        public void setExpire_times(String expire_times) {
            this.expire_times = expire_times;
        }

        private String refresh_text;

        public String getRefresh_text() {
            return refresh_text;
        }

        public void setRefresh_text(String refresh_text) {
            this.refresh_text = refresh_text;
        }

        /*
        筹码天猫点买提示 每天
        * */
        private String point_max_num;

        /**
         * Daily maximum as text; parse it before comparing it with a count, and handle null.
         */
        public String getPoint_max_num() {
            return point_max_num;
        }

        public void setPoint_max_num(String point_max_num) {
            this.point_max_num = point_max_num;
        }

        /*
        首页牛人选股 购买天猫提示重要性
        * */
        private String reminder;

        public String getReminder() {
            return reminder;
        }

        public void setReminder(String reminder) {
            this.reminder = reminder;
        }

        /*
        金牛计划购买须知
        * */
        private String jn_buy_notes;

        /**
         * Returns the raw text, which may be null, with no empty-string fallback.
         */
        public String getJn_buy_notes() {
            return jn_buy_notes;
        }

        public void setJn_buy_notes(String jn_buy_notes) {
            this.jn_buy_notes = jn_buy_notes;
        }


        /*
        金牛计划保留时间
        * */
        private List<PlanTimeBean> plan_time;

        /**
         * Same element type as plan_time_before but a separate list, so updating one leaves the
         * other unchanged.
         */
        public List<PlanTimeBean> getPlan_time() {
            return plan_time;
        }

        public void setPlan_time(List<PlanTimeBean> plan_time) {
            this.plan_time = plan_time;
        }

        private String max_jn;

        public String getMax_jn() {
            return max_jn;
        }

        public void setMax_jn(String max_jn) {
            this.max_jn = max_jn;
        }

        /*
        策略详情价格分析文案
        * */
        private String price_analysis;

        /**
         * Raw text that may be null; wrap it before display if an empty placeholder is wanted.
         */
        public String getPrice_analysis() {
            return price_analysis;
        }

        public void setPrice_analysis(String price_analysis) {
            this.price_analysis = price_analysis;
        }

        /*
        购买步骤
        * */
        private String combine_buy_instructions;

        public String getCombine_buy_instructions() {
            return combine_buy_instructions;
        }

        public void setCombine_buy_instructions(String combine_buy_instructions) {
            this.combine_buy_instructions = combine_buy_instructions;
        }

        /*
        自主组合时间
        * */
        private ArrayList<String> combine_operation_time;

        public ArrayList<String> getCombine_operation_time() {
            return combine_operation_time;
        }

        public void setCombine_operation_time(ArrayList<String> combine_operation_time) {
            this.combine_operation_time = combine_operation_time;
        }

        /*
        金牛计划出售后返现
        * */
        private String seller_money;

        public String getSeller_money() {
            return seller_money;
        }

        public void setSeller_money(String seller_money) {
            this.seller_money = seller_money;
        }


        /*
        自主组合最大投资金额
        * */
        private String max_combine;

        /**
         * Maximum amount as text; a numeric limit needs parsing, for example "5000" to 5000, and
         * null means unset.
         */
        public String getMax_combine() {
            return max_combine;
        }

        public void setMax_combine(String max_combine) {
            this.max_combine = max_combine;
        }


        /*
     金牛计划曲线显示时间
     * */
        private ArrayList<String> jn_plan_time;

        public ArrayList<String> getJn_plan_time() {
            return jn_plan_time;
        }

        public void setJn_plan_time(ArrayList<String> jn_plan_time) {
            this.jn_plan_time = jn_plan_time;
        }

        /*
    金牛计划预期利润
    * */
        private ArrayList<String> jn_plan_rate;

        public ArrayList<String> getJn_plan_rate() {
            return jn_plan_rate;
        }

        public void setJn_plan_rate(ArrayList<String> jn_plan_rate) {
            this.jn_plan_rate = jn_plan_rate;
        }

        /*
    金牛计划价格区间设置
    * */
        private ArrayList<String> jn_price;

        /**
         * Like the other jn_plan lists, its entries are strings, and the getter returns the stored
         * list or null.
         */
        public ArrayList<String> getJn_price() {
            return jn_price;
        }

        public void setJn_price(ArrayList<String> jn_price) {
            this.jn_price = jn_price;
        }

        /**
         * 公众号微信
         */
        private String aboutus_wx_service;


        /**
         * 订阅号微信
         */
        private String aboutus_wx_dingyue;
        /**
         * 微博
         */
        private String aboutus_weibo;

        /**
         * The three aboutus getters return the stored values unchanged, so any of them may be
         * null.
         */
        public String getAboutus_wx_service() {
            return aboutus_wx_service;
        }

        public void setAboutus_wx_service(String aboutus_wx_service) {
            this.aboutus_wx_service = aboutus_wx_service;
        }

        public String getAboutus_wx_dingyue() {
            return aboutus_wx_dingyue;
        }

        public void setAboutus_wx_dingyue(String aboutus_wx_dingyue) {
            this.aboutus_wx_dingyue = aboutus_wx_dingyue;
        }

        public String getAboutus_weibo() {
            return aboutus_weibo;
        }

        public void setAboutus_weibo(String aboutus_weibo) {
            this.aboutus_weibo = aboutus_weibo;
        }

        /*
        设置:运营控制-系统设置
        充值电话
        */
        private String im_tel;

        public String getIm_tel() {
            return im_tel;
        }

        public void setIm_tel(String im_tel) {
            this.im_tel = im_tel;
        }

        /*
        设置:运营控制-系统设置
       */
        private ArrayList<String> combine_price;

        /**
         * Separate from news_combine_price above even though both hold price options; each has its
         * own accessor pair.
         */
        public ArrayList<String> getCombine_price() {
            return combine_price;
        }

        public void setCombine_price(ArrayList<String> combine_price) {
            this.combine_price = combine_price;
        }

        /*
        设置:运营控制-系统设置
        预期收益率区间设置
       */
        private ArrayList<String> combine_rate;

        public ArrayList<String> getCombine_rate() {
            return combine_rate;
        }

        public void setCombine_rate(ArrayList<String> combine_rate) {
            this.combine_rate = combine_rate;
        }

        /*
        设置:运营控制-系统设置
        预期时间区间设置
       */
        private ArrayList<String> combine_time;

        public ArrayList<String> getCombine_time() {
            return combine_time;
        }

        public void setCombine_time(ArrayList<String> combine_time) {
            this.combine_time = combine_time;
        }

        /*
        设置:运营控制-系统设置
        是否开启推荐号
        */
        private String is_recommend_num;

        /**
         * A flag held as text rather than a boolean, so callers compare strings and must allow for
         * null.
         */
        public String getIs_recommend_num() {
            return is_recommend_num;
        }

        public void setIs_recommend_num(String is_recommend_num) {
            this.is_recommend_num = is_recommend_num;
        }

        /*
        设置:运营控制-系统设置
        发起提问最大允许次数
        */
        private String max_ask_num;

        /**
         * A limit held as text; Integer.parseInt on a null or blank value throws, so check it
         * before converting.
         */
        public String getMax_ask_num() {
            return max_ask_num;
        }

        public void setMax_ask_num(String max_ask_num) {
            this.max_ask_num = max_ask_num;
        }

        /*
        设置:运营控制-系统设置
        最大添加股票数量
        */
        private String max_stock_num;

        /**
         * Same text-number handling as max_ask_num: validate the value before parsing it into a
         * limit.
         */
        public String getMax_stock_num() {
            return max_stock_num;
        }

        public void setMax_stock_num(String max_stock_num) {
            this.max_stock_num = max_stock_num;
        }

        /*
        设置:运营控制-系统设置
        策略是否可添加相同股票
        */
        private String combine_same_stock;

        public String getCombine_same_stock() {
            return combine_same_stock;
        }

        public void setCombine_same_stock(String combine_same_stock) {
            this.combine_same_stock = combine_same_stock;
        }

        /*
        设置:运营控制-系统设置
        3元吧别名
        */
        private String nbname;

        public String getNbname() {
            return nbname;
        }

        public void setNbname(String nbname) {
            this.nbname = nbname;
        }

        /*
        设置:运营控制-系统设置
        3元吧价格
        */
        private String nbrmb;

        /**
         * A price stored as text, which can be shown directly but must be parsed before
         * arithmetic.
         */
        public String getNbrmb() {
            return nbrmb;
        }

        public void setNbrmb(String nbrmb) {
            this.nbrmb = nbrmb;
        }

        /*
        赚钱记录弹出框文案
        */
        private List<BonusRule> bonus_rule;

        /**
         * List of BonusRule entries that is null when unset; each entry's money is also text.
         */
        public List<BonusRule> getBonus_rule() {
            return bonus_rule;
        }

        public void setBonus_rule(List<BonusRule> bonus_rule) {
            this.bonus_rule = bonus_rule;
        }

        /*
        购买股票 预售期时间
        */
        private List<String> combine_pre_sell_day;

        /**
         * Declared as List rather than ArrayList, so the setter accepts any List implementation.
         */
        public List<String> getCombine_pre_sell_day() {
            return combine_pre_sell_day;
        }

        public void setCombine_pre_sell_day(List<String> combine_pre_sell_day) {
            this.combine_pre_sell_day = combine_pre_sell_day;
        }

        /*
        购买股票 预售期时间
        */
        private List<String> combine_pre_sell_time;

        public List<String> getCombine_pre_sell_time() {
            return combine_pre_sell_time;
        }

        public void setCombine_pre_sell_time(List<String> combine_pre_sell_time) {
            this.combine_pre_sell_time = combine_pre_sell_time;
        }


        /*
        设置:运营控制-系统设置
        手机默认投资金额
        */
        private String combine_init_money;

        /**
         * Text form of an amount, separate from the int news_combine_init_money above.
         */
        public String getCombine_init_money() {
            return combine_init_money;
        }

        public void setCombine_init_money(String combine_init_money) {
            this.combine_init_money = combine_init_money;
        }

        /**
         * Both of these String fields have plain accessors, so both getters may return null.
         */
        private String ephemeral;
        private String combine_extend_plan_time;

        public String getEphemeral() {
            return ephemeral;
        }

        public void setEphemeral(String ephemeral) {
            this.ephemeral = ephemeral;
        }

        public String getCombine_extend_plan_time() {
            return combine_extend_plan_time;
        }

        public void setCombine_extend_plan_time(String combine_extend_plan_time) {
            this.combine_extend_plan_time = combine_extend_plan_time;
        }

        /*
       研报购买说明
         */
        private String report_buy_instructions;

        /**
         * Returns null when unset, matching report_Intro and report_notice.
         */
        public String getReport_buy_instructions() {
            return report_buy_instructions;
        }

        public void setReport_buy_instructions(String report_buy_instructions) {
            this.report_buy_instructions = report_buy_instructions;
        }


        /**
         * Normalized like news_combine_rule: "" replaces null on write and on read.
         */
        private String news_combine_intro;

        public String getNews_combine_intro() {
            return this.news_combine_intro == null ? "" : this.news_combine_intro;
        }

        /*
        设置:运营控制-系统设置
        1.0策略介绍模板
        */
        public void setNews_combine_intro(String news_combine_intro) {
            this.news_combine_intro = news_combine_intro == null ? "" : news_combine_intro;
        }


        /*
        提现规则说明
        */
        private String account_risk_tips;

        /**
         * The getter falls back to "", but the setter stores null as given.
         */
        public String getAccount_risk_tips() {
            return account_risk_tips == null ? "" : account_risk_tips;
        }

        public void setAccount_risk_tips(String account_risk_tips) {
            this.account_risk_tips = account_risk_tips;
        }

        /*
            妙计可购的价格
        */
        private List<String> mj_price;

        public List<String> getMj_price() {
            return mj_price;
        }

        /**
         * Stores the given list reference, so later changes the caller makes to that list show up
         * here.
         */
        public void setMj_price(List<String> list) {
            this.mj_price = list;
        }

        /*
        妙计小时数 售前售后
        */
        private double mj_xiajia_time;

        /**
         * A double, so fractional hours such as 1.5 are kept; it reads 0.0 when never set.
         */
        public double getMj_xiajia_time() {
            return this.mj_xiajia_time;
        }

        public void setMj_xiajia_time(double mj_xiajia_time) {
            this.mj_xiajia_time = mj_xiajia_time;
        }

        /*
        提问专家 有效期小时数
        */

        private String question_expire_time;

        /**
         * Both accessors replace null with "", so the getter never returns null.
         */
        public String getQuestion_expire_time() {
            return question_expire_time == null ? "" : question_expire_time;
        }

        public void setQuestion_expire_time(String question_expire_time) {
            this.question_expire_time = question_expire_time == null ? "" : question_expire_time;
        }

        /*
        提问专家 最大允发起问次数
        */
        private String question_expire_times;

        /**
         * Differs from question_expire_time only by the trailing s, and is normalized the same
         * way.
         */
        public String getQuestion_expire_times() {
            return question_expire_times == null ? "" : question_expire_times;
        }

        public void setQuestion_expire_times(String question_expire_times) {
            this.question_expire_times = question_expire_times == null ? "" : question_expire_times;
        }
    }
}
