/*
 * Client-facing runtime exception for when a person cannot be removed from a family. It keeps both
 * keys and supplies them as arguments for the localized message.
 */
package com.dorviren.clublead.server.family;

import com.dorviren.family.FamilyKey;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import org.eclipse.jdt.annotation.NonNull;

public class FamilyMemberCannotBeRemovedException extends ClientRuntimeException {

    private static final long serialVersionUID = 3715104240969724291L;

    private final @NonNull FamilyKey familyKey;
    private final @NonNull PersonKey personKey;

    public FamilyMemberCannotBeRemovedException(
            final @NonNull FamilyKey familyKey,
            final @NonNull PersonKey personKey
    ) {
        this.familyKey = familyKey;
        this.personKey = personKey;
    }

    /**
     * Arguments come in person-then-family order, built from each key's toString, so a message
     * template must place them in that order.
     */
    public Object[] getResourceKeyArguments(
            final LocalizableArgumentsFormatter formatter
    ) {
        return new String[] {
                personKey.toString(),
                familyKey.toString()
        };
    }
}
