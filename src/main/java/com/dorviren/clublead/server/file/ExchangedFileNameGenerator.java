/*
 * Builds the name in fixed steps: placeholders are replaced in order, forbidden characters then
 * become '_', the result is trimmed and the extension is appended. The public overload passes the
 * scope's name and the current local time to the package-private one, which takes both as
 * arguments.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.base.scope.Scope;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Turns a configured file name pattern into the name of a generated file. The pattern may hold the
 * placeholders {REFERENCE} (the file's reference), {SCOPE} (the scope's name), {DATE} (yyyyMMdd)
 * and {TIME} (HHmmss), in any case; the extension is appended unless the name already ends with it.
 * Characters not allowed in file names are replaced by '_'.
 */
public final class ExchangedFileNameGenerator {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HHmmss");

    private ExchangedFileNameGenerator() {
    }

    public static String transformFilename(String pattern, String reference, String extension, Scope scope) {
        return transformFilename(pattern, reference, extension, scope == null ? null : scope.getName(), LocalDateTime.now());
    }

    static String transformFilename(String pattern, String reference, String extension, String scopeName, LocalDateTime now) {
        String name = replace(pattern, "{REFERENCE}", reference);
        name = replace(name, "{SCOPE}", scopeName);
        name = replace(name, "{DATE}", DATE.format(now));
        name = replace(name, "{TIME}", TIME.format(now));
        // Runs after the replacements, so forbidden characters coming from the reference or scope
        // name are replaced too; reference "A/B" gives "A_B".
        name = name.replaceAll("[\\\\/:*?\"<>|]", "_").trim();
        // The check ignores case, so "R7.CSV" with extension "csv" is kept as it is, while "R7"
        // becomes "R7.csv".
        if (extension != null && !extension.isEmpty() && !name.toLowerCase().endsWith("." + extension.toLowerCase())) {
            name = name + "." + extension;
        }
        return name;
    }

    private static String replace(String text, String placeholder, String value) {
        // A null value removes the placeholder, so a pattern "{SCOPE}-x" with no scope gives "-x".
        String replacement = value == null ? "" : value;
        StringBuilder result = new StringBuilder();
        // Searches an upper-cased copy for the upper-case placeholder but copies from the original
        // text, so placeholders match in any case while the rest of the text keeps its own case.
        String upper = text.toUpperCase();
        int from = 0;
        int at;
        while ((at = upper.indexOf(placeholder, from)) >= 0) {
            result.append(text, from, at).append(replacement);
            from = at + placeholder.length();
        }
        return result.append(text.substring(from)).toString();
    }
}
