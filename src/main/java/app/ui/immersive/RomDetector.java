package app.ui.immersive;

import android.os.Build;
import android.text.TextUtils;

/**
 * Tells which vendor ROM the phone runs, from its system properties and build strings.
 */
public class RomDetector {
    private static RomDetector instance;

    public static synchronized RomDetector get() {
        if (instance == null) {
            instance = new RomDetector();
        }
        return instance;
    }

    private static boolean hasProperty(String key) {
        return !TextUtils.isEmpty(SystemPropertiesReader.getInstance().get(key));
    }

    public boolean isHuawei() {
        return hasProperty("ro.build.version.emui") || "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public boolean isMiui() {
        return hasProperty("ro.miui.ui.version.name");
    }

    public boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }

    public boolean isOppo() {
        return hasProperty("ro.build.version.opporom") || "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public boolean isVivo() {
        return hasProperty("ro.vivo.os.version") || "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
