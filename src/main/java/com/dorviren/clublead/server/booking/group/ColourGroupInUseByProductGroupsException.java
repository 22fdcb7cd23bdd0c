/*
 * Client runtime exception raised when a colour group still used by product groups would leave the
 * ACTIVE state; it passes their names to the localized message as one argument.
 */
package com.dorviren.clublead.server.booking.group;

import com.google.common.base.Joiner;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;

public final class ColourGroupInUseByProductGroupsException extends ClientRuntimeException {
    private final Collection<String> productGroupNames;

    public ColourGroupInUseByProductGroupsException(Collection<String> productGroupNames) {
        this.productGroupNames = productGroupNames;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Joins the names with a comma and a space, so ["Shoes", "Drinks"] becomes "Shoes,
        // Drinks".
        return new Object[] { Joiner.on(", ").join(productGroupNames) };
    }
}
