/*
 * Local EJB contract for incoming data-cleaning records: create one for an agency and an exchanged
 * file, or find them by file, by key, or all at once. The single-result finders declare
 * ObjectNotFoundException.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.server.file.ExchangedFile;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface DataCleaningInEntityService {
	DataCleaningIn create(DatacleaningAgency dataCleaningAgency, ExchangedFile exchangedFile);

	DataCleaningIn findByExchangedFile(ExchangedFile exchangedFile) throws ObjectNotFoundException;

	DataCleaningIn findByPrimaryKey(Integer dataCleaningInKey) throws ObjectNotFoundException;

	Collection<? extends DataCleaningIn> findAll();
}
