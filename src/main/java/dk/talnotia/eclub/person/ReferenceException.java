package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Exception for referential integrity failures.
 */
@ApplicationException(rollback = true, inherited = false)
public abstract class ReferenceException extends ClientRuntimeException {}
