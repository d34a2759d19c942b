/*
 * Gives every HeGuiContract.View callback an empty body. Callers can then subclass it anonymously
 * and override only the callbacks they need, as HeGuiVideoCheckUtil does for the video info and
 * status results.
 */
package com.calneto.hegui.presenter.impl;

import com.calneto.hegui.model.IDCardTypeModel;
import com.calneto.hegui.presenter.HeGuiContract;
import com.calneto.lib_base.model.base.BaseLongData;

public class HeGuiView implements HeGuiContract.View {
  /**
   * 开始播放人脸识别视频回调
   *
   * @param baseData
   */
  @Override
  public void authenticationVideoInfoSuccess(BaseLongData baseData) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void dismissLoading() {

  }

  @Override
  public void showError(long code, String msg) {

  }

  @Override
  public void rejectOffHookSuccess() {

  }

  @Override
  public void getIDCardType(IDCardTypeModel data) {

  }

  /**
   * 人脸识别状态回调
   *
   * @param status
   */
  @Override
  public void checkVideoStatusSuccess(int status) {

  }
}
