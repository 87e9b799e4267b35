/*
 * Carries one download request's URL, package name, callback, option string, progress and
 * auto-install flag, and can cross process or component boundaries as an Android Parcelable.
 * writeToParcel and the Parcel constructor, which is reached through CREATOR, must handle the six
 * fields in the same order: four strings, then the two ints.
 */
package epl0.jhalin1.usncx4.kfn6.eamvoe1.adreport;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadApkInfo implements Parcelable {

    public String pkUrl;
    public String pkName;
    public String pgCallback;
    public String jsonOpt;
    public int progress;
    public int disAutoInstall;// 是否过滤掉自动安装的开关

    /**
     * In this five-argument form the value passed as adCode is stored in jsonOpt, and
     * disAutoInstall is always set to 0.
     */
    public DownloadApkInfo(String Url, String PackageName, String callback, String adCode, int progress) {
        this.pkUrl = Url;
        this.pkName = PackageName;
        this.pgCallback = callback;
        this.jsonOpt = adCode;
        this.progress = progress;
        this.disAutoInstall = 0;
    }

    public DownloadApkInfo(String pkUrl, String pkName, String pgCallback, String jsonOpt, int progress, int disAutoInstall) {
        this.pkUrl = pkUrl;
        this.pkName = pkName;
        this.pgCallback = pgCallback;
        this.jsonOpt = jsonOpt;
        this.progress = progress;
        this.disAutoInstall = disAutoInstall;
    }

    /**
     * Parcel reads are positional, so this order must match writeToParcel exactly, and a new field
     * must go at the same position in both methods.
     */
    public DownloadApkInfo(Parcel in) {
        this.pkUrl = in.readString();
        this.pkName = in.readString();
        this.pgCallback = in.readString();
        this.jsonOpt = in.readString();
        this.progress = in.readInt();
        this.disAutoInstall = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the flattened data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pkUrl);
        dest.writeString(pkName);
        dest.writeString(pgCallback);
        dest.writeString(jsonOpt);
        dest.writeInt(progress);
        dest.writeInt(disAutoInstall);
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel. newArray only
     * allocates the array and leaves every slot null.
     */
    public static final Parcelable.Creator<DownloadApkInfo> CREATOR = new Parcelable.Creator<DownloadApkInfo>() {
        @Override
        public DownloadApkInfo createFromParcel(Parcel in) {
            return new DownloadApkInfo(in);
        }

        @Override
        public DownloadApkInfo[] newArray(int size) {
            return new DownloadApkInfo[size];
        }
    };

}
