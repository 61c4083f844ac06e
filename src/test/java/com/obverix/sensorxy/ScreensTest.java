/*
 * Opens each sensor screen through the drawer, with fake sensors installed on Robolectric's
 * ShadowSensorManager, and checks its details, live readings and listener count. Each test gets a
 * fresh resumed MainActivity from the field initialisers. open() adds a sensor of the given type,
 * chooses the drawer item through MainActivityTest.choose and checks the shared detail fields;
 * send() pushes one event to whatever listener is registered. The two tables pair drawer labels
 * with sensor types, titles and expected text, so a new screen needs one new row.
 */
package com.obverix.sensorxy;

import static com.obverix.sensorxy.MainActivityTest.choose;
import static com.obverix.sensorxy.MainActivityTest.drawerOpen;
import static com.obverix.sensorxy.MainActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Axis screens are expected to show three decimals, so 1.5 becomes 1.500, 2.25 becomes 2.250
     * and 9.80665 rounds to 9.807. Value screens show only the first value, as 1.5.
     */
    private static final float[] READING = {1.5f, 2.25f, 9.80665f};

    /** Drawer item, sensor type, title, unit of the x, y and z readings. */
    private static final Object[][] AXIS_SCREENS = {
            {"Accelerometer", Sensor.TYPE_ACCELEROMETER, "Accelerometer", " m/s2"},
            {"Gyroscope", Sensor.TYPE_GYROSCOPE, "Gyroscope", " rad/s"},
            {"Magnetometer", Sensor.TYPE_MAGNETIC_FIELD, "Magnetometer", " \u00B5T"},
            {"Gravity", Sensor.TYPE_GRAVITY, "Gravity", " m/s2"},
            {"Linear Acceleration", Sensor.TYPE_LINEAR_ACCELERATION, "Linear Accelerometer", " m/s2"},
            {"Rotation Vector", Sensor.TYPE_ROTATION_VECTOR, "Rotation Vector", ""},
    };

    /** Drawer item, sensor type, title, the reading as shown. */
    private static final Object[][] VALUE_SCREENS = {
            {"Pedometer", Sensor.TYPE_STEP_COUNTER, "Pedometer", "Steps : 1.5"},
            {"Light", Sensor.TYPE_LIGHT, "Light", "Illuminance : 1.5 lx"},
            {"Pressure", Sensor.TYPE_PRESSURE, "Ambient Pressure", "Pressure : 1.5 hPa"},
            {"Temperature", Sensor.TYPE_AMBIENT_TEMPERATURE, "Temperature", "Temperature : 1.5 \u00B0C"},
    };

    /**
     * JUnit makes a new instance per test, so each test gets its own activity already taken
     * through create, start and resume.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();
    /**
     * Sensors added to this shadow become what getDefaultSensor returns in fragments created
     * afterwards.
     */
    private final ShadowSensorManager sensors = shadowOf(activity.getSystemService(SensorManager.class));

    /** Puts the sensor on the host, opens its screen and checks the details. */
    private Sensor open(String item, int type, String title) {
        Sensor sensor = ShadowSensor.newInstance(type);
        ShadowSensor shadowSensor = Shadow.extract(sensor);
        shadowSensor.setName("Sensor " + type);
        shadowSensor.setMaximumRange(5f);
        // The sensor must be added before choose, because screens look their sensor up when their
        // view is built.
        sensors.addSensor(sensor);
        choose(activity, item);

        assertEquals(title, activity.getTitle().toString());
        assertFalse(drawerOpen(activity));
        assertEquals("Status : Available", text(activity, R.id.availability));
        assertEquals("Name : Sensor " + type, text(activity, R.id.name));
        // Only the prefix is compared because each screen follows 5.0 with its own unit.
        assertTrue(text(activity, R.id.maxRange).startsWith("Maximum Range : 5.0"));
        // Only the resumed screen listens: the one it replaced was paused.
        assertEquals(1, sensors.getListeners().size());
        return sensor;
    }

    private void send(Sensor sensor, float... values) {
        // The event goes to every registered listener, which after open() is only the current
        // screen.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).setTimestamp(1).build());
    }

    @Test
    public void sensorScreensShowDetailsAndLiveReadingsWhileResumed() {
        for (Object[] screen : AXIS_SCREENS) {
            // The same activity serves every row, so each screen replaces the previous one and one
            // more sensor type is added.
            send(open((String) screen[0], (Integer) screen[1], (String) screen[2]), READING);
            assertEquals("1.500" + screen[3], text(activity, R.id.xValue));
            assertEquals("2.250" + screen[3], text(activity, R.id.yValue));
            assertEquals("9.807" + screen[3], text(activity, R.id.zValue));
        }
        for (Object[] screen : VALUE_SCREENS) {
            send(open((String) screen[0], (Integer) screen[1], (String) screen[2]), READING);
            assertEquals(screen[3], text(activity, R.id.steps));
        }

        // After a pause the listener list is expected to be empty, since screens unregister when
        // paused.
        controller.pause();
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void proximityTurnsRedWhileSomethingIsNear() {
        Sensor sensor = open("Proximity", Sensor.TYPE_PROXIMITY, "Proximity");
        View layout = activity.findViewById(R.id.llProximity);

        // A reading of 0 is expected to turn the layout red, and 5, the maximum range set in
        // open(), to restore #242e40.
        send(sensor, 0f);
        assertEquals(Color.RED, ((ColorDrawable) layout.getBackground()).getColor());
        send(sensor, 5f);
        assertEquals(Color.parseColor("#242e40"), ((ColorDrawable) layout.getBackground()).getColor());
    }

    @Test
    public void fingerprintIsAvailableOnlyWithPermissionAndHardware() {
        String notAvailable = "Status : Not Available or Android Version lower than Marshmallow.";
        ShadowFingerprintManager fingerprint = Shadow.extract(activity.getSystemService(FingerprintManager.class));

        fingerprint.setIsHardwareDetected(true);
        choose(activity, "Fingerprint");
        assertEquals("Fingerprint", activity.getTitle().toString());
        // Hardware alone is not enough: without the permission, the screen reports the sensor
        // unavailable.
        assertEquals(notAvailable, text(activity, R.id.availability));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // choose is repeated after each change so the screen is built again and reads the new
        // state.
        choose(activity, "Fingerprint");
        assertEquals("Status : Available", text(activity, R.id.availability));

        fingerprint.setIsHardwareDetected(false);
        choose(activity, "Fingerprint");
        assertEquals(notAvailable, text(activity, R.id.availability));
    }

    @Test
    public void adGatedMenusShowTheAdThenTheirScreenEachTime() {
        // Two rounds check that the ad-gated items still open their screens when chosen a second
        // time.
        for (int time = 0; time < 2; time++) {
            choose(activity, "Magnetometer");
            assertEquals("Magnetometer", activity.getTitle().toString());
            assertTrue(activity.interstitialMenu4.a());
            choose(activity, "Pedometer");
            assertEquals("Pedometer", activity.getTitle().toString());
            assertTrue(activity.interstitialMenu8.a());
            choose(activity, "Temperature");
            assertEquals("Temperature", activity.getTitle().toString());
            assertTrue(activity.interstitialMenu12.a());
            assertFalse(drawerOpen(activity));
        }
    }
}
