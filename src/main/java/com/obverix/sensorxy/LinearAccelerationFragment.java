/*
 * Displays the default linear-acceleration sensor. a inflates the layout, binds the views, styles
 * the heading, and fills in the fixed properties in m/s2, or writes a not-available status. m
 * subscribes at the UI rate and n unsubscribes, and onSensorChanged writes each axis as styled
 * text with a superscript exponent. Every method after a uses sensorManager, which only a assigns.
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
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class LinearAccelerationFragment extends l implements SensorEventListener {
    /**
     * Set in a; the x, y and z views receive styled text, and the others receive plain strings.
     */
    TextView sensorNameView, availabilityView, xValueView, yValueView, zValueView, nameView, vendorView, versionView, powerView, resolutionView, maxRangeView;
    SensorManager sensorManager;
    Sensor sensor;

    public LinearAccelerationFragment() {

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.linear_acceleration, container, false);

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

        sensorManager = (SensorManager) g().getSystemService(Context.SENSOR_SERVICE);

        // Null on devices without this sensor, which selects the not-available branch below.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);

        if (sensor != null) {
            availabilityView.setText("Status : Available");
            nameView.setText("Name : " + sensor.getName());
            vendorView.setText("Vendor : " + sensor.getVendor());
            versionView.setText("Version : " + sensor.getVersion());
            powerView.setText("Power : " + sensor.getPower() + " mA");
            // The property rows use a plain "m/s2" suffix, while the live values get a superscript
            // exponent.
            resolutionView.setText("Resolution : " + sensor.getResolution() + " m/s2");
            maxRangeView.setText("Maximum Range : " + sensor.getMaximumRange() + " m/s2");

        } else {
            availabilityView.setText("Status : Not Available");
        }

        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        g().setTitle("Linear Accelerometer");
    }

    @Override
    public void m() {
        super.m();
        // Queries the same sensor type again rather than reading the sensor field.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void n() {
        super.n();
        // Drops every registration of this listener, so no events reach the views after n.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        // Only linear-acceleration events are drawn; values[0..2] are the x, y and z axes.
        if (sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            // TextUtils.concat keeps the span from Html.fromHtml, so -0.0456f becomes "-0.046 m/s"
            // with a raised 2. The x row also wraps the 2 in small, which makes it render smaller
            // than in the y and z rows.
            xValueView.setText(TextUtils.concat(String.format("%1.3f", event.values[0]), " m/s", Html.fromHtml("<sup><small>2</small></sup>")));
            yValueView.setText(TextUtils.concat(String.format("%1.3f", event.values[1]), " m/s", Html.fromHtml("<sup>2</sup>")));
            zValueView.setText(TextUtils.concat(String.format("%1.3f", event.values[2]), " m/s", Html.fromHtml("<sup>2</sup>")));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
