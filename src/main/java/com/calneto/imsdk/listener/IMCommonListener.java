/*
 * Single callback that receives newly arrived messages as one list per call.
 */
package com.calneto.imsdk.listener;

import com.calneto.imsdk.database.table.IMMessage;

import java.util.List;

public interface IMCommonListener {

    void onRecevieNewMessage(List<IMMessage> imMessage);
}
