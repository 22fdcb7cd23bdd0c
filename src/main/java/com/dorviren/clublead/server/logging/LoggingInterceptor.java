/*
 * Times every intercepted call and chooses the log level in finally, so the timing line is written
 * whether the call returns or throws. describe is also used by AuditLoggingInterceptor to name
 * calls.
 */
package com.dorviren.clublead.server.logging;

import java.lang.reflect.Method;

import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs the calls of facade beans: each call at trace level with its duration, calls slower than
 * {@link #SLOW_CALL_MILLIS} at info level, and calls that end with an exception at debug level.
 * The exception itself is passed on unchanged.
 */
public class LoggingInterceptor {

    private static final Logger log = LoggerFactory.getLogger(LoggingInterceptor.class);

    /** Calls that take longer than this many milliseconds are logged at info level. */
    static final long SLOW_CALL_MILLIS = 5000;

    @AroundInvoke
    public Object logCall(final InvocationContext invocation) throws Exception {
        final long start = System.nanoTime();
        // Set to false only after proceed returns, so finally marks any throwable as failed,
        // including an Error that the catch below does not see.
        boolean failed = true;
        try {
            final Object result = invocation.proceed();
            failed = false;
            return result;
        } catch (final Exception e) {
            if (log.isDebugEnabled()) {
                log.debug("{} ended with {}", describe(invocation), e.toString());
            }
            throw e;
        } finally {
            // Integer division truncates: 5000.9 ms becomes 5000 and is not slow, because the test
            // below is strictly greater than; 5001 ms is slow.
            final long millis = (System.nanoTime() - start) / 1_000_000L;
            if (millis > SLOW_CALL_MILLIS) {
                log.info("Slow call {} took {} ms{}", describe(invocation), millis, failed ? " (failed)" : "");
            } else if (log.isTraceEnabled()) {
                log.trace("{} took {} ms{}", describe(invocation), millis, failed ? " (failed)" : "");
            }
        }
    }

    /** The bean class and method of the call, as SimpleClassName.method. */
    static String describe(final InvocationContext invocation) {
        final Method method = invocation.getMethod();
        final Object target = invocation.getTarget();
        // Falls back from the target's runtime class to the method's declaring class and then to
        // ?, giving ?.? when both are null.
        final String className = target != null ? target.getClass().getSimpleName()
                : method != null ? method.getDeclaringClass().getSimpleName() : "?";
        return className + "." + (method != null ? method.getName() : "?");
    }
}
