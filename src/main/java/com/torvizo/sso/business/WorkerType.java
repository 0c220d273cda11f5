/*
 * Pairs a display name, returned by toString, with the worker class that StoreFactory
 * instantiates.
 */
package com.torvizo.sso.business;

public class WorkerType
{
	String name;
	Class workerClass;

	WorkerType(String name,Class workerClass)
	{
		this.name=name;
		this.workerClass=workerClass;
	}

	@Override
	public String toString()
	{
		return name;
	}
}
