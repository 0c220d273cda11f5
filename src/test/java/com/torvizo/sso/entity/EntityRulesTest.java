/*
 * Checks the entry rules that the account jobs depend on. matchesType accepts an entry's own type
 * and ANY, any non-zero flag counts as flagged and drives ExpectedFlagFilter, createFlaggedEntity
 * reads "true" as flagged and "False" as not, and a cloned BaseOption has its own properties and
 * flag.
 */
package com.torvizo.sso.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.torvizo.sso.business.ExpectedFlagFilter;

import org.junit.jupiter.api.Test;

/** The rules the account jobs rest on: type matching, the flag, and clones that share nothing. */
class EntityRulesTest {
	@Test
	void typesMatchThemselvesAndAny() throws Exception {
		// createNamedEntity gives a GROUP entry, and createCustomEntity below gives a MEMBER.
		DirectoryEntry group = EntityFactory.createNamedEntity("mail", "", "");
		assertTrue(group.matchesType(EntityType.GROUP));
		assertTrue(group.matchesType(EntityType.ANY));
		assertFalse(group.matchesType(EntityType.LOGIN));
		assertTrue(EntityFactory.createCustomEntity("alice", null, "webmail").matchesType(EntityType.MEMBER));
	}

	@Test
	void anyNonZeroFlagMarksTheEntry() throws Exception {
		DirectoryEntry detail = EntityFactory.createKeyedEntity("mail", "username", "alice", false);
		assertFalse(detail.isFlagged());
		// 7 counts as flagged just as 1 would, so the test is for non-zero, not for a value of
		// one.
		detail.setFlag(7);
		assertTrue(detail.isFlagged());
		assertTrue(new ExpectedFlagFilter(true).test(detail));
		assertFalse(new ExpectedFlagFilter(false).test(detail));
		assertFalse(EntityFactory.createFlaggedEntity("webmail", "mail", "False").isFlagged());
		assertTrue(EntityFactory.createFlaggedEntity("webmail", "mail", "true").isFlagged());
	}

	@Test
	void aCloneDoesNotShareValues() throws Exception {
		BaseOption option = EntityFactory.createNamedEntity("mail", "scope", "staff");
		BaseOption copy = (BaseOption) option.clone();
		copy.setProperty("scope", "admins");
		copy.setFlag(1);
		// Changing the copy's scope and flag leaves the original's alone, so clone does not share
		// the property map or the flag.
		assertEquals("staff", option.getProperty("scope"));
		assertFalse(option.isFlagged());

		copy.resetToDefault();
		// resetToDefault clears properties on the copy only; the original keeps "staff".
		assertNull(copy.getProperty("scope"));
		assertEquals("staff", option.getProperty("scope"));
	}
}
