/*
 * Pairs a fingerprint-enable request, which takes a value and a key, with a View callback that
 * receives both back.
 */
package com.calneto.me.mine.presenter;

import com.calneto.lib_base.BaseView;

public interface OpenFingerContract {
    interface View extends BaseView{
        void onOpenFinger(boolean isSuccess, String value, String key);
    }
    interface Presenter {
        void openFinger(String value, String key);
    }
}
