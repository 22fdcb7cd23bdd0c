/*
 * Runs both start steps without a display. The first step is the bootstrap module with a proxied
 * ApplicationRuntime that supplies nothing but arguments. The second is Main.connect on arguments
 * that have already been validated. Main.connect leaves its result in a static instance and in JVM
 * system properties, so the second test checks those global values as well as the returned object.
 */
package com.dorviren.clublead.client.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.client.module.ClientBootstrapModuleImpl;
import com.dorviren.clublead.common.client.util.HostChecker;
import com.dorviren.common.application.runtime.ApplicationRuntime;

import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The client's start as the launcher runs it: the module checks the server address given as the
 * first argument, and Main takes it as the server connection (EJB over HTTP at
 * &lt;host&gt;/wildfly-services). Neither step needs a display.
 */
class ClientStartTest {

	@TempDir
	Path temp;

	@BeforeEach
	void setUp() {
		// Points clublead.log.dir at the per-test temporary folder before any client code runs.
		System.setProperty("clublead.log.dir", temp.toString());
	}

	@Test
	void launcherRefusesAServerAddressWithoutAValidHost() throws Exception {
		ClientBootstrapModuleImpl module = new ClientBootstrapModuleImpl();
		// The space makes the host invalid; initialize accepts it, and the refusal only comes from
		// start.
		module.initialize(runtimeWithArguments("http://no host:8080"));

		assertThrows(IllegalArgumentException.class, module::start);
	}

	@Test
	void mainConnectsToTheServerGivenAsFirstArgument() throws Exception {
		// The arguments pass HostChecker.validatedArgs before connect, as at launch; the first one
		// is the server URL.
		String[] args = HostChecker.validatedArgs(new String[] { "http://localhost:8080", "clublead.customer=test" });

		Main main = Main.connect(args);

		assertSame(main, Main.getInstance());
		assertEquals("http://localhost:8080", main.getServer().getJndiUrl());
		assertEquals("http://localhost:8080/wildfly-services", System.getProperty("java.naming.provider.url"));
		assertEquals("org.wildfly.naming.client.WildFlyInitialContextFactory", System.getProperty("java.naming.factory.initial"));
	}

	private static ApplicationRuntime runtimeWithArguments(String... arguments) {
		List<String> list = Arrays.asList(arguments);
		return (ApplicationRuntime) Proxy.newProxyInstance(ClientStartTest.class.getClassLoader(),
				new Class<?>[] { ApplicationRuntime.class }, (proxy, method, methodArgs) -> {
					if (method.getName().equals("arguments")) {
						return list;
					}
					// Any other runtime call throws, so the test shows that initialize and start
					// need nothing but the arguments.
					throw new UnsupportedOperationException(method.getName());
				});
	}
}
