package dk.talnotia.eclub.base;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityChecker;

import dk.talnotia.eclub.person.PersonSecurityChecker;

import javax.annotation.Resource;
import javax.ejb.SessionContext;

/**
 * Basic bean class to be extended by other beans in the system.
 */
public abstract class BaseBean {

    /**
     * Injected by the container. Both security-checker getters read this field, so it must be set
     * before they are used.
     */
    @Resource
    protected SessionContext ctx;
    
    /**
     * Public setter, so the context can also be supplied without container injection.
     */
    public void setSessionContext(SessionContext ctx) {
        this.ctx = ctx;
    }

    // TODO in the span of the app-server we should transition to
    // using security checker as dependency injection instead of static.
    @SuppressWarnings("deprecation")
    protected ISecurityChecker getSecurityChecker() {
        // A checker is obtained for the current session context on each call. It is not cached in
        // the bean.
        return SecurityChecker.getInstance(ctx);
    }

    @SuppressWarnings("deprecation")
    protected PersonSecurityChecker getPersonSecurityChecker() {
        return PersonSecurityChecker.getInstance(ctx);
    }
}
