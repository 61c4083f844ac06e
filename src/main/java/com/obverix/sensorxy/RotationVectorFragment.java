/*
 * Shows the device's default rotation vector sensor and its three live components. The method a
 * that takes an inflater builds the rotation vector layout, binds eleven text views, looks up the
 * sensor and fills in its details or a not-available status. m registers this object at the UI
 * delay rate and n unregisters it. onSensorChanged writes the first three event values, each with
 * three decimals. sensorManager is assigned only in the inflating method, so it must run before m
 * or n.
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

public class RotationVectorFragment extends android.support.v4.b.l implements SensorEventListener {

    SensorManager sensorManager;
    Sensor sensor;

    TextView sensorNameText;
    TextView availabilityText;
    /**
     * These three views receive values[0], values[1] and values[2] of each event.
     */
    TextView xValueText;
    TextView yValueText;
    TextView zValueText;
    TextView nameText;
    TextView vendorText;
    TextView versionText;
    TextView powerText;
    TextView resolutionText;
    TextView maxRangeText;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View rootView = inflater.inflate(
                R.layout.rotation_vector, container, false);

        sensorNameText = (TextView) rootView.findViewById(R.id.sensorName);
        availabilityText = (TextView) rootView.findViewById(R.id.availability);
        xValueText = (TextView) rootView.findViewById(R.id.xValue);
        yValueText = (TextView) rootView.findViewById(R.id.yValue);
        zValueText = (TextView) rootView.findViewById(R.id.zValue);
        nameText = (TextView) rootView.findViewById(R.id.name);
        vendorText = (TextView) rootView.findViewById(R.id.vendor);
        versionText = (TextView) rootView.findViewById(R.id.version);
        powerText = (TextView) rootView.findViewById(R.id.power);
        resolutionText = (TextView) rootView.findViewById(R.id.resolution);
        maxRangeText = (TextView) rootView.findViewById(R.id.maxRange);

        // The font goes only to the heading view; createFromAsset throws if the font file is
        // missing from the assets.
        Typeface font = Typeface.createFromAsset(g().getAssets(), "fonts/Quicksand-Regular.otf");
        sensorNameText.setTypeface(font);

        sensorManager = (SensorManager) g().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);

        // When the sensor is absent, only the status text is set and the detail views keep their
        // layout text.
        if (sensor != null) {
            availabilityText.setText("Status : Available");
            nameText.setText("Name : " + sensor.getName());
            vendorText.setText("Vendor : " + sensor.getVendor());
            versionText.setText("Version : " + sensor.getVersion());
            powerText.setText("Power : " + sensor.getPower() + " mA");
            // Unlike the pressure and proximity screens, no unit is appended to resolution or
            // range.
            resolutionText.setText("Resolution : " + sensor.getResolution());
            maxRangeText.setText("Maximum Range : " + sensor.getMaximumRange());
        }
        else {
            availabilityText.setText("Status : Not Available");
        }

        return rootView;

    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        g().setTitle("Rotation Vector");
    }

    @Override
    public void m() {
        super.m();
        // SENSOR_DELAY_UI asks for an event rate suited to screen updates; the sensor is looked up
        // again here rather than read from the field.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void n() {
        super.n();
        // Removes this listener from every sensor, ending the updates started in m.
        sensorManager.unregisterListener(this);
    }

    /**
     * Accuracy changes are ignored, so every reading is displayed as it arrives.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events are filtered by type, so an event from any other sensor type leaves the three
        // values unchanged.
        if(event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            // %1.3f rounds to three decimals, e.g. 0.12345 becomes 0.123 and -0.5 becomes -0.500;
            // with no locale given, the default locale chooses the decimal separator.
            xValueText.setText(String.format("%1.3f", event.values[0]));
            yValueText.setText(String.format("%1.3f", event.values[1]));
            zValueText.setText(String.format("%1.3f", event.values[2]));
        }
    }
}
