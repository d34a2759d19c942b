package com.calneto.guqu.traders.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

/**
 * Response wrapper for one past trader live and the address of its recording. live_id carries the
 * "traders" prefix of the chat group; start_time is in seconds.
 */
public class HistoryLiveModel extends ApiModel<HistoryLiveModel.Data> {

    public static class Data extends BaseModel {
        private String live_id;
        private String live_name;
        private String teacher_name;
        private String start_time;
        private String recorded_url;

        public String getLive_id() {
            return live_id;
        }

        public String getLive_name() {
            return live_name;
        }

        public String getTeacher_name() {
            return teacher_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getRecorded_url() {
            return recorded_url;
        }
    }
}
