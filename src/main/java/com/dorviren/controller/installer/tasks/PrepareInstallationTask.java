/*
 * perform runs one fixed sequence inside a single try block and reports 0 to 100 percent between
 * steps. It checks the client code, sets up SSL and registers with the server, fetches module and
 * daemon data, then writes lib, archives, the descriptors file, the properties file and the
 * service runner. The server connection is set up before any facade call, and the archive
 * repository uses the controller keystore manager after initSSL. Any failure other than an
 * InstallationTaskException is wrapped in one, so callers handle a single exception type.
 */
package com.dorviren.controller.installer.tasks;

import com.dorviren.client.dependencies.signing.DependencySignerCertificateManager;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.common.client.ClientInfoUtil;
import com.dorviren.clublead.common.client.ClientSSLUtil;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.controller.ControllerDaemonDTO;
import com.dorviren.clublead.server.controller.ControllerFacade;
import com.dorviren.clublead.server.controller.ControllerModulesDTO;
import com.dorviren.controller.config.ControllerProperties;
import com.dorviren.controller.config.ControllerPropertiesWriter;
import com.dorviren.controller.installer.task.InstallationTask;
import com.dorviren.controller.installer.task.InstallationTaskCallback;
import com.dorviren.controller.installer.task.InstallationTaskException;
import com.dorviren.controller.module.archive.FileBackedKeyValueStoreArchiveRepository;
import com.dorviren.module.ArchiveId;
import com.dorviren.module.ModuleDescriptor;
import com.dorviren.module.xml.ModuleDescriptorsWriter;

import dk.talnotia.eclub.util.appframework.server.CertificateInstallationInfo;
import dk.talnotia.eclub.util.appframework.server.ClientServerControl;
import dk.talnotia.eclub.util.appframework.server.ServerControl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers this PC as a controller with the server and prepares, in the given directory, the
 * files the elevated installer copies to the installation directory:
 * <ul>
 * <li>the controller keystore with a certificate the server signed for the client code,</li>
 * <li>lib/: the daemon archives,</li>
 * <li>modules/&lt;version&gt; and archives/: the module descriptors of the server's controller
 * version and their archives, signed as they are stored,</li>
 * <li>config/controller.properties: client id, customer id, JNDI URL, version and a new
 * installation id,</li>
 * <li>bin/DorvirenController.exe: the service runner shipped in the installer's bin folder.</li>
 * </ul>
 */
public final class PrepareInstallationTask implements InstallationTask
{
	private static final Logger log = LoggerFactory.getLogger(PrepareInstallationTask.class);

	private static final String SERVICE_RUNNER = "DorvirenController.exe";

	private final String clientCode;
	private final String jndiServers;
	private final String customerId;
	private final File installerPreparationDir;

	public PrepareInstallationTask(String clientCode, String jndiServers, String customerId, File installerPreparationDir)
	{
		this.clientCode = clientCode;
		this.jndiServers = jndiServers;
		this.customerId = customerId;
		this.installerPreparationDir = installerPreparationDir;
	}

