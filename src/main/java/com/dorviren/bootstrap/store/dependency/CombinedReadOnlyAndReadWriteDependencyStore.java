/*
 * Layers two dependency stores with no shared state beyond the two delegates. Lookups consult the
 * read-only store first and fall back to the read-write one, while puts go only to the read-write
 * store.
 */
package com.dorviren.bootstrap.store.dependency;

import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.runtime.DependencyContent;
import com.dorviren.common.application.runtime.DependencyStoreException;

import java.net.URL;
import java.util.Objects;

/**
 * Joins the installed (read-only) store and the cache (read-write) store. Reads prefer the
 * read-only store and fall back to the read-write one; writes go only to the read-write store.
 */
public final class CombinedReadOnlyAndReadWriteDependencyStore implements DependencyStore {

	private final DependencyStore readOnlyStore;
	private final DependencyStore readWriteStore;

	public CombinedReadOnlyAndReadWriteDependencyStore(DependencyStore readOnlyStore, DependencyStore readWriteStore) {
		this.readOnlyStore = Objects.requireNonNull(readOnlyStore);
		this.readWriteStore = Objects.requireNonNull(readWriteStore);
	}

	@Override
	public boolean exists(DependencyRef ref) {
		return readOnlyStore.exists(ref) || readWriteStore.exists(ref);
	}

	@Override
	public URL urlFor(DependencyRef ref) throws DependencyNotFoundException, DependencyStoreException {
		// Checking exists first means a ref held by both stores is served from the read-only one.
		// A ref held by neither falls through to the read-write store's urlFor, which throws
		// DependencyNotFoundException for it.
		if (readOnlyStore.exists(ref)) {
			return readOnlyStore.urlFor(ref);
		}
		return readWriteStore.urlFor(ref);
	}

	@Override
	public void put(DependencyRef ref, DependencyContent content) throws DependencyStoreException {
		// The read-only store is never written. A later urlFor therefore still prefers any copy it
		// holds over the one put here.
		readWriteStore.put(ref, content);
	}
}
