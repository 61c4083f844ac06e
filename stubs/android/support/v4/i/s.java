// Stand-in for the bundled support library's level delegate that q's Api14Delegate calls, on MenuItem's own methods.
package android.support.v4.i;

import android.view.MenuItem;

class s {

    static boolean a(MenuItem menuItem) {
        return menuItem.expandActionView();
    }

    static boolean b(MenuItem menuItem) {
        return menuItem.isActionViewExpanded();
    }
}
