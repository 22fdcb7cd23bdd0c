package com.dorviren.clublead.server.jms;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import javax.jms.Destination;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Best-effort bound on outbound JMS sends: sends that take too long are aborted by interrupting the sending thread.
 *
 * @implNote Sends registered with this watchdog must not already be running in asynchronous/background context. If a tagged
 * asynchronous send were interrupted, clearing the interrupt status to isolate the next wait could hide genuine cancellation
 * from the caller and its container.
 */
final class JmsSendWatchdog {
    /**
     * Token states. WAITING becomes RUNNING on completion, or ABORTING when interrupted. ABORTING
     * falls back to WAITING only if the interrupt action throws.
     */
    static final int WAITING = 0;
    static final int RUNNING = 1;
    static final int ABORTING = 2;
    /**
     * With these defaults, a stuck send is interrupted once 5,000 ms have elapsed and a scan runs.
     * That is at most about 6,000 ms after it started.
     */
    static final long DEFAULT_MAX_SEND_WAIT_MS = 5_000L;
    static final long DEFAULT_SCAN_MS = 1_000L;
    private static final String ENABLED_PROPERTY_NAME = "dorviren.jms.watchdog.enabled";
    private static final String MAX_SEND_WAIT_PROPERTY_NAME = "dorviren.jms.watchdog.maxSendWaitMs";
    private static final String SCAN_PROPERTY_NAME = "dorviren.jms.watchdog.scanMs";
    private static final Logger log = LoggerFactory.getLogger(JmsSendWatchdog.class);
    /**
     * The singleton interrupts real threads and reads enablement from a system property that
     * defaults to true.
     */
    private static final JmsSendWatchdog INSTANCE = new JmsSendWatchdog(
            true,
            Thread::interrupt,
            JmsSendWatchdog::readEnabledProperty);
    /**
     * Active sends keyed by their worker thread because only one send may be registered per thread.
     */
    private final Map<Thread, WatchedSend> registry = new ConcurrentHashMap<>();
    private final boolean startsScanner;
    private final Consumer<Thread> interruptAction;
    private final BooleanSupplier enablementSource;
    /**
     * Wakes the scanner promptly on shutdown while preserving the full scan interval during normal operation.
     */
    private final Object scannerSignal = new Object();
    private volatile Thread scannerThread;
    /**
     * Registration state observed at registration time and inherited by the scanner for future state changes.
     */
    private volatile boolean cachedEnabled;
    /**
     * Only ever set to true. After shutdown, every enabled registration throws
     * IllegalStateException.
     */
    private volatile boolean stopped;

    static final class WatchedSend {
        final Thread thread;
        final String destination;
        final long startNanos;
        final AtomicInteger state = new AtomicInteger(WAITING);
        /**
         * Keeps repeated interrupt failures for one send from flooding the logs.
         */
        final AtomicBoolean interruptFailureLogged = new AtomicBoolean(false);

        private WatchedSend(Thread thread, String destination, long startNanos) {
            this.thread = thread;
            this.destination = destination;
            this.startNanos = startNanos;
        }
    }

    /**
     * No scanner thread is started; expired sends are only aborted via direct {@link #abortExpired(long, long)} calls.
     */
    JmsSendWatchdog() {
        this(false, Thread::interrupt, JmsSendWatchdog::readEnabledProperty);
    }

    /**
     * Constructor with configurable interrupt action. No scanner thread is started.
     */
    JmsSendWatchdog(Consumer<Thread> interruptAction) {
        this(false, interruptAction, JmsSendWatchdog::readEnabledProperty);
    }

    /**
     * Constructor with scanner lifecycle control. When {@code startsScanner} is true the instance starts its
     * own daemon scanner thread lazily on first enabled registration, like the singleton.
     */
    JmsSendWatchdog(boolean startsScanner, Consumer<Thread> interruptAction) {
        this(startsScanner, interruptAction, JmsSendWatchdog::readEnabledProperty);
    }

    /**
     * Constructor with an injectable enablement source instead of the system property.
     */
    JmsSendWatchdog(boolean startsScanner, Consumer<Thread> interruptAction, BooleanSupplier enablementSource) {
        this.startsScanner = startsScanner;
        this.interruptAction = Objects.requireNonNull(interruptAction);
        this.enablementSource = Objects.requireNonNull(enablementSource);
    }

    /**
     * Registers the current thread's outbound send against the singleton watchdog. Returns a token to pass to finish, or null when the
     * watchdog is disabled.
     */
    static WatchedSend register(Destination destination) {
        return INSTANCE.register(Thread.currentThread(), destination);
    }

    /**
     * Removes a send token from the singleton watchdog. Safe to call with null.
     */
    static void finish(WatchedSend token) {
        INSTANCE.finishToken(token);
    }

    /**
     * Returns true when the watchdog aborted the send represented by token.
     */
    static boolean wasAborted(WatchedSend token) {
        if (token == null) {
            return false;
        }
        // Locked like interruptWaiting, so the state read here is never taken in the middle of an
        // abort.
        synchronized (token) {
            return token.state.get() == ABORTING;
        }
    }

