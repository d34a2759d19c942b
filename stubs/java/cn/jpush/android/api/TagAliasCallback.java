// Stand-in for the JPush SDK's TagAliasCallback (not served by any registry): the result of an
// alias or tag call.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
