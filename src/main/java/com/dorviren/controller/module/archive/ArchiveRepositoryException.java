/*
 * Checked base exception for archive repository failures. Both constructors are protected, so only
 * subclasses are ever created, and each one records the archive id that getArchiveId returns.
 */
package com.dorviren.controller.module.archive;

import com.dorviren.module.ArchiveId;

/**
 * Base of the archive repository failures; each names the archive it concerns.
 */
public class ArchiveRepositoryException extends Exception {

	private static final long serialVersionUID = 3087113845043434521L;

	/**
	 * Set once by either constructor and never changed.
	 */
	private final ArchiveId archiveId;

	protected ArchiveRepositoryException(ArchiveId archiveId, String message) {
		super(message);
		this.archiveId = archiveId;
	}

	protected ArchiveRepositoryException(ArchiveId archiveId, String message, Throwable cause) {
		super(message, cause);
		this.archiveId = archiveId;
	}

	public ArchiveId getArchiveId() {
		return archiveId;
	}
}
