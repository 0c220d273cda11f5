/*
 * Holds a fixed tree of ASN.1 object identifiers as interface constants, all resolved once when
 * the interface is initialized. The root identifier is built from a decoded literal, and every
 * other constant comes from calling branch on an earlier constant, with either an inline literal
 * or a literal decoded by one of the init methods. Every init method runs the same loop: each
 * character is XORed with one of five values chosen by its index modulo five, and the result is
 * interned and turned into an identifier. Constants are assigned in declaration order and later
 * ones read earlier ones, so rootKey, firstKey and secondKey must stay ahead of everything that
 * branches from them.
 */
package app.keys;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

// Key constants derived from a single root key.
public interface EncodedKeys {

    /**
     * Assigned first because every other constant descends from it; interface fields are
     * implicitly public, static and final, so none of these can be reassigned after
     * initialization.
     */
    static ASN1ObjectIdentifier rootKey = initRootKey();
    /**
     * Child of the root: branch returns a new identifier made of the parent's components followed
     * by the given arc, and leaves the parent unchanged.
     */
    static ASN1ObjectIdentifier firstKey = rootKey.branch("");
    /**
     * Parent of the largest group here, including every constant built by an init method. It must
     * stay declared before the first of those fields, because a method call can read a field
     * before its assignment and would then see null.
     */
    static ASN1ObjectIdentifier secondKey = firstKey.branch("");


    /**
     * Third through fifth are siblings of secondKey under firstKey, not its children; moving one
     * into the secondKey group would change its full identifier.
     */
    static ASN1ObjectIdentifier thirdKey = firstKey.branch("");
    static ASN1ObjectIdentifier fourthKey = firstKey.branch("");
    static ASN1ObjectIdentifier fifthKey = firstKey.branch("");

    /**
     * Sixth through fourteenth branch from secondKey with literals written inline, so they skip
     * the decoding step used further down.
     */
    static ASN1ObjectIdentifier sixthKey = secondKey.branch("");
    static ASN1ObjectIdentifier seventhKey = secondKey.branch("");
    static ASN1ObjectIdentifier eighthKey = secondKey.branch("");

    /**
     * Same parent as the group above; each field here reads only secondKey, so their order among
     * themselves does not change any value.
     */
    static ASN1ObjectIdentifier ninthKey = secondKey.branch("");
    static ASN1ObjectIdentifier tenthKey = secondKey.branch("");
    static ASN1ObjectIdentifier eleventhKey = secondKey.branch("");

    /**
     * Last of the inline-literal children; every field after this point gets its arc from a static
     * method call made during initialization.
     */
    static ASN1ObjectIdentifier twelfthKey = secondKey.branch("");
    static ASN1ObjectIdentifier thirteenthKey = secondKey.branch("");
    static ASN1ObjectIdentifier fourteenthKey = secondKey.branch("");


    /**
     * From here on each field calls its own init method, which decodes an arc and branches from
     * secondKey; the calls run one per field, in declaration order.
     */
    static ASN1ObjectIdentifier fifteenthKey = initFifteenthKey();
    static ASN1ObjectIdentifier sixteenthKey = initSixteenthKey();
    static ASN1ObjectIdentifier seventeenthKey = initSeventeenthKey();

    /**
     * If any initializer throws, initialization of the whole interface fails: the first access
     * throws ExceptionInInitializerError and later accesses throw NoClassDefFoundError.
     */
    static ASN1ObjectIdentifier eighteenthKey = initEighteenthKey();
    static ASN1ObjectIdentifier nineteenthKey = initNineteenthKey();
    static ASN1ObjectIdentifier twentiethKey = initTwentiethKey();

    static ASN1ObjectIdentifier twentyFirstKey = initTwentyFirstKey();
    static ASN1ObjectIdentifier twentySecondKey = initTwentySecondKey();
    static ASN1ObjectIdentifier twentyThirdKey = initTwentyThirdKey();

    /**
     * None of these reads another constant in its group; each depends only on secondKey, so
     * reordering them within the block keeps every value.
     */
    static ASN1ObjectIdentifier twentyFourthKey = initTwentyFourthKey();
    static ASN1ObjectIdentifier twentyFifthKey = initTwentyFifthKey();
    static ASN1ObjectIdentifier twentySixthKey = initTwentySixthKey();

