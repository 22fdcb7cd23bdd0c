/*
 * Lifecycle contract for a module identified by its id: initialize with a Container, then start
 * and stop.
 */
package com.dorviren.module;

public interface Module {

	public ModuleId getId();

	public void start()
			throws FailedToStartModuleException;

	public void stop()
			throws FailedToStopModuleException;

	public void initialize(Container container)
			throws FailedToInitializeModuleException;
}
