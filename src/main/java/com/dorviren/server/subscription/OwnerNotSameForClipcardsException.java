/*
 * Client runtime exception reporting that clipcards have different owners. The owner keys are
 * rendered as one text at construction.
 */
package com.dorviren.server.subscription;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;

public class OwnerNotSameForClipcardsException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;
    private final String ownerKeys;

    public OwnerNotSameForClipcardsException(List<PersonKey> ownerKeys) {
        // Joins each key's toString with ", " in list order, keeping duplicates. A null element
        // throws NullPointerException from the lambda.
        this.ownerKeys = ownerKeys.stream()
                .map(ownerKey -> ownerKey.toString())
                .collect(Collectors.joining(", "));
    }

    public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
        return new Object[] { ownerKeys };
    }

}
