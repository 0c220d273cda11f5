/*
 * Declares the cipher contract: a primary encrypt/decrypt pair and an alternative pair, each
 * taking data, key and IV and reporting failure as StandardException.
 */
package com.torvizo.sso.crypto;

import com.torvizo.util.StandardException;

public interface BlockCipher {
    
    public byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws StandardException;

    public byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws StandardException;
    
    public byte[] decryptAlt(byte[] data, byte[] key, byte[] iv) throws StandardException;

    public byte[] encryptAlt(byte[] data, byte[] key, byte[] iv) throws StandardException;
}
