/*
 * Reports pin and unpin outcomes, each with a success flag, a numeric code and a message.
 */
package com.calneto.imsdk.listener;

public interface IMConversationSetTopListener {
    void onSetTop(boolean is_success, int code, String msg);
    void onRetTop(boolean is_success, int code, String msg);
}
