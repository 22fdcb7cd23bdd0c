package dk.talnotia.eclub.base;

import dk.talnotia.eclub.util.ClientRuntimeException;

/**
 * this client runtime exception is thrown in case of a conflict in changed data i.e.
 * between the data submitted for change by the client and the data at the server during submission.
 */
public final class ConflictingChangeException extends ClientRuntimeException {

}
