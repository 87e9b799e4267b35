/*
 * Encodes bytes to standard Base64 text and decodes it back, with the alphabet A–Z, a–z, 0–9, '+'
 * and '/' and '=' padding. The static initializer fills two lookup tables before any method runs,
 * and both encode and decode index them. The decoder works in three stages. It removes whitespace
 * in place, decodes every four-character group except the last into three bytes, and then handles
 * the last group by padding case, trimming the output to 1, 2 or 3 bytes. Malformed input yields
 * null rather than an exception in every shown check.
 */
package app.crypto;

public final class Base642 {
    /**
     * Indexed by char code below 128: -1 marks a char outside the alphabet, including '=' and
     * whitespace, and any other entry is that char's 6-bit value.
     */
    public static final byte[] DECODE_TABLE = new byte[128];
    /**
     * Maps a 6-bit value 0–63 to its alphabet char; the loops below make it the inverse of
     * DECODE_TABLE.
     */
    public static final char[] ENCODE_TABLE = new char[64];

    public static final char PAD_CHAR = '=';
    public static final int BYTE_BITS = 8;
    public static final int HALF_BLOCK_BITS = 16;
    public static final int BLOCK_BITS = 24;
    public static final int ASCII_LIMIT = 128;
    public static final int ENCODE_TABLE_SIZE = 64;
    /**
     * As a byte mask this is 0x80, used to test whether a byte is negative before it is shifted.
     */
    public static final int SIGN_BIT = -128;
    public static final int ENCODED_UNIT_LENGTH = 4;

    static {
        // Every slot starts at -1 so that chars the loops below never set stay invalid.
        for (int i = 0; i < 128; i++) {
            DECODE_TABLE[i] = -1;
        }
        // For example 'C' maps to 2, 'c' to 28 and '3' to 55.
        for (char c = 'Z'; c >= 'A'; c--) {
            DECODE_TABLE[c] = (byte) (c - 'A');
        }
        for (char c = 'z'; c >= 'a'; c--) {
            DECODE_TABLE[c] = (byte) (c - 'a' + 26);
        }
        for (char c = '9'; c >= '0'; c--) {
            DECODE_TABLE[c] = (byte) (c - '0' + 52);
        }
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }
        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

    public static boolean isBase64Char(char c) {
        // The range test must come first: DECODE_TABLE has 128 slots, so indexing it with a char
        // of 128 or more would throw.
        return (c < ASCII_LIMIT) && (DECODE_TABLE[c] != -1);
    }

