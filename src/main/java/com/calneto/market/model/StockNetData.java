/*
 * Models a list response: BaseStockData2 is parameterized with an ArrayList of Bean, and each Bean
 * carries six string attributes. Getters return fields unchanged, so unset values are null.
 */
package com.calneto.market.model;

import com.calneto.market.model.stock.BaseStockData2;

import java.io.Serializable;
import java.util.ArrayList;

public class StockNetData extends BaseStockData2<ArrayList<StockNetData.Bean>> {

    /**
     * Implements Serializable, and all its fields are Strings, so a whole Bean can go through Java
     * object serialization.
     */
    public static class Bean implements Serializable {
        private String Cspl;
        private String Code;
        private String Name;
        private String Fcode;
        private String Market;
        private String Type;

        public String getCspl() {
            return Cspl;
        }

        /**
         * The parameter differs from the field only by capital letter, which is why the assignment
         * needs no this. Renaming the parameter to match the field would turn it into a
         * self-assignment and leave the field unset.
         */
        public void setCspl(String cspl) {
            Cspl = cspl;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String code) {
            Code = code;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getFcode() {
            return Fcode;
        }

        public void setFcode(String fcode) {
            Fcode = fcode;
        }

        public String getMarket() {
            return Market;
        }

        public void setMarket(String market) {
            Market = market;
        }

        public String getType() {
            return Type;
        }

        public void setType(String type) {
            Type = type;
        }
    }
}
