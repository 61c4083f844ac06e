package android.support.v4.e.a;

import android.content.Context;
import android.os.Build;

public final class a {
    /**
     * Set once in the static block below and shared by every instance.
     */
    static b a;
    private Context b_3;

    private static class a_2 implements b {
        @Override
        public boolean a(Context context) {
            return android.support.v4.e.a.b.a(context);
        }
    }

    private static class c implements b {
        @Override
        public boolean a(Context context) {
            // Levels below 23 always report no fingerprint hardware.
            return false;
        }
    }

    private interface b {
        boolean a(Context context);
    }

    // Fingerprint hardware can only be queried from API 23 on.
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            a = new a_2();
        } else {
            a = new c();
        }
    }

    private a(Context context) {
        this.b_3 = context;
    }

    public static a a(Context context) {
        return new a(context);
    }

    /**
     * Uses the level-specific check on the context given to a(Context).
     */
    public boolean a() {
        return a.a(this.b_3);
    }
}
