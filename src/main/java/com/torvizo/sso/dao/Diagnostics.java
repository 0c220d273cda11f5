/*
 * Builds a plain-text diagnostic report on the Java runtime and, when a configurator is supplied,
 * on its session, and can be run from the command line to print the report and save it to a file.
 * A static initializer fills a table of strings that every message, heading and property key is
 * read from, so it must finish before any method runs. getDiagnosticMessage drives a
 * TextReportWriter that appends into one shared buffer. It uses the lookupFile, isJSSEPresent,
 * isJCEPresent and getSpecVersion helpers along the way. main chooses between a file-based
 * configurator and none, then writes out the finished text.
 */
package com.torvizo.sso.dao;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;

/**
 * This utility class assists with the diagnosis of configuration and run-time
 * problems involving the software.
 *
 * <p>Obtain diagnostic information in one of the following ways:</p>
 * <dl>
 * <dt>run this class directly</dt><dd>print the diagnostic findings and write
 * them to a file.</dd>
 * <dt>call the {@link #getDiagnosticMessage(Configurator)} method directly</dt>
 * <dd>retrieve diagnostic findings as a string.</dd>
 * </dl>
 * @see Configurator
 */
public class Diagnostics
{
	/**
	 * Holds 52 text entries, indexed 0 to 51. Each entry is set exactly once by the static
	 * initializer below, and methods refer to them only by index.
	 */
	private static final String[] STRINGS = new String[52];

