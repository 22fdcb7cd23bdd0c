/*
 * Builds a complete installation in a temporary folder: application info, a client descriptor
 * naming ExampleModule, and an empty jar stored under its dependency's digest file name. It then
 * serves a loopback HTTP backend whose installer/version answers 2.0 and runs Bootstrap.start with
 * the backend URL as the only argument. The test checks that the version was asked for exactly
 * once and that ExampleModule recorded the same argument list in its static field. The backend is
 * stopped in a finally block, so it is shut down even when start throws.
 */
package com.dorviren.bootstrap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.bootstrap.example.ExampleModule;
import com.dorviren.bootstrap.store.dependency.LocalFileSystemDigestFileNameResolver;
import com.dorviren.bootstrap.version.ApplicationInfoFile;
import com.dorviren.bootstrap.version.FileBackedApplicationInfo;
import com.dorviren.common.application.descriptor.DependencyName;
import com.dorviren.common.application.descriptor.DependencyRef;
import com.dorviren.common.application.descriptor.DependencyType;
import com.dorviren.common.application.descriptor.DependencyVersion;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The launcher start as LocalBootstrap runs it: application info and the descriptor are read from
 * the installation folder, the module's jar is found in the digest-named dependency store, the
 * updater registered in META-INF/services asks the backend's installer/version, and as that is the
 * installed version the module named by the descriptor is started with the program arguments.
 */
class LocalBootstrapStartTest {

	@TempDir
	Path temp;

	@Test
	void startsTheModuleNamedByTheInstalledDescriptor() throws IOException {
		File install = temp.resolve("install").toFile();
		File data = temp.resolve("data").toFile();
		data.mkdirs();
		File descriptors = new File(install, "app-descriptors");
		descriptors.mkdirs();
		// Type client and version 2.0 here line up with the descriptor file name client-2.0.xml
		// and with the 2.0 the backend answers.
		write(new File(descriptors, "application.properties"),
				"version=2.0\napplication.type=client\napplication.arch=x86_64\n");
		write(new File(descriptors, "client-2.0.xml"), "<application xmlns=\"http://www.dorviren.com/application_1.0\">"
				+ "<type>CLIENT</type><os>WINDOWS</os><architecture>X86_64</architecture><version>2.0</version>"
				+ "<modules><module><name>example</name>"
				+ "<interface-type>com.dorviren.common.application.runtime.Module</interface-type>"
				+ "<implementation-class>" + ExampleModule.class.getName() + "</implementation-class>"
				+ "<dependencies><dependency><name>example-module</name><version>2.0</version>"
				+ "<url>http://localhost/example-module.jar</url></dependency></dependencies>"
				+ "</module></modules></application>");
		// This ref must carry the same name and version as the descriptor's dependency,
		// example-module 2.0, because the resolver derives the jar's file name from it.
		DependencyRef ref = new DependencyRef(new DependencyName("example-module"), new DependencyVersion("2.0"),
				DependencyType.STANDARD);
		File dependencies = new File(install, Bootstrap.DEPENDENCIES_DIR_NAME);
		dependencies.mkdirs();
		try (JarOutputStream jar = new JarOutputStream(
				new FileOutputStream(new File(dependencies, LocalFileSystemDigestFileNameResolver.fileName(ref))),
				new Manifest())) {
			// an empty jar is enough: the store only has to resolve it
		}

		ApplicationDirectories directories = new ApplicationDirectories() {
			@Override
			public File getInstallationDir() {
				return install;
			}

			@Override
			public File getApplicationDataDir() {
				return data;
			}
		};
		AtomicInteger versionRequests = new AtomicInteger();
		// Port 0 lets the system pick a free port, and the chosen port is read back through
		// getAddress to build the argument; binding to loopback keeps the server local to this
		// machine.
		HttpServer backend = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		backend.createContext("/installer/version", exchange -> {
			versionRequests.incrementAndGet();
			byte[] version = "2.0".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, version.length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(version);
			}
		});
		backend.start();
		// Clearing the static field first means a value left by an earlier run in the same JVM
		// cannot make the final assertion pass.
		ExampleModule.startedWithArguments = null;
		List<String> arguments = Arrays.asList("http://localhost:" + backend.getAddress().getPort());

		try {
			// Application info is read from both the installation folder and the data folder.
			new Bootstrap(directories,
					new FileBackedApplicationInfo(new ApplicationInfoFile(install), new ApplicationInfoFile(data)), () -> {
					}).start(arguments);
		} finally {
			backend.stop(0);
		}

		// Exactly one request shows that the version was checked once during start.
		assertEquals(1, versionRequests.get());
		assertEquals(arguments, ExampleModule.startedWithArguments);
	}

	private static void write(File file, String text) throws IOException {
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
