/*
 * Declares the second password-change step: a call taking a code and a cashkey string, and a view
 * callback that receives the BaseData reply.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.lib_base.model.base.BaseData;

public interface ModifyPasswordStepTwoContract {
    interface View extends BaseView {
        void onModifyPasswordStepTwo(boolean success, BaseData data);
    }

    interface Presenter {
        void modifyPasswordStepTwo(String code,String cashkey);
    }
}
