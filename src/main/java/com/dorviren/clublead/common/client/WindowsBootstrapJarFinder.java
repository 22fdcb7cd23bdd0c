/*
 * Finds a bootstrap jar from the path of the client executable. The part of the path before its
 * first bin folder is taken as the installation directory. Its lib subfolder is then searched for
 * a file whose name starts with bootstrap-. A null path, a path without a bin segment, a missing
 * directory or an unlistable lib folder all give null.
 */
package com.dorviren.clublead.common.client;

import java.io.File;

import org.eclipse.jdt.annotation.Nullable;

public class WindowsBootstrapJarFinder implements BootstrapJarFinder {

    private static final String BIN_FOLDER = File.separator + "bin" + File.separator;
    private static final String BOOTSTRAP_AND_DASH = "bootstrap-";

    private final String pathToExecutable;

    public WindowsBootstrapJarFinder(String pathToClientExecutable) {
        this.pathToExecutable = pathToClientExecutable;
    }

    @Override
    public String getBootstrapJarFileName() {
        return fromPathToExecutable(pathToExecutable);
    }

    private @Nullable String fromPathToExecutable(@Nullable String path) {
        if (path != null) {
            File installationDir = getInstallationDirectoryFromPathToExecutable(path);
            if (installationDir != null && installationDir.exists()) {
                File libDir = new File(installationDir, "lib");
                File[] files = libDir.listFiles();
                if (files != null) {
                    // The first matching entry in listFiles order wins, and that order is not
                    // specified, so with several bootstrap jars the choice depends on the file
                    // system.
                    for(File file : files) {
                        String fileName = file.getName();
                        if(fileName.startsWith(BOOTSTRAP_AND_DASH)) {
                            return fileName;
                        }
                    }
                }
            }
        }
        return null;
    }

    private @Nullable File getInstallationDirectoryFromPathToExecutable(String path) {
        int indexOfBinFolder = path.indexOf(BIN_FOLDER);
        if(indexOfBinFolder > -1) {
            // With a backslash separator, C:\App\bin\client.exe gives C:\App as the installation
            // directory.
            return new File(path.substring(0, indexOfBinFolder)).getAbsoluteFile();
        }
        return null;
    }
}
