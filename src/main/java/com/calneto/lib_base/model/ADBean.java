package com.calneto.lib_base.model;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * One ad placement: its slides are in content.
 */
public class ADBean extends BaseModel {
    private List<AD> content;

    public List<AD> getContent() {
        return content;
    }

    /**
     * One slide: image, title, subtitle and the link a tap opens.
     */
    public static class AD extends BaseModel {
        private int id;
        private String img_url;
        private String name;
        private String remark;
        private String link;

        public int getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getLink() {
            return link;
        }
    }
}
