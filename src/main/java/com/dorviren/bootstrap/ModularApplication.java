/*
 * Runs an application described by an ApplicationDescriptor as a set of modules loaded through one
 * class loader. init() builds that class loader from the descriptor's modules and the dependency
 * store; update() lets an ApplicationUpdater found in it update the application and records any
 * new version in ApplicationInfo; start() creates and starts the modules and stop() stops them. A
 * set class loader marks the application as initialized and the running flag marks it as started,
 * and the state checks and changes happen under one lock. The expected order is init(), update(),
 * start(), with stop() needed before re-initializing or updating.
 */
package com.dorviren.bootstrap;

import com.dorviren.bootstrap.module.ModuleFactory;
import com.dorviren.bootstrap.module.ModulesStarter;
import com.dorviren.bootstrap.module.loader.ModuleClassPath;
import com.dorviren.bootstrap.module.loader.ModuleClassPathException;
import com.dorviren.bootstrap.module.loader.ModuleLoadFailedException;
import com.dorviren.bootstrap.store.dependency.DependencyStore;
import com.dorviren.bootstrap.version.ApplicationInfo;
import com.dorviren.bootstrap.version.ApplicationInfoException;
import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.application.runtime.FailedToStopModuleException;
import com.dorviren.common.application.runtime.Module;
import com.dorviren.common.application.runtime.ModuleControlException;
import com.dorviren.common.application.updater.ApplicationUpdateException;
import com.dorviren.common.application.updater.ApplicationUpdateResult;
import com.dorviren.common.application.updater.ApplicationUpdateStatus;
import com.dorviren.common.application.updater.ApplicationUpdater;

import java.util.Objects;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The default implementation of a modular application.
 */
public final class ModularApplication implements Application {

  private final static Logger log =
      Logger.getLogger(ModularApplication.class.toString());

  private final ApplicationRuntime runtime;
  private final ApplicationDescriptor descriptor;
  private final DependencyStore dependencyStore;
  private final ModuleFactory moduleFactory;
  private final ApplicationUpdaterLoader updaterLoader;
  private final ApplicationInfo versions;

  /**
   * Guards running, modules and classLoader across init, start, stop and the state checks in
   * update.
   */
  private final Object lock = new Object();
  private boolean running = false;
  private Set<Module> modules;
  private ClassLoader classLoader;

  public ModularApplication(ApplicationRuntime runtime, ApplicationDescriptor applicationDescriptor,
      DependencyStore dependencyStore, ApplicationInfo applicationInfo) {
    this(runtime, applicationDescriptor, dependencyStore, new ModuleFactory(), new ApplicationUpdaterLoader(), applicationInfo);
  }

  ModularApplication(ApplicationRuntime runtime, ApplicationDescriptor descriptor,
      DependencyStore dependencyStore, ModuleFactory moduleFactory, ApplicationUpdaterLoader updaterLoader,
      ApplicationInfo applicationInfo) {
    this.runtime = Objects.requireNonNull(runtime);
    this.descriptor = Objects.requireNonNull(descriptor);
    this.dependencyStore = Objects.requireNonNull(dependencyStore);
    this.moduleFactory = Objects.requireNonNull(moduleFactory);
    this.updaterLoader = Objects.requireNonNull(updaterLoader);
    this.versions = Objects.requireNonNull(applicationInfo);
  }

  /**
   * If the class path cannot be built, classLoader keeps its previous value, null on a first call,
   * and the failure is wrapped in ApplicationInitializationException.
   */
  @Override
  public void init() throws ApplicationInitializationException {
    log.info(() -> "initializing application using " + descriptor);
    synchronized (lock) {
      checkStateStopped("application is already running. Call stop() before re-initialising");

      ModuleClassPath classPath =
          new ModuleClassPath(dependencyStore, descriptor.getModules(), descriptor.getOperatingSystem());
      try {
        classLoader = classPath.getClassLoader();
      } catch (ModuleClassPathException e) {
        log.log(Level.SEVERE, e, () -> "failed to create classpath");
        throw new ApplicationInitializationException(e);
      }
    }
  }

  @Override
  public void start() throws ModuleControlException, ModuleLoadFailedException {
    log.info("starting application");

    synchronized (lock){
      checkStateInitialized("init() must be invoked before starting application");
      // Modules are created from the class loader built in init(), and running becomes true only
      // after ModulesStarter returns, so a start failure leaves the application marked as not
      // running.
      modules = moduleFactory.createModules(classLoader, descriptor.getModules());
      new ModulesStarter(runtime, modules).start();
      running = true;
    }
  }

  @Override
  public void stop() throws FailedToStopModuleException {
    log.info("stopping application");

    synchronized (lock) {
      // Stops the modules created by the last start(); running is cleared only if stopping
      // completes without throwing.
      new ModulesStopper(modules).stop();
      running = false;
    }
  }

  @Override
  public ApplicationUpdateResult update()
      throws ApplicationUpdateException, ApplicationInfoException {

    String appAlreadyRunningErrorMessage =
        "application is already running. Cannot update a running appication. Invoke stop() before update()";

    synchronized (lock) {
      checkStateInitialized(
          "application must be initialized before updating. Call init() before update()");
      checkStateStopped(appAlreadyRunningErrorMessage);
    }

    // The updater is looked up in the module class loader, so it comes from the application's own
    // dependencies; a null result means none is bundled.
    ApplicationUpdater updater = updaterLoader.load(classLoader);

    if (updater != null) {
      log.info("preparing to update application");

      ApplicationUpdateResult updateResult = updater.update(runtime);

      if (updateResult.getStatus() == ApplicationUpdateStatus.NEW_VERSION_AVAILABLE) {
        ApplicationVersion newVersion = updateResult.getVersion();
        log.info(() -> "application updated to " + newVersion);
        // Recording the new version makes it the current version Bootstrap reads on the next
        // launch; Bootstrap sets it back to the installed version if the modules then fail to
        // start.
        versions.setCurrentVersion(newVersion);
      } else {
        log.info("application already at latest version");
      }

      return updateResult;
    }

    // Without an updater the result is UP_TO_DATE with the descriptor's own version, so the caller
    // goes on to start the modules already loaded.
    return new ApplicationUpdateResult(ApplicationUpdateStatus.UP_TO_DATE, descriptor.getVersion());
  }

  private void checkStateStopped(String illegalStateMessage) {
    checkState(!running, illegalStateMessage);
  }

  /**
   * Initialized is judged only by classLoader being set, which happens only when init() succeeds.
   */
  private void checkStateInitialized(String illegalStateMessage) {
    checkState(classLoader != null, illegalStateMessage);
  }

  private void checkState(boolean state, String illegalStateMessage) {
    if (!state) {
      throw new IllegalStateException(illegalStateMessage);
    }
  }

}
