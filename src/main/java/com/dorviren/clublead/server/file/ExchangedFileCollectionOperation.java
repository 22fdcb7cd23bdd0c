/*
 * Operation over entities of type E: it fetches a file's unprocessed or errored entities, executes
 * each one to get an amount, then marks it processed or errored.
 */
package com.dorviren.clublead.server.file;

import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;

public interface ExchangedFileCollectionOperation<E> extends ExchangedFileOperation {

	public Collection<E> getUnprocessedEntities(ExchangedFile file);

	public Collection<E> getErroredEntities(ExchangedFile file);
	
	public BigDecimal execute(E entity) throws ClientException;
	
	public void markAsProcessed(E entity);

	public void markAsErrored(E entity);
	
}
