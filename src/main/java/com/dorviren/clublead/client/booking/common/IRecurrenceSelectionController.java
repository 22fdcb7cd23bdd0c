/*
 * Callback through which a child control tells its owner that the recurrence changed.
 */
package com.dorviren.clublead.client.booking.common;

public interface IRecurrenceSelectionController {

        void recurrenceChanged();
}
