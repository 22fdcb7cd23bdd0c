/*
 * Sorts the JVM's os.name into three families by case-insensitive prefix.
 */
package com.dorviren.clublead.client;

import java.util.Locale;

/**
 * The operating system families the client and its device drivers tell apart.
 */
public enum OperatingSystem {
	WINDOWS,
	LINUX,
	MAC;

	/**
	 * The operating system this JVM runs on, read from the os.name property. Anything that is not
	 * Windows or macOS counts as Linux.
	 */
	public static OperatingSystem current() {
		// Locale.ROOT keeps the lowercasing independent of the default locale. A missing property
		// reads as empty and gives LINUX; e.g. "Mac OS X" gives MAC.
		String name = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
		if (name.startsWith("windows")) {
			return WINDOWS;
		} else if (name.startsWith("mac")) {
			return MAC;
		}
		return LINUX;
	}
}
