/*
 * Declares the two calls of the first password-change step, one requesting a code for a mobile
 * number and one submitting a code, with a view callback for each result.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.lib_base.model.base.BaseData;
import com.calneto.me.mine.model.ModifyPasswordModel;

public interface ModifyPasswordContract {
    interface View extends BaseView {

        void onGetCode(boolean success, BaseData data);
        void onModifyPassword(boolean success, ModifyPasswordModel data);
    }

    interface Presenter {

        void getCode(String mobile);
        void modifyPassword(String code);
    }
}
