/*
 * Runs one SQL query listing staff logins that hold any of the given role ids, and turns each
 * matching row into a RoleAuditSQLResult. The query joins employees to their persons, to their
 * role assignments and to the role definitions. It keeps only employees that are not blocked, have
 * a password, belong to a staff person in an editable status, and whose password expiry is absent
 * or not before today. Each row carries the assignment key, the person key, the assigned scope, a
 * basic RoleDTO built from the role columns, and the last-login and expiry dates.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.RoleConfigType;
import dk.talnotia.eclub.base.RoleType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;

import java.util.Collection;
import java.util.TimeZone;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.EMPLOYEES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.EMPLOYEESROLES;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.PERSONS;
import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.ROLES;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.greaterOrEqual;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.isNull;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.or;

/**
 * Helper class for a number of plugins
 */
public class RoleAuditPluginDAO {

    /**
     * Yields one result per matching role assignment row, so an employee holding two of the
     * requested roles, or one role in two scopes, appears once for each assignment.
     */
    public static Collection<RoleAuditSQLResult> getStaffPersonsWhoHaveRoleInScopes( Collection<Integer> roleIds ) {
        // The cut-off is today's date in the JVM default time zone, so which day counts as today
        // depends on the server's zone setting.
        SimpleDate              today = SimpleDate.getToday(TimeZone.getDefault());
        SQLQuery                query = new SQLQuery();

        // These three columns are read back in extract as the assignment's sub-key; any change
        // here must be matched there.
        query.select(EMPLOYEESROLES.CENTER);
        query.select(EMPLOYEESROLES.ID);
        query.select(EMPLOYEESROLES.SUBID);

        query.select(PERSONS.CENTER);
        query.select(PERSONS.ID);
        query.select(EMPLOYEES.PASSWD_EXPIRATION);
        query.select(EMPLOYEES.LAST_LOGIN);

        // Scope type and scope id together rebuild the Scope in which the role was granted.
        query.select(EMPLOYEESROLES.SCOPE_TYPE);
        query.select(EMPLOYEESROLES.SCOPE_ID);
        query.select(EMPLOYEESROLES.ROLEID);

        // Collect every info that we need to construct a basic roleDTO
        query.select(ROLES.IS_ACTION);
        query.select(ROLES.CONFIG_TYPE);
        query.select(ROLES.SYSTEM_ID);
        query.select(ROLES.ROLENAME);

        // criterias for an active employee
        query.where(EMPLOYEES.BLOCKED, false);
        // Rows whose PASSWD is null are dropped, along with blocked employees.
        query.whereNotNull(EMPLOYEES.PASSWD);
        query.join(EMPLOYEES.JOIN.PERSONS);
        query.where( PERSONS.PERSONTYPE, PersonType.STAFF );
        query.whereIn( PERSONS.STATUS, PersonStatus.getEditable() );

        query.joinInverse( EMPLOYEESROLES.JOIN.EMPLOYEES );
        query.whereIn( EMPLOYEESROLES.ROLEID, roleIds );
        // The assignment is tied to the employee by both ID and CENTER, because the employee key
        // is a two-part key.
        query.where( EMPLOYEESROLES.ID, EMPLOYEES.ID );
        query.where( EMPLOYEESROLES.CENTER, EMPLOYEES.CENTER );

        // A null expiry passes, and so does an expiry equal to today; for example, with today as
        // the 10th, an expiry on the 10th is kept and one on the 9th is excluded.
        query.where(or(isNull(EMPLOYEES.PASSWD_EXPIRATION), greaterOrEqual(EMPLOYEES.PASSWD_EXPIRATION, today)));
        query.join( EMPLOYEESROLES.JOIN.ROLES );

        return query.executeList( new SQLQueryValueExtractor<RoleAuditSQLResult>() {
            @Override
            public RoleAuditSQLResult extract( SQLQueryRow row ) {
                // Center, id and sub-id together identify the single assignment row.
                FederatedIntegerSubKey  key = row.getFederatedIntegerSubKey( EMPLOYEESROLES.CENTER,
                                                                             EMPLOYEESROLES.ID,
                                                                             EMPLOYEESROLES.SUBID );
                FederatedIntegerKey personKey = row.getFederatedIntegerKey( PERSONS.CENTER,
                                                                            PERSONS.ID );
                Scope               assignedScope = row.getScope( EMPLOYEESROLES.SCOPE_TYPE, EMPLOYEESROLES.SCOPE_ID );
                int role_id = row.get(EMPLOYEESROLES.ROLEID);

                // build a RoleDTO
                RoleType type = RoleType.get(row.<Boolean> get( ROLES.IS_ACTION));
                // RoleType comes from the IS_ACTION boolean and the config type from its stored
                // string.
                RoleConfigType config_type = RoleConfigType.get( row.<String> get( ROLES.CONFIG_TYPE ) );
                Integer system_id = row.get( ROLES.SYSTEM_ID );
                String role_name = row.get( ROLES.ROLENAME );
                // Only these five role columns are selected, so this DTO carries id, name, type,
                // config type and system id, with none of the implied-role or master-role data
                // that RoleDTOFactory fills in.
                RoleDTO role = new RoleDTO( role_id, role_name, type, config_type, system_id );

                SimpleDate lastLogin = row.get( EMPLOYEES.LAST_LOGIN );
                SimpleDate passwordExpiration = row.get( EMPLOYEES.PASSWD_EXPIRATION );

                return new RoleAuditSQLResult( key, personKey, assignedScope, role, lastLogin, passwordExpiration );
            }
        });
    }

}
