/*
 * Signals that a whole tabular file could not be read; the factory and the readers throw it, while
 * problems in single rows become TabularImportError entries.
 */
package com.dorviren.clublead.tabular.exceptions;

/**
 * Thrown when a tabular file cannot be read at all (unknown format, unreadable file, no header).
 */
public class TabularException extends dk.talnotia.eclub.util.ClientException {

	private static final long serialVersionUID = 1L;

	public TabularException(final String message) {
		super(message);
	}

	public TabularException(final String message, final Throwable cause) {
		super(message, cause);
	}
}
