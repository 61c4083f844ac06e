/*
 * Reports fingerprint hardware on API 23 and later. b fetches the FingerprintManager only when the
 * fingerprint feature is advertised, and a treats a missing manager as no hardware.
 */
package android.support.v4.e.a;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.M)
public final class b {
    public static boolean a(Context context) {
        FingerprintManager fingerprintManager = b(context);
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    /**
     * Returns null without requesting the service when the feature flag is absent, so a then
     * yields false.
     */
    private static FingerprintManager b(Context context) {
        return context.getPackageManager().hasSystemFeature("android.hardware.fingerprint") ? context.getSystemService(FingerprintManager.class) : null;
    }
}
