/*
 * Runs the controller installer: main loads properties and the logger, then runInstaller picks
 * exactly one path. In order, these are: a stop-service request, reuse of an installation whose
 * keystore exists, an install4j update restart, an unattended install from a response-file client
 * code, and otherwise the interactive wizard. Each finished path calls System.exit, with 0 for
 * success or a cancelled wizard and 1 for failure. Failures go through failInstallation, which
 * logs, reports through ControllerInstallationFailure and exits. The static logger must be set
 * before any other method runs, and the static wizard reference lets stop() cancel an open wizard.
 */
package com.dorviren.controller.installer;

import com.dorviren.clublead.common.base.security.ClientType;
import com.dorviren.clublead.common.client.ClientSSLUtil;
import com.dorviren.clublead.common.client.WebStartApplications;
import com.dorviren.controller.installer.task.InstallationTaskCallback;
import com.dorviren.controller.installer.task.InstallationTaskException;
import com.dorviren.controller.installer.tasks.LaunchElevatedInstallerTask;
import com.dorviren.controller.installer.tasks.PrepareInstallationTask;
import com.dorviren.controller.installer.wizard.InstallationWizardController;
import com.google.common.io.Files;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import com.install4j.api.launcher.Variables;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;

/**
 * Controller installer application.
 */
public final class Installer {

    /**
     * Read with Boolean.parseBoolean, so only "true" (in any case) enables the path. An absent
     * property counts as false.
     */
    private static final String INSTALL4J_UPDATE_PROPERTY = "controller.install4jUpdate";

    private static final String STOP_SERVICE_PROPERTY = "controller.stopService";

    /**
     * Null until main assigns it, and every other method logs through it.
     */
    private static Logger log;

    /**
     * Stays null unless the wizard path is reached, and stop() depends on that.
     */
    private static InstallationWizardController wizard = null;

    public static void main(String[] args) {

        /* Remove the security manager. */
        System.setSecurityManager(null);

        /* Read properties from the arguments and write them to system properties */
        WebStartApplications.initializePropertiesFromArguments(args);
        // The argument properties are written to system properties first, and only then is the
        // logger obtained. The logger must exist before runInstaller, because every path logs.
        log = WebStartApplications.initializeSystemPropertiesAndLogger(Installer.class);
        try {
            runInstaller(args);
        } catch (Exception e) {
            // Any exception that escapes a path is logged, reported and ends the process with exit
            // code 1.
            failInstallation("Controller installation failed", e);
        }
    }

    private static void runInstaller(String[] args) {
        log.info("Starting Controller installer wizard");
        // This check runs before the application resources are registered, so stopping the service
        // needs none of them.
        if (isStopServiceRequest()) {
            stopExistingService();
            return;
        }
        FrontControl.setApplicationResources(new InstallerApplicationResources());

        // The first argument, for example "srv1:1099", replaces the default JNDI servers. With no
        // arguments, localhost:1099 is used.
        String jndiServers = "localhost:1099";
        if (args.length > 0) {
            jndiServers = args[0];
        }
        final String customerId = System.getProperty("clublead.customer", "NA");

        // One temporary directory is shared by whichever path runs below.
        File tempWorkDirectory = Files.createTempDir();
        try {
            final File clientKeystore = ClientSSLUtil.getClientKeystoreLoadFile(ClientType.CONTROLLER);
            // A keystore that is already present takes priority over the update flag and any
            // response-file client code. Its credentials and daemon files must both pass before
            // the installation is restarted.
            if (ControllerInstallation.hasExistingKeystore(clientKeystore)) {
                if (!ClientSSLUtil.hasClientCredentials(ClientType.CONTROLLER)) {
                    throw new InstallationTaskException("Existing controller keystore has no usable client credentials: "
                            + clientKeystore + ". Credentials have been preserved; repair the keystore before retrying.");
                }
                // The daemon files are looked up in a product folder under the directory named by
                // the ProgramFiles environment variable.
                ControllerInstallation.requireDaemonFiles(new File(System.getenv("ProgramFiles"), "ClubLead"));
                log.info("Existing controller credentials found at {}; ignoring saved client code and reusing installation", clientKeystore);
                restartExistingInstallation(tempWorkDirectory);
                log.info("Existing controller installation restarted");
                System.exit(0);
                return;
            }
        } catch (Exception e) {
            // Any failure in the reuse checks is reported with this summary, including an
            // IOException from listing the keystore directory, and the process exits 1 without
            // touching the keystore.
            failInstallation("Cannot reuse existing controller installation; refusing to replace its credentials", e);
            return;
        }

        // This path is reached only when no keystore was found. It needs the daemon files, then
        // restarts without showing the wizard.
        if (isUpdate()) {
            try {
                ControllerInstallation.requireDaemonFiles(new File(System.getenv("ProgramFiles"), "ClubLead"));
                log.info("Install4j update detected; restarting the existing controller installation without the wizard");
                restartExistingInstallation(tempWorkDirectory);
                log.info("Existing controller installation restarted");
                System.exit(0);
            } catch (Exception e) {
                failInstallation("Controller installation failed", e);
            }
            return;
        }

        String responseFileClientCode = clientCodeFromResponseFile();
        if (responseFileClientCode != null) {
            try {
                log.info("Client code found in the install4j response file; running a fresh controller installation without the wizard");
                installWithoutWizard(responseFileClientCode, jndiServers, customerId, tempWorkDirectory);
                log.info("Controller installation finished");
                System.exit(0);
            } catch (InstallationTaskException e) {
                failInstallation("Controller installation failed", e);
            }
            return;
        }

        log.info("No client code found in the install4j response file; starting the controller installer wizard");
        // The wizard's worker thread is a daemon thread, so it does not keep the JVM running by
        // itself.
        final ThreadFactory wizardThreadFactory = new ThreadFactoryBuilder().setDaemon(true).build();
        ExecutorService wizardExecutorService = Executors.newSingleThreadExecutor(wizardThreadFactory);
        wizard = new InstallationWizardController(null, wizardExecutorService, jndiServers, customerId, tempWorkDirectory);
        wizard.open();

        // The outcome is read only after open returns.
        if (wizard.wasCancelled()) {
            log.info("Installer canceled");
        } else {
            log.info("Installer finished");
        }

        // The failure state is captured before disposing. It gives exit code 1 on failure, and 0
        // on success or cancellation.
        final boolean installFailed = wizard.hasFailed();

        wizard.disposing();

        System.exit(installFailed ? 1 : 0);
    }

