package com.dorviren.clublead.hardware.device.externalassigner;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Built either from a cause or from a Localizable. When formatting resource key arguments, the
 * Localizable wins if present.
 */
public class ExternalAssignerException extends ClientException {
    private Localizable localizable;

    public ExternalAssignerException(Throwable t) {
        super(t);
    }

    public ExternalAssignerException(Localizable localizable) {
        this.localizable = localizable;
    }

    /**
     * Used to give context to the error as a translatable key.
     *
     * @param formatter
     *         the formatter giving access to the exception bundle
     * @return the arguments to the resource key
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Always exactly one argument: the localized text with no arguments, or else the exception
        // message, which may be null.
        if (null != localizable) {
            return new String[]{formatter.getExceptionBundle().getText(localizable, new Object[0])};
        }
        return new String[]{getMessage()};
    }
}
