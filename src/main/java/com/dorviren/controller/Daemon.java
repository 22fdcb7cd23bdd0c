package com.dorviren.controller;

import com.dorviren.controller.config.ControllerConfigurationManager;
import com.dorviren.controller.module.ModuleProxyFactory;
import com.dorviren.controller.module.archive.ArchiveRepository;
import com.dorviren.controller.module.archive.CombinedReadOnlyAndReadWriteArchiveRepository;
import com.dorviren.controller.module.archive.FileBackedKeyValueStoreArchiveRepository;
import com.dorviren.controller.module.container.ModuleContainersFactory;
import com.dorviren.controller.module.container.ModuleThreadFactoryProvider;
import com.dorviren.controller.module.dependency.ModuleDependenciesResolver;
import com.dorviren.controller.module.descriptors.FileModuleDescriptorsStore;
import com.dorviren.controller.module.descriptors.ModuleDescriptorsStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains static methods used for running the Controller as a Windows daemon.
 */
public final class Daemon {
    /**
     * Starts with a separator so it can be appended directly to an environment variable value,
     * e.g. "C:\Program Files" becomes "C:\Program Files\ClubLead".
     */
    private static final String APPLICATION_PATH = File.separator + "ClubLead";

    // Consider removing the directory names when all file access is behind interfaces.
    private static final String CONFIG_DIR_NAME = "config";
    private static final String LOG_DIR_NAME = "log";
    private static final String MODULES_DIR_NAME = "modules";
    private static final String ARCHIVES_DIR_NAME = "archives";

    /**
     * Assigned in start() before anything else uses it. stop() and the application callbacks
     * assume start() has already run.
     */
    private static Logger logger;
    /**
     * Set for a restart request or a fatal error. It makes the worker exit with code 1 instead of 0.
     */
    private static final AtomicBoolean failRequested = new AtomicBoolean(false);
    private static final AtomicBoolean stopRequested = new AtomicBoolean(false);
    /**
     * Set only in the worker's finally block. stop() waits for it, so it must be set on every
     * path, including failures.
     */
    private static final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * Every flag change that wakes a waiter is made while holding this lock and is followed by
     * notifyAll. The waits also time out every 5 seconds in case a notification is missed.
     */
    private static final Object lock = new Object();

