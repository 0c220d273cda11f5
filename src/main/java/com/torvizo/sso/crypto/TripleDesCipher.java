/*
 * Implements the primary BlockCipher pair with the JCA. Each call builds a fresh Cipher keyed
 * through DESedeKeySpec and an IV, runs doFinal once, and rewraps each checked JCA failure as a
 * StandardException carrying a matching EncryptionException code. The algorithm names and messages
 * come from a four-entry string table that the static initializer fills before any method can run.
 * The alternative pair is unsupported and throws NotImplementedException, while
 * CipherHolder.legacyMode affects how the cipher mode is chosen.
 */
package com.torvizo.sso.crypto;

import org.apache.commons.lang3.NotImplementedException;

import com.torvizo.sso.entity.EncryptionException;
import com.torvizo.util.StandardException;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

public final class TripleDesCipher
implements BlockCipher {
    /**
     * Filled by the static block: slots 0 and 1 hold the messages thrown by the alternative
     * methods, slot 2 the key factory algorithm, and slot 3 the Cipher transformation.
     */
    private static final String[] strings;

    /**
     * The class is final, so a protected constructor allows creation only from the same package.
     */
    protected TripleDesCipher() {
    }

    /**
     * A new Cipher is created per call, so no Cipher state is shared between calls or threads;
     * DESedeKeySpec throws InvalidKeyException for keys shorter than 24 bytes.
     */
    private static Cipher createCipher(byte[] key, byte[] iv, boolean encrypt) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, InvalidKeySpecException, InvalidAlgorithmParameterException {
        IvParameterSpec ivSpec = new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance(strings[3]);
        SecretKeyFactory factory = SecretKeyFactory.getInstance(strings[2]);
        SecretKey sKey = factory.generateSecret(new DESedeKeySpec(key));
        // At this point encryption maps to ENCRYPT_MODE and decryption to 0.
        int mode = encrypt ? Cipher.ENCRYPT_MODE : 0;
        if (!CipherHolder.legacyMode) {
            // Outside legacy mode, any nonzero value becomes ENCRYPT_MODE and zero becomes
            // DECRYPT_MODE; in legacy mode, the value from the line above reaches init unchanged.
            mode = mode != 0 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
        }
        cipher.init(mode, sKey, ivSpec);
        return cipher;
    }
    
    @Override
    public byte[] decrypt(byte[] data, byte[] key, byte[] iv) throws StandardException {
        try {
            Cipher dec = TripleDesCipher.createCipher(key, iv, false);
            // doFinal handles the whole input at once, including any padding the transformation
            // defines; its padding and block-size failures map to the last two codes below.
            return dec.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            // Each checked exception maps to its own EncryptionException code with the cause kept,
            // so callers only ever catch StandardException.
            throw new StandardException(EncryptionException.NO_SUCH_ALGORITHM, e);
        } catch (NoSuchPaddingException e) {
            throw new StandardException(EncryptionException.NO_SUCH_PADDING, e);
        } catch (InvalidKeyException e) {
            throw new StandardException(EncryptionException.INVALID_KEY, e);
        } catch (InvalidKeySpecException e) {
            throw new StandardException(EncryptionException.INVALID_KEY_SPEC, e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new StandardException(EncryptionException.INVALID_ALGORITHM_PARAMETER, e);
        } catch (BadPaddingException e) {
            throw new StandardException(EncryptionException.BAD_PADDING, e);
        } catch (IllegalBlockSizeException e) {
            throw new StandardException(EncryptionException.ILLEGAL_BLOCK_SIZE, e);
        }
    }

    @Override
    public byte[] encrypt(byte[] data, byte[] key, byte[] iv) throws StandardException {
        try {
            Cipher enc = TripleDesCipher.createCipher(key, iv, true);
            // Mirrors decrypt apart from the mode and is followed by the same exception mapping.
            return enc.doFinal(data);
        } catch (NoSuchAlgorithmException e) {
            throw new StandardException(EncryptionException.NO_SUCH_ALGORITHM, e);
        } catch (NoSuchPaddingException e) {
            throw new StandardException(EncryptionException.NO_SUCH_PADDING, e);
        } catch (InvalidKeyException e) {
            throw new StandardException(EncryptionException.INVALID_KEY, e);
        } catch (InvalidKeySpecException e) {
            throw new StandardException(EncryptionException.INVALID_KEY_SPEC, e);
        } catch (InvalidAlgorithmParameterException e) {
            throw new StandardException(EncryptionException.INVALID_ALGORITHM_PARAMETER, e);
        } catch (BadPaddingException e) {
            throw new StandardException(EncryptionException.BAD_PADDING, e);
        } catch (IllegalBlockSizeException e) {
            throw new StandardException(EncryptionException.ILLEGAL_BLOCK_SIZE, e);
        }
    }

    @Override
    public byte[] decryptAlt(byte[] data, byte[] key, byte[] iv) {
        // NotImplementedException is unchecked, so this override drops the throws clause; its
        // message comes from slot 0.
        throw new NotImplementedException(strings[0]);
    }

    @Override
    public byte[] encryptAlt(byte[] data, byte[] key, byte[] iv) {
        // Unsupported like decryptAlt, with its message taken from slot 1.
        throw new NotImplementedException(strings[1]);
    }

    static {
        // Runs a four-pass state machine: each pass decodes the current encoded text and stores it
        // at target[index], and then step selects the next slot.
        String[] decoded = new String[4];
        String[] target = decoded;
        int index = 0;
        // Each switch branch below reassigns this before the next pass.
        String encoded = "";
        int step = -1;
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos = 0;
            while (pos < length) {
                int mask = 0;
                // The mask cycles by position mod 5 through 32, 6, 33, 95 and 88; for example,
                // position 7 gives 7 % 5 = 2 and mask 33.
                switch (pos % 5) {
                    case 0: {
                        mask = 32;
                        break;
                    }
                    case 1: {
                        mask = 6;
                        break;
                    }
                    case 2: {
                        mask = 33;
                        break;
                    }
                    case 3: {
                        mask = 95;
                        break;
                    }
                    default: {
                        mask = 88;
                    }
                }
                chars[pos] = (char)(chars[pos] ^ mask);
                ++pos;
            }
            // Interning makes equal decoded strings share one instance.
            String value = new String(chars).intern();
            // The passes run in order: step -1 (default) fills slot 0, step 0 fills slot 1, step 1
            // fills slot 2, and step 2 fills slot 3 and leaves the loop, so each slot is set
            // exactly once.
            switch (step) {
                case 0: {
                    target[index] = value;
                    step = 1;
                    target = decoded;
                    index = 2;
                    encoded = "";
                    break;
                }
                case 1: {
                    target[index] = value;
                    step = 2;
                    target = decoded;
                    index = 3;
                    encoded = "";
                    break;
                }
                case 2: {
                    target[index] = value;
                    break decode;
                }
                default: {
                    target[index] = value;
                    step = 0;
                    target = decoded;
                    index = 1;
                    encoded = "";
                }
            }
        }
        // Assigned only after all four slots are set, before any method can read the field.
        strings = decoded;
    }
}
