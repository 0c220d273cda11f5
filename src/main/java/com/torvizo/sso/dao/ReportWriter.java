package com.torvizo.sso.dao;

import java.util.Properties;

/**
 * The final subclasses of this Writer implement the format specific functions for writing out the report.
 */

abstract class ReportWriter {

    Properties properties;
    final Diagnostics diagnostics;
    private static final String defaultValue;

    static {
        char[] m = "".toCharArray();
        int j = m.length;
        for (int i = 0; j > i; i++) {
            char n = m[i];
            char key;
            switch (i % 5) {
                case 0:
                    key = 20;
                    break;
                case 1:
                    key = 11;
                    break;
                case 2:
                    key = 79;
                    break;
                case 3:
                    key = 98;
                    break;
                default:
                    key = 72;
                    break;
            }
            m[i] = (char) (n ^ key);
        }
        defaultValue = new String(
                m).intern();
    }

    ReportWriter(Diagnostics diagnostics, Properties properties) {
        this.diagnostics = diagnostics;
        this.properties = properties;
    }

    /**
     * Writes the property identified by key under the given name
     * in order to generate a diagnostic report.
     *
     * @param name name written to the report
     * @param key  property key; a default value is used in case the property is not defined
     */
    void writeProperty(String name, String key) {
        String value = properties.getProperty(key, defaultValue);
        writeKeyValue(name, value);
    }

    abstract void writeKeyValue(String name, String value);

    abstract void writeIntValue(String name, int value);

    abstract void writeHeading(String s);

    abstract void writeBanner(String header);

    abstract void writeRule();

    abstract void writeLine(String s);

    abstract void writeBlankLine();
}
