/*
 * Reads the subject or issuer alternative names of a certificate into a collection of two-element
 * lists, each holding a GeneralName tag number and a value whose Java type depends on that tag.
 * Both public getters pass the raw extension bytes to parseGeneralNames, which uses parseEncoding
 * to strip the outer OCTET STRING. The public static checkFlag is shared with CertificateHolder
 * and alters behaviour in both classes.
 */
package app.certificate;

import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1String;
import org.bouncycastle.util.Integers;

import java.io.IOException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class GeneralNameExtractor {

  /**
   * Decodes twice: the outer DER object must be an OCTET STRING, and its contents are parsed as
   * the real extension value; malformed bytes raise IOException or ClassCastException.
   */
  public static ASN1Primitive parseEncoding(byte[] extensionValue) throws IOException {
    return  ASN1Primitive.fromByteArray(((ASN1OctetString) ASN1Primitive.fromByteArray(extensionValue)).getOctets());
  }

  public static Collection getSubjectAlternativeNames(X509Certificate cert) throws CertificateParsingException {
    return parseGeneralNames(cert.getExtensionValue(Extension.subjectAlternativeName.getId()));
  }

  public static Collection getIssuerAlternativeNames(X509Certificate cert) throws CertificateParsingException {
    return parseGeneralNames(cert.getExtensionValue(Extension.issuerAlternativeName.getId()));
  }
  /**
   * Zero selects the normal path both here and in CertificateHolder.
   */
  public static int checkFlag=0;
  private static Collection parseGeneralNames(byte[] extVal) throws CertificateParsingException {
    // Copied once so the whole parse sees one value even if the field changes meanwhile.
    int checkFlag = GeneralNameExtractor.checkFlag;
    try {
      // A missing extension is not an error: the result is an empty, immutable list.
      if (extVal == null) {
        return Collections.EMPTY_LIST;
      }

      Collection names = new ArrayList();
      Enumeration enumeration = DERSequence.getInstance(parseEncoding(extVal)).getObjects();

      while (enumeration.hasMoreElements()) {
        GeneralName genName = GeneralName.getInstance(enumeration.nextElement());
        List list = new ArrayList();
        // With the flag set, the first name ends the call with a fresh empty list, so no names are
        // returned; an empty sequence still falls through to the empty collection below.
        if (checkFlag != 0) {
          return list;
        }

        // Example: a dNSName entry (tag 2) for host.example yields [2, "host.example"]; tags 0, 3
        // and 5 keep the ASN.1 object, 7 gives raw address bytes, and 8 gives a dotted object
        // identifier string.
        list.add(Integers.valueOf(genName.getTagNo()));
        switch (genName.getTagNo()) {
          case 0:
          case 3:
          case 5:
            list.add(genName.getName().toASN1Primitive());
            break;
          case 1:
          case 2:
          case 6:
            list.add(((ASN1String) genName.getName()).getString());
            break;
          case 4:
            list.add(X500Name.getInstance(genName.getName()).toString());
            break;
          case 7:
            list.add(DEROctetString.getInstance(genName.getName()).getOctets());
            break;
          case 8:
            list.add(ASN1ObjectIdentifier.getInstance(genName.getName()).getId());
            break;
          default:
            throw new IOException(errorPrefix +
                    genName.getTagNo());
        }
        names.add(list);
      }
      return Collections.unmodifiableCollection(names);
    } catch (Exception e) {
      throw new CertificateParsingException(e.getMessage());
    }
  }

  /**
   * Decoded in the static block below and prefixed to the tag number of any unsupported name.
   */
  private static final String errorPrefix;

  // The prefix is stored XOR-encoded and decoded once at class load.
  static {
    char[] chars = "".toCharArray();
    for (int i = 0; i < chars.length; i++) {
      int key;
      switch (i % 5) {
        case 0:
          key = 10;
          break;
        case 1:
          key = 77;
          break;
        case 2:
          key = 85;
          break;
        case 3:
          key = 64;
          break;
        default:
          key = 19;
          break;
      }
      chars[i] = (char) (chars[i] ^ key);
    }
    errorPrefix = new String(chars).intern();
  }
}
