/*
 * A BootstrapVersion that reports no version and returns null on every call.
 */
package com.dorviren.clublead.common.client;

import org.eclipse.jdt.annotation.Nullable;

public class NullBootstrapVersion implements BootstrapVersion {

    @Override
    public @Nullable String getVersion() {
        return null;
    }
}
