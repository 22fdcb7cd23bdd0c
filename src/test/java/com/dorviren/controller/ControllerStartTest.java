/*
 * Builds a real Controller over two temporary folders, install with version 1 and data with
 * version 2 in controller.properties. Each test writes module descriptors and empty archives into
 * one folder, both folders or neither, and watches the order in which TestModule records its
 * starts. setUp clears the shared start list and writes both configurations before the Controller
 * is created, and tearDown force-stops it. Which folders hold modules decides whether the
 * controller starts version 2, falls back to 1, or asks the callback for a restart.
 */
package com.dorviren.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.controller.config.ControllerConfigurationManager;
import com.dorviren.controller.module.ModuleProxyFactory;
import com.dorviren.controller.module.archive.CombinedReadOnlyAndReadWriteArchiveRepository;
import com.dorviren.controller.module.archive.FileBackedKeyValueStoreArchiveRepository;
import com.dorviren.controller.module.container.ModuleContainersFactory;
import com.dorviren.controller.module.container.ModuleThreadFactoryProvider;
import com.dorviren.controller.module.dependency.ModuleDependenciesResolver;
import com.dorviren.controller.module.descriptors.FileModuleDescriptorsStore;
import com.dorviren.module.ApplicationVersion;
import com.dorviren.module.ArchiveId;
import com.dorviren.module.ModuleDescriptor;
import com.dorviren.module.ModuleId;
import com.dorviren.module.xml.ModuleDescriptorsWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The daemon's controller over an installation folder and a data folder laid out as Daemon lays
 * them out (config/controller.properties, modules/&lt;version&gt;, archives/): it reads the
 * configuration, resolves the modules of the configured version from their descriptors and
 * archives and starts them, and falls back from a version that does not start to the current one,
 * then to the installed one, and then asks for a process restart.
 */
class ControllerStartTest {

	/**
	 * Fully qualified names of the test module classes, written into the descriptors as the class
	 * each module is loaded from.
	 */
	private static final String HARDWARE = TestModule.Hardware.class.getName();
	private static final String GATE = TestModule.Gate.class.getName();

	@TempDir
	Path temp;

	private File install;
	private File data;
	/**
	 * Counted down by the callback's requestApplicationRestart, so a test can wait for a restart
	 * request rather than for a controller status.
	 */
	private final CountDownLatch restartRequested = new CountDownLatch(1);
	private Controller controller;

	@BeforeEach
	void setUp() throws IOException {
		install = temp.resolve("install").toFile();
		data = temp.resolve("data").toFile();
		// STARTS is static and shared by every TestModule, so starts left over from an earlier
		// test would otherwise be counted.
		TestModule.STARTS.clear();
		writeProperties(install, "1");
		writeProperties(data, "2");
		controller = createController();
	}

	@AfterEach
	void tearDown() throws Exception {
		// Bounded by ten seconds so a controller still busy with a fallback does not hold up the
		// run.
		controller.forceStop(10, TimeUnit.SECONDS);
	}

	@Test
	void startsTheModulesOfTheConfiguredVersionInDependencyOrder() throws Exception {
		// Only the data folder gets modules, for version 2, the version its configuration names,
		// so no fallback is needed.
		writeModules(data, "2", GATE);

		controller.start();
		controller.waitForStatus(ControllerStatus.STARTED, 10, TimeUnit.SECONDS);

		// Hardware starts before Gate because Gate's descriptor lists Hardware as a dependency.
		assertEquals(Arrays.asList("Hardware@2", "Gate@2"), TestModule.STARTS);
		assertEquals("2", readVersion(data));
	}

	@Test
	void fallsBackToTheInstalledVersionWhenTheCurrentOneCannotStart() throws Exception {
		// Only the install folder holds modules, for version 1; version 2, named by the data
		// configuration, has no descriptors, so the controller falls back.
		writeModules(install, "1", GATE);

		controller.start();
		controller.waitForStatus(ControllerStatus.STARTED, 20, TimeUnit.SECONDS);

		assertEquals(Arrays.asList("Hardware@1", "Gate@1"), TestModule.STARTS);
		// The data configuration, written with version 2, now names the version that did start.
		assertEquals("1", readVersion(data));
	}

	@Test
	void asksForARestartWhenTheInstalledVersionCannotStartEither() throws Exception {
		// No folder holds modules, so neither version 2 nor version 1 can start.
		controller.start();

		assertTrue(restartRequested.await(20, TimeUnit.SECONDS));
		// No module was started on the way to the restart request.
		assertEquals(Collections.emptyList(), TestModule.STARTS);
	}

