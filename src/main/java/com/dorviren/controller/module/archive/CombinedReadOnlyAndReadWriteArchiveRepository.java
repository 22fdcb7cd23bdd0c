/*
 * Every method asks the read-only repository first and only then delegates to the read-write one,
 * so an id present in both always resolves to the installed archive. Each check is a separate
 * call, so the answer rests on the state of each repository at the moment it is asked.
 */
package com.dorviren.controller.module.archive;

import com.dorviren.controller.util.Preconditions;
import com.dorviren.module.ArchiveId;

import java.net.URL;

/**
 * Joins the archives installed with the controller (read-only) and the archives downloaded later
 * (read-write). Lookups prefer the installed archives; new archives are added to the read-write
 * repository only, and installed archives are never added again or removed.
 */
public final class CombinedReadOnlyAndReadWriteArchiveRepository implements ArchiveRepository {

	private final ArchiveRepository readOnlyRepository;
	private final ArchiveRepository readWriteRepository;

	public CombinedReadOnlyAndReadWriteArchiveRepository(ArchiveRepository readOnlyRepository,
			ArchiveRepository readWriteRepository) {
		Preconditions.checkNotNull(readOnlyRepository);
		Preconditions.checkNotNull(readWriteRepository);
		this.readOnlyRepository = readOnlyRepository;
		this.readWriteRepository = readWriteRepository;
	}

	@Override
	public URL urlFor(ArchiveId id) throws ArchiveNotFoundException, ArchiveStoreException {
		// exists is checked before urlFor so that an id missing from the installed archives falls
		// through; if neither repository has it, the read-write repository throws
		// ArchiveNotFoundException.
		if (readOnlyRepository.exists(id)) {
			return readOnlyRepository.urlFor(id);
		}
		return readWriteRepository.urlFor(id);
	}

	@Override
	public boolean exists(ArchiveId id) {
		return readOnlyRepository.exists(id) || readWriteRepository.exists(id);
	}

	@Override
	public void add(ArchiveId id, byte[] archiveData) throws ArchiveAlreadyExistsException, ArchiveStoreException {
		// Without this check the same id could be stored in the read-write repository, where
		// lookups would never reach it because the installed copy wins.
		if (readOnlyRepository.exists(id)) {
			throw new ArchiveAlreadyExistsException(id);
		}
		readWriteRepository.add(id, archiveData);
	}

	@Override
	public boolean canRemove(ArchiveId id) {
		// Short-circuits: for an installed id the read-write repository is never asked.
		return !readOnlyRepository.exists(id) && readWriteRepository.canRemove(id);
	}

	@Override
	public void remove(ArchiveId id) throws ArchiveNotFoundException, ArchiveStoreException {
		if (readOnlyRepository.exists(id)) {
			// Reported as a store failure rather than not-found, because the archive does exist.
			throw new ArchiveStoreException(id, "Archive is installed and cannot be removed: " + id);
		}
		readWriteRepository.remove(id);
	}
}
