/*
 * Abstract base for client errors raised when an extract cannot run.
 */
package dk.talnotia.eclub.person.exap;

import dk.talnotia.eclub.util.ClientException;

/**
 * An extract could not be run; the subclasses tell why.
 */
public abstract class ExtractException extends ClientException {

	private static final long serialVersionUID = 1L;
}
