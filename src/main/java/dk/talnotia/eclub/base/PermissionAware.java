package dk.talnotia.eclub.base;

import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.server.security.SecurityChecker;
import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Arrays;

import javax.naming.NamingException;
import javax.persistence.Transient;

/**
 * All classes that needs to check permissions should implement this interface (and extend EJbContextAware)
 *
 */
public interface PermissionAware extends EjbContextAware {

    /**
     * Get the SecuritysChecker
     */
    @Transient
    default SecurityChecker getSecurityChecker() {
        // Falls back to the active checker only when creation fails with IllegalStateException
        // caused by NamingException. Any other failure is rethrown unchanged.
        try {
            return SecurityChecker.getInstance(this.getEntityContext());
        } catch (IllegalStateException exception) {
            // ILegalStateException is expected on some systems, where namingException is thrown
            // This occours were there is not enough security configuration.

            if (exception.getCause() instanceof NamingException) {
                // If there is a SecurityChecker active, use it!
                ISecurityChecker checker = SecurityUtil.getSecurityChecker();
                if (checker instanceof SecurityChecker) {
                    return (SecurityChecker) checker;
                } else if (checker != null) {
                    throw new IllegalStateException("SecurityChecker implementation unsupported: " + checker.getClass().getName(), exception);
                }
            }
            // Also reached when no checker is active, rethrowing the original exception.
            throw exception;
        }

    }

    /**
     * Confirms that the caller holds every given action at the given scope.
     *
     * @param scope the scope to check
     * @param actions the actions that the caller is required to hold to proceed
     */
    @Transient
    default void confirmPermissionsAtScope(Scope scope, Actions... actions) {
        ISecurityChecker checker = this.getSecurityChecker();
        // The checker is fetched once and used for every action in argument order. With no actions
        // nothing is checked.
        Arrays.stream(actions).forEach(action -> checker.checkCallerInScopedRole(action, scope));
    }
}
