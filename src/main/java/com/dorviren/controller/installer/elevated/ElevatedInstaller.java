/*
 * Installs, updates or stops a Windows service from an elevated process, writing a progress log to
 * the temp directory. main takes the directory holding the program files, a web-start flag and an
 * optional operation from its arguments. STOP_EXISTING_SERVICE only stops the service; an update
 * keeps the installed files; any other value (INSTALL by default) removes the old service and
 * files and copies in the new ones. The code then writes a batch script that registers or updates
 * the service, runs it, starts the service and sets its recovery options through sc. Every
 * external command goes through runProcess, which limits its wait with a timeout, and
 * runRequiredProcess turns a nonzero exit code into an IOException.
 */
package com.dorviren.controller.installer.elevated;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ElevatedInstaller {

    /**
     * Written into the bin directory and then run by this bare name, which works because that
     * directory is the working directory of the cmd process.
     */
    private static final String INSTALL_SERVICE_SCRIPT_FILE_NAME = "install-service.bat";
    private static final String DAEMON_CLASS_NAME = "com.dorviren.controller.Daemon";
    private static final String DEFAULT_JVM = "auto";
    /**
     * Upper bound on each external command's run in runProcess; once it passes, the process is
     * destroyed and an IOException is thrown.
     */
    private static final long PROCESS_TIMEOUT_SECONDS = 120;
    /**
     * Also used by deleteWithRetry as its deadline for deleting the old installation directory.
     */
    private static final long SERVICE_DELETION_TIMEOUT_SECONDS = 30;
    
    /**
     * args[0] and args[1] are required; without them an ArrayIndexOutOfBoundsException is thrown
     * before the log file is opened, so nothing is logged.
     */
    public static void main(String[] args) throws InterruptedException, IOException {

        final String serviceName = "DorvirenController";
        final String serviceDisplayName = "Dorviren Controller";

        // The FileOutputStream below truncates this file, so each run replaces the previous run's
        // log.
        final File file = new File(System.getenv("Temp"), "controllerinstaller.log");
        file.createNewFile();

        final File programTempDir = new File(args[0]);
        final boolean isLaunchedByWebStart = Boolean.parseBoolean(args[1]);
        final String operation = (args.length > 2) ? args[2] : "INSTALL";
        // "true" is accepted as well as the long name; for example, arguments {dir, "false",
        // "true"} select an update.
        final boolean updateExistingInstallation = "true".equalsIgnoreCase(operation)
                || "UPDATE_EXISTING_INSTALLATION".equalsIgnoreCase(operation);
        final boolean stopExistingService = "STOP_EXISTING_SERVICE".equalsIgnoreCase(operation);

        try (FileOutputStream out = new FileOutputStream(file)) {

            final PrintStream logger = new PrintStream(out);

            try {

                logger.println("Started at " + ZonedDateTime.now());

                logger.println("Elevated installer running");

                logger.println("Installing " + serviceName);

                logger.println("Program Files: " + System.getenv("ProgramFiles"));
                logger.println("Application Data: " + System.getenv("AppData"));
                logger.println("Local Application Data: " + System.getenv("LocalAppData"));
                logger.println("Processor Architecture: " + System.getenv("PROCESSOR_ARCHITECTURE"));

                final File installDirectory = new File(System.getenv("ProgramFiles"), "ClubLead");

                logger.println("Installation directory: " + installDirectory);

                // The stop operation returns before any file or registration changes; the finally
                // block still logs the finish time.
                if (stopExistingService) {

                    stopExistingService(serviceName, installDirectory, logger);
                    return;
                }

                if (updateExistingInstallation) {

                    logger.println("Updating existing controller service without replacing installation files");

                    // An update never copies files, so an installation must already be present.
                    if (!installDirectory.isDirectory()) {

                        throw new IOException("Existing controller installation directory does not exist: " + installDirectory);
                    }
                } else {

                    // The service is removed before its files are deleted, and deleteWithRetry
                    // keeps retrying while files are still in use.
                    removeExistingService(serviceName, logger);

                    logger.println("Deleting previously installed files");

                    deleteWithRetry(installDirectory, logger);

                    logger.println("Copy files from: " + programTempDir + " to " + installDirectory);

                    // The target was just deleted, so the copy lands in an empty tree.
                    copy(programTempDir, installDirectory);
                }

                final File binDirectory = new File(installDirectory, "bin");
                final File serviceRunner = new File(binDirectory, serviceName + ".exe");

                // The bin directory must exist, because the script is written into it and commands
                // run with it as their working directory.
                createDirectory(binDirectory);

                if (updateExistingInstallation && !serviceRunner.isFile()) {

                    throw new IOException("Existing controller service executable does not exist: " + serviceRunner);
                }

                // If no registration is found during an update, this stays false, and the script
                // installs a new registration rather than updating one.
                final boolean updateServiceRegistration = updateExistingInstallation
                        && isServiceInstalled(serviceName, logger);

                if (updateExistingInstallation && !updateServiceRegistration) {

                    logger.println("Controller service registration does not exist; recreating it from the existing installation files");
                }

                final File installServiceScript = new File(binDirectory, INSTALL_SERVICE_SCRIPT_FILE_NAME);

                final String jvmPath = getJvmPath(isLaunchedByWebStart);

                logger.println("Jvm path to be used: " + jvmPath);

                // Build the batch script that installs or updates the service registration
                final StringBuilder sb = new StringBuilder();

                // Find the short name for INSTALL_DIR
                logger.println("Install directory: " + installDirectory);
                // The batch for loop turns the path into its 8.3 short form, so %INSTALL_DIR%
                // holds no spaces and can go into unquoted service arguments; %% is the form a
                // loop variable takes inside a .bat file.
                // The script is written as UTF-8, so cmd is switched to that code page before it
                // reads the lines that hold paths.
                sb.append("chcp 65001 >nul\r\n");
                sb.append("for %%A in (\"" + installDirectory.getAbsolutePath() + "\") do set INSTALL_DIR=%%~sA\r\n");

                // Find the short name for the appDir.
                logger.println("Setting appDir property");

                // A missing or blank value stops the run before the script is written, because the
                // service JVM options below need this directory.
                final String install4jAppDir = System.getProperty("install4j.appDir");
                if (install4jAppDir == null || install4jAppDir.trim().isEmpty()) {
                    logger.println("System property install4j.appDir is not set");
                    throw new IllegalStateException("System property install4j.appDir is not set");
                }

                logger.println("System property install4j.appDir is set to " + install4jAppDir);
                // Gives the application directory the same short form as INSTALL_DIR for use in
                // the unquoted JVM options.
                sb.append("for %%A in (\"" + install4jAppDir + "\") do set INSTALL4J_APP_DIR=%%~sA\r\n");

                sb.append(serviceName + ".exe");
                // The flag chooses between the //US// and //IS// commands, which update or install
                // the registration.
                sb.append(updateServiceRegistration ? " //US//" : " //IS//").append(serviceName);
                sb.append(" --DisplayName=\"" + serviceDisplayName + "\""); // Must be quoted since contains spaces
                sb.append(" --Install=%INSTALL_DIR%\\bin\\" + serviceRunner.getName());
                sb.append(" --Startup=auto");
                sb.append(" --StdOutput=auto");
                sb.append(" --StdError=auto");
                sb.append(" --Jvm=" + jvmPath);
                sb.append(" --StartMode=jvm");
                sb.append(" --StartClass=" + DAEMON_CLASS_NAME);
                sb.append(" --StartMethod=start");
                sb.append(" --StopMode=jvm");
                sb.append(" --StopClass=" + DAEMON_CLASS_NAME);
                sb.append(" --StopMethod=stop");

                // Allow larger TLS handshake messages
                sb.append(" ++JvmOptions=-Djdk.tls.maxHandshakeMessageSize=131072");

                // These options use the short app directory, so their values contain no spaces and
                // need no quotes.
                sb.append(" ++JvmOptions=-Dinstall4j.appDir=%INSTALL4J_APP_DIR%");
                sb.append(" ++JvmOptions=-Dinstall4j.noWinInetConnection=true");
                sb.append(" ++JvmOptions=-Dinstall4j.runtimeDir=%INSTALL4J_APP_DIR%\\.install4j");

                sb.append(" ++JvmOptions9=--illegal-access=permit");
                sb.append(" ++JvmOptions9=--add-modules=ALL-SYSTEM");

                final List<String> classpath = new ArrayList<>();

                final File libDirectory = new File(installDirectory, "lib");

                logger.println("Lib directory: " + libDirectory.getAbsolutePath());

                // listFiles returns null when lib is missing or cannot be read; every entry it
                // returns, files and subdirectories alike, is added by name in the order it is
                // listed.
                final File[] archives = libDirectory.listFiles();

                if (archives == null) {

                    logger.println("Lib directory could not be accessed. Directory: " + libDirectory);
                    throw new IOException("Lib directory could not be accessed. Directory: " + libDirectory);
                }

                for (final File archive : archives) {

                    logger.println("Adding to classpath: " + archive.getAbsolutePath());
                    // For example, a lib holding a.jar and b.jar gives
                    // --Classpath=%INSTALL_DIR%\lib\a.jar;%INSTALL_DIR%\lib\b.jar, and the script
                    // expands the variable to the short path.
                    classpath.add("%INSTALL_DIR%\\lib\\" + archive.getName());
                }

                sb.append(" --Classpath=" + joinWith(classpath, ";"));

                // UTF-8 encoding, matching the code page the script selects on its first line.
                writeFile(sb.toString(), installServiceScript, StandardCharsets.UTF_8);

                logger.println("Install service script");

                final List<String> parameters = new ArrayList<>();

                parameters.add("cmd");
                parameters.add("/c");
                parameters.add(INSTALL_SERVICE_SCRIPT_FILE_NAME);

                // Logs the command line, with one space after each part.
                for (final Iterator<String> i = parameters.iterator(); i.hasNext();) {

                    logger.print(i.next());
                    logger.print(" ");
                }

                logger.println();

                logger.println("Running install service script");
                // A nonzero exit code from the script throws, so the start and recovery steps
                // never run against a failed registration.
                runRequiredProcess(parameters, binDirectory, logger, "Running install service script");

                logger.println("Starting service");

                parameters.clear();

                parameters.add("cmd");
                parameters.add("/c");
                parameters.add(serviceName + ".exe");
                // //ES asks the service runner to start the registered service.
                parameters.add("//ES");

                runRequiredProcess(parameters, binDirectory, logger, "Starting service");

                logger.println("Configure service recovery");

                parameters.clear();

                parameters.add("cmd");
                parameters.add("/c");
                // With these values the service is restarted 60 seconds (60000 ms) after a
                // failure, and the failure count resets after 240 seconds without failure.
                parameters.add("sc");
                parameters.add("failure");
                parameters.add(serviceName);
                parameters.add("actions=");
                parameters.add("restart/60000"); // milliseconds
                parameters.add("reset=");
                parameters.add("240"); // seconds

                runRequiredProcess(parameters, binDirectory, logger, "Configure service recovery");

                logger.println("Configure service recovery on failure");

                parameters.clear();

                parameters.add("cmd");
                parameters.add("/c");
                parameters.add("sc");
                // A failureflag of 1 also applies the recovery actions when the service stops with
                // an error, not only when its process ends unexpectedly.
                parameters.add("failureflag");
                parameters.add(serviceName);
                parameters.add("1");

                runRequiredProcess(parameters, installDirectory, logger, "Configure service recovery on failure");
            }
            catch (final Exception e) {

                // The stack trace goes to the log and the exception is rethrown, so main ends with
                // it; the finally block still records the finish time.
                logger.println("Elevate task failed");
                e.printStackTrace(logger);
                throw e;
            }
            finally {

                logger.println("Finished at " + ZonedDateTime.now());
            }
        }
    }

    /**
     * Does nothing when no registration exists; otherwise it needs the service executable in the
     * bin directory and throws without it.
     */
    private static void stopExistingService(final String serviceName, final File installDirectory, final PrintStream logger)
            throws IOException, InterruptedException {

        if (!isServiceInstalled(serviceName, logger)) {

            logger.println("Controller service is not installed");
            return;
        }

        final File binDirectory = new File(installDirectory, "bin");
        final File serviceRunner = new File(binDirectory, serviceName + ".exe");

        if (!serviceRunner.isFile()) {

            throw new IOException("Controller service executable does not exist: " + serviceRunner);
        }

        logger.println("Stopping existing controller service without removing its registration");

        // //SS only stops the service; its registration and files stay in place. The runner is
        // named by its full path: a process builder's working directory is not searched for the
        // program (Windows searches the parent's directory, other systems the PATH).
        runRequiredProcess(Arrays.asList(serviceRunner.getAbsolutePath(), "//SS"), binDirectory, logger,
                "Stop existing controller service");
    }

    /**
     * Stops the registered service if one exists, deletes its registration, and waits until sc no
     * longer finds it.
     */
    private static void removeExistingService(final String serviceName, final PrintStream logger) throws IOException,
            InterruptedException {

        if (!isServiceInstalled(serviceName, logger)) {

            logger.println("No existing controller service registration found");
            return;
        }

        logger.println("Stopping existing controller service");

        // Ask Windows to stop the service, but do not require success.
        runProcess(Arrays.asList("sc", "stop", serviceName), null, logger, "Stop existing controller service");

        // Deleting the registration is required to succeed.
        runRequiredProcess(Arrays.asList("sc", "delete", serviceName), null, logger, "Delete existing controller service");

        // The registration can remain for a while after the delete command, so it is polled every
        // 500 ms for up to 30 seconds before giving up.
        final long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(SERVICE_DELETION_TIMEOUT_SECONDS);

        while (isServiceInstalled(serviceName, logger)) {

            if (System.nanoTime() >= deadline) {

                throw new IOException("Timed out waiting for controller service deletion: " + serviceName);
            }

            Thread.sleep(500);
        }

        logger.println("Existing controller service registration removed");
    }

    /**
     * Only exit code 0 from sc query counts as installed; any other code, including a failed
     * query, reads as not installed.
     */
    private static boolean isServiceInstalled(final String serviceName, final PrintStream logger) throws IOException,
            InterruptedException {

        return runProcess(Arrays.asList("sc", "query", serviceName), null, logger, "Query controller service") == 0;
    }

    private static void runRequiredProcess(final List<String> parameters, final File workingDirectory, final PrintStream logger,
            final String description) throws IOException, InterruptedException {

        final int result = runProcess(parameters, workingDirectory, logger, description);

        if (result != 0) {

            throw new IOException(description + " failed with exit code " + result);
        }
    }

    /**
     * Returns the exit code without judging it; the child's output and errors go to this process's
     * own streams, not to the log.
     */
    private static int runProcess(final List<String> parameters, final File workingDirectory, final PrintStream logger,
            final String description) throws IOException, InterruptedException {

        logger.println(description + ": " + joinWith(parameters, " "));

        final ProcessBuilder processBuilder = new ProcessBuilder();
        processBuilder.command(parameters);

        // With null the child inherits this process's working directory.
        if (workingDirectory != null) {
            
            processBuilder.directory(workingDirectory);
        }

        processBuilder.redirectOutput(ProcessBuilder.Redirect.INHERIT);
        processBuilder.redirectError(ProcessBuilder.Redirect.INHERIT);

        final Process process = processBuilder.start();

        // On timeout the process gets a normal destroy and 5 more seconds, then a forced destroy,
        // and an IOException is thrown in either case.
        if (!process.waitFor(PROCESS_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {

            process.destroy();

            if (!process.waitFor(5, TimeUnit.SECONDS)) {

                process.destroyForcibly();
            }

            throw new IOException(description + " timed out after " + PROCESS_TIMEOUT_SECONDS + " seconds");
        }

        final int result = process.exitValue();

        logger.println(description + " - Done " + result);

        return result;
    }

    /**
     * Puts the separator only between entries, so an empty list gives "" and ["a", "b", "c"] with
     * ";" gives "a;b;c".
     */
    private static String joinWith(final List<String> classpath, final String separator) {

        final StringBuilder sb = new StringBuilder();

        final Iterator<String> i = classpath.iterator();

        if (i.hasNext()) {

            sb.append(i.next());
        }

        while (i.hasNext()) {

            sb.append(separator).append(i.next());
        }

        return sb.toString();
    }

    /**
     * Copies a directory tree depth first, creating target directories as needed; a plain file's
     * target is overwritten.
     */
    private static void copy(final File from, final File to) throws IOException {

        if (from.isDirectory()) {

            createDirectory(to);

            // listFiles returns null on an I/O error or when the entry cannot be read, and that is
            // raised as an IOException.
            final File[] files = from.listFiles();

            if (files == null) {

                throw new IOException("Directory could not be read: " + from);
            }

            for (final File file : files) {

                copy(file, new File(to, file.getName()));
            }
        } else {

            copyFile(from, to);
        }
    }

    /**
     * The input is opened first, so a missing source throws before any target directory or file is
     * created.
     */
    private static void copyFile(final File from, final File to) throws IOException {

        try (final InputStream in = new FileInputStream(from)) {

            createDirectory(to.getParentFile());

            // FileOutputStream below creates and truncates the file anyway, so this call only
            // touches the file early.
            to.createNewFile();

            try (final OutputStream out = new FileOutputStream(to)) {

                // Copies in 4096-byte chunks, writing only the count that each read returned.
                final byte[] buffer = new byte[4096];

                for (int i; (i = in.read(buffer)) != -1;) {

                    out.write(buffer, 0, i);
                }
            }
        }
    }

    /**
     * Creates the parent directory, then replaces the file's contents with the whole string
     * encoded in the given charset.
     */
    private static void writeFile(final String s, final File file, final Charset charset) throws IOException {

        createDirectory(file.getParentFile());
        file.createNewFile();

        try (final OutputStream out = new FileOutputStream(file)) {

            out.write(s.getBytes(charset));
        }
    }

    /**
     * Deletes children before their directory, since a directory must be empty to be removed; a
     * path that does not exist is a no-op.
     */
    private static void delete(final File file) throws IOException {

        if (!file.exists()) {

            return;
        }

        if (file.isDirectory()) {

            final File[] files = file.listFiles();

            if (files == null) {

                throw new IOException("Directory could not be read: " + file);
            }

            for (final File subFile : files) {

                delete(subFile);
            }
        }

        // A false return counts as failure only if the file still exists, so a file removed at the
        // same moment by something else does not throw.
        if (!file.delete() && file.exists()) {

            throw new IOException("Could not delete: " + file);
        }
    }

    /**
     * Retries a failed delete every 500 ms until the path is gone or 30 seconds pass; a failure
     * after that is thrown with the last IOException as its cause.
     */
    private static void deleteWithRetry(final File file, final PrintStream logger) throws IOException, InterruptedException {

        final long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(SERVICE_DELETION_TIMEOUT_SECONDS);
        IOException lastFailure = null;

        // The loop also ends quietly if the path disappears between attempts.
        while (file.exists()) {

            try {

                delete(file);
                return;
            } catch (final IOException e) {

                lastFailure = e;

                if (System.nanoTime() >= deadline) {

                    throw new IOException("Could not delete existing controller installation within "
                            + SERVICE_DELETION_TIMEOUT_SECONDS + " seconds: " + file, lastFailure);
                }

                logger.println("Controller installation files are still in use; retrying deletion: " + e.getMessage());
                Thread.sleep(500);
            }
        }
    }

    /**
     * Throws only if the path is still not a directory after mkdirs; the second check covers a
     * directory that appeared during the call, for which mkdirs returns false.
     */
    private static void createDirectory(final File directory) throws IOException {

        if (!directory.isDirectory() && !directory.mkdirs() && !directory.isDirectory()) {

            throw new IOException("Could not create directory: " + directory);
        }
    }

    /**
     * This method gets the path to be used for the <pre>jvm.dll</pre> that is used for <i>Dorviren Controller</i> Windows service.
     * <br/>
     * If launched via WebStart, the default <pre>auto</pre> is used; otherwise the <pre>jvm.dll</pre> of the running
     * Java home is used.
     *
     * @param isLaunchedByWebStart     True if Dorviren Controller has been launched by WebStart, false otherwise.
     * @return                         The JVM value to use for the Dorviren Controller service.
     *
     */
    private static String getJvmPath(final boolean isLaunchedByWebStart) {

        if (isLaunchedByWebStart) {

            return DEFAULT_JVM;
        }

        final String javaHomePath = System.getProperty("java.home");
        // For example, os.arch amd64 selects java.home\bin\server\jvm.dll, and any other arch
        // selects the client folder.
        final String jvmFolder = is64BitJvm() ? "server" : "client";
        final Path jvmDllFilePath = Paths.get(javaHomePath, "bin", jvmFolder, "jvm.dll");

        if (!jvmDllFilePath.toFile().exists()) {

            // Thrown before the script is written, so no registration is attempted with a missing
            // DLL.
            throw new RuntimeException(String.format(
                "jvm.dll not found at path: %s. Java home may be bad formed, file may have been illegally manipulated or it is pointing to the wrong Java home.",
                jvmDllFilePath.toAbsolutePath().toString()));
        }

        // Wrap in quotes to support paths containing spaces
        return String.format("\"%s\"", jvmDllFilePath.toAbsolutePath().toString());
    }

    /**
     * @return     <code>true</code> If 64 bit JVM, <code>false</code> otherwise.
     */
    private static boolean is64BitJvm() {

        // Only the two names below count as 64-bit; any other value, even one from a 64-bit JVM,
        // returns false.
        final String arch = System.getProperty("os.arch");

        if ("amd64".equals(arch) || "x86_64".equals(arch)) {

            // 64 bit JVM is running
            return true;
        }

        // 32 bit JVM is running (or an unknown 64 bit JVM is running)
        return false;
    }
}
