/*
 * Loads and saves the controller configuration as two properties files: the installed file, which
 * must exist, and the latest file, which falls back to the installed values when absent. get reads
 * the installed file first, then the latest one. set writes the current properties to the latest
 * file only, leaving the installed file untouched. I/O failures surface as
 * ControllerPropertiesPersistenceException.
 */
package com.dorviren.controller.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.log4j.Logger;

public final class ControllerConfigurationManager {
	private static final Logger log = Logger.getLogger(ControllerConfigurationManager.class);

	private final File installedPropertiesFile;
	private final File latestPropertiesFile;

	public ControllerConfigurationManager(File installedPropertiesFile, File latestPropertiesFile) {
		this.installedPropertiesFile = installedPropertiesFile;
		this.latestPropertiesFile = latestPropertiesFile;
	}

	public ControllerConfiguration get() {
		ControllerProperties installedProperties = loadProperties(installedPropertiesFile, null);
		if (installedProperties == null) {
			throw new IllegalStateException(
					"Installed properties file not found. This might be because you are running a 64-bit JVM against a 32-bit installation of the controller.");
		}

		// Passing the installed object as the default makes a missing latest file yield the same
		// instance twice, which ControllerConfiguration reports as new.
		ControllerProperties latestProperties = loadProperties(latestPropertiesFile, installedProperties);
		return new ControllerConfiguration(latestProperties, installedProperties);
	}

	public void set(ControllerConfiguration configuration) {
		saveProperties(latestPropertiesFile, configuration.getCurrentProperties());
	}

	private ControllerProperties loadProperties(File propertiesFile, ControllerProperties defaultProperties) {
		if (!propertiesFile.exists()) {
			log.warn("Properties file does not exist at " + propertiesFile.getAbsolutePath());
			// Null comes back only when the caller passed null, which get treats as a fatal
			// missing installation.
			return defaultProperties;
		} else {
			try {
				FileInputStream in = new FileInputStream(propertiesFile);
				try {
					// Validation failures from the reader are runtime exceptions and pass through
					// the IOException catch unchanged.
					return new ControllerPropertiesReader(in).read();
				} finally {
					in.close();
				}
			} catch (IOException e) {
				throw new ControllerPropertiesPersistenceException(e);
			}
		}
	}

	private void saveProperties(File propertiesFile, ControllerProperties properties) {
		try {
			if (!propertiesFile.exists()) {
				// Creating parent directories lets the first save succeed where none exist; the
				// output stream then replaces any existing content.
				propertiesFile.getParentFile().mkdirs();
				propertiesFile.createNewFile();
			}
			FileOutputStream out = new FileOutputStream(propertiesFile);
			try {
				new ControllerPropertiesWriter(out).write(properties);
			} finally {
				out.close();
			}
		} catch (IOException e) {
			throw new ControllerPropertiesPersistenceException(e);
		}
	}

}
