package com.torvizo.sso.business;

import com.torvizo.sso.entity.DirectoryEntry;
import com.torvizo.sso.entity.EntityType;
import com.torvizo.util.stream.Filter;

class EntryTypeFilter implements Filter<DirectoryEntry>
{
	final EntityType type;
	final SessionStore owner;

	EntryTypeFilter(SessionStore owner, EntityType type)
	{
		this.owner=owner;
		this.type=type;
	}

	@Override
	public boolean test(DirectoryEntry entry)
	{
		// ANY accepts every entry; otherwise the entry must be of the requested type
		boolean matches=type.equals(EntityType.ANY);
		if(SsoHelper.mode == 0)
		{
			if(!matches)
			{
				matches=entry.matchesType(type);
			}
		}
		return matches;
	}
}
