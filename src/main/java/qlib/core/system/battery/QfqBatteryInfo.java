package qlib.core.system.battery;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * One battery reading, as the system's battery broadcast gives it.
 */
public class QfqBatteryInfo {
    int health;
    int temperature;
    int voltage;
    float percent;
    int status;
    String technology;
    int capacity;
    float electric;

    /** BatteryManager.BATTERY_HEALTH_* */
    public int getHealth() {
        return health;
    }

    /** Tenths of a degree Celsius. */
    public int getTemperature() {
        return temperature;
    }

    /** Millivolts. */
    public int getVoltage() {
        return voltage;
    }

    /** Charge in percent. */
    public float getPercent() {
        return percent;
    }

    /** BatteryManager.BATTERY_STATUS_* */
    public int getStatus() {
        return status;
    }

    public String getTechnology() {
        return technology;
    }

    /** Remaining charge in percent as the battery reports it (BATTERY_PROPERTY_CAPACITY). */
    public int getCapacity() {
        return capacity;
    }

    /** Current in milliamperes (BATTERY_PROPERTY_CURRENT_NOW). */
    public float getElectric() {
        return electric;
    }

    /** The reading in a battery broadcast, with capacity and current from BatteryManager. */
    public static QfqBatteryInfo from(Context context, Intent intent) {
        QfqBatteryInfo info = new QfqBatteryInfo();
        // A missing extra reads as 0. A missing scale reads as 100.
        info.health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        info.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        info.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // The level is turned into percent and guarded against a zero scale. For example, level 45
        // of scale 50 gives 90.0, and scale 0 gives 0.
        info.percent = scale > 0 ? level * 100f / scale : 0f;
        info.status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        // Null when the broadcast carries no technology extra.
        info.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Without the battery service, capacity and current stay 0.
        if (manager != null) {
            info.capacity = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
            // CURRENT_NOW is in microamperes, so 1500000 becomes 1500.0 mA.
            info.electric = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) / 1000f;
        }
        return info;
    }
}
