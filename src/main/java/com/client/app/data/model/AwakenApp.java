/*
 * Holds one app record as public fields: string ids, names, times and a file address, plus an int
 * Id and an IsInstalled flag. The static helpers ignore their arguments and return fixed values.
 */
package com.client.app.data.model;

public class AwakenApp {
    public String AppId;
    public String Channel;
    public String ClickTime;
    public String Date;
    public String DownloadTime;
    public String File_Address;
    public int Id;
    public String InstalledTime;
    public boolean IsInstalled;
    public String MemberId;
    public String Name;
    public String Package;

    public static int constantIntFromFloat(float value) {
        return 846377112;
    }

    public static float constantFloat() {
        return 0.8344181F;
    }

    public static void noOpWithArgs(int code, long stamp, int count, boolean flag) {
    }
}
