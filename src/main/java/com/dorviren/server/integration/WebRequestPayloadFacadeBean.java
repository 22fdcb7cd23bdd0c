/*
 * Stores a web request payload by passing its request type, reference key and payload text
 * unchanged to the entity service's create call, returning nothing.
 */
package com.dorviren.server.integration;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import javax.ejb.EJB;
import javax.ejb.Stateless;

@Stateless
public class WebRequestPayloadFacadeBean implements WebRequestPayloadFacade {

	@EJB
	private WebRequestPayloadEntityService webRequestPayloadEntityService;

	@Override
	public void createWebRequestPayload(WebRequestType webRequestType, FederatedIntegerKey referenceKey, String payload) {
		this.webRequestPayloadEntityService.create(webRequestType, referenceKey, payload);
	}

}
