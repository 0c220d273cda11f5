/*
 * Wraps another JBL and holds back some writes: entry adds and deletes, the profile and the four
 * connection settings are queued as tasks and reach the wrapped store only when commit runs them,
 * in call order. Reads and every other write go straight through, so reads don't see queued
 * changes. For example, getProfile after setProfile still returns the old profile until commit.
 * refresh throws the queue away. Passphrase, symbol, preference, login and profile deletion and
 * deleteAll act at once.
 */
package com.torvizo.sso.business;

import com.torvizo.sso.business.task.AddEntryTask;
import com.torvizo.sso.business.task.CloneAddEntryTask;
import com.torvizo.sso.business.task.ConnectionConfigTask;
import com.torvizo.sso.business.task.DeleteEntryTask;
import com.torvizo.sso.business.task.SetProfileTask;
import com.torvizo.sso.business.task.Task;
import com.torvizo.sso.dao.Configurator;
import com.torvizo.sso.dao.DirectoryStore;
import com.torvizo.sso.entity.Application;
import com.torvizo.sso.entity.DirectoryEntry;
import com.torvizo.sso.entity.EntityCode;
import com.torvizo.sso.entity.EntityType;
import com.torvizo.sso.entity.Preference;
import com.torvizo.util.StandardException;
import com.torvizo.util.stream.Pipeline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A JBL over another one whose entry, profile and connection settings writes are queued as tasks
 * until commit() runs them in order; refresh() drops them. Everything else goes to the wrapped JBL.
 */
public class SessionStore implements JBL
{
	final JBL store;
	/**
	 * Pending writes in call order; each task is built with the wrapped store and its arguments.
	 */
	final List<Task> tasks=new ArrayList<Task>();

	public SessionStore(DirectoryStore storeObject,Configurator config)throws StandardException
	{
		// Puts a DirectStore over the directory store, so this session queues in front of it.
		this(new DirectStore(storeObject,config));
	}

	public SessionStore(JBL store)
	{
		this.store=store;
	}

	@Override
	public void attach(String login,byte[] appStorePasswordBytes)
	{
		store.attach(login,appStorePasswordBytes);
	}

	@Override
	public String getAttachedObject()throws StandardException
	{
		return store.getAttachedObject();
	}

	@Override
	public void disconnect()
	{
		store.disconnect();
	}

	@Override
	public void refresh()
	{
		// Queued writes are dropped without running.
		tasks.clear();
		store.refresh();
	}

	@Override
	public void commit()throws StandardException
	{
		// Tasks run in order. If one throws, the loop stops, the list keeps every task including
		// those already run, and the wrapped commit is skipped, so a later commit starts again
		// from the first task.
		for(Task task:tasks)
		{
			task.execute();
		}
		tasks.clear();
		// The wrapped store commits last, after every queued write has reached it.
		store.commit();
	}

	@Override
	public SsoHelper getHelper()
	{
		return store.getHelper();
	}

	@Override
	public String getPlatformUsername(String userName)throws StandardException
	{
		return store.getPlatformUsername(userName);
	}

	@Override
	public Collection<DirectoryEntry> getEntries(EntityType whichType)throws StandardException
	{
		// All entries are fetched with ANY, and EntryTypeFilter, given this store, selects by
		// whichType; queued adds and deletes are not reflected.
		return new Pipeline<DirectoryEntry>(store.getEntries(EntityType.ANY)).filter(new EntryTypeFilter(this,whichType)).toList();
	}

	@Override
	public DirectoryEntry getEntry(String name,EntityType whichType)throws StandardException
	{
		// Reads pass straight through and do not see queued writes.
		return store.getEntry(name,whichType);
	}

	@Override
	public DirectoryEntry getEntry(String login,String applicationGUID)throws StandardException
	{
		return store.getEntry(login,applicationGUID);
	}

	@Override
	public Collection<String> getApplications()throws StandardException
	{
		return store.getApplications();
	}

	@Override
	public Collection<String> getApplications(Application matchableProfile)throws StandardException
	{
		return store.getApplications(matchableProfile);
	}

	@Override
	public Collection<String> getApplications(Application matchableProfile,boolean noDelay)throws StandardException
	{
		return store.getApplications(matchableProfile,noDelay);
	}

	@Override
	public Collection<String> getApplications(String customCriteria)throws StandardException
	{
		return store.getApplications(customCriteria);
	}

	@Override
	public Collection<String> getPasswordPolicies()throws StandardException
	{
		return store.getPasswordPolicies();
	}

	@Override
	public Collection<String> getPasswordPolicies(boolean delayScan)throws StandardException
	{
		return store.getPasswordPolicies(delayScan);
	}

	@Override
	public String getDescription(String guid)throws StandardException
	{
		return store.getDescription(guid);
	}

	@Override
	public void setDescription(String guid,String description)throws StandardException
	{
		store.setDescription(guid,description);
	}

	@Override
	public void createPlatform(String customJson)throws StandardException
	{
		store.createPlatform(customJson);
	}

	@Override
	public void deletePlatform(String customInput)throws StandardException
	{
		store.deletePlatform(customInput);
	}

	@Override
	public void deleteLogin(String login)throws StandardException
	{
		// Acts at once, unlike deleteEntry, which is queued.
		store.deleteLogin(login);
	}

	@Override
	public Collection<String> getUserIDs()throws StandardException
	{
		return store.getUserIDs();
	}

	@Override
	public Collection<String> getUserIDs(boolean delayScan)throws StandardException
	{
		return store.getUserIDs(delayScan);
	}

