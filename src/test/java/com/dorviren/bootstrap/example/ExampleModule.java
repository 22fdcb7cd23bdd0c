/*
 * Implements Module as a minimal module for tests. initialize keeps the runtime and logs its type,
 * version and platform. start copies the runtime's arguments into a public static field that a
 * test reads after the launcher returns, and stop only logs. initialize must be called before
 * start, and start throws otherwise.
 */
package com.dorviren.bootstrap.example;

import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.application.runtime.FailedToInitializeModuleException;
import com.dorviren.common.application.runtime.FailedToStartModuleException;
import com.dorviren.common.application.runtime.FailedToStopModuleException;
import com.dorviren.common.application.runtime.Module;

import java.util.List;
import java.util.logging.Logger;

/**
 * A module for the launcher example and the launcher test: it only logs what the runtime gives it
 * and remembers the arguments it was started with.
 */
public final class ExampleModule implements Module {

	private static final Logger log = Logger.getLogger(ExampleModule.class.getName());

	/** The arguments of the last start, or null if no instance was started. */
	public static volatile List<String> startedWithArguments;

	/**
	 * Set by initialize and null until then, which start checks before using it.
	 */
	private ApplicationRuntime runtime;

	@Override
	public void initialize(ApplicationRuntime runtime) throws FailedToInitializeModuleException {
		this.runtime = runtime;
		log.info("Example module initialized for " + runtime.type() + " " + runtime.currentVersion() + " on "
				+ runtime.operatingSystem() + "/" + runtime.systemArchitecture());
	}

	@Override
	public void start() throws FailedToStartModuleException {
		if (runtime == null) {
			throw new FailedToStartModuleException("start() before initialize()");
		}
		// Because the field is volatile, a test thread reading it sees this write even if the
		// module was started on another thread.
		startedWithArguments = runtime.arguments();
		log.info("Example module started with arguments " + runtime.arguments());
	}

	@Override
	public void stop() throws FailedToStopModuleException {
		log.info("Example module stopped");
	}
}
