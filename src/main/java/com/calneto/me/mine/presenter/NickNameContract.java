/*
 * Declares the nickname change: a presenter call taking a nickName string and a view callback that
 * receives the BaseData reply.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.BaseView;
import com.calneto.lib_base.model.base.BaseData;

public interface NickNameContract {
    interface View extends BaseView {

        void onModifyNickName(boolean success, BaseData data);
    }

    interface Presenter {

        void modifyNickName(String nickName);
    }
}
