/*
 * Callbacks for a MasterLive.LiveEntity: one receives only the entity, the other also the clicked
 * View.
 */
package com.calneto.lib_base_gxs.interfaces;

import android.view.View;

import com.calneto.lib_base_gxs.model.MasterLive;

public interface MasterLiveRoomOnclickListner {

    void transpondLiveDetail(MasterLive.LiveEntity liveEntity);

    void transpondClick(MasterLive.LiveEntity liveEntity, View view);
}
