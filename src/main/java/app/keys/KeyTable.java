/*
 * Builds a fixed table of ASN.1 object identifiers as interface constants, each recovered at load
 * time by XOR-unmasking a stored character string and then either parsing it as a root identifier
 * or appending it as one arc under an earlier constant. Initialization runs in field declaration
 * order. keyA is parsed first and most other constants branch from keyA. keyUpperK, keyUpperL and
 * the keyUpperM through keyUpperW group hang under keyUpperI, and keyDoubleC hangs under
 * keyDoubleB. A parent field must be declared above every field that branches from it, because a
 * factory that reads a not-yet-assigned field sees null; reading any field from outside builds all
 * 65 identifiers together, and one malformed identifier makes the whole interface unusable.
 */
package app.keys;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

// Every key name is stored XOR-masked with a repeating five-value mask and unmasked when the table is loaded.
public interface KeyTable {

    /**
     * The root of the table and the only field built by parsing a complete dotted identifier;
     * every other field descends from it, so its declaration must stay first or the factories
     * below would read it as null.
     */
    ASN1ObjectIdentifier keyA = createKeyA();
    /**
     * From here on each factory call reads keyA, which is already assigned because interface
     * fields are initialized strictly in the order they are written.
     */
    ASN1ObjectIdentifier keyB = createKeyB();
    /**
     * Like keyB, a direct child of keyA; each of these field initializers calls its own factory
     * exactly once while the interface is being initialized.
     */
    ASN1ObjectIdentifier keyC = createKeyC();
    ASN1ObjectIdentifier keyD = createKeyD();
    ASN1ObjectIdentifier keyE = createKeyE();
    ASN1ObjectIdentifier keyF = createKeyF();
    ASN1ObjectIdentifier keyG = createKeyG();
    ASN1ObjectIdentifier keyH = createKeyH();
    ASN1ObjectIdentifier keyI = createKeyI();
    ASN1ObjectIdentifier keyJ = createKeyJ();
    ASN1ObjectIdentifier keyK = createKeyK();
    ASN1ObjectIdentifier keyL = createKeyL();
    ASN1ObjectIdentifier keyM = createKeyM();
    ASN1ObjectIdentifier keyN = createKeyN();
    ASN1ObjectIdentifier keyO = createKeyO();
    ASN1ObjectIdentifier keyP = createKeyP();
    ASN1ObjectIdentifier keyQ = createKeyQ();
    ASN1ObjectIdentifier keyR = createKeyR();
    ASN1ObjectIdentifier keyS = createKeyS();
    ASN1ObjectIdentifier keyT = createKeyT();
    ASN1ObjectIdentifier keyU = createKeyU();
    ASN1ObjectIdentifier keyV = createKeyV();
    ASN1ObjectIdentifier keyW = createKeyW();
    ASN1ObjectIdentifier keyX = createKeyX();
    ASN1ObjectIdentifier keyY = createKeyY();
    /**
     * Last field of the lowercase group, still a direct child of keyA.
     */
    ASN1ObjectIdentifier keyZ = createKeyZ();

    /**
     * The uppercase group starts here and keeps keyA as the parent up to keyUpperJ.
     */
    ASN1ObjectIdentifier keyUpperA = createKeyUpperA();
    ASN1ObjectIdentifier keyUpperB = createKeyUpperB();
    ASN1ObjectIdentifier keyUpperC = createKeyUpperC();
    ASN1ObjectIdentifier keyUpperD = createKeyUpperD();
    ASN1ObjectIdentifier keyUpperE = createKeyUpperE();
    ASN1ObjectIdentifier keyUpperF = createKeyUpperF();
    ASN1ObjectIdentifier keyUpperG = createKeyUpperG();
    ASN1ObjectIdentifier keyUpperH = createKeyUpperH();
    /**
     * Parent of keyUpperK, keyUpperL and keyUpperM through keyUpperW, so it must be declared above
     * all of them; reordering would give their branch calls a null receiver.
     */
    ASN1ObjectIdentifier keyUpperI = createKeyUpperI();
    ASN1ObjectIdentifier keyUpperJ = createKeyUpperJ();
    /**
     * Built inline with branch on keyUpperI and a literal arc, so its text does not pass through
     * the unmasking loop used by the factories.
     */
    ASN1ObjectIdentifier keyUpperK = keyUpperI.branch("");
    /**
     * Same receiver and same literal as keyUpperK, so if construction succeeds both fields hold
     * identifiers with equal dotted text but are distinct objects.
     */
    ASN1ObjectIdentifier keyUpperL = keyUpperI.branch("");
    /**
     * First field whose factory branches from keyUpperI instead of keyA; this continues through
     * keyUpperW.
     */
    ASN1ObjectIdentifier keyUpperM = createKeyUpperM();
    ASN1ObjectIdentifier keyUpperN = createKeyUpperN();
    ASN1ObjectIdentifier keyUpperO = createKeyUpperO();
    ASN1ObjectIdentifier keyUpperP = createKeyUpperP();
    ASN1ObjectIdentifier keyUpperQ = createKeyUpperQ();
    ASN1ObjectIdentifier keyUpperR = createKeyUpperR();
    ASN1ObjectIdentifier keyUpperS = createKeyUpperS();
    ASN1ObjectIdentifier keyUpperT = createKeyUpperT();
    ASN1ObjectIdentifier keyUpperU = createKeyUpperU();
    ASN1ObjectIdentifier keyUpperV = createKeyUpperV();
    ASN1ObjectIdentifier keyUpperW = createKeyUpperW();
    /**
     * Back to keyA as the parent: createKeyUpperX, createKeyUpperY and createKeyUpperZ append to
     * keyA, not keyUpperI.
     */
    ASN1ObjectIdentifier keyUpperX = createKeyUpperX();
    ASN1ObjectIdentifier keyUpperY = createKeyUpperY();
    ASN1ObjectIdentifier keyUpperZ = createKeyUpperZ();

