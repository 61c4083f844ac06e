// Stand-in for the bundled support library's FragmentActivity, on the framework's Activity.
package android.support.v4.b;

import android.app.Activity;

public class m extends Activity {

    /** The fragment manager. */
    public q e() {
        // A new q is made on each call, while FragmentActivity returns the same manager every
        // time.
        return new q(getFragmentManager());
    }
}
