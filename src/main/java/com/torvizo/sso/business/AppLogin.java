/*
 * Bundles one login with its application profile, platform and application identifier, and can
 * register that login in a session store. registerEntries builds two directory entries and hands
 * them to the session in a single addEntries call, so the pair is passed to the store together
 * rather than one at a time.
 */
package com.torvizo.sso.business;

import com.torvizo.sso.entity.Application;
import com.torvizo.sso.entity.DirectoryEntry;
import com.torvizo.sso.entity.EntityFactory;
import com.torvizo.sso.entity.EntityKind;
import com.torvizo.util.StandardException;

import java.util.ArrayList;

public class AppLogin
{
	private Application profile;
	private String login;
	private String platform;
	private String application;

	AppLogin(Application profile,String login,String platform,String application)
	{
		this.profile=profile;
		this.login=login;
		this.platform=platform;
		this.application=application;
	}

	@Override
	public String toString()
	{
		return login;
	}

	public Application getProfile()
	{
		return profile;
	}

	public String getLogin()
	{
		return login;
	}

	public String getPlatform()
	{
		return platform;
	}

	public String getApplication()
	{
		return application;
	}

	public void registerEntries(JBL session)throws StandardException
	{
		ArrayList<DirectoryEntry> list=new ArrayList<DirectoryEntry>();
		// The signed entry is versioned "1" for this login; the custom entry below ties the same
		// login to the profile and application.
		list.add(EntityFactory.createVersionedEntity(EntityKind.SIGNED,getLogin(),"1"));
		list.add(EntityFactory.createCustomEntity(getLogin(),getProfile(),getApplication()));
		session.addEntries(list);
	}
}
