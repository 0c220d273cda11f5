package standin;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.json.JSONObject;

/**
 * Starts the directory stand-in once for the test run, on free loopback ports, with the users of
 * examples/directory.ldif, and makes the JVM's default SSL context trust its certificate (the
 * directory worker's SSL path falls back to that context).
 */
public final class TestDirectory {
    public static final String ALICE = "uid=alice,ou=people,dc=example,dc=com";
    private static Path adminFile;
    private static DirectoryStandIn standIn;

    private TestDirectory() {
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /** The admin file: the tool's keys and the stand-in's own. */
    public static synchronized Path adminFile() throws Exception {
        if (adminFile == null) {
            Path dir = Files.createTempDirectory("directory");
            JSONObject admin = new JSONObject(Files.readString(Path.of("examples/admin.json")))
                    .put("SecurePort", String.valueOf(freePort()))
                    .put("port", String.valueOf(freePort()))
                    .put("CertPath", dir.resolve("cert.pem").toString());
            adminFile = Files.writeString(dir.resolve("admin.json"), admin.toString());
            standIn = DirectoryStandIn.start(adminFile);
            KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
            trust.load(null, null);
            try (InputStream cert = new FileInputStream(admin.getString("CertPath"))) {
                trust.setCertificateEntry("standin", CertificateFactory.getInstance("X.509").generateCertificate(cert));
            }
            TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustFactory.init(trust);
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(null, trustFactory.getTrustManagers(), null);
            SSLContext.setDefault(context);
        }
        return adminFile;
    }

    public static JSONObject admin() throws Exception {
        return new JSONObject(Files.readString(adminFile()));
    }
}
