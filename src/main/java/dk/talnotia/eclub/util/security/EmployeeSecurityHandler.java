/*
 * Answers role and scope questions for one logged-in session by calling
 * clientSession.getLoginInformationDTO() on every check instead of keeping a copy of the roles.
 * Roles arrive as a map from role name to ScopedRole, and each ScopedRole lists the scopes it
 * applies to. The overloads that take Actions, a center id or a CenterKey reduce to the
 * name-and-scope form, while the int form matches by role id. When the login information cannot be
 * fetched and InvalidLoginException is thrown, checks answer false and getPerson answers null.
 */
package dk.talnotia.eclub.util.security;

import com.dorviren.clublead.client.base.security.ISecurityHandler;
import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.ScopedRole;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.util.appframework.resources.ClientSession;
import dk.talnotia.eclub.util.appframework.resources.InvalidLoginException;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EmployeeSecurityHandler implements ISecurityHandler {

    private final static Logger log = LoggerFactory.getLogger(EmployeeSecurityHandler.class);

    private final ClientSession clientSession;

    public EmployeeSecurityHandler(ClientSession clientSession) {
        super();
        this.clientSession = clientSession;
    }

    @Override
    public PersonDTO getPerson() {
        try {
            return clientSession.getLoginInformationDTO().getPerson();
        } catch (InvalidLoginException e) {
            return null;
        }

    }

    @Override
    public boolean isKeyAccountManager() {
        try {
            return clientSession.getLoginInformationDTO().isKeyAccountManager();
        } catch (InvalidLoginException e) {
            return false;
        }

    }

    @Override
    public boolean hasRoleInAnyScope(String roleName) {
        HashMap<String, ScopedRole> roles;
        try {
            roles = clientSession.getLoginInformationDTO().getRoles();
        } catch (InvalidLoginException e) {
            return false;
        }
        // A role counts as held somewhere simply by being a key in the map, whatever scopes its
        // ScopedRole lists.
        if (roles.containsKey(roleName))
            return true;
        return false;
    }

    @Override
    public boolean hasRoleInAnyScope(Actions atomicRole) {

        return hasRoleInAnyScope(atomicRole.getExternalName());
    }

    @Override
    public boolean hasRoleInScope(String roleName, Scope scope) {
        HashMap<String, ScopedRole> roles;
        try {
            roles = clientSession.getLoginInformationDTO().getRoles();

        } catch (InvalidLoginException e) {
            // The cause is logged at warn level, but only while debug logging is enabled and only
            // if the exception carries a cause.
            if (log.isDebugEnabled() && e.getCause() != null)
                log.warn(e.getCause().getMessage());
            return false;
        }
        // This second check reads the login information again; passing it guarantees that
        // roles.get below does not return null for an unknown name.
        if (!hasRoleInAnyScope(roleName)) {
            return false;
        }
        // Matching is by equality against the role's listed scopes; no walking up or down the
        // scope tree happens here.
        return roles.get(roleName).getScopes().contains(scope);

    }

    @Override
    public boolean hasRoleInScope(int roleKey, Scope scope) {
        HashMap<String, ScopedRole> roles;
        try {
            roles = clientSession.getLoginInformationDTO().getRoles();

        } catch (InvalidLoginException e) {
            if (log.isDebugEnabled() && e.getCause() != null)
                log.warn(e.getCause().getMessage());
            return false;
        }
        // Scans every role for the numeric id instead of looking up by name; the first role with
        // that id decides the answer.
        for (ScopedRole role : roles.values()) {
            if (role.getRoleId() == roleKey) {
                return role.getScopes().contains(scope);
            }
        }

        return false;
    }

    @Override
    public boolean hasRoleInScope(Actions role, int centerId) {
        // The center id is resolved through the global scope tree, and the role must be listed on
        // that center's scope exactly.
        return hasRoleInScope(role, ScopeProvider.getGlobal().getCenter(centerId));
    }

    @Override
    public boolean hasRoleInScope(Actions role, CenterKey centerKey) {
        return hasRoleInScope(role, ScopeProvider.getGlobal().getCenter(centerKey));
    }

    @Override
    public boolean hasRoleInScope(Actions role, Scope scope) {
        return hasRoleInScope(role.getExternalName(), scope);
    }

    @Override
    public boolean isDorviren() {
        // Dorviren status means holding the DORVIREN role on the global scope itself. Holding it on a
        // narrower scope does not count.
        return hasRoleInScope(Roles.DORVIREN.getExternalName(), ScopeProvider.getGlobal());
    }

    /**
     * Delegates to the session; the deny-all default handler has no session and does nothing here.
     */
    public void sessionUsed() {
        clientSession.sessionUsed();
    }

}