    /**
     * The third group; every factory here appends to keyA, and one field in the group is built
     * inline instead.
     */
    ASN1ObjectIdentifier keyDoubleA = createKeyDoubleA();
    /**
     * Parent of keyDoubleC, which reads this field on the next line, so the two declarations must
     * keep this order.
     */
    ASN1ObjectIdentifier keyDoubleB = createKeyDoubleB();
    /**
     * Built inline with branch on keyDoubleB and a literal arc, with no unmasking step, so its
     * text is exactly the literal written here.
     */
    ASN1ObjectIdentifier keyDoubleC = keyDoubleB.branch("");
    /**
     * Resumes the factory pattern; nothing below this point depends on keyDoubleC.
     */
    ASN1ObjectIdentifier keyDoubleD = createKeyDoubleD();
    ASN1ObjectIdentifier keyDoubleE = createKeyDoubleE();
    ASN1ObjectIdentifier keyDoubleF = createKeyDoubleF();
    ASN1ObjectIdentifier keyDoubleG = createKeyDoubleG();
    ASN1ObjectIdentifier keyDoubleH = createKeyDoubleH();
    ASN1ObjectIdentifier keyDoubleI = createKeyDoubleI();
    ASN1ObjectIdentifier keyDoubleJ = createKeyDoubleJ();
    ASN1ObjectIdentifier keyDoubleK = createKeyDoubleK();
    ASN1ObjectIdentifier keyDoubleL = createKeyDoubleL();
    ASN1ObjectIdentifier keyDoubleM = createKeyDoubleM();

