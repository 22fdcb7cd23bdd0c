package com.dorviren.clublead.server.hook.cami;

import com.google.common.base.Preconditions;

/**
 * Request handler for communication between eClub and Cami, where the communication follows the steps defined
 * by the request itself. The request is held as a json string.
 */
public class CamiApplyStepRequestHandler {

	/** Wrapped object used for sending apply step requests to Cami */
	private final String jsonRequest;

	/**
	 * Rejects a null json string with a NullPointerException, so getRequest never returns null.
	 */
	public CamiApplyStepRequestHandler(String jsonRequest) {
		this.jsonRequest = Preconditions.checkNotNull(jsonRequest);
	}

	public String getRequest() {
		return jsonRequest;
	}

	/**
	 * Build a CAMI apply-step url. The url is taken from the configuration.
	 *
	 * @return URL for Cami for applying step
	 */
	public String composeUrl(CamiConfig camiConfig) {
		// The url depends only on the configuration, never on the request held here.
		return camiConfig.getUrl();
	}
}
