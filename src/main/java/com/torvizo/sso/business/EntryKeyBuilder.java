/*
 * Builds lookup keys for directory entries by joining parts with "/" and ending with the numeric
 * code of an entry type. Each form lowercases its result, so keys that differ only by case
 * coincide; with login "Bob" and a type whose code is 3, buildKey(login, type) gives "bob/3".
 */
package com.torvizo.sso.business;

import com.torvizo.sso.entity.DirectoryEntry;
import com.torvizo.sso.entity.EntityCode;
import com.torvizo.sso.entity.EntityType;
import com.torvizo.util.StringUtil;
import com.torvizo.util.stream.Mapper;

public class EntryKeyBuilder implements Mapper<DirectoryEntry,String>
{
	@Override
	public String apply(DirectoryEntry entry)
	{
		return buildKey(entry);
	}

	/**
	 * Gives the same key as buildKey(login, type) for the entry's own login and type, so keys from
	 * stored entries match keys built from lookup arguments.
	 */
	public String buildKey(DirectoryEntry entry)
	{
		return StringUtil.concat(new String[]{entry.getLogin(),"/",String.valueOf(entry.getType().getCode())}).toLowerCase();
	}

	public String buildKey(String login,EntityType type)
	{
		return StringUtil.concat(new String[]{login,"/",String.valueOf(type.getCode())}).toLowerCase();
	}

	public String buildKey(String login,String platform)
	{
		return buildKey(login,platform,EntityType.LOGIN);
	}

	public String buildKey(String login,String platform,EntityType type)
	{
		return StringUtil.concat(new String[]{login,"/",platform,"/",String.valueOf(type.getCode())}).toLowerCase();
	}

	public String buildKey(String varName,int machineID)
	{
		return StringUtil.concat(new String[]{varName,"/",String.valueOf(machineID),"/",String.valueOf(EntityType.VARIABLE.getCode())}).toLowerCase();
	}

	/**
	 * Preference keys use the special code's number in place of a login.
	 */
	public String buildKey(EntityCode specialCode)
	{
		return buildKey(String.valueOf(specialCode.getCode()),EntityType.PREFERENCE);
	}
}
