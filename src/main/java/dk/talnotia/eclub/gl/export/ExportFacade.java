/*
 * Declares the remote EJB operations for browsing GL export batches. Callers list exchanged files
 * for a scope or an interval, drill from a file to its aggregated transactions and then to their
 * account transactions, and list unexported transactions in hard-closed periods.
 */
package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.server.file.ExchangedFileListDTO;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface ExportFacade {
	List<ExchangedFileListDTO> getGLExportBatches(Scope scope, SimpleDateInterval statisticsInterval);
	
	/**
	 * Returns the batch list together with the file id to focus on, wrapped in one DTO.
	 */
	GLExportBatchListDTO getGLExportBatches(SimpleDateInterval statisticsInterval, int focusExchangeFileId);

	List<AggregatedTransactionDTO> getAggregatedTransactions(int exchangedFileID);

	AggregatedTransactionDTO getAggregatedTransaction(FederatedIntegerKey aggregatedTransactionToGlRelationID);

	List<AccountTransaction> getAccountTransactions(FederatedIntegerKey aggregatedTransactionID);
	
	List<UnexportedTransactionsDTO> getUnexportedAccountTransactionsInHardClosedPeriods(Scope scope);
}
