/*
 * Keeps one user's entries in a directory store, one object per entry under the user's object,
 * each holding the entry as JSON text. attach must run first: every object name is built from the
 * attached login, and getAttachedObject throws ATTACH_FAILED until then. Keys come from
 * EntryKeyBuilder, and objectName turns them into object names. Entry, variable and setting
 * methods all go through read, addEntry and remove. Writes reach the store at once, so refresh and
 * commit have nothing to do. The sealed passphrase data is the binary value of the user's object
 * and is handled through CipherSelector.
 */
package com.torvizo.sso.business;

import com.torvizo.sso.crypto.BlockCipher;
import com.torvizo.sso.crypto.CipherHolder;
import com.torvizo.sso.dao.CipherSelector;
import com.torvizo.sso.dao.Configurator;
import com.torvizo.sso.dao.DataProtector;
import com.torvizo.sso.dao.DirectoryStore;
import com.torvizo.sso.dao.KeyValuePair;
import com.torvizo.sso.entity.Application;
import com.torvizo.sso.entity.BaseOption;
import com.torvizo.sso.entity.DirectoryEntry;
import com.torvizo.sso.entity.EntityCode;
import com.torvizo.sso.entity.EntityType;
import com.torvizo.sso.entity.Preference;
import com.torvizo.util.ByteUtil;
import com.torvizo.util.StandardException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.naming.ldap.Rdn;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The JBL over one DirectoryStore. The attached user's entries are the objects under the user's
 * directory object, named cn=(EntryKeyBuilder's key), each holding its entry as JSON text; entries
 * added under a key that is taken have their values merged. The sealed passphrase data is a binary
 * value of the user's object. Settings (profile, time to live, ...) are PREFERENCE entries.
 */
public class DirectStore implements JBL
{
	/**
	 * Shared by every instance; the helper built below hands it out.
	 */
	static BlockCipher defaultCipher=CipherHolder.getInstance();

	final DirectoryStore store;
	final Configurator config;
	final EntryKeyBuilder keys=new EntryKeyBuilder();
	final SsoHelper helper=new SsoHelper(defaultCipher);
	byte[] keyBytes;
	/**
	 * The login given to attach, used as the user's object name; null until attach runs.
	 */
	private String attached;

	public DirectStore(DirectoryStore store,Configurator config)
	{
		this.store=store;
		this.config=config;
	}

	@Override
	public void attach(String login,byte[] appStorePasswordBytes)
	{
		// The login is kept as given and must already be the object's full name, since objectName
		// appends it unchanged; nothing is checked or contacted here.
		attached=login;
		keyBytes=appStorePasswordBytes;
	}

	@Override
	public String getAttachedObject()throws StandardException
	{
		if(attached==null)
		{
			throw JBLException.ATTACH_FAILED;
		}
		return attached;
	}

	@Override
	public void disconnect()
	{
		store.close();
	}

	/** Nothing is held back: writes go to the directory at once. */
	@Override
	public void refresh()
	{
	}

	@Override
	public void commit()throws StandardException
	{
	}

	@Override
	public SsoHelper getHelper()
	{
		return helper;
	}

	@Override
	public String getPlatformUsername(String userName)throws StandardException
	{
		return store.getName(userName);
	}

	// entries

	private String objectName(String key)throws StandardException
	{
		// Rdn.escapeValue keeps the key a single name component; e.g. key "a,b" under "cn=u,o=x"
		// gives "cn=a\,b,cn=u,o=x".
		return "cn="+Rdn.escapeValue(key)+","+getAttachedObject();
	}

	private static String toText(DirectoryEntry entry)
	{
		// org.json drops a key that is put with a null value, so an entry without a name is
		// written without "name", and parse reads it back with optString. The type is stored by
		// enum name and the values as a nested object.
		return new JSONObject().put("login",entry.getLogin()).put("name",entry.getName())
			.put("type",entry.getType().name()).put("flag",entry.getFlag())
			.put("values",new JSONObject(entry.getValues())).toString();
	}

	private static DirectoryEntry parse(String text)
	{
		JSONObject json=new JSONObject(text);
		EntityType type=EntityType.valueOf(json.getString("type"));
		String login=json.getString("login");
		String name=json.optString("name",null);
		DirectoryEntry entry;
		// The stored type picks the entity class so callers can cast, as getPreference does; GROUP
		// and TOGGLE_OPTION share BaseOption, so their type is set again afterwards to tell them
		// apart.
		switch(type)
		{
			case PREFERENCE:
				entry=new Preference(login,name);
				break;
			case MEMBER:
				entry=new Application(login,name);
				break;
			case GROUP:
			case TOGGLE_OPTION:
				entry=new BaseOption(login,name);
				entry.setType(type);
				break;
			default:
				entry=new DirectoryEntry(login,name,type);
		}
		entry.setFlag(json.getInt("flag"));
		JSONObject values=json.getJSONObject("values");
		// Each value is read with getString, so every stored value must be JSON text.
		for(String key:values.keySet())
		{
			entry.getValues().put(key,values.getString(key));
		}
		return entry;
	}

	private DirectoryEntry read(String key)throws StandardException
	{
		String name=objectName(key);
		// The existence check turns a missing entry into null instead of an exception, at the cost
		// of a second directory call.
		return store.exists(name)?parse(store.getAttribute(name)):null;
	}

	private void remove(String key)throws StandardException
	{
		store.delete(objectName(key));
	}

	@Override
	public Collection<DirectoryEntry> getEntries(EntityType whichType)throws StandardException
	{
		List<DirectoryEntry> entries=new ArrayList<DirectoryEntry>();
		// Every child of the user's object is parsed as an entry, and the type filter only runs
		// after parsing.
		for(String name:store.getKeys(getAttachedObject()))
		{
			DirectoryEntry entry=parse(store.getAttribute(name));
			if(entry.matchesType(whichType))
			{
				entries.add(entry);
			}
		}
		return entries;
	}

	@Override
	public DirectoryEntry getEntry(String name,EntityType whichType)throws StandardException
	{
		return read(keys.buildKey(name,whichType));
	}

	@Override
	public DirectoryEntry getEntry(String login,String applicationGUID)throws StandardException
	{
		return read(keys.buildKey(login,applicationGUID));
	}

	@Override
	public void addEntry(DirectoryEntry entry)throws StandardException
	{
		// Worked merge: stored values {a=1,b=2} and new values {b=3,c=4} give {a=1,b=3,c=4}, so
		// new values win and keys only in the stored entry survive. The name, type and flag
		// written are those of the new entry.
		String key=keys.buildKey(entry);
		DirectoryEntry stored=read(key);
		DirectoryEntry merged=(DirectoryEntry)entry.clone();
		if(stored!=null)
		{
			stored.getValues().putAll(entry.getValues());
			merged.getValues().putAll(stored.getValues());
		}
		// setAttribute replaces the whole text value, so the merged JSON is the only copy kept.
		store.setAttribute(objectName(key),toText(merged));
	}

	@Override
	public void addEntries(Collection<DirectoryEntry> entries)throws StandardException
	{
		// Each entry is merged and written on its own, so a failure stops the loop after the
		// earlier entries are already written.
		for(DirectoryEntry entry:entries)
		{
			addEntry(entry);
		}
	}

	@Override
	public void deleteEntry(String name,EntityType whichType)throws StandardException
	{
		// Unlike read, there is no existence check: with a DirectoryWorker store, a missing entry
		// fails with ENTRY_NOT_FOUND.
		remove(keys.buildKey(name,whichType));
	}

	@Override
	public void deleteEntry(DirectoryEntry inputEntry)throws StandardException
	{
		remove(keys.buildKey(inputEntry));
	}

	@Override
	public void deleteEntries(Collection<DirectoryEntry> inputEntries)throws StandardException
	{
		for(DirectoryEntry entry:inputEntries)
		{
			deleteEntry(entry);
		}
	}

	@Override
	public void deleteLogin(String login)throws StandardException
	{
		remove(keys.buildKey(login,EntityType.LOGIN));
	}

	/** Deletes every entry of the attached user and its sealed passphrase data. */
	@Override
	public void deleteAll()throws StandardException
	{
		// Removes the entry objects but keeps the user's object itself.
		for(String name:store.getKeys(getAttachedObject()))
		{
			store.delete(name);
		}
		// The binary value is cleared by replacing it with no values, and only when one exists, so
		// a user without sealed data is left as it is.
		if(store.getBinary(getAttachedObject())!=null)
		{
			store.replaceBinaryValues(getAttachedObject(),new byte[0][]);
		}
	}

	private List<String> logins(EntityType type)throws StandardException
	{
		List<String> logins=new ArrayList<String>();
		for(DirectoryEntry entry:getEntries(type))
		{
			logins.add(entry.getLogin());
		}
		return logins;
	}

	@Override
	public Collection<String> getApplications()throws StandardException
	{
		return logins(EntityType.MEMBER);
	}

	/** The applications whose entries hold all the values of the profile. */
	@Override
	public Collection<String> getApplications(Application matchableProfile)throws StandardException
	{
		List<String> applications=new ArrayList<String>();
		for(DirectoryEntry entry:getEntries(EntityType.MEMBER))
		{
			// Matching is by value pairs: an entry with {a=1,b=2} matches a profile {a=1} but not
			// {a=2}, and an empty profile matches every application.
			if(entry.getValues().entrySet().containsAll(matchableProfile.getValues().entrySet()))
			{
				applications.add(entry.getLogin());
			}
		}
		return applications;
	}

	@Override
	public Collection<String> getApplications(Application matchableProfile,boolean noDelay)throws StandardException
	{
		// noDelay changes nothing, since this store never defers a scan.
		return getApplications(matchableProfile);
	}

	@Override
	public Collection<String> getApplications(String customCriteria)throws StandardException
	{
		throw JBLException.NOT_SUPPORTED;
	}

	@Override
	public Collection<String> getPasswordPolicies()throws StandardException
	{
		throw JBLException.NOT_SUPPORTED;
	}

	@Override
	public Collection<String> getPasswordPolicies(boolean delayScan)throws StandardException
	{
		throw JBLException.NOT_SUPPORTED;
	}

	@Override
	public String getDescription(String guid)throws StandardException
	{
		return store.getDescription(guid);
	}

	@Override
	public void setDescription(String guid,String description)throws StandardException
	{
		// The description is written as the text value of the object named guid, replacing what is
		// there; getDescription reads it back through the store.
		store.setAttribute(guid,description);
	}

	@Override
	public void createPlatform(String customJson)throws StandardException
	{
		throw JBLException.NOT_SUPPORTED;
	}

	@Override
	public void deletePlatform(String customInput)throws StandardException
	{
		throw JBLException.NOT_SUPPORTED;
	}

	@Override
	public Collection<String> getUserIDs()throws StandardException
	{
		return logins(EntityType.LOGIN);
	}

	@Override
	public Collection<String> getUserIDs(boolean delayScan)throws StandardException
	{
		return getUserIDs();
	}

	@Override
	public Collection<String> getUserIDs(String machineID,boolean delayScan)throws StandardException
	{
		throw JBLException.NOT_SUPPORTED;
	}

	@Override
	public Collection<String> getVariableNames(String login)throws StandardException
	{
		List<String> names=new ArrayList<String>();
		for(DirectoryEntry entry:getEntries(EntityType.VARIABLE))
		{
			if(entry.getLogin().equals(login))
			{
				names.add(entry.getName());
			}
		}
		return names;
	}

	/** Variables are stored with the login varName/machineID, the key EntryKeyBuilder gives them. */
	@Override
	public Collection<String> getVariableNames(String machineID,boolean delayScan)throws StandardException
	{
		List<String> names=new ArrayList<String>();
		for(DirectoryEntry entry:getEntries(EntityType.VARIABLE))
		{
			// Matches the login layout that setSymbolValue writes; e.g. name "PATH" with machineID
			// "7" matches the login "PATH/7".
			if(entry.getLogin().equals(entry.getName()+"/"+machineID))
			{
				names.add(entry.getName());
			}
		}
		return names;
	}

	@Override
	public String getSymbolValue(String machineID,String varName)throws StandardException
	{
		// A non-numeric machineID throws NumberFormatException; the value is kept under the
		// variable's own name.
		DirectoryEntry entry=read(keys.buildKey(varName,Integer.parseInt(machineID)));
		return entry==null?null:entry.getValues().get(varName);
	}

	@Override
	public void setSymbolValue(String machineID,String varName,String varValue)throws StandardException
	{
		// The id is parsed before it goes into the login, so "07" and "7" address the same
		// variable; the entry is then merged through addEntry like any other.
		DirectoryEntry entry=new DirectoryEntry(varName+"/"+Integer.parseInt(machineID),varName,EntityType.VARIABLE);
		entry.getValues().put(varName,varValue);
		addEntry(entry);
	}

	@Override
	public Preference getPreference(EntityCode specialCode)throws StandardException
	{
		// parse builds PREFERENCE entries as Preference, which this cast needs; a missing entry
		// gives null.
		return (Preference)read(keys.buildKey(specialCode));
	}

	@Override
	public void deletePreference(EntityCode specialCode)throws StandardException
	{
		remove(keys.buildKey(specialCode));
	}

	// passphrase and user key

	private byte[] sealedData(String user)throws StandardException
	{
		return store.getBinary(user);
	}

	@Override
	public String getQuestion()throws StandardException
	{
		// The question is kept as the key id of the sealed data, as setPassphrase writes it.
		return new CipherSelector(sealedData(getAttachedObject())).getKeyId();
	}

	/** Seals the user key with the passphrase and the answer, keeping the question as the key id. */
	@Override
	public void setPassphrase(String passphrase,String question,String answer)throws StandardException
	{
		byte[] data=sealedData(getAttachedObject());
		// data==null tells seal whether any sealed data exists yet; the result replaces the user's
		// binary value.
		byte[] sealed=new CipherSelector(data).seal(new KeyValuePair(question,answer),passphrase,question,data==null,store);
		store.setBinaryAttributeValue(getAttachedObject(),sealed);
	}

	/** Opens the user key with the current answer, then seals it with the new passphrase, question and answer. */
	@Override
	public void resetPassphrase(String currentAnswer,String newPassphrase,String newQuestion,String newAnswer)
		throws StandardException
	{
		DataProtector current=new CipherSelector(sealedData(getAttachedObject()));
		// Two seals in a row: the first uses the current question and answer, and the second takes
		// that output and applies the new question and answer. Only the second result is stored,
		// so a failure in either step leaves the old data in place.
		byte[] step=current.seal(new KeyValuePair(current.getKeyId(),currentAnswer),newPassphrase,current.getKeyId(),false,store);
		byte[] sealed=new CipherSelector(step).seal(new KeyValuePair(newQuestion,newAnswer),newPassphrase,newQuestion,false,store);
		store.setBinaryAttributeValue(getAttachedObject(),sealed);
	}

	@Override
	public void setPassword(String login,String password)throws StandardException
	{
		throw JBLException.NOT_SUPPORTED;
	}

	/** The user key of login (the attached user when null), opened with the answer. */
	@Override
	public byte[] getUserKey(String login,String answer)throws StandardException
	{
		// A non-null login is resolved by the store, so it may be an object name or a cn.
		String user=login==null?getAttachedObject():store.getName(login);
		return new CipherSelector(sealedData(user)).unwrap(answer);
	}

	@Override
	public String getEffectiveSSODataStoreVersion()throws StandardException
	{
		byte[] data=sealedData(getAttachedObject());
		// The first four bytes of the sealed data are reversed and read as a number, which is
		// returned as decimal text; the result is null when the user has no sealed data.
		return data==null?null:String.valueOf(ByteUtil.toLong(ByteUtil.reverse(ByteUtil.range(data,0,4))));
	}

	// settings

	private String getSetting(String name)throws StandardException
	{
		DirectoryEntry entry=read(keys.buildKey(name,EntityType.PREFERENCE));
		// A setting is a PREFERENCE entry keyed by its name, with its value kept under that same
		// name.
		return entry==null?null:entry.getValues().get(name);
	}

	private void setSetting(String name,String value)throws StandardException
	{
		// Login and name are both the setting name; e.g. setTimeToLive("30") writes
		// {timeToLive=30}, merged through addEntry with any stored entry.
		Preference setting=new Preference(name,name);
		setting.getValues().put(name,value);
		addEntry(setting);
	}

	@Override
	public String getProfile()throws StandardException
	{
		return getSetting("profile");
	}

	@Override
	public void setProfile(String profileJson)throws StandardException
	{
		setSetting("profile",profileJson);
	}

	@Override
	public void deleteProfile()throws StandardException
	{
		// Removes the profile's entry directly, without the merge used to write it.
		remove(keys.buildKey("profile",EntityType.PREFERENCE));
	}

	@Override
	public String getTimeToLive()throws StandardException
	{
		return getSetting("timeToLive");
	}

	@Override
	public void setTimeToLive(String timeToLive)throws StandardException
	{
		setSetting("timeToLive",timeToLive);
	}

	@Override
	public String[] getIPandTime()throws StandardException
	{
		String value=getSetting("ipAndTime");
		// The pair is kept as JSON array text; e.g. ["a","b"] comes back as a two-element array,
		// and a missing setting gives null.
		return value==null?null:new JSONArray(value).toList().toArray(new String[0]);
	}

	@Override
	public void setIPandTime(String[] ipAndTime)throws StandardException
	{
		setSetting("ipAndTime",new JSONArray(ipAndTime).toString());
	}

	@Override
	public String getNumConcurrentCons()throws StandardException
	{
		return getSetting("numConcurrentCons");
	}

	@Override
	public void setNumConcurrentCons(String numConcurrentCons)throws StandardException
	{
		setSetting("numConcurrentCons",numConcurrentCons);
	}

	@Override
	public String getConnectionConfig()throws StandardException
	{
		return getSetting("connectionConfig");
	}

	@Override
	public void setConnectionConfig(String connectionConfig)throws StandardException
	{
		setSetting("connectionConfig",connectionConfig);
	}

	// not supported

	@Override
	public String getXML()throws StandardException
	{
		throw JBLException.NOT_SUPPORTED;
	}

	@Override
	public void removeInvalidShadows()throws StandardException
	{
		throw JBLException.NOT_SUPPORTED;
	}

	/** The names of the directory objects whose cn matches userMatch, in which '*' stands for any text. */
	@Override
	public Collection<String> findUsers(String userMatch)
	{
		// The backslash is escaped first so that the escapes added for the parentheses are not
		// escaped again; '*' is left alone so it still matches any text. E.g. "a(b)*" becomes the
		// filter "(cn=a\28b\29*)".
		String match=userMatch.replace("\\","\\5c").replace("(","\\28").replace(")","\\29");
		try
		{
			return store.listEntries("(cn="+match+")");
		}
		catch(StandardException e)
		{
			// A failed search reads as no matches.
			return Collections.emptyList();
		}
	}
}
