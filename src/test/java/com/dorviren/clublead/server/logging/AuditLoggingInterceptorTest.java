/*
 * Tests AuditLoggingInterceptor and LoggingInterceptor against hand-built invocation contexts. The
 * context helper wraps a target, one of its no-argument methods and a proceed action in a dynamic
 * proxy, along with a context-data map that holds a user name. This lets each interceptor be
 * driven without a container. PlainBean has one unmarked method and one @Audit method, and
 * AuditedBean carries @Audit on the class. The tests require that the mark is found on either
 * level and that both interceptors return the proceed result and rethrow its exception unchanged.
 */
package com.dorviren.clublead.server.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.common.base.Audit;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.interceptor.InvocationContext;

import org.junit.jupiter.api.Test;

class AuditLoggingInterceptorTest {

    static class PlainBean {
        public String plain() { return "plain"; }
        @Audit
        public String marked() { return "marked"; }
    }

    @Audit
    static class AuditedBean {
        public String any() { return "any"; }
    }

    /** An invocation context for the target and method whose proceed runs the given action. */
    private static InvocationContext context(Object target, String methodName, Callable<Object> proceed) throws Exception {
        // getMethod without parameter types finds only public no-argument methods, so any other
        // name throws NoSuchMethodException.
        Method method = target.getClass().getMethod(methodName);
        Map<String, Object> data = new HashMap<>();
        data.put("username", "anna");
        return (InvocationContext) Proxy.newProxyInstance(InvocationContext.class.getClassLoader(),
                new Class<?>[] { InvocationContext.class }, (proxy, m, args) -> {
                    switch (m.getName()) {
                    case "getTarget": return target;
                    case "getMethod": return method;
                    case "getContextData": return data;
                    // An empty array matches the no-argument methods looked up above.
                    case "getParameters": return new Object[0];
                    // Runs the test's action on every proceed; because proceed declares Exception,
                    // a checked exception such as IOException leaves the proxy as itself, without
                    // an UndeclaredThrowableException wrapper.
                    case "proceed": return proceed.call();
                    default: return null;
                    }
                });
    }

    @Test
    void auditMarkOnMethodOrClassIsFound() throws Exception {
        // The audit check is static and reads only the context, so the mark may sit on the method
        // or on the target's class.
        assertFalse(AuditLoggingInterceptor.isAudited(context(new PlainBean(), "plain", () -> null)));
        assertTrue(AuditLoggingInterceptor.isAudited(context(new PlainBean(), "marked", () -> null)));
        assertTrue(AuditLoggingInterceptor.isAudited(context(new AuditedBean(), "any", () -> null)));
    }

    @Test
    void callResultAndExceptionPassThrough() throws Exception {
        AuditLoggingInterceptor interceptor = new AuditLoggingInterceptor();
        Object result = new Object();
        // assertSame: the interceptor must hand back the very object that proceed returned, not a
        // wrapper or a copy.
        assertSame(result, interceptor.audit(context(new AuditedBean(), "any", () -> result)));
        assertEquals("x", interceptor.audit(context(new PlainBean(), "plain", () -> "x")));

        IllegalStateException failure = new IllegalStateException("boom");
        IllegalStateException thrown = assertThrows(IllegalStateException.class,
                () -> interceptor.audit(context(new AuditedBean(), "any", () -> { throw failure; })));
        // The same instance must come out, so the interceptor neither wraps nor replaces a runtime
        // exception.
        assertSame(failure, thrown);
    }

    @Test
    void loggingInterceptorNamesTheCallAndRethrows() throws Exception {
        // The expected text uses the nested class's simple name, then a dot, then the method name.
        assertEquals("PlainBean.plain", LoggingInterceptor.describe(context(new PlainBean(), "plain", () -> null)));
        LoggingInterceptor interceptor = new LoggingInterceptor();
        assertEquals("ok", interceptor.logCall(context(new PlainBean(), "plain", () -> "ok")));
        // A checked exception must also pass out of logCall as its own type.
        assertThrows(java.io.IOException.class,
                () -> interceptor.logCall(context(new PlainBean(), "plain", () -> { throw new java.io.IOException(); })));
    }
}
