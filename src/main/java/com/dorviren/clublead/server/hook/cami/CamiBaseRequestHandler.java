package com.dorviren.clublead.server.hook.cami;

import com.dorviren.clublead.server.hook.cami.event.model.request.CamiRequest;
import com.google.common.base.Preconditions;

/**
 * Basic request handler for communication between eClub and Cami, where the communication follows the steps defined
 * by the request itself. 
 */
public class CamiBaseRequestHandler implements CamiRequestHandler {

	/** Wrapped object used for sending requests to Cami */
	private final CamiRequest request;

	/**
	 * Rejects a null request with a NullPointerException, so getRequest never returns null.
	 */
	public CamiBaseRequestHandler(CamiRequest request) {
		this.request = Preconditions.checkNotNull(request);
	}

	@Override
	public CamiRequest getRequest() {
		return request;
	}

	/**
	 * Build a CAMI url. The url is taken from the configuration.
	 *
	 * @return URL for Cami
	 */
	@Override
	public String composeUrl(CamiConfig camiConfig) {
		// Every request through this handler goes to the same configured url, whatever the request
		// contains.
		return camiConfig.getUrl();
	}
}
