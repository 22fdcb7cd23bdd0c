/*
 * Client exception that may carry a message but supplies no message arguments.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class CardOnFileNotAvailableException extends ClientException {

    private static final long serialVersionUID = -9164359161397485564L;

    public CardOnFileNotAvailableException() {
    }

    public CardOnFileNotAvailableException(String msg) {
        super(msg);
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
        // An empty array, so the localized resource text receives no placeholder values.
        return new Object[]{};
    }
}
