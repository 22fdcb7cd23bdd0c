/*
 * Carries only a message, which it hands to ClientException, and adds no state of its own.
 */
package dk.talnotia.eclub.jobs;

import dk.talnotia.eclub.util.ClientException;

/**
 * A batch job cannot be run as asked, e.g. its name is unknown.
 */
public class BatchjobNotRunnableException extends ClientException {

	private static final long serialVersionUID = 1L;

	public BatchjobNotRunnableException(final String message) {
		super(message);
	}
}
