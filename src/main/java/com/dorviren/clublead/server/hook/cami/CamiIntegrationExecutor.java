/*
 * Forwards every CAMI query to one CamiWebExecutor, which is built once from the configuration
 * given at construction and then shared by all calls on this instance.
 */
package com.dorviren.clublead.server.hook.cami;

import com.dorviren.clublead.server.hook.cami.event.model.response.CamiGenericResponse;
import com.dorviren.clublead.server.hook.cami.event.service.CamiWebExecutor;

/**
 * Class handling communication between eClub and CAMI service
 */
public final class CamiIntegrationExecutor implements CamiIntegration {

	private final CamiWebExecutor webExecutor;

	public CamiIntegrationExecutor(CamiConfig camiConfig) {
		this.webExecutor = new CamiWebExecutor(camiConfig);
	}

	@Override
	public CamiGenericResponse runQuery(CamiRequestHandler handler, CamiResponseFactory factory) {
		// The handler supplies the request and URL and the factory turns the HTTP reply into the
		// result.
		return webExecutor.execute(handler, factory);
	}
}
