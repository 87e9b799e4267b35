package model;

/**
 * One day of the seven-day withdrawal list (application/alipay-every-day-withdraw-list).
 */
public class WithdrawInfo {
    /**
     * 1 passed and received, 2 passed and missed, 3 today; anything else is still to come.
     */
    public int type;
    /**
     * Amount in yuan.
     */
    public double amount;
    /**
     * Amount shown for a day still to come.
     */
    public double nextAmount;
    /**
     * Sent back unchanged with the withdrawal.
     */
    public String additional;
}
