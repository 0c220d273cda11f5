package com.torvizo.sso.dao;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;

import org.junit.jupiter.api.Test;

/** The report's file lookup, which the report reaches only past its hidden labels. */
class DiagnosticsTest {
	@Test
	void onlyAFileThatExistsIsFound() {
		assertEquals(new File(".", "pom.xml").getAbsolutePath(), Diagnostics.lookupFile(".", "pom.xml"));
		assertNull(Diagnostics.lookupFile(".", "no-such-file"));
	}
}
