/*
 * Subclass of DependencyStoreException for a ref with no content. Callers can catch it to tell
 * absence apart from other store failures.
 */
package com.dorviren.bootstrap.store.dependency;

import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.runtime.DependencyStoreException;

/**
 * The store holds no content for the requested dependency.
 */
public class DependencyNotFoundException extends DependencyStoreException {

	private static final long serialVersionUID = -4390517368095418203L;

	/**
	 * The message names the ref through its toString.
	 */
	public DependencyNotFoundException(DependencyRef ref) {
		super("Dependency not found: " + ref);
	}
}
