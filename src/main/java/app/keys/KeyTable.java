package app.keys;

import app.core.data.CipherText;

// Every key name is stored XOR-masked with a repeating five-value mask and unmasked when the table is loaded.
public interface KeyTable {

    CipherText keyA = createKeyA();
    CipherText keyB = createKeyB();
    CipherText keyC = createKeyC();
    CipherText keyD = createKeyD();
    CipherText keyE = createKeyE();
    CipherText keyF = createKeyF();
    CipherText keyG = createKeyG();
    CipherText keyH = createKeyH();
    CipherText keyI = createKeyI();
    CipherText keyJ = createKeyJ();
    CipherText keyK = createKeyK();
    CipherText keyL = createKeyL();
    CipherText keyM = createKeyM();
    CipherText keyN = createKeyN();
    CipherText keyO = createKeyO();
    CipherText keyP = createKeyP();
    CipherText keyQ = createKeyQ();
    CipherText keyR = createKeyR();
    CipherText keyS = createKeyS();
    CipherText keyT = createKeyT();
    CipherText keyU = createKeyU();
    CipherText keyV = createKeyV();
    CipherText keyW = createKeyW();
    CipherText keyX = createKeyX();
    CipherText keyY = createKeyY();
    CipherText keyZ = createKeyZ();

    CipherText keyUpperA = createKeyUpperA();
    CipherText keyUpperB = createKeyUpperB();
    CipherText keyUpperC = createKeyUpperC();
    CipherText keyUpperD = createKeyUpperD();
    CipherText keyUpperE = createKeyUpperE();
    CipherText keyUpperF = createKeyUpperF();
    CipherText keyUpperG = createKeyUpperG();
    CipherText keyUpperH = createKeyUpperH();
    CipherText keyUpperI = createKeyUpperI();
    CipherText keyUpperJ = createKeyUpperJ();
    CipherText keyUpperK = keyUpperI.derive("");
    CipherText keyUpperL = keyUpperI.derive("");
    CipherText keyUpperM = createKeyUpperM();
    CipherText keyUpperN = createKeyUpperN();
    CipherText keyUpperO = createKeyUpperO();
    CipherText keyUpperP = createKeyUpperP();
    CipherText keyUpperQ = createKeyUpperQ();
    CipherText keyUpperR = createKeyUpperR();
    CipherText keyUpperS = createKeyUpperS();
    CipherText keyUpperT = createKeyUpperT();
    CipherText keyUpperU = createKeyUpperU();
    CipherText keyUpperV = createKeyUpperV();
    CipherText keyUpperW = createKeyUpperW();
    CipherText keyUpperX = createKeyUpperX();
    CipherText keyUpperY = createKeyUpperY();
    CipherText keyUpperZ = createKeyUpperZ();

    CipherText keyDoubleA = createKeyDoubleA();
    CipherText keyDoubleB = createKeyDoubleB();
    CipherText keyDoubleC = keyDoubleB.derive("");
    CipherText keyDoubleD = createKeyDoubleD();
    CipherText keyDoubleE = createKeyDoubleE();
    CipherText keyDoubleF = createKeyDoubleF();
    CipherText keyDoubleG = createKeyDoubleG();
    CipherText keyDoubleH = createKeyDoubleH();
    CipherText keyDoubleI = createKeyDoubleI();
    CipherText keyDoubleJ = createKeyDoubleJ();
    CipherText keyDoubleK = createKeyDoubleK();
    CipherText keyDoubleL = createKeyDoubleL();
    CipherText keyDoubleM = createKeyDoubleM();

    static CipherText createKeyA() {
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
        return new CipherText(val.intern());
    }

    static CipherText createKeyB() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyC() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyD() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyE() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyF() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyG() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyH() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyI() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyJ() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyK() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyL() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyM() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyN() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyO() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyP() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyQ() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyR() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyS() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyT() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyU() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyV() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyW() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyX() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyY() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyZ() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyUpperA() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyUpperB() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyUpperC() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyUpperD() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyUpperE() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyUpperF() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyUpperG() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyUpperH() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyUpperI() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyUpperJ() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyUpperM() {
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
        return keyUpperI.derive(val.intern());
    }

    static CipherText createKeyUpperN() {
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
        return keyUpperI.derive(val.intern());
    }

    static CipherText createKeyUpperO() {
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
        return keyUpperI.derive(val.intern());
    }

    static CipherText createKeyUpperP() {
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
        return keyUpperI.derive(val.intern());
    }

    static CipherText createKeyUpperQ() {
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
        return keyUpperI.derive(val.intern());
    }

    static CipherText createKeyUpperR() {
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
        return keyUpperI.derive(val.intern());
    }

    static CipherText createKeyUpperS() {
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
        return keyUpperI.derive(val.intern());
    }

    static CipherText createKeyUpperT() {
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
        return keyUpperI.derive(val.intern());
    }

    static CipherText createKeyUpperU() {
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
        return keyUpperI.derive(val.intern());
    }

    static CipherText createKeyUpperV() {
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
        return keyUpperI.derive(val.intern());
    }

    static CipherText createKeyUpperW() {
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
        return keyUpperI.derive(val.intern());
    }

    static CipherText createKeyUpperX() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyUpperY() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyUpperZ() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyDoubleA() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyDoubleB() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyDoubleD() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyDoubleE() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyDoubleF() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyDoubleG() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyDoubleH() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyDoubleI() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyDoubleJ() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyDoubleK() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyDoubleL() {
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
        return keyA.derive(val.intern());
    }

    static CipherText createKeyDoubleM() {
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
        return keyA.derive(val.intern());
    }
}
