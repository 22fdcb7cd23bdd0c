/*
 * Drives each step of the GL export of one exchanged file as a separate call. The collect methods
 * turn their inputs into an optional start date and an end date for collect, which creates the
 * file's batch; generate and reverse find that batch again through batchKey. The bean's only state
 * is its two injected entity services, and each DAO is made fresh per call. Lookup, SQL and stream
 * failures are rethrown as EJBException.
 */
package com.dorviren.clublead.server.gl.export;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.AGGREGATED_TRANSACTIONS;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.DataSourceFactory;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.federation.SequenceHelper;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDO;
import dk.talnotia.eclub.gl.export.AggregatedTransactionDTO;
import dk.talnotia.eclub.gl.export.GLExportBatch;
import dk.talnotia.eclub.gl.export.GLExportBatchEntityService;
import dk.talnotia.eclub.gl.export.IGLExportPlugin;
import dk.talnotia.eclub.gl.export.NoTransactionsToExportException;
import dk.talnotia.eclub.gl.gl.GeneralLedgerDAOImpl;
import dk.talnotia.eclub.gl.gl.OrderByBuilderType;
import dk.talnotia.eclub.statelog.ReportPeriod;
import dk.talnotia.eclub.statelog.ReportPeriodEntityService;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.jdbc.SQLInsert;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * GL export of the aggregated transactions ({@link GeneralLedgerDAOImpl} holds the SQL). The nightly run aggregates
 * a center's account transactions not yet aggregated into AGGREGATED_TRANSACTIONS rows and links the account
 * transactions to them. Collecting makes the file's {@link GLExportBatch} and puts into it the unexported aggregated
 * transactions of the centers of the file's scope whose book date lies in the range (a report period; everything up
 * to a cut date; a date interval; everything up to the end of a report period). Generating feeds the batch's
 * transactions, center by center, to the GL export plugin of the system property GL_EXPORT_PLUGIN and writes the
 * document it returns. Cancelling and reversing release the batch's account transactions.
 */
@Stateless
public class GLExportServiceBean implements GLExportService {

	@EJB
	private GLExportBatchEntityService glExportBatchEntityService;

	@EJB
	private ReportPeriodEntityService reportPeriodEntityService;

	@Override
	public ExchangedFileOperationResult collectReportPeriod(ExchangedFile parentExchangedFile, int reportPeriodKey, ExchangedFileProgressListener progressListener) {
		// An unknown key ends in EJBException before any batch is created.
		ReportPeriod period = reportPeriod(reportPeriodKey);
		return collect(parentExchangedFile, Optional.of(period.getPeriodStartDate()), period.getPeriodEndDate());
	}

	@Override
	public ExchangedFileOperationResult collectCutDate(ExchangedFile parentExchangedFile, SimpleDate cutDate, ExchangedFileProgressListener progressListener) {
		// No start date: the range is open below and ends at cutDate.
		return collect(parentExchangedFile, Optional.<SimpleDate>absent(), cutDate);
	}

	@Override
	public ExchangedFileOperationResult collectDateInterval(ExchangedFile parentExchangedFile, SimpleDate fromDate, SimpleDate toDate, ExchangedFileProgressListener progressListener) {
		// fromNullable turns a null fromDate into absent, so a null start behaves exactly like
		// collectCutDate(toDate).
		return collect(parentExchangedFile, Optional.fromNullable(fromDate), toDate);
	}

	/** Everything not exported up to the end of the period, earlier periods included. */
	@Override
	public ExchangedFileOperationResult collectRetrospective(ExchangedFile parentExchangedFile, int reportPeriodKey, ExchangedFileProgressListener progressListener) {
		return collect(parentExchangedFile, Optional.<SimpleDate>absent(), reportPeriod(reportPeriodKey).getPeriodEndDate());
	}

