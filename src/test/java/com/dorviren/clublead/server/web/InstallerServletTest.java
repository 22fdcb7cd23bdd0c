/*
 * Runs InstallerServlet once for the whole class in an embedded Undertow server whose installer
 * folder holds one client descriptor and one dependency jar. The folder path is passed through a
 * system property set before deployment and cleared when the server stops. Tests reach the servlet
 * only through client-side code: the headless updater, driven by a proxied ApplicationRuntime that
 * records what it is asked to save, the descriptor provider, and the client error invoker. All
 * tests share the static server and its base URL.
 */
package com.dorviren.clublead.server.web;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.common.application.descriptor.ApplicationDescriptor;
import com.dorviren.common.application.descriptor.ApplicationType;
import com.dorviren.common.application.descriptor.ApplicationVersion;
import com.dorviren.common.application.descriptor.DependencyURL;
import com.dorviren.common.application.descriptor.ModuleDescriptor;
import com.dorviren.common.application.descriptor.OperatingSystem;
import com.dorviren.common.application.descriptor.SystemArchitecture;
import com.dorviren.common.application.runtime.ApplicationRuntime;
import com.dorviren.common.application.runtime.DependencyContent;
import com.dorviren.common.application.updater.ApplicationDescriptorProviderImpl;
import com.dorviren.common.application.updater.CurrentVersionProviderImpl;
import com.dorviren.common.application.updater.InstallerServiceURLs;
import com.dorviren.common.application.updater.URLStreamOpenerImpl;
import com.dorviren.common.application.updater.dependencies.DependencyURLConnectionProviderImpl;
import com.dorviren.common.application.updater.headless.HeadlessApplicationUpdater;
import com.dorviren.common.client.error.serviceinvoker.ClientErrorServiceException;
import com.dorviren.common.client.error.serviceinvoker.ServiceBaseURLHTTPSURLConnectionFactory;
import com.dorviren.common.client.error.serviceinvoker.URLConnectionClientErrorServiceInvoker;
import com.dorviren.common.client.service.ServiceBaseURL;
import com.dorviren.common.client.service.ServiceBaseURLs;
import com.dorviren.common.clienterror.ClientError;
import com.dorviren.common.clienterror.ClientErrorChecksum;

import dk.talnotia.eclub.Version;

import io.undertow.Undertow;
import io.undertow.servlet.Servlets;
import io.undertow.servlet.api.DeploymentManager;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The installer endpoints, called through the launcher's (its headless updater) and the client's own code.
 */
class InstallerServletTest {

	@TempDir
	static Path installerDir;

	private static Undertow server;
	private static ServiceBaseURL base;

	@BeforeAll
	static void start() throws Exception {
		Files.createDirectories(installerDir.resolve("dependencies"));
		// These three bytes are compared with what the updater later downloads and saves.
		Files.write(installerDir.resolve("dependencies/client-lib.jar"), new byte[] { 1, 2, 3 });
		// The file says version 0, architecture X86 and a relative dependency URL; the served
		// descriptor is expected to carry the server's version, the runtime's X86_64 and an
		// absolute URL instead.
		Files.write(installerDir.resolve("client.xml"), ("<application xmlns=\"http://www.dorviren.com/application_1.0\"><type>CLIENT</type>"
				+ "<os>WINDOWS</os><architecture>X86</architecture><version>0</version><modules><module><name>client</name>"
				+ "<interface-type>com.dorviren.client.module.ClientBootstrapModule</interface-type>"
				+ "<implementation-class>com.dorviren.client.module.ClientBootstrapModuleImpl</implementation-class><dependencies>"
				+ "<dependency><name>client-lib</name><version>1</version><type>STANDARD</type><url>client-lib.jar</url></dependency>"
				+ "</dependencies></module></modules></application>").getBytes(StandardCharsets.UTF_8));
		// Set before the deployment starts and cleared in stop so later test classes do not
		// inherit it.
		System.setProperty(InstallerServlet.INSTALLER_DIR_PROPERTY, installerDir.toString());
		DeploymentManager manager = Servlets.defaultContainer().addDeployment(Servlets.deployment()
				.setClassLoader(InstallerServletTest.class.getClassLoader()).setContextPath("/").setDeploymentName("installer")
				.addServlet(Servlets.servlet("installer", InstallerServlet.class).addMapping("/installer/*")));
		manager.deploy();
		server = Undertow.builder().addHttpListener(0, "127.0.0.1").setHandler(manager.start()).build();
		server.start();
		int port = ((InetSocketAddress) server.getListenerInfo().get(0).getAddress()).getPort();
		// The base URL is derived from the backend URL; the installer, descriptor and error URLs
		// are all built from it.
		base = ServiceBaseURLs.serviceBaseURLFromApplicationBackendURL("http://127.0.0.1:" + port);
	}

