/*
 * Rate-limits reports, then builds the client error and its checksum on the calling thread. The
 * upload goes to the executor, so the caller never waits on the network. When the limiter refuses,
 * the exception is dropped silently. Send failures, checked or runtime, are only logged as
 * warnings.
 */
package com.dorviren.common.client.error.reporter;

import com.dorviren.common.client.error.factory.ClientErrorFactory;
import com.dorviren.common.client.error.serviceinvoker.ClientErrorServiceException;
import com.dorviren.common.client.error.serviceinvoker.ClientErrorServiceInvoker;
import com.dorviren.common.clienterror.ClientError;
import com.dorviren.common.clienterror.ClientErrorChecksum;
import com.dorviren.common.ratelimit.RateLimiter;

import java.util.Objects;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class StandardClientErrorReporter implements ClientErrorReporter {
    private static final Logger log = LoggerFactory.getLogger(StandardClientErrorReporter.class);
    

    private final RateLimiter rateLimiter;
    private final ClientErrorFactory factory;
    private final ClientErrorServiceInvoker serviceInvoker;
    private final Executor executor;

    public StandardClientErrorReporter(RateLimiter rateLimiter, ClientErrorFactory factory,
            ClientErrorServiceInvoker serviceInvoker, Executor executor) {
        // All four collaborators are required; a null one fails construction with
        // NullPointerException.
        this.rateLimiter = Objects.requireNonNull(rateLimiter);
        this.factory = Objects.requireNonNull(factory);
        this.serviceInvoker = Objects.requireNonNull(serviceInvoker);
        this.executor = Objects.requireNonNull(executor);
    }
    
    @Override
    public void reportException(Throwable exception) {
        if (rateLimiter.allow()) {
            ClientError clientError = factory.createFromException(exception);
            ClientErrorChecksum checksum = ClientErrorChecksum.of(clientError);
            // Error and checksum are built before submission, so the executor task only does the
            // network call on already-captured values.
            executor.execute(() -> {
                try {
                    serviceInvoker.send(clientError, checksum);
                } catch (ClientErrorServiceException | RuntimeException e) {
                    log.warn("Unable to send client error", e);
                }
            });
        }
    }
}
