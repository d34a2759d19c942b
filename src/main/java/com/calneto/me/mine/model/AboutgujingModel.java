package com.calneto.me.mine.model;

import com.calneto.lib_base.model.base.ApiModel;
import com.calneto.lib_base.model.base.BaseModel;

/**
 * The answer to the about-the-app text request; the screen reads only its code and message.
 */
public class AboutgujingModel extends ApiModel<AboutgujingModel.Data> {
    public static class Data extends BaseModel {
    }
}
