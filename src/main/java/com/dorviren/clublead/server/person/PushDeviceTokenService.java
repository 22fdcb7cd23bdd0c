/*
 * Local EJB contract for the push tokens stored per person. A single token is addressed by four
 * values together: person key, platform, environment and token string. Lookup and removal by those
 * four throw ObjectNotFoundException when nothing matches, while find by person alone returns a
 * collection.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.server.core.entities.PushDeviceToken;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface PushDeviceTokenService {

	PushDeviceToken create(FederatedIntegerKey personKey, PushDevicePlatform platform, PushDeviceEnvironment environment, String deviceToken);

	Collection<PushDeviceToken> find(FederatedIntegerKey person);
	
	PushDeviceToken find(FederatedIntegerKey personKey, PushDevicePlatform platform, PushDeviceEnvironment environment, String deviceToken) throws ObjectNotFoundException;

	void remove(FederatedIntegerKey personKey, PushDevicePlatform platform, PushDeviceEnvironment environment, String deviceToken) throws ObjectNotFoundException;
	
	void remove(PushDeviceToken pushDeviceToken) throws ObjectNotFoundException;

	boolean hasPushDeviceTokens(FederatedIntegerKey personKey);
}
