/*
 * Repository failure for I/O or storage problems. It is built either from a plain message or from
 * a cause that is folded into the message.
 */
package com.dorviren.controller.module.archive;

import com.dorviren.module.ArchiveId;

/**
 * Reading, writing or removing an archive failed.
 */
public class ArchiveStoreException extends ArchiveRepositoryException {

	private static final long serialVersionUID = -2960398931373101869L;

	public ArchiveStoreException(ArchiveId archiveId, String message) {
		super(archiveId, message);
	}

	public ArchiveStoreException(ArchiveId archiveId, Throwable cause) {
		// The cause's toString is appended, e.g. "Archive store failure for x:
		// java.io.IOException: disk full".
		super(archiveId, "Archive store failure for " + archiveId + ": " + cause, cause);
	}
}
