/*
 * Wraps a SimpleDate as a separate end-date type. Instances come only from the static factories,
 * because the constructor is private. fromNullable turns null or empty text into an absent
 * Optional instead of parsing it; other text is parsed by the SimpleDate constructor.
 */
package com.dorviren.clublead.server.base;

import com.dorviren.clublead.util.wrapper.SimpleDateWrapper;
import com.google.common.base.Optional;
import com.google.common.base.Strings;

import dk.talnotia.eclub.time.SimpleDate;

public final class EndDate extends SimpleDateWrapper {

    private EndDate(SimpleDate endDate) {
        super(endDate);
    }

    public static EndDate from(SimpleDate endDate) {
        return new EndDate(endDate);
    }

    public static Optional<EndDate> absent() {
        return Optional.absent();
    }

    public static Optional<EndDate> of(SimpleDate endDate) {
        return Optional.of(EndDate.from(endDate));
    }

    public static EndDate from(String endDate) {
        return from(new SimpleDate(endDate));
    }

    public static Optional<EndDate> fromNullable(String endDate) {
        if (Strings.isNullOrEmpty(endDate)) {
            return absent();
        } else {
            return of(new SimpleDate(endDate));
        }
    }

}