	/**
	 * Writes the document of the GL export plugin for the batch's transactions.
	 *
	 * @throws NoTransactionsToExportException (as EJBException cause) when the batch holds none
	 */
	@Override
	public ExchangedFileGenerateResult generate(ExchangedFile parentExchangedFile, ExchangedFileProgressListener progressListener, OutputStream modAppOutputStream) {
		// The batch is looked up first, so a file without a batch fails before the plugin is made.
		int batchKey = batchKey(parentExchangedFile);
		IGLExportPlugin plugin;
		try {
			// Any failure reading the property or building its plugin is wrapped in one
			// EJBException with that cause.
			plugin = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.GL_EXPORT_PLUGIN, parentExchangedFile.getScope()).getPlugin();
		} catch (Exception e) {
			throw new EJBException("The GL export plugin cannot be made", e);
		}
		// Only BOOK_DATE picks book date order; every other answer from the plugin falls back to
		// center order.
		OrderByBuilderType orderBy = plugin.firstOrderedBy() == IGLExportPlugin.OrderBy.BOOK_DATE ? OrderByBuilderType.BOOK_DATE : OrderByBuilderType.CENTER;
		List<AggregatedTransactionDTO> transactions = new GeneralLedgerDAOImpl().getAggregatedTransactions(batchKey, orderBy);
		// Checked before a connection is opened, so the plugin is never initialised for an empty
		// batch.
		if (transactions.isEmpty()) {
			throw new EJBException(new NoTransactionsToExportException());
		}
		MIMEDocument document;
		// The connection stays open for the whole plugin run and is closed by try-with-resources
		// once finish returns, before the document is written out.
		try (Connection connection = DataSourceFactory.getInstance().getDefault().getConnection()) {
			plugin.initialise(batchKey, parentExchangedFile.getKey().intValue(), connection);
			// Null means no center is open yet, so the first row starts one without a preceding
			// centerStop.
			Integer currentCenter = null;
			for (AggregatedTransactionDTO dto : transactions) {
				int center = dto.getKey().getCenter();
				// A new center block opens whenever the center differs from the previous row's, so
				// a center gets a single block only if its rows arrive together; in book date
				// order, rows of centers 1, 2, 1 give start 1, stop, start 2, stop, start 1, then
				// the final stop below.
				if (currentCenter == null || currentCenter.intValue() != center) {
					if (currentCenter != null) {
						plugin.centerStop();
					}
					// The center is looked up in the global scope, not in the file's scope.
					plugin.centerStart(ScopeProvider.getGlobal().getCenter(center));
					currentCenter = Integer.valueOf(center);
				}
				plugin.addAggregatedTransaction(new AggregatedTransactionDO(dto.getKey(), dto.getEntryTime(), dto.getBookDate(), dto.getAmount(),
						dto.getDebitAccountExternalID(), dto.getCreditAccountExternalID(), dto.getVATAmount(), dto.getVATDebitAccountExternalID(),
						dto.getVATCreditAccountExternalID(), dto.getVATRate(), dto.getVATExternalID(), dto.getText(), dto.getInfoType(), dto.getInfo(),
						dto.getGLExportBatchKey()));
			}
			// Closes the last open block; the list is known to be non-empty, so a center is always
			// open here.
			plugin.centerStop();
			document = plugin.finish();
		} catch (SQLException e) {
			throw new EJBException(e);
		}
		try {
			// The whole document is written at once; the stream is not closed here and stays with
			// the caller.
			modAppOutputStream.write(document.getValue());
		} catch (IOException e) {
			throw new EJBException(e);
		}
		// The file name comes from the book date of the first transaction in the chosen order,
		// which in center order need not be the earliest date.
		return ExchangedFileGenerateResult.done(plugin.getFileName(transactions.get(0).getBookDate()), document.getType());
	}

	/** Releases the batch's account transactions; no file is written. */
	@Override
	public ExchangedFileGenerateResult reverse(ExchangedFile exchangedFile, ExchangedFileProgressListener progressListener, OutputStream modAppOutputStream) {
		// The batch is cancelled before returning; done with a null name and type means no file
		// results.
		cancelExportBatch(batchKey(exchangedFile));
		return ExchangedFileGenerateResult.done(null, null);
	}

	/**
	 * Aggregates the center's account transactions booked until now that are not aggregated yet: one
	 * AGGREGATED_TRANSACTIONS row each (entry time now, no batch), to which its account transactions are linked.
	 */
	@Override
	public void aggregateTransactionsNightly(CenterInfo info) {
		GeneralLedgerDAOImpl dao = new GeneralLedgerDAOImpl();
		// One timestamp serves both as the cut for the query and as every new row's entry time, so
		// all rows of a run share the same entry time.
		long now = ServerTimeSource.getMillis();
		List<AggregatedTransactionDTO> keyed = new ArrayList<>();
		for (AggregatedTransactionDTO dto : dao.getAggregatedTransactionsForExport(info.getId(), Optional.<Long>absent(), now)) {
			// A group without account transactions is skipped before any sequence number is drawn
			// or any row is inserted.
			if (dto.getAccountTransactionKeys().isEmpty()) {
				continue;
			}
			// Each kept group draws one new key from the center's AGGREGATED_TRANSACTION_ID
			// sequence.
			FederatedIntegerKey key = SequenceHelper.getNext(FederatedIntegerSequenceType.AGGREGATED_TRANSACTION_ID, info.getId());
			SQLInsert insert = new SQLInsert(AGGREGATED_TRANSACTIONS);
			insert.add(AGGREGATED_TRANSACTIONS.CENTER, key.getCenter());
			insert.add(AGGREGATED_TRANSACTIONS.ID, key.getId());
			insert.add(AGGREGATED_TRANSACTIONS.ENTRY_TIME, now);
			insert.add(AGGREGATED_TRANSACTIONS.BOOK_DATE, dto.getBookDate());
			insert.add(AGGREGATED_TRANSACTIONS.AMOUNT, dto.getAmount());
			insert.add(AGGREGATED_TRANSACTIONS.DEBIT_ACCOUNT_EXTERNAL_ID, dto.getDebitAccountExternalID());
			insert.add(AGGREGATED_TRANSACTIONS.CREDIT_ACCOUNT_EXTERNAL_ID, dto.getCreditAccountExternalID());
			insert.add(AGGREGATED_TRANSACTIONS.VAT_AMOUNT, dto.getVATAmount());
			insert.add(AGGREGATED_TRANSACTIONS.DEBIT_VAT_ACCOUNT_EXTERNAL_ID, dto.getVATDebitAccountExternalID());
			insert.add(AGGREGATED_TRANSACTIONS.CREDIT_VAT_ACCOUNT_EXTERNAL_ID, dto.getVATCreditAccountExternalID());
			insert.add(AGGREGATED_TRANSACTIONS.VAT_RATE, dto.getVATRate());
			insert.add(AGGREGATED_TRANSACTIONS.VAT_EXTERNAL_ID, dto.getVATExternalID());
			insert.add(AGGREGATED_TRANSACTIONS.TEXT, dto.getText());
			// The info type is stored as its numeric id; a null info type stays null.
			insert.add(AGGREGATED_TRANSACTIONS.INFO_TYPE, dto.getInfoType() == null ? null : Integer.valueOf(dto.getInfoType().getId()));
			insert.add(AGGREGATED_TRANSACTIONS.INFO, dto.getInfo());
			insert.execute();
			// The stored copy carries the new key and an absent batch key, so the linking below
			// points the account transactions at the row just inserted.
			AggregatedTransactionDTO stored = new AggregatedTransactionDTO(key, now, dto.getBookDate(), dto.getAmount(), dto.getDebitAccountExternalID(),
					dto.getCreditAccountExternalID(), dto.getVATAmount(), dto.getVATDebitAccountExternalID(), dto.getVATCreditAccountExternalID(),
					dto.getVATRate(), dto.getVATExternalID(), dto.getText(), dto.getInfoType(), dto.getInfo(), Optional.<Integer>absent());
			stored.getAccountTransactionKeys().addAll(dto.getAccountTransactionKeys());
			keyed.add(stored);
		}
		// All links are written in one call after every insert, and the call is made even when no
		// row was kept.
		dao.setAggregatedTransactionForAccountTransactions(keyed);
	}

	@Override
	public void cancelExportBatch(int exportBatchKey) {
		new GeneralLedgerDAOImpl().cancelExportBatch(exportBatchKey);
	}

	private ExchangedFileOperationResult collect(ExchangedFile file, Optional<SimpleDate> bookStartDate, SimpleDate bookEndDate) {
		// The batch is created before the center check, so a scope with no child centers still
		// leaves an empty batch and reports 0 transactions and a zero amount.
		GLExportBatch batch = glExportBatchEntityService.create(file);
		List<Integer> centers = new ArrayList<>();
		for (CenterInfo center : file.getScope().getAllChildCenters()) {
			centers.add(Integer.valueOf(center.getId()));
		}
		if (centers.isEmpty()) {
			return ExchangedFileOperationResult.done(Integer.valueOf(0), BigDecimal.ZERO, null);
		}
		// The DAO call receives the batch key, the centers and both dates, and its result is
		// returned to the caller unchanged.
		return new GeneralLedgerDAOImpl().setGLExportBatchKeyOnUnexportedTransactions(batch.getKey().intValue(), centers, bookStartDate, bookEndDate);
	}

	private int batchKey(ExchangedFile file) {
		try {
			return glExportBatchEntityService.findByExchangedFile(file).getKey().intValue();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private ReportPeriod reportPeriod(int reportPeriodKey) {
		try {
			return reportPeriodEntityService.findByPrimaryKey(Integer.valueOf(reportPeriodKey));
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