    static ASN1ObjectIdentifier twentySeventhKey = initTwentySeventhKey();
    static ASN1ObjectIdentifier twentyEighthKey = initTwentyEighthKey();
    static ASN1ObjectIdentifier twentyNinthKey = initTwentyNinthKey();

    /**
     * Two initializers that decode to the same arc would give constants that are equal under
     * equals, since identifiers compare by their dotted text.
     */
    static ASN1ObjectIdentifier thirtiethKey = initThirtiethKey();
    static ASN1ObjectIdentifier thirtyFirstKey = initThirtyFirstKey();
    static ASN1ObjectIdentifier thirtySecondKey = initThirtySecondKey();

    static ASN1ObjectIdentifier thirtyThirdKey = initThirtyThirdKey();
    static ASN1ObjectIdentifier thirtyFourthKey = initThirtyFourthKey();
    static ASN1ObjectIdentifier thirtyFifthKey = initThirtyFifthKey();

    /**
     * A field initializer may not read a later field by simple name, so any constant branching
     * from one of these would have to be declared below them.
     */
    static ASN1ObjectIdentifier thirtySixthKey = initThirtySixthKey();
    static ASN1ObjectIdentifier thirtySeventhKey = initThirtySeventhKey();
    static ASN1ObjectIdentifier thirtyEighthKey = initThirtyEighthKey();


    // Each initializer unmasks its literal by XOR with a repeating five-value key.
    static ASN1ObjectIdentifier initRootKey() {
        // toCharArray yields a fresh array, so the in-place XOR below changes only this copy and
        // never the literal itself.
        char[] chars = "".toCharArray();
        // The length is read once into len, and i starts at zero for each literal, so the key
        // position restarts with every string.
        for (int i = 0, len = chars.length; i < len; i++) {
            // i % 5 cycles 0, 1, 2, 3, 4, so the five values repeat along the string; for example
            // index 7 gives 7 % 5 = 2 and is XORed with 2, while index 9 gives 4, falls to the
            // default and takes 87.
            switch (i % 5) {
                case 0:
                    // Compound assignment on a char narrows the int result of ^ back to char
                    // without a cast; XOR is its own inverse, so applying the same value twice
                    // restores the starting character.
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    // Handles remainder 4, the only value left, since i is never negative and a
                    // non-negative int modulo 5 lies in 0 to 4.
                    chars[i] ^= 87;
                    break;
            }
        }

        // intern returns the pooled String with the same contents, so equal decoded strings from
        // different initializers share one instance.
        String s = new String(chars).intern();
        // The root is built with the constructor, which takes a whole dotted identifier rather
        // than one arc; it throws IllegalArgumentException when the text is not a valid
        // identifier, which would fail the whole interface's initialization.
        return new ASN1ObjectIdentifier(s);
    }

