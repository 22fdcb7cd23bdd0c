/*
 * Client runtime exception reporting buyout clipcard types that differ. The list is turned into
 * text once, at construction, and passed as the single message argument.
 */
package com.dorviren.server.subscription;

import com.dorviren.clublead.server.subscription.BuyoutClipcardType;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;

public class BuyoutTypeNotSameForClipcardsException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;
    private final String buyoutClipcardTypes;

    public BuyoutTypeNotSameForClipcardsException(List<BuyoutClipcardType> buyoutClipcardTypes) {
        // Joins the enum constant names with ", " in list order, keeping duplicates. A null list
        // throws NullPointerException here, before the exception object exists.
        this.buyoutClipcardTypes = buyoutClipcardTypes.stream()
                .map(Enum::name)
                .collect(Collectors.joining(", "));
    }

    public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
        return new Object[] { buyoutClipcardTypes };
    }
}
