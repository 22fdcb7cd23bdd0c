package com.dorviren.clublead.hardware;

/**
 * Passed to driver installation. It tracks, per client id and driver name, whether a driver is
 * marked for uninstallation.
 */
public interface HardwareManagerCallback extends WarningCallback {

    /**
     * Mark or unmark a driver for uninstallation
     * 
     * @param driverName
     */
    public void markUninstallDriver(int clientId, String driverName, boolean uninstall);

    /**
     * Check whether a driver can be uninstalled
     * 
     * @param driverName
     */
    public boolean shouldUninstallDriver(int clientId, String driverName);

}
