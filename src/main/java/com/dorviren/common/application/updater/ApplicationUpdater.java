package com.dorviren.common.application.updater;

import com.dorviren.common.application.runtime.ApplicationRuntime;

/**
 * Service interface for explicitly updating an {@link ApplicationRuntime}.
 */
public interface ApplicationUpdater {

	/**
	 * Updates the application runtime and returns the result.
	 */
	public ApplicationUpdateResult update(ApplicationRuntime runtime)
			throws ApplicationUpdateException;
}
