/*
 * Defines four tag constants and checks a tag against them, with the accepted range set by
 * IoUtil.flag.
 */
package app.io.buffer;

public class TagCodes {
    public static final short TAG_1 = 1;
    public static final short TAG_2 = 2;
    public static final short TAG_3 = 3;
    public static final short TAG_4 = 4;

    public static boolean isValidTag(short tag) {
        int flag = IoUtil.flag;
        if (flag == 0) {
            if (tag < TAG_1) {
                return false;
            }
            return tag <= TAG_4;
        }
        // Any tag at or below TAG_1 passes here, including zero and negatives.
        return tag <= TAG_1;
    }
}
