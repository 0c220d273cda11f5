package com.torvizo.sso.crypto;

import a.b.a.af;
import a.b.b.D;
import a.b.b.f.m;
import a.b.b.l.u;
import a.b.b.n.ag;
import a.b.b.n.ao;

import com.torvizo.util.ByteUtil;
import com.torvizo.util.StandardException;

public final class PaddedBlockCipher
implements BlockCipher {
    static final int BLOCK_SIZE = 16;
    static final int SMALL_BLOCK_SIZE = 8;

    @Override
    public byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws StandardException {
        boolean isPadded = CipherHolder.legacyMode;
        m engine = new m();
        u w = new u(engine);
        D dec = new D(w);
        dec.a(false, new ao(new ag(key), iv));
        byte[] buff = new byte[data.length];
        dec.a(data, 0, data.length, buff, 0);
        int padding = buff[buff.length-1];
        if (padding >= 1 && (isPadded || padding <= buff.length)) {
            byte correctPadding = 1;
            for (int i=buff.length-padding;i<buff.length;i++) {
                // in legacy mode only the first padding byte is looked at
                if (isPadded) {
                    correctPadding = buff[i];
                    break;
                }
                if (buff[i] != padding) {
                    correctPadding = 0;
                    break;
                }
            }
            if (correctPadding != 0) {
                buff = ByteUtil.subArray(buff, 0, buff.length - padding);
            }
        }
        return buff;
    }

    @Override
    public byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws StandardException {
        boolean isPadded = CipherHolder.legacyMode;
        int padLength = data.length % SMALL_BLOCK_SIZE;
        if (isPadded || padLength != 0) {
            if (!isPadded) {
                padLength = SMALL_BLOCK_SIZE - data.length % SMALL_BLOCK_SIZE;
            }
            byte[] pad = new byte[padLength];
            int index = 0;
            while (index < pad.length) {
                pad[index] = (byte)pad.length;
                index++;
                if (isPadded) {
                    break;
                }
            }
            // in legacy mode only an empty padding is appended
            if (!isPadded || pad.length == 0) {
                data = ByteUtil.concat((byte[][])new byte[][]{data, pad});
            }
        }
        m engine = new m();
        u w = new u(engine);
        D enc = new D(w);
        enc.a(true, new ao(new ag(key), iv));
        byte[] buff = new byte[data.length];
        enc.a(data, 0, data.length, buff, 0);
        return buff;
    }

    @Override
    public byte[] decryptAlt(byte[] data, byte[] key, byte[] iv) throws StandardException {
        boolean isPadded = CipherHolder.legacyMode;
        a.b.b.f.a_2 engine = new a.b.b.f.a_2();
        u w = new u(engine);
        D dec = new D(w);
        dec.a(false, new ao(new ag(key), iv));
        byte[] buff = new byte[data.length];
        dec.a(data, 0, data.length, buff, 0);
        int padding = buff[buff.length-1];
        if (padding >= 1 && (isPadded || padding <= buff.length)) {
            byte bl = 1;
            for (int i=buff.length-padding;i<buff.length;i++) {
                // in legacy mode only the first padding byte is looked at
                if (isPadded) {
                    bl = buff[i];
                    break;
                }
                if (buff[i] != padding) {
                    bl = 0;
                    break;
                }
            }
            if (bl != 0) {
                buff = ByteUtil.subArray(buff, 0, buff.length - padding);
            }
        }
        if (af.a_3) {
            CipherHolder.legacyMode = !isPadded;
        }
        return buff;
    }

    @Override
    public byte[] encryptAlt(byte[] data, byte[] key, byte[] iv) throws StandardException {
        boolean isPadded = CipherHolder.legacyMode;
        byte[] pad = new byte[BLOCK_SIZE - data.length % BLOCK_SIZE];
        int index = 0;
        while (index < pad.length) {
            pad[index] = (byte)pad.length;
            index++;
            if (isPadded) {
                break;
            }
            if (!isPadded) {
                continue;
            }
            af.a_3 = !af.a_3;
        }
        if (!isPadded) {
            data = ByteUtil.concat((byte[][])new byte[][]{data, pad});
        }
        a.b.b.f.a_2 engine = new a.b.b.f.a_2();
        u w = new u(engine);
        D enc = new D(w);
        enc.a(true, new ao(new ag(key), iv));
        byte[] buff = new byte[data.length];
        enc.a(data, 0, data.length, buff, 0);
        return buff;
    }

}
