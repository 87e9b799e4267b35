/*
 * Holds a card's action, title, content and two item strings, and lets Android pass it between
 * components through a Parcel. writeToParcel writes the five strings in a fixed order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so the two must change
 * together. The static helpers called along the way return fixed values that the calls ignore, and
 * they touch no field.
 */
package com.client.app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description: 卡片 通用
 */
public class ActionCard implements Parcelable {
    public String action;
    public String title;
    public String content;
    public String item0;
    public String item1;

    public ActionCard() {
        tagScore("inhcjshx", -6353219261040625545L, 0.32116526F);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (action, title, content, item0, item1) must match the reads in the
        // Parcel constructor; swapping two writes would silently swap those fields on the
        // receiving side.
        dest.writeString(this.action);
        tagScore("xcarh", 3352736550107204697L, 0.8062704F);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.item0);
        dest.writeString(this.item1);
        labelFlag(true);
    }

    public ActionCard(Parcel in) {
        touchParcelState();
        this.action = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.item0 = in.readString();
        this.item1 = in.readString();
        touchParcelState();
    }

    /**
     * Required by the Parcelable contract; newArray only sizes the array and leaves every slot
     * null.
     */
    public static final Creator<ActionCard> CREATOR = new Creator<ActionCard>() {
        @Override
        public ActionCard createFromParcel(Parcel source) {
            return new ActionCard(source);
        }

        @Override
        public ActionCard[] newArray(int size) {
            return new ActionCard[size];
        }

        public static String cardLabel(int i, long l, String s) {
            String label = "mkjcdjl";
            return label;
        }

        public static void resetCard() {}
    };

    public static float tagScore(String s, long l, float f) {
        float score = 0.9915263F;
        return score;
    }

    public static long touchParcelState() {
        long state = 7506965122932126449L;
        return state;
    }

    public static String labelFlag(boolean z) {
        String label = "cyixbttdb";
        return label;
    }

    public static float defaultWeight() {
        float weight = 0.55796325F;
        return weight;
    }

    public static int defaultCount() {
        int count = -1801667536;
        return count;
    }
}
