package com.dorviren.server.onlinedatadashboard;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.Remote;

/**
 * The caller picks T and nothing checks it here, so asking for the wrong type only fails with a
 * ClassCastException where the result is assigned.
 */
@Remote
public interface OnlineDataDashboardFacade {

	/**
	 * Fetch data for an online data dashboard
	 * 
	 * @param service The online data dashboard service to fetch data from
	 * @param scopeKey The scope for which the data should be fetched
	 * @param config The current property configuration for the user across the application
	 * @return Generic data for the requested dashboard
	 * @throws ClientException
	 */
	<T> T fetchData(OnlineDataServiceType service, ScopeKey scopeKey, PropertyConfiguration config) throws ClientException;
}
