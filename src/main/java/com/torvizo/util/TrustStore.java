package com.torvizo.util;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

/** A key store that trusts the certificates added to it. */
public class TrustStore {
    private final KeyStore keyStore;

    /** @param source a key store to start from, or null for an empty one */
    public TrustStore(InputStream source) throws KeyStoreException, IOException, NoSuchAlgorithmException {
        keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        try {
            keyStore.load(source, null);
        } catch (CertificateException e) {
            throw new KeyStoreException(e);
        }
    }

    public void addCertificate(InputStream is) throws KeyStoreException {
        try {
            Certificate cert = CertificateFactory.getInstance("X.509").generateCertificate(is);
            keyStore.setCertificateEntry("trusted" + keyStore.size(), cert);
        } catch (CertificateException e) {
            throw new KeyStoreException(e);
        }
    }

    public KeyStore getKeyStore() {
        return keyStore;
    }
}
