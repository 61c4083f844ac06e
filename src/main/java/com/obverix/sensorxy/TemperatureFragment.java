/*
 * Shows the ambient temperature sensor's fixed properties when its view is built, and live
 * readings while the fragment is resumed. The view method binds the TextViews and looks the sensor
 * up. m() registers this object as a listener on resume and n() removes it on pause, so
 * onSensorChanged writes temperatureView only between those two calls. Both rely on sensorManager,
 * which is set when the view is built.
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
 * Shows the ambient temperature sensor's fixed properties and the live temperature in
 * temperatureView.
 */
public class TemperatureFragment extends l implements SensorEventListener {
    TextView sensorNameView, availabilityView, temperatureView, nameView, vendorView, versionView, powerView, resolutionView, maxRangeView;
    SensorManager sensorManager;
    Sensor sensor;

    public TemperatureFragment() {

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.temperature, container, false);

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
        // temperatureView is bound to the steps id, which is also where ScreensTest reads the
        // single reading of each value screen.
        temperatureView = (TextView) rootView.findViewById(R.id.steps);

        sensorManager = (SensorManager) g().getSystemService(Context.SENSOR_SERVICE);
        // getDefaultSensor gives null when the device has no such sensor, which selects the Not
        // Available branch below.
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);

        if (sensor != null) {
            availabilityView.setText("Status : Available");
            nameView.setText("Name : " + sensor.getName());
            vendorView.setText("Vendor : " + sensor.getVendor());
            versionView.setText("Version : " + sensor.getVersion());
            powerView.setText("Power : " + sensor.getPower() + " mA");
            resolutionView.setText("Resolution : " + sensor.getResolution() + " \u00B0C");
            // Values print as Java floats, so the maximum range of 5 that ScreensTest sets shows
            // as "Maximum Range : 5.0 °C".
            maxRangeView.setText("Maximum Range : " + sensor.getMaximumRange() + " \u00B0C");
        } else {
            availabilityView.setText("Status : Not Available");
        }

        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        g().setTitle("Temperature");
    }

    @Override
    public void m() {
        super.m();
        // The sensor is looked up again on each resume instead of reusing the field. Registering
        // here and removing in n() keeps at most one listener from this fragment.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void n() {
        super.n();
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is printed with String.valueOf, so a reading of 1.5f shows as "Temperature :
        // 1.5 °C", and any further values are ignored.
        temperatureView.setText("Temperature : " + String.valueOf(event.values[0]) + " \u00B0C");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