    /**
     * Produces the root identifier: unlike every other factory here it parses the unmasked text as
     * a complete dotted identifier instead of appending an arc, so it reads no other field and can
     * safely run first.
     */
    static ASN1ObjectIdentifier createKeyA() {
        String val = null;
        // Holds the masked form; the plain identifier text exists only after the loop below has
        // rewritten every position.
        String valEncrypted = "";
        // toCharArray returns a new array, so the in-place XOR below rewrites only this copy and
        // leaves the literal itself untouched.
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        // The length is read once before the loop; the loop never resizes the array, so this bound
        // stays exact.
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            // The mask depends only on the position modulo 5, giving the cycle 34, 76, 19, 39, 6;
            // for example index 7 gives 7 % 5 = 2 and mask 19, and index 10 starts the cycle again
            // at 34.
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                // i starts at zero and only grows, so i % 5 is never negative and default is
                // reached only for remainder 4, for example at index 4 or 9, which use mask 6.
                default:
                    mask = 6;
                    break;
            }
            // XOR with the same mask is its own inverse, so one routine both masks and unmasks:
            // the character '1' (49) XOR 34 gives 19, and 19 XOR 34 gives back 49. Both operands
            // are promoted to int, so the cast is needed; every mask is below 128, so the result
            // always fits in a char and nothing is truncated.
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        // Builds the plain text from the rewritten array once every position has been unmasked.
        val = new String(valEnc);
        // The Bouncy Castle constructor checks that the text is a well-formed dotted identifier
        // and throws IllegalArgumentException otherwise. Thrown here during interface
        // initialization, that becomes ExceptionInInitializerError and leaves every field of this
        // interface unreadable. intern returns the pooled instance, so equal decoded strings share
        // one String object.
        return new ASN1ObjectIdentifier(val.intern());
    }

    /**
     * Runs the same unmasking as createKeyA, but appends the result as a single arc under keyA, so
     * it must run after the keyA field is assigned; the field order above guarantees that.
     */
    static ASN1ObjectIdentifier createKeyB() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        // branch builds a child identifier from keyA's dotted text plus this arc and rejects an
        // arc that is not a valid identifier component with IllegalArgumentException; if keyA were
        // still unassigned, this call would instead fail with NullPointerException.
        return keyA.branch(val.intern());
    }

    /**
     * Called while initializing keyC; each call builds a fresh object, so a caller who invokes it
     * later gets an identifier equal to keyC but not the same instance.
     */
    static ASN1ObjectIdentifier createKeyC() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Unmasks its own stored text with the shared five-value cycle and returns it as a direct
     * child of keyA, alongside keyB and keyC.
     */
    static ASN1ObjectIdentifier createKeyD() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Interface static methods are not inherited by implementing classes, so outside code reaches
     * this factory only as KeyTable.createKeyE; calling it that way first initializes the
     * interface, which assigns keyA before the body reads it.
     */
    static ASN1ObjectIdentifier createKeyE() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Each position is XORed on its own, so the stored text here affects only keyF; the mask cycle
     * restarts at index zero in every factory instead of continuing from the previous one.
     */
    static ASN1ObjectIdentifier createKeyF() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Reads keyA, so the declaration of keyG must stay below the declaration of keyA; moved above
     * it, branch would get a null receiver during initialization.
     */
    static ASN1ObjectIdentifier createKeyG() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Mirrors the other keyA children: it copies the masked characters, XORs each with the mask
     * for its index modulo 5, interns the result and appends it as one arc.
     */
    static ASN1ObjectIdentifier createKeyH() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * The identifier returned is one arc deeper than keyA; its dotted text is keyA's text, a dot,
     * and the unmasked arc.
     */
    static ASN1ObjectIdentifier createKeyI() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Positions whose index is a multiple of 5, such as 0, 5 or 10, are unmasked with 34, the
     * first value of the cycle.
     */
    static ASN1ObjectIdentifier createKeyJ() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Takes no arguments and keeps no state between calls, so its output depends only on its
     * stored text and on keyA.
     */
    static ASN1ObjectIdentifier createKeyK() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Positions 1, 6, 11 and so on use mask 76, the largest value in the cycle, which still leaves
     * every bit above the seventh unchanged.
     */
    static ASN1ObjectIdentifier createKeyL() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * The interned arc passed to branch is the only value kept from the stored text; the
     * intermediate char array is dropped when the method returns.
     */
    static ASN1ObjectIdentifier createKeyM() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Runs during interface initialization in field order, after createKeyM and before createKeyO,
     * because each field initializer calls its own factory when it is reached.
     */
    static ASN1ObjectIdentifier createKeyN() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Positions with remainder 3, such as index 3 or 8, are unmasked with 39.
     */
    static ASN1ObjectIdentifier createKeyO() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * If the unmasked text is not a valid arc, branch throws and interface initialization stops
     * here, so fields declared below keyP are never assigned.
     */
    static ASN1ObjectIdentifier createKeyP() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Reads keyA as a field when it runs; the returned text is keyA's dotted string followed by a
     * dot and the unmasked arc.
     */
    static ASN1ObjectIdentifier createKeyQ() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Interning happens before branch, so the arc string handed to Bouncy Castle is the pooled
     * instance, shared with any equal string elsewhere in the program.
     */
    static ASN1ObjectIdentifier createKeyR() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Follows the same five-value cycle; for a twelve-character stored text, indices 0 to 4 and 5
     * to 9 each use the full cycle once, and indices 10 and 11 use 34 and 76.
     */
    static ASN1ObjectIdentifier createKeyS() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Returns a direct child of keyA; no field or factory here branches from keyT, so it is a leaf
     * of the table.
     */
    static ASN1ObjectIdentifier createKeyT() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * The loop visits each index once in increasing order, so each character is XORed a single
     * time and the mask is never applied twice, which would cancel it.
     */
    static ASN1ObjectIdentifier createKeyU() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Among the fields it reads only keyA, and no other factory reads keyV, so its position among
     * the keyA children can move without affecting initialization.
     */
    static ASN1ObjectIdentifier createKeyV() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Contains the same unmasking routine as every other factory; changing the cycle in one of
     * them requires re-masking that factory's stored text to match.
     */
    static ASN1ObjectIdentifier createKeyW() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Interface fields are implicitly public, static and final, so keyX is assigned once from this
     * call and cannot be replaced afterwards.
     */
    static ASN1ObjectIdentifier createKeyX() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * The cast back to char after the XOR is needed because Java promotes both operands to int;
     * the value itself always fits because the mask touches only the low seven bits.
     */
    static ASN1ObjectIdentifier createKeyY() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Last of the lowercase factories; the uppercase group that follows still mostly branches from
     * keyA, so keyA must be assigned before both groups.
     */
    static ASN1ObjectIdentifier createKeyZ() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Begins the uppercase group with another direct child of keyA, unmasked with the same cycle
     * as the lowercase factories.
     */
    static ASN1ObjectIdentifier createKeyUpperA() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Indices 2, 7 and 12 use 19, the third value of the cycle, when this text is unmasked.
     */
    static ASN1ObjectIdentifier createKeyUpperB() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Every character is XORed whatever its value; no position is skipped or passed through
     * unchanged.
     */
    static ASN1ObjectIdentifier createKeyUpperC() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Calls no other factory; its only link to the rest of the table is the keyA field read by
     * branch.
     */
    static ASN1ObjectIdentifier createKeyUpperD() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * branch would get a null receiver only if this ran while keyA is unassigned, which outside
     * callers cannot cause, because their first call initializes the interface.
     */
    static ASN1ObjectIdentifier createKeyUpperE() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Returns a new ASN1ObjectIdentifier on each call; keyUpperF keeps the instance produced
     * during initialization.
     */
    static ASN1ObjectIdentifier createKeyUpperF() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * For index 14, 14 % 5 = 4 selects the default branch and mask 6, the smallest value in the
     * cycle.
     */
    static ASN1ObjectIdentifier createKeyUpperG() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * A child of keyA declared just before keyUpperI, which with keyA and keyDoubleB is one of the
     * fields other fields branch from.
     */
    static ASN1ObjectIdentifier createKeyUpperH() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Produces keyUpperI, itself a child of keyA and the parent of keyUpperK, keyUpperL and every
     * result of createKeyUpperM through createKeyUpperW, so those identifiers sit two arcs below
     * keyA.
     */
    static ASN1ObjectIdentifier createKeyUpperI() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Last keyA child before the keyUpperI subgroup; keyUpperJ is declared before keyUpperK, but
     * nothing depends on that order.
     */
    static ASN1ObjectIdentifier createKeyUpperJ() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Branches from keyUpperI instead of keyA, so it relies on the keyUpperI field, declared above
     * keyUpperM, having already been assigned.
     */
    static ASN1ObjectIdentifier createKeyUpperM() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        // Reads keyUpperI when it runs; if that declaration were moved below keyUpperM, this
        // receiver would be null during initialization.
        return keyUpperI.branch(val.intern());
    }

    /**
     * Second factory in the keyUpperI subgroup; its dotted text is keyUpperI's text plus one more
     * arc, three levels from the root parsed in createKeyA.
     */
    static ASN1ObjectIdentifier createKeyUpperN() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyUpperI.branch(val.intern());
    }

    /**
     * Same unmasking cycle as the keyA children, but the result is attached under keyUpperI, so a
     * new sibling for it must also branch from keyUpperI.
     */
    static ASN1ObjectIdentifier createKeyUpperO() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyUpperI.branch(val.intern());
    }

    /**
     * An arc under keyUpperI; if branch rejects it, initialization stops and keyUpperP and every
     * later field stay unassigned.
     */
    static ASN1ObjectIdentifier createKeyUpperP() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyUpperI.branch(val.intern());
    }

    /**
     * Unmasks with 34, 76, 19, 39, 6 by index modulo 5, then appends the interned arc to
     * keyUpperI.
     */
    static ASN1ObjectIdentifier createKeyUpperQ() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyUpperI.branch(val.intern());
    }

    /**
     * Depends on keyUpperI and, through it, on keyA; both are declared above keyUpperR, so both
     * are assigned when this runs.
     */
    static ASN1ObjectIdentifier createKeyUpperR() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyUpperI.branch(val.intern());
    }

    /**
     * Builds a fresh child of keyUpperI on every call; compare its result with equals, since a
     * later call never returns the keyUpperS instance itself.
     */
    static ASN1ObjectIdentifier createKeyUpperS() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyUpperI.branch(val.intern());
    }

    /**
     * Another keyUpperI child; the loop bound is the stored text's length, so the mask is applied
     * to every character with none left over.
     */
    static ASN1ObjectIdentifier createKeyUpperT() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyUpperI.branch(val.intern());
    }

    /**
     * Runs after createKeyUpperT during initialization and reads only keyUpperI among the fields.
     */
    static ASN1ObjectIdentifier createKeyUpperU() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyUpperI.branch(val.intern());
    }

    /**
     * Appends its unmasked arc to keyUpperI; the returned dotted text starts with keyUpperI's full
     * text, which itself starts with keyA's.
     */
    static ASN1ObjectIdentifier createKeyUpperV() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyUpperI.branch(val.intern());
    }

    /**
     * Last factory that branches from keyUpperI; the next one returns to keyA as its parent.
     */
    static ASN1ObjectIdentifier createKeyUpperW() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyUpperI.branch(val.intern());
    }

    /**
     * Although it follows the keyUpperI subgroup in declaration order, it branches from keyA, so
     * its result is a sibling of keyUpperI, not a child.
     */
    static ASN1ObjectIdentifier createKeyUpperX() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        // The receiver here is keyA, not keyUpperI, which is what places keyUpperX one level below
        // the root.
        return keyA.branch(val.intern());
    }

    /**
     * Direct child of keyA with the same unmasking cycle; a position at index 3 uses 39 and one at
     * index 4 uses 6.
     */
    static ASN1ObjectIdentifier createKeyUpperY() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Last uppercase factory and another direct child of keyA; nothing else in the table branches
     * from keyUpperZ.
     */
    static ASN1ObjectIdentifier createKeyUpperZ() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Opens the third group with a direct child of keyA; the cycle again restarts at 34 for index
     * zero.
     */
    static ASN1ObjectIdentifier createKeyDoubleA() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Produces keyDoubleB, a child of keyA that is in turn the parent of keyDoubleC, built inline
     * on its field line.
     */
    static ASN1ObjectIdentifier createKeyDoubleB() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * keyDoubleC comes from an inline branch on keyDoubleB, so this is the factory that runs right
     * after createKeyDoubleB.
     */
    static ASN1ObjectIdentifier createKeyDoubleD() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Direct child of keyA; each call interns its arc before branching, so repeated calls reuse
     * one pooled arc string.
     */
    static ASN1ObjectIdentifier createKeyDoubleE() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Reads keyA, assigned long before this point in field order; the result is a leaf, since
     * nothing branches from keyDoubleF.
     */
    static ASN1ObjectIdentifier createKeyDoubleF() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Same mask cycle as all other factories; index 5 uses 34 and index 6 uses 76.
     */
    static ASN1ObjectIdentifier createKeyDoubleG() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Appends one arc under keyA; if that arc is malformed, the IllegalArgumentException from
     * branch ends interface initialization here.
     */
    static ASN1ObjectIdentifier createKeyDoubleH() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Builds a new object per call and keeps no state, so calling it again changes no field.
     */
    static ASN1ObjectIdentifier createKeyDoubleI() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Direct child of keyA; its text is keyA's dotted string followed by a dot and the unmasked
     * arc.
     */
    static ASN1ObjectIdentifier createKeyDoubleJ() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Unmasks in place in a copied char array, so the stored literal is unchanged after the call
     * and a later call unmasks it the same way again.
     */
    static ASN1ObjectIdentifier createKeyDoubleK() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Next to last factory; it reads only keyA among the fields and is read by no other factory.
     */
    static ASN1ObjectIdentifier createKeyDoubleL() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }

    /**
     * Last factory and last field initializer; when it returns, interface initialization completes
     * and all 65 fields are assigned.
     */
    static ASN1ObjectIdentifier createKeyDoubleM() {
        String val = null;
        String valEncrypted = "";
        char[] valEnc = valEncrypted.toCharArray();
        int i = 0;
        int valEncL = valEnc.length;
        while (i < valEncL) {
            int mask;
            switch (i % 5) {
                case 0:
                    mask = 34;
                    break;
                case 1:
                    mask = 76;
                    break;
                case 2:
                    mask = 19;
                    break;
                case 3:
                    mask = 39;
                    break;
                default:
                    mask = 6;
                    break;
            }
            valEnc[i] = (char) (valEnc[i] ^ mask);
            i++;
        }
        val = new String(valEnc);
        return keyA.branch(val.intern());
    }
}
