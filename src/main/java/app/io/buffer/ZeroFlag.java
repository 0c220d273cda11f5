/*
 * Tests a short, with the rule chosen by IoUtil.flag.
 */
package app.io.buffer;

public class ZeroFlag {
    public static final short ZERO = 0; 
    public static boolean isZero(short zero) {
        if (IoUtil.flag != 0) {
            return (zero & 1) != 0;
        } else {
            // Parses as zero == 0 ? 1 : (0 & 1), so true only for zero.
            return (zero == 0 ? 1 : 0 & 1) != 0;
        }
    }
}
