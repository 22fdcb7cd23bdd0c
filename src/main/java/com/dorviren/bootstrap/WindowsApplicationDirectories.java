/*
 * Resolves the installation and application data directories on Windows. The public constructor
 * takes the installation directory from the exe4j.moduleName system property and the data root
 * from the APPDATA environment variable. Both pass through parseDirectory, which accepts only an
 * existing directory that can be read and written. The data directory it hands out is the data
 * root joined with the tail of the installation path, starting at its Dorviren folder.
 */
package com.dorviren.bootstrap;

import java.io.File;
import java.util.Objects;
import java.util.logging.Logger;

public class WindowsApplicationDirectories implements ApplicationDirectories {

    private static final Logger log = Logger.getLogger(ApplicationDirectories.class.toString());
    private static final String DORVIREN_ROOT_FOLDER_NAME = "Dorviren";
    private static final String ROOT_FOLDER_INCL_PATH_SEPARATOR = File.separator + DORVIREN_ROOT_FOLDER_NAME
            + File.separator;
    private static final String BIN_FOLDER = File.separator + "bin" + File.separator;

    private final File installationDir;
    private final File dataDir;

    public WindowsApplicationDirectories() {
        this(getInstallationDirectoryFromInstall4jExecutableName(), new File(System.getenv("APPDATA")));
    }

    private static File getInstallationDirectoryFromInstall4jExecutableName() {
        String fullPathToExecutable = System.getProperty("exe4j.moduleName");
        // Everything before the first \bin\ counts as the installation directory, so
        // C:\Apps\Dorviren\Client\bin\client.exe gives C:\Apps\Dorviren\Client; an unset property
        // or a path without \bin\ makes this throw.
        int indexOfBinFolder = fullPathToExecutable.indexOf(BIN_FOLDER);
        return new File(fullPathToExecutable.substring(0, indexOfBinFolder)).getAbsoluteFile();

    }

    WindowsApplicationDirectories(File installationDir, File dataDir) {
        this.installationDir = parseDirectory(installationDir);
        log.fine(() -> "Using installation directory as: " + this.installationDir);
        this.dataDir = parseDirectory(dataDir);
        log.fine(() -> "Using application data directory as: " + this.dataDir);
    }

    /**
     * A missing, non-directory, unreadable or unwritable path fails with IllegalStateException,
     * and a relative one is made absolute before it is kept.
     */
    File parseDirectory(File directory) {
        Objects.requireNonNull(directory);
        boolean directoryHasReadAndWritePermission = directory.isDirectory() && directory.canRead()
                && directory.canWrite();
        if (directoryHasReadAndWritePermission) {
            return directory.isAbsolute() ? directory : directory.getAbsoluteFile();
        } else {
            throw new IllegalStateException(directory.getAbsolutePath()
                    + " is not directory or has no read and write permissions.");
        }

    }

    @Override
    public File getInstallationDir() {
        return installationDir;
    }

    @Override
    public File getApplicationDataDir() {
        return new File(dataDir, getApplicationPath(installationDir.getAbsolutePath()));
    }

    /**
     * The Dorviren folder is matched case-insensitively, but the returned text keeps its original
     * case. For example, "C:\Apps\EXERP\Client" gives "\EXERP\Client". The index must be above 0,
     * so a path that starts with the folder is rejected as well.
     */
    String getApplicationPath(String path) {
        int indexOfDorvirenFolder = path.toLowerCase()
                .indexOf(ROOT_FOLDER_INCL_PATH_SEPARATOR.toLowerCase());
        if (indexOfDorvirenFolder > 0) {
            String applicationFolder = path.substring(indexOfDorvirenFolder, path.length());
            return applicationFolder;
        }
        throw new IllegalArgumentException("Invalid installation folder passed as argument to bootstrap");
    }
}
