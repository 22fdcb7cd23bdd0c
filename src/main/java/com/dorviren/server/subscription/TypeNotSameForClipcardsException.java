/*
 * Client runtime exception listing clipcard types that differ. They are flattened to one text at
 * construction and passed as the single message argument.
 */
package com.dorviren.server.subscription;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.subscription.ClipcardTypeType;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.Collection;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;

public class TypeNotSameForClipcardsException extends ClientRuntimeException {

    private static final long serialVersionUID = 1L;
    private final String clipcardTypeTypes;

    public TypeNotSameForClipcardsException(Collection<ClipcardTypeType> clipcardTypeTypes) {
        // Uses each type's external name, not the enum name that the buyout variant uses. Any
        // Collection is accepted, and the joined order follows its iteration order.
        this.clipcardTypeTypes = clipcardTypeTypes.stream()
                .map(BaseType::getExternalName)
                .collect(Collectors.joining(", "));
    }

    public Object[] getResourceKeyArguments(@NonNull LocalizableArgumentsFormatter formatter) {
        return new Object[] { clipcardTypeTypes };
    }
}
