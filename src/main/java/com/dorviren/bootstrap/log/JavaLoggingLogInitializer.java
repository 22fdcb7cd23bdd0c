/*
 * Configures java.util.logging by trying sources in order: conf/logging.properties under the
 * installation directory, then a logging.properties resource packaged beside this class. Each
 * source reports success as a boolean, and the first success ends the search. The outcome is
 * logged as info or severe. Each stream that is opened is closed once LogManager has read it.
 */
package com.dorviren.bootstrap.log;

import com.dorviren.bootstrap.ApplicationDirectories;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;
import java.util.stream.Stream;

public final class JavaLoggingLogInitializer implements LogInitializer {

    private static final Logger logger = Logger.getLogger(Logger.class.getName());

    private final ApplicationDirectories directories;

    public JavaLoggingLogInitializer(ApplicationDirectories directories) {
        this.directories = Objects.requireNonNull(directories);
    }

    @Override
    public void initialize() {
        boolean configured = configureWithFallback(this::configureFromInstalledFile, this::configureDefault);
        if (!configured) {
            logger.severe("Logging not configured");
        } else {
            logger.info("Logging configured");
        }
    }

    private boolean configureWithFallback(LogConfigurator... configurators) {
        // anyMatch short-circuits, so a configurator runs only if every earlier one returned
        // false; if none succeeds, the result is false.
        return Stream.of(configurators).anyMatch(LogConfigurator::configure);
    }

    private boolean configureFromInstalledFile() {
        File configFile = new File(directories.getInstallationDir(), "conf/logging.properties");
        // A missing file is not an error and lets the packaged default be tried; a file that
        // cannot be opened is logged and also falls back.
        if (configFile.exists()) {
            try {
                InputStream in = new FileInputStream(configFile);
                return configureFromPropertiesFileInputStream(in);
            } catch (IOException e) {
                logger.severe("Unable to read log config file");
                return false;
            }
        } else {
            return false;
        }
    }

    private boolean configureDefault() {
        // The name resolves relative to this class's package, and a null stream means the resource
        // is absent.
        InputStream in = JavaLoggingLogInitializer.class.getResourceAsStream("logging.properties");
        if (in != null) {
            return configureFromPropertiesFileInputStream(in);
        } else {
            return false;
        }
    }

    private boolean configureFromPropertiesFileInputStream(InputStream in) {
        try {
            LogManager.getLogManager().readConfiguration(in);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            // Closing in finally covers both outcomes; a close failure is only logged and does not
            // change the returned result.
            try {
                in.close();
            } catch (IOException e) {
                logger.log(Level.SEVERE, e, () -> "Error when closing log configuration stream");
            }
        }
    }

    @FunctionalInterface
    private interface LogConfigurator {
        boolean configure();
    }
}