    /**
     * Starts the controller as a Windows daemon. The controller runs in a background thread, so this method returns
     * right after scheduling it.
     */
    public static void start(String[] args) {
        // TODO: Read root directories from configuration.
        String dataDir = getApplicationDataPath();
        // With a data path of "C:\ProgramData\ClubLead", this gives "C:\ProgramData\ClubLead\log".
        String logDir = dataDir + File.separatorChar + LOG_DIR_NAME;
        String configDir = dataDir + File.separatorChar + CONFIG_DIR_NAME;
        // Logging must be configured before the first logger is obtained. Otherwise the "daemon"
        // logger would use the default log4j setup and stdout/stderr would not yet be redirected.
        LogInitializer.initialize(logDir, configDir);
        logger = LoggerFactory.getLogger("daemon");
        logger.info("Start requested");
        logSystemInfo();

        // There is a single worker thread. Executor threads are non-daemon by default, so it keeps
        // the JVM alive after start() returns.
        ExecutorService mainExecutor = Executors.newSingleThreadExecutor();
        mainExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    logger.info("Starting");

                    final Controller controller = createController();
                    controller.start();

                    try {
                        // A stop request and a restart request end the wait the same way. Only the
                        // exit code chosen later differs.
                        while (!stopRequested.get() && !failRequested.get()) {
                            synchronized (lock) {
                                lock.wait(5000); // To handle missed notification at startup we just periodically check.
                            }
                        }

                        // Gives the controller up to 2 minutes to stop. On timeout or interrupt it
                        // falls back to forceStop with a 30-second limit, and that failure is only
                        // logged.
                        controller.stop(2, TimeUnit.MINUTES);
                    } catch (InterruptedException | TimeoutException t) {
                        logger.info("Controller did not stop - try to stop forcefully");
                        try {
                            controller.forceStop(30, TimeUnit.SECONDS);
                        } catch (InterruptedException | TimeoutException t2) {
                            logger.warn("Failed to force stop of Controller", t2);
                        }
                    }
                } catch (Throwable t) {
                    // Failures anywhere in the run end up here, including createController(),
                    // controller.start() and runtime errors during stopping. The finally block
                    // still exits the process.
                    logger.error("Fatal error during startup", t);
                    failRequested.set(true);
                } finally {
                    // Done first in the finally block so that a thread blocked in stop() is
                    // released even if the thread dump or logging below fails.
                    synchronized (lock) {
                        stopped.set(true);
                        lock.notifyAll();
                    }

                    // The sleep is included to provide a more clean log.
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {}

                    // At debug level all threads are dumped. Otherwise only BLOCKED threads are
                    // logged, at error level, and nothing is logged when none are blocked, since
                    // blocked() then returns null.
                    if (logger.isDebugEnabled()) {
                        String threadDump = new ThreadDumpProvider().full();
                        if (threadDump != null) {
                            logger.debug("Thread dump\n" + threadDump);
                        }
                    } else {
                        String threadDump = new ThreadDumpProvider().blocked();
                        if (threadDump != null) {
                            logger.error("Blocked threads dump\n{}", threadDump);
                        }
                    }

                    // Only failRequested selects exit code 1. A fatal error caught above also sets
                    // it, so it exits with code 1.
                    if (failRequested.get()) {
                        // Causes process to be restarted automatically.
                        logger.info("Exit process to trigger restart (exit code 1)");
                        System.exit(1);
                    } else {
                        logger.info("Exit process normally (exit code 0)");
                        System.exit(0);
                    }
                }
            }
        });
        // This only stops new tasks from being accepted. The submitted task still runs, and
        // start() returns without waiting for it.
        mainExecutor.shutdown();
    }

    private static void logSystemInfo() {
        // "java.runtime.version" is not a standardized system property so we cannot guarantee that it exists.
        logger.info("Java version: " + System.getProperty("java.runtime.version", "Unknown"));

        // Property names are sorted so the listing has a stable order between runs.
        if (logger.isDebugEnabled()) {
            StringBuilder debug = new StringBuilder();
            debug.append("System properties:");
            List<String> propertyNames = new ArrayList<String>();
            Enumeration<?> e = System.getProperties().propertyNames();
            while (e.hasMoreElements()) {
                propertyNames.add((String) e.nextElement());
            }
            Collections.sort(propertyNames);
            for (String propertyName : propertyNames) {
                String propertyValue = System.getProperty(propertyName);
                debug.append("\n  ").append(propertyName).append("=").append(propertyValue);
            }
            logger.debug(debug.toString());
        }
    }

    /**
     * Stops the controller and waits until the background thread running it has finished.
     */
    public static void stop(String[] args) {
        // Blocks the caller until the worker has set stopped, and the worker alone sets it.
        // start() must therefore have been called first.
        logger.info("Stop requested");

        synchronized (lock) {
            stopRequested.set(true);
            lock.notifyAll();
        }

        try {
            // Will always be notified when done shutting down.
            while (!stopped.get()) {
                synchronized (lock) {
                    lock.wait(5000); // To handle missed notification at shutdown we just periodically check.
                }
            }
            logger.info("Stopped");
        } catch (InterruptedException e) {
            logger.warn("Interrupted while waiting.");
            // Causes process to be restarted automatically.
            logger.info("Exit process to trigger restart (exit code 1)");
            // An interrupted caller exits with code 1 even though the controller may still be
            // stopping.
            System.exit(1);
        }
    }

    private static Controller createController() {
        // Both callbacks call stop(), so the calling thread is blocked until the worker thread has
        // finished.
        final ApplicationCallback applicationCallback = new ApplicationCallback() {

            @Override
            public void requestApplicationRestart() {
                logger.info("Requesting fail of process to trigger restart");
                synchronized (lock) {
                    // Set before stop() is called, so the worker sees it when choosing the exit
                    // code.
                    failRequested.set(true);
                    lock.notifyAll();
                }
                stop(new String[0]);
            }

            @Override
            public void requestApplicationShutdown() {
                logger.info("Requesting shutdown of process");
                stop(new String[0]);
            }
        };

        // TODO: Read root directories from configuration (when application is installed/uninstalled on the system or
        // updated). Take picture of root directories at startup.
        String dataDir = getApplicationDataPath();
        String installationDir = getApplicationInstallPath();
        // This property is not standardized. If it is missing, "null" is logged.
        logger.info("Running the controller in a {}-bit JVM.", System.getProperty("sun.arch.data.model"));
        logger.info("Installation path: " + installationDir);
        logger.info("Data path: " + dataDir);
        // The installation directory and the data directory each have an "archives" directory, and
        // both are combined into one repository.
        ArchiveRepository archiveRepository = new CombinedReadOnlyAndReadWriteArchiveRepository(
                new FileBackedKeyValueStoreArchiveRepository(new File(installationDir + File.separator + ARCHIVES_DIR_NAME)),
                new FileBackedKeyValueStoreArchiveRepository(new File(dataDir + File.separator + ARCHIVES_DIR_NAME)));
        // There are two controller.properties files: one under the installation directory and one
        // under the data directory.
        ControllerConfigurationManager configurationManager = new ControllerConfigurationManager(
                new File(installationDir + File.separator + CONFIG_DIR_NAME
                    + File.separator + "controller.properties"),
                new File(dataDir + File.separator + CONFIG_DIR_NAME + File.separator + "controller.properties"));

        // The thread group and the uncaught exception handler is used by the controller.
        ThreadGroup controllerThreadGroup = new ThreadGroup("controller-group");
        // A daemon thread group is destroyed when its last thread ends. Non-daemon lets threads be
        // added again after the group becomes empty. The maximum priority caps every thread in the
        // group.
        controllerThreadGroup.setDaemon(false);
        controllerThreadGroup.setMaxPriority(Thread.NORM_PRIORITY);
        Thread.UncaughtExceptionHandler exceptionHandler = new ControllerUncaughtExceptionHandler(
                logger, applicationCallback);
        ThreadFactory threadFactory = new ControllerThreadFactory(controllerThreadGroup, exceptionHandler);

        // The modules run in their own thread group below the controller group.
        ThreadGroup modulesThreadGroup = new ThreadGroup(controllerThreadGroup, "modules-group");
        // This is a child of the controller group, so its maximum priority can never exceed the
        // controller group's.
        modulesThreadGroup.setDaemon(false);
        modulesThreadGroup.setMaxPriority(Thread.NORM_PRIORITY);
        ModuleThreadFactoryProvider moduleThreadFactoryProvider = new ModuleThreadFactoryProvider(modulesThreadGroup);

        ModuleDescriptorsStore moduleDescriptorsLoader = new FileModuleDescriptorsStore(
                new File(installationDir + File.separator + MODULES_DIR_NAME),
                new File(dataDir + File.separator + MODULES_DIR_NAME));

        ModuleDependenciesResolver moduleDependencyResolver = new ModuleDependenciesResolver();
        ModuleContainersFactory moduleContainersFactory = new ModuleContainersFactory(
                archiveRepository, moduleThreadFactoryProvider);

        ModuleProxyFactory moduleProxyFactory = new ModuleProxyFactory();

        return new Controller(configurationManager, dataDir, installationDir, archiveRepository, applicationCallback,
                threadFactory, modulesThreadGroup, moduleDescriptorsLoader, moduleDependencyResolver,
                moduleContainersFactory, moduleProxyFactory);
    }


    /**
     * If ProgramFiles is unset, getenv returns null and the path becomes "null" followed by
     * APPLICATION_PATH.
     */
    private static String getApplicationInstallPath() {
        // Based on environment variable: ProgramFiles
        return System.getenv("ProgramFiles") + APPLICATION_PATH;
    }

    /**
     * If ALLUSERSPROFILE is unset, the path likewise starts with "null".
     */
    private static String getApplicationDataPath() {
        // Based on environment variable: ALLUSERSPROFILE
        return System.getenv("ALLUSERSPROFILE") + APPLICATION_PATH;
    }
}
