/*
 * Calls q's static methods on a real toolbar MenuItem and on a proxy support item, and calls
 * android.support.v4.e.a.a.a(context).a() with and without the fingerprint feature. Each test
 * asserts on what these calls return and what reaches the items.
 */
package com.obverix.sensorxy;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.support.v4.i.e;
import android.support.v4.i.q;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class SupportLibraryTest {

    @Test
    public void menuItemCompatWorksOnAFrameworkItem() {
        MainActivity activity = MainActivityTest.start();
        MenuItem item = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_settings);

        View view = new View(activity);
        assertSame(item, q.a(item, view));
        // Expects the view set on the previous line to be returned.
        assertSame(view, q.a(item));
        assertSame(item, q.b(item, R.layout.exitdialog));
        // Expects the item's action view to hold the exitdialog layout afterwards, so its download
        // button can be found there.
        assertNotNull(q.a(item).findViewById(R.id.download));

        assertFalse(q.c(item));
        // The framework only expands an action view whose item has
        // SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW, so that flag is set before the expansion checked
        // next.
        q.a(item, MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        assertTrue(q.b(item));
        assertTrue(item.isActionViewExpanded());
        assertTrue(q.c(item));
    }

    @Test
    public void actionProviderGoesOnlyToSupportMenuItems() {
        // e is abstract, so an empty anonymous subclass serves as the provider.
        e provider = new e() {
        };
        MenuItem item = ((Toolbar) MainActivityTest.start().findViewById(R.id.toolbar)).getMenu().getItem(0);
        assertSame(item, q.a(item, provider));

        final Object[] handed = new Object[1];
        // The proxy stores the first argument of any call and returns itself, so the test can see
        // what q passed to the item; a call with no arguments would throw.
        MenuItem supportItem = (MenuItem) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{android.support.v4.f.a.b.class}, (proxy, method, args) -> {
                    handed[0] = args[0];
                    return proxy;
                });
        assertSame(supportItem, q.a(supportItem, provider));
        assertSame(provider, handed[0]);
    }

    @Test
    public void fingerprintCompatNeedsTheFeatureAndDetectedHardware() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager fingerprint = Shadow.extract(context.getSystemService(FingerprintManager.class));
        // Detected hardware stays on throughout, so only the system feature differs between the
        // two checks.
        fingerprint.setIsHardwareDetected(true);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, false);
        assertFalse(android.support.v4.e.a.a.a(context).a());

        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        assertTrue(android.support.v4.e.a.a.a(context).a());
    }
}
