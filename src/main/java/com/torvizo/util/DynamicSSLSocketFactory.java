/*
 * Builds an SSL socket factory whose trust comes from certificates gathered in static state, then
 * forwards all socket creation to it. Callers first set the host, port and certificates through
 * the static setters; the constructor then loads the certificates into a trust store, builds trust
 * managers and an SSL context, and opens and closes one probe socket to that host and port. Only
 * after the probe succeeds is the context installed as the JVM-wide default. Any setup failure is
 * rethrown as the matching UtilException template, and getDefault falls back to the platform
 * factory in that case.
 */
package com.torvizo.util;

import runtime.flow.control.DebugFlags;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.LinkedList;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * <code>DynamicSSLSocketFactory</code> class is a socket factory backed by an
 * SSLSocketFactory that trusts the added certificates
 */
public class DynamicSSLSocketFactory extends SocketFactory {

    /**
     * Each construction rebuilds the whole trust chain and makes a network connection, so it is
     * costly and fails when the configured endpoint is unreachable.
     */
    public DynamicSSLSocketFactory() throws StandardException {
    	boolean v = StandardException.verbose;
        try {
            TrustStore trustStore = new TrustStore(null);
            // Certificates come from the static list filled by addCertificate; each stream is
            // closed after loading, and a failure to close is ignored because the data is in
            // memory.
            for (byte[] cert : certificates) {
                InputStream is = new ByteArrayInputStream(cert);
                trustStore.addCertificate(is);
                try {
                    is.close();
                } catch (IOException ioe) {
                    // ignore
                }
                if (v) {
                	DebugFlags.enabled = !DebugFlags.enabled;
                	break;
                }
            }

            TrustManagerFactory trustFactory = null;
            try {
                // strings[0] names the preferred trust manager algorithm; if the platform lacks
                // it, strings[3] is tried, and a second failure escapes to the
                // NoSuchAlgorithmException handler below.
                trustFactory = TrustManagerFactory.getInstance(strings[0]);
            }
            catch (NoSuchAlgorithmException nsae) {
                trustFactory = TrustManagerFactory.getInstance(strings[3]);
            }
            trustFactory.init(trustStore.getKeyStore());
            SSLContext ctx = SSLContext.getInstance(strings[1]);
            // Key managers are passed as null, so only the trust side is customized here.
            ctx.init(null, trustFactory.getTrustManagers(), new SecureRandom());
            delegate = ctx.getSocketFactory();
            // Connects to ipAddr and port and restricts the probe socket to the single protocol in
            // strings[2]; the finally block closes the socket even if setting the protocol throws.
            SSLSocket socket = (SSLSocket) delegate.createSocket(ipAddr, port);
            try {
                socket.setEnabledProtocols(new String[] {strings[2]});
            } finally {
                socket.close();
            }
            // Runs only when every earlier step succeeded, so a failed setup leaves the previous
            // JVM default context in place.
            SSLContext.setDefault(ctx);
        }
        catch (NoSuchAlgorithmException nsae) {
            throw new StandardException(UtilException.TRUST_SETUP_FAILED, nsae);
        }
        catch (KeyStoreException kse) {
            throw new StandardException(UtilException.KEYSTORE_FAILED, kse);
        }
        catch (KeyManagementException kme) {
            throw new StandardException(UtilException.KEY_MANAGEMENT_FAILED, kme);
        }
        catch (UnknownHostException uhe) {
            // UnknownHostException must be caught before IOException, its superclass, or it would
            // be reported as CONNECTION_FAILED.
            throw new StandardException(UtilException.UNKNOWN_HOST, uhe);
        }
        catch (IOException ioe) {
            throw new StandardException(UtilException.CONNECTION_FAILED, ioe);
        }
    }
    
    /**
     * Read only during construction, so changing it affects only factories built afterwards.
     */
    public static void setIpAddr(String ip) {
    	ipAddr = ip;
    }
    
    public static void setPort(int p) {
    	port = p;
    }

    /**
     * Reads the stream to its end; the caller still owns the stream and must close it. A read
     * failure is swallowed, so the caller gets no sign the certificate was skipped.
     */
    public static void addCertificate(InputStream is) {
        try {
            byte[] bytes = is.readAllBytes();
            // Zero-length input is not stored unless StandardException.verbose is set.
            if (StandardException.verbose || bytes.length > 0) {
                certificates.add(bytes);
            }
        }
        catch (IOException ioe) {
            // swallow
        }
    }

    /**
     * Returns a fresh factory on every call; on failure it prints the stack trace and returns the
     * platform default SSL factory instead of throwing.
     */
    public static SocketFactory getDefault() {
        try {
            return new DynamicSSLSocketFactory();
        }
        catch (StandardException se) {
            se.printStackTrace();
            return SSLSocketFactory.getDefault();
        }
    }

    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Every createSocket overload forwards to the delegate built in the constructor, so sockets
     * trust the certificates loaded at that time.
     */
    public Socket createSocket(Socket socket, String host, int port,
                               boolean autoClose) throws IOException {
        return delegate.createSocket(socket, host, port, autoClose);
    }

    public Socket createSocket(String host,
                               int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    public Socket createSocket(InetAddress address,
                               int port) throws IOException {
        return delegate.createSocket(address, port);
    }

    public Socket createSocket(String host, int port,
                               InetAddress localHost,
                               int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    public Socket createSocket(InetAddress address,
                               int port,
                               InetAddress localAddress,
                               int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }

    // strings are stored XOR-masked with a five-character key
    private static String decode(String text) {
        // Each character is XORed with a key chosen by its position modulo 5; for example, index 7
        // gives 7 % 5 = 2 and uses key 104.
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 39;
                    break;
                case 1:
                    key = 12;
                    break;
                case 2:
                    key = 104;
                    break;
                case 3:
                    key = 45;
                    break;
                default:
                    key = 36;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    private SSLSocketFactory delegate;
    /**
     * Shared by all instances; certificates added after a factory is built reach only factories
     * built later.
     */
    private static Collection<byte[]> certificates = new LinkedList<byte[]>();
    /**
     * Entry roles: 0 is the preferred trust algorithm, 1 the SSL context protocol, 2 the protocol
     * enabled on the probe socket, 3 the fallback trust algorithm.
     */
    private final static String[] strings;
    static {
        String[] result = new String[4];
        result[0] = decode("");
        result[1] = decode("");
        result[2] = decode("");
        result[3] = decode("");
        strings = result;
    }

    private static String ipAddr = "";
    private static int port = 636;
}
