/*
 * Wraps each intercepted call. Unmarked calls proceed with no extra work. Marked calls are
 * described with LoggingInterceptor.describe and logged once after they end, with ok or with the
 * simple name of the exception class. The exception is rethrown unchanged, and an Error, which is
 * not an Exception, passes through with no audit line.
 */
package com.dorviren.clublead.server.logging;

import com.dorviren.common.base.Audit;

import java.lang.reflect.Method;

import javax.interceptor.AroundInvoke;
import javax.interceptor.InvocationContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Writes the calls of facades (or facade methods) marked with {@link Audit} to the audit log: who
 * called which method and whether it succeeded. Calls of unmarked facades pass through untouched.
 * The caller's name is taken from the invocation context data ("username"), where the sandbox
 * interceptor puts it.
 */
public class AuditLoggingInterceptor {

    /** The logger the audit entries are written to. */
    static final String AUDIT_LOGGER_NAME = "audit";

    /** The context data entry holding the caller's name. */
    static final String USERNAME_KEY = "username";

    private static final Logger auditLog = LoggerFactory.getLogger(AUDIT_LOGGER_NAME);

    @AroundInvoke
    public Object audit(final InvocationContext invocation) throws Exception {
        if (!isAudited(invocation)) {
            return invocation.proceed();
        }
        // The description is taken before the call, so it is ready for either outcome.
        final String call = LoggingInterceptor.describe(invocation);
        // Without context data, or with no entry under the key, the user is logged as null.
        final Object user = invocation.getContextData() != null ? invocation.getContextData().get(USERNAME_KEY) : null;
        try {
            final Object result = invocation.proceed();
            auditLog.info("user={} call={} outcome=ok", user, call);
            return result;
        } catch (final Exception e) {
            auditLog.info("user={} call={} outcome=failed ({})", user, call, e.getClass().getSimpleName());
            throw e;
        }
    }

    /** True when the called method or the bean class carries {@link Audit}. */
    static boolean isAudited(final InvocationContext invocation) {
        final Method method = invocation.getMethod();
        if (method != null && method.isAnnotationPresent(Audit.class)) {
            return true;
        }
        final Object target = invocation.getTarget();
        // The target's runtime class is checked first; the declaring-class check below also covers
        // a method declared on a superclass or interface that carries the annotation.
        if (target != null && target.getClass().isAnnotationPresent(Audit.class)) {
            return true;
        }
        return method != null && method.getDeclaringClass().isAnnotationPresent(Audit.class);
    }
}