	@Test
	void fallsBackFromARequestedVersionToTheCurrentOne() throws Exception {
		writeModules(data, "2", GATE);
		controller.start();
		controller.waitForStatus(ControllerStatus.STARTED, 10, TimeUnit.SECONDS);

		// Version 3 names a module class that does not exist, so it cannot be loaded. The restart into
		// it comes when its last missing archive has been downloaded.
		ModuleId requester = new ModuleId("Gate", "2");
		// The controller answers with the archives of version 3 it does not yet hold: one for
		// Hardware and one for Gate, hence two.
		Set<ArchiveId> missing = controller.requestModulesVersion(requester, new ApplicationVersion("3"),
				descriptors("3", GATE + "Missing"));
		assertEquals(2, missing.size());
		for (ArchiveId archive : missing) {
			// Each archive is reported as downloaded with an empty jar.
			controller.archiveDownloaded(requester, archive, emptyJar());
		}

		// Poll for up to 20 seconds, as the switch to version 3 and the fallback are awaited here
		// rather than assumed done when archiveDownloaded returns.
		long deadline = System.currentTimeMillis() + 20000;
		while (TestModule.STARTS.size() < 4 && System.currentTimeMillis() < deadline) {
			Thread.sleep(100);
		}
		// Version 3 fails, so version 2 is started again: two more starts at version 2 and none at
		// version 3.
		assertEquals(Arrays.asList("Hardware@2", "Gate@2", "Hardware@2", "Gate@2"), TestModule.STARTS);
	}

	/**
	 * Archives are read from install/archives and data/archives through the combined repository,
	 * and descriptors from both modules folders; the module thread group is shared by the
	 * controller and the container factory.
	 */
	private Controller createController() {
		ThreadGroup modulesGroup = new ThreadGroup("test-modules");
		FileBackedKeyValueStoreArchiveRepository installedArchives = new FileBackedKeyValueStoreArchiveRepository(
				new File(install, "archives"));
		CombinedReadOnlyAndReadWriteArchiveRepository archives = new CombinedReadOnlyAndReadWriteArchiveRepository(
				installedArchives, new FileBackedKeyValueStoreArchiveRepository(new File(data, "archives")));
		// Only a restart request is observed; a shutdown request is ignored.
		ApplicationCallback callback = new ApplicationCallback() {
			@Override
			public void requestApplicationRestart() {
				restartRequested.countDown();
			}

			@Override
			public void requestApplicationShutdown() {
			}
		};
		return new Controller(
				new ControllerConfigurationManager(new File(install, "config/controller.properties"),
						new File(data, "config/controller.properties")),
				data.getPath(), install.getPath(), archives, callback, r -> {
					Thread t = new Thread(r, "test-controller");
					t.setDaemon(true);
					return t;
				}, modulesGroup,
				new FileModuleDescriptorsStore(new File(install, "modules"), new File(data, "modules")),
				new ModuleDependenciesResolver(), new ModuleContainersFactory(archives, new ModuleThreadFactoryProvider(modulesGroup)),
				new ModuleProxyFactory());
	}

	/**
	 * The gate module (of the given class) depends on the hardware module; each has its own archive,
	 * stored under the root's archives folder.
	 */
	private void writeModules(File root, String version, String gateClass) throws Exception {
		List<ModuleDescriptor> descriptors = new ArrayList<>(descriptors(version, gateClass));
		// One descriptor file per version, named by the version, under the root's modules folder.
		File file = new File(root, "modules/" + version);
		file.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(file)) {
			new ModuleDescriptorsWriter(out).write(descriptors);
		}
		FileBackedKeyValueStoreArchiveRepository archives = new FileBackedKeyValueStoreArchiveRepository(
				new File(root, "archives"));
		for (ModuleDescriptor descriptor : descriptors) {
			for (ArchiveId archive : descriptor.getArchives()) {
				archives.add(archive, emptyJar());
			}
		}
	}

	/**
	 * Hardware has no dependencies and the archive hardware; Gate uses the given class, depends on
	 * Hardware and has the archive gate, both at the given version.
	 */
	private HashSet<ModuleDescriptor> descriptors(String version, String gateClass) throws IOException {
		ModuleId hardware = new ModuleId("Hardware", version);
		ModuleId gate = new ModuleId("Gate", version);
		return new HashSet<>(Arrays.asList(
				new ModuleDescriptor(hardware, "com.dorviren.module.Module", HARDWARE, Collections.<ModuleId>emptySet(),
						Collections.singleton(new ArchiveId("hardware", version))),
				new ModuleDescriptor(gate, "com.dorviren.module.Module", gateClass, Collections.singleton(hardware),
						Collections.singleton(new ArchiveId("gate", version)))));
	}

	/**
	 * A jar holding only a manifest, built in memory.
	 */
	private static byte[] emptyJar() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (JarOutputStream jar = new JarOutputStream(bytes, new Manifest())) {
			// the classes come from the test class path; the archive only has to be in the repository
		}
		return bytes.toByteArray();
	}

	private static void writeProperties(File root, String version) throws IOException {
		File file = new File(root, "config/controller.properties");
		file.getParentFile().mkdirs();
		// Written in ISO-8859-1, the encoding Properties.load uses for a stream; only the version
		// line differs between the two folders.
		Files.write(file.toPath(), ("client-id=client-7\ncustomer-id=customer\njndi-url=localhost:1099\nversion=" + version
				+ "\ninstallation-id=installation-1\n").getBytes(StandardCharsets.ISO_8859_1));
	}

	private static String readVersion(File root) throws IOException {
		Properties properties = new Properties();
		try (FileInputStream in = new FileInputStream(new File(root, "config/controller.properties"))) {
			properties.load(in);
		}
		// Returns null if the file has no version key.
		return properties.getProperty("version");
	}
}
