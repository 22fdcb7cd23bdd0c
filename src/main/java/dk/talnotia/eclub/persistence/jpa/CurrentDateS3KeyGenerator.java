/*
 * Builds storage keys from the document name, today's date in a fixed time zone and a random UUID.
 * The clock and zone are given once and required non-null, so the keys depend only on them and the
 * name.
 */
package dk.talnotia.eclub.persistence.jpa;

import com.dorviren.clublead.server.mime.MimeDocumentName;

import dk.talnotia.eclub.time.Clock;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

/**
 * An S3 key generator that files documents by the date they are stored: the document name, the
 * current date in the time zone as yyyy/MM/dd, then a random UUID, e.g.
 * "invoice/2026/12/14/0f8fad5b-d9cb-469f-a165-70867728950e".
 */
public final class CurrentDateS3KeyGenerator implements S3KeyGenerator {

    private final Clock clock;
    private final TimeZone timeZone;

    public CurrentDateS3KeyGenerator(Clock clock, TimeZone timeZone) {
        this.clock = Objects.requireNonNull(clock, "clock");
        this.timeZone = Objects.requireNonNull(timeZone, "timeZone");
    }

    @Override
    public String generate(MimeDocumentName documentName) {
        // The date is the calendar day in the given zone, not the server's. Near midnight, two
        // zones can file the same moment under different days.
        SimpleDate today = clock.today(timeZone);
        // The widths zero-pad the date, e.g. year 2026, month 3, day 5 gives "2026/03/05". The
        // random UUID keeps keys apart for the same name and day.
        return String.format("%s/%04d/%02d/%02d/%s", documentName, today.getYear(), today.getMonth(), today.getDay(),
                UUID.randomUUID());
    }
}
