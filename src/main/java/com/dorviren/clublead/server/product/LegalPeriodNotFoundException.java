/*
 * Client error for a cut date that has no legal period.
 */
package com.dorviren.clublead.server.product;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception thrown when legal period is not found for cut date.
 */
public class LegalPeriodNotFoundException extends ClientException {
    private final SimpleDate cutDate;

    public LegalPeriodNotFoundException(SimpleDate cutDate) {
        // Rejects a null date at construction with a NullPointerException, so the getter and the
        // message arguments always have a date.
        this.cutDate = Preconditions.checkNotNull(cutDate);
    }

    public SimpleDate getCutDate() {
        return cutDate;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]  { cutDate };
    }
}
