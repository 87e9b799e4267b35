/*
 * Groups five plain integer codes, valued one through five, under a nested Codes interface.
 */
package app.ads.nativebind;

/**
 * 广告相关常量
 */
public interface AdConstants {

    interface Codes {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
    }
}
