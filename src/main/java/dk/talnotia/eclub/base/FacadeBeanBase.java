package dk.talnotia.eclub.base;

import com.dorviren.clublead.server.logging.AuditLoggingInterceptor;
import com.dorviren.clublead.server.logging.LoggingInterceptor;
import com.dorviren.clublead.server.security.SandboxInterceptor;
import com.dorviren.clublead.server.security.SecurityChecker;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonSecurityChecker;

import javax.annotation.Resource;
import javax.ejb.SessionContext;
import javax.interceptor.Interceptors;

/**
 * These interceptors wrap every business method of each subclass bean, running in the listed
 * order.
 */
@Interceptors({ SandboxInterceptor.class, LoggingInterceptor.class, AuditLoggingInterceptor.class })
public abstract class FacadeBeanBase {
    // Filled in by the container after construction, so the getters below cannot be used from a
    // constructor.
    @Resource
    protected SessionContext ctx;

    protected final SecurityChecker getSecurityChecker() {
        return SecurityChecker.getInstance(ctx);
    }

    protected final PersonSecurityChecker getPersonSecurityChecker() {
        return PersonSecurityChecker.getInstance(ctx);
    }
    protected final FederatedIntegerKey getCallerEmployeeKey() {
        return getSecurityChecker().getCallerEmployeeKey();
    }

    /**
     * The creation hook of the older bean style, kept so beans that still declare it compile. It is
     * not a lifecycle callback: nothing calls it unless a subclass marks its override with
     * {@code @PostConstruct}.
     */
    public void ejbCreate() {
        // nothing to set up by default
    }
}
