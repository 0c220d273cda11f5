package app.keys2;

import app.core.data.CipherText;

// Key constants derived from a single root key.
public interface EncodedKeys {

    static CipherText rootKey = initRootKey();
    static CipherText firstKey = rootKey.derive("");
    static CipherText secondKey = firstKey.derive("");


    static CipherText thirdKey = firstKey.derive("");
    static CipherText fourthKey = firstKey.derive("");
    static CipherText fifthKey = firstKey.derive("");

    static CipherText sixthKey = secondKey.derive("");
    static CipherText seventhKey = secondKey.derive("");
    static CipherText eighthKey = secondKey.derive("");

    static CipherText ninthKey = secondKey.derive("");
    static CipherText tenthKey = secondKey.derive("");
    static CipherText eleventhKey = secondKey.derive("");

    static CipherText twelfthKey = secondKey.derive("");
    static CipherText thirteenthKey = secondKey.derive("");
    static CipherText fourteenthKey = secondKey.derive("");


    static CipherText fifteenthKey = initFifteenthKey();
    static CipherText sixteenthKey = initSixteenthKey();
    static CipherText seventeenthKey = initSeventeenthKey();

    static CipherText eighteenthKey = initEighteenthKey();
    static CipherText nineteenthKey = initNineteenthKey();
    static CipherText twentiethKey = initTwentiethKey();

    static CipherText twentyFirstKey = initTwentyFirstKey();
    static CipherText twentySecondKey = initTwentySecondKey();
    static CipherText twentyThirdKey = initTwentyThirdKey();

    static CipherText twentyFourthKey = initTwentyFourthKey();
    static CipherText twentyFifthKey = initTwentyFifthKey();
    static CipherText twentySixthKey = initTwentySixthKey();

    static CipherText twentySeventhKey = initTwentySeventhKey();
    static CipherText twentyEighthKey = initTwentyEighthKey();
    static CipherText twentyNinthKey = initTwentyNinthKey();

    static CipherText thirtiethKey = initThirtiethKey();
    static CipherText thirtyFirstKey = initThirtyFirstKey();
    static CipherText thirtySecondKey = initThirtySecondKey();

    static CipherText thirtyThirdKey = initThirtyThirdKey();
    static CipherText thirtyFourthKey = initThirtyFourthKey();
    static CipherText thirtyFifthKey = initThirtyFifthKey();

    static CipherText thirtySixthKey = initThirtySixthKey();
    static CipherText thirtySeventhKey = initThirtySeventhKey();
    static CipherText thirtyEighthKey = initThirtyEighthKey();


    // Each initializer unmasks its literal by XOR with a repeating five-value key.
    static CipherText initRootKey() {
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
        return new CipherText(s);
    }

    static CipherText initFifteenthKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initSixteenthKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initSeventeenthKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initEighteenthKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initNineteenthKey() {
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
        return secondKey.derive(s);
   }

   static CipherText initTwentiethKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initTwentyFirstKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initTwentySecondKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initTwentyThirdKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initTwentyFourthKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initTwentyFifthKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initTwentySixthKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initTwentySeventhKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initTwentyEighthKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initTwentyNinthKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initThirtiethKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initThirtyFirstKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initThirtySecondKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initThirtyThirdKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initThirtyFourthKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initThirtyFifthKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initThirtySixthKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initThirtySeventhKey() {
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
        return secondKey.derive(s);
    }

    static CipherText initThirtyEighthKey() {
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
        return secondKey.derive(s);
    }


}
