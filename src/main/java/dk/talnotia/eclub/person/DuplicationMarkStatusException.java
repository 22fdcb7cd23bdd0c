/*
 * Rejects marking a person as a duplicate because of the person's status. The plain message embeds
 * the status's string form, while the localized argument is its external name.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class DuplicationMarkStatusException extends DuplicationMarkException {
    private static final long serialVersionUID = 7379780646405251790L;
    private final PersonStatus status;

    public DuplicationMarkStatusException(final PersonStatus status) {
        super("A person with status " + status + " can not be marked as duplicate");
        this.status = status;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter argumentsFormatter) {
        return new Object[]{status.getExternalName()};
    }
}
