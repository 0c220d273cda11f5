/*
 * Opens each directory store type through StoreFactory against the test LDAP server, connecting
 * over plain LDAP with settings written to a temporary properties file. The tests run a write,
 * read and delete cycle on every type, check that delete takes child entries, map a bad bind, a
 * closed port and missing entries to DatabaseException codes, exercise the connection test that
 * Diagnostics uses, and show that a worker type whose class cannot be built fails with
 * CREATE_WORKER_FAILED.
 */
package com.torvizo.sso.business;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torvizo.sso.dao.DatabaseException;
import com.torvizo.sso.dao.DatabaseWorker;
import com.torvizo.sso.dao.DirectoryStore;
import com.torvizo.sso.dao.EDirWorker;
import com.torvizo.sso.dao.FileConfigurator;
import com.torvizo.util.StandardException;

import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

import standin.TestDirectory;

/** The four store types, opened through StoreFactory, against the directory stand-in over plain LDAP. */
class StoreFactoryTest {
	private static FileConfigurator settings(String user, String password, int port) throws Exception {
		JSONObject admin = TestDirectory.admin();
		Path file = Files.createTempFile("directory", ".properties");
		// Each call writes a new temporary file of key=value lines; ssl=false sends the store to
		// the plain port, and contexts takes the base DN from the admin file.
		Files.writeString(file, "server=" + admin.getString("server") + "\nport=" + port + "\nssl=false\nuser=" + user
				+ "\npassword=" + password + "\ncontexts=" + admin.getString("baseDN") + "\n");
		return new FileConfigurator(file.toString());
	}

	private static FileConfigurator admin() throws Exception {
		JSONObject admin = TestDirectory.admin();
		// Binds with the admin user and password on the plain LDAP port.
		return settings(admin.getString("user"), admin.getString("password"), admin.getInt("port"));
	}

	@Test
	void everyStoreTypeReadsAndWritesTheDirectory() throws Exception {
		for (WorkerType type : List.of(StoreFactory.ADS_TYPE, StoreFactory.EDIR_TYPE, StoreFactory.IPLANET_TYPE,
				StoreFactory.XML_TYPE)) {
			DirectoryStore store = StoreFactory.createWorker(type, admin());
			// Each type writes under alice at an entry named after its own worker class.
			String object = "cn=" + type.workerClass.getSimpleName() + "," + TestDirectory.ALICE;
			store.setAttribute(object, "first");
			store.addAttribute(object, "second");
			store.setBinaryAttributeValue(object, new byte[]{1, 2, 3});
			// After setAttribute and addAttribute both values are present in that order, so
			// addAttribute appends and does not replace.
			assertArrayEquals(new String[]{"first", "second"}, store.getAll(object));
			assertArrayEquals(new byte[]{1, 2, 3}, store.getBinary(object));
			// getOwner gives the entry that the object sits under, and getName maps the uid alice
			// to her full DN.
			assertEquals(TestDirectory.ALICE, store.getOwner(object));
			assertEquals(TestDirectory.ALICE, store.getName("alice"));
			store.delete(object);
			assertFalse(store.exists(object));
			store.close();
		}
	}

	@Test
	void deleteTakesTheObjectsUnderIt() throws Exception {
		DirectoryStore store = StoreFactory.createWorker(StoreFactory.ADS_TYPE, admin());
		String parent = "cn=parent," + TestDirectory.ALICE;
		store.setAttribute(parent, "x");
		store.setAttribute("cn=child," + parent, "y");
		assertEquals(1, store.countEntries(parent));
		// An LDAP server refuses to delete an entry that still has children, so this passes only
		// if delete removes the child first.
		store.delete(parent);
		assertFalse(store.exists("cn=child," + parent));
		store.close();
	}

	@Test
	void failuresAreDatabaseExceptions() throws Exception {
		JSONObject admin = TestDirectory.admin();
		StandardException badBind = assertThrows(StandardException.class, () -> StoreFactory
				.createWorker(StoreFactory.ADS_TYPE, settings(admin.getString("user"), "wrong", admin.getInt("port")))
				.exists(TestDirectory.ALICE));
		// A wrong password is reported as CONNECT_FAILED, the same code as the closed port below.
		assertEquals(DatabaseException.CONNECT_FAILED, badBind);

		int closedPort;
		// Binding port 0 gets a free port from the system; closing the socket at once leaves
		// nothing listening there, so the connection is refused.
		try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		StandardException noServer = assertThrows(StandardException.class, () -> StoreFactory
				.createWorker(StoreFactory.ADS_TYPE, settings(admin.getString("user"), "x", closedPort))
				.exists(TestDirectory.ALICE));
		assertEquals(DatabaseException.CONNECT_FAILED, noServer);

		DirectoryStore store = StoreFactory.createWorker(StoreFactory.ADS_TYPE, admin());
		String missing = "cn=missing," + TestDirectory.ALICE;
		// A missing entry gives false from exists, while getAttribute and getName throw
		// ENTRY_NOT_FOUND.
		assertFalse(store.exists(missing));
		assertEquals(DatabaseException.ENTRY_NOT_FOUND, assertThrows(StandardException.class, () -> store.getAttribute(missing)));
		assertEquals(DatabaseException.ENTRY_NOT_FOUND, assertThrows(StandardException.class, () -> store.getName("nobody")));
		// results that lack the listed attribute add no values
		assertEquals(0, ((DatabaseWorker) store).listValues("(uid=alice)").size());
		store.close();
	}

	/** What Diagnostics runs before its hidden report labels stop it: the settings file and the test bind. */
	@Test
	void diagnosticsReadsItsSettingsAndTestsTheConnection() throws Exception {
		// A missing settings file already fails in the FileConfigurator constructor, with
		// FileNotFoundException.
		assertThrows(FileNotFoundException.class, () -> new FileConfigurator("no-such-file.properties"));
		FileConfigurator config = admin();
		// testConnection takes the session that the configurator builds from the same settings.
		new EDirWorker(config).testConnection(config.getSession());
		JSONObject admin = TestDirectory.admin();
		FileConfigurator wrong = settings(admin.getString("user"), "wrong", admin.getInt("port"));
		assertEquals(DatabaseException.CONNECT_FAILED,
				assertThrows(StandardException.class, () -> new EDirWorker(wrong).testConnection(wrong.getSession())));
	}

	@Test
	void anUnknownWorkerClassCannotBeCreated() {
		// Object stands for a class that is not a directory worker; CREATE_WORKER_FAILED is
		// expected even though the settings are null.
		WorkerType broken = new WorkerType("broken", Object.class);
		assertEquals(DatabaseException.CREATE_WORKER_FAILED,
				assertThrows(StandardException.class, () -> StoreFactory.createWorker(broken, null)));
	}
}
