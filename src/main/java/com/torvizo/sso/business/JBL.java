/*
 * Declares the operations of a session over the directory store: attaching with a login and
 * password bytes, reading and changing entries, applications, password policies, user IDs,
 * variables and preferences, managing a passphrase with its question and answer, and reading or
 * writing store-wide settings such as time to live and connection configuration. commit, refresh
 * and disconnect act on the session itself. Most methods declare StandardException; attach,
 * disconnect, refresh, getHelper and findUsers declare no checked exception.
 */
package com.torvizo.sso.business;

import com.torvizo.sso.entity.Application;
import com.torvizo.sso.entity.DirectoryEntry;
import com.torvizo.sso.entity.EntityCode;
import com.torvizo.sso.entity.EntityType;
import com.torvizo.sso.entity.Preference;
import com.torvizo.util.StandardException;

import java.util.Collection;

public interface JBL
{
	/**
	 * Takes the password as bytes rather than a String, and a failure here cannot be reported as a
	 * checked StandardException.
	 */
	void attach(String login, byte[] appStorePasswordBytes);

	String getAttachedObject() throws StandardException;

	void disconnect();

	void refresh();

	void commit() throws StandardException;

	SsoHelper getHelper();

	String getPlatformUsername(String userName) throws StandardException;

	Collection<DirectoryEntry> getEntries(EntityType whichType) throws StandardException;

	/**
	 * The two getEntry overloads differ in the second argument: an EntityType selects by type, a
	 * String by application GUID.
	 */
	DirectoryEntry getEntry(String name, EntityType whichType) throws StandardException;

	DirectoryEntry getEntry(String login, String applicationGUID) throws StandardException;

	Collection<String> getApplications() throws StandardException;

	/**
	 * getApplications comes in four forms: unfiltered, matched against a profile, matched with a
	 * noDelay switch, or selected by a custom criteria string.
	 */
	Collection<String> getApplications(Application matchableProfile) throws StandardException;

	Collection<String> getApplications(Application matchableProfile, boolean noDelay) throws StandardException;

	Collection<String> getApplications(String customCriteria) throws StandardException;

	Collection<String> getPasswordPolicies() throws StandardException;

	Collection<String> getPasswordPolicies(boolean delayScan) throws StandardException;

	String getDescription(String guid) throws StandardException;

	void setDescription(String guid, String description) throws StandardException;

	void createPlatform(String customJson) throws StandardException;

	void deletePlatform(String customInput) throws StandardException;

	void deleteLogin(String login) throws StandardException;

	Collection<String> getUserIDs() throws StandardException;

	Collection<String> getUserIDs(boolean delayScan) throws StandardException;

	/**
	 * Machine IDs are passed as Strings throughout this interface, while EntryKeyBuilder builds
	 * variable keys from an int machine ID.
	 */
	Collection<String> getUserIDs(String machineID, boolean delayScan) throws StandardException;

	Collection<String> getVariableNames(String login) throws StandardException;

	Collection<String> getVariableNames(String machineID, boolean delayScan) throws StandardException;

	String getSymbolValue(String machineID, String varName) throws StandardException;

	Preference getPreference(EntityCode specialCode) throws StandardException;

	void deletePreference(EntityCode specialCode) throws StandardException;

	void setSymbolValue(String machineID, String varName, String varValue) throws StandardException;

	void deleteEntry(String name, EntityType whichType) throws StandardException;

	void deleteEntry(DirectoryEntry inputEntry) throws StandardException;

	/**
	 * deleteEntries and addEntries take whole collections; AppLogin.registerEntries uses
	 * addEntries to store its two entries in one call.
	 */
	void deleteEntries(Collection<DirectoryEntry> inputEntries) throws StandardException;

	void addEntry(DirectoryEntry entry) throws StandardException;

	void addEntries(Collection<DirectoryEntry> entries) throws StandardException;

	String getQuestion() throws StandardException;

	void setPassphrase(String passphrase, String question, String answer) throws StandardException;

	void resetPassphrase(String currentAnswer, String newPassphrase, String newQuestion, String newAnswer) throws StandardException;

	void setPassword(String login, String password) throws StandardException;

	/**
	 * Returns a user key as raw bytes for a given login and answer.
	 */
	byte[] getUserKey(String login, String answer) throws StandardException;

	String getProfile() throws StandardException;

	void setProfile(String profileJson) throws StandardException;

	void deleteProfile() throws StandardException;

	String getXML() throws StandardException;

	void deleteAll() throws StandardException;

	void removeInvalidShadows() throws StandardException;

	Collection<String> findUsers(String userMatch);

	String getEffectiveSSODataStoreVersion() throws StandardException;

	String getTimeToLive() throws StandardException;

	void setTimeToLive(String timeToLive) throws StandardException;

	/**
	 * IP and time travel together as one String array in both the getter and the setter.
	 */
	String[] getIPandTime() throws StandardException;

	void setIPandTime(String[] ipAndTime) throws StandardException;

	String getNumConcurrentCons() throws StandardException;

	void setNumConcurrentCons(String numConcurrentCons) throws StandardException;

	String getConnectionConfig() throws StandardException;

	void setConnectionConfig(String connectionConfig) throws StandardException;
}
