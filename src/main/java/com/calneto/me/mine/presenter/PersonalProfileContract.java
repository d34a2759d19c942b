/*
 * Contract for sending a profile change from one path string, with a View callback that receives
 * the raw BaseData reply.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.lib_base.model.base.BaseData;

public interface PersonalProfileContract {
    interface View extends BaseView {
        void onModifyPersonalProfile(boolean isSuccess, BaseData baseData);
    }

    interface Presenter {
        void ModifyPersonalProfile(String path);
    }
}
