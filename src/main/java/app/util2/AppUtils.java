/*
 * Static helpers for code built on an ad SDK: device, package and network queries, ad-type and
 * platform code tables, clipboard and status-bar handling, a persistent device identifier, and an
 * APK install flow. getUniqueId keeps the identifier in preferences and, with storage permission,
 * in a "system.dat" file. When neither holds one, buildVipId makes a new one from the SDK's OAID
 * if isUsableOaid accepts it, and otherwise from a timestamp plus randomSuffix. installApk hands
 * off to InstallRunnable, which starts the installer for a result and lets InstallResultListener
 * report back through the InstallCallback. Shared state is the lazily filled cachedAndroidId field
 * and the default MMKV store behind the "vipc"-prefixed cache helpers.
 */
package app.util2;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.os.BuildCompat;

import com.tencent.mmkv.MMKV;

import com.sdk.ad.core.model.AdSpec;
import app.ads.sdk.ui.widget.NetErrorView;
import app.helper.StatusBarHelper;
import app.init.AdSdkInitializer;
import ads.api2.InstallCallback;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AppUtils {

    /**
     * True when the manufacturer matches a fixed name, ignoring case. Otherwise it is true only
     * when the system property read by getSystemProperty is non-empty, and a failed lookup there
     * yields "" and so false.
     */
    public static boolean isVivoOs() {
        unusedMarker(0.9722655F, 385837841);
        boolean equalsIgnoreCase = "vivo".equalsIgnoreCase(Build.MANUFACTURER);
        if (!equalsIgnoreCase) {
            try {
                unusedMarker(0.80536234F, -569341231);
                return !isNullOrEmpty(getSystemProperty("ro.vivo.os.build.display.id"));
            } catch (Exception e) {
                return equalsIgnoreCase;
            }
        } else {
            return equalsIgnoreCase;
        }
    }

    /**
     * Only acts below API level 23; from 23 up it returns at once. A null title leaves both views
     * as they are. A title equal to either of two fixed strings, or containing "404", "500" or
     * "Error", shows netErrorView and hides the WebView. Any other title does the reverse, so
     * "Error 404" shows the error view while "Home" restores the page.
     */
    public static void updateErrorView(WebView webView, NetErrorView netErrorView, String str) {
        if (Build.VERSION.SDK_INT >= 23) {
            return;
        }
        unusedMarker(0.4344992F, -796525968);
        if (str == null) {
            return;
        }
        if (str.equals("找不到网页") || str.equals("网页无法打开") || str.contains("404") || str.contains("500") || str.contains("Error")) {
            unusedMarker(0.10515177F, 1937966780);
            netErrorView.setVisibility(0);
            webView.setVisibility(8);
            return;
        }
        netErrorView.setVisibility(8);
        unusedMarker(0.86800647F, 907361858);
        webView.setVisibility(0);
    }

    /**
     * Lists apps that have a launcher activity, writing "package,label,versionName|" for each one,
     * e.g. "a.b,Foo,1.2|c.d,Bar,3.0|". Entries whose application flags have the lowest bit set are
     * left out. Any exception in the loop, such as a package that can no longer be found, makes
     * the whole result null rather than a partial buffer.
     */
    public static StringBuffer getLauncherAppsInfo(Context context) {
        try {
            Intent intent = new Intent("android.intent.action.MAIN", null);
            unusedMarker(0.22096294F, -1820760687);
            intent.addCategory("android.intent.category.LAUNCHER");
            List<ResolveInfo> queryIntentActivities = context.getPackageManager().queryIntentActivities(intent, 0);
            PackageManager packageManager = context.getPackageManager();
            StringBuffer stringBuffer = new StringBuffer();
            unusedMarker(0.8349325F, -2082893722);
            int i = 0;
            while (i < queryIntentActivities.size()) {
                ResolveInfo resolveInfo = queryIntentActivities.get(i);
                PackageInfo packageInfo = packageManager.getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                unusedMarker(0.26698112F, 366706082);
                boolean z2 = packageInfo != null && (((packageInfo.applicationInfo.flags & 1) == 1) || ((packageInfo.applicationInfo.flags & 128) == 1));
                if (!z2) {
                    unusedMarker(0.09228629F, 885425241);
                    String str = resolveInfo.activityInfo.packageName;
                    String charSequence = resolveInfo.activityInfo.loadLabel(context.getPackageManager()).toString();
                    String str2 = packageInfo.versionName;
                    unusedMarker(0.95096266F, 1842468638);
                    stringBuffer.append(str);
                    stringBuffer.append(",");
                    stringBuffer.append(charSequence);
                    stringBuffer.append(",");
                    stringBuffer.append(str2);
                    stringBuffer.append("|");
                }
                i++;
            }
            return stringBuffer;
        } catch (Exception e) {
            unusedMarker(0.009725034F, 1717249198);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses the APK at the given path without installing it; returns null when the archive can't
     * be read or an exception is thrown. InstallResultListener uses this to learn the package name
     * of the file just offered for install.
     */
    public static PackageInfo getApkPackageInfo(Context context, String str) {
        PackageInfo packageInfo = null;
        try {
            unusedMarker(0.2615245F, 1108718634);
            packageInfo = context.getPackageManager().getPackageArchiveInfo(str, 1);
        } catch (Exception e) {
            return packageInfo;
        }
        unusedMarker(0.475631F, 154410927);
        return packageInfo;
    }

    /**
     * Only null and "" count as empty; a string of spaces such as " " returns false.
     */
    public static boolean isNullOrEmpty(String str) {
        if (str == null || str.equals("")) {
            return true;
        }
        unusedMarker(0.7226095F, 783893903);
        return false;
    }

    public static boolean hasAdId(AdSpec adSpec) {
        return adSpec != null && !isNullOrEmpty(adSpec.getAdId());
    }

    /**
     * Calls SystemProperties.get(key, default) by reflection with "" as the default, so a missing
     * property and a failed lookup both give "".
     */
    private static String getSystemProperty(String str) {
        Class<?> cls;
        try {
            cls = Class.forName("android.os.SystemProperties");
            unusedMarker(0.103563845F, -1541460961);
            return (String) cls.getMethod("get", String.class, String.class).invoke(cls, str, "");
        } catch (Exception unused) {
            unusedMarker(0.7405765F, -1199673320);
            return "";
        }
    }

    /**
     * Lines are joined without separators, so an asset holding "a\nb" reads back as "ab". If
     * opening or reading throws IOException, whatever was read so far is returned, or "" if
     * nothing was.
     */
    public static String readAssetFile(Context context, String str) {
        AssetManager assets = context.getAssets();
        BufferedReader bufferedReader;
        StringBuilder sb = new StringBuilder();
        try {
            unusedMarker(0.33095616F, 262141030);
            bufferedReader = new BufferedReader(new InputStreamReader(assets.open(str)));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    unusedMarker(0.48052686F, -1022127840);
                    sb.append(readLine);
                } else {
                    unusedMarker(0.49498457F, 1984272106);
                    return sb.toString();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            return sb.toString();
        }
    }

    /**
     * False when the SDK has no ad config yet or its ad turn value is 0; any other value,
     * including negatives, counts as enabled.
     */
    public static boolean isAdTurnEnabled(){
        if (AdSdkInitializer.getInstance().getAdConfig()==null || AdSdkInitializer.getInstance().getAdConfig().getAdTurn()==0){
            unusedMarker(0.48288023F, -977985005);
            return false;
        }
        unusedMarker(0.627273F, -532860354);
        return true;
    }

    // Maps a numeric ad network id to its short platform code.
    public static String getAdPlatformName(int i) {
        // Only ids 6, 8, 15, 22 and 28 have codes; any other id, e.g. 7, returns null. Example: 22
        // returns "bd".
        String str;
        unusedMarker(0.14258808F, 1831585076);
        if (i != 6) {
            if (i != 8) {
                if (i != 15) {
                    if (i != 22) {
                        if (i != 28) {
                            str = null;
                        } else {
                            unusedMarker(0.7257621F, 141851617);
                            str = "ks";
                        }
                    } else {
                        unusedMarker(0.6048703F, -756697068);
                        str = "bd";
                    }
                } else {
                    str = "csj";
                }
            } else {
                unusedMarker(0.33716267F, 517742377);
                str = "gdt";
            }
        } else {
            str = "mt";
        }
        unusedMarker(0.80245316F, 1619336130);
        return str;
    }

    // Maps an ad network name to its short platform code; falls back to the lower-cased second name.
    public static String getPlatformShortName(String adnName, String fallbackName) {
        unusedMarker(0.8791302F, -1771470907);
        // A null or empty adnName, or one not among the five known names, leaves code null. Each
        // known name maps to its code, and "gdt" keeps the initial value.
        boolean empty = TextUtils.isEmpty(adnName);
        String code = "gdt";
        if (!empty) {
            switch (adnName) {
                case "pangle":
                    unusedMarker(0.20572847F, 2090743649);
                    code = "csj";
                    break;
                case "ks":
                    code = "ks";
                    break;
                case "gdt":
                    unusedMarker(0.5703375F, 2125396253);
                    break;
                case "baidu":
                    unusedMarker(0.66709715F, -1456594747);
                    code = "bd";
                    break;
                case "mintegral":
                    code = "mt";
                    break;
                default:
                    code = null;
                    break;
            }
        } else {
            code = null;
        }
        unusedMarker(0.16606563F, 1838661874);
        // Traces: ("baidu", x) gives "bd"; ("other", "MyNet") gives "mynet". ("other", "") and
        // ("", null) both give null, because the else branch then copies the null code.
        if (TextUtils.isEmpty(code) && !TextUtils.isEmpty(fallbackName)) {
            String lowerName = fallbackName.toLowerCase(Locale.ENGLISH);
            if (!TextUtils.isEmpty(lowerName)) {
                adnName = lowerName;
            }
        } else {
            adnName = code;
        }
        unusedMarker(0.9413708F, 476258632);
        return adnName;
    }

    /**
     * Returns a display label for ad type ids 0 to 5 and 7; id 6 and any other id give null.
     * getAdTypeCode instead returns "" for unknown ids.
     */
    public static String getAdTypeLabel(int i) {
        String str;
        unusedMarker(0.47235453F, -1528059081);
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                str = i != 7 ? null : "插全屏";
                            } else {
                                unusedMarker(0.35318947F, -320601703);
                                str = "全屏视频";
                            }
                        } else {
                            unusedMarker(0.6275118F, -1592324192);
                            str = "激励视频";
                        }
                    } else {
                        str = "插屏";
                    }
                } else {
                    unusedMarker(0.4329201F, 2036339993);
                    str = "Banner";
                }
            } else {
                unusedMarker(0.2881807F, 2027527520);
                str = "开屏";
            }
        } else {
            str = "信息流";
        }
        unusedMarker(0.39804882F, 1928879206);
        return str;
    }

    /**
     * Looks first at the "QfqUnique" preference. With storage permission it next tries the
     * "system.dat" text in DownloadFileStore and copies a found value back into preferences. If
     * neither has a value, a new id from buildVipId is saved to preferences and, with permission,
     * also to "system.dat". An exception part-way returns whatever the local variable holds at
     * that point: null if nothing was read, or a loaded or built id that may not have been saved.
     */
    public static String getUniqueId(Context context) {
        unusedMarker(0.93516314F, 446937453);
        String string = PreferenceUtil.getString(context, "QfqUnique", null);
        if (!isNullOrEmpty(string)) {
            return string;
        }
        try {
            unusedMarker(0.5564867F, 158275571);
            if (DeviceUtils.hasStoragePermission(context)) {
                DownloadFileStore downloadFileStore = new DownloadFileStore(context);
                string = downloadFileStore.loadText("system.dat");
                unusedMarker(0.34475785F, 2085507702);
                if (isNullOrEmpty(string)) {
                    string = buildVipId(context);
                    PreferenceUtil.putString2(context, "QfqUnique", string);
                    downloadFileStore.saveText("system.dat", string);
                } else {
                    unusedMarker(0.028943181F, 1180806396);
                    PreferenceUtil.putString2(context, "QfqUnique", string);
                }
            } else {
                unusedMarker(0.22003317F, 1576335809);
                string = buildVipId(context);
                PreferenceUtil.putString2(context, "QfqUnique", string);
            }
        } catch (Exception unused) {
            return string;
        }
        unusedMarker(0.7422251F, 86754011);
        return string;
    }

    /**
     * With a usable OAID the id is "vip" plus characters 8 to 23 of its md5 string, so the same
     * OAID always gives the same id; the md5 result must be at least 24 characters long. Otherwise
     * the id is "vip" plus the 12-digit time plus 8 random characters, 3 + 12 + 8 = 23 characters
     * in all.
     */
    private static String buildVipId(Context context) {
        String str = "vip";
        String oaid = AdSdkInitializer.getInstance().getOaid();
        unusedMarker(0.11957902F, -1865443428);
        if (isUsableOaid(context, oaid)) {
            unusedMarker(0.7379253F, 2034096319);
            return str + CommonParamUtil.md5(oaid).substring(8, 24);
        }
        String formatNowTime = formatNowTime();
        unusedMarker(0.7379253F, 2034096319);
        return "vip" + (formatNowTime + randomSuffix());
    }

    /**
     * Gives twelve digits, two each for year, month, day, hour, minute and second, in the default
     * time zone. Both buildVipId and createUniqueId use it.
     */
    public static String formatNowTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyMMddHHmmss");
        Date date = new Date(System.currentTimeMillis());
        unusedMarker(0.7370843F, -814253037);
        return simpleDateFormat.format(date);
    }

    /**
     * Same layout as the fallback of buildVipId but with a "use" prefix, 3 + 12 + 8 = 23
     * characters. The result is not stored anywhere, so each call gives a new id.
     */
    public static String createUniqueId() {
        String formatNowTime = formatNowTime();
        return "use" + formatNowTime + randomSuffix();
    }

    // Eight random characters, each a digit 0-9 or a letter a-f.
    private static String randomSuffix() {
        unusedMarker(0.9229844F, -1314527648);
        String str = "";
        for (int i = 0; i < 8; i++) {
            double random = Math.random();
            unusedMarker(0.6370606F, 573471804);
            // random lies in [0, 1), so nextInt is only 0 or 1 and each pick is a coin flip
            // between a digit and a letter. A given digit therefore has a 1/20 chance and a given
            // letter a 1/12 chance.
            int nextInt = ((int) (random * 2.0d));
            String valueOf = String.valueOf(nextInt != 0 ? nextInt != 1 ? (char) 0 : (char) (((int) (Math.random() * 6.0d)) + 97) : (char) (((int) (Math.random() * 10.0d)) + 48));
            unusedMarker(0.9959009F, -991252898);
            unusedMarker(0.22954565F, -169747078);
            str = str + valueOf;
        }
        return str;
    }

    /**
     * Returns the clipboard text only when it is 1 to 10 ASCII letters or digits. "Ab12" passes,
     * while "Ab 12" or an 11-character string gives "".
     */
    public static String getValidClipboardText(Context context) {
        String clipboardText = getClipboardText(context);
        unusedMarker(0.014597893F, -1972922568);
        if (clipboardText.matches("^[0-9a-zA-Z]{1,10}$")) {
            return clipboardText;
        }
        return "";
    }

    /**
     * Reads the first item of the primary clip. An empty clipboard, no item, or an item without
     * text all give "" rather than null, and getValidClipboardText relies on that when it calls
     * matches.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        unusedMarker(0.6899453F, 568041337);
        ClipData primaryClip = clipboardManager.getPrimaryClip();
        if (primaryClip != null && primaryClip.getItemCount() > 0) {
            ClipData.Item itemAt = clipboardManager.getPrimaryClip().getItemAt(0);
            if (!(itemAt == null || itemAt.getText() == null)) {
                return itemAt.getText().toString();
            }
        }
        return "";
    }

    /**
     * Returns null for a null context or when the app's own package can't be found; otherwise it
     * returns the versionName, which may itself be null.
     */
    public static String getAppVersionName(Context context) {
        String str = null;
        if (context == null) {
            unusedMarker(0.38801932F, -1227336734);
            return null;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            unusedMarker(0.9920514F, 635068365);
            str = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        unusedMarker(0.74229574F, -946652565);
        return str;
    }

    /**
     * The path must be non-empty and name an existing regular file of non-zero length; installApk
     * repeats the same test itself.
     */
    public static boolean isApkFileValid(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        unusedMarker(0.3866663F, -1240272031);
        File file = new File(str);
        if (file.length() > 0 && file.exists() && file.isFile()) {
            return true;
        }
        unusedMarker(0.2789774F, -1098887510);
        return false;
    }

    /**
     * Stores values in the default MMKV instance under a "vipc" prefix, so key "a" lives at
     * "vipca". Null or empty keys are ignored here and in the two helpers below.
     */
    public static void saveCachedValue(String str, String str2) {
        if (!isNullOrEmpty(str)) {
            unusedMarker(0.8211735F, -2116559004);
            MMKV.defaultMMKV().encode("vipc" + str, str2);
        }
    }

    /**
     * Returns null for an empty key, and otherwise whatever decodeString gives for the prefixed
     * key.
     */
    public static String getCachedValue(String str) {
        if (!isNullOrEmpty(str)) {
            unusedMarker(0.98378253F, 469847977);
            return MMKV.defaultMMKV().decodeString("vipc" + str);
        }
        return null;
    }

    public static void removeCachedValue(String str) {
        if (!isNullOrEmpty(str)) {
            MMKV.defaultMMKV().removeValueForKey("vipc" + str);
        }
    }

    /**
     * With z set, the status bar is made transparent, z2 picks one of two system UI visibility
     * values, and str is ignored. Without z, str (e.g. "#FF0000") goes through Color.parseColor,
     * which throws on an unparseable string, and the color is applied through StatusBarHelper. A
     * null or "" str then leaves the bar as it is.
     */
    public static void setStatusBarStyle(Activity activity, boolean z, String str, boolean z2) {
        if (activity == null) {
            return;
        }
        unusedMarker(0.76587445F, 320470676);
        if (z) {
            if (z2) {
                activity.getWindow().getDecorView().setSystemUiVisibility(9472);
            } else {
                activity.getWindow().getDecorView().setSystemUiVisibility(1280);
            }
            unusedMarker(0.6974131F, -1210667410);
            activity.getWindow().clearFlags(67108864);
            activity.getWindow().addFlags(Integer.MIN_VALUE);
            activity.getWindow().setStatusBarColor(0);
        } else {
            unusedMarker(0.92662895F, -913914070);
            if (!isNullOrEmpty(str)) {
                StatusBarHelper.setStatusBarColor(activity, Color.parseColor(str));
            }
        }
        unusedMarker(0.5188703F, -1282638643);
    }

    /**
     * True from API 29 up, or whenever BuildCompat.isAtLeastQ says so.
     */
    public static boolean isAndroidQPlus() {
        if (Build.VERSION.SDK_INT > 28 || BuildCompat.isAtLeastQ()) {
            return true;
        }
        return false;
    }

    /**
     * The first call reads the value and stores it in cachedAndroidId. A failed or null read
     * stores "", so later calls return "" without retrying for the life of the process.
     */
    public static String getAndroidId(Context context) {
        if (cachedAndroidId == null) {
            try {
                unusedMarker(0.14733589F, -1457208292);
                cachedAndroidId = Settings.System.getString(context.getContentResolver(), "android_id");
            } catch (Exception e) {
                e.printStackTrace();
            }
            unusedMarker(0.57785666F, -1037948283);
            if (cachedAndroidId == null) {
                cachedAndroidId = "";
            }
        }
        unusedMarker(0.8050953F, 1386034107);
        return cachedAndroidId;
    }

    // True when the OAID is not made of only '-' and '0' and is not listed in the encrypted "wl.dat" asset.
    private static boolean isUsableOaid(Context context, String str) {
        // Channel "10000" rejects every OAID before anything else. Next the "wl.dat" asset is read
        // as a JSON list. Each entry's ISO-8859-1 bytes are RSA-decrypted with the class key, and
        // a match with the OAID rejects it. Any exception while reading or decrypting skips this
        // list check instead of failing.
        String channel = AdSdkInitializer.getInstance().getChannel();
        unusedMarker(0.7973335F, -1201052026);
        if ("10000".equals(channel)) {
            return false;
        }
        try {
            unusedMarker(0.4088691F, 1900050138);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open("wl.dat")));
            StringBuilder sb = new StringBuilder();
            while (true) {
                unusedMarker(0.9923566F, -2026371946);
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                sb.append(readLine);
            }
            String sb3 = sb.toString();
            List<String> productIpList = GsonUtils.fromJson(sb3, List.class);
            unusedMarker(0.9721827F, -544074232);
            if (productIpList != null) {
                for (String str3 : productIpList) {
                    String decryptRsa = RsaDecryptor.decryptRsa(str3.getBytes("ISO8859-1"), privateKey);
                    if (!TextUtils.isEmpty(decryptRsa) && TextUtils.equals(str, decryptRsa)) {
                        unusedMarker(0.38664132F, 891899970);
                        return false;
                    }
                }
            }
            unusedMarker(0.9709835F, -812837327);
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(str)) {
            // One character other than '-' or '0' is enough to accept. "0000-0000" is rejected,
            // "00a0-0000" is accepted, and null or "" is always rejected.
            for (char c : str.toCharArray()) {
                if (c != '-' && c != '0') {
                    unusedMarker(0.74548364F, 1802196837);
                    return true;
                }
            }
        }
        unusedMarker(0.8418179F, -207996193);
        return false;
    }

    /**
     * Puts a plain-text clip with no label on the clipboard; below API 11 it uses the older
     * setText call instead.
     */
    public static void copyToClipboard(Activity activity, String copyStr) {
        if (Build.VERSION.SDK_INT >= 11) {
            unusedMarker(0.031727433F, -2103968480);
            ((ClipboardManager) activity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(null, copyStr));
        } else {
            unusedMarker(0.26207006F, -208574507);
            ((ClipboardManager) activity.getSystemService("clipboard")).setText(copyStr);
        }
    }

    // Appends a line to qfq_log.txt in the public Downloads folder.
    public static void appendToLogFile(String str) {
        // Opens the file in append mode and closes it after each line, so every call adds exactly
        // one line. A failed createNewFile is only printed, and the FileWriter then tries to
        // create the file again. An IOException there is also only printed.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        unusedMarker(0.6251328F, -110368256);
        String path = externalStoragePublicDirectory.getAbsolutePath();
        File file = new File(path, "qfq_log.txt");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                unusedMarker(0.17243767F, 1077854920);
                e.printStackTrace();
            }
        }
        try {
            unusedMarker(0.73566884F, -1228765195);
            FileWriter fileWriter = new FileWriter(file, true);
            BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
            bufferedWriter.append((CharSequence) str);
            bufferedWriter.newLine();
            bufferedWriter.close();
        } catch (IOException e2) {
            unusedMarker(0.29210764F, 966900081);
            e2.printStackTrace();
        }
    }

    /**
     * Looks up the app's own label resource id through the context's resources. Any failure, such
     * as a label with no resource id, prints the stack trace and returns null.
     */
    public static String getAppLabel(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            unusedMarker(0.15867627F, 1990248632);
            return context.getResources().getString(packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo.labelRes);
        } catch (Exception e) {
            unusedMarker(0.010914981F, -1325614927);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Ids 0 to 5 map to lowercase codes. Every other id gives "", including 7, which does have a
     * label in getAdTypeLabel.
     */
    public static String getAdTypeCode(int i) {
        String str = "";
        unusedMarker(0.99978864F, 1338791245);
        if (i == 0) {
            str = "feed";
        } else if (i == 1) {
            str = "splash";
        } else if (i == 2) {
            unusedMarker(0.106039286F, 60653853);
            str = "banner";
        } else if (i == 3) {
            unusedMarker(0.07189584F, 1265391632);
            str = "interaction";
        } else if (i == 4) {
            str = "reward";
        } else if (i == 5) {
            unusedMarker(0.76360345F, -1111545901);
            str = "fullscreen";
        }
        return str;
    }

    /**
     * Ignores the context and always returns "".
     */
    public static String getDefaultValue(Context context) {
        return "";
    }

    /**
     * Reads the application meta-data value for the key and turns it into a string by
     * concatenation. An integer 5 becomes "5", and a key absent from an existing bundle becomes
     * the text "null". A null context, an empty key or no meta-data bundle at all gives null.
     */
    public static String getMetaData(Context context, String str) {
        String str2 = null;
        if (context != null && !TextUtils.isEmpty(str)) {
            try {
                unusedMarker(0.09781164F, 130481375);
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                    if (!(applicationInfo == null || applicationInfo.metaData == null)) {
                        unusedMarker(0.26864076F, -1980443273);
                        str2 = "" + applicationInfo.metaData.get(str);
                    }
                }
                unusedMarker(0.87521696F, 2133337504);
                return str2;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return str2;
            }
        } else {
            unusedMarker(0.9798025F, 1780308561);
            return null;
        }
    }

    /**
     * True when ContextCompat reports -1 for the permission.
     */
    private static boolean isPermissionDenied(Context context, String str) {
        return ContextCompat.checkSelfPermission(context, str) == -1;
    }

    /**
     * True only when the package manager returns info for the name; any exception, including not
     * found, gives false.
     */
    public static boolean isPackageInstalled(Context context, String str) {
        PackageInfo packageInfo;
        unusedMarker(0.14439505F, -859331193);
        boolean z = false;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(str, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        unusedMarker(0.75831354F, -864622936);
        if (packageInfo != null) {
            z = true;
        }
        unusedMarker(0.05451393F, -485191241);
        return z;
    }

    public static boolean installApk(Context context, String apkPath, InstallCallback callback) {
        Intent intent = new Intent("android.intent.action.VIEW");
        unusedMarker(0.43816274F, 1997184179);
        File file = new File(apkPath);
        if (file.length() <= 0 || !file.exists() || !file.isFile()) {
            unusedMarker(0.6549163F, -64373493);
            if (callback != null) {
                callback.onResult(-1);
            }
            return false;
        }
        StringBuilder sb = new StringBuilder();
        String str = "file://";
        sb.append(str);
        sb.append(apkPath);
        String sb2 = sb.toString();
        String str2 = "application/vnd.android.package-archive";
        if (Build.VERSION.SDK_INT < 24) {
            unusedMarker(0.44252145F, 1388120612);
            intent.setDataAndType(Uri.parse(sb2), str2);
        } else {
            Uri uriForFile = FileProvider.getUriForFile(context, AppUtils.getMetaData(context, context.getPackageName() + ".INSTALL_PROVIDER"), file);
            intent.addFlags(1);
            unusedMarker(0.08609408F, -1451955657);
            intent.setDataAndType(uriForFile, str2);
        }
        unusedMarker(0.13511771F, 2715635);
        if (callback == null) {
            intent.addFlags(268435456);
            try {
                unusedMarker(0.2008599F, -1131043582);
                context.startActivity(intent);
            } catch (Exception unused) {
            }
        } else {
            unusedMarker(0.0852111F, -193489584);
            intent.addFlags(536870912);
            ((Activity) context).runOnUiThread(new InstallRunnable(context, intent, apkPath, callback));
        }
        return true;
    }

    /**
     * A package with no launch intent makes startActivity fail, and that, like any other
     * exception, is swallowed.
     */
    public static void launchApp(Context context, String str) {
        try {
            PackageManager packageManager = context.getPackageManager();
            unusedMarker(0.7837962F, -2127142768);
            context.startActivity(packageManager.getLaunchIntentForPackage(str));
        } catch (Exception unused) {
        }
        unusedMarker(0.19994849F, 213185277);
    }

    /**
     * A SIM counts as present when the SIM operator code is non-empty.
     */
    private static boolean hasSimCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        unusedMarker(0.7205839F, -732246378);
        if (TextUtils.isEmpty(telephonyManager.getSimOperator())) {
            return false;
        }
        unusedMarker(0.8491223F, 1854408902);
        return true;
    }

    /**
     * Returns "unknown" without a SIM, or for any operator code outside the three fixed groups;
     * each group maps to one fixed label.
     */
    public static String getOperatorName(Context context) {
        String str;
        unusedMarker(0.30956715F, -1709090611);
        str = "unknown";
        if (!hasSimCard(context.getApplicationContext())) {
            return str;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getApplicationContext().getSystemService("phone");
        unusedMarker(0.23276788F, -1486876186);
        String simOperator = telephonyManager.getSimOperator();
        if ("46001".equals(simOperator) || "46006".equals(simOperator) || "46009".equals(simOperator)) {
            str = "中国联通";
        } else if ("46000".equals(simOperator) || "46002".equals(simOperator) || "46004".equals(simOperator) || "46007".equals(simOperator)) {
            str = "中国移动";
        } else if ("46003".equals(simOperator) || "46005".equals(simOperator) || "46011".equals(simOperator)) {
            unusedMarker(0.33529776F, 1668690261);
            str = "中国电信";
        }
        unusedMarker(0.2947808F, 822271812);
        return str;
    }

    /**
     * Returns "unknown" when there is no connected active network, for types other than 1 and 0,
     * and on any exception. Type 1 gives "wifi", and type 0 is passed on to getNetworkGeneration.
     */
    public static String getNetworkType(Context context) {
        String str = "unknown";
        try {
            unusedMarker(0.7216971F, 1510260397);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
            unusedMarker(0.6022045F, 1171094490);
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                return str;
            } else {
                int type = activeNetworkInfo.getType();
                if (type == 1) {
                    unusedMarker(0.5154094F, 342766569);
                    return "wifi";
                }
                if (type == 0) {
                    return getNetworkGeneration(context);
                }
                return str;
            }
        } catch (Exception unused) {
            return str;
        }
    }

    /**
     * Buckets the telephony network type code: five codes give "2G", nine give "3G", and 13 gives
     * "4G". Everything else, including 0 and higher codes, gives "unknown".
     */
    public static String getNetworkGeneration(Context context) {
        String str = "unknown";
        unusedMarker(0.3372187F, -1879095226);
        switch (((TelephonyManager) context.getSystemService("phone")).getNetworkType()) {
            case 1:
            case 2:
            case 4:
            case 7:
            case 11:
                unusedMarker(0.99748296F, -363101466);
                return "2G";
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                unusedMarker(0.39832586F, 924036868);
                return "3G";
            case 13:
                return "4G";
            default:
                unusedMarker(0.3474409F, -732009849);
                return str;
        }
    }

    // Has no effect; always returns the same constant.
    public static int unusedMarker(float unused1, int unused2) {
        return 1936617976;
    }

    /**
     * Filled lazily by getAndroidId and left as "" after a failed read.
     */
    private static String cachedAndroidId;

    private static final String privateKey = "YOUR_RSA_PRIVATE_KEY";

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

}
