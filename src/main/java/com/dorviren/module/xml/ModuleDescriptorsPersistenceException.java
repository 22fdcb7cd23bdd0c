/*
 * Checked exception, so callers of the reader must handle or declare it. The three constructors
 * take a message alone, a message with a cause, or a wrapped cause.
 */
package com.dorviren.module.xml;

/**
 * Raised when module (or application) descriptors cannot be read or written: I/O failures,
 * malformed XML, and missing or blank elements.
 */
public class ModuleDescriptorsPersistenceException extends Exception {

	private static final long serialVersionUID = -1753958713520297440L;

	public ModuleDescriptorsPersistenceException(final String message) {
		super(message);
	}

	public ModuleDescriptorsPersistenceException(final String message, final Throwable cause) {
		super(message, cause);
	}

	/**
	 * As with Exception, the message becomes the cause's toString, so parser errors keep their own
	 * text.
	 */
	public ModuleDescriptorsPersistenceException(final Throwable cause) {
		super(cause);
	}
}
