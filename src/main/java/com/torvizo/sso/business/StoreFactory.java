/*
 * Creates store objects for the supported directory back ends. A WorkerType names a worker class;
 * createWorker instantiates it reflectively with the Configurator, and openDirect or openSession
 * wrap the new worker in a DirectStore or SessionStore. The wrap methods skip creation and wrap an
 * existing DirectoryStore or JBL instead.
 */
package com.torvizo.sso.business;

import com.torvizo.sso.dao.AdsWorker;
import com.torvizo.sso.dao.Configurator;
import com.torvizo.sso.dao.DatabaseException;
import com.torvizo.sso.dao.DirectoryStore;
import com.torvizo.sso.dao.EDirWorker;
import com.torvizo.sso.dao.IPlanetWorker;
import com.torvizo.sso.dao.XMLWorker;
import com.torvizo.util.StandardException;

import java.lang.reflect.Constructor;

public class StoreFactory
{
	/**
	 * Supplies the display names of the four worker types by index.
	 */
	private static final String[] strings=new String[]{"",
	                                                   "",
	                                                   "",
	                                                   ""} ;
	public static final WorkerType EDIR_TYPE=new WorkerType(strings[1],EDirWorker.class);
	public static final WorkerType ADS_TYPE=new WorkerType(strings[3],AdsWorker.class);
	public static final WorkerType IPLANET_TYPE=new WorkerType(strings[2],IPlanetWorker.class);
	public static final WorkerType XML_TYPE=new WorkerType(strings[0],XMLWorker.class);

	public static DirectStore openDirect(WorkerType type,Configurator config)throws StandardException
	{
		return wrapDirect(createWorker(type,config),config);
	}

	public static DirectStore wrapDirect(DirectoryStore storeObject,Configurator config)
	{
		return new DirectStore(storeObject,config);
	}

	public static SessionStore openSession(WorkerType type,Configurator config)throws StandardException
	{
		return new SessionStore(createWorker(type,config),config);
	}

	public static SessionStore wrapSession(JBL jbl)
	{
		return new SessionStore(jbl);
	}

	// Instantiates the worker class through its (Configurator) constructor
	static DirectoryStore createWorker(WorkerType type,Configurator config)throws StandardException
	{
		// Any failure, such as a missing public Configurator constructor or an exception thrown
		// inside it, is rethrown as a DatabaseException carrying CREATE_WORKER_FAILED and the
		// original cause.
		try
		{
			Constructor<DirectoryStore> c=type.workerClass.getConstructor(new Class[]{Configurator.class});
			return c.newInstance(new Object[]{config});
		}
		catch(Exception e)
		{
			throw new DatabaseException(DatabaseException.CREATE_WORKER_FAILED,e);
		}
	}
}
