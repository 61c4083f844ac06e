/*
 * Shows the default gravity sensor the same way the accelerometer screen does. a(...) inflates
 * R.layout.gravity, binds the views, fetches the sensor once and fills in its name, vendor,
 * version, power, resolution and range, or a not-available status. Readings of the gravity vector
 * arrive through onSensorChanged between the registration in m() and the unregistration in n().
 * Both of those use sensorManager, which only a(...) assigns, so they depend on the view having
 * been created first.
 */
package com.obverix.sensorxy;

import android.content.Context;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.b.m;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class GravityFragment extends android.support.v4.b.l implements SensorEventListener {

    /**
     * All bound in a(...); the three value views are the only ones rewritten after creation.
     */
    TextView sensorNameView, xValueView, yValueView, zValueView, availabilityView, nameView, vendorView, versionView, powerView, resolutionView, maxRangeView;
    SensorManager sensorManager;
    /**
     * Null on devices without a gravity sensor, in which case the detail views are left with their
     * layout text.
     */
    Sensor sensor;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.gravity, container, false);
        sensorNameView = (TextView) view.findViewById(R.id.sensorName);
        availabilityView = (TextView) view.findViewById(R.id.availability);
        xValueView = (TextView) view.findViewById(R.id.xValue);
        yValueView = (TextView) view.findViewById(R.id.yValue);
        zValueView = (TextView) view.findViewById(R.id.zValue);
        nameView = (TextView) view.findViewById(R.id.name);
        vendorView = (TextView) view.findViewById(R.id.vendor);
        versionView = (TextView) view.findViewById(R.id.version);
        powerView = (TextView) view.findViewById(R.id.power);
        resolutionView = (TextView) view.findViewById(R.id.resolution);
        maxRangeView = (TextView) view.findViewById(R.id.maxRange);
        Typeface myfont = Typeface
                .createFromAsset(g().getAssets(),
                        "fonts/Quicksand-Regular.otf");
        sensorNameView.setTypeface(myfont);

        m activity = g();
        sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor returns null when no gravity sensor exists, which the branch below
        // handles.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);

        if (sensor != null) {
            // Success! There's a gravity sensor.
            availabilityView.setText("Status : Available");
            nameView.setText("Name : " + sensor.getName());
            vendorView.setText("Vendor : " + sensor.getVendor());
            versionView.setText("Version : " + sensor.getVersion());
            powerView.setText("Power : " + sensor.getPower() + " mA");
            // Resolution and range are printed as raw floats followed by m/s2, e.g. a range of
            // 19.6133 reads "Maximum Range : 19.6133 m/s2".
            resolutionView.setText("Resolution : " + sensor.getResolution() + " m/s2");
            maxRangeView.setText("Maximum Range : " + sensor.getMaximumRange() + " m/s2");
        } else {
            // Failure! No gravity sensor.
            availabilityView.setText("Status : Not Available");
        }

        return view;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        g().setTitle("Gravity");
    }

    @Override
    public void m() {
        super.m();
        // Registers with SENSOR_DELAY_UI; n() undoes this with unregisterListener(this), so every
        // m() should be matched by an n().
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void n() {
        super.n();
        // Unregisters this listener from all sensors at once, so the value views stop changing.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Only gravity events update the views; any other sensor type is ignored.
        if (event.sensor.getType() == Sensor.TYPE_GRAVITY) {
            // x, y and z come from values[0], [1] and [2], each rounded to three decimals, e.g.
            // 0.12345 becomes 0.123, then m/s and an HTML superscript 2 are appended as styled
            // text.
            xValueView.setText(TextUtils.concat(String.format("%1.3f", event.values[0]), " m/s", Html.fromHtml("<sup><small>2</small></sup>")));
            yValueView.setText(TextUtils.concat(String.format("%1.3f", event.values[1]), " m/s", Html.fromHtml("<sup>2</sup>")));
            zValueView.setText(TextUtils.concat(String.format("%1.3f", event.values[2]), " m/s", Html.fromHtml("<sup>2</sup>")));
        }
    }
}