	/**
	 * Fills STRINGS once, when the class is initialized, using a loop that acts as a small state
	 * machine.
	 */
	static
	{
		String s = new String();
		// n starts at -1 so the first pass takes the default branch and fills slot 0. After that,
		// case k fills slot k+1, and case 50 fills slot 51 and exits.
		int n = -1;
		do
		{
			final String encoded = s;
			final char[] charArray = encoded.toCharArray();
			for (int i = 0, length = charArray.length; i < length; ++i)
			{
				// XORs each character with one of five key characters, chosen by the index modulo
				// 5. For example, index 7 gives 7 % 5 == 2, so the key is '}'.
				charArray[i] ^= (i % 5) == 0 ? 'X' :
							    (i % 5) == 1 ? 'K' :
								(i % 5) == 2 ? '}' :
							 	(i % 5) == 3 ? '\u0011' :
							 	'~';
			}
			final String decoded = new String(charArray);
			switch (n)
			{
			case 0:
				// Interning lets the decoded entries share the JVM string pool with equal
				// literals.
				STRINGS[1] = decoded.intern();
				s = "";
				n = 1;
				continue;
			case 1:
				STRINGS[2] = decoded.intern();
				s = "";
				n = 2;
				continue;
			case 2:
				STRINGS[3] = decoded.intern();
				s = "";
				n = 3;
				continue;
			case 3:
				STRINGS[4] = decoded.intern();
				s = "";
				n = 4;
				continue;
			case 4:
				STRINGS[5] = decoded.intern();
				s = "";
				n = 5;
				continue;
			case 5:
				STRINGS[6] = decoded.intern();
				s = "";
				n = 6;
				continue;
			case 6:
				STRINGS[7] = decoded.intern();
				s = "";
				n = 7;
				continue;
			case 7:
				STRINGS[8] = decoded.intern();
				s = "";
				n = 8;
				continue;
			case 8:
				STRINGS[9] = decoded.intern();
				s = "";
				n = 9;
				continue;
			case 9:
				STRINGS[10] = decoded.intern();
				s = "";
				n = 10;
				continue;
			case 10:
				STRINGS[11] = decoded.intern();
				s = "";
				n = 11;
				continue;
			case 11:
				STRINGS[12] = decoded.intern();
				s = "";
				n = 12;
				continue;
			case 12:
				STRINGS[13] = decoded.intern();
				s = "";
				n = 13;
				continue;
			case 13:
				STRINGS[14] = decoded.intern();
				s = "";
				n = 14;
				continue;
			case 14:
				STRINGS[15] = decoded.intern();
				s = "";
				n = 15;
				continue;
			case 15:
				STRINGS[16] = decoded.intern();
				s = "";
				n = 16;
				continue;
			case 16:
				STRINGS[17] = decoded.intern();
				s = "";
				n = 17;
				continue;
			case 17:
				STRINGS[18] = decoded.intern();
				s = "";
				n = 18;
				continue;
			case 18:
				STRINGS[19] = decoded.intern();
				s = "";
				n = 19;
				continue;
			case 19:
				STRINGS[20] = decoded.intern();
				s = "";
				n = 20;
				continue;
			case 20:
				STRINGS[21] = decoded.intern();
				s = "";
				n = 21;
				continue;
			case 21:
				STRINGS[22] = decoded.intern();
				s = "";
				n = 22;
				continue;
			case 22:
				STRINGS[23] = decoded.intern();
				s = "";
				n = 23;
				continue;
			case 23:
				STRINGS[24] = decoded.intern();
				s = "";
				n = 24;
				continue;
			case 24:
				STRINGS[25] = decoded.intern();
				s = "";
				n = 25;
				continue;
			case 25:
				STRINGS[26] = decoded.intern();
				s = "";
				n = 26;
				continue;
			case 26:
				STRINGS[27] = decoded.intern();
				s = "";
				n = 27;
				continue;
			case 27:
				STRINGS[28] = decoded.intern();
				s = "";
				n = 28;
				continue;
			case 28:
				STRINGS[29] = decoded.intern();
				s = "";
				n = 29;
				continue;
			case 29:
				STRINGS[30] = decoded.intern();
				s = "";
				n = 30;
				continue;
			case 30:
				STRINGS[31] = decoded.intern();
				s = "";
				n = 31;
				continue;
			case 31:
				STRINGS[32] = decoded.intern();
				s = "";
				n = 32;
				continue;
			case 32:
				STRINGS[33] = decoded.intern();
				s = "";
				n = 33;
				continue;
			case 33:
				STRINGS[34] = decoded.intern();
				s = "";
				n = 34;
				continue;
			case 34:
				STRINGS[35] = decoded.intern();
				s = "";
				n = 35;
				continue;
			case 35:
				STRINGS[36] = decoded.intern();
				s = "";
				n = 36;
				continue;
			case 36:
				STRINGS[37] = decoded.intern();
				s = "";
				n = 37;
				continue;
			case 37:
				STRINGS[38] = decoded.intern();
				s = "";
				n = 38;
				continue;
			case 38:
				STRINGS[39] = decoded.intern();
				s = "";
				n = 39;
				continue;
			case 39:
				STRINGS[40] = decoded.intern();
				s = "";
				n = 40;
				continue;
			case 40:
				STRINGS[41] = decoded.intern();
				s = "";
				n = 41;
				continue;
			case 41:
				STRINGS[42] = decoded.intern();
				s = "";
				n = 42;
				continue;
			case 42:
				STRINGS[43] = decoded.intern();
				s = "";
				n = 43;
				continue;
			case 43:
				STRINGS[44] = decoded.intern();
				s = "";
				n = 44;
				continue;
			case 44:
				STRINGS[45] = decoded.intern();
				s = "";
				n = 45;
				continue;
			case 45:
				STRINGS[46] = decoded.intern();
				s = "";
				n = 46;
				continue;
			case 46:
				STRINGS[47] = decoded.intern();
				s = "";
				n = 47;
				continue;
			case 47:
				STRINGS[48] = decoded.intern();
				s = "";
				n = 48;
				continue;
			case 48:
				STRINGS[49] = decoded.intern();
				s = "";
				n = 49;
				continue;
			case 49:
				STRINGS[50] = decoded.intern();
				s = "";
				n = 50;
				continue;
			case 50:
				STRINGS[51] = decoded.intern();
				// Leaves the switch only. The break after it then ends the otherwise endless
				// do-while loop.
				break;
			default:
				STRINGS[0] = decoded.intern();
				s = "";
				n = 0;
				continue;
			}
			break;
		}
		while (true);
	}

