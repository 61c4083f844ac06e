/*
 * Displays the default magnetic-field sensor. a inflates the layout, binds the views, sets the
 * heading font, and writes the name, vendor, version, power, and the resolution and range in
 * microtesla, or a not-available status. m subscribes to the sensor at the UI rate and n
 * unsubscribes; in between, onSensorChanged writes the field strength on each axis. sensorManager
 * is assigned only in a, so m and n depend on a having run.
 */
package com.obverix.sensorxy;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.b.l;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class MagnetometerFragment extends l implements SensorEventListener {
    /**
     * Bound in a; the three value views are updated on each event, and the rest are written once.
     */
    TextView sensorNameView, availabilityView, xValueView, yValueView, zValueView, nameView, vendorView, versionView, powerView, resolutionView, maxRangeView;
    SensorManager sensorManager;
    /**
     * Null without a magnetic-field sensor; m does its own lookup and does not read this field.
     */
    Sensor sensor;

    public MagnetometerFragment() {

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.magnetometer, container, false);

        sensorNameView = (TextView) rootView.findViewById(R.id.sensorName);
        availabilityView = (TextView) rootView.findViewById(R.id.availability);
        xValueView = (TextView) rootView.findViewById(R.id.xValue);
        yValueView = (TextView) rootView.findViewById(R.id.yValue);
        zValueView = (TextView) rootView.findViewById(R.id.zValue);
        nameView = (TextView) rootView.findViewById(R.id.name);
        vendorView = (TextView) rootView.findViewById(R.id.vendor);
        versionView = (TextView) rootView.findViewById(R.id.version);
        powerView = (TextView) rootView.findViewById(R.id.power);
        resolutionView = (TextView) rootView.findViewById(R.id.resolution);
        maxRangeView = (TextView) rootView.findViewById(R.id.maxRange);

        Typeface font = Typeface.createFromAsset(g().getAssets(), "fonts/Quicksand-Regular.otf");
        sensorNameView.setTypeface(font);

        // Obtained from the object g() returns and kept in the field so m and n reuse it.
        sensorManager = (SensorManager) g().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        if (sensor != null) {
            availabilityView.setText("Status : Available");
            nameView.setText("Name : " + sensor.getName());
            vendorView.setText("Vendor : " + sensor.getVendor());
            versionView.setText("Version : " + sensor.getVersion());
            powerView.setText("Power : " + sensor.getPower() + " mA");
            resolutionView.setText("Resolution : " + sensor.getResolution() + " \u00B5T");
            maxRangeView.setText("Maximum Range : " + sensor.getMaximumRange() + " \u00B5T");
        } else {
            availabilityView.setText("Status : Not Available");
        }

        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        g().setTitle("Magnetometer");
    }

    @Override
    public void m() {
        super.m();
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        // SENSOR_DELAY_UI asks for a rate suited to on-screen updates rather than the fastest
        // rate.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void n() {
        super.n();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        // Skips events from any other sensor type before reading values[0..2].
        if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // Uses three decimals in the default locale, so 23.45678f is written as "23.457 µT".
            xValueView.setText(String.format("%1.3f", event.values[0]) + " \u00B5T");
            yValueView.setText(String.format("%1.3f", event.values[1]) + " \u00B5T");
            zValueView.setText(String.format("%1.3f", event.values[2]) + " \u00B5T");
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
