/*
 * Derives a bootstrap version from the jar file name that a BootstrapJarFinder supplies, giving
 * null when no name is found or the name lacks the bootstrap-<version>.jar shape.
 */
package com.dorviren.clublead.common.client;

import org.eclipse.jdt.annotation.Nullable;

public class BootstrapJarFileVersion implements BootstrapVersion {

    private static final String DOT_JAR = ".jar";

    private static final String BOOTSTRAP_AND_DASH = "bootstrap-";

    private BootstrapJarFinder jarFinder;

    public BootstrapJarFileVersion(BootstrapJarFinder jarFinder) {
        this.jarFinder = jarFinder;
    }

    @Override
    public @Nullable String getVersion() {
        return extractVersionFromBootstrapFileName(jarFinder.getBootstrapJarFileName());
    }

    private @Nullable String extractVersionFromBootstrapFileName(String fileName) {
        if (fileName != null) {
            int indexOfDotJar = fileName.indexOf(DOT_JAR);
            // For bootstrap-1.2.jar, .jar starts at index 13 and the prefix is 10 long, so 1.2 is
            // returned; bootstrap-.jar fails the strict greater-than test.
            if (fileName.startsWith(BOOTSTRAP_AND_DASH) && indexOfDotJar > BOOTSTRAP_AND_DASH.length()) {
                return fileName.substring(BOOTSTRAP_AND_DASH.length(), indexOfDotJar);
            }
        }
        return null;
    }
}
