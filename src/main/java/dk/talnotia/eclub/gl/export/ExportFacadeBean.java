/*
 * Read-only queries over general ledger export batches. It lists outgoing export files for a scope
 * and date range. It can also center a date range on a chosen batch, taking the scope from that
 * batch's file. For one file or aggregated transaction it fetches the aggregated transactions and
 * their account transactions. A failed entity lookup is rethrown as an EJBException.
 */
package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileListDTO;
import com.dorviren.clublead.server.file.ExchangedFileMode;
import com.dorviren.clublead.server.file.ExchangedFileService;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.file.ExchangedFileUtil;
import com.dorviren.clublead.server.persistence.FlushControl;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.export.file.GLExportBatchExchangedFileService;
import dk.talnotia.eclub.gl.gl.AccountTransaction;
import dk.talnotia.eclub.gl.gl.GeneralLedgerDAOImpl;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class ExportFacadeBean extends FacadeBeanBase implements ExportFacade {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(ExportFacadeBean.class);

	@EJB
	private ExchangedFileService exchangedFileService;

	public void ejbCreate() {
	}

	/*
	 * Implementation of ExportFacade
	 */

	@Override
	@FlushControl
	public List<ExchangedFileListDTO> getGLExportBatches(Scope scope, SimpleDateInterval dateInterval) {

		List<ExchangedFileListDTO> dtos = new ArrayList<>();
		// Only outgoing files handled by the general ledger export batch file service are
		// requested, within the given scope and date interval.
		Collection<? extends ExchangedFile> files = exchangedFileService.getExchangedFiles(Collections.singletonList(new GLExportBatchExchangedFileService()),
				scope, null, ExchangedFileMode.OUTGOING, dateInterval, null, false, true);

		// Each file becomes its list DTO, in the order the service returned them.
		for (ExchangedFile file : files) {
			dtos.add(file.getListDTO());
		}
		return dtos;
	}

	@Override
	@FlushControl
	public GLExportBatchListDTO getGLExportBatches(SimpleDateInterval dateInterval, int focusGLExportBatchKey) {

		try {
			GLExportBatch batch = GLExportBatchUtil.getLocalHome().findByPrimaryKey(focusGLExportBatchKey);
			ExchangedFile exchangedFile = batch.getExchangedFile();
			// The scope comes from the focus batch's file, so the caller only has to give a batch
			// key and an interval.
			Scope scope = exchangedFile.getScope();

			/*
			 * Expand the interval around the focus batch's entry time.
			 */
			SimpleDateInterval expandedInterval = dateInterval.expand(batch.getDTO().getEntryTime(), scope);

			// Reuses the scope-based listing with the expanded interval and attaches the focus
			// file's primary key to the result.
			return new GLExportBatchListDTO(getGLExportBatches(scope, expandedInterval), exchangedFile.getPrimaryKey());

		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@FlushControl
	public List<AggregatedTransactionDTO> getAggregatedTransactions(int fileId) {

		try {
			ExchangedFile file = ExchangedFileUtil.getLocalHome().findByPrimaryKey(fileId);

			// Aggregated transactions are read only for files in collected, generated or deleted
			// status; a file in any other status gives an empty list.
			if (file.getStatus() == ExchangedFileStatus.COLLECTED || file.getStatus() == ExchangedFileStatus.GENERATED || file.getStatus() == ExchangedFileStatus.DELETED) {

				// The batch is found through its exchanged file, and the batch's primary key then
				// selects the aggregated transactions.
				GLExportBatch batch = GLExportBatchUtil.getLocalHome().findByExchangedFile(file);
				return new GeneralLedgerDAOImpl().getAggregatedTransactions(batch.getPrimaryKey());
			}
			return Collections.emptyList();

		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@FlushControl
	public AggregatedTransactionDTO getAggregatedTransaction(FederatedIntegerKey aggregatedTransactionKey) {
		try {
			// An unknown key surfaces as ObjectNotFoundException, which is wrapped in an
			// EJBException.
			return AggregatedTransactionUtil.getLocalHome().findByPrimaryKey(aggregatedTransactionKey).getDTO();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	@FlushControl
	public List<AccountTransaction> getAccountTransactions(FederatedIntegerKey aggregatedTransactionKey) {
		// A new DAO instance is created for each call.
		return new GeneralLedgerDAOImpl().getAccountTransactions(aggregatedTransactionKey);
	}

	@FlushControl
	public List<UnexportedTransactionsDTO> getUnexportedAccountTransactionsInHardClosedPeriods(Scope scope) {
		return new GeneralLedgerDAOImpl().getUnexportedAccountTransactionsInHardClosedPeriods(scope);
	}

}
