/*
 * Callback through which GroupStaffSelectionController passes a slot's selection change upward.
 */
package com.dorviren.clublead.client.booking.common;

public interface IStaffSelectionController {

        void staffSelectionChanged();

}
