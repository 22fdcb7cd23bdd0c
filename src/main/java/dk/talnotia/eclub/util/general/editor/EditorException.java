/*
 * Carries a reason string, which is returned as the single argument for this client exception's
 * localized message.
 */
package dk.talnotia.eclub.util.general.editor;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Editor related exception.
 * 
 */
public final class EditorException extends ClientException {

    private final String reason;

    public EditorException(String reason) {
        this.reason = reason;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { reason };
    }

}
