/*
 * Checks the controller's files on disk before the installer reuses or replaces an installation.
 * hasExistingKeystore looks for the client keystore, or any numbered copy of it, in the keystore's
 * directory. requireFreshInstallation turns a found keystore into an IOException.
 * requireDaemonFiles fails unless the executable, the configuration file and at least one library
 * jar are all present. Every check reports by its result or by throwing IOException and changes
 * nothing on disk.
 */
package com.dorviren.controller.installer;

import java.io.File;
import java.io.IOException;
import java.util.regex.Pattern;

public final class ControllerInstallation {

    private ControllerInstallation() {
    }

    public static boolean hasExistingKeystore(final File clientKeystore) throws IOException {
        // The path is made absolute first, so a bare file name such as "client.jks" still has a
        // parent directory rather than null. A missing directory means no keystore, so the method
        // returns false.
        final File keystoreDirectory = clientKeystore.getAbsoluteFile().getParentFile();
        if (!keystoreDirectory.exists()) {
            return false;
        }

        /* Matches the keystore itself and its versioned copies (name.v1, name.v2, ...) */
        final Pattern keystoreName = Pattern.compile(
                Pattern.quote(clientKeystore.getName()) + "(?:\\.v[0-9]+)?",
                Pattern.CASE_INSENSITIVE);
        // With the name "client.jks", this matches "client.jks" and "CLIENT.JKS.v2" but not
        // "client.jks.bak" or "client.jks.v". Pattern.quote keeps the dots literal.
        final File[] existingKeystores = keystoreDirectory.listFiles(file ->
                file.isFile() && keystoreName.matcher(file.getName()).matches());
        // listFiles returns null when the path is not a readable directory or cannot be listed.
        // That case fails here instead of being read as no keystore.
        if (existingKeystores == null) {
            throw new IOException("Cannot inspect controller keystores in " + keystoreDirectory);
        }
        return existingKeystores.length > 0;
    }

    public static void requireFreshInstallation(final File clientKeystore) throws IOException {
        if (hasExistingKeystore(clientKeystore)) {
            throw new IOException("Controller credentials already exist at " + clientKeystore +
                    ". Reuse the existing installation; refusing to delete its keystore.");
        }
    }

    public static void requireDaemonFiles(final File installDirectory) throws IOException {
        final File daemonExecutable = new File(installDirectory, "bin/DorvirenController.exe");
        final File configuration = new File(installDirectory, "config/controller.properties");
        final File libraries = new File(installDirectory, "lib");
        // The result is null when the lib directory is missing. The ".jar" suffix check is
        // case-sensitive.
        final File[] modules = libraries.listFiles(file ->
                file.isFile() && file.getName().endsWith(".jar"));
        if (!daemonExecutable.isFile() || !configuration.isFile() || modules == null || modules.length == 0) {
            throw new IOException("Controller installation is incomplete at " + installDirectory +
                    ". Restore or repair its daemon files and configuration before retrying. " +
                    "Existing credentials have been preserved.");
        }
    }
}
