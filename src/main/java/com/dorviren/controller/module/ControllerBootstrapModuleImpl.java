/*
 * Connects the application runtime to the controller installer. initialize copies the runtime
 * arguments into an array. start validates them with HostChecker and passes them to
 * Installer.main. stop calls Installer.stop. start relies on initialize having filled the array,
 * and exceptions from the installer come back wrapped in the module's start or stop exception.
 */
package com.dorviren.controller.module;

import com.dorviren.clublead.common.client.util.HostChecker;
import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.application.runtime.FailedToInitializeModuleException;
import com.dorviren.common.application.runtime.FailedToStartModuleException;
import com.dorviren.common.application.runtime.FailedToStopModuleException;
import com.dorviren.controller.installer.Installer;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ControllerBootstrapModuleImpl implements ControllerBootstrapModule {
	private static final Logger log = Logger.getLogger(ControllerBootstrapModuleImpl.class.toString());
	private String[] arguments;

	@Override
	public void initialize(ApplicationRuntime runtime) throws FailedToInitializeModuleException {
		List<String> args = runtime.arguments();
		arguments = args.toArray(new String[args.size()]);
	}

	@Override
	public void start() throws FailedToStartModuleException {
		// Overwrites the field, so the validated arguments are the ones logged and passed to the
		// installer.
		arguments = HostChecker.validatedArgs(arguments);

		log.info("Starting controller-installer with arugments: " + Arrays.toString(arguments));
		try {
			Installer.main(arguments);
		} catch (Exception e) {
			// A start failure is logged as SEVERE before it is wrapped, while stop wraps its
			// failure without logging.
			log.log(Level.SEVERE, "Exception caught from controller-installer during start up", e);
			throw new FailedToStartModuleException(e);
		}
	}

	@Override
	public void stop() throws FailedToStopModuleException {
		log.info("Stopping controller-installer");
		try {
			Installer.stop();
		} catch (Exception e) {
			throw new FailedToStopModuleException(e);
		}
	}
}
