/*
 * Repository failure raised on adding an id that is already stored; the constructor builds the
 * message from the id, so callers pass only the id.
 */
package com.dorviren.controller.module.archive;

import com.dorviren.module.ArchiveId;

/**
 * An archive with the given id is already stored; archives are never overwritten.
 */
public class ArchiveAlreadyExistsException extends ArchiveRepositoryException {

	private static final long serialVersionUID = 6893386297826405315L;

	public ArchiveAlreadyExistsException(ArchiveId archiveId) {
		super(archiveId, "Archive already exists: " + archiveId);
	}
}
