/*
 * Holds one article's list data and turns its publish time, stored as a count of seconds, into a
 * relative Chinese date label. The image, title, summary, source and tag getters turn null into an
 * empty string. The detail URL, top, free and buy flags and the buy count are returned as stored,
 * null included.
 */
package com.calneto.information.model;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ArticleBean {
    private String img;
    private String details_url;
    private String article_title;
    private String summary;
    private String article_source;
    private int type;
    private String tag;
    private String is_top;
    private String is_free;
    private String is_buy;
    private String buy_num;
    private String publish_time;
    public String getImg() {
        return img == null ? "" : img;
    }

    /**
     * Reads the details_url field, although the getter name has no "s".
     */
    public String getDetail_url() {
        return details_url;
    }

    public String getArticle_title() {
        return article_title == null ? "" : article_title;
    }

    public String getSummary() {
        return summary == null ? "" : summary;
    }

    public String getArticle_source() {
        return article_source == null ? "" : article_source;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }

    public String getIs_top() {
        return is_top;
    }

    public String getIs_free() {
        return is_free;
    }

    public String getIs_buy() {
        return is_buy;
    }

    public String getBuy_num() {
        return buy_num;
    }

    /**
     * A null or non-numeric publish_time yields an empty string. Otherwise the seconds are
     * multiplied by 1000 to get epoch milliseconds.
     */
    public String getPublish_time() {
        if (publish_time == null) return "";
        Date date = new Date(System.currentTimeMillis());//获取当前时间
        Date startTime;
        try {
            startTime = new Date(Long.parseLong(publish_time) * 1000);
        } catch (NumberFormatException e) {
            return "";
        }
        String timeFormat = "";
        String startTimeFormat = "";

        // First pass, using local calendar fields. A different year shows the full date. The same
        // month and day shows 今天 plus the time. The same month and one day earlier shows 昨天 plus
        // the time. Anything else shows month, day and time.
        if (date.getYear() != startTime.getYear()) {
            timeFormat = "yyyy年MM月dd日";
        } else {
            if (date.getMonth() == startTime.getMonth()) {
                if (date.getDate() == startTime.getDate()) {
                    startTimeFormat = "今天 ";
                    timeFormat = "HH:mm";
                } else if (date.getDate() - startTime.getDate() == 1) {
                    startTimeFormat = "昨天 ";
                    timeFormat = "HH:mm";
                } else {
                    timeFormat = "MM月dd日 HH:mm";
                }
            } else {
                timeFormat = "MM月dd日 HH:mm";
            }
        }


        // The first pass cannot see yesterday across a month boundary. When the start lies in the
        // previous month, including December to January, the label is recomputed against local
        // midnight.
        if ((date.getYear() - startTime.getYear() == 1 && date.getMonth() == 0 && startTime.getMonth() == 11) || (date.getYear() == startTime.getYear() && date.getMonth() - startTime.getMonth() == 1)) {
            // Milliseconds since today's local midnight. For example, 09:30:15 gives 34215 * 1000
            // = 34,215,000.
            int today = (date.getHours() * 60 * 60 + date.getMinutes() * 60 + date.getSeconds()) * 1000;

            // Start of yesterday, found by subtracting the time since midnight and then one more
            // day.
            Date yesterday = new Date(date.getTime() - today - 24 * 60 * 60 * 1000);

            // Anything before yesterday's start gets a dated label. Otherwise it is labelled 昨天
            // with its time.
            if (startTime.getTime() < yesterday.getTime()) {
                startTimeFormat = "";
                timeFormat = date.getYear() == startTime.getYear() ? "MM月dd日 HH:mm" : "yyyy年MM月dd日";
            } else {
                startTimeFormat = "昨天 ";
                timeFormat = "HH:mm";
            }
        }

        SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);

        return startTimeFormat + sdf.format(startTime);
    }

    public int getType() {
        return type;
    }
}
