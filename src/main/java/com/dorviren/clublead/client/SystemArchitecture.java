/*
 * Two processor architectures with their word sizes, plus detection of the JVM's architecture from
 * system properties.
 */
package com.dorviren.clublead.client;

import java.util.Locale;

/**
 * The processor architectures the client and its device drivers tell apart.
 */
public enum SystemArchitecture {
	X86(32),
	AMD64(64);

	private final int bits;

	SystemArchitecture(int bits) {
		this.bits = bits;
	}

	/**
	 * @return the word size, 32 or 64
	 */
	public int bits() {
		return bits;
	}

	/**
	 * The architecture of this JVM, read from the os.arch property; an architecture not named here
	 * is taken by its word size (sun.arch.data.model).
	 */
	public static SystemArchitecture current() {
		String arch = System.getProperty("os.arch", "").toLowerCase(Locale.ROOT);
		if (arch.equals("amd64") || arch.equals("x86_64")) {
			return AMD64;
		} else if (arch.equals("x86") || arch.matches("i[3-6]86")) {
			return X86;
		}
		// Any other name, e.g. aarch64, counts as AMD64 unless the data model reads exactly "32".
		// A missing data model property also gives AMD64.
		return "32".equals(System.getProperty("sun.arch.data.model")) ? X86 : AMD64;
	}
}
