package app.certificate;

import a.b.a.K.e;
import a.b.a.L.C;
import a.b.a.L.E;
import a.b.a.aC;
import a.b.a.aF;
import a.b.a.ag;
import a.b.a.ax;
import a.b.a.az;
import a.b.a.bg;
import a.b.i.k;

import java.io.IOException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

public class GeneralNameExtractor {

  public static ag parseEncoding(byte[] attrCertEncoding) throws IOException {
    return  ag.a(((az) ag.a(attrCertEncoding)).k());
  }

  public static Collection getSubjectAlternativeNames(X509Certificate cert) throws CertificateParsingException {
    return parseGeneralNames(cert.getExtensionValue(C.g.a()));
  }

  public static Collection getIssuerAlternativeNames(X509Certificate cert) throws CertificateParsingException {
    return parseGeneralNames(cert.getExtensionValue(C.f_2.a()));
  }
  public static int checkFlag=0;
  private static Collection parseGeneralNames(byte[] extVal) throws CertificateParsingException {
    int checkFlag = GeneralNameExtractor.checkFlag;
    try {
      if (extVal == null) {
        return Collections.EMPTY_LIST;
      }

      Collection temp = new ArrayList();
      Enumeration enumeration = aF.a(parseEncoding(extVal)).c();

      while (enumeration.hasMoreElements()) {
        E genName = E.a(enumeration.nextElement());
        List list = new ArrayList();
        if (checkFlag != 0) {
          return list;
        }

        list.add(k.a(genName.a()));
        switch (genName.a()) {
          case 0:
          case 3:
          case 5:
            list.add(genName.c().b());
            break;
          case 1:
          case 2:
          case 6:
            list.add(((bg) genName.c()).a());
            break;
          case 4:
            list.add(e.a(genName.c()).toString());
            break;
          case 7:
            list.add(aC.a(genName.c()).k());
            break;
          case 8:
            list.add(ax.a(genName.c()).a());
            break;
          default:
            throw new IOException(errorPrefix +
                    genName.a());
        }
        temp.add(list);
      }
      return Collections.unmodifiableCollection(temp);
    } catch (Exception e) {
      throw new CertificateParsingException(e.getMessage());
    }
  }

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
