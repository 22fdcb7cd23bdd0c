/*
 * Marks the controller bootstrap as a runtime Module without adding members.
 */
package com.dorviren.controller.module;

import com.dorviren.common.application.runtime.Module;

public interface ControllerBootstrapModule extends Module {
}
