/*
 * Installs a DLL shipped on the class path into the program directory on Windows and registers it
 * with the system. install unregisters and deletes any existing copy, writes the resource bytes,
 * then registers the new file, deleting it again if registration fails. isInstalled and unInstall
 * resolve the same target file through getDLLFile, so all three calls agree on its location.
 */
package com.dorviren.clublead.hardware.driver;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;
import com.dorviren.clublead.hardware.WarningCallback;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.ejb.EJBException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DLLInstaller implements Installer {

    private static final Logger log = LoggerFactory.getLogger(DLLInstaller.class);

    private final String resourcePath;

    private final String fileName;

    /**
     * Constructor taking the path where the resource is located and the resource name.
     *
     * @param resourcePath Path to the resource where the dll is located
     * @param fileName Name of the resource that should be installed
     */
    public DLLInstaller(String resourcePath, String fileName) {
        this.resourcePath = resourcePath;
        this.fileName = fileName;
    }

    /**
     * Resolves the target as fileName inside the program directory; on a non-Windows system it
     * fails before touching the file system.
     */
    private File getDLLFile() throws InstallationException {
        if (!SystemInfoUtil.isWindows()) {
            throw new InstallationException("DLL only supported in Windows", null);
        }
        try {
            return new File(SystemInfoUtil.getProgramDirectory(), fileName);
        } catch (IOException e) {
            throw new InstallationException("Unable to Write DLL " + fileName, e);
        }
    }

    @Override
    public void install() throws InstallationException {
        File dllFile = getDLLFile();
        // An existing copy is unregistered before deletion; an unregister failure propagates and
        // stops the install before any new bytes are written.
        if (dllFile.exists()) {
            log.debug("Unregistrering dll: " + dllFile);
            InstallerUtil.unregister(dllFile);

            // The delete result is only logged; if deletion fails, the write below still tries to
            // overwrite the file.
            log.debug("Deleting dll - " + dllFile.delete());
        }

        try {
            log.debug("Writing new dll: " + dllFile);
            FileUtils.writeByteArrayToFile(dllFile, getResource());
        } catch (IOException e) {
            throw new InstallationException("Unable to copy DLL to System32", e);
        }

        try {
            log.debug("Registering new dll: " + dllFile);
            InstallerUtil.register(dllFile);
        } catch (InstallationException e) {
            // Remove dll as we could not register it...
            dllFile.delete();
            throw e;
        }
    }

    /**
     * Reads the dll bytes from the class path.
     */
    private byte[] getResource() throws InstallationException {
        // The class loader takes resourcePath and fileName joined by a slash as a name relative to
        // the class-path root, with no leading slash.
        InputStream is = InstallerUtil.class.getClassLoader().getResourceAsStream(resourcePath + "/" + fileName);

        if (is == null) {
            throw new InstallationException("The resource " + resourcePath + "/" + fileName + " could not be loaded",
                null);
        }
        try {
            return IOUtils.toByteArray(is);
        } catch (IOException e) {
            throw new EJBException(e);
        }
    }

    @Override
    public boolean isInstalled() throws InstallationException {

        if (!getDLLFile().exists()) {
            return false;
        }

        // Counts as installed when the file exists and its byte length equals the resource's
        // length; the bytes themselves are not compared.
        return getResource().length == getDLLFile().length();

    }

    @Override
    public void unInstall(WarningCallback warningCallback) throws InstallationException {

        File dllFile = getDLLFile();
        if (dllFile.exists()) {
            log.debug("Unregistrering dll: " + dllFile);
            InstallerUtil.unregister(dllFile);
            String message = "Please restart Dorviren after removing this driver";
            // A failed delete replaces the restart advice with instructions to remove the file by
            // hand; either way exactly one warning is sent.
            if (!dllFile.delete()) {
                message = "Could not delete locked file: " + dllFile
                    + "\n\nPlease shutdown Dorviren and delete it manually before restart";
            }
            warningCallback.warning("Uninstall message", message);
        }
    }

    @Override
    public boolean isWrongVersionInstalled() throws InstallationException {
        return false;
    }

}
