/*
 * Shows the device's default proximity sensor and signals nearness by coloring a layout. The
 * method a that takes an inflater builds the proximity layout, binds its views, keeps the sensor
 * in a field and fills in its details or a not-available status. m registers this object for
 * proximity events and n unregisters it. onSensorChanged compares each reading with the stored
 * sensor's maximum range and sets the layout background from the result, so the sensor field must
 * be set before events arrive.
 */
package com.obverix.sensorxy;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ProximityFragment extends android.support.v4.b.l implements SensorEventListener {

    SensorManager sensorManager;
    Sensor sensor;

    /**
     * The only view the live readings change; no numeric distance is displayed.
     */
    LinearLayout proximityLayout;

    TextView sensorNameText;
    TextView availabilityText;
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
                R.layout.proximity, container, false);

        sensorNameText = (TextView) rootView.findViewById(R.id.sensorName);
        availabilityText = (TextView) rootView.findViewById(R.id.availability);
        Typeface font = Typeface.createFromAsset(g().getAssets(), "fonts/Quicksand-Regular.otf");
        sensorNameText.setTypeface(font);
        nameText = (TextView) rootView.findViewById(R.id.name);
        vendorText = (TextView) rootView.findViewById(R.id.vendor);
        versionText = (TextView) rootView.findViewById(R.id.version);
        powerText = (TextView) rootView.findViewById(R.id.power);
        resolutionText = (TextView) rootView.findViewById(R.id.resolution);
        maxRangeText = (TextView) rootView.findViewById(R.id.maxRange);
        proximityLayout = (LinearLayout) rootView.findViewById(R.id.llProximity);

        sensorManager = (SensorManager) g().getSystemService(Context.SENSOR_SERVICE);
        // Kept because onSensorChanged reads its maximum range on every event.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        if (sensor != null) {
            availabilityText.setText("Status : Available");
            nameText.setText("Name : " + sensor.getName());
            vendorText.setText("Vendor : " + sensor.getVendor());
            versionText.setText("Version : " + sensor.getVersion());
            powerText.setText("Power : " + sensor.getPower() + " mA");
            // Proximity resolution and range are reported in centimetres.
            resolutionText.setText("Resolution : " + sensor.getResolution() + " cm");
            maxRangeText.setText("Maximum Range : " + sensor.getMaximumRange() + " cm");
        }
        else {
            availabilityText.setText("Status : Not Available");
        }

        return rootView;

    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        g().setTitle("Proximity");
    }

    @Override
    public void m() {
        super.m();
        // The third argument is a sampling period in microseconds, so 2000000 asks for roughly one
        // event every two seconds; the platform treats it only as a hint.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), 2000000);
    }

    @Override
    public void n() {
        super.n();
        // Removes this listener from all sensors, ending the updates started in m.
        sensorManager.unregisterListener(this);
    }

    /**
     * Accuracy changes are ignored; only the distance value matters here.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // A reading below the maximum range counts as near: with a maximum range of 5.0, a value
        // of 0.0 turns the layout red.
        if(event.values[0] < sensor.getMaximumRange()){
            proximityLayout.setBackgroundColor(Color.RED);
        }
        else{
            // A reading equal to or above the maximum range counts as far, e.g. 5.0 against 5.0,
            // and restores the fixed hex color.
            proximityLayout.setBackgroundColor( Color.parseColor("#242e40"));
        }
    }
}
