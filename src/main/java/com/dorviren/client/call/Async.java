/*
 * Static entry point that turns facade calls into promises through one shared
 * NonBlockingFacadeClientSupport, built once with this class's logger. Each query and command
 * variant submits the call at once. The plain variants also attach the default fail callbacks,
 * while the WithNoDefaultFailCallbacks variants leave failure handling entirely to the caller.
 */
package com.dorviren.client.call;

import com.dorviren.client.promise.Promise;
import com.dorviren.client.promise.VoidReturnPromise;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Asynchronous access to facade methods (queries and commands). Each call returns a promise
 * instead of blocking the calling thread.
 */
public final class Async {

    private static final Logger log = LoggerFactory.getLogger(Async.class);
    private static final NonBlockingFacadeClientSupport nonBlockingSupport =
        new NonBlockingFacadeClientSupportBuilder(log).build();

    public static <F, R> Promise<R> query(final Class<F> facadeInterface, final FacadeCall<F, R> call) {
        return nonBlockingSupport.promise(facadeInterface, call).failDefault();
    }

    public static <F> VoidReturnPromise command(final Class<F> facadeInterface, final VoidReturnFacadeCall<F> call) {
        return nonBlockingSupport.promise(facadeInterface, call).failDefault();
    }

    public static <F, R> Promise<R> commandWithResult(final Class<F> facadeInterface, final FacadeCall<F, R> call) {
        return nonBlockingSupport.promise(facadeInterface, call).failDefault();
    }

    /**
     * Without failDefault, an exception reaches only the fail callbacks the caller adds; if none
     * matches its type, nothing handles it.
     */
    public static <F, R> Promise<R> queryWithNoDefaultFailCallbacks(final Class<F> facadeInterface, final FacadeCall<F, R> call) {
        return nonBlockingSupport.promise(facadeInterface, call);
    }

    public static <F> VoidReturnPromise commandWithNoDefaultFailCallbacks(final Class<F> facadeInterface, final VoidReturnFacadeCall<F> call) {
        return nonBlockingSupport.promise(facadeInterface, call);
    }

    public static <F, R> Promise<R> commandWithResultWithNoDefaultFailCallbacks(final Class<F> facadeInterface,
        final FacadeCall<F, R> call) {
        return nonBlockingSupport.promise(facadeInterface, call);
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private Async() {
    }
}
