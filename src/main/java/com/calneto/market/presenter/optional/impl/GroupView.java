/*
 * Gives empty bodies for the group-management view callbacks, from adding, deleting, sorting and
 * renaming groups to loading and errors, so a subclass overrides only what it needs and the rest
 * do nothing.
 */
package com.calneto.market.presenter.optional.impl;

import com.calneto.market.model.optional.OptionalGroupItemModel;
import com.calneto.market.presenter.optional.GroupContract;

import java.util.List;

public abstract class GroupView implements GroupContract.View {
    @Override
    public void addGroupSuccess(boolean isSuccess,int currentGroupID) {

    }

    @Override
    public void deleteGroupSuccess(boolean isSuccess) {

    }

    @Override
    public void editGroupStockSuccess(String value) {

    }

    @Override
    public void sortGroupSuccess(boolean isSuccess) {

    }

    @Override
    public void groupListSuccess(boolean isSuccess, List<OptionalGroupItemModel> list) {

    }

    @Override
    public void updateGroupNameSuccess(boolean isSuccess) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * statusCode is a long, so int status codes widen to it without a cast.
     */
    @Override
    public void showError(long statusCode, String errorMsg) {

    }
}
