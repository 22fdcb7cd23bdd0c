/*
 * Immutable serializable row for a list of integration hooks, holding the hook with its id, scope
 * key, name and status. The status has no getter of its own and is read only through the two
 * boolean checks.
 */
package com.dorviren.clublead.server.hook;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.io.Serializable;

/**
 * Lightweight DTO for list view - contains only display data
 */
public class IntegrationHookListItemDTO implements Serializable {

    private static final long serialVersionUID = 7324758426447369L;

    private final IntegrationHookId id;
    private final ScopeKey scopeKey;
    private final String name;
    private final IntegrationHook hook;
    private final IntegrationHookStatus status;

    public IntegrationHookListItemDTO(final IntegrationHookId id,
                                      final ScopeKey scopeKey,
                                      final String name,
                                      final IntegrationHook hook,
                                      final IntegrationHookStatus status) {
        this.id = id;
        this.scopeKey = scopeKey;
        this.name = name;
        this.hook = hook;
        this.status = status;
    }

    public IntegrationHookId getId() {
        return id;
    }

    public ScopeKey getScopeKey() {
        return scopeKey;
    }

    public String getName() {
        return name;
    }

    public IntegrationHook getHook() {
        return hook;
    }

    /**
     * @return true if the integration hook is active
     */
    public boolean isActive() {
        // The enum constant is compared by identity, so a null status makes both isActive and
        // isInactive return false.
        return status == IntegrationHookStatus.ACTIVE;
    }

    /**
     * @return true if the integration hook is inactive
     */
    public boolean isInactive() {
        return status == IntegrationHookStatus.INACTIVE;
    }

}
