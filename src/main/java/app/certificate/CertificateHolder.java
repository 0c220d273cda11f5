package app.certificate;

import a.b.a.L.C;
import a.b.a.L.E;
import a.b.a.L.F;
import a.b.a.L.aA;
import a.b.a.L.aa;
import a.b.a.L.m;
import a.b.a.aD;
import a.b.a.az;
import a.b.f.o;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

public class CertificateHolder extends m {

  public CertificateHolder(
          byte[]  attrCert) throws IOException {
    super((aD)GeneralNameExtractor.parseEncoding(attrCert));
  }

  public CertificateHolder(
           aA    holder) {
    super((aD)holder.c());
  }

  public CertificateHolder(
          C entityName) {
    super((aD)entityName.g());
  }

  private static aD fromCertificate(X509Certificate cert) throws CertificateParsingException {
    try {
      if (cert.getVersion() != 3) {
        E entityName = new E(o.a(cert));

        aa si = aa.a(cert.getPublicKey().getEncoded());

        return (aD)new m(si, new F(entityName), cert.getSerialNumber()).b();
      } else {
        E entityName = new E(o.a(cert));

        byte[] idData = cert.getExtensionValue(C.c.a());
        byte[] keyData;
        if (GeneralNameExtractor.checkFlag != 0) {
          keyData = idData;
        } else {
          if (idData != null) {
            return (aD)new m(((az)GeneralNameExtractor.parseEncoding(idData)).k(), new F(entityName), cert.getSerialNumber()).b();
          }
          keyData = cert.getPublicKey().getEncoded();
        }

        aa si = aa.a(keyData);

        return (aD)new m(si, new F(entityName), cert.getSerialNumber()).b();
      }
    } catch (Exception e) {
      throw new CertificateParsingException(errorMessages[1] + e.toString());
    }
  }

  private static aD fromPublicKey(PublicKey pubKey) throws InvalidKeyException {
    try {
      aa info   = aa.a(pubKey.getEncoded());
      return (aD)new m(info).b();
    } catch (Exception e) {
      throw new InvalidKeyException(errorMessages[0] + e);
    }
  }

  public CertificateHolder(X509Certificate cert) throws CertificateParsingException {
    super(fromCertificate(cert));
  }

  public CertificateHolder(PublicKey pubKey) throws InvalidKeyException {
    super(fromPublicKey(pubKey));
  }
  private static final String[] errorMessages;

  // Messages are stored XOR-encoded and decoded once at class load.
  static {
    String[] encoded = {"", ""};
    errorMessages = new String[encoded.length];
    for (int n = 0; n < encoded.length; n++) {
      char[] chars = encoded[n].toCharArray();
      for (int i = 0; i < chars.length; i++) {
        int key;
        switch (i % 5) {
          case 0:
            key = 52;
            break;
          case 1:
            key = 126;
            break;
          case 2:
            key = 125;
            break;
          case 3:
            key = 107;
            break;
          default:
            key = 91;
            break;
        }
        chars[i] = (char) (chars[i] ^ key);
      }
      errorMessages[n] = new String(chars).intern();
    }
  }
}
