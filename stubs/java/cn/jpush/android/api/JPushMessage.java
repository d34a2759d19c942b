// Stand-in for the JPush SDK's JPushMessage (not served by any registry): the result of an alias or
// tag operation.
package cn.jpush.android.api;

public class JPushMessage {
    private int errorCode;

    public int getErrorCode() {
        return errorCode;
    }
}
