/*
 * Names either an action or a role, never both, together with the scope it applies to. Each
 * constructor rejects null arguments with NullPointerException and leaves the other choice null.
 * The getters wrap both choices in Optional, so exactly one is present.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.Roles;
import dk.talnotia.eclub.base.scope.ScopeKey;

import java.io.Serializable;
import java.util.Optional;

public class UpdateEmployeeRoleOrActionDTO implements Serializable {
    private static final long serialVersionUID = 8658092675715616825L;
    private final Actions action;
    private final Roles role;
    private final ScopeKey scopeKey;

    public UpdateEmployeeRoleOrActionDTO(Actions action, ScopeKey scopeKey) {
        Preconditions.checkNotNull(action);
        Preconditions.checkNotNull(scopeKey);
        this.action = action;
        this.role = null;
        this.scopeKey = scopeKey;
    }

    public UpdateEmployeeRoleOrActionDTO(Roles role, ScopeKey scopeKey) {
        Preconditions.checkNotNull(role);
        Preconditions.checkNotNull(scopeKey);
        this.action = null;
        this.role = role;
        this.scopeKey = scopeKey;
    }

    public Optional<Actions> getAction() {
        return Optional.ofNullable(action);
    }

    public Optional<Roles> getRole() {
        return Optional.ofNullable(role);
    }

    public ScopeKey getScopeKey() {
        return scopeKey;
    }

    @Override
    public String toString() {
        // The unused choice prints as "null", for example action=null for a role update.
        return "UpdateEmployeeRoleOrActionDTO{" +
                "action=" + action +
                ", role=" + role +
                ", scopeKey=" + scopeKey +
                '}';
    }
}
