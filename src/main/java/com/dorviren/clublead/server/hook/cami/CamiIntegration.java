package com.dorviren.clublead.server.hook.cami;

import com.dorviren.clublead.server.hook.cami.event.model.response.CamiGenericResponse;

/**
 * Interface for communicating with CAMI.
 */
public interface CamiIntegration {

	/**
	 * @param handler provides the request which will be run against CAMI service and request url.
	 * @param factory creates CamiResponse basing on 'handler'
	 * @return full Cami response composed from 'handler' and 'factory'
	 */
	CamiGenericResponse runQuery(CamiRequestHandler handler, CamiResponseFactory factory);
}
