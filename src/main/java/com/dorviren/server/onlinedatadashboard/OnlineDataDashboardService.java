package com.dorviren.server.onlinedatadashboard;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.Local;

/**
 * Fetches the figures of one online data dashboard service for a scope.
 */
@Local
public interface OnlineDataDashboardService {

    /**
     * @param lookupProperties the service's parameters (e.g. dates)
     * @return the service's result, of the type the service type names
     */
    Object fetchData(OnlineDataServiceType type, ScopeKey scopeKey, PropertyConfiguration lookupProperties) throws ClientException;
}
