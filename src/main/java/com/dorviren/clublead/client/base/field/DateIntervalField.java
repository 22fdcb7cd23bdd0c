/*
 * Persisting SimpleDateInterval field that uses object equality.
 */
package com.dorviren.clublead.client.base.field;

import dk.talnotia.eclub.time.SimpleDateInterval;

public class DateIntervalField extends AbstractField<SimpleDateInterval> {

    public DateIntervalField() {
        super(SimpleDateInterval.class);
    }
}
