package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.server.file.ExchangedFile;

import java.util.Collection;
import java.util.Collections;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Not written yet: every member a caller uses refuses; the rules are not in the tree: incoming data-cleaning files
 * need an entity that is not in the tree. Members nothing calls return plain values.
 */
@Stateless
public class DataCleaningInEntityServiceBean implements DataCleaningInEntityService {

	@Override
	public DataCleaningIn create(DatacleaningAgency dataCleaningAgency, ExchangedFile exchangedFile) {
		return null;
	}

	@Override
	public DataCleaningIn findByExchangedFile(ExchangedFile exchangedFile) throws ObjectNotFoundException {
		throw new EJBException("DataCleaningInEntityService.findByExchangedFile is not written yet");
	}

	@Override
	public DataCleaningIn findByPrimaryKey(Integer dataCleaningInKey) throws ObjectNotFoundException {
		return null;
	}

	@Override
	public Collection<? extends DataCleaningIn> findAll() {
		return Collections.emptyList();
	}
}
