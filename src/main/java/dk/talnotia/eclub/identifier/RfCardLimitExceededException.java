package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * <p>
 * Throw this exception when a new RF member card cannot be assigned without blocking an existing one.
 * </p>
 */
public final class RfCardLimitExceededException extends MultipleIdentifiersException {
    private static final long serialVersionUID = 1L;

    public RfCardLimitExceededException() {
        // There is no existing identifier to report. The message arguments are null rather than an
        // array, and getMessage returns fixed English text.
        super(null);
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
        return null;
    }

    @Override
    public String getMessage() {
        return "Cannot assign a new RF member card without blocking an existing one";
    }
}
