/*
 * Brings up a fixed collection of modules in iteration order, initializing each with the shared
 * runtime and starting it before moving on to the next.
 */
package com.dorviren.bootstrap.module;

import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.application.runtime.FailedToInitializeModuleException;
import com.dorviren.common.application.runtime.FailedToStartModuleException;
import com.dorviren.common.application.runtime.FailedToStopModuleException;
import com.dorviren.common.application.runtime.Module;
import com.dorviren.common.application.runtime.ModuleControlException;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ModulesStarter {

    private static final Logger log = Logger.getLogger(ModulesStarter.class.toString());

    private final ApplicationRuntime runtime;
    private final Collection<Module> modules;

    public ModulesStarter(ApplicationRuntime runtime, Set<Module> modules) {
        this.runtime = runtime;
        // The wrapper blocks changes only through this field; the caller's set remains the backing
        // store and its iteration order is kept.
        this.modules = Collections.unmodifiableCollection(modules);
    }

    /**
     * If any initialize or start fails, stop is called on every module, even those never reached,
     * and the original exception is then rethrown; a stop failure thrown there replaces it.
     */
    public void start() throws ModuleControlException {
        try {
            startModules();
        } catch (FailedToInitializeModuleException | FailedToStartModuleException e) {
            log.log(Level.SEVERE, "Caught exception during module start. Stopping modules", e);
            stopModules();
            throw e;
        }

    }

    private void startModules() throws FailedToInitializeModuleException, FailedToStartModuleException {
        for (Module module : modules) {
            module.initialize(runtime);
            module.start();
        }
    }

    private void stopModules() throws FailedToStopModuleException {
        for (Module module : modules) {
            module.stop();
        }
    }
}
