/*
 * Supplies an activity's centre id, name and time interval, and lets callers listen for
 * time-interval changes.
 */
package com.dorviren.clublead.client.booking.wizard;

import com.dorviren.clublead.client.base.field.IFieldListener;

import dk.talnotia.eclub.time.TimeInterval;

public interface IActivityInfoSupplier
{
    int getCenterId();

    String getActivityName();

    TimeInterval getTimeInterval();

    void addTimeIntervalChangeListener(IFieldListener<TimeInterval> listener);
}
