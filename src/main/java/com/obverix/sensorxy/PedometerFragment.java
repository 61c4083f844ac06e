/*
 * Shows the default step counter's properties and, while registered, its step value. a binds the
 * views, sets the heading font, raises stepsEnabled, and fills in the properties or a
 * not-available status; m registers for step-counter events at the UI rate and n unregisters.
 * onSensorChanged writes the step line only after a has set the flag.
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

public class PedometerFragment extends l implements SensorEventListener {
    TextView sensorNameView, availabilityView, stepsView, nameView, vendorView, versionView, powerView, resolutionView, maxRangeView;
    SensorManager sensorManager;
    Sensor sensor;
    /**
     * Starts false and becomes true in a; it gates every write to stepsView.
     */
    boolean stepsEnabled = false;

    public PedometerFragment() {

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pedometer, container, false);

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
        stepsView = (TextView) rootView.findViewById(R.id.steps);

        sensorManager = (SensorManager) g().getSystemService(Context.SENSOR_SERVICE);
        // Set before the lookup, so it is true whether or not a step counter exists.
        stepsEnabled = true;
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);

        if (sensor != null) {
            availabilityView.setText("Status : Available");
            nameView.setText("Name : " + sensor.getName());
            vendorView.setText("Vendor : " + sensor.getVendor());
            versionView.setText("Version : " + sensor.getVersion());
            powerView.setText("Power : " + sensor.getPower() + " mA");
            // Resolution and range are printed without a unit, unlike the other fragments'
            // property rows.
            resolutionView.setText("Resolution : " + sensor.getResolution());
            maxRangeView.setText("Maximum Range : " + sensor.getMaximumRange());
        } else {
            availabilityView.setText("Status : Not Available");
        }

        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        g().setTitle("Pedometer");
    }

    @Override
    public void m() {
        super.m();
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Uses the same step-counter type as a, looked up again instead of reading the sensor
        // field.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void n() {
        super.n();
        // Removes this listener from all sensors, so no step updates arrive after n.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (stepsEnabled) {
            // values[0] is a float, so a count of 1523 is shown as "Steps : 1523.0".
            stepsView.setText("Steps : " + String.valueOf(event.values[0]));
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
