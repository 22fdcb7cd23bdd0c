package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Not written yet: every member a caller uses refuses; the rules are not in the tree: outgoing data-cleaning lines
 * need an entity and table that are not in the tree. Members nothing calls return plain values.
 */
@Stateless
public class DataCleaningOutLineEntityServiceBean implements DataCleaningOutLineEntityService {

	@Override
	public DataCleaningOutLine create(DataCleaningOut dataCleaningOut, FederatedIntegerKey personKey, DataCleaningOutLineType type) {
		return null;
	}

	@Override
	public DataCleaningOutLine persist(DataCleaningOut dataCleaningOut, FederatedIntegerKey personKey, DataCleaningOutLineType type) {
		return null;
	}

	@Override
	public Collection<? extends DataCleaningOutLine> findByDataCleaningOutAndState(int dataCleaningOutId, String state) {
		throw new EJBException("DataCleaningOutLineEntityService.findByDataCleaningOutAndState is not written yet");
	}

	@Override
	public Collection<? extends DataCleaningOutLine> findByPersonKey(int clubId, int value) {
		return Collections.emptyList();
	}

	@Override
	public DataCleaningOutLine findByPrimaryKey(Integer pk) throws ObjectNotFoundException {
		return null;
	}

	@Override
	public Collection<? extends DataCleaningOutLine> findAll() {
		return Collections.emptyList();
	}

	@Override
	public void flush() {
	}
}
