/*
 * Passes a dashboard fetch to the online data service that the given type supplies. The scope and
 * lookup properties go through unchanged, and the service's result is returned as is.
 */
package com.dorviren.server.onlinedatadashboard;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.Stateless;

/**
 * Fetches dashboard figures through the online data service of the requested type.
 */
@Stateless
public class OnlineDataDashboardServiceBean implements OnlineDataDashboardService {

    @Override
    public Object fetchData(OnlineDataServiceType type, ScopeKey scopeKey, PropertyConfiguration lookupProperties)
            throws ClientException {
        return type.getOnlineDataService().fetchData(scopeKey, lookupProperties);
    }
}
