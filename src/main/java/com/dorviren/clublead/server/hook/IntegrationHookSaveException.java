package com.dorviren.clublead.server.hook;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * This exception is thrown when an integration hook could not be saved.
 */
@ApplicationException(rollback = true, inherited = false)
public class IntegrationHookSaveException extends ClientRuntimeException {

    private static final long serialVersionUID = 11111147369L;

    /**
     * The class annotation makes throwing this from a bean roll back the transaction; subclasses
     * do not inherit that rollback.
     */
    public IntegrationHookSaveException(Exception e) {
        super("Could not save Integration hook", e);
    }

    public IntegrationHookSaveException(String message) {
        super(message);
    }

}
