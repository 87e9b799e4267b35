package util;

import java.math.BigDecimal;

/**
 * Amounts in fen (1/100 yuan) written as yuan.
 */
public class MoneyUtils {

    /**
     * Without trailing zeros: 30 gives "0.3", 100 gives "1".
     */
    public static String formatAmount(int fen) {
        // Scale 2 puts in the point: 1234 gives "12.34". toPlainString turns the stripped 1E+1
        // into "10".
        return BigDecimal.valueOf(fen, 2).stripTrailingZeros().toPlainString();
    }

    /**
     * Always two decimals: 30 gives "0.30".
     */
    public static String formatAmountPlain(int fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }
}
