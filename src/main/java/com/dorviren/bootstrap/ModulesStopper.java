/*
 * Stops each module of the given set in iteration order; a FailedToStopModuleException from one
 * module ends the loop, so later modules are not stopped.
 */
package com.dorviren.bootstrap;

import com.dorviren.common.application.runtime.FailedToStopModuleException;
import com.dorviren.common.application.runtime.Module;

import java.util.Set;

public class ModulesStopper {

    private final Set<Module> modules;

    public ModulesStopper(Set<Module> modules) {
        this.modules = modules;
    }

    public void stop() throws FailedToStopModuleException {
        for (Module module : modules) {
            module.stop();
        }
    }
}