    public static boolean isPadChar(char c) {
        return c == PAD_CHAR;
    }

    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    /**
     * Compacts the array in place and returns the count of kept chars; slots past that count keep
     * stale chars, and null gives 0.
     */
    public static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        }
        int length = 0;
        for (int i = 0, len = data.length; i < len; i++) {
            if (!isWhitespace(data[i])) {
                data[length++] = data[i];
            }
        }
        return length;
    }

    public static byte[] decode(String in) {
        if (in == null) {
            return null;
        }
        // The decoder works on this fresh char array, so the in-place whitespace removal never
        // touches the caller's string.
        char[] encodedData = in.toCharArray();

        int length = removeWhitespace(encodedData);
        if (length % ENCODED_UNIT_LENGTH != 0) {
            return null;
        }
        int numRecords = length / ENCODED_UNIT_LENGTH;

        if (numRecords == 0) {
            return new byte[0];
        }
        // Sized for three bytes per group; a padded final group is copied into a shorter array
        // below.
        byte[] decodedData = new byte[numRecords * 3];

        int i = 0;
        int j = 0;
        // Every group before the last must be four alphabet chars, so '=' inside the text is
        // rejected here.
        for (int l = 0; l < numRecords - 1; l++) {
            char next1 = encodedData[i++];
            char next2 = encodedData[i++];
            char next3 = encodedData[i++];
            char next4 = encodedData[i++];
            if (!isBase64Char(next1)
                    || !isBase64Char(next2)
                    || !isBase64Char(next3)
                    || !isBase64Char(next4)) {
                return null;
            }
            byte b1 = DECODE_TABLE[next1];
            byte b2 = DECODE_TABLE[next2];
            byte b3 = DECODE_TABLE[next3];
            byte b4 = DECODE_TABLE[next4];
            // Packs 6+6+6+6 bits into three bytes. For "TWFu" (19, 22, 5, 46): (76|1)=77,
            // (6<<4)|1=97, (320|46)=366, which casts to 110, giving "Man".
            decodedData[j++] = (byte) ((b1 << 2) | (b2 >> 4));
            decodedData[j++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            decodedData[j++] = (byte) ((b3 << 6) | b4);
        }

        byte[] tempData;

        // The last group is always read separately because it may carry padding; its first two
        // chars must be alphabet chars in every case.
        char next1 = encodedData[i++], next2 = encodedData[i++];
        if (!isBase64Char(next1) || !isBase64Char(next2)) {
            return null;
        }

        byte b1 = DECODE_TABLE[next1];
        byte b2 = DECODE_TABLE[next2];
        char next3 = encodedData[i++], next4 = encodedData[i++];
        if (isBase64Char(next3) && isBase64Char(next4)) {
            byte b3 = DECODE_TABLE[next3];
            byte b4 = DECODE_TABLE[next4];
            decodedData[j++] = (byte) ((b1 << 2) | (b2 >> 4));
            decodedData[j++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
            decodedData[j++] = (byte) ((b3 << 6) | b4);

            tempData = decodedData;
        } else if (isPadChar(next3) && isPadChar(next4)) {
            // With "==" only one byte is produced, and b2's low 4 bits carry no data, so they must
            // be zero. For "TQ==" (19, 16) the result is 77.
            if ((b2 & 0xf) != 0) {
                return null;
            }

            // Copies the bytes of the earlier full groups and leaves one slot for the final byte.
            tempData = new byte[(numRecords - 1) * 3 + 1];
            System.arraycopy(decodedData, 0, tempData, 0, (numRecords - 1) * 3);

            tempData[j++] = (byte) ((b1 << 2) | (b2 >> 4));
        } else if (!isPadChar(next3) && isPadChar(next4)) {
            // With one '=' two bytes are produced, and b3's low 2 bits must be zero. For "TWE="
            // (19, 22, 4) the bytes are 77 and 97.
            byte b3 = DECODE_TABLE[next3];
            if ((b3 & 0x3) != 0) {
                return null;
            }

            tempData = new byte[(numRecords - 1) * 3 + 2];
            System.arraycopy(decodedData, 0, tempData, 0, (numRecords - 1) * 3);

            tempData[j++] = (byte) ((b1 << 2) | (b2 >> 4));
            tempData[j++] = (byte) (((b2 & 0xf) << 4) | ((b3 >> 2) & 0xf));
        } else {
            // Any other pattern, such as '=' followed by an alphabet char, is rejected.
            return null;
        }

        return tempData;
    }

    /**
     * Returns null for null input and "" for an empty array; otherwise the output has 4·ceil(n/3)
     * chars.
     */
    public static String encode(byte[] binaryData) {
        if (binaryData == null) {
            return null;
        }

        int lengthDataBits = binaryData.length * BYTE_BITS;

        if (lengthDataBits == 0) {
            return "";
        }

        // For example 5 bytes gives 40 bits, one full group and remainder 16, so 8 chars.
        int diviter = lengthDataBits / BLOCK_BITS;
        int remainder = lengthDataBits % BLOCK_BITS;
        int dataArrayLength = ((remainder != 0) ? diviter + 1 : diviter) * 4;

        char[] encodedData = new char[dataArrayLength];


        int encodedIndex = 0;
        int dataIndex = 0;
        for (int i = 0; i < diviter; i++) {
            byte b0 = binaryData[dataIndex++];
            byte b1 = binaryData[dataIndex++];
            byte b2 = binaryData[dataIndex++];
            // The low bits are saved before b0 and b1 are overwritten by their shifted forms.
            byte b1Temp = (byte) (b1 & 0x0f);
            byte b0Temp = (byte) (b0 & 0x03);

            // Java's >> sign-extends negative bytes, and the XOR clears the copied ones. For b0 =
            // 0xFF, -1>>2 is -1, and XOR 0xc0 then a byte cast gives 0x3F, which is 63.
            b0 = (byte) ((b0 & SIGN_BIT) == 0 ? b0 >> 2 : (b0 >> 2) ^ 0xc0);
            b1 = (byte) ((b1 & SIGN_BIT) == 0 ? b1 >> 4 : (b1 >> 4) ^ 0xf0);
            byte b2Shifted = (byte) ((b2 & SIGN_BIT) == 0 ? b2 >> 6 : (b2 >> 6) ^ 0xfc);

            encodedData[encodedIndex++] = ENCODE_TABLE[b0];
            encodedData[encodedIndex++] = ENCODE_TABLE[b1 | b0Temp << 4];
            encodedData[encodedIndex++] = ENCODE_TABLE[b1Temp << 2 | b2Shifted];
            // The mask keeps the low 6 bits and also keeps the index non-negative.
            encodedData[encodedIndex++] = ENCODE_TABLE[b2 & 0x00000003f];
        }

        // One leftover byte becomes two chars plus "==". For 77, 77>>2 = 19 gives 'T' and
        // (77&3)<<4 = 16 gives 'Q', so "TQ==".
        if (remainder == BYTE_BITS) {
            byte b0 = binaryData[dataIndex];
            byte b0Temp = (byte) (b0 & 0x03);

            b0 = (byte) ((b0 & SIGN_BIT) == 0 ? b0 >> 2 : (b0 >> 2) ^ 0xc0);
            encodedData[encodedIndex++] = ENCODE_TABLE[b0];
            encodedData[encodedIndex++] = ENCODE_TABLE[b0Temp << 4];
            encodedData[encodedIndex++] = PAD_CHAR;
            encodedData[encodedIndex] = PAD_CHAR;
        } else if (remainder == HALF_BLOCK_BITS) {
            // Two leftover bytes become three chars plus "=". For 77 and 97 the chars are 'T', 'W'
            // (6|16=22) and 'E' (1<<2=4), so "TWE=".
            byte b0 = binaryData[dataIndex++];
            byte b1 = binaryData[dataIndex];
            byte b1Temp = (byte) (b1 & 0x0f);
            byte b0Temp = (byte) (b0 & 0x03);

            b0 = (byte) ((b0 & SIGN_BIT) == 0 ? b0 >> 2 : (b0 >> 2) ^ 0xc0);
            b1 = (byte) ((b1 & SIGN_BIT) == 0 ? b1 >> 4 : (b1 >> 4) ^ 0xf0);

            encodedData[encodedIndex++] = ENCODE_TABLE[b0];
            encodedData[encodedIndex++] = ENCODE_TABLE[b1 | (b0Temp << 4)];
            encodedData[encodedIndex++] = ENCODE_TABLE[b1Temp << 2];
            encodedData[encodedIndex] = PAD_CHAR;
        }
        // When the remainder is 0 neither branch runs, because the loop has already filled every
        // slot.
        return new String(encodedData);
    }
}
