/*
 * Hosts the navigation drawer and swaps one sensor fragment at a time into R.id.content_frame.
 * onCreate builds the toolbar and drawer toggle, creates three interstitials with one request
 * each, loads them, attaches their listeners and finally opens the first menu's fragment. Every
 * drawer choice goes through showMenuFragment. For items 4, 8 and 12, when a() on the matching
 * interstitial returns true, b() is called on it and no fragment is made there; the fragment is
 * instead committed from that interstitial's listener. Back either acts on the drawer or shows an
 * exit dialog whose buttons can leave the activity.
 */
package com.obverix.sensorxy;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.b.v;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * One interstitial per ad-gated menu item, each paired with the request field of the same
     * number below; the listeners reuse those requests.
     */
    InterstitialAd interstitialMenu4, interstitialMenu8, interstitialMenu12;
    AdRequest adRequestMenu4, adRequestMenu8, adRequestMenu12;
    int currentNavIndex = 0;
    /**
     * Written only by the ad listeners, holding the fragment they commit; showMenuFragment uses a
     * local variable instead.
     */
    android.support.v4.b.l currentFragment = null;

    /**
     * Creates a new fragment for the chosen id, commits it into content_frame through a
     * transaction from e().a(), then calls f(Gravity.START) on the drawer. An id matching no
     * branch leaves fragment null, so nothing is committed.
     */
    private void showMenuFragment(int id) {

        android.support.v4.b.l fragment = null;

        // Menus 4, 8 and 12 show an interstitial first when one is loaded;
        // its listener then opens the fragment.
        if (id == R.id.nav_menu1) {
            fragment = new AccelerometerFragment();
        } else if (id == R.id.nav_menu2) {
            fragment = new GyroscopeFragment();
        } else if (id == R.id.nav_menu3) {
            fragment = new ProximityFragment();
        } else if (id == R.id.nav_menu4) {
            // Example: choosing menu 4 while a() is true calls b() and leaves fragment null, so
            // the commit below is skipped; with a() false the MagnetometerFragment is committed
            // straight away.
            if (interstitialMenu4.a()) {
                interstitialMenu4.b();
            } else {
                fragment = new MagnetometerFragment();
            }
        } else if (id == R.id.nav_menu5) {
            fragment = new GravityFragment();
        } else if (id == R.id.nav_menu6) {
            fragment = new LinearAccelerationFragment();
        } else if (id == R.id.nav_menu7) {
            fragment = new RotationVectorFragment();
        } else if (id == R.id.nav_menu8) {
            if (interstitialMenu8.a()) {
                interstitialMenu8.b();
            } else {
                fragment = new PedometerFragment();
            }
        } else if (id == R.id.nav_menu9) {
            fragment = new LightFragment();
        } else if (id == R.id.nav_menu10) {
            fragment = new PressureFragment();
        } else if (id == R.id.nav_menu11) {
            fragment = new FingerprintFragment();
        } else if (id == R.id.nav_menu12) {
            if (interstitialMenu12.a()) {
                interstitialMenu12.b();
            } else {
                fragment = new TemperatureFragment();
            }
        }

        // Null here means either an interstitial took over or the id matched no branch; the drawer
        // call below runs in both cases.
        if (fragment != null) {
            v transaction = e().a();
            transaction.a(R.id.content_frame, fragment);
            transaction.a();
        }
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.f(Gravity.START);
    }

    /**
     * The download button dismisses the dialog after starting the market intent, if the store app
     * is installed. The exit button dismisses the dialog and finishes the activity.
     */
    public void showExitDialog(Activity activity) {
        // A new dialog is built each time this runs, shown without a title bar using
        // R.layout.exitdialog.
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.exitdialog);
        Button downloadButton = (Button) dialog.findViewById(R.id.download);
        Button exitButton = (Button) dialog.findViewById(R.id.exit);
        downloadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.android.vending");
                // Null when the store app is not installed; then the dialog only closes.
                if (launchIntent != null) {
                    launchIntent.setComponent(new ComponentName("com.android.vending", "com.google.android.finsky.activities.LaunchUrlHandlerActivity"));
                    launchIntent.setData(Uri.parse("market://details?id=com.example.vrbenchmark"));
                    startActivity(launchIntent);
                }
                dialog.dismiss();
            }
        });

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before finish() so its window is not left attached to an
                // activity that is finishing.
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returns true whatever showMenuFragment did, marking the item as handled.
        int id = item.getItemId();
        showMenuFragment(id);
        return true;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // When drawer.g(Gravity.START) is true, the same f(Gravity.START) call that ends
        // showMenuFragment is made. Otherwise the exit dialog appears; super.onBackPressed is
        // never called, so only the dialog's exit button finishes the activity from Back.
        if (drawer.g(Gravity.START)) {
            drawer.f(Gravity.START);
        } else {
            showExitDialog(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        MobileAds.a(this, "YOUR_ADMOB_APP_ID");

        interstitialMenu4 = new InterstitialAd(this);
        interstitialMenu4.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");

        interstitialMenu8 = new InterstitialAd(this);
        interstitialMenu8.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");

        interstitialMenu12 = new InterstitialAd(this);
        interstitialMenu12.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_3");

        // Each interstitial keeps its own request object, so its listener can call loadAd again
        // with the same request.
        adRequestMenu4 = new AdRequest.Builder().a();
        adRequestMenu8 = new AdRequest.Builder().a();
        adRequestMenu12 = new AdRequest.Builder().a();

        interstitialMenu4.loadAd(adRequestMenu4);
        interstitialMenu8.loadAd(adRequestMenu8);
        interstitialMenu12.loadAd(adRequestMenu12);

        // Each interstitial's callback loads the next ad and opens its fragment.
        interstitialMenu4.setAdListener(new AdListener() {
            @Override
            public void a() {
                super.a();
                currentFragment = new MagnetometerFragment();
                interstitialMenu4.loadAd(adRequestMenu4);
                if (currentFragment != null) {
                    v transaction = MainActivity.this.e().a();
                    transaction.a(R.id.content_frame, currentFragment);
                    // Unlike showMenuFragment, this transaction ends with b() rather than a().
                    transaction.b();
                    DrawerLayout drawer = (DrawerLayout) MainActivity.this.findViewById(R.id.drawer_layout);
                    drawer.f(Gravity.START);
                }
            }
        });

        interstitialMenu8.setAdListener(new AdListener() {
            @Override
            public void a() {
                super.a();
                // Overwrites whatever fragment an earlier listener stored in currentFragment.
                currentFragment = new PedometerFragment();
                interstitialMenu8.loadAd(adRequestMenu8);
                if (currentFragment != null) {
                    v transaction = MainActivity.this.e().a();
                    transaction.a(R.id.content_frame, currentFragment);
                    transaction.b();
                    DrawerLayout drawer = (DrawerLayout) MainActivity.this.findViewById(R.id.drawer_layout);
                    drawer.f(Gravity.START);
                }
            }
        });

        // Same pattern as menu 4, for the temperature fragment.
        interstitialMenu12.setAdListener(new AdListener() {
            @Override
            public void a() {
                super.a();
                currentFragment = new TemperatureFragment();
                interstitialMenu12.loadAd(adRequestMenu12);
                if (currentFragment != null) {
                    v transaction = MainActivity.this.e().a();
                    transaction.a(R.id.content_frame, currentFragment);
                    transaction.b();
                    DrawerLayout drawer = (DrawerLayout) MainActivity.this.findViewById(R.id.drawer_layout);
                    drawer.f(Gravity.START);
                }
            }
        });

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle is set as the drawer listener, and then a() is called on it.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.a();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
        // Runs on every onCreate, including recreation, so the accelerometer screen is committed
        // each time the activity is built.
        showMenuFragment(R.id.nav_menu1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates R.menu.main; returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Only action_settings is handled here, by starting Credits; other ids go to the
        // superclass, whose result is returned.
        if (id == R.id.action_settings) {
            Intent i = new Intent(MainActivity.this, Credits.class);
            startActivity(i);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
