/*
 * Contract shared by the installed, downloaded and combined archive stores; every operation is
 * keyed by an ArchiveId, and a missing id is reported as ArchiveNotFoundException.
 */
package com.dorviren.controller.module.archive;

import com.dorviren.module.ArchiveId;

import java.net.URL;

/**
 * Stores module archives (jars) by archive id. The URL of an archive is what the module class
 * loader loads it from.
 */
public interface ArchiveRepository {

	URL urlFor(ArchiveId id) throws ArchiveNotFoundException, ArchiveStoreException;

	boolean exists(ArchiveId id);

	/**
	 * Stores a new archive; an archive that is already stored is never replaced.
	 */
	void add(ArchiveId id, byte[] archiveData) throws ArchiveAlreadyExistsException, ArchiveStoreException;

	/**
	 * Answers without throwing; the implementations shown return false for installed archives or
	 * for files whose directory is not writable.
	 */
	boolean canRemove(ArchiveId id);

	void remove(ArchiveId id) throws ArchiveNotFoundException, ArchiveStoreException;
}
