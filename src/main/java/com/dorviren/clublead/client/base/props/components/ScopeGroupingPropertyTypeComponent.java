/*
 * Offers the scope groupings valid for a scope as combo choices, storing the chosen one by its
 * name. getInput rebuilds the choice list for the scope, or an empty list when there is none. wrap
 * maps a stored name back by searching that list, so it only finds names from the latest input and
 * returns null otherwise.
 */
package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeGrouping;
import dk.talnotia.eclub.base.scope.ScopeGroupingFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ScopeGroupingPropertyTypeComponent
        extends BaseComboViewerPropertyTypeComponent<String, ScopeGrouping> {

    private List<ScopeGrouping> scopeGroupingTypes;

    @Override
    protected String getLabel( ScopeGrouping value ) {
        // Labels come from the general text bundle via each grouping's resource key.
        return getGeneralText( value.getResourceKeyName() );
    }

    @Override
    protected String unwrap( ScopeGrouping value ) {
        return value.getName();
    }

    @Override
    protected ScopeGrouping wrap( String type ) {
        for (ScopeGrouping scopeGroupingType : scopeGroupingTypes) {
            if (scopeGroupingType.getName()
                    .equals( type )) {
                return scopeGroupingType;
            }
        }
        return null;
    }

    @Override
    protected Object getInput( Scope scope ) {
        scopeGroupingTypes = new ArrayList<ScopeGrouping>( scope != null
                ? ScopeGroupingFactory.getValid( scope ) : Collections.<ScopeGrouping> emptyList() );
        return scopeGroupingTypes;
    }

    @Override
    protected boolean includeAllSelection() {
        // No extra "all" entry is added to the choices.
        return false;
    }

}
