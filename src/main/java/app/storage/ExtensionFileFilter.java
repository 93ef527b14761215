/*
 * Decides which files a FileFilter accepts: hidden files and, when requested, non-directories are
 * rejected first, directories then pass, and other files pass only when the text after the last
 * occurrence of a marker string matches one of the given suffixes, ignoring case.
 */
package app.storage;

import java.io.File;
import java.io.FileFilter;

public final class ExtensionFileFilter implements FileFilter {
    public String[] extensions;
    public boolean showHidden = false;
    public boolean onlyDirectories = false;

    public ExtensionFileFilter(String... exts) {
        extensions = exts;
    }

    @Override
    public final boolean accept(File file) {
        if (!showHidden && file.isHidden()) return false;
        if (onlyDirectories && !file.isDirectory()) return false;

        // A null suffix list accepts every file that got past the checks above.
        if (extensions == null) return true;
        if (file.isDirectory()) return true;

        int lastDot = file.getName()
            .lastIndexOf(decodeString("").intern());
        String extension;
        if (lastDot >= 0) {
            extension = file.getName()
                .substring(lastDot);
        } else {
            extension = "";
        }
        // Drops one leading character of the marker; with no marker the extension stays empty, so
        // only an empty suffix entry could match it.
        if (extension.length() != 0) extension = extension.substring(1);
        for (String suffix : extensions) if (extension.equalsIgnoreCase(suffix)) return true;
        return false;
    }

    // Decodes a string literal kept in obfuscated form.
    private static String decodeString(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char)(chars[i] ^ 0x3e3c2)); break;
                case 1: sb.append((char)(chars[i] ^ 0x5855ac2b)); break;
                case 2: sb.append((char)(chars[i] ^ 0x42d656f9)); break;
                default: sb.append((char)~chars[i]); break;
            }
        }
        return sb.toString();
    }
}
