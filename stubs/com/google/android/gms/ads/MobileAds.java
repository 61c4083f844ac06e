// Stand-in for the ads SDK's MobileAds: there is no ad service here, so starting it does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    /** Initializes the ads SDK with the app id. */
    public static void a(Context context, String applicationId) {
    }
}