	@AfterAll
	static void stop() {
		server.stop();
		System.clearProperty(InstallerServlet.INSTALLER_DIR_PROPERTY);
	}

	/** A launcher's runtime at the version given; what the updater saves is recorded. */
	private static ApplicationRuntime runtime(final ApplicationType type, final String version, final List<Object> saved) {
		// Any method not listed fails the test, so an unexpected call from the updater shows up at
		// once.
		return (ApplicationRuntime) Proxy.newProxyInstance(ApplicationRuntime.class.getClassLoader(), new Class<?>[] { ApplicationRuntime.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "type":
						return type;
					case "operatingSystem":
						return OperatingSystem.WINDOWS;
					case "systemArchitecture":
						return SystemArchitecture.X86_64;
					case "currentVersion":
						return new ApplicationVersion(version);
					case "saveApplicationDescriptorAndReportMissingDependencies":
						saved.add(args[0]);
						// Reporting every module dependency as missing makes the updater download
						// each one.
						return ((ApplicationDescriptor) args[0]).getModules().iterator().next().getDependencies();
					case "saveDownloadedDependency":
						// The content is read out so saved holds the descriptor first and then the
						// jar bytes.
						try (InputStream in = ((DependencyContent) args[1]).openInputStream()) {
							saved.add(in.readAllBytes());
						}
						return null;
					default:
						throw new AssertionError(method.getName());
					}
				});
	}

	/**
	 * Builds the updater from the current-version and descriptor URLs, the latter depending on the
	 * runtime's type, system and architecture, and runs one version check.
	 */
	private static void update(final ApplicationRuntime runtime) throws Exception {
		new HeadlessApplicationUpdater(runtime, new DependencyURLConnectionProviderImpl(),
				new CurrentVersionProviderImpl(new URLStreamOpenerImpl(InstallerServiceURLs.currentVersionServiceURL(base))),
				new ApplicationDescriptorProviderImpl(new URLStreamOpenerImpl(InstallerServiceURLs.applicationDescriptorServiceURL(base, runtime))))
				.checkVersion();
	}

	@Test
	void anOlderLauncherGetsTheServersDescriptorAndTheJarsItLists() throws Exception {
		List<Object> saved = new ArrayList<>();
		// 0.9 is older than the server's version, so an update is expected.
		update(runtime(ApplicationType.CLIENT, "0.9", saved));

		ApplicationDescriptor descriptor = (ApplicationDescriptor) saved.get(0);
		// The descriptor carries the server's own version, not the 0 written in the file.
		assertEquals(Version.getVersion().getVersionNumber(), descriptor.getVersion().toString());
		assertEquals(SystemArchitecture.X86_64, descriptor.getSystemArchitecture());
		ModuleDescriptor module = descriptor.getModules().iterator().next();
		assertEquals("com.dorviren.client.module.ClientBootstrapModuleImpl", module.getImplementationType().toString());
		DependencyURL url = module.getDependencies().iterator().next().getURL();
		// The relative client-lib.jar is resolved under base plus installer/dependencies/.
		assertEquals(base + "installer/dependencies/client-lib.jar", url.toString());
		assertArrayEquals(new byte[] { 1, 2, 3 }, (byte[]) saved.get(1));

		List<Object> none = new ArrayList<>();
		// A launcher already at the server's version receives and saves nothing.
		update(runtime(ApplicationType.CLIENT, Version.getVersion().getVersionNumber(), none));
		assertTrue(none.isEmpty());
	}

	@Test
	void anApplicationTheServerDoesNotDistributeIsNotFound() {
		// No KIOSK descriptor exists in the folder, so fetching one must fail; any exception is
		// accepted.
		assertThrows(Exception.class, () -> new ApplicationDescriptorProviderImpl(
				new URLStreamOpenerImpl(InstallerServiceURLs.applicationDescriptorServiceURL(base, runtime(ApplicationType.KIOSK, "0.9", new ArrayList<>())))).getApplicationDescriptor());
	}

	@Test
	void aClientErrorIsTakenOnlyWithItsChecksum() throws Exception {
		URLConnectionClientErrorServiceInvoker invoker = new URLConnectionClientErrorServiceInvoker(new ServiceBaseURLHTTPSURLConnectionFactory(base));
		// The message includes a non-ASCII character, so the checksum is tested on more than plain
		// ASCII text.
		ClientError error = new ClientError("java.lang.IllegalStateException: å");
		invoker.send(error, ClientErrorChecksum.of(error));
		// A checksum computed from a different error is refused with ClientErrorServiceException.
		assertThrows(ClientErrorServiceException.class, () -> invoker.send(error, ClientErrorChecksum.of(new ClientError("other"))));
	}
}
