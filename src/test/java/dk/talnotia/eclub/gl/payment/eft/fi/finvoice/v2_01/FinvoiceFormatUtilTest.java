/*
 * Checks that Finvoice timestamps are formatted and parsed in the time zone passed in, not in the
 * JVM default. It does this by setting the default to UTC while using a Helsinki time.
 */
package dk.talnotia.eclub.gl.payment.eft.fi.finvoice.v2_01;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.time.SimpleDateTime;

import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class FinvoiceFormatUtilTest {

    @Test
    void timestampsAreWrittenAndReadInTheGivenZoneNotTheServerZone() throws Exception {
        final TimeZone helsinki = TimeZone.getTimeZone("Europe/Helsinki");
        final TimeZone serverZone = TimeZone.getDefault();
        // With the default set to UTC, a formatter that used the default would be off by
        // Helsinki's offset. On 2024-03-15 that offset is two hours, so 10:30 would come out
        // shifted.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            final SimpleDateTime dateTime = new SimpleDateTime("2024-03-15 10:30");
            // The wall-clock time written matches the input, 10:30, with no offset or zone suffix.
            assertEquals("2024-03-15T10:30:00", FinvoiceFormatUtil.getISO8601Format(dateTime, helsinki));
            assertEquals(dateTime, FinvoiceFormatUtil.parseISO8601Date("2024-03-15T10:30:00", helsinki));
        } finally {
            // The default time zone is shared by the whole JVM, so it is restored in finally even
            // when an assert fails. Otherwise later tests would run in UTC.
            TimeZone.setDefault(serverZone);
        }
    }
}
