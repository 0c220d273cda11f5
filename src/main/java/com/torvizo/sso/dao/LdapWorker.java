/*
 * Extends DirectoryWorker with five strings decoded at class load into labels. The methods read
 * these as the search base, the directory type and the patterns used to clean values. setValue
 * writes through the inherited writeValue under that search base, and stripEscapes cleans raw
 * text. Both constructors only pass their arguments to the superclass.
 */
package com.torvizo.sso.dao;

import com.torvizo.util.LogManager;
import com.torvizo.util.StandardException;

public abstract class LdapWorker extends DirectoryWorker {
    private static final String[] labels;

    static {
        // The state machine fills slots in order 0 to 4. The first pass (state -1) writes slot 0
        // and each later pass writes the next slot. State 3 writes slot 4 and publishes the array
        // to labels.
        String[] t = new String[5];
        int x = 0;
        String n = "";
        int state = -1;
        while (true) {
            int s = state;

            char[] u = n.toCharArray();
            int c = u.length;
            for (int i = 0; c > i; i++) {
                char ch = u[i];
                char key;
                switch (i % 5) {
                    case 0:
                        key = 'K';
                        break;
                    case 1:
                        key = 'K';
                        break;
                    case 2:
                        key = '}';
                        break;
                    case 3:
                        key = 'O';
                        break;
                    default:
                        key = 'U';
                        break;
                }
                u[i] = (char) (ch ^ key);
            }
            n = new String(u).intern();
            switch (s) {
                case 0:
                    t[x] = n;
                    x = 2;
                    n = "";
                    state = 1;
                    continue;
                case 1:
                    t[x] = n;
                    x = 3;
                    n = "";
                    state = 2;
                    continue;
                case 2:
                    t[x] = n;
                    x = 4;
                    n = "";
                    state = 3;
                    continue;
                case 3:
                    t[x] = n;
                    labels = t;
                    break;
                default:
                    t[x] = n;
                    x = 1;
                    n = "";
                    state = 0;
                    continue;
            }
            break;
        }
    }

    public LdapWorker(Configurator env) {
        super(env);

    }

    protected LdapWorker(Configurator token, LogManager logger) {
        super(token, logger);

    }

    /**
     * labels[4] is the base that setValue writes under.
     */
    protected String getSearchBase() {
        return labels[4];
    }


    protected String stripEscapes(String value) {

        boolean skip = DatabaseException.halted;
        // These characters might occasionally appear in the output....
        value = value.replaceAll(labels[2], "");
        String original = value;
        int beginToken = 0;
        // If labels[0] is absent, the value returns early: already passed through replaceAll but
        // not trimmed.
        if ((beginToken = value.indexOf(labels[0])) == -1) {
            return original;
        }
        value = value.trim();
        StringBuffer buf = new StringBuffer(value);
        // Each pass deletes exactly two chars starting at the match, whatever the label's length.
        // The search then restarts from the beginning, so a deletion can expose a new match. With
        // DatabaseException.halted set, only the first match is removed.
        while ((beginToken = buf.indexOf(labels[1])) != -1) {
            buf = buf.replace(beginToken, beginToken + 2, "");
            if (skip) break;
        }
        return buf.toString();
    }

    /**
     * Sets the value of the named entry under the search base.
     *
     * @param value Value to set;
     * @throws StandardException if the value cannot be set
     */
    @Override
    public void setValue(final String name, String value) throws StandardException {
        writeValue(name, getSearchBase(), value);
    }


    @Override
    protected String getDirectoryType() {
        return labels[3];
    }


}
