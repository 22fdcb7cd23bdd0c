package com.dorviren.clublead.common.client.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class HostCheckerTest {

	@Test
	void serverAddressIsTrimmedAndTheOtherArgumentsKept() {
		String[] args = { " server.example.org:8443 ", "-debug" };

		String[] validated = HostChecker.validatedArgs(args);

		assertArrayEquals(new String[] { "server.example.org:8443", "-debug" }, validated);
		assertEquals(" server.example.org:8443 ", args[0]);
		assertEquals(0, HostChecker.validatedArgs(new String[0]).length);
	}

	@Test
	void badHostsAndPortsAreRejected() {
		assertThrows(IllegalArgumentException.class, () -> HostChecker.validatedArgs(new String[] { "bad_host:80" }));
		assertThrows(IllegalArgumentException.class, () -> HostChecker.validatedArgs(new String[] { "host:70000" }));
		assertThrows(IllegalArgumentException.class, () -> HostChecker.validatedArgs(new String[] { "https://host:/x" }));
		assertEquals("https://[::1]:8443/app", HostChecker.validatedArgs(new String[] { "https://[::1]:8443/app" })[0]);
	}
}
