/*
 * Edits a center property with a system-tree scope picker that lets the user select only CENTER
 * scopes and starts on the cached current center. Selecting or deselecting a scope fires a value
 * change, and getValue casts the selection to CenterInfo. setRoles narrows which scopes are shown
 * to those that pass a security filter for at least one of the given roles.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.security.ISecurityHandlerManager;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.OrScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeType;
import dk.talnotia.eclub.base.scope.ScopeTypeScopeFilter;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class CenterPropertyTypeComponent extends BasePropertyTypeComponent<CenterInfo> {

    private ScopeComponent scopeComponent;

    /**
     * The single role filter currently added to the picker, or null; kept so that setRoles can
     * remove it before adding a new one.
     */
    private ScopeFilter roleScopeFilter;

    @Override
    public void create(final Composite parent) {
        scopeComponent = new ScopeComponent(parent, TreeType.SYSTEM);
        // getValue casts the selected scope to CenterInfo and relies on this filter to let only
        // center scopes be selected.
        scopeComponent.addSelectFilter(new ScopeTypeScopeFilter(ScopeType.CENTER));
        // Preselects the center held in DataCache, so the editor starts with a value before
        // setValue is called.
        scopeComponent.selectScope(DataCache.getCenter());

        scopeComponent.addSelectionListener(new IScopeSelectionListener() {

            @Override
            public void scopeSelected(Scope scope) {
                fireValueChange();
            }

            @Override
            public void scopeDeselected() {
                fireValueChange();
            }
        });
    }

    @Override
    public void scopeChanged(Scope scope) {

    }

    @Override
    public Control getControl() {
        return scopeComponent;
    }

    @Override
    public CenterInfo getValue() {
        return (CenterInfo) scopeComponent.getSelectedScope();
    }

    @Override
    public void setValue(CenterInfo value) {
        scopeComponent.selectScope(value);
    }

    @Override
    public void setEnabled(boolean enabled) {
        scopeComponent.setEnabled(enabled);
    }

    @Override
    public void setRoles(Collection<String> roleNames) {
        // Removing the previous filter first means repeated calls replace the filter instead of
        // stacking filters.
        if (roleScopeFilter != null) {
            scopeComponent.removeViewFilter(roleScopeFilter);
            roleScopeFilter = null;
        }
        // A null or empty role list leaves the picker with no role filter after the removal above.
        if (roleNames != null && !roleNames.isEmpty()) {
            List<ScopeFilter> roleScopeFilters = new ArrayList<>();
            ISecurityHandlerManager securityHandlerManager = FrontControl.getApplicationResources()
                    .getSecurityHandlerManager();
            for (String roleName : roleNames) {
                roleScopeFilters.add(new SecurityScopeFilter(roleName, securityHandlerManager.getSecurityResolver()));
            }
            // Combines the filters with OR, so a scope stays visible if any one role allows it.
            // For example, roles A and B show scopes allowed for A, for B, or for both.
            roleScopeFilter = new OrScopeFilter(roleScopeFilters);
            scopeComponent.addViewFilter(roleScopeFilter);
        }
    }
}
