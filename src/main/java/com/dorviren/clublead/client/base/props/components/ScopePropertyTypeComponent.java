/*
 * Lets the user pick one scope from a tree of the property's tree type, with optional role-based
 * filtering. init must run before create, because create builds the scope component from the
 * global tree for the stored tree type and selects its default. Selection and deselection both
 * fire a value change. scopeChanged re-roots the tree, setRoles replaces one view filter, and
 * setValue falls back to the default selection when the requested scope cannot be selected.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.scope.IScopeSelectionListener;
import com.dorviren.clublead.client.base.comp.scope.ScopeComponent;
import com.dorviren.clublead.client.base.security.ISecurityHandlerManager;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.OrScopeFilter;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeFilter;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.SecurityScopeFilter;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.exap.param.ScopePropertyType;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;

public class ScopePropertyTypeComponent extends BasePropertyTypeComponent<Scope> {

    private ScopeComponent scopeComponent;

    private ScopeFilter roleScopeFilter;

    private TreeType treeType;

    @Override
    public void init( final PropertyType<Scope> type, final ClientRef clientRef, final Object input ) {
        treeType = ((ScopePropertyType) type).getTreeType();
    }

    @Override
    public void create( final Composite parent ) {
        scopeComponent = new ScopeComponent( parent, ScopeProvider.getGlobal().getTree( treeType ),
                treeType );
        // The default is selected before the listener is added, so this initial selection never
        // reaches fireValueChange through it.
        scopeComponent.selectDefault();

        scopeComponent.addSelectionListener( new IScopeSelectionListener() {
            public void scopeSelected( final Scope scope ) {
                fireValueChange();
            }

            public void scopeDeselected() {
                fireValueChange();
            }
        } );
    }

    @Override
    public void scopeChanged( final Scope rootScope ) {
        // A null root restores the full global tree of this component's tree type.
        if (rootScope != null) {
            scopeComponent.setRootScope( rootScope );
        } else {
            scopeComponent.setRootScope( ScopeProvider.getGlobal().getTree( treeType ) );
        }
    }

    @Override
    public void setRoles( final Collection<String> roleNames ) {
        // At most one role filter is installed at a time. The previous one is removed first, so
        // passing null or empty roles just clears the role filtering.
        if (roleScopeFilter != null) {
            scopeComponent.removeViewFilter( roleScopeFilter );
            roleScopeFilter = null;
        }

        if (roleNames != null && !roleNames.isEmpty()) {
            final List<ScopeFilter> roleScopeFilters = new ArrayList<ScopeFilter>();
            final ISecurityHandlerManager securityHandlerManager = FrontControl.getApplicationResources()
                    .getSecurityHandlerManager();
            // One security filter per role name, combined by OR. For roles A and B a scope stays
            // visible if it passes either filter.
            for (final String roleName : roleNames) {
                roleScopeFilters.add(
                        new SecurityScopeFilter( roleName, securityHandlerManager.getSecurityResolver() ) );
            }

            roleScopeFilter = new OrScopeFilter( roleScopeFilters );
            scopeComponent.addViewFilter( roleScopeFilter );
        }
    }

    @Override
    public Control getControl() {
        return scopeComponent;
    }

    @Override
    public Scope getValue() {
        return scopeComponent.getSelectedScope();
    }

    @Override
    public void setValue( final Scope value ) {
        final boolean selected = scopeComponent.selectScope( value );
        // selectScope reports whether the scope could be selected. On failure the default is
        // chosen later on the UI thread via asyncExec, and skipped if the component was disposed
        // by then.
        if (!selected) {
            Display.getDefault().asyncExec( new Runnable() {
                @Override
                public void run() {
                    if (!scopeComponent.isDisposed()) {
                        scopeComponent.selectDefault();
                    }
                }
            } );
        }
    }

    @Override
    public void setEnabled( final boolean isNowEnabled ) {
        scopeComponent.setEnabled( isNowEnabled );
    }
}
