// Stand-in for the parallax-layout library's accelerometer translation updater.
package helpers;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reads the accelerometer between start() and stop() and hands the tilt (x and y over gravity,
 * clamped to [-1, 1], signed so layers slide downhill) to the layout it was set on. Without an
 * accelerometer it does nothing.
 */
public class TranslationUpdater {
    private final SensorManager sensorManager;
    private final Sensor sensor;
    private ParallaxLayout layout;
    private boolean registered;

    private final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if (layout != null && event.values != null && event.values.length >= 2) {
                layout.setTilt(clamp(-event.values[0] / SensorManager.GRAVITY_EARTH),
                        clamp(event.values[1] / SensorManager.GRAVITY_EARTH));
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    public TranslationUpdater(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void start() {
        if (!registered && sensor != null) {
            registered = sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
    }

    public void stop() {
        if (registered) {
            sensorManager.unregisterListener(sensorListener);
            registered = false;
        }
    }

    void attach(ParallaxLayout layout) {
        this.layout = layout;
    }

    private static float clamp(float value) {
        return Float.isNaN(value) ? 0f : Math.max(-1f, Math.min(1f, value));
    }
}
