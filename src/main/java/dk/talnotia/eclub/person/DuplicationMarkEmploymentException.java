/*
 * Rejects marking an employed person as a duplicate. The company name goes into both the plain
 * exception message and the only localized argument.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class DuplicationMarkEmploymentException extends DuplicationMarkException {

    private final String companyName;

    public DuplicationMarkEmploymentException(final String companyName) {
        super("A person employed in a company (" + companyName + " can not be marked as duplicate");
        this.companyName = companyName;
    }

    @Override
    public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter argumentsFormatter) {
        return new Object[]{companyName};
    }
}
