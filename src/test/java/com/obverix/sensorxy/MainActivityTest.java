/*
 * Robolectric tests of MainActivity's start screen, drawer, back handling and options menu, plus
 * static helpers that ScreensTest and SupportLibraryTest reuse. start() builds and resumes the
 * activity and drains the main looper so its first fragment is in place. choose() opens the drawer
 * with the toolbar's navigation button, clicks the row with the given title and drains the looper
 * again so the new fragment is committed. text() reads a TextView inside content_frame, and
 * drawerOpen() asks the DrawerLayout whether the start drawer is shown.
 */
package com.obverix.sensorxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the drawer with the toolbar's button and chooses the item with this title. */
    static void choose(MainActivity activity, String title) {
        // The navigation button is found by its content description, which reads
        // navigation_drawer_open only while the drawer is closed, so choose() expects a closed
        // drawer.
        clickText(activity.findViewById(R.id.toolbar), activity.getString(R.string.navigation_drawer_open));
        clickText(activity.findViewById(R.id.nav_view), title);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void clickText(View parent, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches a case-insensitive substring of the text or content
        // description. The size check therefore fails, with the text as its message, when the
        // label is missing or matches more than one view.
        parent.findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }

    static String text(MainActivity activity, int id) {
        // Searching under content_frame keeps views outside the current fragment from matching. A
        // view that is not a TextView makes the cast throw.
        return ((TextView) activity.findViewById(R.id.content_frame).findViewById(id)).getText().toString();
    }

    static boolean drawerOpen(MainActivity activity) {
        return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).g(Gravity.START);
    }

    @Test
    public void startsWithTheAccelerometerScreenAndTheDrawerClosed() {
        MainActivity activity = start();

        assertEquals("Accelerometer", activity.getTitle().toString());
        assertEquals("Accelerometer", text(activity, R.id.sensorName));
        // The Robolectric host has no accelerometer unless one is added, so the first screen
        // reports it unavailable.
        assertEquals("Status : Not Available", text(activity, R.id.availability));
        assertFalse(drawerOpen(activity));
    }

    @Test
    public void drawerButtonOpensTheDrawerAndAChosenItemOpensItsScreen() {
        MainActivity activity = start();
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);

        clickText(toolbar, activity.getString(R.string.navigation_drawer_open));
        assertTrue(drawerOpen(activity));
        // nav_view's first child is the column of menu rows, so 12 is the number of items in the
        // drawer menu.
        assertEquals(12, ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.nav_view)).getChildAt(0)).getChildCount());
        assertEquals(activity.getString(R.string.navigation_drawer_close), toolbar.getNavigationContentDescription());

        clickText(activity.findViewById(R.id.nav_view), "Gyroscope");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Gyroscope", activity.getTitle().toString());
        assertEquals("Gyroscope", text(activity, R.id.sensorName));
        assertFalse(drawerOpen(activity));
    }

    @Test
    public void backClosesTheDrawerThenTheExitDialogDownloadsOrExits() throws Exception {
        MainActivity activity = start();
        clickText(activity.findViewById(R.id.toolbar), activity.getString(R.string.navigation_drawer_open));
        // The first back press only closes the open drawer; no dialog is shown yet.
        activity.onBackPressed();
        assertFalse(drawerOpen(activity));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // Without the store app, Download only closes the dialog.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.download).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        // Registering a launcher activity for this package makes the store look installed to the
        // package manager.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        packageManager.addActivityIfNotPresent(store);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(store, launcher);

        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.download).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName("com.android.vending",
                "com.google.android.finsky.activities.LaunchUrlHandlerActivity"), started.getComponent());
        // The Download button is expected to start an explicit store component with a market
        // details URI for the listed package id.
        assertEquals(Uri.parse("market://details?id=com.example.vrbenchmark"), started.getData());
        assertFalse(dialog.isShowing());

        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void optionsMenuItemOpensCredits() {
        MainActivity activity = start();

        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_settings, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Credits.class.getName(), started.getComponent().getClassName());

        Credits credits = Robolectric.buildActivity(Credits.class, started).setup().get();
        ArrayList<View> found = new ArrayList<>();
        credits.getWindow().getDecorView().findViewsWithText(found, "Font: Quicksand", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
    }
}
