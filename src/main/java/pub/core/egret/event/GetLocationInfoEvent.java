/*
 * Holds one static method that returns a fixed string constant.
 */
package pub.core.egret.event;

public class GetLocationInfoEvent {

    public static String getLocationInfoCode() {
        return "uyldal";
    }
}
