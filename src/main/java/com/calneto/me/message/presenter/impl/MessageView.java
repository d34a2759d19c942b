/*
 * Gives each MessageContract.View callback declared here an empty body. Message list results,
 * group results, the read-all message, loading toggles and errors passed to an instance are
 * accepted and have no effect.
 */
package com.calneto.me.message.presenter.impl;

import com.calneto.me.message.model.MessageGroupItemModel;
import com.calneto.me.message.model.MessageItemModel;
import com.calneto.me.message.presenter.MessageContract;

import java.util.List;

public class MessageView implements MessageContract.View{
    @Override
    public void getMessageListSuccess(boolean isSuccess, List<MessageItemModel> list) {

    }

    @Override
    public void messageGroupSuccess(boolean isSuccess, List<MessageGroupItemModel> list) {

    }

    @Override
    public void allLookMessage(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showError(long errorCode, String errorMsg) {

    }
}
