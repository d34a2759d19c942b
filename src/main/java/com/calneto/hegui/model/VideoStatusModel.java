package com.calneto.hegui.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

/**
 * The state of a compliance video room, as the presenter's status code.
 */
public class VideoStatusModel extends ApiModel<VideoStatusModel.Data> {

    public static class Data extends BaseModel {
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
