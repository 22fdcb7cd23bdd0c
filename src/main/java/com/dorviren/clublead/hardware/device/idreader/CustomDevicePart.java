package com.dorviren.clublead.hardware.device.idreader;

/**
 * The part of an access device that produced an event. Stored by ordinal (see OfflineUsage): add new
 * constants at the end only.
 */
public enum CustomDevicePart {
    /** The card reader. */
    READER,
    /** The optocoupler input (e.g. a push button or a passage sensor). */
    OCTOCOPLER
}
