/*
 * Drives JSSOCmdTool through main and its public job methods: run captures what a job prints, and
 * failure turns the expected MessageException into its text. The tests cover the help output, the
 * message for each bad-argument path, the fields configureAdmin fills from examples/admin.json
 * before it throws, and the per-user jobs printing nothing when no user can be attached.
 */
package com.torvizo.jssotool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

/** The command line as main runs it. The licence check refuses every licence, so runs stop at the admin details. */
class JSSOCmdToolTest {
	private static String run(Executable job) throws Throwable {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush makes every println reach the buffer, and the finally block restores
		// System.out even when the job throws, so later tests print to the console again.
		System.setOut(new PrintStream(buffer, true));
		try {
			job.execute();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	private static String failure(String... args) {
		// Compares on toString, so each expected value is the exception's whole string form, such
		// as "ADMIN_FILE_NOT_FOUND".
		return assertThrows(MessageException.class, () -> JSSOCmdTool.main(args)).toString();
	}

	@Test
	void helpPrintsTheUsage() throws Throwable {
		String usage = run(() -> JSSOCmdTool.main(new String[]{"--help"}));
		for (String option : new String[]{"-admin", "--provision", "--link", "-pp,--pprovision", "--rnrepudiation"}) {
			assertTrue(usage.contains(option), option);
		}
	}

	@Test
	void errorPaths() throws Exception {
		// Without -admin, --provision fails on the admin file before it looks at the users file.
		assertEquals("ADMIN_FILE_NOT_FOUND", failure("--provision", "examples/users.json"));
		assertEquals("ADMIN_FILE_NOT_FOUND", failure("-admin", "no-such-admin.json"));
		assertEquals("SOME OF THE ARGUMENTS ARE MISSING", failure("-admin"));
		Path badJson = Files.writeString(Files.createTempFile("admin", ".json"), "{\"user\": ");
		assertEquals("INVALID_FILE_FORMAT", failure("-admin", badJson.toString()));
		// A valid admin file gets through parsing and stops at the licence check, so the missing
		// -pp file is never reached.
		assertEquals("ERROR IN ADMIN DETAILS", failure("-admin", "examples/admin.json", "-pp", "no-such-users.json"));
		assertEquals("FILE_NOT_FOUND", assertThrows(MessageException.class,
				() -> new JSSOCmdTool().provisionUserPassPhrase("no-such-users.json")).toString());
	}

	@Test
	void theAdminFileBecomesTheConfigurationUserApiIsHanded() throws Exception {
		JSSOCmdTool tool = new JSSOCmdTool();
		// configureAdmin stores every field before the licence refuses, so the getters below still
		// show the file's values after it throws.
		assertEquals("ERROR IN ADMIN DETAILS",
				assertThrows(MessageException.class, () -> tool.configureAdmin("examples/admin.json")).toString());
		assertEquals("cn=admin,dc=example,dc=com", tool.getUser());
		assertEquals("admin-secret", tool.getPassword());
		assertEquals("localhost", tool.getServer());
		assertEquals(10636, tool.getPort());
		assertEquals("target/standin-cert.pem", tool.getCertificateFile());
		assertEquals("LICENCE-KEY", tool.getLicense());
	}

	/** The licence stops main before the users; a tool with no UserAPI fails every attach, and skips that user. */
	@Test
	void aUserWhoseAttachFailsIsSkipped() throws Throwable {
		JSSOCmdTool tool = new JSSOCmdTool();
		String users = "examples/users.json";
		// An empty capture shows that each of the four jobs skipped the user whose attach failed,
		// without printing anything.
		assertEquals("", run(() -> {
			tool.provisionUserCredential(users);
			tool.linkUserCredentialToApplication(users);
			tool.provisionUserPassPhrase(users);
			tool.removeUserNonRepudiation(users);
		}));
	}
}
