/*
 * Rejects marking a person as a duplicate because of a relation type. The plain message uses the
 * type's string form, while the localized argument uses its external name.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class DuplicationMarkRelationException extends DuplicationMarkException {
    private static final long serialVersionUID = 2886281242539198347L;
    private final RelationTarget relationType;

    public DuplicationMarkRelationException(final RelationTarget relationType) {
        super("A person with a relation of type " + relationType + " can not be marked as duplicate");
        this.relationType = relationType;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter argumentsFormatter) {
        // Requires a non-null relation type, since its external name is read here.
        return new Object[]{relationType.getExternalName()};
    }
}
