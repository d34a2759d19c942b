/*
 * Pairs the push-setting presenter's read and update requests with the view callbacks for the
 * loaded setting list and the server's reply message.
 */
package com.calneto.me.message.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.me.message.model.MessageSettingItemModel;

import java.util.List;

public interface MessageSettingContract {

    interface presenter{
        void getPushSetting();

        /**
         * Both values are passed unchanged to MessageSettingBiz.pushSetting.
         */
        void pushSetting(int pushSetting,int quanid);
    }

    interface View extends BaseView{
        void getPushSettingSuccess(boolean isSuccess, List<MessageSettingItemModel> MessageSettingItemList);

        void pushSettingSuccess(String message);
    }
}