    /**
     * Decodes exactly as initRootKey does, but the result becomes one arc below secondKey instead
     * of a full identifier, so it relies on secondKey being assigned before fifteenthKey's
     * initializer calls it.
     */
    static ASN1ObjectIdentifier initFifteenthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }

        String s = new String(chars).intern();
        // branch appends the decoded text as the next component after secondKey's dotted form and
        // throws IllegalArgumentException for text that is not a valid arc.
        return secondKey.branch(s);
    }

    /**
     * Feeds sixteenthKey; its five XOR values match every other initializer, so a literal masked
     * for one method decodes the same way in any of them.
     */
    static ASN1ObjectIdentifier initSixteenthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds seventeenthKey; decoding works character by character, so the decoded arc has the same
     * length as the masked literal.
     */
    static ASN1ObjectIdentifier initSeventeenthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds eighteenthKey; its field initializer calls it once, during interface initialization,
     * and the field keeps that result.
     */
    static ASN1ObjectIdentifier initEighteenthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds nineteenthKey; each call builds and returns a new identifier, and the field holds the
     * one made during initialization.
     */
    static ASN1ObjectIdentifier initNineteenthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }

        String s = new String(chars).intern();
        return secondKey.branch(s);
   }

   /**
    * Feeds twentiethKey; as a public static interface method it can also be called as
    * EncodedKeys.initTwentiethKey(), which repeats the decoding and returns an equal identifier.
    */
   static ASN1ObjectIdentifier initTwentiethKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds twentyFirstKey; the character at index 5 wraps around to the first key value, because
     * 5 % 5 = 0, and is XORed with 16.
     */
    static ASN1ObjectIdentifier initTwentyFirstKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds twentySecondKey; its parent is secondKey, the same as the inline sixth through
     * fourteenth, so all of them share one subtree.
     */
    static ASN1ObjectIdentifier initTwentySecondKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds twentyThirdKey; changing one of the five XOR values here alone would decode this arc
     * differently from the others while its literal stayed the same.
     */
    static ASN1ObjectIdentifier initTwentyThirdKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds twentyFourthKey; the interned string is only an intermediate value, passed straight to
     * branch.
     */
    static ASN1ObjectIdentifier initTwentyFourthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds twentyFifthKey; every key value is below 128, so XOR flips only the low seven bits and
     * leaves each character's higher bits as they were.
     */
    static ASN1ObjectIdentifier initTwentyFifthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }

        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds twentySixthKey; the result sits one level below secondKey and three levels below
     * rootKey.
     */
    static ASN1ObjectIdentifier initTwentySixthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds twentySeventhKey; index 3 of its literal takes 54, and so does index 8, since 8 % 5 =
     * 3.
     */
    static ASN1ObjectIdentifier initTwentySeventhKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds twentyEighthKey; if this call throws, the fields declared after it are never assigned
     * and the interface cannot be used.
     */
    static ASN1ObjectIdentifier initTwentyEighthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds twentyNinthKey; the switch uses break in every case, so each character gets exactly
     * one XOR value and never falls through to the next.
     */
    static ASN1ObjectIdentifier initTwentyNinthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds thirtiethKey; the loop reads and writes chars[i] in place, so it needs no second
     * buffer.
     */
    static ASN1ObjectIdentifier initThirtiethKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds thirtyFirstKey; new String(chars) copies the decoded array into a new string before
     * intern looks up the pooled copy.
     */
    static ASN1ObjectIdentifier initThirtyFirstKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds thirtySecondKey; it runs after thirtyFirstKey is assigned but reads only secondKey.
     */
    static ASN1ObjectIdentifier initThirtySecondKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds thirtyThirdKey; an index such as 12 selects 12 % 5 = 2 and is XORed with 2, the same
     * value index 2 uses.
     */
    static ASN1ObjectIdentifier initThirtyThirdKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds thirtyFourthKey; equal decoded arcs under secondKey would make this constant equal to
     * another one here.
     */
    static ASN1ObjectIdentifier initThirtyFourthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds thirtyFifthKey; the result depends only on its own literal and on secondKey, never on
     * the fields near it.
     */
    static ASN1ObjectIdentifier initThirtyFifthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds thirtySixthKey; since the parent is fixed, its full identifier is secondKey's
     * components plus the one decoded arc.
     */
    static ASN1ObjectIdentifier initThirtySixthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds thirtySeventhKey; a throw here leaves thirtyEighthKey unassigned and fails the whole
     * interface's initialization.
     */
    static ASN1ObjectIdentifier initThirtySeventhKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        return secondKey.branch(s);
    }

    /**
     * Feeds thirtyEighthKey, the last field assigned, so by the time it runs every other constant
     * already holds its value.
     */
    static ASN1ObjectIdentifier initThirtyEighthKey() {
        char[] chars = "".toCharArray();
        for (int i = 0, len = chars.length; i < len; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] ^= 16;
                    break;
                case 1:
                    chars[i] ^= 90;
                    break;
                case 2:
                    chars[i] ^= 2;
                    break;
                case 3:
                    chars[i] ^= 54;
                    break;
                default:
                    chars[i] ^= 87;
                    break;
            }
        }
        String s = new String(chars).intern();
        // secondKey is read when the method runs, which is why every init method's field must come
        // after secondKey's declaration.
        return secondKey.branch(s);
    }


}
