/*
 * Shared base for role audit plugins. Subclasses choose which role ids to query, and get back one
 * result per staff assignment whose role and scope lead to the audited role and scope.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseRoleAuditPlugin implements RoleAuditPlugin {

    private static final Logger log = LoggerFactory.getLogger(BaseRoleAuditPlugin.class);

    /**
     * Lets subclasses control which role ids to inject in the query when the role they analyse does not represent only one role.
     */
    protected final Collection<RoleAuditResultDTO> getResult(Role role, Scope scope, Collection<Integer> roleIds) {
        log.debug("Query execution for plugin...");
        // Fetches the staff persons holding any of the given role ids, each with the scope the
        // role was assigned in.
        Collection<RoleAuditSQLResult> queryResult = RoleAuditPluginDAO.getStaffPersonsWhoHaveRoleInScopes(roleIds);
        log.debug("Collecting result for plugin...");

        Collection<RoleAuditResultDTO> result = new ArrayList<>();
        for( RoleAuditSQLResult sqlResult : queryResult) {
            // Names come from a process-wide cache rather than from a separate query per row.
            PersonName personName = PersonFullNameCache.getInstance().getPersonName(sqlResult.getPersonKey());
            // Finds the chain of scoped roles that links the person's assigned role and scope to
            // the audited role and scope.
            List<ScopedBasicRole> scopedRoles = RoleAuditCommonPlugin.getShortestPath(
                    sqlResult.getRole(),
                    sqlResult.getAssignedScope(),
                    role,scope);

            // A null path means the assignment does not reach the audited role in that scope, so
            // the person is left out of the result.
            if (scopedRoles != null) {
                RoleAuditResultDTO dto = new RoleAuditResultDTO(
                        sqlResult.getKey(),
                        sqlResult.getPersonKey(),
                        personName,
                        sqlResult.getAssignedScope(),
                        scopedRoles,
                        sqlResult.getLastLogin(),
                        sqlResult.getPasswordExpiration());
                result.add(dto);
            }
        }
        log.debug("Done.");

        return result;
    }
}
