/*
 * Initializes and starts the given modules one at a time, in list order, each with the container
 * paired with it. Each module that finishes both calls is recorded in startedModules. If an
 * initialize or start call throws a ModuleControlException or RuntimeException, the recorded
 * modules are stopped and the original exception is rethrown. Other throwables are not caught, so
 * they trigger no cleanup.
 */
package com.dorviren.controller;

import com.dorviren.controller.module.container.ModuleAndContainer;
import com.dorviren.controller.util.Lists;
import com.dorviren.module.Container;
import com.dorviren.module.FailedToInitializeModuleException;
import com.dorviren.module.FailedToStartModuleException;
import com.dorviren.module.FailedToStopModuleException;
import com.dorviren.module.Module;
import com.dorviren.module.ModuleControlException;
import com.dorviren.module.ModuleId;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;

public final class ModulesStarter {
    private final Logger log;
    private final List<ModuleAndContainer> modulesAndContainers;
    private final List<Module> startedModules = new ArrayList<Module>();

    public ModulesStarter(Logger log, List<ModuleAndContainer> modulesAndContainers) {
        this.log = log;
        this.modulesAndContainers = Lists.immutableCopyWithNonNullElements(modulesAndContainers);
    }

    /**
     * Cleanup runs before the rethrow, and stop failures are only logged, so the caller always
     * receives the first start-up failure rather than a cleanup failure.
     */
    public void start() throws ModuleControlException {
        try {
            startModules();
        } catch (ModuleControlException e) {
            stopStartedModules();
            throw e;
        } catch (RuntimeException e) {
            stopStartedModules();
            throw e;
        }
    }

    private void startModules() throws FailedToInitializeModuleException, FailedToStartModuleException {
        for (ModuleAndContainer moduleAndContainer : modulesAndContainers) {
            Container container = moduleAndContainer.getContainer();
            Module module = moduleAndContainer.getModule();
            ModuleId moduleId = module.getId();
            log.debug("Initializing module {}", moduleId);
            module.initialize(container);
            log.debug("Initialized module {}", moduleId);
            log.debug("Starting module {}", moduleId);
            module.start();
            log.debug("Started module {}", moduleId);

            // A module is recorded only after both initialize and start return, so a module that
            // fails partway is not stopped during cleanup.
            startedModules.add(module);
        }
    }

    private void stopStartedModules() {
        // Walks the list returned by Lists.reverseCopy of startedModules. A failing stop is logged
        // and the loop moves on, so one bad module does not stop the others from being shut down.
        for (Module module : Lists.reverseCopy(startedModules)) {
            ModuleId moduleId = module.getId();
            log.debug("Stopping module {}", moduleId);
            try {
                module.stop();
                log.debug("Stopped module {}", moduleId);
            } catch (FailedToStopModuleException e) {
                // Continue stopping other modules.
                log.error("Failed to stop module during cleanup", e);
            } catch (RuntimeException e) {
                // Continue stopping other modules.
                log.error("Failed to stop module during cleanup", e);
            }
        }
    }
}
