package com.calneto.guqu.traders.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * Response wrapper for one page of past trader lives. page_count is the number of lives on this
 * page, as a string.
 */
public class LiveListModel extends ApiModel<LiveListModel.Data> {

    public static class Data extends BaseModel {
        private String page_count;
        private List<LiveModel> list;

        public String getPage_count() {
            return page_count;
        }

        public List<LiveModel> getList() {
            return list;
        }
    }
}
