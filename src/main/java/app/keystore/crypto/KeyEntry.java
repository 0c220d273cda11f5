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

	KeyEntry(KeyStoreEngine keystoreengine, String s, Certificate certificate)
	{
		keyStore = keystoreengine;
		creationDate = new Date();
		entryType = 1;
		alias = s;
		data = certificate;
		chain = null;
	}

	KeyEntry(KeyStoreEngine keystoreengine, String s, byte abyte0[], Certificate acertificate[])
	{
		keyStore = keystoreengine;
		creationDate = new Date();
		entryType = 3;
		alias = s;
		data = abyte0;
		chain = acertificate;
	}

	KeyEntry(KeyStoreEngine keystoreengine, String s, Key key, char ac[], Certificate acertificate[])
		throws Exception
	{
		keyStore = keystoreengine;
		creationDate = new Date();
		entryType = 4;
		alias = s;
		chain = acertificate;
		byte abyte0[] = new byte[20];
		keystoreengine.random.setSeed(System.currentTimeMillis());
		keystoreengine.random.nextBytes(abyte0);
		int i = 0x400 + (0x3ff & keystoreengine.random.nextInt());
		ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
		DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
		dataoutputstream.writeInt(abyte0.length);
		dataoutputstream.write(abyte0);
		dataoutputstream.writeInt(i);
		Cipher cipher = keystoreengine.createCipher(stringTable[7], 1, ac, abyte0, i);
		CipherOutputStream cipheroutputstream = new CipherOutputStream(dataoutputstream, cipher);
		DataOutputStream dataoutputstream1 = new DataOutputStream(cipheroutputstream);
		try
		{
			KeyStoreEngine.writeKey(keystoreengine, key, dataoutputstream1);
			dataoutputstream1.close();
			data = bytearrayoutputstream.toByteArray();
			if(DebugFlags.enabled)
				KeyStoreEngine.counter++;
		}
		catch(Exception exception)
		{
			throw exception;
		}
	}

	KeyEntry(KeyStoreEngine keystoreengine, String s, Date date, int i, Object obj)
	{
		keyStore = keystoreengine;
		creationDate = new Date();
		alias = s;
		creationDate = date;
		entryType = i;
		data = obj;
	}

	KeyEntry(KeyStoreEngine keystoreengine, String s, Date date, int i, Object obj, Certificate acertificate[])
	{
		keyStore = keystoreengine;
		creationDate = new Date();
		alias = s;
		creationDate = date;
		entryType = i;
		data = obj;
		chain = acertificate;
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

	Object recoverKey(char ac[])
		throws NoSuchAlgorithmException, UnrecoverableKeyException
	{
		// Without a password a plain key is handed back as is
		if((ac == null || ac.length == 0) && data instanceof Key)
			return data;
		if(entryType == 4)
		{
			ByteArrayInputStream bytearrayinputstream = new ByteArrayInputStream((byte[])data);
			DataInputStream datainputstream = new DataInputStream(bytearrayinputstream);
			try
			{
				int i = datainputstream.readInt();
				byte abyte0[] = new byte[i];
				datainputstream.readFully(abyte0);
				int k = datainputstream.readInt();
				Cipher cipher = keyStore.createCipher(stringTable[3], 2, ac, abyte0, k);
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
					int l = datainputstream2.readInt();
					byte abyte1[] = new byte[l];
					datainputstream2.readFully(abyte1);
					int j = datainputstream2.readInt();
					Cipher cipher3 = keyStore.createCipher(stringTable[1], 2, ac, abyte1, j);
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
						abyte1 = new byte[datainputstream3.readInt()];
						datainputstream3.readFully(abyte1);
						j = datainputstream3.readInt();
						Cipher cipher4 = keyStore.createCipher(stringTable[5], 2, ac, abyte1, j);
						CipherInputStream cipherinputstream4 = new CipherInputStream(datainputstream3, cipher4);
						key = KeyStoreEngine.readKey(keyStore, new DataInputStream(cipherinputstream4));
					}
					if(key != null)
					{
						ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
						DataOutputStream dataoutputstream = new DataOutputStream(bytearrayoutputstream);
						dataoutputstream.writeInt(abyte1.length);
						dataoutputstream.write(abyte1);
						dataoutputstream.writeInt(j);
						Cipher cipher2 = keyStore.createCipher(stringTable[6], 1, ac, abyte1, j);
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
		return new String(ac).intern();
	}

/** Fields */
	String alias;
	int entryType;
	final KeyStoreEngine keyStore;
	Object data;
	Certificate chain[];
	Date creationDate;
}
