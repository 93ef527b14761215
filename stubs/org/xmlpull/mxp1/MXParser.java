// Stands for xpp3's org.xmlpull.mxp1.MXParser (not served); only the member the project calls:
// printable(char), a readable form of one character for parser messages.
package org.xmlpull.mxp1;

public class MXParser {

    public String printable(char ch) {
        if (ch == '\n') {
            return "\\n";
        } else if (ch == '\r') {
            return "\\r";
        } else if (ch == '\t') {
            return "\\t";
        } else if (ch == '\'') {
            return "\\'";
        } else if (ch > 127 || ch < 32) {
            return "\\u" + Integer.toHexString(ch);
        }
        return String.valueOf(ch);
    }
}
