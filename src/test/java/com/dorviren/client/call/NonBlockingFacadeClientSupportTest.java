/*
 * Runs a facade call through NonBlockingFacadeClientSupport with a FacadeAccess whose acquire or
 * release throws, and checks which promise callbacks run. The call runs on a single pool thread.
 * Each test therefore registers its callbacks, then waits on a latch that the always callback
 * counts down before it reads any results. AtomicReference holders carry the values from the pool
 * thread back to the test thread. A failed acquire must reach fail and always with the same
 * exception. A failed release must keep the successful result and still reach always.
 */
package com.dorviren.client.call;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.common.client.facade.FacadeAccess;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Callbacks of a facade call whose facade cannot be acquired or released.
 */
class NonBlockingFacadeClientSupportTest {

    /** A failed release escapes to the pool thread. The client's pool logs it; this one drops it. */
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        final Thread thread = new Thread(runnable);
        thread.setUncaughtExceptionHandler((t, e) -> { });
        return thread;
    });

    @AfterEach
    void shutDown() {
        // shutdownNow stops the pool thread and interrupts any call still running, so no thread
        // outlives its test.
        executor.shutdownNow();
    }

    @Test
    void failedAcquireRunsFailAndAlwaysCallbacks() throws Exception {
        final IllegalStateException lookupFailure = new IllegalStateException("lookup failed");
        final AtomicReference<Exception> failure = new AtomicReference<>();
        final CountDownLatch always = new CountDownLatch(1);

        support(new FixedFacadeAccess(lookupFailure, null)).promise(Object.class, facade -> "result")
                .fail(failure::set, Exception.class)
                .always(always::countDown);

        // await returns false after five seconds without a count-down, so a callback that never
        // runs fails the assertion instead of hanging the test.
        assertTrue(always.await(5, TimeUnit.SECONDS), "always callbacks must run");
        // assertSame, not assertEquals: the fail callback must get the exact exception that
        // acquire threw, not a wrapper around it.
        assertSame(lookupFailure, failure.get());
    }

    @Test
    void failedReleaseStillRunsAlwaysCallbacks() throws Exception {
        final AtomicReference<Object> result = new AtomicReference<>();
        final AtomicReference<Exception> failure = new AtomicReference<>();
        final CountDownLatch always = new CountDownLatch(1);

        support(new FixedFacadeAccess(null, new IllegalStateException("release failed"))).promise(Object.class, facade -> "result")
                .done(result::set)
                .fail(failure::set, Exception.class)
                .always(always::countDown);

        assertTrue(always.await(5, TimeUnit.SECONDS), "always callbacks must run");
        assertEquals("result", result.get());
        assertNull(failure.get(), "a call that succeeded runs no fail callback");
    }

    private NonBlockingFacadeClientSupport support(final FacadeAccess facadeAccess) {
        // Runnable::run runs each task it is given at once, on the thread that hands it over; the
        // last argument does nothing with the promise it receives.
        return new NonBlockingFacadeClientSupport(executor, facadeAccess, Runnable::run, promise -> { });
    }

    /** Fails acquire or release with the given exception, when one is given. */
    private static final class FixedFacadeAccess implements FacadeAccess {
        private final RuntimeException acquireFailure;
        private final RuntimeException releaseFailure;

        FixedFacadeAccess(final RuntimeException acquireFailure, final RuntimeException releaseFailure) {
            this.acquireFailure = acquireFailure;
            this.releaseFailure = releaseFailure;
        }

        @Override
        public <F> F acquire(final Class<F> facadeClass) {
            if (acquireFailure != null) {
                throw acquireFailure;
            }
            // The cast succeeds only for Object.class, the type both tests request; any other
            // facade type would throw ClassCastException here.
            return facadeClass.cast(new Object());
        }

        @Override
        public <F> void release(final F facade) {
            // With no failure given, release returns without doing anything.
            if (releaseFailure != null) {
                throw releaseFailure;
            }
        }
    }
}