	// resolve the absolute path of the specified file in the given directory
	static String lookupFile(final String sDir, final String sFile)
	{
		// Stays null unless the file exists. Any exception, including one thrown while resolving
		// the path, is swallowed and also yields null.
		String sPath = null;
		try
		{
			final File file = new File(sDir, sFile);
			if (file.exists())
				sPath = file.getAbsolutePath();
		}
		catch (final Throwable bad) { }
		return sPath;
	}
	// determine if the JSSE is installed and operational
	static boolean isJSSEPresent()
	{
		return isClassPresent(STRINGS[0]);
	}
	// determine if the specified class is installed and operational
	static boolean isClassPresent(final String sClass)
	{
		boolean bFound = false;
		try
		{
			// Class.forName loads and initializes the class. A missing class, a linkage error or a
			// failing static initializer all count as not present.
			Class.forName(sClass);
			bFound = true;
		}
		catch (final Throwable noclass) { }
		return bFound;
	}
	// determine if the JCE is installed and operational
	static boolean isJCEPresent()
	{
		// Either of two class names counts as a working JCE. The second is tried only if the first
		// is not found.
		return isClassPresent(STRINGS[46]) ||
			   isClassPresent(STRINGS[45]);
	}
	// return the specification version as a float, e.g., 1.4
	public static float getSpecVersion()
	{
		// Parses a system property as a float. A missing property gives a NullPointerException,
		// and a non-numeric value gives a NumberFormatException.
		return Float.parseFloat(System.getProperties().getProperty(STRINGS[1]));
	}
	public static void main(final String[] args)
	{
		final Diagnostics d = new Diagnostics(); // current instance
		String inspection = null;
		try
		{
			// With no argument, the args[0] access throws ArrayIndexOutOfBoundsException, and the
			// report is built without a configurator.
			inspection = d.getDiagnosticMessage(new FileConfigurator(args[0]));
		}
		catch (final FileNotFoundException fnfe)
		{
			System.out.println(STRINGS[48]);
			System.out.println();
			// An unreadable configuration file still produces a runtime-only report, after a
			// message and a blank line.
			inspection = d.getDiagnosticMessage(null);
		}
		catch (final ArrayIndexOutOfBoundsException iobe)
		{
			inspection = d.getDiagnosticMessage(null);
		}
		catch (final Throwable bad)
		{
			// For any other failure, the stack trace is printed before the runtime-only report is
			// built.
			bad.printStackTrace();
			inspection = d.getDiagnosticMessage(null);
		}
		if (inspection != null)
		{
			System.out.println(inspection);
			try
			{
				System.out.println(STRINGS[50]);
				final FileWriter fw = new FileWriter(STRINGS[47]);
				try
				{
					fw.write(inspection);
				}
				finally
				{
					// Closing in finally releases the file even when the write fails. The
					// IOException still reaches the catch below, which prints its message after a
					// fixed prefix.
					fw.close();
				}
				System.out.println(STRINGS[49]);
			}
			catch (final IOException io)
			{
				final String msg = io.getMessage();
				System.out.println(STRINGS[51] + msg);
			}
		}
	}

