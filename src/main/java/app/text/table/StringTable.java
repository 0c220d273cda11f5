/*
 * Builds a table of ASN.1 object identifier constants when the interface is initialized: a root
 * parsed from dotted text, then 38 identifiers, each formed by appending one decoded component to
 * that root. Each factory copies its literal into a new char array, rewrites the characters in
 * place, interns the text and passes it to the identifier constructor or to branch. Fields are
 * assigned in declaration order, and every later factory reads stringA, so the root has to stay
 * first. No factory reads any entry besides stringA, so the children can be reordered or removed
 * independently of one another.
 */
package app.text.table;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;

// Every entry decodes its text with a repeating five-value XOR key; all entries after the first are children of stringA.
public interface StringTable {
   /**
    * Implicitly public, static and final as an interface field. It is assigned before every other
    * field because each later initializer reads it, and a field read before its own initializer
    * has run would still hold null.
    */
   ASN1ObjectIdentifier stringA = createStringA();

   /**
    * Unlike the other factories, this one parses the decoded text as a complete dotted identifier
    * rather than appending to a parent, so the text must form a valid identifier on its own.
    */
   static ASN1ObjectIdentifier createStringA() {
      // toCharArray returns a new array, so the in-place XOR below changes only this copy and
      // never the literal shared through the constant pool.
      char[] d = "".toCharArray();
      int length = d.length;

      // The index starts at zero for each entry, so the key phase restarts for every string. Text
      // encoded for one factory decodes correctly in another only if it was also encoded starting
      // at phase zero.
      for(int i = 0; length > i; ++i) {
         // Picks the key from the index modulo five. For example, index 7 gives 7 % 5 = 2 and uses
         // key 1, so a character with code 51 becomes 50. Since i is never negative, the remainder
         // always lies between 0 and 4.
         switch(i % 5) {
         case 0:
            // The cast is required because char XOR int promotes to int. All five keys are below
            // 64, so only the low six bits of any character change, and the result stays within
            // the same 64-code block as the input.
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         // Reached only for remainder 4, since the four cases above cover 0 through 3, so index 9
         // uses key 50.
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      // The constructor parses the dotted text and throws IllegalArgumentException if it is not a
      // valid identifier. During interface initialization that surfaces as
      // ExceptionInInitializerError, and later reads of any field then fail with
      // NoClassDefFoundError. Interning makes equal decoded texts share one String instance.
      return new ASN1ObjectIdentifier((new String(d)).intern());
   }

   /**
    * The interface is initialized on the first read of any of these fields, which runs every
    * initializer once, in this textual order.
    */
   ASN1ObjectIdentifier stringB = createStringB();

   static ASN1ObjectIdentifier createStringB() {
      // Reads the root from the field assigned just above. If stringA were moved below this field,
      // the value read here would be null and the branch call would fail.
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      // XOR is its own inverse, so the stored literal is produced by running this same loop over
      // the plain component text. Encoding and decoding therefore share one key sequence.
      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      // branch checks the decoded text as a component and returns a new identifier whose text is
      // the root's text, then a dot, then that component. stringA itself is left as it was.
      return root.branch((new String(d)).intern());
   }

   /**
    * Independent of stringB, because no child factory reads another child. Swapping or deleting
    * child entries leaves the others unchanged, as long as each stays after stringA.
    */
   ASN1ObjectIdentifier stringC = createStringC();

   /**
    * Static interface method, callable as StringTable.createStringC(). Each call rebuilds the
    * identifier, giving an object equal to stringC but not the same instance.
    */
   static ASN1ObjectIdentifier createStringC() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      // Index 10 gives 10 % 5 = 0 and selects key 42, and index 11 selects 47, so the key pattern
      // 42, 47, 1, 56, 50 repeats every five characters.
      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      // Two children whose decoded components match would compare equal, because identifier
      // equality is decided by the dotted text, even though they are separate fields.
      return root.branch((new String(d)).intern());
   }

   /**
    * Initialized only after stringC completes. An exception here stops initialization at this
    * field, so the fields below are never assigned.
    */
   ASN1ObjectIdentifier stringD = createStringD();

   static ASN1ObjectIdentifier createStringD() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      // The bound is cached in length before the loop. The array is never resized, so the cached
      // value stays correct for every pass.
      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      // intern returns the canonical pooled String for this text, so identical decoded components
      // across entries share one String instance before being passed to branch.
      return root.branch((new String(d)).intern());
   }

