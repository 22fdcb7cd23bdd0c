/*
 * Installs by extracting each configured program from the class path into the temporary directory
 * and running it with its arguments, one program after another. Subclasses supply isInstalled and
 * unInstall, while this class always reports that the right version is installed.
 */
package com.dorviren.clublead.hardware.driver;

import com.dorviren.clublead.common.base.file.SystemInfoUtil;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of {@link Installer} which runs programs during installation.
 *
 */
public abstract class ProgramRunInstaller implements Installer {

    private static final Logger log = LoggerFactory.getLogger(ProgramRunInstaller.class);

    private final Collection<ProgramRunInstallerInfo> installerInfos;

    /**
     * Keeps the caller's collection, whose iteration order is the order the programs run in.
     */
    public ProgramRunInstaller(final Collection<ProgramRunInstallerInfo> installerInfos) {
        this.installerInfos = installerInfos;
    }

    public ProgramRunInstaller(String resourcePath, String programName, Collection<String> arguments) {
        // Convenience constructor for a single program; Arrays.asList gives a fixed-size list.
        installerInfos = Arrays.asList(new ProgramRunInstallerInfo(resourcePath, programName, arguments));
    }

    @Override
    public void install() throws InstallationException {
        File programFile = null;
        try {
            for (ProgramRunInstallerInfo installerInfo : installerInfos) {
                try {
                    // Each program is copied under its own name, replacing a previous copy, then
                    // run; a failure stops the remaining programs.
                    programFile = InstallerUtil.copyFileFromResource(installerInfo.getResourcePath(),
                        SystemInfoUtil.getTemporaryDirectory().getAbsolutePath(), installerInfo.getProgramName());
                } catch (IOException e) {
                    throw new InstallationException("Could not copy installation program to file system", e);
                }
                InstallerUtil.runProgram(programFile, installerInfo.getArguments());
                log.info("Program installed: {}", installerInfo.getProgramName());
            }
        } catch (InstallationException e) {
            // Nothing was copied yet if the first copy failed
            if (programFile != null) {
                // programFile holds the last file copied, so only that file is removed before
                // rethrowing.
                programFile.delete();
            }
            throw e;
        }
    }

    @Override
    public boolean isWrongVersionInstalled() throws InstallationException {
        return false;
    }
}
