/*
 * Checks whether the given actions are permitted within a scope. Validation and description are
 * both delegated to SecurityConditionUtil. The constructors normalise their arguments into an
 * actions array and a Scope, resolving a center number or key through the global ScopeProvider.
 * The varargs-only constructor leaves the scope null. Change notification on security updates
 * comes from BaseSecurityCondition.
 */
package com.dorviren.clublead.client.base.cond;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Arrays;

import org.eclipse.core.runtime.IStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActionSecurityCondition extends BaseSecurityCondition {
    private static final Logger log = LoggerFactory.getLogger(ActionSecurityCondition.class);

    private final Actions[] actions;
    private final Scope scope;

    public ActionSecurityCondition(Actions action, int center) {
        this.actions = new Actions[]{action};
        // The scope is resolved once, here, and is not looked up again later.
        this.scope = ScopeProvider.getGlobal().getCenter(center);
    }

    public ActionSecurityCondition(Actions action, CenterKey centerKey) {
        this.actions = new Actions[]{action};
        this.scope = ScopeProvider.getGlobal().getCenter(centerKey);
    }

    public ActionSecurityCondition(Actions[] actions, int center) {
        this.actions = actions;
        this.scope = ScopeProvider.getGlobal().getCenter(center);
    }

    /**
     * The actions array is stored as passed, not copied.
     */
    public ActionSecurityCondition(CenterKey center, Actions... actions) {
        this.actions = actions;
        this.scope = ScopeProvider.getGlobal().getCenter(center);
    }

    public ActionSecurityCondition(Actions action, Scope scope) {
        this.actions = new Actions[]{action};
        this.scope = scope;
    }

    public ActionSecurityCondition(Actions action, FederatedIntegerKey federatedIntegerKey) {
        this.actions = new Actions[]{action};
        this.scope = ScopeProvider.getGlobal().getCenter(federatedIntegerKey);
    }

    public ActionSecurityCondition(Actions[] actions, Scope scope) {
        this.actions = actions;
        this.scope = scope;
    }

    public ActionSecurityCondition(Actions... actions) {
        this.actions = actions;
        // A null scope is handed unchanged to SecurityConditionUtil.
        this.scope = null;
    }

    @Override
    public IStatus validate() {
        return SecurityConditionUtil.validate(actions, scope);
    }

    @Override
    public ConditionDescription getConditionDescription() {
        return SecurityConditionUtil.getDescription(actions, scope);
    }

    @Override
    public String toString() {
        // Arrays.asList gives a readable element list instead of the array's identity string.
        return "[ActionSecurityCondition: actions=" + Arrays.asList(actions) + " scope=" + scope + "]";
    }
}
