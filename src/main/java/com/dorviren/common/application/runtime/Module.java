package com.dorviren.common.application.runtime;

/**
 * Interface for application modules.
 */
public interface Module {

	/**
	 * Distinct from com.dorviren.module.Module, which is initialized with a Container instead.
	 */
	public void initialize(ApplicationRuntime runtime)
			throws FailedToInitializeModuleException;

	public void start()
			throws FailedToStartModuleException;

	public void stop()
			throws FailedToStopModuleException;
}
