/*
 * Manages a set of modules: it loads their descriptors for an application version, orders them by
 * dependency, builds containers, starts them, and stops them in reverse order. Startup and
 * shutdown run as commands on a single-thread executor, so they run one at a time in the order
 * they were queued; moving to a new version queues a shutdown followed by a startup. All mutable
 * state is guarded by one lock object, including the configuration, requested version, missing
 * archives, module maps and controller status, and each status change wakes threads blocked in
 * waitForStatus. Starts that fail with control or runtime errors are retried with growing delays.
 * Other failures, and retries that run out, step back toward the current or installed version.
 * Modules call in to get their dependencies as proxies, report their status, hand over downloaded
 * archives and request new versions.
 */
package com.dorviren.controller;

import com.dorviren.controller.config.ControllerConfiguration;
import com.dorviren.controller.config.ControllerConfigurationManager;
import com.dorviren.controller.module.ModuleConfigurationException;
import com.dorviren.controller.module.ModuleProxyFactory;
import com.dorviren.controller.module.archive.ArchiveAlreadyExistsException;
import com.dorviren.controller.module.archive.ArchiveRepository;
import com.dorviren.controller.module.archive.ArchiveRepositoryException;
import com.dorviren.controller.module.archive.ArchiveStoreException;
import com.dorviren.controller.module.container.ModuleContainer;
import com.dorviren.controller.module.container.ModuleContainers;
import com.dorviren.controller.module.container.ModuleContainersFactory;
import com.dorviren.controller.module.dependency.ModuleDependenciesResolver;
import com.dorviren.controller.module.descriptors.ModuleDescriptorsStore;
import com.dorviren.controller.module.loader.ModuleLoadFailedException;
import com.dorviren.controller.util.Lists;
import com.dorviren.module.ApplicationVersion;
import com.dorviren.module.ArchiveId;
import com.dorviren.module.FailedToStoreArchiveException;
import com.dorviren.module.FailedToStoreModuleDescriptorException;
import com.dorviren.module.Module;
import com.dorviren.module.ModuleControlException;
import com.dorviren.module.ModuleDescriptor;
import com.dorviren.module.ModuleId;
import com.dorviren.module.ModuleStatus;
import com.dorviren.module.xml.ModuleDescriptorsPersistenceException;
import com.dorviren.module.xml.ModuleDescriptorsWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Controller {

    private static final Logger log = LoggerFactory.getLogger("controller");

    /**
     * Retries after a first failed start caused by a control or runtime error, so each version
     * gets up to six attempts before fallback.
     */
    private static final int START_RETRY_COUNT = 5;
    /**
     * Each start attempt waits this much longer than the one before, up to the maximum below; see
     * getStartDelayMillis.
     */
    private static final long START_RETRY_WAIT_TIME_INCREMENT = TimeUnit.SECONDS.toMillis(5);
    private static final long START_RETRY_WAIT_TIME_MAX = TimeUnit.MINUTES.toMillis(1);

    private final String dataPath;
    private final String installationPath;
    private final ArchiveRepository archiveRepository;
    private final ExecutorService commandExecutor;
    private final ApplicationCallback applicationCallback;
    private final ModuleDescriptorsStore moduleDescriptorsStore;
    private final ModuleDependenciesResolver moduleDependencyResolver;
    private final ModuleContainersFactory moduleContainersFactory;
    private final ThreadGroup modulesThreadGroup;
    private final ModuleProxyFactory moduleProxyFactory;
    
    /**
     * Guards every mutable field below and is the monitor that waitForStatus waits on and
     * setStatus notifies.
     */
    private final Object lock = new Object();

    /**
     * Version the next startup loads; start sets it, requestModulesVersion replaces it, and
     * attemptFallbackToStableVersion steps it back.
     */
    private ApplicationVersion requestedVersion;
    /**
     * Archives of the requested version not yet in the repository; when it becomes empty, a
     * restart into that version is queued.
     */
    private Set<ArchiveId> missingArchivesForRequestedVersion = new HashSet<>();
    /**
     * These three maps share the container's descriptor id as key and are rebuilt together by
     * setModuleContainers.
     */
    private final Map<ModuleId, ModuleDescriptor> moduleIdToModuleDescriptorMap = new HashMap<>();
    private final Map<ModuleId, ModuleStatus> moduleIdToModuleStatusMap = new HashMap<>();
    private final Map<ModuleId, ModuleContainer> moduleIdToModuleContainerMap = new HashMap<>();
    /**
     * Containers in the order they were created; shutdown stops their modules in reverse of this
     * order.
     */
    private ModuleContainers moduleContainers = ModuleContainers.of();
    private final ControllerConfigurationManager configurationManager;
    private ControllerStatus status = ControllerStatus.NOT_STARTED;
    /**
     * Delay before the next startup attempt; it grows with each attempt and resets to zero after a
     * successful start.
     */
    private long nextStartDelayMillis = 0;
    /**
     * Null until start() loads it, so methods that derive a new configuration from it depend on
     * start having run first.
     */
    private ControllerConfiguration configuration;

    /**
     * Stores the collaborators and builds, from the given factory, the single-thread executor that
     * runs all startup and shutdown commands in the order they are queued.
     */
    public Controller(ControllerConfigurationManager configurationManager,
                      String dataPath,
                      String installationPath,
                      ArchiveRepository archiveRepository,
                      ApplicationCallback applicationCallback,
                      ThreadFactory threadFactory,
                      ThreadGroup modulesThreadGroup,
                      ModuleDescriptorsStore moduleDescriptorsLoader,
                      ModuleDependenciesResolver moduleDependencyResolver,
                      ModuleContainersFactory moduleContainersFactory,
                      ModuleProxyFactory moduleProxyFactory) {
        this.configurationManager = configurationManager;
        this.dataPath = dataPath;
        this.installationPath = installationPath;
        this.archiveRepository = archiveRepository;
        this.applicationCallback = applicationCallback;
        this.moduleDescriptorsStore = moduleDescriptorsLoader;
        this.moduleDependencyResolver = moduleDependencyResolver;
        this.moduleContainersFactory = moduleContainersFactory;
        this.modulesThreadGroup = modulesThreadGroup;
        this.commandExecutor = Executors.newSingleThreadExecutor(threadFactory);
        this.moduleProxyFactory = moduleProxyFactory;
    }

    /**
     * Searches only the dependencies declared in the requesting module's descriptor and picks the
     * first whose class name equals the requested type's name. It returns a proxy around that
     * module, built by the proxy factory. Throws IllegalStateException if the match is not
     * STARTED, and IllegalArgumentException if nothing matches. A started module not listed as a
     * dependency is therefore never returned.
     */
    public <M extends Module> M requestModule(ModuleId requestingModuleId, Class<M> moduleType) {
        if (log.isDebugEnabled()) {
            log.debug("Module " + requestingModuleId + " requested module of type " + moduleType.getName());
        }

        synchronized(lock) {
            // The requesting module must be registered by setModuleContainers; an unknown id
            // yields null here and a NullPointerException on the next line.
            ModuleDescriptor descriptor = moduleIdToModuleDescriptorMap.get(requestingModuleId);

            if (log.isTraceEnabled()) {
                log.trace("Looking for requested module in dependencies: " + descriptor.getDependencies());
            }

            for (ModuleId dependency : descriptor.getDependencies()) {
    
                ModuleDescriptor dependencyDescriptor = moduleIdToModuleDescriptorMap.get(dependency);
    
                if (dependencyDescriptor.getClassName().equals(moduleType.getName())) {

                    if (log.isTraceEnabled()) {
                        log.trace("Found requested module with id " + dependencyDescriptor.getId());
                    }

                    ModuleStatus dependencyStatus = moduleIdToModuleStatusMap.get(dependency);
                    if (dependencyStatus != ModuleStatus.STARTED) {

                        if (log.isDebugEnabled()) {
                            log.debug("Cannot return module " + dependencyDescriptor.getId() + " as it is in status " + dependencyStatus);
                        }

                        throw new IllegalStateException("Module not started");
                    }
    
                    ModuleContainer dependencyContainer = moduleIdToModuleContainerMap.get(dependency);
                    
                    // The match is made by class name, so the cast cannot be checked; the proxy
                    // factory is given the requested type.
                    @SuppressWarnings("unchecked")
                    M module = (M) dependencyContainer.getModule();

                    return moduleProxyFactory.newProxy(module, moduleType);
                }
            }
        }

        throw new IllegalArgumentException("Module " + moduleType + " not found");
    }

    /**
     * The status map is cleared and reseeded whenever containers are replaced, so a reported
     * status only lasts for the current module set; requestModule reads it.
     */
    public void updateModuleStatus(ModuleId moduleId, ModuleStatus moduleStatus) {
        synchronized(lock) {
            moduleIdToModuleStatusMap.put(moduleId, moduleStatus);
        }
    }

    public String getDataPath() {
        return dataPath;
    }

    public String getInstallationPath() {
        return installationPath;
    }

    /**
     * Records the version as the last stable one in the configuration; the manager persists it
     * after the lock is released.
     */
    private void setLastStableVersion(ApplicationVersion lastStableVersion) {
        ControllerConfiguration configuration;
        synchronized(lock) {
            configuration = this.configuration = this.configuration.withVersion(lastStableVersion);
        }
        configurationManager.set(configuration);
    }

    private ApplicationVersion getRequestedVersion() {
        synchronized(lock) {
            return requestedVersion;
        }
    }

    public ControllerConfiguration getConfiguration() {
        synchronized(lock) {
            return configuration;
        }
    }

    /**
     * Saves the descriptors first. Then, only if the version differs from the one already
     * requested, it collects every archive the descriptors name and keeps those the repository
     * lacks as the missing set. If none are missing, the restart is queued at once; otherwise
     * archiveDownloaded queues it when the last one arrives. Example: descriptors naming archives
     * A, B and C with only B stored give {A, C}.
     */
    public Set<ArchiveId> requestModulesVersion(ModuleId moduleId, ApplicationVersion requestedVersion, Set<ModuleDescriptor> moduleDescriptors) throws FailedToStoreModuleDescriptorException {
        try {
            saveModuleDescriptors(requestedVersion, moduleDescriptors);

            synchronized(lock) {
                // A repeated request for the same version skips the recomputation and the restart,
                // and simply reports what is still missing.
                if (!requestedVersion.equals(this.requestedVersion)) {
                    this.requestedVersion = requestedVersion;

                    Set<ArchiveId> archives = new HashSet<>();
                    for(ModuleDescriptor module : moduleDescriptors) {
                        archives.addAll(module.getArchives());
                    }

                    Set<ArchiveId> missingArchives = new HashSet<>();
                    for(ArchiveId archive : archives) {
                        if (!archiveRepository.exists(archive)) {
                            missingArchives.add(archive);
                        }
                    }

                    this.missingArchivesForRequestedVersion = missingArchives;
            
                    if (missingArchivesForRequestedVersion.isEmpty()) {
                        if (log.isDebugEnabled()) {
                            log.debug("All archives present");
                        }
                        // Called under the lock, but it only queues commands; the shutdown and
                        // startup run later on the executor thread.
                        restartWithRequestedVersion();
                    }
                }
                
                // A copy is returned, so callers cannot change the set that archiveDownloaded
                // works on.
                return new HashSet<>(missingArchivesForRequestedVersion);
            }
        } catch (ModuleDescriptorsPersistenceException e) {
            log.error("Unable to update to requested version", e);
            // The persistence cause is logged above and is not passed on in the thrown exception.
            throw new FailedToStoreModuleDescriptorException();
        }
    }

    /**
     * Writes the descriptors to a file named after the version in the data path's modules
     * directory. Nothing is written, and the given descriptors are ignored, when a file for that
     * version already exists under the installation path or the data path.
     */
    private void saveModuleDescriptors(ApplicationVersion version, Set<ModuleDescriptor> moduleDescriptors) throws ModuleDescriptorsPersistenceException {
        File installedModulesFile = new File(installationPath, "modules/" + version);
        if (installedModulesFile.exists()) {
            return;
        }

        File modulesFile = new File(dataPath, "modules/" + version);
        if (modulesFile.exists()) {
            return;
        }

        if (log.isDebugEnabled()) {
            log.debug("Saving module descriptors for version: " + version + ", descriptors: " + moduleDescriptors);
        }

        // The flag stays false on any failure, including unchecked exceptions, so the finally
        // block deletes a partly written file; otherwise that file would pass the existence check
        // above and the version would never be saved again.
        boolean saved = false;
        try {
            modulesFile.getParentFile().mkdirs();
            modulesFile.createNewFile();

            FileOutputStream out = new FileOutputStream(modulesFile);
            try {
                ModuleDescriptorsWriter writer = new ModuleDescriptorsWriter(out);        
                writer.write(new ArrayList<ModuleDescriptor>(moduleDescriptors));
            } finally {
                out.close();
            }
            saved = true;
        } catch (IOException e) {
            throw new ModuleDescriptorsPersistenceException(e);
        } finally {
            if (!saved) {
                modulesFile.delete();
            }
        }
    }

    /**
     * Stores the archive, treating an already stored one as success, then removes it from the
     * missing set and queues a restart when the set is empty. A storage failure throws before the
     * set is touched. If the set was already empty, the call still queues a restart.
     */
    public void archiveDownloaded(ModuleId moduleId, ArchiveId archiveId, byte[] archiveData) throws FailedToStoreArchiveException {
        try {
            archiveRepository.add(archiveId, archiveData);
        } catch (ArchiveStoreException e) {
            throw new FailedToStoreArchiveException();
        } catch (ArchiveAlreadyExistsException e) {
            if (log.isDebugEnabled()) {
                log.debug("Archive already exists", e);
            }
        }

        synchronized(lock) {
            missingArchivesForRequestedVersion.remove(archiveId);
            if (missingArchivesForRequestedVersion.isEmpty()) {
                restartWithRequestedVersion();
            }
        }
    }

    /**
     * Replaces the client id in the configuration, persists it after leaving the lock and asks the
     * application to restart; the module id is not used.
     */
    public void requestCertificateRenewal(ModuleId moduleId, String clientId) {
        ControllerConfiguration configuration;
        synchronized(lock) {
            configuration = this.configuration = this.configuration.withClientId(clientId);
        }
        configurationManager.set(configuration);
        applicationCallback.requestApplicationRestart();
    }

    /**
     * Queues a shutdown and then a startup. Since the executor runs one command at a time, the
     * startup never overlaps the shutdown. The containers and version are read when the commands
     * are queued, not when they run.
     */
    private void restartWithRequestedVersion() {
        commandExecutor.execute(new ModulesShutdownCommand(getModuleContainers()));
        commandExecutor.execute(new ModulesStartupCommand(getRequestedVersion()));
    }

    /**
     * Only an OutOfMemoryError leads to action, an application restart; every other failure is
     * just logged.
     */
    public void handleModuleFailure(ModuleId moduleId, String description, Throwable e) {
        log.error("Fatal error from module " + moduleId + ": " + description, e);

        if (e instanceof OutOfMemoryError) {
            log.error("Fatal out of memory error. Requesting restart");
            applicationCallback.requestApplicationRestart();
        }
    }

    public void requestRestart() {
        applicationCallback.requestApplicationRestart();
    }

    public void requestShutdown() {
        applicationCallback.requestApplicationShutdown();
    }
  
    /**
     * Example of the stepping below: with installed version 1, current 2 and requested 3,
     * successive calls request 2, then 1, and once the requested version is the installed one the
     * application is asked to restart instead.
     */
    private void attemptFallbackToStableVersion() {
        boolean canFallback = true;

        synchronized(lock) {
            ApplicationVersion currentVersion = configuration.getCurrentProperties().getVersion();
            ApplicationVersion installedVersion = configuration.getInstalledProperties().getVersion();

            // Step back from the requested version to the current one, and from there to the installed one
            if (requestedVersion.equals(installedVersion)) {
                canFallback = false;
            } else if (requestedVersion.equals(currentVersion)) {
                requestedVersion = installedVersion;
            } else {
                requestedVersion = currentVersion;
            }
        }

        if (canFallback) {
            log.info("Falling back to more stable version");
            restartWithRequestedVersion();
        } else {
            log.error("Cannot fall back to stable version. Request application restart.");
            applicationCallback.requestApplicationRestart();
        }

    }

    /**
     * Returns as soon as the first startup is queued, before any module runs; callers use
     * waitForStatus to learn the outcome.
     */
    public void start() {
        log.info("Start requested");

        ControllerConfiguration configuration = configurationManager.get();
        ApplicationVersion requestedVersion = configuration.getCurrentProperties().getVersion();

        synchronized(lock) {
            this.configuration = configuration;
            this.requestedVersion = requestedVersion;
        }

        String customerId = configuration.getCurrentProperties().getCustomerId();
        // System.setProperty throws NullPointerException if the configuration has no customer id.
        System.setProperty("clublead.customer", customerId);
        setStatus(ControllerStatus.START_REQUESTED);

        commandExecutor.execute(new ModulesStartupCommand(requestedVersion));
    }

    /**
     * Queues a shutdown of the containers as they are now and blocks until the status is STOPPED
     * or STOP_FAILED or the timeout passes. The early return checks only STOPPED, so a controller
     * in STOP_FAILED or one that never started still queues a shutdown.
     */
    public void stop(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        log.info("Stop requested");

        synchronized(lock) {
            if (status == ControllerStatus.STOPPED) {
                log.info("Already stopped");
                return;
            }
        }

        // STOP_REQUESTED is set before queuing so that forceStop can tell that a shutdown is
        // already on its way.
        setStatus(ControllerStatus.STOP_REQUESTED);

        commandExecutor.execute(new ModulesShutdownCommand(getModuleContainers()));

        waitForStatus(EnumSet.of(ControllerStatus.STOPPED, ControllerStatus.STOP_FAILED), timeout, timeUnit);
    }

    /**
     * Returns at once if already STOPPED or STOP_FAILED. It queues a shutdown only when none is
     * pending or running, then interrupts every thread in the modules' thread group, including
     * threads blocked inside a module stop, and waits like stop.
     */
    public void forceStop(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        ControllerStatus status = getStatus();

        if (status == ControllerStatus.STOP_FAILED || status == ControllerStatus.STOPPED) {
            return;
        }

        if (status != ControllerStatus.STOPPING && status != ControllerStatus.STOP_REQUESTED) {
            commandExecutor.execute(new ModulesShutdownCommand(getModuleContainers()));
        }

        modulesThreadGroup.interrupt();

        waitForStatus(EnumSet.of(ControllerStatus.STOPPED, ControllerStatus.STOP_FAILED), timeout, timeUnit);
    }

    public void waitForStatus(ControllerStatus status, long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        waitForStatus(EnumSet.of(status), timeout, timeUnit);
    }

    /**
     * The deadline is fixed once, and the time left is recomputed after each wake-up, so spurious
     * or unrelated notifications do not extend the total wait. Example: with a 5 s timeout and a
     * wake-up after 2 s, it waits again for about 3 s. A timeout of zero or less throws at once
     * unless the status already matches.
     */
    public void waitForStatus(EnumSet<ControllerStatus> statusSet, long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        long waitUntil = System.currentTimeMillis() + timeUnit.toMillis(timeout);

        synchronized(lock) {
            while (!statusSet.contains(status)) {
                long timeLeft = waitUntil - System.currentTimeMillis();
                // Throwing when no time is left also keeps wait from being called with 0, which
                // would wait without limit.
                if (timeLeft <= 0) {
                    throw new TimeoutException(statusSet.size() == 1
                            ? "Timed out waiting for controller status " + statusSet.iterator().next()
                            : "Timed out waiting for controller status in " + statusSet);
                }

                if (log.isDebugEnabled()) {
                    log.debug("Waiting for " + timeLeft + " ms");
                }

                lock.wait(timeLeft);
            }
        }
    }

    private ControllerStatus getStatus() {
        synchronized(lock) {
            return status;
        }
    }

    /**
     * Notifies on every call, even when the status is unchanged. A waiter sees only the status at
     * the moment it reacquires the lock, so a status replaced at once, as START_FAILED is by
     * START_REQUESTED, may never be seen.
     */
    private void setStatus(ControllerStatus status) {
        synchronized(lock) {
            if (status != this.status && log.isDebugEnabled()) {
                log.debug("Changing controller status from " + this.status + " to " + status);
            }
            this.status = status;
            lock.notifyAll();
        }
    }

    private ModuleContainers getModuleContainers() {
        synchronized(lock) {
            return moduleContainers;
        }
    }

    /**
     * Rebuilds the three maps under the lock, so requestModule never sees a mix of old and new
     * modules. A duplicate id throws IllegalStateException after the maps were cleared and partly
     * filled; the container field then keeps the previous set, and the startup command treats the
     * error as a retryable failure.
     */
    private void setModuleContainers(ModuleContainers moduleContainers) {
        synchronized(lock) {
            moduleIdToModuleContainerMap.clear();
            moduleIdToModuleDescriptorMap.clear();
            moduleIdToModuleStatusMap.clear();

            for (ModuleContainer container : moduleContainers) {
                ModuleDescriptor moduleDescriptor = container.getModuleDescriptor();
                ModuleId moduleId = moduleDescriptor.getId();

                if (moduleIdToModuleContainerMap.containsKey(moduleId)) {
                    throw new IllegalStateException("Already contains module with id " + moduleId);
                }

                moduleIdToModuleContainerMap.put(moduleId, container);
                moduleIdToModuleDescriptorMap.put(moduleId, moduleDescriptor);
                moduleIdToModuleStatusMap.put(moduleId, container.getModuleStatus());
            }

            this.moduleContainers = moduleContainers;
        }
    }

    /**
     * Returns the current delay and raises the next one by 5 s, up to 60 s, so consecutive
     * attempts wait 0, 5, 10 ... 55, 60, 60 s. Retries, fallbacks and restarts all share this
     * delay until a successful start resets it.
     */
    private long getStartDelayMillis() {
        synchronized(lock) {
            long startDelayMillis = nextStartDelayMillis;
            nextStartDelayMillis = Math.min(nextStartDelayMillis + START_RETRY_WAIT_TIME_INCREMENT, START_RETRY_WAIT_TIME_MAX);
            return startDelayMillis;
        }
    }

    private void resetStartDelayMillis() {
        synchronized(lock) {
            nextStartDelayMillis = 0;
        }
    }
    
    /**
     * Runs one startup attempt for a fixed version. On a retryable failure it queues a copy of
     * itself with one fewer retry, and that copy goes behind any commands already waiting on the
     * executor.
     */
    private class ModulesStartupCommand implements Runnable {

        private final ApplicationVersion version;
        private final int retriesLeft;

        ModulesStartupCommand(ApplicationVersion version) {
            this.version = version;
            this.retriesLeft = START_RETRY_COUNT;
        }

        ModulesStartupCommand(ApplicationVersion version, int retriesLeft) {
            this.version = version;
            this.retriesLeft = retriesLeft;
        }

        @Override
        public void run() {
            try {
                long waitTimeMillis = getStartDelayMillis();
                if (waitTimeMillis > 0) {
                    if (log.isDebugEnabled()) {
                        log.debug("Waiting " + waitTimeMillis + " ms before start");
                    }

                    // An interrupt during this sleep ends the attempt with START_FAILED, with no
                    // retry and no fallback.
                    Thread.sleep(waitTimeMillis);
                }

                long timerStart = System.nanoTime();

                if (log.isDebugEnabled()) {
                    log.debug("Starting modules version: " + version);
                }

                setStatus(ControllerStatus.STARTING);
                
                // Descriptors are loaded and ordered and containers are built before anything is
                // registered, so a failure in these steps leaves the previous containers in place.
                Set<ModuleDescriptor> descriptors = moduleDescriptorsStore.loadModuleDescriptors(version);
    
                List<ModuleDescriptor> orderedDescriptors = moduleDependencyResolver.resolveDependencies(descriptors);

                if (log.isDebugEnabled()) {
                    log.debug(getModulesDebug(orderedDescriptors));
                } else if (log.isInfoEnabled()) {
                    log.info(getModulesInfo(orderedDescriptors));
                }
                
                // The resolved order is passed on to the container factory, and shutdown later
                // stops the containers in reverse of their list order.
                ModuleContainers containers = moduleContainersFactory.createModuleContainers(Controller.this, version, orderedDescriptors);

                setModuleContainers(containers);

                ModulesStarter starter = new ModulesStarter(log, containers.toModuleAndContainers());
                starter.start();

                // The version is recorded as stable, and the delay reset, only after the starter
                // returns without throwing.
                setLastStableVersion(version);
                setStatus(ControllerStatus.STARTED);
                resetStartDelayMillis();

                log.info("Started modules with version: " + version);

                long timerEnd = System.nanoTime();

                if (log.isDebugEnabled()) {
                    log.debug("Started in " + TimeUnit.NANOSECONDS.toMillis(timerEnd - timerStart) + " ms");
                }
            } catch (ModuleConfigurationException | ModuleDescriptorsPersistenceException | ArchiveRepositoryException | ModuleLoadFailedException e) {
                log.error("Module configuration exception when starting Controller: " + e.getMessage(), e);

                // START_FAILED is published to waiters first; START_REQUESTED then marks that
                // another attempt is about to be queued.
                setStatus(ControllerStatus.START_FAILED);
                setStatus(ControllerStatus.START_REQUESTED);
                attemptFallbackToStableVersion();
            } catch (ModuleControlException | RuntimeException e) {
                log.error("Module control exception when starting Controller: " + e.getMessage(), e);

                setStatus(ControllerStatus.START_FAILED);

                if (retriesLeft > 0) {
                    log.info("Retrying to start (retries left: " + retriesLeft + ")");

                    setStatus(ControllerStatus.START_REQUESTED);
                    commandExecutor.execute(new ModulesStartupCommand(version, retriesLeft - 1));
                } else {
                    log.info("Restarting with last stable version");

                    setStatus(ControllerStatus.START_REQUESTED);
                    attemptFallbackToStableVersion();
                }
            } catch (InterruptedException e) {
                log.error("Interrupted while waiting to start: " + e.getMessage(), e);
                setStatus(ControllerStatus.START_FAILED);
            }
        }

        /**
         * One line per module, giving its name and version, for info-level logging.
         */
        private String getModulesInfo(List<ModuleDescriptor> orderedDescriptors) {
            StringBuilder sb = new StringBuilder();

            sb.append("Loaded modules:");

            for (ModuleDescriptor descriptor : orderedDescriptors) {
                sb.append("\n  ").append(descriptor.getId().getName()).append(" (version ").append(descriptor.getId().getVersion()).append(")");
            }

            return sb.toString();
        }

        /**
         * Multi-line entry per module with class names, archives and dependencies, used when debug
         * logging is on.
         */
        private String getModulesDebug(List<ModuleDescriptor> orderedDescriptors) {

            StringBuilder sb = new StringBuilder();

            sb.append("Loaded modules:");

            for (ModuleDescriptor descriptor : orderedDescriptors) {
                sb.append("\n  ").append(descriptor.getId().getName());
                sb.append("\n    version: ").append(descriptor.getId().getVersion());
                sb.append("\n    class: ").append(descriptor.getClassName());
                sb.append("\n    implementation class: ").append(descriptor.getImplClassName());
                sb.append("\n    archives: ").append(descriptor.getArchives());
                sb.append("\n    dependencies: ").append(descriptor.getDependencies());
            }

            return sb.toString();
        }
    }

    /**
     * Stops the given containers' modules in reverse of their list order. The first
     * ModuleControlException ends the loop, leaving the modules not yet reached in the reversed
     * order unstopped, and sets STOP_FAILED.
     */
    private class ModulesShutdownCommand implements Runnable {
        private final List<ModuleContainer> moduleContainers;

        ModulesShutdownCommand(List<ModuleContainer> moduleContainers) {
            this.moduleContainers = moduleContainers;
        }

        @Override
        public void run() {
            try {
                long timerStart = System.nanoTime();

                setStatus(ControllerStatus.STOPPING);

                if (log.isDebugEnabled()) {
                    log.debug("Stopping modules");
                }

                for (ModuleContainer container : Lists.reverseCopy(moduleContainers)) {
                    container.getModule().stop();
                }

                setStatus(ControllerStatus.STOPPED);

                log.info("Stopped modules");

                if (log.isDebugEnabled()) {
                    long timerEnd = System.nanoTime();
                    log.debug("Stopped in " + TimeUnit.NANOSECONDS.toMillis(timerEnd - timerStart) + " ms");
                }
            } catch (ModuleControlException e) {
                log.warn("Failed to stop module: " + e.getModuleId(), e);
                setStatus(ControllerStatus.STOP_FAILED);
            }
        }
    }

}
