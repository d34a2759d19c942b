package com.calneto.market.model;

import com.calneto.lib_base.model.base.BaseModel;

import java.util.List;

/**
 * An ad slot of the stock talk list and the banners it holds (child).
 */
public class BannerModule {
    public static class Banner extends BaseModel {
        private List<BannerBean> child;

        public List<BannerBean> getChild() {
            return child;
        }
    }

    /**
     * One banner of the slot.
     */
    public static class BannerBean extends BaseModel {
    }
}
