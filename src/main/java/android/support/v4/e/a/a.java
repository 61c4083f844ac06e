/*
 * Answers whether fingerprint hardware is present by picking one level-specific delegate in the
 * static block and routing every instance query through it. Instances only hold the Context given
 * to the factory a(Context), and a() passes that Context to the shared delegate. From API 23 the
 * delegate asks b; below that it answers false.
 */
package android.support.v4.e.a;

import android.content.Context;
import android.os.Build;

public final class a {
    /**
     * Shared by all instances and assigned only in the static initializer below.
     */
    static LevelDelegate delegate;
    private Context context;

    private static class Api23Delegate implements LevelDelegate {
        @Override
        public boolean a(Context context) {
            return android.support.v4.e.a.b.a(context);
        }
    }

    private static class BaseDelegate implements LevelDelegate {
        @Override
        public boolean a(Context context) {
            return false;
        }
    }

    private interface LevelDelegate {
        boolean a(Context context);
    }

    // Fingerprint hardware can only be queried from API 23 on.
    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            delegate = new Api23Delegate();
        } else {
            delegate = new BaseDelegate();
        }
    }

    private a(Context context) {
        this.context = context;
    }

    public static a a(Context context) {
        return new a(context);
    }

    public boolean a() {
        return delegate.a(this.context);
    }
}
