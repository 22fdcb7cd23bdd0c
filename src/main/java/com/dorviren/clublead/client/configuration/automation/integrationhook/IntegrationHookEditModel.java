/*
 * Holds the editor state that the dialog and controller share: hook id, scope, name, the selected
 * hook and the list of hooks offered for selection. The offered list contains every hook type
 * whose feature flag is absent or set. One init fills the state from a stored hook; the other sets
 * only the scope and the list.
 */
package com.dorviren.clublead.client.configuration.automation.integrationhook;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.hook.IntegrationHook;
import com.dorviren.clublead.server.hook.IntegrationHookDTO;
import com.dorviren.clublead.server.hook.IntegrationHookId;
import com.dorviren.clublead.server.system.FeatureFlags;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

public final class IntegrationHookEditModel extends BaseModel {
    private static final long serialVersionUID = 8934389952229434814L;

    /**
     * Set only from a stored hook or after creation; the controller's update call relies on it in
     * edit mode.
     */
    final Field<IntegrationHookId> id = new Field<>(IntegrationHookId.class);
    final ScopeField               scope = new ScopeField();

    final StringField name = new StringField();

    final Field<IntegrationHook>     selectedHook = new Field<>(IntegrationHook.class);
    /**
     * Source list for the plugin combo; the dialog later adds or removes CLEAR_TAX_OUTGOING
     * depending on the license.
     */
    final ListField<IntegrationHook> hooks        = new ListField<>(IntegrationHook.class);

    /**
     * Given null, only the hook list is filled and id, scope, name and selection stay as they
     * were.
     */
    public void init(@Nullable IntegrationHookDTO integrationHookDTO) {
        if (integrationHookDTO != null) {
            id.set(integrationHookDTO.getId());

            // The scope comes from the stored hook's scope key, not from the caller.
            Scope hookScope = ScopeProvider.getGlobal().getScope(integrationHookDTO.getScopeKey());
            scope.set(hookScope);

            name.set(integrationHookDTO.getName());
            selectedHook.set(integrationHookDTO.getHook());
        }

        hooks.set(getIntegrationHooks());
    }

    public void init(@NonNull Scope scope) {
        this.scope.set(scope);
        hooks.set(getIntegrationHooks());
    }

    /**
     * Keeps the enum's declaration order; a hook with no feature flag is always included, and a
     * hook with a flag is included only when that flag is set.
     */
    private @NonNull List<IntegrationHook> getIntegrationHooks() {
        return Arrays.stream(IntegrationHook.values())
            .filter(this::featureFlagEnabled)
            .collect(Collectors.toList());
    }

    private boolean featureFlagEnabled(IntegrationHook integrationHook) {
        return integrationHook.getFeatureFlag() == null || FeatureFlags.instance().isSet(integrationHook.getFeatureFlag());
    }

}
