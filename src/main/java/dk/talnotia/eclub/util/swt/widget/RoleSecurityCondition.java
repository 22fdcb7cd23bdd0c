/*
 * Security condition that checks whether the current user holds the given roles in a scope; both
 * the check and its description are delegated to SecurityConditionUtil. Constructors reduce their
 * inputs to a role array and a scope. A numeric center is looked up through the global
 * ScopeProvider, and the varargs form leaves the scope null.
 */
package dk.talnotia.eclub.util.swt.widget;

import com.dorviren.clublead.client.base.cond.BaseSecurityCondition;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.SecurityConditionUtil;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import org.eclipse.core.runtime.IStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RoleSecurityCondition extends BaseSecurityCondition {
    private static final Logger log = LoggerFactory.getLogger(RoleSecurityCondition.class);

    private final String[] roles;
    private final Scope scope;

    public RoleSecurityCondition(String role, int center) {
        this.roles = new String[1];
        this.roles[0] = role;
        this.scope = ScopeProvider.getGlobal().getCenter(center);
    }

    public RoleSecurityCondition(String[] roles, int center) {
        // The caller's array is kept as given, so later changes to it affect validation.
        this.roles = roles;
        this.scope = ScopeProvider.getGlobal().getCenter(center);
    }

    public RoleSecurityCondition(String role, Scope scope) {
        this.roles = new String[1];
        this.roles[0] = role;
        this.scope = scope;
    }

    public RoleSecurityCondition(String[] roles, Scope scope) {
        this.roles = roles;
        this.scope = scope;
    }

    public RoleSecurityCondition(String... roles) {
        this.roles = roles;
        this.scope = null;
    }

    @Override
    public IStatus validate() {
        return SecurityConditionUtil.validate(roles, scope);
    }

    @Override
    public ConditionDescription getConditionDescription() {
        return SecurityConditionUtil.getDescription(roles, scope);
    }
}
