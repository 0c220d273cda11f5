package com.torvizo.sso.entity;

import com.torvizo.sso.entity.resources.Messages;

import java.util.Comparator;

/**
 * Sorts {@link DirectoryEntry} objects into ascending order by their names,
 * ignoring case. Any other kind of object causes a {@link ClassCastException}.
 */
final class ItemNameComparator implements Comparator {
	private static final String messageKey = "";
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int compare(Object o1, Object o2) {
		if (o1 instanceof DirectoryEntry && o2 instanceof DirectoryEntry)
			return ((DirectoryEntry) o1).getName().compareToIgnoreCase(((DirectoryEntry) o2).getName());
		else
			throw new ClassCastException(Messages.getMessage(messageKey));
	}
}
