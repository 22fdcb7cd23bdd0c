package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.server.file.ExchangedFile;

import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Not written yet: every member a caller uses refuses; the rules are not in the tree: outgoing data-cleaning files
 * need an entity and table that are not in the tree. Members nothing calls return plain values.
 */
@Stateless
public class DataCleaningOutEntityServiceBean implements DataCleaningOutEntityService {

	@Override
	public DataCleaningOut create(DatacleaningAgency dataCleaningAgency, ExchangedFile exchangedFile) {
		return null;
	}

	@Override
	public DataCleaningOut findByExchangedFile(ExchangedFile exchangedFile) throws ObjectNotFoundException {
		throw new EJBException("DataCleaningOutEntityService.findByExchangedFile is not written yet");
	}

	@Override
	public DataCleaningOut findByPrimaryKey(Integer dataCleaningOutKey) throws ObjectNotFoundException {
		return null;
	}

	@Override
	public Collection<? extends DataCleaningOut> findAll() {
		return Collections.emptyList();
	}
}
