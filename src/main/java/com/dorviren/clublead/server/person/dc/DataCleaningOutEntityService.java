/*
 * Local EJB contract for outgoing data-cleaning records, the counterpart of the incoming service:
 * create one for an agency and an exchanged file, or find them by file, by key, or all at once.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.server.file.ExchangedFile;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface DataCleaningOutEntityService {
	DataCleaningOut create(DatacleaningAgency dataCleaningAgency, ExchangedFile exchangedFile);

	DataCleaningOut findByExchangedFile(ExchangedFile exchangedFile) throws ObjectNotFoundException;

	DataCleaningOut findByPrimaryKey(Integer dataCleaningOutKey) throws ObjectNotFoundException;

	Collection<? extends DataCleaningOut> findAll();
}
