package com.dorviren.bootstrap.store.dependency;

import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.runtime.DependencyContent;
import com.dorviren.common.application.runtime.DependencyStoreException;

import java.net.URL;

/**
 * Holds the content (jar files) of dependencies, keyed by dependency ref. The URL handed out is
 * what the module class loader loads the dependency from.
 */
public interface DependencyStore {

	/**
	 * True when the store holds usable content for the ref.
	 */
	boolean exists(DependencyRef ref);

	/**
	 * The location of the stored content. A ref the store does not hold throws
	 * DependencyNotFoundException.
	 */
	URL urlFor(DependencyRef ref) throws DependencyNotFoundException, DependencyStoreException;

	/**
	 * Stores the content under the ref, replacing any earlier content.
	 */
	void put(DependencyRef ref, DependencyContent content) throws DependencyStoreException;
}
