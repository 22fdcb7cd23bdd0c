package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class InvalidStatusException extends ClientException {

    private String message;

    /**
     * With this constructor the message stays null, so the single resource argument is null.
     */
    public InvalidStatusException() {
        super();
    }

    /**
     * Creates new instance of {@link InvalidStatusException}.
     *
     * @param message
     *            the status message passed as resource key argument
     */
    public InvalidStatusException(String message) {
        super();
        this.message = message;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {

        return new Object[] { message };
    }
}
