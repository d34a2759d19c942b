// Stand-in for the com.finger fingerprint helper's FingerListener (not served by any registry): the
// steps and outcome of a fingerprint check.
package com.finger;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

public interface FingerListener {
    void onStartListening();

    void onStopListening();

    void onSuccess(FingerprintManagerCompat.AuthenticationResult result);

    void onFail(boolean isNormal, String msg);

    void onAuthenticationError(int errMsgId, CharSequence errString);

    void onAuthenticationHelp(int helpMsgId, CharSequence helpString);
}
