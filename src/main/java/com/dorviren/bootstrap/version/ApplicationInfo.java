/*
 * Declares a read-and-write view of an application's version data: the version it was installed
 * with, the version it currently runs, and its type and architecture, each lookup able to fail
 * with a checked exception.
 */
package com.dorviren.bootstrap.version;

import com.dorviren.common.application.descriptor.ApplicationType;
import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.descriptor.SystemArchitecture;

public interface ApplicationInfo {
    public ApplicationVersion getInstalledVersion() throws ApplicationInfoException;
    public ApplicationVersion getCurrentVersion() throws ApplicationInfoException;
    public void setCurrentVersion(ApplicationVersion version) throws ApplicationInfoException;
    public ApplicationType getApplicationType() throws ApplicationVersionFileException;
    public SystemArchitecture getApplicationArchitecture() throws ApplicationVersionFileException;
}
