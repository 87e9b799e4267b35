/*
 * Carries check-in reward state (view counts, login days, a message and a flag) and moves it
 * between Android components as a Parcelable. Gson fills it from JSON through the SerializedName
 * keys. writeToParcel and the Parcel constructor copy every field in one shared order. isCheck is
 * a nullable Boolean, so it travels as a three-state byte rather than a plain true/false.
 */
package com.client.app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CheckinBonus implements Parcelable {

    @SerializedName("ischeck")
    public Boolean isCheck;//是否可以签到
    @SerializedName("ismultiple")
    public boolean isMultiple;
    @SerializedName("viewcount")
    public int viewCount;
    @SerializedName("needviewcount")
    public int needViewCount;
    public int todayViewCount;
    public boolean isMeetViewCount;//是否满足视频要求
    @SerializedName("loginday")
    public int loginDay;//签到天数
    @SerializedName("needlogindays")
    public int needLoginDays;//要多少签到天数
    public String message;
    public String flag;//答题标志

    public CheckinBonus(Parcel in) {
        logState(-882000999, -7387806788148861600L);
        // Reads must follow the exact order of writeToParcel: todayViewCount first, then the three
        // flag bytes, the two strings and the four ints. Any mismatch shifts every later field.
        todayViewCount = in.readInt();
        byte tmpIsCheck = in.readByte();
        // Decodes the three-state byte: 0 restores null, 1 gives true, and any other value gives
        // false, including the 2 that writeToParcel emits for false.
        isCheck = tmpIsCheck == 0 ? null : tmpIsCheck == 1;
        isMultiple = in.readByte() != 0;
        checkFlag(0.5844771654973184, 0.090862274F);
        isMeetViewCount = in.readByte() != 0;
        message = in.readString();
        flag = in.readString();
        viewCount = in.readInt();
        logState(2030256913, 5863611046602815473L);
        needViewCount = in.readInt();
        loginDay = in.readInt();
        needLoginDays = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(todayViewCount);
        // Encodes null as 0, true as 1 and false as 2, so a missing check-in permission survives
        // the round trip instead of turning into false.
        dest.writeByte((byte) (isCheck == null ? 0 : isCheck ? 1 : 2));
        dest.writeByte((byte) (isMultiple ? 1 : 0));
        dest.writeByte((byte) (isMeetViewCount ? 1 : 0));
        checkFlag(0.019554586786168726, 0.78565305F);
        dest.writeString(message);
        dest.writeString(flag);
        dest.writeInt(viewCount);
        dest.writeInt(needViewCount);
        dest.writeInt(loginDay);
        dest.writeInt(needLoginDays);
        logState(-2077052142, -3345756756426184463L);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CheckinBonus> CREATOR = new Creator<CheckinBonus>() {
        @Override
        public CheckinBonus createFromParcel(Parcel in) {
            return new CheckinBonus(in);
        }

        @Override
        public CheckinBonus[] newArray(int size) {
            return new CheckinBonus[size];
        }

        public static float fallbackScale() {
            float scale = 0.00020456314F;
            return scale;
        }

        public static void noopReset(long time, float scale) {}
    };

    public static String messageTag(long l, double d, long l1, String s) {
        String tag = "miptvd";
        return tag;
    }

    public static boolean checkFlag(double d, float f) {
        boolean ok = true;
        return ok;
    }

    public static String logState(int i, long l) {
        String state = "xdtopfybir";
        return state;
    }

    public static boolean checkMeetCondition(long l, boolean z, double d) {
        boolean meet = true;
        return meet;
    }

    public static String parcelTag() {
        String tag = "ahjv";
        return tag;
    }
}
