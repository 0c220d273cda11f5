/*
 * Loads a resource bundle once, in the static initializer, and serves strings from it by key.
 * getMessage marks keys the bundle lacks instead of throwing.
 */
package com.torvizo.sso.business.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
    public static boolean debugEnabled;
    private static final String bundleName;

    static {
        String x = "";
        String name = null;
        int state = -1;
        // The loop makes two passes. The first (state -1) decodes a string into name, which
        // becomes bundleName. The second (state 0) decodes the base name passed to
        // ResourceBundle.getBundle.
        while (true) {
            int s = state;

            char[] o = x.toCharArray();
            int c = o.length;
            for (int i = 0; c > i; i++) {
                char p = o[i];
                char _x;
                // Each char is XORed with a key chosen by its index mod 5, so index 7 uses the
                // case 2 key.
                switch (i % 5) {
                    case 0:
                        _x = 'o';
                        break;
                    case 1:
                        _x = 'g';
                        break;
                    case 2:
                        _x = 'H';
                        break;
                    case 3:
                        _x = 18;
                        break;
                    default:
                        _x = 127;
                        break;
                }
                o[i] = (char) (p ^ _x);
            }
            x = new String(o).intern();
            switch (s) {
                case 0:
                    bundle = ResourceBundle.getBundle(x);
                    break;
                default:
                    name = x;


                    x = "";
                    state = 0;
                    continue;
            }
            break;
        }
        bundleName = name;
    }

    private static final ResourceBundle bundle;

    private Messages() {
    }


    public static String getMessage(String key) {
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            // A missing key comes back wrapped in exclamation marks, so "greeting" becomes
            // "!greeting!". The gap shows in the output instead of raising an error.
            return '!' + key + '!';
        }
    }
}
