// Stand-in for the bundled support library's ContextCompat permission check.
package android.support.v4.b;

import android.content.Context;
import android.os.Process;

public class a {

    /** PackageManager.PERMISSION_GRANTED when this process holds the permission. */
    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
