/*
 * Replays the JBL calls that UserAPI makes for each account job against the test directory,
 * opening the backend as UserAPI does from the admin file that JSSOCmdTool read. Each test starts
 * with alice attached and ends by deleting all her entries and disconnecting, so no test sees
 * another's data. The tests cover provisioning details, linking a credential to an application,
 * removing logins, buffered session writes, and the passphrase job stopping before it writes.
 */
package com.torvizo.sso.schlapi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvizo.jssotool.JSSOCmdTool;
import com.torvizo.jssotool.MessageException;
import com.torvizo.sso.business.JBL;
import com.torvizo.sso.business.StoreFactory;
import com.torvizo.sso.entity.DirectoryEntry;
import com.torvizo.sso.entity.EntityFactory;
import com.torvizo.sso.entity.EntityType;
import com.torvizo.util.StandardException;
import com.torvizo.util.UtilException;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.TestDirectory;

/**
 * The account jobs behind the licence: the backend opened exactly as UserAPI opens it, over the
 * admin file the tool read, and the JBL calls UserAPI makes, in its order, with its values.
 */
class AccountJobsTest {
	private JBL backend;

	@BeforeEach
	void open() throws Exception {
		JSSOCmdTool tool = new JSSOCmdTool();
		// the licence refuses once the admin details are read
		assertThrows(MessageException.class, () -> tool.configureAdmin(TestDirectory.adminFile().toString()));
		// configureAdmin has already stored the admin fields when the licence refuses, and
		// SchlapiConfigAdapter reads them from the tool.
		backend = StoreFactory.openDirect(StoreFactory.ADS_TYPE, new SchlapiConfigAdapter(tool));
		// Every test works on alice's entries, attached here before the test body runs.
		backend.attach(backend.getPlatformUsername(TestDirectory.ALICE), null);
	}

	@AfterEach
	void erase() throws Exception {
		// Erasing after each test keeps the entries of one test out of the next.
		backend.deleteAll();
		backend.disconnect();
	}

	/** UserAPI.provisionAccount(user, attrs, ""): with the licence's blank prefix every detail is flagged. */
	private void provision(String credential, Map<String, String> details) throws StandardException {
		for (Map.Entry<String, String> detail : details.entrySet()) {
			// Each detail becomes its own keyed entry with flag 7; the named entity added after
			// the loop is the GROUP entry that the link job looks for.
			DirectoryEntry e = EntityFactory.createKeyedEntity(credential, detail.getKey(), detail.getValue(), true);
			e.setFlag(7);
			backend.addEntry(e);
		}
		backend.addEntry(EntityFactory.createNamedEntity(credential, "", ""));
	}

	@Test
	void provisionedCredentialReadsBackWithBothDetails() throws Exception {
		Map<String, String> details = new LinkedHashMap<>();
		details.put("username", "alice");
		details.put("password", "mail-secret");
		provision("mail", details);

		DirectoryEntry login = backend.getEntry("mail", EntityType.LOGIN);
		// The separate keyed entries read back as one LOGIN entry whose values equal the details
		// map, with the flag 7 kept.
		assertEquals(details, login.getValues());
		assertEquals(7, login.getFlag());
		assertNotNull(backend.getEntry("mail", EntityType.GROUP));
	}

	@Test
	void linkNeedsTheCredentialAndTheApplication() throws Exception {
		provision("mail", Map.of("username", "alice"));
		backend.addEntry(EntityFactory.createCustomEntity("alice", null, "webmail"));

		// UserAPI.provisionLinks("webmail", "mail", "False")
		assertNotNull(backend.getEntry("mail", EntityType.GROUP));
		assertNotNull(backend.getEntry("webmail", EntityType.MEMBER));
		// The flagged entity records the application under the credential's GROUP entry, keeping
		// the flag text "False" exactly as given.
		backend.addEntry(EntityFactory.createFlaggedEntity("webmail", "mail", "False"));
		assertEquals("False", backend.getEntry("mail", EntityType.GROUP).getValues().get("webmail"));

		// an unknown application is not found, which UserAPI turns into ENTRY_NOT_FOUND
		assertNull(backend.getEntry("calendar", EntityType.MEMBER));
	}

	@Test
	void deprovisionRemovesTheLoginAndEraseRemovesEverything() throws Exception {
		provision("mail", Map.of("username", "alice"));
		provision("crm", Map.of("username", "alice.example"));

		// deleteLogin removes only the named credential's login; crm's login stays.
		backend.deleteLogin("mail");
		assertNull(backend.getEntry("mail", EntityType.LOGIN));
		assertNotNull(backend.getEntry("crm", EntityType.LOGIN));

		backend.deleteAll();
		// An empty result for ANY shows that deleteAll also removed the GROUP entries.
		assertTrue(backend.getEntries(EntityType.ANY).isEmpty());
	}

	@Test
	void sessionWritesReachTheDirectoryOnlyOnCommit() throws Exception {
		// wrapSession buffers writes, so neither the entry nor the profile is in the backend until
		// commit.
		JBL session = StoreFactory.wrapSession(backend);
		session.addEntry(EntityFactory.createKeyedEntity("vpn", "username", "alice", false));
		session.setProfile("{\"plan\":\"basic\"}");
		assertNull(backend.getEntry("vpn", EntityType.LOGIN));

		session.commit();
		assertEquals("alice", backend.getEntry("vpn", EntityType.LOGIN).getValues().get("username"));
		// After commit the session lists exactly the one LOGIN it wrote.
		assertEquals(1, session.getEntries(EntityType.LOGIN).size());
		assertEquals("{\"plan\":\"basic\"}", backend.getProfile());

		session.deleteEntry("vpn", EntityType.LOGIN);
		// refresh between the delete and the commit drops the buffered delete, so the commit
		// leaves the login in place.
		session.refresh();
		session.commit();
		assertNotNull(backend.getEntry("vpn", EntityType.LOGIN));
	}

	/** The passphrase jobs stop at CryptoUtils' blank digest name; nothing is written before that. */
	@Test
	void passphraseStopsAtTheHiddenDigestWithoutWriting() throws Exception {
		StandardException e = assertThrows(StandardException.class,
				() -> backend.setPassphrase("alice-pin-1", "First pet?", "rex"));
		// A null effective store version shows that no version was recorded before the
		// TRUST_SETUP_FAILED failure.
		assertEquals(UtilException.TRUST_SETUP_FAILED, e);
		assertNull(backend.getEffectiveSSODataStoreVersion());
	}
}
