/*
 * Signals wellness-cloud failures. It can carry an optional Localizable whose translated text is
 * placed before the raw message when the error is formatted for display.
 */
package com.dorviren.clublead.plugins.wellnesscloud;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * As an EJB application exception with rollback=true, the container rolls back the current
 * transaction and passes the exception through unwrapped. inherited=false means subclasses do not
 * get this treatment.
 */
@ApplicationException(rollback=true, inherited=false)
public class WellnessCloudException extends ClientRuntimeException {

    private final Localizable localizableObject;

    /**
     * Message and cause are both null here, so formatting relies only on the Localizable.
     */
    public WellnessCloudException(Localizable localizable) {
        this(localizable, null, null);
    }

    public WellnessCloudException(Localizable localizable, String message) {
        this(localizable, message, null);
    }

    /**
     * There is no Localizable, so getResourceKeyArguments falls back to the message alone.
     */
    public WellnessCloudException(String message, Throwable cause) {
        this(null, message, cause);
    }

    public WellnessCloudException(String message) {
        this(null, message, null);
    }

    /**
     * Every other constructor funnels into this one. localizableObject stays null unless a
     * Localizable is passed.
     */
    public WellnessCloudException(Localizable localizable, String message, Throwable cause) {
        super(message, cause);
        this.localizableObject = localizable;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter localizableArgumentsFormatter) {
        if (localizableObject == null) {
            return new String[]{getMessage(), ""};
        }
        return new String[]{localizableArgumentsFormatter.getExceptionBundle().getText(localizableObject, new Object[0]), getMessage()};
    }

}
