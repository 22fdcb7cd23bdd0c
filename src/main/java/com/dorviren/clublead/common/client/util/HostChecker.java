/*
 * Accepts or rejects the first start argument by reading a host out of it and checking that host's
 * form, without resolving any name. validatedArgs trims the argument and passes it to hostOf,
 * which extracts the host from a URL or a host:port string and gives null when it cannot.
 * isValidHost then tests the result either as a bracketed IPv6 literal or as dot-separated labels.
 */
package com.dorviren.clublead.common.client.util;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * Checks the server address that a client or controller is started with. The first argument, when
 * given, is the server address: either a URL such as "https://host:8443/invoker/JNDIFactory" or a
 * "host:port" pair such as "localhost:1099". The remaining arguments are passed on untouched.
 */
public final class HostChecker {

	/**
	 * One host name label (RFC 1123): letters, digits and inner hyphens, at most 63 characters.
	 */
	private static final Pattern LABEL = Pattern.compile("[A-Za-z0-9]([A-Za-z0-9-]{0,61}[A-Za-z0-9])?");

	private HostChecker() {
	}

	/**
	 * Returns a copy of the arguments once the host of the first one has been checked.
	 *
	 * @param args the start arguments, possibly empty
	 * @return the same arguments, in a new array
	 * @throws IllegalArgumentException if the first argument names no valid host or port
	 */
	public static String[] validatedArgs(final String[] args) {
		// A null or empty array is accepted and gives an empty array, so starting without
		// arguments passes.
		if (args == null || args.length == 0) {
			return new String[0];
		}
		final String address = args[0].trim();
		final String host = hostOf(address);
		if (!isValidHost(host)) {
			throw new IllegalArgumentException("Invalid server host in start argument: '" + args[0] + "'");
		}
		// Only the first element changes, to its trimmed form; the other strings are copied into
		// the new array as they are.
		final String[] validated = Arrays.copyOf(args, args.length);
		validated[0] = address;
		return validated;
	}

	/**
	 * The host part of a URL or of a "host:port" pair; null when none can be read.
	 */
	static String hostOf(final String address) {
		if (address.contains("://")) {
			try {
				final URI uri = new URI(address);
				if (uri.getPort() == -1 && uri.getRawAuthority() != null && uri.getRawAuthority().endsWith(":")) {
					return null;
				}
				// getHost is null when the authority is not a valid server name, for example one
				// containing an underscore; isValidHost then rejects that null.
				return uri.getHost();
			} catch (URISyntaxException e) {
				return null;
			}
		}
		// The string is split at its last colon; for example, "localhost:1099" gives the host
		// localhost and the port 1099, and an address with no colon is taken whole as the host.
		final int colon = address.lastIndexOf(':');
		if (colon < 0) {
			return address;
		}
		final String port = address.substring(colon + 1);
		if (!isValidPort(port)) {
			return null;
		}
		return address.substring(0, colon);
	}

	private static boolean isValidPort(final String port) {
		// The length check comes before parseInt, so a long run of digits cannot overflow an int;
		// "65536" passes this check but fails the range test below, and "0" is rejected.
		if (port.isEmpty() || port.length() > 5 || !port.chars().allMatch(Character::isDigit)) {
			return false;
		}
		final int value = Integer.parseInt(port);
		return value > 0 && value <= 65535;
	}

	static boolean isValidHost(final String host) {
		if (host == null || host.isEmpty() || host.length() > 253) {
			return false;
		}
		// Brackets come from the URL form, because URI.getHost keeps them. Only hex digits, colons
		// and dots are accepted between them.
		if (host.startsWith("[") && host.endsWith("]")) {
			// IPv6 literal
			return host.length() > 2 && host.substring(1, host.length() - 1).matches("[0-9A-Fa-f:.]+");
		}
		final String name = host.endsWith(".") ? host.substring(0, host.length() - 1) : host;
		for (final String label : name.split("\\.", -1)) {
			if (!LABEL.matcher(label).matches()) {
				return false;
			}
		}
		return true;
	}
}
