/*
 * Setup steps of a driver; DriverManager checks isWrongVersionInstalled and isInstalled before
 * calling install.
 */
package com.dorviren.clublead.hardware.driver;

import com.dorviren.clublead.hardware.WarningCallback;

/**
 * Installer used by a driver.
 *
 */
public interface Installer {

    boolean isInstalled() throws InstallationException;

    boolean isWrongVersionInstalled() throws InstallationException;

    void install() throws InstallationException;

    void unInstall(WarningCallback warningCallback) throws InstallationException;

}