	@Override
	public void perform(InstallationTaskCallback callback) throws InstallationTaskException
	{
		// Checked before any network call; a blank code fails here, and every later use takes the
		// trimmed code.
		if (clientCode == null || clientCode.trim().isEmpty())
		{
			throw new InstallationTaskException("No client code given");
		}
		try
		{
			callback.progress(0, "progressRegisteringController");
			// The client's server control: the WildFly naming and HTTP client, and over HTTP the
			// keystore with the server-signed certificate and the token handler it needs.
			ServerControl server = new ClientServerControl(jndiServers);
			// The supplier yields the certificate installation info built with the trimmed client
			// code.
			server.initSSL(ClientType.CONTROLLER, () -> new CertificateInstallationInfo(clientCode.trim(), true));

			callback.progress(20, "progressContactingServer");
			ControllerFacade facade = FacadeFactory.getFacade(ControllerFacade.class);
			// Registers through startUp and stores the returned instance reference on the server
			// control before asking for modules and daemon.
			server.setClientInstanceRef(facade.startUp(ClientInfoUtil.getClientInfo(ClientType.CONTROLLER)));
			ControllerModulesDTO modules = facade.getControllerModules();
			ControllerDaemonDTO daemon = facade.getControllerDaemon();
			log.info("Preparing controller version {} in {}", modules.getVersion(), installerPreparationDir);

			callback.progress(40, "progressDownloadingDaemon");
			File lib = new File(installerPreparationDir, "lib");
			Files.createDirectories(lib.toPath());
			for (Map.Entry<ArchiveId, String> archive : daemon.getArchiveURLs().entrySet())
			{
				// Each daemon archive is saved as name-version.jar, so an ArchiveId named core
				// with version 2.1 becomes lib/core-2.1.jar, overwriting any existing file.
				download(archive.getValue(),
						new File(lib, archive.getKey().getName() + "-" + archive.getKey().getVersion() + ".jar"));
			}

			callback.progress(60, "progressDownloadingModules");
			SignedArchiveRepository archives = new SignedArchiveRepository(
					new FileBackedKeyValueStoreArchiveRepository(new File(installerPreparationDir, "archives")),
					new DependencySignerCertificateManager(ClientSSLUtil.getKeystoreManager(ClientType.CONTROLLER)));
			for (ModuleDescriptor descriptor : modules.getModuleDescriptors())
			{
				for (ArchiveId archive : descriptor.getArchives())
				{
					// An archive shared by several module descriptors is fetched and added only
					// once.
					if (!archives.exists(archive))
					{
						// Module archives are read fully into memory and handed to the signed
						// repository, whereas daemon jars are streamed straight to disk.
						archives.add(archive, read(modules.getArchiveURLs().get(archive), archive));
					}
				}
			}
			// modules/<version> is one file holding all the descriptors, not a directory; only its
			// parent is created.
			File descriptors = new File(installerPreparationDir, "modules/" + modules.getVersion());
			Files.createDirectories(descriptors.getParentFile().toPath());
			try (OutputStream out = new FileOutputStream(descriptors))
			{
				new ModuleDescriptorsWriter(out).write(new ArrayList<>(modules.getModuleDescriptors()));
			}

			callback.progress(90, "progressWritingConfiguration");
			File properties = new File(installerPreparationDir, "config/controller.properties");
			Files.createDirectories(properties.getParentFile().toPath());
			try (OutputStream out = new FileOutputStream(properties))
			{
				// Every run writes a new random installation id, so preparing again gives a
				// different id.
				new ControllerPropertiesWriter(out).write(new ControllerProperties(modules.getVersion(), jndiServers,
						customerId, clientCode.trim(), UUID.randomUUID().toString()));
			}
			// This comes last, so a missing runner fails the task after everything else has been
			// written.
			copyServiceRunner();

			callback.progress(100, "progressPreparationDone");
		}
		catch (InstallationTaskException e)
		{ throw e; }
		catch (Exception e)
		{ throw new InstallationTaskException("Preparing the controller installation failed", e); }
	}

	/**
	 * The service runner comes with the installer (install4j.appDir/bin); without it the elevated
	 * installer cannot register the service.
	 */
	private void copyServiceRunner() throws IOException, InstallationTaskException
	{
		String appDir = System.getProperty("install4j.appDir");
		// Without install4j.appDir there is no runner path, and the error message then says that
		// the property is not set.
		File runner = appDir == null ? null : new File(new File(appDir, "bin"), SERVICE_RUNNER);
		if (runner == null || !runner.isFile())
		{
			throw new InstallationTaskException("Service runner " + SERVICE_RUNNER + " not found in the installer's bin folder"
					+ (appDir == null ? " (install4j.appDir is not set)" : ": " + runner));
		}
		File bin = new File(installerPreparationDir, "bin");
		Files.createDirectories(bin.toPath());
		// Replaces an earlier copy in the preparation directory.
		Files.copy(runner.toPath(), new File(bin, SERVICE_RUNNER).toPath(), StandardCopyOption.REPLACE_EXISTING);
	}

	private static byte[] read(String url, ArchiveId archive) throws IOException, InstallationTaskException
	{
		// A module archive with no URL in the server's map stops the preparation.
		if (url == null)
		{
			throw new InstallationTaskException("The server gave no URL for archive " + archive);
		}
		try (InputStream in = new URL(url).openStream())
		{
			return in.readAllBytes();
		}
	}

	private static void download(String url, File file) throws IOException
	{
		try (InputStream in = new URL(url).openStream())
		{
			// Streams straight to the file, replacing one left by an earlier run.
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}
}
