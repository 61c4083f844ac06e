// Stand-in for the bundled support library's level delegate that q's Api11Delegate calls, on MenuItem's own methods.
package android.support.v4.i;

import android.view.MenuItem;
import android.view.View;

class r {

    static MenuItem a(MenuItem menuItem, View view) {
        return menuItem.setActionView(view);
    }

    static View a(MenuItem menuItem) {
        return menuItem.getActionView();
    }

    static void a(MenuItem menuItem, int actionEnum) {
        menuItem.setShowAsAction(actionEnum);
    }

    static MenuItem b(MenuItem menuItem, int resId) {
        return menuItem.setActionView(resId);
    }
}
