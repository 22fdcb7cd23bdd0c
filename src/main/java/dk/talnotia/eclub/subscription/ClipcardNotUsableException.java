package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.ClientRuntimeException;

import javax.ejb.ApplicationException;

/**
 * Thrown when Clipcard is not usable
 */
@ApplicationException(rollback = true, inherited = false)
public class ClipcardNotUsableException extends ClientRuntimeException {}
