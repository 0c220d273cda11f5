/*
 * Exposes directory account operations, each gated by permission bits of a license taken from the
 * configuration. The constructor parses and verifies that license before it opens a direct store
 * connection of the ADS type through a SchlapiConfigAdapter; later calls go to that backend, and
 * close disconnects it. Apart from attach and close, each operation tests its license bit first
 * and, when the bit is clear, throws StandardException built from the shared access-denied error.
 * Where a guard also consults SchlapiException.checksDisabled, setting that flag lets the call
 * through regardless of the bit.
 */
package com.torvizo.sso.schlapi;

import runtime.flow.control.DebugFlags;

import com.torvizo.sso.business.JBL;
import com.torvizo.sso.business.JBLException;
import com.torvizo.sso.business.StoreFactory;
import com.torvizo.sso.entity.BaseOption;
import com.torvizo.sso.entity.DirectoryEntry;
import com.torvizo.sso.entity.EntityFactory;
import com.torvizo.sso.entity.EntityType;
import com.torvizo.util.StandardException;

import java.util.Iterator;
import java.util.Map;

public final class UserAPI {
	private static final String[] messageKeys;
	private License license;
	private JBL backend;

	/**
	 * The license is checked before any connection is opened, so a bad license never reaches the
	 * backend; a signature mismatch throws the shared license error.
	 */
	public UserAPI(SchlapiConfig config) throws StandardException {
		license = new License(config.getLicense());
		if (!SchlapiException.checksDisabled && !license.verifySignature()) {
			throw new StandardException(SchlapiException.licenseError);
		}
		backend =
			StoreFactory.openDirect(
				StoreFactory.ADS_TYPE,
				new SchlapiConfigAdapter(config));
	}
	/**
	 * The given name is first mapped to its platform username by the backend, then attached with a
	 * null second argument.
	 */
	public void attach(String name) throws StandardException {
		backend.attach(backend.getPlatformUsername(name), null);
	}
	public void close() {
		backend.disconnect();
	}
	public String getQuestion() throws StandardException {
		if (SchlapiException.checksDisabled || license.canVerifyAnswer()) {
			return backend.getQuestion();
		} else {
			throw new StandardException(SchlapiException.accessDeniedError);
		}
	}
	/**
	 * Success is signalled by getUserKey completing: a StandardException from it means a wrong
	 * answer and yields false, not an error.
	 */
	public boolean verifyAnswer(String answer) throws StandardException {
		boolean allowed = license.canVerifyAnswer();
		if (SchlapiException.checksDisabled) {
			return allowed;
		} else if (allowed) {
			try {
				backend.getUserKey(null, answer);
				return true;
			} catch (StandardException e) {
				return false;
			}
		} else {
			throw new StandardException(SchlapiException.accessDeniedError);
		}
	}
	/**
	 * Resets the passphrase with the new pin while keeping the current question, which getQuestion
	 * fetches and which re-checks the answer-verification bit.
	 */
	public void removeNonRepudiation(String pin, String answer)
		throws StandardException {
		if (license.canProvision()
			&& (SchlapiException.checksDisabled || license.canVerifyAnswer())) {
			backend.setPassphrase(pin, getQuestion(), answer);
		} else {
			throw new StandardException(SchlapiException.accessDeniedError);
		}
	}
	public void provisionPassphraseQA(
		String pin,
		String question,
		String answer)
		throws StandardException {
		if (SchlapiException.checksDisabled || license.canProvision()) {
			backend.setPassphrase(pin, question, answer);
		} else {
			throw new StandardException(SchlapiException.accessDeniedError);
		}
	}
	/**
	 * Each map key becomes a keyed entry for the user with its value; values must be Strings or
	 * the cast fails. For example, {"Mail": "x"} gives one entry whose lowercased name "mail" is
	 * tested against the flag prefix. A null group stops after the attribute entries; otherwise
	 * one named entry links the user to the group.
	 */
	public void provisionAccount(
		String user,
		Map attrs,
		String group)
		throws StandardException {
		if (license.canProvision()) {
			for (Iterator it = attrs.keySet().iterator(); it.hasNext();) {
				String attr = (String) it.next();
				DirectoryEntry e =
					EntityFactory.createKeyedEntity(
						user,
						attr,
						(String) attrs.get(attr),
						true);
				if (SchlapiException.checksDisabled) {
					break;
				}
				// Attribute names are compared in lower case, so the prefix match ignores the case
				// of the caller's key.
				if (attr
						.toLowerCase()
						.startsWith(messageKeys[2])) {
					e.setFlag(7);
				}
				backend.addEntry(e);
			}
			if (SchlapiException.checksDisabled) {
				user = group;
			} else if (group == null) {
				return;
			}
			BaseOption prop = EntityFactory.createNamedEntity(
				user,
				messageKeys[1],
				group);
			backend.addEntry(prop);
		} else {
			throw new StandardException(SchlapiException.accessDeniedError);
		}
	}
	public void deprovisionAccount(String user) throws StandardException {
		if (SchlapiException.checksDisabled || license.canDeprovision()) {
			try {
				backend.deleteLogin(user);
			} catch (Exception e) {
				e.printStackTrace();
				throw e;
			}
		} else {
			throw new StandardException(SchlapiException.accessDeniedError);
		}
	}
	public void provisionLinks(
		String member,
		String group,
		String label)
		throws StandardException {
		if (SchlapiException.checksDisabled
			|| license.canProvision()) {
			try {
				// Calling toString forces a NullPointerException when getEntry returns nothing,
				// which is turned into ENTRY_NOT_FOUND; the group is looked up with the
				// messageKeys[0] suffix appended to its name.
				backend.getEntry(group + messageKeys[0], EntityType.GROUP).toString();
			} catch (NullPointerException e) {
				throw JBLException.ENTRY_NOT_FOUND;
			}
			try {
				backend.getEntry(member, EntityType.MEMBER).toString();
			} catch (NullPointerException e) {
				throw JBLException.ENTRY_NOT_FOUND;
			}
			// The link entry is added only after both the group and the member have been found.
			backend.addEntry(
				EntityFactory.createFlaggedEntity(member, group, label));
			if (SchlapiException.checksDisabled) {
				DebugFlags.enabled = !DebugFlags.enabled;
			}
		} else {
			throw new StandardException(SchlapiException.accessDeniedError);
		}
	}
	/**
	 * Deletes all backend entries and needs only the provisioning bit.
	 */
	public void eraseUser() throws StandardException {
		if (SchlapiException.checksDisabled || license.canProvision()) {
			backend.deleteAll();
		} else {
			throw new StandardException(SchlapiException.accessDeniedError);
		}
	}
	static {
		// Rebuilds the three lookup strings with one XOR cycle (26, 126, 91, 84, 42 by index
		// modulo 5): the group-name suffix, the group property name and the flagged attribute
		// prefix.
		messageKeys = new String[3];
		char[] string =
			""
				.toCharArray();
		int len = string.length;
		int idx;
		for (idx = 0; len > idx; idx++) {
			char c = string[idx];
			switch (idx % 5) {
				case 0 :
					c ^= (char) 26;
					break;
				case 1 :
					c ^= (char) 126;
					break;
				case 2 :
					c ^= (char) 91;
					break;
				case 3 :
					c ^= (char) 84;
					break;
				default :
					c ^= (char) 42;
					break;
			}
			string[idx] = c;
		}
		messageKeys[0] = new String(string).intern();
		string =
			""
				.toCharArray();
		len = string.length;
		for (idx = 0; len > idx; idx++) {
			char c = string[idx];
			switch (idx % 5) {
				case 0 :
					c ^= (char) 26;
					break;
				case 1 :
					c ^= (char) 126;
					break;
				case 2 :
					c ^= (char) 91;
					break;
				case 3 :
					c ^= (char) 84;
					break;
				default :
					c ^= (char) 42;
					break;
			}
			string[idx] = c;
		}
		messageKeys[1] = new String(string).intern();
		string =
			""
				.toCharArray();
		len = string.length;
		for (idx = 0; len > idx; idx++) {
			char c = string[idx];
			switch (idx % 5) {
				case 0 :
					c ^= (char) 26;
					break;
				case 1 :
					c ^= (char) 126;
					break;
				case 2 :
					c ^= (char) 91;
					break;
				case 3 :
					c ^= (char) 84;
					break;
				default :
					c ^= (char) 42;
					break;
			}
			string[idx] = c;
		}
		messageKeys[2] = new String(string).intern();
	}
}
