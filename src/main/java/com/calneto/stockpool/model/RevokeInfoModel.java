/*
 * Fixes ApiModel's type argument to Data, which holds an int is_undo_done and a msg. The msg
 * setter and getter both turn null or empty into "", so getMsg never returns null.
 */
package com.calneto.stockpool.model;

import android.text.TextUtils;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

public class RevokeInfoModel extends ApiModel<RevokeInfoModel.Data> {

    public class Data extends BaseModel {

        /**
         * Reads 0 when unset.
         */
        private int is_undo_done;
        private String msg;

        public int getIs_undo_done() {
            return is_undo_done;
        }

        public void setIs_undo_done(int is_undo_done) {
            this.is_undo_done = is_undo_done;
        }

        public String getMsg() {
            return TextUtils.isEmpty(msg) ? "" : msg;
        }

        public void setMsg(String msg) {
            this.msg = TextUtils.isEmpty(msg) ? "" : msg;
        }
    }
}
