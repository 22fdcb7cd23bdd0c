/*
 * Client exception that records one existing identifier and returns it as the only resource-key
 * argument, whatever formatter is passed in.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class MultipleIdentifiersException extends ClientException {
    private static final long serialVersionUID = 1312268381792032004L;

    private final String existingIdentifier;

    public MultipleIdentifiersException(final String existingIdentifier) {
        this.existingIdentifier = existingIdentifier;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
        return new Object[] { existingIdentifier };
    }
}
