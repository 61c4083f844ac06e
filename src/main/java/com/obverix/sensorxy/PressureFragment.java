/*
 * Shows the device's default pressure sensor. The method a that takes an inflater builds the
 * pressure layout, binds its text views, looks up the sensor and fills in either its fixed details
 * or a not-available status. m registers this object as a listener and n unregisters it, while
 * onSensorChanged writes each reading into one text view. sensorManager is assigned only in that
 * inflating method, so it has to run before m or n.
 */
package com.obverix.sensorxy;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PressureFragment extends android.support.v4.b.l implements SensorEventListener {


    /**
     * Assigned in the inflating method a and then used by m and n, so it is null before that
     * method has run.
     */
    SensorManager sensorManager;
    /**
     * Null when the device has no pressure sensor; only the fixed detail texts depend on it.
     */
    Sensor sensor;

    TextView sensorNameText;
    TextView availabilityText;
    TextView nameText;
    TextView vendorText;
    TextView versionText;
    TextView powerText;
    TextView resolutionText;
    TextView maxRangeText;
    TextView pressureText;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(
                R.layout.pressure, container, false);

        sensorNameText = (TextView) rootView.findViewById(R.id.sensorName);
        availabilityText = (TextView) rootView.findViewById(R.id.availability);
        // The font is applied only to the heading view, and createFromAsset throws if the font
        // file is not in the assets.
        Typeface font = Typeface.createFromAsset(g().getAssets(), "fonts/Quicksand-Regular.otf");
        sensorNameText.setTypeface(font);
        nameText = (TextView) rootView.findViewById(R.id.name);
        vendorText = (TextView) rootView.findViewById(R.id.vendor);
        versionText = (TextView) rootView.findViewById(R.id.version);
        powerText = (TextView) rootView.findViewById(R.id.power);
        resolutionText = (TextView) rootView.findViewById(R.id.resolution);
        maxRangeText = (TextView) rootView.findViewById(R.id.maxRange);
        // The live pressure reading goes into the view with id steps.
        pressureText = (TextView) rootView.findViewById(R.id.steps);


        sensorManager = (SensorManager) g().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE);

        // Details are filled only when a sensor exists; otherwise only the status text changes and
        // the detail views keep their layout text.
        if (sensor != null) {
            availabilityText.setText("Status : Available");
            nameText.setText("Name : " + sensor.getName());
            vendorText.setText("Vendor : " + sensor.getVendor());
            versionText.setText("Version : " + sensor.getVersion());
            // The platform reports power in milliamperes and pressure resolution and range in
            // hectopascals.
            powerText.setText("Power : " + sensor.getPower() + " mA");
            resolutionText.setText("Resolution : " + sensor.getResolution() + " hPa");
            maxRangeText.setText("Maximum Range : " + sensor.getMaximumRange() + " hPa");
        }
        else {
            availabilityText.setText("Status : Not Available");
        }

        return rootView;

    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        g().setTitle("Ambient Pressure");
    }

    @Override
    public void m() {
        super.m();
        // The sensor is looked up again here rather than read from the field, and SENSOR_DELAY_UI
        // asks for a rate suited to screen updates.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void n() {
        super.n();
        // Removes this listener from every sensor it was registered with, pairing with the
        // registration in m.
        sensorManager.unregisterListener(this);
    }

    /**
     * Accuracy changes are ignored, so readings are shown the same whatever accuracy is reported.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the pressure in hPa, shown as the float's default string, e.g. 1013.25
        // gives Pressure : 1013.25 hPa.
        pressureText.setText("Pressure : " + String.valueOf(event.values[0]) + " hPa");
    }
}
