/*
 * Combines two version files: the installed one supplies the installed version, type and
 * architecture, and the current one holds the running version once it has been written. Reads of
 * the current version fall back to the installed file until setCurrentVersion has created the
 * current file. Both files are required at construction.
 */
package com.dorviren.bootstrap.version;

import com.dorviren.common.application.descriptor.ApplicationType;
import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.descriptor.SystemArchitecture;

import java.util.Objects;

public final class FileBackedApplicationInfo implements ApplicationInfo {

    private final ApplicationInfoFile installed;
    private final ApplicationInfoFile current;

    public FileBackedApplicationInfo(ApplicationInfoFile installed, ApplicationInfoFile current) {
        this.installed = Objects.requireNonNull(installed);
        this.current = Objects.requireNonNull(current);
    }
    
    @Override
    public ApplicationVersion getInstalledVersion() throws ApplicationInfoException {
        return installed.getCurrentVersion();
    }

    @Override
    public ApplicationVersion getCurrentVersion() throws ApplicationInfoException {
        // If the current file is absent, the installed version is reported; a file that exists but
        // cannot be read throws instead of falling back.
        if(current.exists()) {
            return current.getCurrentVersion();
        } else {
            return installed.getCurrentVersion();
        }
    }

    @Override
    public ApplicationType getApplicationType() throws ApplicationVersionFileException {
        return installed.getApplicationType();
    }

    @Override
    public void setCurrentVersion(ApplicationVersion version) throws ApplicationInfoException {
        current.setCurrentVersion(version);
    }

    @Override
    public SystemArchitecture getApplicationArchitecture() throws ApplicationVersionFileException {
        return installed.getApplicationArchitecture();
    }
    
}
