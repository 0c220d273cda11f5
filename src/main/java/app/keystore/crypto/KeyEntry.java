/*
 * Holds one key store entry: a certificate (type 1), a pre-encoded key with its chain (type 3) or
 * a password-protected key (type 4), together with its alias, creation date and owning
 * KeyStoreEngine. For type 4, KeyStoreEngine.writeKey serializes the key through a password-based
 * cipher from the engine, behind a clear header of salt length, salt and iteration count.
 * recoverKey reads that header back and tries up to three decryption ciphers in turn. When a
 * fallback cipher succeeds, it re-encrypts the key with the same salt and iterations and stores
 * the new bytes in data.
 */
package app.keystore.crypto;

import runtime.flow.control.DebugFlags;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

class KeyEntry
{

	/**
	 * Certificate entry (type 1); the certificate itself is kept as data and no chain is stored.
	 */
	KeyEntry(KeyStoreEngine engine, String alias, Certificate certificate)
	{
		keyStore = engine;
		creationDate = new Date();
		entryType = 1;
		this.alias = alias;
		data = certificate;
		chain = null;
	}

	/**
	 * Type 3 entry: the already encoded key bytes are stored unchanged as data, alongside the
	 * given chain.
	 */
	KeyEntry(KeyStoreEngine engine, String alias, byte encodedKey[], Certificate chain[])
	{
		keyStore = engine;
		creationDate = new Date();
		entryType = 3;
		this.alias = alias;
		data = encodedKey;
		this.chain = chain;
	}

	/**
	 * Type 4 entry: the key is encrypted under the password and kept as a byte array in data; any
	 * exception from cipher creation or writing reaches the caller and no entry is built.
	 */
	KeyEntry(KeyStoreEngine engine, String alias, Key key, char password[], Certificate chain[])
		throws Exception
	{
		keyStore = engine;
		creationDate = new Date();
		entryType = 4;
		this.alias = alias;
		this.chain = chain;
		byte salt[] = new byte[20];
		// The engine's random source is seeded with the current time before the 20-byte salt and
		// the iteration count are drawn from it.
		engine.random.setSeed(System.currentTimeMillis());
		engine.random.nextBytes(salt);
		// The low ten bits of a random int are added to 1024, so the count lies in 1024..2047; for
		// example, a draw of 0x12345 gives 0x400 + 0x345 = 1861.
		int iterations = 0x400 + (0x3ff & engine.random.nextInt());
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
		// Clear header written ahead of the cipher stream: salt length, salt bytes, iteration
		// count; recoverKey parses them in this same order.
		dataoutputstream.writeInt(salt.length);
		dataoutputstream.write(salt);
		dataoutputstream.writeInt(iterations);
		Cipher cipher = engine.createCipher(stringTable[7], Cipher.ENCRYPT_MODE, password, salt, iterations);
		CipherOutputStream cipheroutputstream = new CipherOutputStream(dataoutputstream, cipher);
		DataOutputStream dataoutputstream1 = new DataOutputStream(cipheroutputstream);
		try
		{
			KeyStoreEngine.writeKey(engine, key, dataoutputstream1);
			// Closing the outer stream finishes the cipher and flushes its final block into the
			// buffer, so data is only read out after close.
			dataoutputstream1.close();
			data = bytearrayoutputstream.toByteArray();
			// When debug flags are on, the engine's shared counter counts each key encrypted here.
			if(DebugFlags.enabled)
				KeyStoreEngine.counter++;
		}
		catch(Exception exception)
		{
			throw exception;
		}
	}

	/**
	 * Rebuilds an entry from stored fields, taking the given creation date and leaving chain null.
	 */
	KeyEntry(KeyStoreEngine engine, String alias, Date creationDate, int entryType, Object data)
	{
		keyStore = engine;
		this.creationDate = new Date();
		this.alias = alias;
		this.creationDate = creationDate;
		this.entryType = entryType;
		this.data = data;
	}

	/**
	 * Same as the previous constructor, but also keeps the given certificate chain.
	 */
	KeyEntry(KeyStoreEngine engine, String alias, Date creationDate, int entryType, Object data, Certificate chain[])
	{
		keyStore = engine;
		this.creationDate = new Date();
		this.alias = alias;
		this.creationDate = creationDate;
		this.entryType = entryType;
		this.data = data;
		this.chain = chain;
	}

	int getEntryType()
	{
		return entryType;
	}

	String getAlias()
	{
		return alias;
	}

	Object getData()
	{
		return data;
	}

