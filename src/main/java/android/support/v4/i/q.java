/*
 * Gives menu items action-view, show-as-action, action-provider and expand support across platform
 * levels. Each public static method first checks whether the item implements the support interface
 * b and, if so, calls it directly; otherwise it forwards to the delegate chosen once in the static
 * block. BaseDelegate changes nothing and returns the item, null or false. Api11Delegate forwards
 * the view and show-as-action calls to r, and Api14Delegate also sends the two boolean queries to
 * s. Setting a provider has no delegate path.
 */
package android.support.v4.i;

import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

public final class q {
    /**
     * Assigned in the static initializer below and read by the fallback path of the public
     * methods.
     */
    static LevelDelegate delegate;

    /**
     * Keeps Api11Delegate's delegation to r and overrides only the two boolean queries, which go
     * to s.
     */
    static class Api14Delegate extends Api11Delegate {
        @Override
        public boolean b(MenuItem menuItem) {
            return s.a(menuItem);
        }

        @Override
        public boolean c(MenuItem menuItem) {
            return s.b(menuItem);
        }
    }

    /**
     * Forwards the action-view and show-as-action calls to r and answers false to both boolean
     * queries, which only Api14Delegate overrides.
     */
    static class Api11Delegate implements LevelDelegate {
        @Override
        public MenuItem a(MenuItem menuItem, View view) {
            return r.a(menuItem, view);
        }

        @Override
        public View a(MenuItem menuItem) {
            return r.a(menuItem);
        }

        @Override
        public void a(MenuItem menuItem, int i) {
            r.a(menuItem, i);
        }

        @Override
        public MenuItem b(MenuItem menuItem, int i) {
            return r.b(menuItem, i);
        }

        @Override
        public boolean b(MenuItem menuItem) {
            return false;
        }

        @Override
        public boolean c(MenuItem menuItem) {
            return false;
        }
    }

    /**
     * Fallback contract for items that are not b; each method mirrors the public static method of
     * q with the same name and parameter types.
     */
    interface LevelDelegate {
        boolean b(MenuItem menuItem);

        View a(MenuItem menuItem);

        boolean c(MenuItem menuItem);

        MenuItem a(MenuItem menuItem, View view);

        MenuItem b(MenuItem menuItem, int i);

        void a(MenuItem menuItem, int i);
    }

    /**
     * Used below level 11: setters hand back the same item untouched, the getter returns null and
     * both queries return false.
     */
    static class BaseDelegate implements LevelDelegate {
        @Override
        public MenuItem a(MenuItem menuItem, View view) {
            return menuItem;
        }

        @Override
        public View a(MenuItem menuItem) {
            return null;
        }

        @Override
        public void a(MenuItem menuItem, int i) {
        }

        @Override
        public MenuItem b(MenuItem menuItem, int i) {
            return menuItem;
        }

        @Override
        public boolean b(MenuItem menuItem) {
            return false;
        }

        @Override
        public boolean c(MenuItem menuItem) {
            return false;
        }
    }

    /**
     * Listener type accepted by b's a(q.e); each of its two methods receives the MenuItem and
     * returns a boolean.
     */
    public interface e {
        boolean a(MenuItem menuItem);

        boolean b(MenuItem menuItem);
    }

    // Pick the implementation for the running platform level.
    static {
        // Levels are tested from highest down, so 14 must come before 11. Swapping them would give
        // level 14 devices Api11Delegate instead of Api14Delegate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            delegate = new Api14Delegate();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            delegate = new Api11Delegate();
        } else {
            delegate = new BaseDelegate();
        }
    }

    /**
     * Only b items can take a provider. Any other item, including null, since instanceof is false
     * for null, gets a logged warning and is returned unchanged.
     */
    public static MenuItem a(MenuItem menuItem, android.support.v4.i.e provider) {
        if (menuItem instanceof android.support.v4.f.a.b) {
            return ((android.support.v4.f.a.b) menuItem).a(provider);
        }
        Log.w("MenuItemCompat", "setActionProvider: item does not implement SupportMenuItem; ignoring");
        return menuItem;
    }

    /**
     * Example: on a level 14 device a plain MenuItem reaches Api14Delegate, which inherits
     * Api11Delegate's call to r.a(menuItem, view). A b item skips the delegate and calls its own
     * setActionView.
     */
    public static MenuItem a(MenuItem menuItem, View view) {
        return menuItem instanceof android.support.v4.f.a.b ? ((android.support.v4.f.a.b) menuItem).setActionView(view) : delegate.a(menuItem, view);
    }

    /**
     * Uses the same dispatch as the setter, so for a plain item below level 11 the result is null.
     */
    public static View a(MenuItem menuItem) {
        return menuItem instanceof android.support.v4.f.a.b ? ((android.support.v4.f.a.b) menuItem).getActionView() : delegate.a(menuItem);
    }

    /**
     * Returns nothing, so below level 11 the call on a plain item has no effect.
     */
    public static void a(MenuItem menuItem, int i) {
        if (menuItem instanceof android.support.v4.f.a.b) {
            ((android.support.v4.f.a.b) menuItem).setShowAsAction(i);
        } else {
            delegate.a(menuItem, i);
        }
    }

    /**
     * Resource-id variant of the action-view setter: the int goes to setActionView(int) on b
     * items, or to delegate.b(menuItem, i) otherwise.
     */
    public static MenuItem b(MenuItem menuItem, int i) {
        return menuItem instanceof android.support.v4.f.a.b ? ((android.support.v4.f.a.b) menuItem).setActionView(i) : delegate.b(menuItem, i);
    }

    /**
     * For a plain item only Api14Delegate can give an answer other than false, through s.a; below
     * level 14 this returns false without touching the item.
     */
    public static boolean b(MenuItem menuItem) {
        return menuItem instanceof android.support.v4.f.a.b ? ((android.support.v4.f.a.b) menuItem).expandActionView() : delegate.b(menuItem);
    }

    /**
     * Plain items below level 14 report false, since both BaseDelegate and Api11Delegate return
     * it.
     */
    public static boolean c(MenuItem menuItem) {
        return menuItem instanceof android.support.v4.f.a.b ? ((android.support.v4.f.a.b) menuItem).isActionViewExpanded() : delegate.c(menuItem);
    }
}
