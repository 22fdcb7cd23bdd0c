/*
 * Maps the German bit flags of a Fiskaltrust state to named statuses, each marked as operational
 * or not. get returns every status whose bit is set in the given state value.
 */
package com.dorviren.clublead.gl.cr.fiscalization.fiskaltrust.json;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;

public enum ServiceStatusDE implements ServiceStatus {
    OUT_OF_SERVICE("0001", false),
    TSE_TEMPORARY_OUT_OF_SERVICE("0002", false),
    LATE_SIGNING_MODE("0008", false),
    MESSAGE_PENDING("0040", true),
    SWITCHING_CSUS("0100", false),
    ;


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

    ServiceStatusDE(String hexID, boolean isOperational) {
        // Prefixing 0x makes Long.decode read the string as hex, so "0100" becomes 256.
        this.id = Long.decode("0x" + hexID);
        this.isOperational = isOperational;
    }

    /**
     * Example: id 0x0041 yields OUT_OF_SERVICE and MESSAGE_PENDING, in declaration order.
     */
    public static @NonNull List<ServiceStatus> get(long id) {
        List<ServiceStatus> states = Arrays.stream(values())
                .filter(status -> (status.id & id) != 0)
                .collect(Collectors.toList());

        // With no lower 16 bit set, e.g. id 0 or 0x10000, an empty list is returned. Lower bits
        // that match no constant, e.g. 0x0004, throw instead, while 0x0005 passes because its
        // 0x0001 bit matches.
        if (states.isEmpty() && (id & 0xFFFF /* only lower 16 bits are check by Fiskaltrust */) != 0) {
            throw new IllegalArgumentException("No known state matches id " + id + " (" + Long.toHexString(id) + ")!");
        }

        return states;
    }
}
