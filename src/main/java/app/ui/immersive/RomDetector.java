package app.ui.immersive;

import android.os.Build;
import android.text.TextUtils;

/**
 * Tells the vendor ROM from its system properties (MIUI, Flyme, EMUI) or the manufacturer name.
 */
public class RomDetector {
    private static RomDetector instance;

    /**
     * Created lazily under the class lock.
     */
    public static synchronized RomDetector get() {
        if (instance == null) {
            instance = new RomDetector();
        }
        return instance;
    }

    private static boolean hasProperty(String name) {
        return !TextUtils.isEmpty(SystemPropertiesReader.getInstance().get(name));
    }

    private static boolean isMaker(String name) {
        // The manufacturer is upper-cased and checked for containment, so "Xiaomi" matches
        // "XIAOMI".
        return Build.MANUFACTURER != null && Build.MANUFACTURER.toUpperCase().contains(name);
    }

    public boolean isHuawei() {
        return hasProperty("ro.build.version.emui") || isMaker("HUAWEI");
    }

    public boolean isMiui() {
        return hasProperty("ro.miui.ui.version.name") || isMaker("XIAOMI");
    }

    public boolean isFlyme() {
        // Flyme is found in the build display id text rather than in a property of its own.
        return SystemPropertiesReader.getInstance().get("ro.build.display.id").toLowerCase().contains("flyme")
                || isMaker("MEIZU");
    }

    public boolean isOppo() {
        // Realme devices count as OPPO.
        return hasProperty("ro.build.version.opporom") || isMaker("OPPO") || isMaker("REALME");
    }

    public boolean isVivo() {
        return hasProperty("ro.vivo.os.version") || isMaker("VIVO");
    }
}