    /**
     * Logs the failure with its stack trace, then reports it. An error while reporting, such as a
     * failed file write or no display for the dialog, is logged rather than thrown, so the caller
     * carries on.
     */
    public static void reportInstallationFailure(final String summary, final Throwable failure) {
        log.error(summary, failure);
        try {
            ControllerInstallationFailure.report(summary, failure);
        } catch (Exception reportFailure) {
            log.error("Could not display or write the controller installation error", reportFailure);
        }
    }

    /**
     * Never returns normally, because System.exit follows the report.
     */
    private static void failInstallation(final String summary, final Throwable failure) {
        reportInstallationFailure(summary, failure);
        System.exit(1);
    }

    private static boolean isUpdate() {
        return Boolean.parseBoolean(System.getProperty(INSTALL4J_UPDATE_PROPERTY, "false"));
    }

    private static boolean isStopServiceRequest() {
        return Boolean.parseBoolean(System.getProperty(STOP_SERVICE_PROPERTY, "false"));
    }

    /**
     * Uses its own new temporary directory, since runInstaller creates its shared one only after
     * this check. Exceptions other than task failures propagate to main.
     */
    private static void stopExistingService() {
        try {
            log.info("Stopping the existing controller service before installation");
            new LaunchElevatedInstallerTask(Files.createTempDir(),
                    LaunchElevatedInstallerTask.Operation.STOP_EXISTING_SERVICE)
                    .perform(installationTaskCallback());
            log.info("Existing controller service stopped");
            System.exit(0);
        } catch (InstallationTaskException e) {
            failInstallation("Could not stop the existing controller service", e);
        }
    }

    /**
     * Returns null when the process is not running under install4j (no install4j.appDir property),
     * when the variable is not a String, or when it is blank. A value of "  X1 " comes back as
     * "X1".
     */
    private static String clientCodeFromResponseFile() {
        if (System.getProperty("install4j.appDir") == null) {
            return null;
        }

        final Object value = Variables.getInstallerVariable("clientCode");
        if (!(value instanceof String)) {
            return null;
        }

        final String trimmedValue = ((String)value).trim();
        return trimmedValue.isEmpty() ? null : trimmedValue;
    }

    /**
     * Failures reach the caller only as an InstallationTaskException. Progress goes to the log
     * through the callback.
     */
    private static void restartExistingInstallation(final File tempWorkDirectory) throws InstallationTaskException {
        final InstallationTaskCallback callback = installationTaskCallback();
        new LaunchElevatedInstallerTask(tempWorkDirectory, true).perform(callback);
    }

    private static void installWithoutWizard(final String clientCode, final String jndiServers, final String customerId,
            final File tempWorkDirectory) throws InstallationTaskException {
        final InstallationTaskCallback callback = installationTaskCallback();
        // Preparation must finish before the elevated launch, and both use the same temporary
        // directory. If preparation throws, the launch never runs.
        new PrepareInstallationTask(clientCode, jndiServers, customerId, tempWorkDirectory).perform(callback);
        new LaunchElevatedInstallerTask(tempWorkDirectory).perform(callback);
    }

    /**
     * The callback only logs the percentage and the description key, and it leaves out
     * descriptionParameters.
     */
    private static InstallationTaskCallback installationTaskCallback() {
        return new InstallationTaskCallback() {
            @Override
            public void progress(final int percentage, final String descriptionKey, final Object... descriptionParameters) {
                log.info("Controller installation progress: {}% {}", percentage, descriptionKey);
            }

            @Override
            public void progress(final int percentage, final Localizable descriptionKey,
                    final Object... descriptionParameters) {
                // A Localizable key is logged through its toString form.
                progress(percentage, descriptionKey.toString(), descriptionParameters);
            }
        };
    }

    public static void stop() {
        // Does nothing when the wizard was never created.
        if (wizard != null) wizard.cancel();
    }
}
