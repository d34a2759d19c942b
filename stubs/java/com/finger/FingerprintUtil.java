// Stand-in for the com.finger fingerprint helper's FingerprintUtil (not served by any registry):
// hands the checks to androidx's FingerprintManagerCompat, so only the device can pass them.
package com.finger;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

public class FingerprintUtil {
    private static FingerprintUtil instance;

    private final Context context;
    private final FingerprintManagerCompat manager;
    private CancellationSignal cancellationSignal;
    private FingerListener listener;

    private FingerprintUtil(Context context) {
        this.context = context.getApplicationContext();
        manager = FingerprintManagerCompat.from(this.context);
    }

    public static synchronized FingerprintUtil getInstance(Context context) {
        if (instance == null) {
            instance = new FingerprintUtil(context);
        }
        return instance;
    }

    public boolean checkSDKVersion() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public boolean hasPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasDevice() {
        return manager.isHardwareDetected();
    }

    public boolean hasFinger() {
        return manager.hasEnrolledFingerprints();
    }

    public void startListening(FingerListener listener) {
        cancelListening();
        this.listener = listener;
        cancellationSignal = new CancellationSignal();
        listener.onStartListening();
        try {
            manager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                    listener.onSuccess(result);
                }

                @Override
                public void onAuthenticationFailed() {
                    listener.onFail(true, "识别失败");
                }

                @Override
                public void onAuthenticationError(int errMsgId, CharSequence errString) {
                    listener.onAuthenticationError(errMsgId, errString);
                }

                @Override
                public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
                    listener.onAuthenticationHelp(helpMsgId, helpString);
                }
            }, null);
        } catch (SecurityException e) {
            listener.onFail(false, e.getMessage());
        }
    }

    public void cancelListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
            listener.onStopListening();
        }
    }

    public void destory() {
        cancelListening();
        listener = null;
        instance = null;
    }
}
