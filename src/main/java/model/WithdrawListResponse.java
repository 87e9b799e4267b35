package model;

import java.util.List;

/**
 * The seven-day withdrawal list: the days in order and which of them is today (1-based).
 */
public class WithdrawListResponse {
    /**
     * 1-based: today is days.get(currentDay - 1).
     */
    public int currentDay;
    public List<WithdrawInfo> days;
    public boolean rewardFull;
}
