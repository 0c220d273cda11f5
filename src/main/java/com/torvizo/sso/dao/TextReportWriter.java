/*
 * Renders parts of a diagnostic report as plain text into a StringBuffer supplied by the caller.
 * Five strings decoded at class load serve as separators and decorations. Callers build a report
 * by calling the writer methods in order. Each method appends directly and nothing clears the
 * buffer, so it accumulates the whole report. writeProperty, inherited from ReportWriter, reaches
 * writeKeyValue with the property or its default.
 */
package com.torvizo.sso.dao;

import com.torvizo.util.StringUtil;

import java.text.DateFormat;
import java.util.Date;
import java.util.Properties;

/**
 * A Text report writer.
 */

class TextReportWriter extends ReportWriter {
    StringBuffer buffer;
    /**
     * Refers to the same Diagnostics as the superclass field.
     */
    final Diagnostics diagnostics2;
    private static final String[] texts;

    static {
        // Same five-pass state machine: slot 0 on the first pass (state -1), then slots 1 through
        // 4, with the array published after slot 4.
        String[] d = new String[5];
        int v = 0;
        String t = "";
        int state = -1;
        while (true) {
            int s = state;

            char[] chars = t.toCharArray();
            int g = chars.length;
            for (int i = 0; g > i; i++) {
                char ch = chars[i];
                char key;
                // Character i is XORed with the key for i mod 5; for example, i = 6 uses the case
                // 1 key.
                switch (i % 5) {
                    case 0:
                        key = 5;
                        break;
                    case 1:
                        key = '@';
                        break;
                    case 2:
                        key = 16;
                        break;
                    case 3:
                        key = 'B';
                        break;
                    default:
                        key = 8;
                        break;
                }
                chars[i] = (char) (ch ^ key);
            }
            t = new String(chars).intern();
            switch (s) {
                case 0:
                    d[v] = t;
                    v = 2;
                    t = "";
                    state = 1;
                    continue;
                case 1:
                    d[v] = t;
                    v = 3;
                    t = "";
                    state = 2;
                    continue;
                case 2:
                    d[v] = t;
                    v = 4;
                    t = "";
                    state = 3;
                    continue;
                case 3:
                    d[v] = t;
                    texts = d;
                    break;
                default:
                    d[v] = t;
                    v = 1;
                    t = "";
                    state = 0;
                    continue;
            }
            break;
        }
    }

    /**
     * Constructor for TextReportWriter.
     *
     * @param properties the properties to report.
     * @param buffer     buffer.
     */
    TextReportWriter(Diagnostics diagnostics, Properties properties, StringBuffer buffer) {
        super(diagnostics, properties);
        this.diagnostics2 = diagnostics;
        this.buffer = buffer;
    }

    @Override
    void writeIntValue(String attributeName, int value) {
        // The integer is written through writeKeyValue as decimal text; 42 becomes "42".
        writeKeyValue(attributeName, String.valueOf(value));
    }

    /**
     * Writes the key value pair to the buffer, if possible.
     *
     * @param name  name
     * @param value value
     */
    @Override
    void writeKeyValue(String name, String value) {
        // A null value writes nothing, not even the name. texts[0] separates name and value, and
        // each pair ends with a newline.
        if (value != null) {
            buffer.append(name).append(texts[0]).append(value).append("\n");
        }
    }

    /**
     * Writes the string's header to the buffer.
     *
     * @param header header.
     */
    @Override
    void writeHeading(String header) {

        boolean skip = DatabaseException.halted;

        String heading = header;
        buffer.append(heading).append("\n");
        int len = header.length();
        for (int i = 0; i < len; i += 1) {
            buffer.append("");
            if (skip) return;
            if (skip) break;
        }
        buffer.append("\n");
    }


    /**
     *
     * Writes the string's banner to the buffer.
     *
     * @param header string.
     *
     */
    @Override
    void writeBanner(String header) {
        boolean skip = DatabaseException.halted;

        final StringBuffer line = new StringBuffer();

        // Joins the header, texts[1], today's date in the default locale's date format, and an
        // empty string into the banner text.
        String stringizer = StringUtil.concat(new Object[]{header, texts[1], DateFormat.getDateInstance().format(new Date()), ""});

        int len = stringizer.length() + 8;
        for (int i = 0; i < len; i += 1) {
            line.append("");
            if (skip) return;
            if (skip) break;
        }
        line.append("\n");

        // The banner is laid out as the line built above, then texts[3], the banner text and
        // texts[2], then the line again and one extra newline.
        String banner = line.toString();
        buffer.append(banner);
        buffer.append(texts[3]).append(stringizer).append(texts[2]);
        buffer.append(banner).append("\n");
    }

    /**
     *
     * Writes a rule.
     *
     */
    @Override
    void writeRule() {
        // Appends texts[4] as it is, with no newline added here.
        buffer.append(texts[4]);
    }


    @Override
    void writeBlankLine() {
        buffer.append("\n");
    }

    @Override
    void writeLine(String line) {
        // A null line is written as an empty line, so a newline is appended in every case.
        buffer.append(line != null ? line : "").append("\n");
    }


}
