/*
 * Builds an authority key identifier from one of several sources: an encoded extension value, a
 * parsed extension of either extension type, an X.509 certificate, or a public key. The
 * certificate and key constructors compute the ASN.1 sequence in static helpers because the
 * superclass constructor call must come first in a constructor. The certificate path reads the
 * shared static GeneralNameExtractor.checkFlag, so setting that flag elsewhere changes which key
 * data is chosen here.
 */
package app.certificate;

import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.asn1.x509.X509Extension;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.AuthorityKeyIdentifier;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.jce.PrincipalUtil;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.PublicKey;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;

public class CertificateHolder extends AuthorityKeyIdentifier {

  /**
   * Strips the OCTET STRING layer that a certificate's getExtensionValue returns, then parses the
   * inner bytes; a value that is not a sequence fails the cast with ClassCastException.
   */
  public CertificateHolder(
          byte[]  extensionValue) throws IOException {
    super((ASN1Sequence)GeneralNameExtractor.parseEncoding(extensionValue));
  }

  public CertificateHolder(
           X509Extension extension) {
    // The parsed value must be an ASN.1 sequence, or the cast throws before the superclass sees
    // it.
    super((ASN1Sequence)extension.getParsedValue());
  }

  public CertificateHolder(
          Extension extension) {
    // Same as the constructor above, for the newer Extension type.
    super((ASN1Sequence)extension.getParsedValue());
  }

  /**
   * Only version 3 certificates are checked for a subject key identifier extension; any other
   * version builds the identifier from the public key info, the issuer name and the serial number.
   * Every failure inside, checked or unchecked, is rethrown as CertificateParsingException with
   * errorMessages[1] prefixed to the cause's text.
   */
  private static ASN1Sequence fromCertificate(X509Certificate cert) throws CertificateParsingException {
    try {
      if (cert.getVersion() != 3) {
        GeneralName entityName = new GeneralName(PrincipalUtil.getIssuerX509Principal(cert));

        SubjectPublicKeyInfo si = SubjectPublicKeyInfo.getInstance(cert.getPublicKey().getEncoded());

        return (ASN1Sequence)new AuthorityKeyIdentifier(si, new GeneralNames(entityName), cert.getSerialNumber()).toASN1Primitive();
      } else {
        GeneralName entityName = new GeneralName(PrincipalUtil.getIssuerX509Principal(cert));

        byte[] idData = cert.getExtensionValue(Extension.subjectKeyIdentifier.getId());
        byte[] keyData;
        // A nonzero flag skips the identifier lookup and hands the raw extension bytes to
        // SubjectPublicKeyInfo.getInstance in place of the key encoding.
        if (GeneralNameExtractor.checkFlag != 0) {
          keyData = idData;
        } else {
          // With the flag at zero, an existing subject key identifier is reused directly as the
          // key identifier bytes; only when the extension is absent does the code fall back to the
          // key encoding.
          if (idData != null) {
            return (ASN1Sequence)new AuthorityKeyIdentifier(((ASN1OctetString)GeneralNameExtractor.parseEncoding(idData)).getOctets(), new GeneralNames(entityName), cert.getSerialNumber()).toASN1Primitive();
          }
          keyData = cert.getPublicKey().getEncoded();
        }

        SubjectPublicKeyInfo si = SubjectPublicKeyInfo.getInstance(keyData);

        return (ASN1Sequence)new AuthorityKeyIdentifier(si, new GeneralNames(entityName), cert.getSerialNumber()).toASN1Primitive();
      }
    } catch (Exception e) {
      throw new CertificateParsingException(errorMessages[1] + e.toString());
    }
  }

  /**
   * Builds an identifier from the key alone, with no issuer name or serial; any failure becomes
   * InvalidKeyException prefixed with errorMessages[0].
   */
  private static ASN1Sequence fromPublicKey(PublicKey pubKey) throws InvalidKeyException {
    try {
      SubjectPublicKeyInfo info   = SubjectPublicKeyInfo.getInstance(pubKey.getEncoded());
      return (ASN1Sequence)new AuthorityKeyIdentifier(info).toASN1Primitive();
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
  /**
   * Filled by the static block below at class load, before any constructor can reach the helpers
   * that read it.
   */
  private static final String[] errorMessages;

  // Messages are stored XOR-encoded and decoded once at class load.
  static {
    String[] encoded = {"", ""};
    errorMessages = new String[encoded.length];
    // The key is picked by character index modulo 5, so the pattern repeats every five characters;
    // interning lets equal decoded strings share one instance.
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
