package com.dorviren.clublead.client.booking.common;

/**
 * There are two states to the recurrence view, one where the number of
 * repetitions are defined by an int + the unit {week, month}, the other
 * where an end date is defined. Both options cannot be active at once, and this
 * enum indicates which of these modes is currently active.
 */
enum RecurrenceMode {

    /**
     * calculateNewEndDate handles exactly these two modes and throws for anything else, so a new
     * constant needs a branch there.
     */
    BY_NUMBER_OF_REPETITIONS,
    BY_END_DATE
}
