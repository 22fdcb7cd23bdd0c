/*
 * Repository failure for an id with no stored archive; the constructor builds the message from the
 * id and passes the id to the base class.
 */
package com.dorviren.controller.module.archive;

import com.dorviren.module.ArchiveId;

/**
 * The repository holds no archive with the given id.
 */
public class ArchiveNotFoundException extends ArchiveRepositoryException {

	private static final long serialVersionUID = -1150392455712650738L;

	public ArchiveNotFoundException(ArchiveId archiveId) {
		super(archiveId, "Archive not found: " + archiveId);
	}
}
