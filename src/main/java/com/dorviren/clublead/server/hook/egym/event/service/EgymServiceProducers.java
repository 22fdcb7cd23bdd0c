/*
 * Turns two injected remote EJB references into CDI producer fields, so that a CDI lookup by type
 * can resolve each service type to the reference the container injected here.
 */
package com.dorviren.clublead.server.hook.egym.event.service;

import javax.ejb.EJB;
import javax.enterprise.context.Dependent;
import javax.enterprise.inject.Produces;

/**
 * Offers the two remote EGYM services to the lookups by type ({@code ServiceLookup.byType}) of the
 * check access plugin and its property: a remote view is no type a CDI lookup finds by itself.
 */
@Dependent
public class EgymServiceProducers {

	@Produces
	@EJB
	private EgymCheckAccessService egymCheckAccessService;

	@Produces
	@EJB
	private EgymIntegrationService egymIntegrationService;
}
