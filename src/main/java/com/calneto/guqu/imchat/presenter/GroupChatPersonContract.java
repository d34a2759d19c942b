package com.calneto.guqu.imchat.presenter;

import com.calneto.guqu.imchat.model.GroupPersonBean;
import com.calneto.lib_base.BaseView;

import java.util.List;

/**
 * The full member list of a group and its presenter.
 */
public interface GroupChatPersonContract {

    interface View extends BaseView {
        void groupPerson(boolean success, List<GroupPersonBean> list);
    }

    interface Presenter {
        void getGroupPersonList(String group_id);
    }
}