    /**
     * Application-lifecycle shutdown hook. Stops the singleton scanner and aborts all currently tracked sends.
     */
    static void shutdown() {
        INSTANCE.stopScanner();
    }

    /**
     * Registers a send for the supplied thread. The supplied thread is also used as the abort target and registry key.
     */
    WatchedSend register(Thread thread, String destination, long startNanos) {
        // When disabled, no token is created and the stopped flag is not checked, so disabled
        // registrations still return null after shutdown.
        if (!registrationEnabled()) {
            return null;
        }
        return registerEnabled(thread, destination, startNanos);
    }

    WatchedSend register(Thread thread, Destination destination) {
        if (!registrationEnabled()) {
            return null;
        }
        // String.valueOf turns a null destination into the text "null".
        return registerEnabled(thread, String.valueOf(destination), System.nanoTime());
    }

    private WatchedSend registerEnabled(Thread thread, String destination, long startNanos) {
        if (stopped) {
            throw new IllegalStateException("JMS send watchdog has been stopped");
        }
        WatchedSend token = new WatchedSend(thread, destination, startNanos);
        // Enforces one send per thread. A second registration throws and leaves the existing token
        // untouched.
        WatchedSend existing = registry.putIfAbsent(thread, token);
        if (existing != null) {
            throw new IllegalStateException("Thread is already registered for a JMS send");
        }
        try {
            // The token is already in the registry before this locked check. Either stopScanner's
            // abort pass sees it, or this check throws.
            synchronized (this) {
                if (stopped) {
                    throw new IllegalStateException("JMS send watchdog has been stopped");
                }
                ensureStarted();
            }
            return token;
        } catch (RuntimeException | Error e) {
            // Undoes the registration when the watchdog is stopped or the scanner fails to start.
            finishToken(token);
            throw e;
        }
    }

    void finishToken(WatchedSend token) {
        if (token == null) {
            return;
        }
        try {
            // Completion is resolved under the token lock before removal. remove(key, value) never
            // removes a newer token for the same thread.
            markCompleted(token);
        } finally {
            registry.remove(token.thread, token);
        }
    }

    /**
     * Transitions a WAITING token to RUNNING on send completion. ABORTING means the scanner has already won, so this call treats
     * that interrupt as our own cleanup interrupt and clears it before the thread returns to its caller or caller's container.
     */
    void markCompleted(WatchedSend token) {
        synchronized (token) {
            // After RUNNING, interruptWaiting's compare-and-set fails, so no late interrupt can
            // arrive.
            if (token.state.compareAndSet(WAITING, RUNNING)) {
                return;
            }
            // The flag is cleared only on the token's own thread, where it must not leak to the
            // caller. A finish from another thread leaves it alone.
            if (token.state.get() == ABORTING && token.thread == Thread.currentThread()) {
                Thread.interrupted();
            }
        }
    }

    /**
     * Scans tracked sends and interrupts any whose elapsed time equals or exceeds the supplied wait threshold. State is flipped before
     * interrupt so completion can distinguish our interrupt from caller cancellation.
     */
    int abortExpired(long nowNanos, long maxSendWaitMs) {
        // Rejects a zero or negative threshold.
        if (maxSendWaitMs <= 0) {
            throw new IllegalArgumentException("JMS send watchdog max send wait must be positive");
        }
        long maxSendWaitNanos = TimeUnit.MILLISECONDS.toNanos(maxSendWaitMs);
        int aborted = 0;
        for (WatchedSend token : registry.values()) {
            // Subtracting nanoTime values is overflow-safe. For example, 5,000 ms becomes
            // 5,000,000,000 ns, and a send at exactly that elapsed time is aborted.
            long elapsedNanos = nowNanos - token.startNanos;
            if (elapsedNanos < maxSendWaitNanos) {
                continue;
            }
            try {
                if (interruptWaiting(token)) {
                    aborted++;
                    log.warn("JMS send watchdog aborted send: destination={} elapsedMs={} thread={}",
                            token.destination,
                            TimeUnit.NANOSECONDS.toMillis(elapsedNanos),
                            token.thread.getName());
                }
            } catch (RuntimeException e) {
                // Only the first failure per token is logged. The state was reset to WAITING, so
                // later scans retry.
                if (token.interruptFailureLogged.compareAndSet(false, true)) {
                    log.error("JMS send watchdog could not abort expired send", e);
                }
            }
        }
        return aborted;
    }

    int registrySize() {
        return registry.size();
    }

    Thread scannerThread() {
        return scannerThread;
    }

