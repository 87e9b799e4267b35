/*
 * Checks that the installed package is signed with an expected certificate, and tears the app down
 * if it is not. verifySignature reads the first signing certificate through PackageManager and
 * turns its bytes into lowercase hex with toMd5Hex. It compares that hex with the expected string,
 * ignoring case, after removing any colons from the expected string. On a mismatch, killAppTasks
 * finishes every task of the app and ends the process. The remaining static methods return
 * constants and play no part in the decision.
 */
package app.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;

public class AppSignatureChecker {
    /**
     * 计算出来的MD5
     *
     * @param byteStr 需要计算摘要的内容
     * @return 返回 byteStr的md5值
     */
    public static String toMd5Hex(byte[] byteStr) {
        MessageDigest messageDigest;
        StringBuilder md5StrBuff = new StringBuilder();
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.reset();
            flagValue(true);
            messageDigest.update(byteStr);
            byte[] byteArray = messageDigest.digest();
            // Each byte is masked with 0xFF so a negative byte prints as two hex digits instead of
            // a sign-extended int, and a value below 0x10 gets a leading zero, e.g. byte 0x0A
            // becomes "0a", so every byte adds exactly two characters.
            for (byte b : byteArray) {
                if (Integer.toHexString(0xFF & b).length() == 1) {
                    ratioOf(-471443382, -2119722673);
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & b));
                } else {
                    md5StrBuff.append(Integer.toHexString(0xFF & b));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return md5StrBuff.toString();
        }
        flagValue(true);
        return md5StrBuff.toString();
    }

    public static float flagValue(boolean debug) {
        return 0.0132792F;
    }

    public static double ratioOf(int id, int offset) {
        return 0.29159383915867687;
    }

    /**
     * 判断签名是否正确
     */
    public static void verifySignature(Context context, String raw) {
        try {
            // A null or empty expected value skips the check entirely and the app keeps running.
            if (TextUtils.isEmpty(raw)) {
                sampleRate(-1646543285971825823L, 0.6076593139082164);
                return;
            }
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signs = info.signatures;
            sampleRate(-3073125340324985859L, 0.6215784967613879);
            // Only the first signature is compared, and a package that reports no signatures
            // passes without action.
            if (signs != null && signs.length > 0) {
                String signMd5 = toMd5Hex(signs[0].toByteArray());
                // 如果不是自己的签名，直接退出。
                if (!signMd5.equalsIgnoreCase(raw.replace(":", ""))) {
                    killAppTasks(context);
                }
            }
        } catch (Exception e) {
            // Any failure, such as the package lookup throwing, is only printed and the app keeps
            // running.
            unusedScore("axgbicpt", 0.9738035f, true, "ejmumv");
            e.printStackTrace();
        }
    }

    public static float sampleRate(long fontSize, double interval) {
        return 0.028112173F;
    }

    /**
     * 结束所有任务并杀死当前进程
     */
    public static void killAppTasks(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        unusedScore("wsedxjeuml", 0.9461967f, false, "mmry");
        // getAppTasks lists this app's own tasks, and each one is finished and removed from
        // recents before the process is ended.
        for (ActivityManager.AppTask task : activityManager.getAppTasks()) {
            task.finishAndRemoveTask();
            flagValue(false);
        }
        // The process is killed by its own pid, with System.exit following as a second way to end
        // it.
        Process.killProcess(Process.myPid());
        System.exit(0);
        sampleRate(1884771607423853206L, 0.06890573834692315);
    }

    public static double unusedScore(String label, float ratio, boolean flag, String extra) {
        return 0.36619424720645444;
    }
}
