/*
 * Maps a platform to the installer's file name. Only Windows on a 32- or 64-bit x86 architecture
 * is accepted, and every accepted case yields the same fixed name.
 */
package com.dorviren.common.installer;

import com.dorviren.common.application.descriptor.OperatingSystem;
import com.dorviren.common.application.descriptor.SystemArchitecture;

import java.util.Objects;

/**
 * Utility for getting platform-specific installer file names.
 */
public final class InstallerFileNames {

	private static final String DORVIREN_INSTALLER_FILE_NAME_WINDOWS = "dorviren-installer.exe";

	/**
	 * Returns installer file name for application on supplied operating system
	 * and system architecture.
	 */
	public static String forApplication(final OperatingSystem operatingSystem,
			final SystemArchitecture systemArchitecture,
			final String customerName) {
		// All three arguments are null-checked before any platform check, so a null gives
		// NullPointerException rather than UnsupportedOperationException.
		Objects.requireNonNull(operatingSystem);
		Objects.requireNonNull(systemArchitecture);
		Objects.requireNonNull(customerName);
		if (operatingSystem != OperatingSystem.WINDOWS) {
			throw new UnsupportedOperationException("Only Windows operating system supported");
		}
		// For example, Windows with X86_64 passes both checks and returns the constant, while
		// Windows on any other architecture throws here.
		if (systemArchitecture != SystemArchitecture.X86 && systemArchitecture != SystemArchitecture.X86_64) {
			throw new UnsupportedOperationException("Only x86 and x86_64 system architecture supported");
		}
		return DORVIREN_INSTALLER_FILE_NAME_WINDOWS;
	}

	/**
	 * Throws so that even a reflective call cannot create an instance.
	 */
	private InstallerFileNames() {
		throw new IllegalStateException("Can't instantiate utility class");
	}
}
