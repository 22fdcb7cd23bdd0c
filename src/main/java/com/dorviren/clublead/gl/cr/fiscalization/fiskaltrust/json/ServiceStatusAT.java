package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;

/**
 * <pre>
decimal 4	hex 0x0004	0000 0000 0000 0100	0100	SSCD/TSE permanently out of service
decimal 8	hex 0x0008	0000 0000 0000 1000	0800	Subsequent (late) entry activated
decimal 16	hex 0x0010	0000 0000 0001 0000	1000	Monthly report due
 * </pre>
 *
 */
public enum ServiceStatusAT implements ServiceStatus {
    OUT_OF_SERVICE("0001", false),
    SSCD_TEMPORARY_OUT_OF_SERVICE("0002", false),
    SSCD_PERMANENTLY_OUT_OF_SERVICE("0004", false),
    SUBSEQUENT_ENTRY_ACTIVATED("0008", false),
    MONTHLY_REPORT_DUE("0010", true),
    ANNUAL_REPORT_DUE("0020", true),
    MESSAGE_PENDING("0040", true),
    BACKUP_SSCD_USED("0080", true),
    ;


    /**
     * Each constant is a single bit, so several can be set in one id.
     */
    private final long id;

    public long getID() {
        return id;
    }

    /** Whether receipts can be recorded with this state, or whether it must be resolved first. */
    @Override
    public boolean isOperational() {
        return isOperational;
    }

    private final boolean isOperational;

    ServiceStatusAT(String hexID, boolean isOperational) {
        // The constants are written as bare hex, so "0x" is added; e.g. "0010" decodes to 16.
        this.id = Long.decode("0x" + hexID);
        this.isOperational = isOperational;
    }

    /**
     * Returns every status whose bit is set; e.g. 0x0011 gives OUT_OF_SERVICE and
     * MONTHLY_REPORT_DUE. An id of 0 gives an empty list.
     */
    public static @NonNull List<ServiceStatus> get(long id) {
        List<ServiceStatus> states = Arrays.stream(values())
                .filter(status -> (status.id & id) != 0)
                .collect(Collectors.toList());

        // Throws only when no known bit matches and a lower-16 bit is set. Unknown bits next to a
        // known one are silently ignored.
        if (states.isEmpty() && (id & 0xFFFF /* only lower 16 bits are check by Fiskaltrust */) != 0) {
            throw new IllegalArgumentException("No known state matches id " + id + " (" + Long.toHexString(id) + ")!");
        }

        return states;
    }
}
