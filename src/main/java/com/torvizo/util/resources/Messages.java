/*
 * Looks up message text by key in one bundle, loaded once when the class initializes.
 */
package com.torvizo.util.resources;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
    private static final ResourceBundle bundle = ResourceBundle.getBundle("");

    private Messages() {
    }

    public static String getString(String key) {
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            // A missing key comes back marked instead of throwing; for example, "title" gives
            // "!title!".
            return '!' + key + '!';
        }
    }
}