   /**
    * The JVM holds an initialization lock while the interface is set up, so any thread that reads
    * stringE sees the fully built value.
    */
   ASN1ObjectIdentifier stringE = createStringE();

   static ASN1ObjectIdentifier createStringE() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      // The XOR loop itself cannot fail, so a literal encoded with the wrong key is detected only
      // here, when branch rejects the decoded text.
      return root.branch((new String(d)).intern());
   }

   /**
    * Implementing classes inherit this constant, but initializing such a class does not by itself
    * initialize this interface, which declares no default methods. The initializers run when a
    * field like this one is first read.
    */
   ASN1ObjectIdentifier stringF = createStringF();

   static ASN1ObjectIdentifier createStringF() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      // Index 13 gives 13 % 5 = 3 and selects key 56, so a character with code 57 becomes 1. The
      // loop output need not be printable.
      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   /**
    * Interfaces cannot contain static initializer blocks, so all decoding for a field has to
    * happen inside a static factory called from its initializer.
    */
   ASN1ObjectIdentifier stringG = createStringG();

   static ASN1ObjectIdentifier createStringG() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   /**
    * To add an entry, declare it after stringA, read stringA as the parent and encode the
    * component with the key phase starting at index zero. Its position among the children does not
    * matter.
    */
   ASN1ObjectIdentifier stringH = createStringH();

   static ASN1ObjectIdentifier createStringH() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         // Each break stops fall-through. Without them, remainder 0 would also apply 47, 1, 56 and
         // 50, giving a combined key of 42 ^ 47 ^ 1 ^ 56 ^ 50 = 14 instead of 42.
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringI = createStringI();

   static ASN1ObjectIdentifier createStringI() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      // Writes only to indices below the array length, so no index can go out of bounds whatever
      // the literal's size. Each pass takes exactly one case of the switch.
      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      // new String copies the characters, so the array d is not referenced afterwards. The decoded
      // text lives on only in the pooled String and the identifier built from it.
      return root.branch((new String(d)).intern());
   }

   /**
    * Public through the interface, so any class can read it as StringTable.stringJ without
    * implementing StringTable.
    */
   ASN1ObjectIdentifier stringJ = createStringJ();

   static ASN1ObjectIdentifier createStringJ() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            // Key 1 flips only the lowest bit, so at index 2 a character with even code 48 becomes
            // 49, and 49 becomes 48.
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringK = createStringK();

   static ASN1ObjectIdentifier createStringK() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            // Key 56 is 32 + 16 + 8, so at remainder 3 it flips bits three to five: code 8 becomes
            // 48, and code 48 becomes 8.
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringL = createStringL();

   static ASN1ObjectIdentifier createStringL() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      // The result's dotted text begins with stringA's text and a dot, because every child factory
      // uses that same object as its parent.
      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringM = createStringM();

   static ASN1ObjectIdentifier createStringM() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            // Key 50 is 32 + 16 + 2, so at index 4 a character with code 50 decodes to 0, and one
            // with code 51 decodes to 1.
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringN = createStringN();

   static ASN1ObjectIdentifier createStringN() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringO = createStringO();

   static ASN1ObjectIdentifier createStringO() {
      // Copying the field into a local does not change the result. The parent is fixed at the
      // moment this line runs.
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   /**
    * The value is not a compile-time constant, so reads are not inlined into callers. Every read
    * goes through the interface field and triggers its initialization if needed.
    */
   ASN1ObjectIdentifier stringP = createStringP();

   static ASN1ObjectIdentifier createStringP() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringQ = createStringQ();

   static ASN1ObjectIdentifier createStringQ() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringR = createStringR();

   static ASN1ObjectIdentifier createStringR() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            // At index 16, 16 % 5 = 1 selects key 47, so code 48 becomes 48 ^ 47 = 31.
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringS = createStringS();

   static ASN1ObjectIdentifier createStringS() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            // Index 20 wraps back to remainder 0 and key 42, so code 50 becomes 50 ^ 42 = 24.
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   /**
    * Running the loop twice over the same array would restore the literal, because each character
    * would be XORed with the same key both times.
    */
   ASN1ObjectIdentifier stringT = createStringT();

   static ASN1ObjectIdentifier createStringT() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   /**
    * The decoding runs once per interface initialization. Later reads return the stored identifier
    * with no further XOR work.
    */
   ASN1ObjectIdentifier stringU = createStringU();

   static ASN1ObjectIdentifier createStringU() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringV = createStringV();

   static ASN1ObjectIdentifier createStringV() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      // branch accepts only digits separated by single dots and throws IllegalArgumentException
      // for other text, including text that starts or ends with a dot.
      return root.branch((new String(d)).intern());
   }

   /**
    * The per-character XOR cannot change the length, so the decoded component has exactly as many
    * characters as the literal.
    */
   ASN1ObjectIdentifier stringW = createStringW();

   static ASN1ObjectIdentifier createStringW() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringX = createStringX();

   static ASN1ObjectIdentifier createStringX() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      // Every key is nonzero, so each character comes out different from its encoded form. No
      // position passes through the loop unchanged.
      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringY = createStringY();

   static ASN1ObjectIdentifier createStringY() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      // Each key is used once per five-character window. A literal of length 12 uses key 42 three
      // times (indices 0, 5, 10), key 47 three times (1, 6, 11) and each other key twice.
      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   /**
    * Reading stringZ first still initializes the whole interface, so stringA and every entry above
    * stringZ are built before this field.
    */
   ASN1ObjectIdentifier stringZ = createStringZ();

   static ASN1ObjectIdentifier createStringZ() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringAa = createStringAa();

   static ASN1ObjectIdentifier createStringAa() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      // i % 5 is recomputed on every pass. A separate counter reset at five would select exactly
      // the same keys.
      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      // Each call returns a new child object. The interface keeps only the object assigned to
      // stringAa during initialization.
      return root.branch((new String(d)).intern());
   }

   /**
    * Removing this field breaks every reference to StringTable.stringBa at compile time. The
    * factory below can be removed together with it only if no caller uses it.
    */
   ASN1ObjectIdentifier stringBa = createStringBa();

   static ASN1ObjectIdentifier createStringBa() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   /**
    * Its only dependency is stringA. Changing the root's text changes the prefix of this and every
    * other child identifier.
    */
   ASN1ObjectIdentifier stringCa = createStringCa();

   static ASN1ObjectIdentifier createStringCa() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringDa = createStringDa();

   static ASN1ObjectIdentifier createStringDa() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   /**
    * Adding a field above this one shifts when it is initialized but not its value, since no child
    * reads another child.
    */
   ASN1ObjectIdentifier stringEa = createStringEa();

   static ASN1ObjectIdentifier createStringEa() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringFa = createStringFa();

   static ASN1ObjectIdentifier createStringFa() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   /**
    * If initialization fails at any earlier field, this one is never assigned, and later reads
    * fail with NoClassDefFoundError instead of returning null.
    */
   ASN1ObjectIdentifier stringGa = createStringGa();

   static ASN1ObjectIdentifier createStringGa() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringHa = createStringHa();

   static ASN1ObjectIdentifier createStringHa() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   /**
    * Reading this field from another interface's initializer is fine as long as that initializer
    * does not in turn need StringTable while StringTable is still being initialized.
    */
   ASN1ObjectIdentifier stringIa = createStringIa();

   static ASN1ObjectIdentifier createStringIa() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   /**
    * As with the other children, the decoded text is appended as a component of stringA rather
    * than parsed as a complete identifier.
    */
   ASN1ObjectIdentifier stringJa = createStringJa();

   static ASN1ObjectIdentifier createStringJa() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   ASN1ObjectIdentifier stringKa = createStringKa();

   static ASN1ObjectIdentifier createStringKa() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   /**
    * Fields are assigned strictly in source order, so moving this declaration changes only when
    * its factory runs, not what it returns.
    */
   ASN1ObjectIdentifier stringLa = createStringLa();

   static ASN1ObjectIdentifier createStringLa() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      return root.branch((new String(d)).intern());
   }

   /**
    * The last field assigned. Once its initializer returns, initialization of the interface
    * completes and every field becomes visible to all threads.
    */
   ASN1ObjectIdentifier stringMa = createStringMa();

   static ASN1ObjectIdentifier createStringMa() {
      ASN1ObjectIdentifier root = stringA;
      char[] d = "".toCharArray();
      int length = d.length;

      for(int i = 0; length > i; ++i) {
         switch(i % 5) {
         case 0:
            d[i] = (char)(d[i] ^ 42);
            break;
         case 1:
            d[i] = (char)(d[i] ^ 47);
            break;
         case 2:
            d[i] = (char)(d[i] ^ 1);
            break;
         case 3:
            d[i] = (char)(d[i] ^ 56);
            break;
         default:
            d[i] = (char)(d[i] ^ 50);
         }
      }

      // Builds the final child in the same way as the others. A failure here is the last point at
      // which initialization of the interface can still fail.
      return root.branch((new String(d)).intern());
   }
}
