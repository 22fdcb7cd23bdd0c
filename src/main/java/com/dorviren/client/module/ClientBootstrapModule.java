/*
 * Marker type for the client bootstrap; it adds nothing to the runtime Module contract.
 */
package com.dorviren.client.module;

import com.dorviren.common.application.runtime.Module;

public interface ClientBootstrapModule extends Module {
}
