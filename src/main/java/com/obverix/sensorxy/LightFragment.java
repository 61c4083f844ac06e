/*
 * Inflates the light layout, binds its views, and shows the default light sensor's name, vendor,
 * version, power, resolution and maximum range in lux, or a not-available status. m registers for
 * light events at the UI rate, n unregisters, and each event replaces the illuminance line. a must
 * run before m and n because a is where sensorManager is assigned.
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

/**
 * Shows the light sensor's fixed properties and the live illuminance, which is written to
 * illuminanceView.
 */
public class LightFragment extends l implements SensorEventListener {
    /**
     * Bound in a; the property rows are written once, while illuminanceView changes with every
     * event.
     */
    TextView sensorNameView, availabilityView, illuminanceView, nameView, vendorView, versionView, powerView, resolutionView, maxRangeView;
    SensorManager sensorManager;
    Sensor sensor;

    public LightFragment() {

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.light, container, false);

        sensorNameView = (TextView) rootView.findViewById(R.id.sensorName);
        availabilityView = (TextView) rootView.findViewById(R.id.availability);

        Typeface font = Typeface.createFromAsset(g().getAssets(), "fonts/Quicksand-Regular.otf");
        sensorNameView.setTypeface(font);

        nameView = (TextView) rootView.findViewById(R.id.name);
        vendorView = (TextView) rootView.findViewById(R.id.vendor);
        versionView = (TextView) rootView.findViewById(R.id.version);
        powerView = (TextView) rootView.findViewById(R.id.power);
        resolutionView = (TextView) rootView.findViewById(R.id.resolution);
        maxRangeView = (TextView) rootView.findViewById(R.id.maxRange);
        // The lookup uses R.id.steps, so the light layout must define a view with that id.
        illuminanceView = (TextView) rootView.findViewById(R.id.steps);

        sensorManager = (SensorManager) g().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);

        // When no light sensor exists, only the status line is written; the illuminance line is
        // only ever updated by events.
        if (sensor != null) {
            availabilityView.setText("Status : Available");
            nameView.setText("Name : " + sensor.getName());
            vendorView.setText("Vendor : " + sensor.getVendor());
            versionView.setText("Version : " + sensor.getVersion());
            powerView.setText("Power : " + sensor.getPower() + " mA");
            resolutionView.setText("Resolution : " + sensor.getResolution() + " lx");
            maxRangeView.setText("Maximum Range : " + sensor.getMaximumRange() + " lx");
        } else {
            availabilityView.setText("Status : Not Available");
        }

        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        g().setTitle("Light");
    }

    @Override
    public void m() {
        super.m();
        // Looks the sensor up again with the same light type instead of using the sensor field.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void n() {
        super.n();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // There is no type check here, since m registers only for the light sensor. String.valueOf
        // keeps the float's full form, so 120.5f shows as "Illuminance : 120.5 lx".
        illuminanceView.setText("Illuminance : " + String.valueOf(event.values[0]) + " lx");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
