/*
 * Hands a dashboard data request for a service type, scope and lookup properties to the injected
 * dashboard service and returns its result as whatever type the caller expects.
 */
package com.dorviren.server.onlinedatadashboard;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.util.ClientException;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class OnlineDataDashboardFacadeBean extends FacadeBeanBase implements OnlineDataDashboardFacade {

	@EJB
	private OnlineDataDashboardService onlineDataDashboardService;

	@Override
	public <T> T fetchData(OnlineDataServiceType type, ScopeKey scopeKey, PropertyConfiguration lookupProperties) throws ClientException {
		// The cast to T is unchecked, so nothing here matches the result against type. If the
		// caller expects the wrong T, a ClassCastException appears where the caller uses the
		// value, not here.
		return (T) onlineDataDashboardService.fetchData(type, scopeKey, lookupProperties);
	}
}
