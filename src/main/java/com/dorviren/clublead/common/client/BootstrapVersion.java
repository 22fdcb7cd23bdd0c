/*
 * Supplies a bootstrap version string, which may be null.
 */
package com.dorviren.clublead.common.client;

import org.eclipse.jdt.annotation.Nullable;

public interface BootstrapVersion {
    @Nullable
    String getVersion();
}
