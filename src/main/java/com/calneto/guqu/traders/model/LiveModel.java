package com.calneto.guqu.traders.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * One trader live session. The stream address is live_url followed by stream; start_time is in
 * seconds.
 */
public class LiveModel extends BaseModel {
    private String live_id;
    private String live_name;
    private String live_url;
    private String stream;
    private String teacher_name;
    private String start_time;

    public String getLive_id() {
        return live_id;
    }

    public String getLive_name() {
        return live_name;
    }

    public String getLive_url() {
        return live_url;
    }

    public String getStream() {
        return stream;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getStart_time() {
        return start_time;
    }
}
