/*
 * Audits who can grant a role. It resolves the role that controls assignment, expands it into role
 * ids with RoleAuditCommonPlugin, and runs the inherited base query for that role and scope.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.Collection;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoleAuditUsersWhoCanAssignPlugin extends BaseRoleAuditPlugin {
    private static final Logger log = LoggerFactory.getLogger(RoleAuditUsersWhoCanAssignPlugin.class);

    @Override
    public Collection<RoleAuditResultDTO> getResult( Role role, Scope scope ) {
        try {
            // A role's master role, when it has one, decides who may assign it.
            Role masterRole = role.getMasterRole();

            if ( masterRole == null ) {
                // Without a master role, audit the users holding the assign action role of the role type
				masterRole = RoleUtil.getLocalHome().findByRoleName(role.getType().getAssignAction().getExternalName());
            }

            // The ids are collected from the controlling role, not from the audited role.
            Collection<Integer> roleIds = RoleAuditCommonPlugin.collectRolesForQuery(masterRole);

            return getResult(masterRole, scope, roleIds);
        } catch ( ObjectNotFoundException e ) {
            // A failed role lookup is rethrown as an unchecked container exception, so callers
            // never see ObjectNotFoundException.
            throw new EJBException(e);
        }

    }
}
