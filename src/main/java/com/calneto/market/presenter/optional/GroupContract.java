/*
 * Contract between the custom-group screen and GroupPresenter: presenter methods start create,
 * rename, delete, reorder and membership requests, and each success callback gets the result.
 * GroupPresenter passes true for every toTop, except deleteGroupSuccess, which gets true only when
 * the delete type was 0.
 */
package com.calneto.market.presenter.optional;

import com.calneto.market.model.optional.OptionalGroupItemModel;
import com.calneto.market.presenter.BaseView;

import java.util.List;

public interface GroupContract {

    public static interface View extends BaseView {

        public void groupListSuccess(boolean toTop, List<OptionalGroupItemModel> list);
        public void addGroupSuccess(boolean toTop, int gid);
        public void updateGroupNameSuccess(boolean toTop);
        public void deleteGroupSuccess(boolean toTop);
        public void sortGroupSuccess(boolean toTop);
        public void editGroupStockSuccess(String msg);
    }

    public static interface presenter {
        public void getGroupList();
        public void getCheckStockGroupList(String stockCode);
        public void editGroupStock(String stockCode,String groupIds);
        public void addGroup(String groupName);
        public void updateGroupName(int gid,String groupName);
        public void deleteGroup(int gid,int type);
        public void sortGroup(int groupType,String groupSort);
    }
}
