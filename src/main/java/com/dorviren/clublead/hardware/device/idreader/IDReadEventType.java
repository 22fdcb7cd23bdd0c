package com.dorviren.clublead.hardware.device.idreader;

/**
 * The kind of ID read. Stored by ordinal (see OfflineUsage): add new constants at the end only.
 */
public enum IDReadEventType {
    /** A card or code was presented. */
    SWIPED,
    /** A card or code was presented, and the usage time must not be registered. */
    SWIPED_NO_TIMESTAMP
}
