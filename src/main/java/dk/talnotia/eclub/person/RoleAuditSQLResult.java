/*
 * An immutable holder for one row of the role-audit query. It records which role assignment
 * matched, whose person it belongs to, the scope the role was granted in, the role itself, and the
 * employee's last login and password expiry.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.IBasicRole;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Helper class for a number of plugins
 */
public class RoleAuditSQLResult {

    /**
     * Three-part assignment key made of center, id and sub-id.
     */
    private final FederatedIntegerSubKey key;
    private final FederatedIntegerKey personKey;
    private final Scope assignedScope;
    /**
     * Declared as IBasicRole; RoleAuditPluginDAO fills it with a RoleDTO built from the role
     * columns.
     */
    private final IBasicRole role;
    private final SimpleDate lastLogin;
    /**
     * Can be null, because the query also admits employees that have no password expiry.
     */
    private final SimpleDate passwordExpiration;

    /**
     * Stores each argument as given, without any checks.
     */
    public RoleAuditSQLResult( FederatedIntegerSubKey key,
                               FederatedIntegerKey personKey,
                               Scope assignedScope,
                               IBasicRole role,
                               SimpleDate lastLogin,
                               SimpleDate passwordExpiration ) {
        this.key = key;
        this.personKey = personKey;
        this.assignedScope = assignedScope;
        this.role = role;
        this.lastLogin = lastLogin;
        this.passwordExpiration = passwordExpiration;
    }

    public FederatedIntegerSubKey getKey() {
        return this.key;
    }

    public FederatedIntegerKey getPersonKey() {
        return this.personKey;
    }

    public Scope getAssignedScope() {
        return this.assignedScope;
    }

    public IBasicRole getRole() { return role; }

    public SimpleDate getLastLogin() {
        return this.lastLogin;
    }

    public SimpleDate getPasswordExpiration() {
        return this.passwordExpiration;
    }

}
