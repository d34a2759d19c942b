/*
 * Binds ApiModel to Data, which carries a code string, a name string and a list of
 * PSHMoreItemModel rows. Both string accessors map null to an empty string, while the list is
 * stored and returned unchecked.
 */
package com.calneto.market.model.selection;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class PSHMoreRequestModel extends ApiModel<PSHMoreRequestModel.Data> {
    public static class Data extends BaseModel {
        private String STOCKCODE;
        private String STOCKSNAME;

        private List<PSHMoreItemModel> list;

        public String getSTOCKCODE() {
            return STOCKCODE == null ? "" : STOCKCODE;
        }

        public void setSTOCKCODE(String STOCKCODE) {
            this.STOCKCODE = STOCKCODE == null ? "" : STOCKCODE;
        }

        public String getSTOCKSNAME() {
            return STOCKSNAME == null ? "" : STOCKSNAME;
        }

        public void setSTOCKSNAME(String STOCKSNAME) {
            this.STOCKSNAME = STOCKSNAME == null ? "" : STOCKSNAME;
        }

        /**
         * Returns the list field. The getter is named getData while the setter is setList, but
         * both refer to the same rows, which may be null.
         */
        public List<PSHMoreItemModel> getData() {
            return list;
        }

        public void setList(List<PSHMoreItemModel> list) {
            this.list = list;
        }
    }
}
