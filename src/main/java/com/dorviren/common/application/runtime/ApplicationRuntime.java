package com.dorviren.common.application.runtime;

import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.ApplicationType;
import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.descriptor.DependencyDescriptor;
import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.descriptor.OperatingSystem;
import com.dorviren.common.application.descriptor.SystemArchitecture;

import java.util.List;
import java.util.Set;

/**
 * Main interface to the container running this instance of the application.
 */
public interface ApplicationRuntime {

	/**
	 * Stores the application descriptor and returns the set of dependency
	 * descriptors for dependencies that are missing.
	 */
	public Set<DependencyDescriptor> saveApplicationDescriptorAndReportMissingDependencies(ApplicationDescriptor descriptor)
			throws ApplicationStoreException, DependencyStoreException;

	/**
	 * Adds a newly downloaded dependency to the dependency store.
	 */
	public void saveDownloadedDependency(DependencyRef ref, DependencyContent content)
			throws DependencyStoreException;

	/**
	 * Returns the version of the currently running application.
	 */
	public ApplicationVersion currentVersion();

	/**
	 * Returns the type of this application.
	 */
	public ApplicationType type();

	/**
	 * Returns the operating system that the currently running application is
	 * registered for.
	 */
	public OperatingSystem operatingSystem();

	/**
	 * InstallerFileNames.forApplication accepts only X86 and X86_64, and only on WINDOWS, so any
	 * other value returned here has no installer name.
	 */
	public SystemArchitecture systemArchitecture();

	/**
	 * Returned as a List, so argument order and duplicates are kept.
	 */
	public List<String> arguments();
}
