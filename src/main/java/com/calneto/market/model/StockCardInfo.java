/*
 * Models a card-configuration response whose ApiModel payload, CardData, holds a list of tabs and
 * a list of title/content display entries. No type here has setters or constructors, so values get
 * in only through code that writes the private fields directly.
 */
package com.calneto.market.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

public class StockCardInfo extends ApiModel<StockCardInfo.CardData>  {

    public static class CardData extends BaseModel{

        private List<TabInfo> tabArray;

        private List<ShowMode> showMode;

        public List<TabInfo> getTabArray() {
            return tabArray;
        }

        public List<ShowMode> getShowMode() {
            return showMode;
        }
    }

    public static class ShowMode extends BaseModel{

        private String showTitle;
        private String content;

        public String getShowTitle() {
            return showTitle == null ? "" : showTitle;
        }

        public String getContent() {
            return content == null ? "" : content;
        }
    }

    public static class TabInfo extends BaseModel{

        /**
         * An int with no value set stays 0, so a tab whose id was never filled cannot be told
         * apart from one with id 0.
         */
        private int tabId;
        private String tabName;

        public int getTabId() {
            return tabId;
        }

        public String getTabName() {
            return tabName == null ? "" : tabName;
        }
    }


}
