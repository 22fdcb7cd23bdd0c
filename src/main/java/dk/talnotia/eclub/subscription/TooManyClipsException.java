package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Exception thrown if someone tries to use more clips than allowed in a clipcard.
 */
@ApplicationException(rollback = true, inherited = false)
public class TooManyClipsException extends ClientRuntimeException {

}
