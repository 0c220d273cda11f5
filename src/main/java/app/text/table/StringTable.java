package app.text.table;

import app.core.data.CipherText;

// Every entry decodes its text with a repeating five-value XOR key; all entries after the first are children of stringA.
public interface StringTable {
   CipherText stringA = createStringA();

   static CipherText createStringA() {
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

      return new CipherText((new String(d)).intern());
   }

   CipherText stringB = createStringB();

   static CipherText createStringB() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringC = createStringC();

   static CipherText createStringC() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringD = createStringD();

   static CipherText createStringD() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringE = createStringE();

   static CipherText createStringE() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringF = createStringF();

   static CipherText createStringF() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringG = createStringG();

   static CipherText createStringG() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringH = createStringH();

   static CipherText createStringH() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringI = createStringI();

   static CipherText createStringI() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringJ = createStringJ();

   static CipherText createStringJ() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringK = createStringK();

   static CipherText createStringK() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringL = createStringL();

   static CipherText createStringL() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringM = createStringM();

   static CipherText createStringM() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringN = createStringN();

   static CipherText createStringN() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringO = createStringO();

   static CipherText createStringO() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringP = createStringP();

   static CipherText createStringP() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringQ = createStringQ();

   static CipherText createStringQ() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringR = createStringR();

   static CipherText createStringR() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringS = createStringS();

   static CipherText createStringS() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringT = createStringT();

   static CipherText createStringT() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringU = createStringU();

   static CipherText createStringU() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringV = createStringV();

   static CipherText createStringV() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringW = createStringW();

   static CipherText createStringW() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringX = createStringX();

   static CipherText createStringX() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringY = createStringY();

   static CipherText createStringY() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringZ = createStringZ();

   static CipherText createStringZ() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringAa = createStringAa();

   static CipherText createStringAa() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringBa = createStringBa();

   static CipherText createStringBa() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringCa = createStringCa();

   static CipherText createStringCa() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringDa = createStringDa();

   static CipherText createStringDa() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringEa = createStringEa();

   static CipherText createStringEa() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringFa = createStringFa();

   static CipherText createStringFa() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringGa = createStringGa();

   static CipherText createStringGa() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringHa = createStringHa();

   static CipherText createStringHa() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringIa = createStringIa();

   static CipherText createStringIa() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringJa = createStringJa();

   static CipherText createStringJa() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringKa = createStringKa();

   static CipherText createStringKa() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringLa = createStringLa();

   static CipherText createStringLa() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }

   CipherText stringMa = createStringMa();

   static CipherText createStringMa() {
      CipherText root = stringA;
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

      return root.child((new String(d)).intern());
   }
}
