/*
 * Models the managers' trade list like the other ApiModel beans, as a Data wrapper with one list.
 * Each ManagerChangeInfo exposes its five text fields through getters only.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * Share trades of the company's managers.
 */
public class ManagerChangeBean extends ApiModel<ManagerChangeBean.Data> {
    public static class Data extends BaseModel {
        private List<ManagerChangeInfo> list;

        public List<ManagerChangeInfo> getList() {
            return list;
        }
    }

    /**
     * One trade row; CHNG_VOL and CHEG_EP stay text, and nothing here checks or converts them.
     */
    public static class ManagerChangeInfo extends BaseModel {
        private String CHNG_DATE;
        private String HOLDER;
        private String CHNG_VOL;
        private String CHEG_EP;
        private String CHNG_RSN;

        public String getCHNG_DATE() {
            return CHNG_DATE;
        }

        public String getHOLDER() {
            return HOLDER;
        }

        public String getCHNG_VOL() {
            return CHNG_VOL;
        }

        public String getCHEG_EP() {
            return CHEG_EP;
        }

        public String getCHNG_RSN() {
            return CHNG_RSN;
        }
    }
}
