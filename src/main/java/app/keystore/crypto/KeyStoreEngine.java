/*
 * Builds password-based ciphers and writes keys to a data stream and reads them back. A key is
 * written as its algorithm, its encoding format, an int length and the encoded bytes. readKey
 * reads the same four fields in that order and rebuilds a private, public or secret key from the
 * format.
 */
package app.keystore.crypto;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/** The key store that owns KeyEntry objects: password-based ciphers and key serialisation. */
class KeyStoreEngine {
    static int counter;
    final SecureRandom random = new SecureRandom();

    /**
     * The same algorithm name picks both the secret key factory and the cipher, so it must name a
     * password-based scheme; decrypting needs the salt and iteration count used to encrypt.
     */
    Cipher createCipher(String algorithm, int mode, char[] password, byte[] salt, int iterations)
            throws GeneralSecurityException {
        Key key = SecretKeyFactory.getInstance(algorithm).generateSecret(new PBEKeySpec(password));
        Cipher cipher = Cipher.getInstance(algorithm);
        cipher.init(mode, key, new PBEParameterSpec(salt, iterations));
        return cipher;
    }

    static void writeKey(KeyStoreEngine engine, Key key, DataOutputStream out) throws IOException {
        byte[] encoded = key.getEncoded();
        out.writeUTF(key.getAlgorithm());
        out.writeUTF(key.getFormat());
        out.writeInt(encoded.length);
        out.write(encoded);
    }

    static Key readKey(KeyStoreEngine engine, DataInputStream in) throws IOException, GeneralSecurityException {
        String algorithm = in.readUTF();
        String format = in.readUTF();
        byte[] encoded = new byte[in.readInt()];
        in.readFully(encoded);
        if ("PKCS#8".equals(format)) {
            return KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(encoded));
        }
        if ("X.509".equals(format)) {
            return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(encoded));
        }
        // Any format other than PKCS#8 or X.509 is taken as raw secret key bytes under the stored
        // algorithm name.
        return new SecretKeySpec(encoded, algorithm);
    }
}
