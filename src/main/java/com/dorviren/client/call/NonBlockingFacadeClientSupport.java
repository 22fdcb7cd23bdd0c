/*
 * Runs facade calls on a background executor and exposes their outcome as promises. Each promise
 * method wraps the call, submits it at once and only then returns the promise, so callers usually
 * add callbacks after the work has started. The CallbackQueues behind the done, fail and always
 * lists keep the outcome and run late callbacks at once. Every caller callback is wrapped to go
 * through the AsyncCallbackExecutor. The void variant adapts a call with no result to the same
 * promise with a Void result.
 */
package com.dorviren.client.call;

import com.dorviren.client.promise.AlwaysCallback;
import com.dorviren.client.promise.DoneCallback;
import com.dorviren.client.promise.FailCallback;
import com.dorviren.client.promise.Promise;
import com.dorviren.client.promise.VoidReturnDoneCallback;
import com.dorviren.client.promise.VoidReturnPromise;
import com.dorviren.common.client.facade.FacadeAccess;

import java.util.concurrent.ExecutorService;

final class NonBlockingFacadeClientSupport {

    private final ExecutorService facadeCallExecutor;
    private final FacadeAccess facadeAccess;
    /**
     * Every done, fail and always callback from callers is passed through this instead of running
     * on the facade call thread.
     */
    private final AsyncCallbackExecutor asyncCallbackExecutor;
    private final DefaultFailCallbackAdder defaultFailCallbackAdder;

    NonBlockingFacadeClientSupport(
        final ExecutorService facadeCallExecutor, final FacadeAccess facadeAccess, final AsyncCallbackExecutor asyncCallbackExecutor,
        final DefaultFailCallbackAdder defaultFailCallbackAdder) {
        this.facadeCallExecutor = facadeCallExecutor;
        this.facadeAccess = facadeAccess;
        this.asyncCallbackExecutor = asyncCallbackExecutor;
        this.defaultFailCallbackAdder = defaultFailCallbackAdder;
    }

    <F, R> Promise<R> promise(final Class<F> facadeInterface, final FacadeCall<F, R> call) {
        final FacadeCallPromise<F, R> promise = new FacadeCallPromise<>(facadeInterface, call);
        promise.resolve();
        return promise;
    }

    <F> VoidReturnPromise promise(final Class<F> facadeInterface, final VoidReturnFacadeCall<F> call) {

        // Returns null so a call with no result fits FacadeCall with a Void result, letting both
        // variants share FacadeCallPromise.
        final FacadeCall<F, Void> callAdapter = facade -> {
            call.call(facade);
            return null;
        };
        final FacadeCallPromise<F, Void> promise = new FacadeCallPromise<>(facadeInterface, callAdapter);
        promise.resolve();
        return new VoidReturnPromiseAdapter(promise);
    }

    private final class FacadeCallPromise<F, R> implements Promise<R> {

        private final Class<F> facadeInterface;
        private final FacadeCall<F, R> call;
        private final DoneCallbacks<R> doneCallbacks = new DoneCallbacks<>();
        private final FailCallbacks failCallbacks = new FailCallbacks();
        private final AlwaysCallbacks alwaysCallbacks = new AlwaysCallbacks();

        FacadeCallPromise(final Class<F> facadeInterface, final FacadeCall<F, R> call) {
            this.facadeInterface = facadeInterface;
            this.call = call;
        }

        public void resolve() {
            // Submitted from promise() right after construction, so callFacade may finish before
            // any callback is added.
            NonBlockingFacadeClientSupport.this.facadeCallExecutor.execute(this::callFacade);
        }

        private void callFacade() {
            F facade = null;
            try {
                // If acquire throws, facade stays null and release is skipped, but the fail and
                // always callbacks still run.
                facade = NonBlockingFacadeClientSupport.this.facadeAccess.acquire(this.facadeInterface);
                final R r = this.call.call(facade);
                // Done callbacks are triggered inside the try, before the facade is released.
                this.doneCallbacks.done(r);
            } catch (final Exception e) { // NOSONAR: Necessary to get hold of all kinds of exceptions
                // Any exception, whether from acquire or from the call, goes to the fail
                // callbacks; the finally block still releases the facade and fires always despite
                // the return.
                this.failCallbacks.fail(e);
                return;
            } finally {
                try {
                    if (facade != null) {
                        NonBlockingFacadeClientSupport.this.facadeAccess.release(facade);
                    }
                } finally {
                    // Placed in an inner finally so always fires even if release throws; it comes
                    // after done or fail.
                    this.alwaysCallbacks.always();
                }
            }
        }

        @Override
        public Promise<R> done(final DoneCallback<R> callback) {
            // Only the dispatch happens on the facade thread; callback.done itself runs wherever
            // asyncExec schedules it.
            final DoneCallback<R> async = r -> NonBlockingFacadeClientSupport.this.asyncCallbackExecutor.asyncExec(() -> callback.done(r));
            this.doneCallbacks.add(async);
            return this;
        }

        @Override
        public <E extends Exception> Promise<R> fail(final FailCallback<E> callback, final Class<E> exceptionType) {
            // The wrapped callback is what FailCallbacks type-checks, so the exception type filter
            // and the single-handler rule apply before dispatch.
            final FailCallback<E> async = e -> NonBlockingFacadeClientSupport.this.asyncCallbackExecutor.asyncExec(() -> callback.fail(e));
            this.failCallbacks.add(async, exceptionType);
            return this;
        }

        @Override
        public Promise<R> always(final AlwaysCallback callback) {
            final AlwaysCallback async = () -> NonBlockingFacadeClientSupport.this.asyncCallbackExecutor.asyncExec(() -> callback.always());
            this.alwaysCallbacks.add(async);
            return this;
        }

        @Override
        public Promise<R> failDefault() {
            // Lets the supplied adder attach its callbacks to this promise; Async calls this for
            // its default variants.
            NonBlockingFacadeClientSupport.this.defaultFailCallbackAdder.addTo(this);
            return this;
        }
    }

    private final class VoidReturnPromiseAdapter implements VoidReturnPromise {

        private final Promise<Void> promise;

        public VoidReturnPromiseAdapter(final Promise<Void> promise) {
            this.promise = promise;
        }

        @Override
        public VoidReturnPromise done(final VoidReturnDoneCallback callback) {
            // Drops the Void result, which the call adapter always returns as null.
            this.promise.done(unused -> callback.done());
            return this;
        }

        @Override
        public <E extends Exception> VoidReturnPromise fail(final FailCallback<E> callback, final Class<E> exceptionType) {
            this.promise.fail(callback, exceptionType);
            return this;
        }

        @Override
        public VoidReturnPromise failDefault() {
            // Delegates so the adder receives the underlying FacadeCallPromise, not this adapter.
            this.promise.failDefault();
            return this;
        }

        @Override
        public VoidReturnPromise always(final AlwaysCallback callback) {
            this.promise.always(callback);
            return this;
        }
    }
}
