/*
 * Links the after-sale request, which takes no arguments, to the view callback that receives the
 * unwrapped AfterSaleModel.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.me.mine.model.AfterSaleModel;

public interface AfterSaleContract {
    interface View extends BaseView {
        void onPhoneWxInfo(boolean success, AfterSaleModel data);
    }

    interface Presenter {
        void getPhoneWxInfo();
    }
}
