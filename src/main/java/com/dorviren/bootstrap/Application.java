package com.dorviren.bootstrap;

import com.dorviren.bootstrap.module.loader.ModuleLoadFailedException;
import com.dorviren.bootstrap.version.ApplicationInfoException;
import com.dorviren.common.application.runtime.FailedToStopModuleException;
import com.dorviren.common.application.runtime.ModuleControlException;
import com.dorviren.common.application.updater.ApplicationUpdateException;
import com.dorviren.common.application.updater.ApplicationUpdateResult;

/**
 * Represents a modular application that is (or can be) bootstrapped by the Native Client.
 */
public interface Application {

  /**
   * Initializes application resources. This method must be called before start().
   *
   * @throws ApplicationInitializationException if an error occurred during initialization
   */
  void init() throws ApplicationInitializationException;

  /**
   * Start the application.
   *
   * @throws ModuleControlException if a module fails to start
   * @throws ModuleLoadFailedException if a module cannot be loaded
   */
  void start() throws ModuleControlException, ModuleLoadFailedException;

  /**
   * Stop the application. Call this method to unload module resources.
   *
   * @throws FailedToStopModuleException if a module fails to stop
   */
  void stop() throws FailedToStopModuleException;

  /**
   * Update the applications modules
   *
   * @return ApplicationUpdateResult describing whether a new version is available
   * @throws ApplicationUpdateException if an error occurred during the update check/performing
   */
  ApplicationUpdateResult update() throws ApplicationUpdateException, ApplicationInfoException;
}
