/*
 * Wraps an API response whose payload is a list of IM messages plus a page_time value.
 * HeGuiPresenter.getCommentList passes that page_time to the view together with the list.
 */
package com.calneto.guqu.jiepan.model;

import com.calneto.imsdk.database.table.IMMessage;
import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseListModel;

public class CommentModel extends  ApiModel<CommentModel.Data> {


    public  static class Data extends BaseListModel<IMMessage>{

        private long page_time;

        public long getPage_time() {
            return page_time;
        }

        public void setPage_time(long page_time) {
            this.page_time = page_time;
        }
    }

}
