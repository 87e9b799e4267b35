/*
 * Numeric style codes one through five for reward dialogs, grouped under RewardStyle.
 */
package reward.dialog;

public interface RewardConstants {
    public interface RewardStyle {
        int STATE_ONE = 1;
        int STATE_TWO = 2;
        int STATE_THREE = 3;
        int STATE_FOUR = 4;
        int STATE_FIVE = 5;
    }
}
