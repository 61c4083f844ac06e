/*
 * Shows the device's default gyroscope. a inflates the layout, binds the text views, sets a font
 * on the heading, and fills in the fixed sensor properties, or writes a not-available status when
 * there is no gyroscope. m registers this fragment as a listener at the UI rate and n removes it;
 * between the two, onSensorChanged writes the three rotation-rate axes. sensorManager is set only
 * in a, so m and n rely on a having run first.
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

public class GyroscopeFragment extends l implements SensorEventListener {
    /**
     * Bound in a; sensorNameView only gets the font, and the other views receive text.
     */
    TextView sensorNameView, availabilityView, xValueView, yValueView, zValueView, nameView, vendorView, versionView, powerView, resolutionView, maxRangeView;
    SensorManager sensorManager;
    /**
     * Null when the device has no default gyroscope; only a reads it, because m looks the sensor
     * up again.
     */
    Sensor sensor;

    public GyroscopeFragment() {

    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.gyroscope, container, false);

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

        // Loads the font from the assets of the object g() returns; only the heading view uses it.
        Typeface font = Typeface.createFromAsset(g().getAssets(), "fonts/Quicksand-Regular.otf");
        sensorNameView.setTypeface(font);

        sensorManager = (SensorManager) g().getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);

        // Without a gyroscope, only the status line changes and the property rows are left unset.
        if (sensor != null) {
            availabilityView.setText("Status : Available");
            nameView.setText("Name : " + sensor.getName());
            vendorView.setText("Vendor : " + sensor.getVendor());
            versionView.setText("Version : " + sensor.getVersion());
            // Floats concatenate in Java's default form, so a power of 0.5f reads "Power : 0.5
            // mA".
            powerView.setText("Power : " + sensor.getPower() + " mA");
            resolutionView.setText("Resolution : " + sensor.getResolution() + " rad/s");
            maxRangeView.setText("Maximum Range : " + sensor.getMaximumRange() + " rad/s");
        } else {
            availabilityView.setText("Status : Not Available");
        }

        return rootView;
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        g().setTitle("Gyroscope");
    }

    @Override
    public void m() {
        super.m();
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void n() {
        super.n();
        // Removes this listener from every sensor it was registered for, so the value views stop
        // changing after n.
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor sensor = event.sensor;
        // Checks the event's sensor type before reading values[0..2], which hold the x, y and z
        // rates.
        if (sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // "%1.3f" rounds to three decimals in the default locale, so 0.01234f is shown as
            // "0.012 rad/s".
            xValueView.setText(String.format("%1.3f", event.values[0]) + " rad/s");
            yValueView.setText(String.format("%1.3f", event.values[1]) + " rad/s");
            zValueView.setText(String.format("%1.3f", event.values[2]) + " rad/s");
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
