/*
 * Shares one PaddedBlockCipher and the legacy flag that the cipher classes read on each call.
 */
package com.torvizo.sso.crypto;

public class CipherHolder {
    
    static final BlockCipher instance = new PaddedBlockCipher();
    public static boolean legacyMode;
    
    public static BlockCipher getInstance() {
        return instance;
    }
}
