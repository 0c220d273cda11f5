package com.torvizo.jssotool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** The command line as main runs it. The licence check refuses every licence, so runs stop there. */
class JSSOCmdToolTest {
	private static String run(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			JSSOCmdTool.main(args);
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	private static String failure(String... args) {
		return assertThrows(MessageException.class, () -> JSSOCmdTool.main(args)).toString();
	}

	@Test
	void helpPrintsTheUsage() throws Exception {
		String usage = run("--help");
		for (String option : new String[]{"-admin", "--provision", "--link", "-pp,--pprovision", "--rnrepudiation"}) {
			assertTrue(usage.contains(option), option);
		}
	}

	@Test
	void errorPaths() throws Exception {
		assertEquals("ADMIN_FILE_NOT_FOUND", failure("--provision", "examples/users.json"));
		assertEquals("ADMIN_FILE_NOT_FOUND", failure("-admin", "no-such-admin.json"));
		assertEquals("SOME OF THE ARGUMENTS ARE MISSING", failure("-admin"));
		Path badJson = Files.writeString(Files.createTempFile("admin", ".json"), "{\"user\": ");
		assertEquals("INVALID_FILE_FORMAT", failure("-admin", badJson.toString()));
		assertEquals("FILE_NOT_FOUND", failure("-admin", "examples/admin.json", "-pp", "no-such-users.json"));
	}

	@Test
	void theAdminFileBecomesTheConfigurationUserApiIsHanded() throws Exception {
		JSSOCmdTool tool = new JSSOCmdTool();
		assertNull(tool.configureAdmin("examples/admin.json"));
		assertEquals("cn=admin,dc=example,dc=com", tool.getUser());
		assertEquals("admin-secret", tool.getPassword());
		assertEquals("localhost", tool.getServer());
		assertEquals(10636, tool.getPort());
		assertEquals("target/standin-cert.pem", tool.getCertificateFile());
		assertEquals("LICENCE-KEY", tool.getLicense());
	}

	@Test
	void everyUserJobRunsPerUserAndStopsAtTheLicence() throws Exception {
		String out = run("-admin", "examples/admin.json", "--provision", "examples/users.json", "--link",
				"-pp", "examples/users.json", "--rnrepudiation", "examples/users.json");
		assertTrue(out.startsWith("ERROR IN ADMIN DETAILS"), out);
		for (String user : new String[]{"uid=alice,ou=people,dc=example,dc=com", "uid=bob,ou=people,dc=example,dc=com"}) {
			assertTrue(out.contains("ERROR PROVISION_CREDENTIAL user " + user), out);
			assertTrue(out.contains("ERROR LINK_CREDENTIAL user " + user), out);
			assertTrue(out.contains("ERROR PROVISION_PASSPHRASE for user " + user), out);
			assertTrue(out.contains("ERROR - REMOVE NON Repudiation - for user " + user), out);
		}
	}
}