    /**
     * stopped is set under the same lock as registerEnabled. The scanner is then woken, tracked
     * sends are aborted, and the scanner is joined. The scanner is never joined from itself, which
     * would never return.
     */
    void stopScanner() {
        Thread scanner;
        synchronized (this) {
            stopped = true;
            scanner = scannerThread;
        }
        synchronized (scannerSignal) {
            scannerSignal.notifyAll();
        }
        abortRegistered();
        if (scanner != null && scanner != Thread.currentThread()) {
            boolean restoreInterrupt = false;
            // Keeps joining through interrupts, then restores the caller's interrupt flag
            // afterwards.
            while (scanner.isAlive()) {
                try {
                    scanner.join();
                } catch (InterruptedException e) {
                    restoreInterrupt = true;
                }
            }
            if (restoreInterrupt) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void abortRegistered() {
        for (WatchedSend token : registry.values()) {
            try {
                if (interruptWaiting(token)) {
                    log.warn("JMS send watchdog aborted send during shutdown: destination={} thread={}",
                            token.destination,
                            token.thread.getName());
                }
            } catch (RuntimeException e) {
                log.error("JMS send watchdog could not abort send during shutdown", e);
            }
        }
    }

    private boolean interruptWaiting(WatchedSend token) {
        synchronized (token) {
            // Fails for completed or already-aborting sends, so each send is interrupted at most
            // once.
            if (!token.state.compareAndSet(WAITING, ABORTING)) {
                return false;
            }
            try {
                interruptAction.accept(token.thread);
                return true;
            } catch (RuntimeException e) {
                // Reverted under the token lock, so the send can still complete normally and a
                // later scan can retry.
                token.state.compareAndSet(ABORTING, WAITING);
                throw e;
            }
        }
    }

    private void ensureStarted() {
        if (!startsScanner) {
            return;
        }
        if (stopped) {
            throw new IllegalStateException("JMS send watchdog has been stopped");
        }
        // Fast path without the lock, re-checked under the lock below.
        Thread currentScanner = scannerThread;
        if (currentScanner != null && currentScanner.isAlive()) {
            return;
        }
        synchronized (this) {
            if (stopped) {
                throw new IllegalStateException("JMS send watchdog has been stopped");
            }
            currentScanner = scannerThread;
            if (currentScanner != null && currentScanner.isAlive()) {
                return;
            }
            Thread scanner = new Thread(this::runScanner, "jms-send-watchdog");
            // Daemon, so the scanner never keeps the JVM alive.
            scanner.setDaemon(true);
            // Published before start, so the scanner's own identity check in its finally block
            // holds.
            scannerThread = scanner;
            try {
                scanner.start();
            } catch (RuntimeException | Error e) {
                // Cleared so the next registration tries to start a scanner again.
                scannerThread = null;
                throw e;
            }
            log.info("JMS send watchdog started: maxSendWaitMs={} scanMs={}", maxSendWaitMs(), scanMs());
        }
    }

    private void runScanner() {
        try {
            while (awaitNextScan()) {
                // While disabled the scanner keeps polling, but already-registered sends are not
                // aborted.
                if (!refreshEnabled()) {
                    continue;
                }
                try {
                    abortExpired(System.nanoTime(), maxSendWaitMs());
                } catch (RuntimeException e) {
                    log.error("JMS send watchdog scan failed", e);
                }
            }
        } finally {
            synchronized (this) {
                // Only the current scanner clears the field. If sends are still tracked and the
                // watchdog is not stopped, a replacement is started.
                if (scannerThread == Thread.currentThread()) {
                    scannerThread = null;
                    if (!stopped && !registry.isEmpty()) {
                        ensureStarted();
                    }
                }
            }
        }
    }

    /**
     * Hot path: once the scanner runs it keeps the cache fresh once per scan, so a registration reads only the
     * volatile flag. Before the scanner exists (and when no scanner is started) the call falls back to re-reading
     * the enablement source so recent changes take effect immediately.
     */
    private boolean registrationEnabled() {
        if (scannerThread == null) {
            return refreshEnabled();
        }
        return cachedEnabled;
    }

    private boolean refreshEnabled() {
        boolean enabled = enablementSource.getAsBoolean();
        cachedEnabled = enabled;
        return enabled;
    }

    private boolean awaitNextScan() {
        synchronized (scannerSignal) {
            if (stopped) {
                return false;
            }
            try {
                // Timed wait. An early wakeup just causes an early scan, and scanMs is re-read on
                // every pass so property changes apply.
                scannerSignal.wait(scanMs());
            } catch (InterruptedException e) {
                // Restores the interrupt flag and ends the loop. The finally block in runScanner
                // may start a replacement.
                Thread.currentThread().interrupt();
                return false;
            }
            return !stopped;
        }
    }

    private static boolean readEnabledProperty() {
        // Absent means "true". Any value other than "true", ignoring case, disables the watchdog.
        return Boolean.parseBoolean(System.getProperty(ENABLED_PROPERTY_NAME, "true"));
    }

    private static long maxSendWaitMs() {
        return positiveLongProperty(MAX_SEND_WAIT_PROPERTY_NAME, DEFAULT_MAX_SEND_WAIT_MS);
    }

    private static long scanMs() {
        // Floored at 50 ms. For example, 10 gives 50, while 0 or a negative value gives the 1,000
        // default.
        return Math.max(50L, positiveLongProperty(SCAN_PROPERTY_NAME, DEFAULT_SCAN_MS));
    }

    private static long positiveLongProperty(String propertyName, long defaultValue) {
        // Long.getLong yields the default when the property is absent or not a number.
        long configured = Long.getLong(propertyName, defaultValue);
        return configured > 0 ? configured : defaultValue;
    }
}
