package com.dorviren.clublead.server.hook.cami;

import com.dorviren.clublead.server.hook.cami.event.model.request.CamiRequest;

/**
 * Request handler for communication between eClub and Cami, where the communication follows the steps defined
 * by the request itself. 
 */
public interface CamiRequestHandler {

	/**
	 * @return request to be sent
	 */
	CamiRequest getRequest();

	/**
	 * Build a CAMI url based on the given configuration.
	 *
	 * @return URL for Cami
	 */
	String composeUrl(CamiConfig camiConfig);
}
