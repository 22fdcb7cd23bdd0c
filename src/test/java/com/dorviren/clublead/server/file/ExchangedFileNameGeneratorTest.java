/*
 * Checks that ExchangedFileNameGenerator.transformFilename fills placeholders whatever their case,
 * appends the extension only when it is missing, and replaces characters that file names cannot
 * contain.
 */
package com.dorviren.clublead.server.file;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class ExchangedFileNameGeneratorTest {

    private static final LocalDateTime NOW = LocalDateTime.of(2024, 3, 5, 14, 7, 9);

    @Test
    void replacesPlaceholdersInAnyCase() {
        // Each placeholder expands whatever its case: the date as eight digits, the time as six,
        // the reference as "42", and then ".csv" is added.
        assertEquals("export_Main_20240305_140709_42.csv",
                ExchangedFileNameGenerator.transformFilename("export_{scope}_{DATE}_{Time}_{REFERENCE}", "42", "csv", "Main", NOW));
    }

    @Test
    void appendsTheExtensionOnlyWhenMissing() {
        // After lowercasing, the name already ends in ".zip", so no second extension is added.
        assertEquals("members.zip", ExchangedFileNameGenerator.transformFilename("members.ZIP".toLowerCase(), "1", "zip", null, NOW));
        assertEquals("members.xlsx", ExchangedFileNameGenerator.transformFilename("members", "1", "xlsx", null, NOW));
    }

    @Test
    void replacesCharactersNotAllowedInFileNames() {
        // "/" and ":" each become "_".
        assertEquals("a_b_c.txt", ExchangedFileNameGenerator.transformFilename("a/b:c", "1", "txt", null, NOW));
        // a missing scope name leaves nothing behind
        assertEquals("x_.txt", ExchangedFileNameGenerator.transformFilename("x_{SCOPE}", "1", "txt", null, NOW));
    }
}
