// Stand-in for the bundled support library's FragmentManager, on the framework's FragmentManager.
package android.support.v4.b;

import android.app.FragmentManager;

public class q {
    private final FragmentManager fragmentManager;

    q(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** Begins a transaction. */
    public v a() {
        return new v(fragmentManager.beginTransaction());
    }
}
