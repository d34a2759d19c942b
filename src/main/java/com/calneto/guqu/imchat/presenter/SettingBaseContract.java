/*
 * Declares two setting calls that share one signature: a tag id, a chat id and an integer status.
 */
package com.calneto.guqu.imchat.presenter;

public interface SettingBaseContract {
    void disturbSet(String tag_id, String chat_id, final int status);
    void topSet(String tag_id, String chat_id, final int status);
}
