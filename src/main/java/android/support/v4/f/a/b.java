/*
 * Extends MenuItem with action-view and provider support. q checks for this type and calls these
 * methods directly, and falls back to its level delegates for plain MenuItems.
 */
package android.support.v4.f.a;

import android.support.v4.i.e;
import android.support.v4.i.q;
import android.view.MenuItem;
import android.view.View;

public interface b extends MenuItem {
    @Override
    boolean collapseActionView();

    @Override
    boolean expandActionView();

    e a();

    @Override
    View getActionView();

    @Override
    boolean isActionViewExpanded();

    @Override
    MenuItem setActionView(int i);

    @Override
    MenuItem setActionView(View view);

    b a(q.e listener);

    b a(e provider);

    @Override
    void setShowAsAction(int i);

    @Override
    MenuItem setShowAsActionFlags(int i);
}