	@Override
	public Collection<String> getUserIDs(String machineID,boolean delayScan)throws StandardException
	{
		return store.getUserIDs(machineID,delayScan);
	}

	@Override
	public Collection<String> getVariableNames(String login)throws StandardException
	{
		return store.getVariableNames(login);
	}

	@Override
	public Collection<String> getVariableNames(String machineID,boolean delayScan)throws StandardException
	{
		return store.getVariableNames(machineID,delayScan);
	}

	@Override
	public String getSymbolValue(String machineID,String varName)throws StandardException
	{
		return store.getSymbolValue(machineID,varName);
	}

	@Override
	public Preference getPreference(EntityCode specialCode)throws StandardException
	{
		return store.getPreference(specialCode);
	}

	@Override
	public void deletePreference(EntityCode specialCode)throws StandardException
	{
		store.deletePreference(specialCode);
	}

	@Override
	public void setSymbolValue(String machineID,String varName,String varValue)throws StandardException
	{
		// Not queued: it goes to the wrapped store's own setSymbolValue, which in DirectStore
		// writes straight away.
		store.setSymbolValue(machineID,varName,varValue);
	}

	@Override
	public void deleteEntry(String name,EntityType whichType)throws StandardException
	{
		// The entry stays in the store until commit runs this task.
		tasks.add(new DeleteEntryTask(store,name,whichType));
	}

	@Override
	public void deleteEntry(DirectoryEntry inputEntry)throws StandardException
	{
		tasks.add(new DeleteEntryTask(store,inputEntry));
	}

	@Override
	public void deleteEntries(Collection<DirectoryEntry> inputEntries)throws StandardException
	{
		// One task per entry, so each one is deleted separately at commit.
		for(DirectoryEntry entry:inputEntries)
		{
			tasks.add(new DeleteEntryTask(store,entry));
		}
	}

	@Override
	public void addEntry(DirectoryEntry entry)throws StandardException
	{
		tasks.add(new AddEntryTask(store,entry));
	}

	@Override
	public void addEntries(Collection<DirectoryEntry> entries)throws StandardException
	{
		for(DirectoryEntry entry:entries)
		{
			// Each entry is queued as a CloneAddEntryTask, unlike the AddEntryTask that addEntry
			// uses.
			tasks.add(new CloneAddEntryTask(store,entry));
		}
	}

	@Override
	public String getQuestion()throws StandardException
	{
		return store.getQuestion();
	}

	@Override
	public void setPassphrase(String passphrase,String question,String answer)throws StandardException
	{
		// Passphrase changes go straight through, and refresh does not undo them.
		store.setPassphrase(passphrase,question,answer);
	}

	@Override
	public void resetPassphrase(String currentAnswer,String newPassphrase,String newQuestion,String newAnswer)throws StandardException
	{
		store.resetPassphrase(currentAnswer,newPassphrase,newQuestion,newAnswer);
	}

	@Override
	public void setPassword(String login,String password)throws StandardException
	{
		store.setPassword(login,password);
	}

	@Override
	public byte[] getUserKey(String login,String answer)throws StandardException
	{
		return store.getUserKey(login,answer);
	}

	@Override
	public String getProfile()throws StandardException
	{
		return store.getProfile();
	}

	@Override
	public void setProfile(String profileJson)throws StandardException
	{
		tasks.add(new SetProfileTask(store,profileJson));
	}

	@Override
	public void deleteProfile()throws StandardException
	{
		// Acts at once while setProfile is queued, so a set followed by a delete, before commit,
		// still ends with the set profile, because the delete runs first.
		store.deleteProfile();
	}

	@Override
	public String getXML()throws StandardException
	{
		return store.getXML();
	}

	@Override
	public void deleteAll()throws StandardException
	{
		// Acts at once; tasks already queued still run at the next commit.
		store.deleteAll();
	}

	@Override
	public void removeInvalidShadows()throws StandardException
	{
		store.removeInvalidShadows();
	}

	@Override
	public Collection<String> findUsers(String userMatch)
	{
		return store.findUsers(userMatch);
	}

	@Override
	public String getEffectiveSSODataStoreVersion()throws StandardException
	{
		return store.getEffectiveSSODataStoreVersion();
	}

	@Override
	public String getTimeToLive()throws StandardException
	{
		return store.getTimeToLive();
	}

	@Override
	public void setTimeToLive(String timeToLive)throws StandardException
	{
		// The constant tells the task which setting to write; all four connection setters share
		// this task type.
		tasks.add(new ConnectionConfigTask(store,timeToLive,ConnectionConfigTask.TIME_TO_LIVE));
	}

	@Override
	public String[] getIPandTime()throws StandardException
	{
		return store.getIPandTime();
	}

	@Override
	public void setIPandTime(String[] ipAndTime)throws StandardException
	{
		tasks.add(new ConnectionConfigTask(store,ipAndTime,ConnectionConfigTask.IP_AND_TIME));
	}

	@Override
	public String getNumConcurrentCons()throws StandardException
	{
		return store.getNumConcurrentCons();
	}

	@Override
	public void setNumConcurrentCons(String numConcurrentCons)throws StandardException
	{
		tasks.add(new ConnectionConfigTask(store,numConcurrentCons,ConnectionConfigTask.CONCURRENCY));
	}

	@Override
	public String getConnectionConfig()throws StandardException
	{
		return store.getConnectionConfig();
	}

	@Override
	public void setConnectionConfig(String connectionConfig)throws StandardException
	{
		tasks.add(new ConnectionConfigTask(store,connectionConfig,ConnectionConfigTask.CONNECTION_CONFIG));
	}
}
