/*
 * Gives every MasterLiveRoomOnclickListner callback an empty body, so a subclass overrides only
 * the ones it needs and the rest do nothing.
 */
package com.calneto.lib_base_gxs.interfaces;

import android.view.View;

import com.calneto.lib_base_gxs.model.MasterLive;

public abstract class MasterLiveRoomImpListner implements MasterLiveRoomOnclickListner {

    @Override
    public void transpondLiveDetail(MasterLive.LiveEntity liveEntity) {

    }

    @Override
    public void transpondClick(MasterLive.LiveEntity liveEntity,View view) {

    }
}
