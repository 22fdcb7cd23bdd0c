/*
 * Gives the controller tests a Module that reports each status step of a start and a stop to its
 * container and appends its simple class name and the container's application version to the
 * shared STARTS list. initialize must come first, since start and stop use the container it
 * stores, and stop does nothing unless start has run.
 */
package com.dorviren.controller;

import com.dorviren.module.Container;
import com.dorviren.module.FailedToInitializeModuleException;
import com.dorviren.module.FailedToStartModuleException;
import com.dorviren.module.FailedToStopModuleException;
import com.dorviren.module.Module;
import com.dorviren.module.ModuleId;
import com.dorviren.module.ModuleStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Controller modules for the controller tests. Each start is recorded as "SimpleName@version".
 */
public abstract class TestModule implements Module {

	/**
	 * Synchronized because starts are recorded from the controller's and modules' threads while
	 * the test reads the list.
	 */
	static final List<String> STARTS = Collections.synchronizedList(new ArrayList<>());

	private Container container;
	private boolean running;

	@Override
	public ModuleId getId() {
		// The id always carries version "test"; the version recorded in STARTS comes from the
		// container instead.
		return new ModuleId(getClass().getSimpleName(), "test");
	}

	@Override
	public void initialize(Container container) throws FailedToInitializeModuleException {
		this.container = container;
		container.updateModuleStatus(ModuleStatus.INITIALIZED);
	}

	@Override
	public void start() throws FailedToStartModuleException {
		container.updateModuleStatus(ModuleStatus.START_REQUESTED);
		container.updateModuleStatus(ModuleStatus.STARTING);
		// Recorded after STARTING and before STARTED, so a start counts once the module has
		// reported itself as starting.
		STARTS.add(getClass().getSimpleName() + "@" + container.getApplicationVersion());
		container.updateModuleStatus(ModuleStatus.STARTED);
		running = true;
	}

	@Override
	public void stop() throws FailedToStopModuleException {
		// The controller stops the modules of the last started version again after a failed start.
		if (!running) {
			return;
		}
		running = false;
		container.updateModuleStatus(ModuleStatus.STOP_REQUESTED);
		container.updateModuleStatus(ModuleStatus.STOPPING);
		container.updateModuleStatus(ModuleStatus.STOPPED);
	}

	public static final class Hardware extends TestModule {
	}

	public static final class Gate extends TestModule {
	}
}
