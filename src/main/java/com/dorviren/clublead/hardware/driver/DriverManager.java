/*
 * Discovers driver classes through ServiceLoader and keeps one instance per class name for the
 * life of the process. getAllDrivers keeps the drivers whose licenses are enabled for a center,
 * and getDriversApplicableForClientPlatform narrows that list by platform. The getDriver and
 * getDriverInstalled overloads return a cached driver, the latter only after its installers
 * succeed. install walks a driver's installers in order, using the callback to uninstall, detect
 * outdated versions and report progress, and signals failure by returning false rather than
 * throwing.
 */
package com.dorviren.clublead.hardware.driver;

import com.dorviren.clublead.client.ClientPlatform;
import com.dorviren.clublead.hardware.HardwareManagerCallback;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager of device drivers. This is a singleton.
 *
 */
public final class DriverManager {

    private static final Logger log = LoggerFactory.getLogger(DriverManager.class);

    private static final DriverManager INSTANCE = new DriverManager();

    /**
     * Keyed by fully qualified class name, so repeated lookups return the same instance.
     */
    private final Map<String, Driver> driverMap = new HashMap<>();

    /**
     * Created once; each iteration in getAllDrivers reuses the providers it has already loaded.
     */
    private final ServiceLoader<DriverService> serviceLoader = ServiceLoader.load(DriverService.class);

    private DriverManager() {
    }

    public List<Driver> getAllDrivers(LicenseResolver licenseResolver, int centerId) {
        List<Driver> allDrivers = Lists.newArrayList();

        for (DriverService driverService : serviceLoader) {
            List<Class<? extends Driver>> driverClasses = driverService.getDrivers();

            for (Class<? extends Driver> driverClass : driverClasses) {
                Driver driver = getDriver(driverClass);
                // The driver is created, initialized and cached before this license check, so
                // unlicensed drivers are still instantiated.
                if (licenseResolver.areLicensesEnabled(driver.getRequiredLicenses(), centerId)) {
                    allDrivers.add(driver);
                }
            }
        }

        return allDrivers;
    }

    public List<Driver> getDriversApplicableForClientPlatform(LicenseResolver licenseResolver, int centerId,
        ClientPlatform clientPlatform) {
        List<Driver> applicableDrivers = Lists.newArrayList();

        for (Driver driver : getAllDrivers(licenseResolver, centerId)) {
            // Only drivers that passed the license check are tested here, so a driver must be both
            // licensed and platform-compatible.
            if (driver.supports(clientPlatform)) {
                applicableDrivers.add(driver);
            }
        }

        return applicableDrivers;
    }

    /**
     * Get specific driver.
     *
     * @param driverClassName
     *            the driver class, not <code>null</code>
     * @param clientId
     * @param callback
     * @return the driver or <code>null</code> if user did not install the driver
     * @throws IllegalArgumentException
     *             driver did not exist
     */
    public Driver getDriver(String driverClassName, int clientId, HardwareManagerCallback callback) {

        Class<Driver> driverClass;
        try {
            // The name must be fully qualified; an unknown class becomes IllegalArgumentException.
            driverClass = (Class<Driver>) Class.forName(driverClassName);

        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Driver not found", e);
        }

        return getDriverInstalled(driverClass, clientId, callback);
    }

    /**
     * Get specific driver.
     *
     * @param driverClass
     *            the driver class, not <code>null</code>
     * @return the driver
     * @throws IllegalArgumentException
     *             driver could not be loaded
     */
    public Driver getDriver(Class<? extends Driver> driverClass) {

        Driver driver = driverMap.get(driverClass.getName());
        if (driver == null) {
            try {
                // Needs an accessible no-argument constructor; a missing or inaccessible one is
                // rethrown as IllegalArgumentException.
                driver = driverClass.newInstance();
            } catch (InstantiationException e) {
                throw new IllegalArgumentException("Driver could not be instantiated", e);
            } catch (IllegalAccessException e) {
                throw new IllegalArgumentException("Driver could not be accessed", e);
            }
            // initialize runs before caching, so if it throws, nothing is stored and the next call
            // tries again.
            driver.initialize();
            driverMap.put(driverClass.getName(), driver);
        }

        return driver;
    }

    /**
     * Get specific driver.
     *
     * @param driverClass
     *            the driver class, not <code>null</code>
     * @param clientId
     * @param callback
     * @return the driver or <code>null</code> if user did not install the driver
     * @throws IllegalArgumentException
     *             driver could not be loaded
     */
    public Driver getDriverInstalled(Class<? extends Driver> driverClass, int clientId, HardwareManagerCallback callback) {

        Driver driver = getDriver(driverClass);

        boolean installed = install(driver, clientId, callback);
        // A failed install yields null, but the driver stays cached, so a later call reuses that
        // instance and retries installation.
        if (!installed) {
            driver = null;
        }

        return driver;
    }

    /**
     * Returns true only if no installer reports a wrong version or throws InstallationException; a
     * null or empty installer list returns true. With two installers where the second throws, the
     * first stays installed and the result is false. For each installer the callback says whether
     * the driver is marked for uninstall; if so, it is uninstalled first and the mark is cleared
     * after a reinstall.
     */
    public boolean install(Driver driver, int clientId, HardwareManagerCallback callback) {

        List<? extends Installer> installers = driver.getInstallers();

        if (installers != null) {

            for (Installer installer : installers) {

                try {
                    String driverClass = driver.getClass().getName();
                    boolean shouldUninstallDriver = callback.shouldUninstallDriver(clientId, driverClass);

                    String name = driver.getDriverInfo().getDeviceName();
                    if (shouldUninstallDriver) {
                        openInformationDialog(callback, "ReinstallDeviceDriver", name);
                        installer.unInstall(callback);
                    }

                    // The driver is marked for uninstall so a later shouldUninstallDriver check
                    // removes it, and the user is told to restart.
                    if (installer.isWrongVersionInstalled()) {
                        log.debug("An old version of the driver is installed. The configuration will be marked as needing reinstall.");
                        callback.markUninstallDriver(clientId, driverClass, true);
                        openInformationDialog(callback, "RestartClientToUninstallDevice", name);
                        return false;
                    }

                    // Installation is skipped when already present, so the mark is cleared only if
                    // install actually ran.
                    if (!installer.isInstalled()) {
                        installer.install();
                        if (shouldUninstallDriver) {
                            // Installation succeeded - do not mark for uninstall
                            callback.markUninstallDriver(clientId, driverClass, false);
                        }
                    }
                } catch (InstallationException e) {
                    log.error("Unable to install driver", e);
                    return false;
                }
            }
        }
        return true;
    }

    private void openInformationDialog(HardwareManagerCallback callback, String dialogBundleKey, Object... parameters) {
        // Title and text come from the keys dialogBundleKey + ".title" and + ".text", formatted
        // with the same parameters.
        String title = CommonBundleHandleFactory.getDialogs().getText(dialogBundleKey + ".title", parameters);
        String text = CommonBundleHandleFactory.getDialogs().getText(dialogBundleKey + ".text", parameters);
        callback.warning(title, text);
    }

    /**
     * The one and only DriverManager.
     *
     * @return the singleton
     */
    public static DriverManager getInstance() {
        return INSTANCE;
    }

}