	/**
	 * Generate a string representing a diagnostic report summary. The
	 * summary includes the following information:
	 * <ul>
	 * <li>specification information</li>
	 * <li>Java release information and installed packages (JSSE, JCE)</li>
	 * <li>local filesystem information</li>
	 * <li>current session information (if a configurator is provided)</li>
	 * </ul>
	 */
	String getDiagnosticMessage(final Configurator config)
	{
		final StringBuffer message = new StringBuffer();
		// Warnings are collected separately so they can be placed under their heading after all
		// the checks have run.
		final StringBuffer warnings = new StringBuffer();
		final Properties p = System.getProperties();
		// The writer appends into message, so every write call below adds to the returned text in
		// call order.
		final ReportWriter w = new TextReportWriter(this, p, message);
		w.writeBanner(STRINGS[13]);

		// check for the JSSE
		final boolean isJSSEPresent = isJSSEPresent();
		if (!isJSSEPresent)
			warnings.append(STRINGS[31]);

		// check the specification version and the JCE
		float spec = getSpecVersion();
		// Maps the version to -1, 0 or 1. For example, 1.3 gives -1, 1.4 gives 0, and 1.8 gives 1.
		// Only the negative case adds a warning.
		int version = (spec < 1.4f) ? -1 : // before 1.4
					  (spec == 1.4f) ? 0 : // 1.4
			          1; // later than 1.4
		if (version < 0)
			warnings.append(STRINGS[6]);
		final boolean isJCEPresent = isJCEPresent();
		if (!isJCEPresent)
			warnings.append(STRINGS[20]);
		// When no check failed, a fixed entry is appended so the warnings section is never empty.
		if (warnings.length() == 0)
			warnings.append(STRINGS[35]);
		w.writeHeading(STRINGS[14]);
		message.append(warnings.toString());
		w.writeRule();

		// add system information
		w.writeHeading(STRINGS[39]);
		w.writeProperty(STRINGS[34], STRINGS[8]);
		w.writeProperty(STRINGS[33], STRINGS[30]);
		w.writeProperty(STRINGS[43], STRINGS[21]);
		w.writeBlankLine();

		// add runtime capabilities information
		w.writeProperty(STRINGS[2], STRINGS[44]);
		w.writeProperty(STRINGS[7], STRINGS[15]);
		w.writeProperty(STRINGS[16], STRINGS[11]);
		w.writeProperty(STRINGS[24], STRINGS[26]);
		w.writeProperty(STRINGS[19], STRINGS[40]);
		final String sBaseDir = p.getProperty(STRINGS[25]);

		// resolve the file path, trying each candidate name in turn
		String sFilePath = lookupFile(sBaseDir, STRINGS[9]);
		if ((sFilePath == null))
			sFilePath = lookupFile(sBaseDir, STRINGS[12]);
		if (sFilePath == null)
			sFilePath = lookupFile(sBaseDir, STRINGS[41]);
		w.writeKeyValue(STRINGS[28], sFilePath);
		w.writeRule();
		// The session section is written only when a configurator is supplied and its session is a
		// TokenInfo. Otherwise the report ends after the runtime section.
		if (config != null)
		{
			w.writeHeading(STRINGS[10]);
			final Session session = config.getSession();
			if (session instanceof TokenInfo)
			{
				final String user = ((TokenInfo)session).getUser();
				w.writeKeyValue(STRINGS[27], user);
				w.writeKeyValue(STRINGS[22], ((TokenInfo)session).getServer());
				w.writeKeyValue(STRINGS[42], ((TokenInfo)session).useSSL()
										? STRINGS[38] : STRINGS[5]);
				w.writeIntValue(STRINGS[36], ((TokenInfo)session).getPort());
				if (user == null)
				{
					w.writeKeyValue(STRINGS[17], STRINGS[32]);
					// Returns early with a missing-user entry, which skips the scheme-factory
					// check and the connection test.
					return message.toString();
				}
				if (user.indexOf("") == -1 &&
					user.indexOf("") == -1)
					w.writeKeyValue(STRINGS[29], STRINGS[4]);

				// validate the configuration (basic)
				if (config.getSchemeFactory() == null)
					w.writeKeyValue(STRINGS[37], STRINGS[18]);
				// The blank line separates the configuration checks from the connection test
				// result.
				w.writeBlankLine();

				// test the directory server
				final EDirWorker worker = new EDirWorker(config);
				try
				{
					// Uses a fresh session from the configurator. Any failure is caught, and its
					// message is written in place of the success line.
					worker.testConnection(config.getSession());
					w.writeLine(STRINGS[23]);
				}
				catch (final Throwable noedir)
				{
					w.writeKeyValue(STRINGS[3], noedir.getMessage());
				}
			}
		}

		return message.toString();
	}
}
