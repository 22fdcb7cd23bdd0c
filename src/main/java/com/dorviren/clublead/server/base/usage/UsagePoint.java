/*
 * Declares a keyed usage point with a name, a state, all-clients and all-kiosks flags, getters for
 * its actions and sources, and a DTO view.
 */
package com.dorviren.clublead.server.base.usage;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

public interface UsagePoint extends KeyedEntity<FederatedIntegerKey> {

	String getName();

	void setName(String name);

	UsagePointState getState();

	void setState(UsagePointState state);

	boolean isAllClients();

	void setAllClients(boolean allClients);

	boolean isAllKiosks();

	void setAllKiosks(boolean allKiosks);

	Collection<? extends UsagePointAction> getActions();

	Collection<? extends UsagePointSource> getSources();

	UsagePointDTO getDTO();

}