	/**
	 * Decrypts a type 4 entry with the password; any other entry raises RuntimeException unless
	 * the no-password shortcut below returns it first.
	 */
	Object recoverKey(char password[])
		throws NoSuchAlgorithmException, UnrecoverableKeyException
	{
		// Without a password a plain key is handed back as is
		if((password == null || password.length == 0) && data instanceof Key)
			return data;
		if(entryType == 4)
		{
			ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream((byte[])data);
			DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
			try
			{
				// The cipher stream starts right after the iteration count, so the header must be
				// consumed first.
				int saltLength = datainputstream.readInt();
				byte salt[] = new byte[saltLength];
				datainputstream.readFully(salt);
				int iterations = datainputstream.readInt();
				Cipher cipher = keyStore.createCipher(stringTable[3], Cipher.DECRYPT_MODE, password, salt, iterations);
				CipherInputStream cipherinputstream = new CipherInputStream(datainputstream, cipher);
				try
				{
					return KeyStoreEngine.readKey(keyStore, new DataInputStream(cipherinputstream));
				}
				catch(Exception exception)
				{
					// Fall back to the other ciphers and re-encrypt the key on success
					ByteArrayInputStream bytearrayinputstream1 = new ByteArrayInputStream((byte[])data);
					DataInputStream datainputstream2 = new DataInputStream(bytearrayinputstream1);
					int retrySaltLength = datainputstream2.readInt();
					byte retrySalt[] = new byte[retrySaltLength];
					datainputstream2.readFully(retrySalt);
					int retryIterations = datainputstream2.readInt();
					Cipher cipher3 = keyStore.createCipher(stringTable[1], Cipher.DECRYPT_MODE, password, retrySalt, retryIterations);
					CipherInputStream cipherinputstream3 = new CipherInputStream(datainputstream2, cipher3);
					Key key;
					try
					{
						key = KeyStoreEngine.readKey(keyStore, new DataInputStream(cipherinputstream3));
					}
					catch(Exception _ex)
					{
						ByteArrayInputStream bytearrayinputstream2 = new ByteArrayInputStream((byte[])data);
						DataInputStream datainputstream3 = new DataInputStream(bytearrayinputstream2);
						retrySalt = new byte[datainputstream3.readInt()];
						datainputstream3.readFully(retrySalt);
						retryIterations = datainputstream3.readInt();
						Cipher cipher4 = keyStore.createCipher(stringTable[5], Cipher.DECRYPT_MODE, password, retrySalt, retryIterations);
						CipherInputStream cipherinputstream4 = new CipherInputStream(datainputstream3, cipher4);
						key = KeyStoreEngine.readKey(keyStore, new DataInputStream(cipherinputstream4));
					}
					// Reaching here means a fallback cipher decrypted the key; it is re-encrypted
					// with stringTable[6], keeping salt and iterations, so this call also replaces
					// data.
					if(key != null)
					{
						ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
						DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
						dataoutputstream.writeInt(retrySalt.length);
						dataoutputstream.write(retrySalt);
						dataoutputstream.writeInt(retryIterations);
						Cipher cipher2 = keyStore.createCipher(stringTable[6], Cipher.ENCRYPT_MODE, password, retrySalt, retryIterations);
						CipherOutputStream cipheroutputstream = new CipherOutputStream(dataoutputstream, cipher2);
						DataOutputStream dataoutputstream1 = new DataOutputStream(cipheroutputstream);
						KeyStoreEngine.writeKey(keyStore, key, dataoutputstream1);
						dataoutputstream1.close();
						data = bytearrayoutputstream.toByteArray();
						return key;
					}
					throw new UnrecoverableKeyException(stringTable[0]);
				}
			}
			catch(Exception exception)
			{
				// Failures while reading the header or decrypting surface to the caller as
				// UnrecoverableKeyException.
				throw new UnrecoverableKeyException(stringTable[4]);
			}
		}
		throw new RuntimeException(stringTable[2]);
	}

	Certificate[] getChain()
	{
		return chain;
	}

	Date getCreationDate()
	{
		return creationDate;
	}

/** Fields */
	private static final String stringTable[]=new String[8];

	static
	{
		stringTable[0] = decode("");
		stringTable[1] = decode("");
		stringTable[2] = decode("");
		stringTable[3] = decode("");
		stringTable[4] = decode("");
		stringTable[5] = decode("");
		stringTable[6] = decode("");
		stringTable[7] = decode("");
	}

	// Undoes the XOR masking of a string table entry
	private static String decode(String s)
	{
		char ac[] = s.toCharArray();
		for(int i = 0; i < ac.length; i++)
		{
			int mask;
			// The mask cycles every five characters through 8, 36, 8, 106, 63; for example, index
			// 7 gives 7 % 5 = 2 and so mask 8.
			switch(i % 5)
			{
			case 0:
				mask = 8;
				break;
			case 1:
				mask = 36;
				break;
			case 2:
				mask = 8;
				break;
			case 3:
				mask = 106;
				break;
			default:
				mask = 63;
				break;
			}
			ac[i] = (char)(ac[i] ^ mask);
		}
		// Interning makes equal decoded entries share one String instance.
		return new String(ac).intern();
	}

/** Fields */
	String alias;
	/**
	 * Entry kind: 1 certificate, 3 encoded key, 4 password-encrypted key; only kind 4 is decrypted
	 * by recoverKey.
	 */
	int entryType;
	final KeyStoreEngine keyStore;
	/**
	 * Certificate, key bytes or, for the restoring constructors, whatever object is given; for
	 * kind 4 it is the header plus ciphertext and recoverKey may overwrite it.
	 */
	Object data;
	Certificate chain[];
	Date creationDate;
}
