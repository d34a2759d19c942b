package com.calneto.stockpool.model;

import com.calneto.lib_base.model.base.BaseModel;

/**
 * The choices of a pool being created, kept in the cache so the first step can show them again.
 */
public class CreatePoolInfo extends BaseModel {
    private String title;
    private String intro;
    private String price;
    private String plan_income_rate;
    private String plan_time;

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public String getPrice() {
        return price;
    }

    public String getPlan_income_rate() {
        return plan_income_rate;
    }

    public String getPlan_time() {
        return plan_time;
    }
}
