/*
 * Pairs the errcode and errmsg of BaseStockData with data, one IndexBean per index whose five
 * fields are strings with getters only.
 */
package com.calneto.market.model.stock;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.ArrayList;

/**
 * The market indexes with their latest value, change and change rate.
 */
public class IndexList extends BaseStockData {
    private ArrayList<IndexBean> data;

    /**
     * Returns the stored ArrayList itself, null when unset; read errcode first, since 0 marks
     * success.
     */
    public ArrayList<IndexBean> getData() {
        return data;
    }

    public static class IndexBean extends BaseModel {
        private String FCOD;
        private String SNAM;
        private String NPRI;
        private String CRAT;
        private String CVAL;

        public String getFCOD() {
            return FCOD;
        }

        public String getSNAM() {
            return SNAM;
        }

        public String getNPRI() {
            return NPRI;
        }

        public String getCRAT() {
            return CRAT;
        }

        public String getCVAL() {
            return CVAL;
        }
    }
}
