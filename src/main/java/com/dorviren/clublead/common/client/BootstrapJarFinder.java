/*
 * Supplies the file name of a bootstrap jar, or null when none is found.
 */
package com.dorviren.clublead.common.client;

import org.eclipse.jdt.annotation.Nullable;

public interface BootstrapJarFinder {
    @Nullable
    String getBootstrapJarFileName();
}
