/*
 * Records a snapshot of the device environment. It holds the OS version, flags for accessibility,
 * hooking, root, emulator, USB debugging, VPN, Wi-Fi, charging and Xposed, an md5 string, an opt
 * string, a list of enabled accessibility services and a list of Xposed strings. It is a plain
 * mutable bean and, unlike the response classes, does not implement Serializable. Booleans start
 * false and references start null. Many setters call computeSeed, which returns a fixed long that
 * nothing reads.
 */
package com.sdk.ad.core.model;

import java.util.List;

public class DeviceSecurityInfo {
    private int osVersion;

    private boolean isAccessibility;

    /**
     * The boolean fields keep an "is" prefix while their accessors drop it: isHook()/setHook are
     * the JavaBeans accessors for a property named hook. A tool that reads fields sees isHook, and
     * one that reads accessors sees hook.
     */
    private boolean isHook;

    private boolean isRoot;

    private boolean isSimulator;

    private boolean isUsbDebug;

    private boolean isVpn;

    private boolean isWifi;

    private boolean isCharging;

    /**
     * Unlike the other flags this field has no "is" prefix, yet its getter is isRunInXposed. Both
     * naming styles therefore give the property runInXposed.
     */
    private boolean runInXposed;

    /**
     * Only stored and returned; this class never computes or checks the value.
     */
    private String md5;

    /**
     * Stored and returned as the same reference, so changes made through the getter's list show up
     * here. Null until set.
     */
    private List<AccessibilityInfo> accessibilityServices;

    private List<String> xposedInfo;

    private String opt;

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }

    public String getMd5() {
        return md5;
    }

    public String getOpt() {
        return opt;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
        computeSeed(0.943724660281405, -337001711);
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
        computeSeed(0.702253857174663, 1109072556);
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
        computeSeed(0.395309356375664, 801650102);
    }

    public void setHook(boolean hook) {
        isHook = hook;
        computeSeed(0.39616270381364993, 1456402688);
    }

    public void setMd5(String md5) {
        this.md5 = md5;
        computeSeed(0.6216472108479785, 953026811);
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
        computeSeed(0.439545035340288, -167247376);
    }

    public void setRoot(boolean root) {
        isRoot = root;
        computeSeed(0.012699971046292502, -1743675962);
    }

    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
        computeSeed(0.7534959073977612, 725909643);
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * Ignores ratio and count and always returns the same long.
     */
    public static long computeSeed(double ratio, int count) {
        return 1877437149376228679L;
    }

    /**
     * Static nested class, so it can be created without a DeviceSecurityInfo, unlike the inner
     * classes in the other models.
     */
    public static class AccessibilityInfo {
        private String appName;

        private String desc;

        private boolean isEnabled;

        private String packageName;

        private String serviceName;

        public String getAppName() {
            return appName;
        }

        public String getDesc() {
            return desc;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getServiceName() {
            return serviceName;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            resolveServiceState(-359847533, true);
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
            // reset has an empty body, so setEnabled only stores the flag.
            reset();
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
            resolveServiceState(772609121, true);
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        /**
         * Returns a fixed int whatever state and enabled hold. The setters that call it ignore the
         * value.
         */
        public static int resolveServiceState(int state, boolean enabled) {
            return -1631842035;
        }

        public static void reset() {
        }
    }
}
