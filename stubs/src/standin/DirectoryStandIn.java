/*
 * Stand-in for the directory (LDAP) server that the command-line tool talks to.
 * It is an in-memory LDAP server for tries and tests only; it is NOT part of the product.
 * It reads the tool's own admin JSON file ("user", "password", "server", "SecurePort",
 * "CertPath") plus the stand-in-only keys "baseDN", "port" and optional "ldif".
 */
package standin;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;
import com.unboundid.ldap.sdk.DN;
import com.unboundid.ldap.sdk.Entry;
import com.unboundid.ldap.sdk.RDN;
import com.unboundid.util.ssl.KeyStoreKeyManager;
import com.unboundid.util.ssl.SSLUtil;
import com.unboundid.util.ssl.TrustAllTrustManager;
import java.io.IOException;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;
import org.json.JSONObject;

public final class DirectoryStandIn implements AutoCloseable {

    private static final String ALIAS = "standin";

    private final InMemoryDirectoryServer server;
    private final Path keyStoreDir;

    private DirectoryStandIn(InMemoryDirectoryServer server, Path keyStoreDir) {
        this.server = server;
        this.keyStoreDir = keyStoreDir;
    }

    public static DirectoryStandIn start(Path adminFile) throws Exception {
        JSONObject admin = new JSONObject(Files.readString(adminFile, StandardCharsets.UTF_8));
        String host = admin.getString("server");
        String baseDN = admin.getString("baseDN");
        InetAddress address = InetAddress.getByName(host);

        // Self-signed certificate made with the JDK's keytool, exported as PEM to CertPath.
        Path dir = Files.createTempDirectory("directory-standin");
        Path keyStore = dir.resolve("server.p12");
        String password = UUID.randomUUID().toString();
        boolean ipLiteral = host.matches("[0-9.]+") || host.contains(":");
        keytool("-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048", "-validity", "365",
                "-storetype", "PKCS12", "-keystore", keyStore.toString(), "-storepass", password,
                "-keypass", password, "-dname", "CN=" + host, "-ext", "SAN=" + (ipLiteral ? "ip:" : "dns:") + host);
        Path certPath = Paths.get(admin.getString("CertPath")).toAbsolutePath();
        Files.createDirectories(certPath.getParent());
        keytool("-exportcert", "-rfc", "-alias", ALIAS, "-keystore", keyStore.toString(),
                "-storetype", "PKCS12", "-storepass", password, "-file", certPath.toString());

        SSLUtil serverSsl = new SSLUtil(
                new KeyStoreKeyManager(keyStore.toFile(), password.toCharArray(), "PKCS12", ALIAS), null);
        SSLUtil clientSsl = new SSLUtil(new TrustAllTrustManager());

        InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(baseDN);
        // With no schema the in-memory server accepts entries with any object classes and
        // attributes, unlike a directory that enforces its schema, so writes the tests accept here
        // could be refused by such a server.
        config.setSchema(null);
        config.addAdditionalBindCredentials(admin.getString("user"), admin.getString("password"));
        config.setListenerConfigs(
                InMemoryListenerConfig.createLDAPConfig("LDAP", address, admin.getInt("port"), null),
                InMemoryListenerConfig.createLDAPSConfig("LDAPS", address, admin.getInt("SecurePort"),
                        serverSsl.createSSLServerSocketFactory(), clientSsl.createSSLSocketFactory()));

        InMemoryDirectoryServer server = new InMemoryDirectoryServer(config);
        server.add(baseEntry(baseDN));
        String ldif = admin.optString("ldif", "");
        if (!ldif.isEmpty()) {
            server.importFromLDIF(false, ldif);
        }
        server.startListening();
        return new DirectoryStandIn(server, dir);
    }

    private static Entry baseEntry(String baseDN) throws Exception {
        RDN rdn = new DN(baseDN).getRDN();
        String attr = rdn.getAttributeNames()[0];
        String value = rdn.getAttributeValues()[0];
        String objectClass = switch (attr.toLowerCase()) {
            case "dc" -> "domain";
            case "o" -> "organization";
            case "ou" -> "organizationalUnit";
            default -> "extensibleObject";
        };
        Entry entry = new Entry(baseDN);
        entry.addAttribute("objectClass", "top", objectClass);
        entry.addAttribute(attr, value);
        return entry;
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        List<String> command = new ArrayList<>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool " + args[0] + " failed: " + output);
        }
    }

    public int getPort() {
        return server.getListenPort("LDAP");
    }

    public int getSecurePort() {
        return server.getListenPort("LDAPS");
    }

    @Override
    public void close() {
        server.shutDown(true);
        try (Stream<Path> files = Files.walk(keyStoreDir)) {
            files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException ignored) {
            // best effort cleanup of the temporary keystore
        }
    }

    public static void main(String[] args) throws Exception {
        JSONObject admin = new JSONObject(Files.readString(Paths.get(args[0]), StandardCharsets.UTF_8));
        DirectoryStandIn standIn = start(Paths.get(args[0]));
        Runtime.getRuntime().addShutdownHook(new Thread(standIn::close));
        String host = admin.getString("server");
        System.out.println("directory stand-in: ldap://" + host + ":" + standIn.getPort()
                + " ldaps://" + host + ":" + standIn.getSecurePort() + " base " + admin.getString("baseDN"));
        Thread.currentThread().join();
    }
}
