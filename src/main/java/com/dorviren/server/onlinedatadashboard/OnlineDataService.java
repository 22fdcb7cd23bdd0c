/*
 * Contract for a dashboard data source: it lists the lookup properties callers supply, then
 * fetches data for a scope from those values, returning whatever type the caller expects.
 */
package com.dorviren.server.onlinedatadashboard;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.PropertyHolder;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;

public interface OnlineDataService extends PropertyHolder {
    <T> T fetchData(ScopeKey scopeKey, PropertyConfiguration lookupProperties) throws ClientException;

    Collection<? extends Property<?>> getLookupProperties();

}
