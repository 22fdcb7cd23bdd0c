/*
 * Signals that no transition matches a given action key and step key. Both keys are kept and
 * handed to the localized message as its arguments, action key first and step key second.
 */
package com.dorviren.clublead.server.prospecting.exception;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * An exception thrown when a transition cannot be found.
 */
@ApplicationException(rollback = true, inherited = false)
public class TransitionNotFoundException extends ClientRuntimeException {

    private final Integer actionKey;
    private final Integer stepKey;

    public TransitionNotFoundException(Integer actionKey, Integer stepKey) {
        this.actionKey = actionKey;
        this.stepKey = stepKey;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{actionKey, stepKey};
    }

}
