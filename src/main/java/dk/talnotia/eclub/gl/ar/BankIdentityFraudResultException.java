/*
 * Client exception whose text is both its message and its single localization argument.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class BankIdentityFraudResultException extends ClientException {

    private static final long serialVersionUID = -3186653406703765608L;

    /**
     * Kept in its own field so getResourceKeyArguments can return it as argument 0.
     */
    private final String message;

    public BankIdentityFraudResultException(String message) {
        super(message);
        this.message = message;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { message };
    }
}
