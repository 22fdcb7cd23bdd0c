/*
 * Runs the controller installer's preparation against a deployed server: it logs in as
 * administrator, creates a controller client draft for center 1 and points the installer's data
 * and program folders at a temporary folder through system properties. It then runs
 * PrepareInstallationTask and expects it to throw. After the failure it reads the controller
 * certificate through ClientSSLUtil and checks that one exists and that its issuer differs from
 * its subject. The system properties are copied when the test instance is made and restored after
 * the test, so the folders and key store settings do not reach other tests.
 */
package com.dorviren.controller.installer;

import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.common.client.ClientSSLUtil;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.it.DeployedServer;
import com.dorviren.controller.installer.task.InstallationTaskCallback;
import com.dorviren.controller.installer.task.InstallationTaskException;
import com.dorviren.controller.installer.tasks.PrepareInstallationTask;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.client.ClientFacade;

import java.nio.file.Files;
import java.nio.file.Path;
import java.security.cert.X509Certificate;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The controller installer's registration against the running server (as for {@code ServerIT}): the
 * administrator makes a controller client code, and {@link PrepareInstallationTask} gets a certificate signed by
 * the server for it into the controller key store that the installer loads. The preparation does not finish: its
 * call of the controller's start-up is refused (in this JVM it goes with the administrator's login, which is no
 * controller's; no GATE_CONTROL licence exists for center 1 either). Not in the default test run: {@code mvn -Pit verify}.
 */
class ControllerInstallationIT {

	@TempDir
	Path temp;

	/** The installation's settings (its folders, the key store it sets for TLS) go with it. */
	private final Properties before = (Properties) System.getProperties().clone();

	@AfterEach
	void forgetInstallation() {
		// Restores the whole property set copied at construction, undoing the folder settings and
		// any key store properties the task set.
		System.setProperties(before);
	}

	@Test
	void clientCodeIsSignedIntoTheControllerKeystoreTheInstallerLoads() throws Exception {
		DeployedServer.loginAsAdministrator();
		String code = FacadeFactory.getFacade(ClientFacade.class)
				.createSingleClientDraft(new CenterKey(1), ClientType.CONTROLLER, "ControllerInstallationIT", false, Optional.absent()).getId();
		System.setProperty("native.client.appdata.dir", temp.resolve("data").toString());
		// Only the program folder is created here; the data folder is only named.
		System.setProperty("native.client.install.dir", Files.createDirectories(temp.resolve("program")).toString());

		assertThrows(InstallationTaskException.class,
				() -> new PrepareInstallationTask(code, DeployedServer.URL, "NA", temp.resolve("prepared").toFile()).perform(new InstallationTaskCallback() {
					@Override
					public void progress(int percentage, String descriptionKey, Object... descriptionParameters) {
					}

					@Override
					public void progress(int percentage, Localizable descriptionKey, Object... descriptionParameters) {
					}
				}));

		X509Certificate certificate = ClientSSLUtil.getClientCertificate(ClientType.CONTROLLER);
		assertNotNull(certificate, "no certificate in the controller key store the installer loads");
		// A self-signed certificate names itself as issuer, so different names show that another
		// party, the server, signed it.
		assertNotEquals(certificate.getSubjectX500Principal(), certificate.getIssuerX500Principal(), "certificate not signed by the server");
	}
}
