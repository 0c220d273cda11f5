/*
 * Checks three helpers the library code relies on: hex parsing of short and 0x-prefixed text, that
 * a stream taken from a GrowableBuffer keeps its bytes after later writes, and that
 * DynamicSSLSocketFactory reads a certificate that arrives across two streams.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import app.bytes.HexNumbers;
import app.io.buffer.GrowableBuffer;

import com.torvizo.util.DynamicSSLSocketFactory;
import com.torvizo.util.StandardException;
import com.torvizo.util.UtilException;

import java.io.ByteArrayInputStream;
import java.io.SequenceInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import standin.TestDirectory;

/** The helpers that the library parts rest on. */
class LibraryPartsTest {
	@Test
	void hexNumbersTakeOneDigit() {
		assertEquals(7L, HexNumbers.parseHexLong("7"));
		assertEquals(10, HexNumbers.parseHexInt("a"));
		assertEquals(255, HexNumbers.parseHexInt("0xff"));
	}

	@Test
	void aTakenStreamKeepsItsBytesWhenTheBufferCompacts() throws Exception {
		GrowableBuffer buffer = new GrowableBuffer(16);
		byte[] first = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
		buffer.write(first, 0, first.length);
		ByteArrayInputStream taken = buffer.takeStream(10);
		// 12 bytes written plus these 6 exceed the 16-byte capacity, so this write must reuse the
		// space of the 10 bytes already taken; the assertion shows the taken stream still returns
		// 1 to 10.
		buffer.write(new byte[6], 0, 6);
		assertArrayEquals(Arrays.copyOf(first, 10), taken.readAllBytes());
	}

	/** A certificate that arrives in parts is read whole, so the trust store takes it. */
	@Test
	void aCertificateIsReadWhole() throws Exception {
		byte[] cert = Files.readAllBytes(Path.of(TestDirectory.admin().getString("CertPath")));
		// Splitting at the midpoint means a single read from the SequenceInputStream returns at
		// most the first half, so a reader that stops after one read would see a truncated
		// certificate.
		int half = cert.length / 2;
		DynamicSSLSocketFactory.addCertificate(new SequenceInputStream(new ByteArrayInputStream(cert, 0, half),
				new ByteArrayInputStream(cert, half, cert.length - half)));
		// The constructor is still expected to throw, but any code except KEYSTORE_FAILED passes,
		// so only a failure to take the certificate into the key store fails the test.
		assertNotEquals(UtilException.KEYSTORE_FAILED, assertThrows(StandardException.class, DynamicSSLSocketFactory::new));
	}
}
