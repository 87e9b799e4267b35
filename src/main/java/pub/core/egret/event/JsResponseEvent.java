/*
 * Carries a function name, a response string and a namespace as public fields set by the
 * constructors. Three static helpers return fixed values whatever their inputs.
 */
package pub.core.egret.event;

public class JsResponseEvent {

    public static String buildResponseTag(float value, double weight, int depth) {
        return "oosh";
    }

    public static double responseScore(float seed, float bias, long time) {
        return 0.3401154647518765;
    }

    public static boolean isResponseValid(double v1, int level, boolean flag) {
        return true;
    }
    public String nameSpace;
    public String funName;
    public String response;

    /**
     * This form fills nameSpace with the fixed value shown. The buildResponseTag result is not
     * used, so the fields come only from the arguments.
     */
    public JsResponseEvent(String funName, String response) {
        buildResponseTag(0.023443162F, 0.09099343818499706, -101762171);
        nameSpace = "QFQ2019";
        this.funName = funName;
        this.response = response;
    }

    public JsResponseEvent(String nameSpace, String funName, String response) {
        buildResponseTag(0.27965724F, 0.08125501083340014, -659139856);
        this.nameSpace = nameSpace;
        this.funName = funName;
        this.response = response;
    }
}
