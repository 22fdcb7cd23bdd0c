/*
 * Audits who hold a role. It expands the role into query ids through RoleAuditCommonPlugin and
 * passes them, with the role and scope, to the inherited base query.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoleAuditUsersWhoHavePlugin extends BaseRoleAuditPlugin {
    private static final Logger log = LoggerFactory.getLogger(RoleAuditUsersWhoHavePlugin.class);

    @Override
    public Collection<RoleAuditResultDTO> getResult( Role role, Scope scope ) {
        Collection<Integer> roleIds = RoleAuditCommonPlugin.collectRolesForQuery(role);
        return getResult(role, scope, roleIds);
    }
}
