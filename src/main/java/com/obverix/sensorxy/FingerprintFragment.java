/*
 * Shows whether fingerprint hardware is usable. View creation inflates the layout, styles the
 * title and writes one status line from isFingerprintAvailable. From API 23 that check needs the
 * USE_FINGERPRINT permission and then asks FingerprintManager directly. Below 23 it goes through
 * the level-delegating class in android.support.v4.e.a.
 */
package com.obverix.sensorxy;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class FingerprintFragment extends android.support.v4.b.l {

    TextView sensorNameView, availabilityView;

    private boolean isFingerprintAvailable() {
        // Check sdk version. If M or above, use fingerprint manager from android.hardware.
        // Otherwise, use compat library to handle older devices without fingerprint support.
        boolean fingerprintAvailable = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = android.support.v4.b.a.a(g(), Manifest.permission.USE_FINGERPRINT);
            boolean permissionGranted = permissionCheck == PackageManager.PERMISSION_GRANTED;
            // Without the permission the manager is never consulted, so the result stays false
            // even when hardware exists.
            if (permissionGranted) {
                FingerprintManager fingerprintManager = g().getSystemService(FingerprintManager
                        .class);
                fingerprintAvailable = fingerprintManager != null && fingerprintManager.isHardwareDetected();
            }
        } else {
            // On these levels that class's static block picked BaseDelegate, whose a returns
            // false, so this branch reports no fingerprint.
            fingerprintAvailable = android.support.v4.e.a.a.a(g()).a();
        }
        return fingerprintAvailable;
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fingerprint, container, false);
        availabilityView = (TextView) view.findViewById(R.id.availability);
        sensorNameView = (TextView) view.findViewById(R.id.sensorName);

        Typeface myfont = Typeface
                .createFromAsset(g().getAssets(),
                        "fonts/Quicksand-Regular.otf");
        sensorNameView.setTypeface(myfont);

        if (isFingerprintAvailable()) {
            availabilityView.setText("Status : Available");
        } else {
            // One message covers both false cases: missing hardware or permission on API 23 and
            // later, and any device below API 23.
            availabilityView.setText("Status : Not Available or Android Version lower than Marshmallow.");
        }

        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        g().setTitle("Fingerprint");
    }

}
