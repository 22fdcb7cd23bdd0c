/*
 * One generator holds one SecureRandom and may be reused across calls. generateClientCode checks
 * the type, writes its two-letter prefix and appends three dash-led groups of four characters
 * drawn evenly from the 32-symbol alphabet, so each code carries 60 random bits.
 */
package com.dorviren.installer;

import com.dorviren.common.application.descriptor.ApplicationType;

import java.security.SecureRandom;
import java.util.Objects;

/**
 * Generates the one-time codes a client, kiosk or controller is installed with. A code is a prefix
 * naming the application type followed by three groups of four random characters, e.g.
 * "CO-7KQD-M2XH-9TWA". The characters leave out 0, O, 1 and I, which are easily mistaken when a
 * code is typed in. Uniqueness is left to the caller, which checks the code against the registered
 * clients.
 */
public final class ClientCodeGenerator {

	private static final char[] ALPHABET = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".toCharArray();
	private static final int GROUPS = 3;
	private static final int GROUP_LENGTH = 4;

	private final SecureRandom random = new SecureRandom();

	public String generateClientCode(ApplicationType applicationType) {
		// A null type fails here with NullPointerException; an unsupported type fails in prefix
		// with IllegalArgumentException.
		StringBuilder code = new StringBuilder(prefix(Objects.requireNonNull(applicationType)));
		for (int group = 0; group < GROUPS; group++) {
			code.append('-');
			for (int i = 0; i < GROUP_LENGTH; i++) {
				// nextInt(32) picks each index from 0 to 31 with equal chance.
				code.append(ALPHABET[random.nextInt(ALPHABET.length)]);
			}
		}
		return code.toString();
	}

	private static String prefix(ApplicationType applicationType) {
		switch (applicationType) {
		case CLIENT:
			return "CL";
		case KIOSK:
			return "KI";
		case CONTROLLER:
			return "CO";
		case CONTROLLER_SERVICE:
			return "CS";
		// Any ApplicationType constant without a prefix case above lands here.
		default:
			throw new IllegalArgumentException("Unsupported application type: " + applicationType);
		}
	}
}
