/*
 * Throttles action executions so that, for each pair of receiving person and push-message target,
 * at most one execution runs at a time, with waiters served in arrival order. Each pair maps to a
 * one-permit fair semaphore held only through a weak reference. A caller keeps it alive by holding
 * it while waiting and executing, and once no caller does, the garbage collector can clear it. A
 * daemon cleaner thread, started by the first execution, drains the reference queue and removes
 * cleared entries from the map. A timeout or interrupt while waiting returns false without running
 * the action.
 */
package com.dorviren.clublead.server.action.throttle;

import com.dorviren.clublead.server.action.ActionExecutor;
import com.dorviren.clublead.server.events.Event;
import com.dorviren.clublead.util.LoggingUncaughtExceptionHandler;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashBiMap;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import dk.talnotia.eclub.base.props.ActionExecutorThrottlePolicyConfiguration;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.messaging.EventConfigurationDTO;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SerializeByPersonAndTargetThrottlePolicy implements ThrottlePolicy {

    private static final boolean FAIRNESS = true;

    private static final int CONCURRENT_EXECUTIONS = 1;

    private static final Logger log = LoggerFactory.getLogger(SerializeByPersonAndTargetThrottlePolicy.class);

    private final ActionExecutorThrottlePolicyConfiguration policyConfiguration;

    /**
     * Maps each group to its semaphore; it is a bimap so the cleaner can remove an entry by its
     * cleared reference. Each put uses a new WeakReference, so values stay unique. Guarded by
     * mapMutex.
     */
    private final HashBiMap<PersonKeyAndTarget, WeakReference<Semaphore>> groupSemaphoreBiMap = HashBiMap.create();

    /**
     * Guards the map between executing threads and the cleaner thread; it is a semaphore so
     * callers can give up after the timeout.
     */
    private final Semaphore mapMutex = new Semaphore(1, FAIRNESS);

    /**
     * Receives each group semaphore's weak reference once that semaphore has been collected.
     */
    private final ReferenceQueue<Semaphore> semaphoreReferenceQueue = new ReferenceQueue<Semaphore>();

    /**
     * True while the cleaner thread should run; set by the first execution and cleared by dispose.
     */
    private final AtomicBoolean active = new AtomicBoolean(false);

    private final AtomicReference<ExecutorService> referenceMapCleanerExecutor = new AtomicReference<ExecutorService>();

    public SerializeByPersonAndTargetThrottlePolicy(final ActionExecutorThrottlePolicyConfiguration policyConfiguration) {
        Preconditions.checkNotNull(policyConfiguration);
        this.policyConfiguration = policyConfiguration;
    }

    @Override
    public boolean executeWithThrottle(final Event event, final EventConfigurationDTO configuration, final ActionExecutor actionExecutor) {
        // Only the call that flips active from false to true starts the cleaner, so one cleaner
        // runs per activation; a call after dispose starts a new one.
        if (active.compareAndSet(false, true)) {
            final ThreadFactory threadFactory = new ThreadFactoryBuilder().setDaemon(true)
                            .setNameFormat("ref-map-cleaner-%d")
                            .setUncaughtExceptionHandler(new LoggingUncaughtExceptionHandler(log))
                            .build();
            final ExecutorService executor = Executors.newSingleThreadExecutor(threadFactory);
            referenceMapCleanerExecutor.set(executor);
            executor.execute(new SemaphoreMapCleaner());
        }

        PersonKeyAndTarget group = new PersonKeyAndTarget(event.getData()
                .getReceiver(), configuration
                .getPushMessageTargetKey());
        try {
            if (mapMutex.tryAcquire(policyConfiguration.getTimeoutMillis(), TimeUnit.MILLISECONDS)) {
                Semaphore groupSemaphore;
                try {
                    WeakReference<Semaphore> groupSemaphoreReference = groupSemaphoreBiMap.get(group);
                    // A cleared reference is treated like a missing entry and a fresh semaphore
                    // replaces it. When the cleaner later dequeues the old cleared reference, it
                    // matches no entry and removes nothing.
                    groupSemaphore = groupSemaphoreReference != null ? groupSemaphoreReference.get() : null;
                    if (groupSemaphore == null) {
                        groupSemaphore = new Semaphore(CONCURRENT_EXECUTIONS, FAIRNESS);
                        groupSemaphoreBiMap.put(group, new WeakReference<Semaphore>(groupSemaphore, semaphoreReferenceQueue));
                    }
                } finally {
                    // The map lock is released before waiting on the group semaphore, so a busy
                    // group does not hold up other groups. The local strong reference keeps this
                    // semaphore from being collected while this thread waits and runs.
                    mapMutex.release();
                }
                // The timeout applies again here, so one call can wait up to about twice the
                // configured time; with 5000 ms that is roughly 10000 ms.
                if (groupSemaphore.tryAcquire(policyConfiguration.getTimeoutMillis(), TimeUnit.MILLISECONDS)) {
                    try {
                        return actionExecutor.execute(event, configuration);
                    } finally {
                        // Released even if the action throws, so the group's next waiter can
                        // proceed.
                        groupSemaphore.release();
                    }
                } else {
                    log.info("Execution wait timed out after " + policyConfiguration.getTimeoutMillis() + " ms due to throttling for event " + event);
                    return false;
                }
            } else {
                log.warn("Execution wait timed out waiting on internal synchronization.");
                return false;
            }

        } catch (InterruptedException e) {
            log.info("Execution wait throttling interrupted for event " + event);
            return false;
        }

    }

    @Override
    public ActionExecutorThrottlePolicyConfiguration getConfiguration() {
        return policyConfiguration;
    }

    /**
     * Shuts the cleaner down only if the policy is still active. shutdown does not interrupt, so
     * the cleaner exits once its current queue wait of up to one minute ends and it sees active
     * false.
     */
    @Override
    public void dispose() {
        if (active.compareAndSet(true, false)) {
            referenceMapCleanerExecutor.get()
                            .shutdown();
        }
    }

    private class SemaphoreMapCleaner implements Runnable {

        /**
         * Bounds each queue wait so the loop rechecks active at least once a minute.
         */
        private final long WAIT_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(1);

        @Override
        public void run() {
            try {
                while (active.get()) {
                    Reference<? extends Semaphore> semaphoreReference = semaphoreReferenceQueue.remove(WAIT_TIMEOUT_MILLIS);
                    if (semaphoreReference != null) {
                        // Unlike callers, the cleaner waits without a timeout for the map lock.
                        mapMutex.acquire();
                        try {
                            // Removal by value uses the identity equality WeakReference inherits
                            // from Object, so only the entry holding exactly this reference is
                            // removed.
                            groupSemaphoreBiMap.inverse()
                                            .remove(semaphoreReference);
                        } finally {
                            mapMutex.release();
                        }
                    }
                }
                log.debug("Semaphore map cleaner thread shutting down as policy is no longer active.");
            } catch (InterruptedException e) {
                // An interrupt ends the cleaner loop for good; after that, cleared entries stay in
                // the map until the same group stores a new semaphore.
                if (active.get()) {
                    log.error("Semaphore map cleaner thread interrupted while the throttle policy is still active. The map will no longer be cleaned.", e);
                } else {
                    log.debug("Semaphore map cleaner interrupted.");
                }
            }
        }
    }

    /**
     * Value key for a throttle group: person center, person id and target key, compared with
     * null-safe equality. A null person, or one without a primary key, yields null center and id,
     * so all such events with the same target share one group.
     */
    private static final class PersonKeyAndTarget {

        private final Integer personCenter;
        private final Integer personId;
        private final Integer targetKey;

        public PersonKeyAndTarget(PersonTO person, Integer targetKey) {
            if (person != null && person.getPk() != null) {
                this.personCenter = person.getPk()
                                .getCenter();
                this.personId = person.getPk()
                                .getId();
            } else {
                this.personCenter = null;
                this.personId = null;
            }
            this.targetKey = targetKey;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PersonKeyAndTarget)) {
                return false;
            }
            PersonKeyAndTarget other = (PersonKeyAndTarget)obj;
            return Objects.equals(personCenter, other.personCenter) && Objects.equals(personId, other.personId)
                            && Objects.equals(targetKey, other.targetKey);
        }

        @Override
        public int hashCode() {
            return Objects.hash(personCenter, personId, targetKey);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                            .add("personCenter", personCenter)
                            .add("personId", personId)
                            .add("targetKey", targetKey)
                            .toString();
        }
    }

}
