/*
 * Produces the text log of a cash register, either for the time span of a stored report or for the
 * session since the register was last opened. Both paths first work out the time bounds. Then
 * getLogForTimeInterval builds one ILogAppender from the factory, and buildLog streams the
 * matching cash_register_log rows through BuildLogSQLQueryCallback into a PrintWriter backed by a
 * StringWriter. Each row becomes a LogEntry that is written only if the appender says it can
 * append it. The two other public methods fetch the newest event time for one log type with a MAX
 * query.
 */
package com.dorviren.clublead.server.gl.cr.log;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.CASH_REGISTER_LOG;

import com.dorviren.clublead.server.gl.cr.CashRegisterLogDTO;
import com.dorviren.clublead.server.gl.cr.CashRegisterLogType;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.CashRegisterFacade;
import dk.talnotia.eclub.gl.cr.CashRegisterReport;
import dk.talnotia.eclub.gl.cr.CashRegisterReportUtil;
import dk.talnotia.eclub.gl.cr.CashRegisterUtil;
import dk.talnotia.eclub.gl.gl.GeneralLedgerFacade;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import dk.talnotia.eclub.util.jdbc.AliasedLongExtractor;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryCallback;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.criterion.Expressions;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CashRegisterLogDAO {
	private static final Logger log = LoggerFactory.getLogger(CashRegisterLogDAO.class);

	/**
	 * At zero, every generation that takes 1 ms or more, after truncation to whole milliseconds,
	 * is logged as a warning rather than at debug level.
	 */
	private static final long WARNING_THRESHOLD_MILLIS = TimeUnit.SECONDS.toMillis(0);
	/**
	 * Initial capacity of the StringWriter buffer in characters, 16384; the buffer still grows
	 * past it.
	 */
	private static final int ESTIMATED_LOG_SIZE = 16 * 1024;

	public CashRegisterLogDTO getLogForReport(FederatedIntegerKey cashRegisterKey, FederatedIntegerSubKey cashRegisterReportId) {
		try {
			// A missing report surfaces as ObjectNotFoundException and is rethrown wrapped in
			// EJBException; the report's start and end times become the interval bounds unchanged,
			// so either may be null.
			CashRegisterReport report = CashRegisterReportUtil.getLocalHome().findByPrimaryKey(cashRegisterReportId);
			Long fromTime = report.getStartTime();
			Long toTime = report.getEndTime();

			return getLogForTimeInterval(cashRegisterKey, fromTime, toTime);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	public CashRegisterLogDTO getLogForCurrentSession(FederatedIntegerKey cashRegisterKey) {
		try {
			CashRegister cashRegister = CashRegisterUtil.getLocalHome().findByPrimaryKey(cashRegisterKey);
			// Only an open register has a current session, so any other state is rejected before
			// any log query runs.
			if (cashRegister.getState() != CashRegisterState.OPEN) {
				throw new EJBException("The cash register must be open.");
			}

			Long lastOpenedTime = getLastCashRegisterOpenedTime(cashRegisterKey);
			if (lastOpenedTime == null) {
				log.error("No log of the cash register being opened."
						+ " This could happen because of a bug that has been fixed now, but we"
						+ " want to be able to show that old log anyway, even if there is no log"
						+ " entry for the cash register being opened.");
			}

			// A null lastOpenedTime adds no lower bound, so the log then covers every entry of the
			// register, and the null end adds no upper bound either.
			return getLogForTimeInterval(cashRegisterKey, lastOpenedTime, null);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	public Long getLastFiscalizationCheckPassedTime(FederatedIntegerKey cashRegisterKey) {
		final String eventTimeAlias = "eventTime";

		SQLQuery query = new SQLQuery();

		// MAX over the matching rows yields the newest event time of a FISCALIZATION_CHECK_PASSED
		// entry for this register.
		query.max(CASH_REGISTER_LOG.EVENT_TIME, eventTimeAlias);

		query.where(
				CASH_REGISTER_LOG.CASH_REGISTER_CENTER,
				CASH_REGISTER_LOG.CASH_REGISTER_ID,
			cashRegisterKey
		);

		query.where(CASH_REGISTER_LOG.LOG_TYPE, CashRegisterLogType.FISCALIZATION_CHECK_PASSED.name());

		return query.executeExactlyOne(new AliasedLongExtractor(eventTimeAlias));
	}

	public Long getLastCashRegisterOpenedTime(FederatedIntegerKey cashRegisterKey) {
		final String eventTimeAlias = "eventTime";

		/*
		 * SELECT MAX(event_time) AS eventTime FROM cash_register_log
		 * WHERE cash_register_center = :? AND cash_register_id = :?
		 *  AND log_type = 'OPEN_CASH_REGISTER'
		 */

		SQLQuery query = new SQLQuery();

		query.max(CASH_REGISTER_LOG.EVENT_TIME, eventTimeAlias);

		query.where(
				CASH_REGISTER_LOG.CASH_REGISTER_CENTER,
				CASH_REGISTER_LOG.CASH_REGISTER_ID,
				/* No sub-key. */
				cashRegisterKey
		);

		query.where(CASH_REGISTER_LOG.LOG_TYPE, CashRegisterLogType.OPEN_CASH_REGISTER.name());

		// The caller checks this result for null and then reads the log without a lower bound.
		Long timestamp = query.executeSingle(new AliasedLongExtractor(eventTimeAlias));

		return timestamp;
	}

	private CashRegisterLogDTO getLogForTimeInterval(FederatedIntegerKey cashRegisterKey, Long fromTime, Long toTime) {
		final CashRegisterFacade cashRegisterFacade = ServiceLookup.byType(CashRegisterFacade.class);
		final GeneralLedgerFacade generalLedgerFacade = ServiceLookup.byType(GeneralLedgerFacade.class);

		long startTimeNanos = System.nanoTime();

		final SimpleDateFormat timestampFormat =
			new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		final CenterInfo center =
			ScopeProvider.getGlobal().getCenter(cashRegisterKey);
		// Timestamps are formatted in the time zone of the register's center, not the server's.
		timestampFormat.setTimeZone(center.getTimeZone());

		final BundleHandle localizedTextBundle =
			ServerBundleHandleFactory.getCustom(CashRegisterLogDAO.class, center);

		final ILogAppender logAppender =
			LogAppenderFactory.createLogAppender(cashRegisterFacade, generalLedgerFacade, timestampFormat, localizedTextBundle);

		// The elapsed time measured around this call covers the query and every appender call made
		// for its rows.
		String logText = buildLog(cashRegisterKey, fromTime, toTime, logAppender);

		long stopTimeNanos = System.nanoTime();

		long elapsedMillis = TimeUnit.NANOSECONDS.toMillis(stopTimeNanos - startTimeNanos);

		if (elapsedMillis > WARNING_THRESHOLD_MILLIS) {
			log.warn("Generated cash register report in " + elapsedMillis + " ms.");
		} else if (log.isDebugEnabled()) {
			log.debug("Generated cash register report in " + elapsedMillis + " ms.");
		}

		return new CashRegisterLogDTO(fromTime, toTime, logText);
	}

	private String buildLog(FederatedIntegerKey cashRegisterKey, Long fromTime, Long toTime, ILogAppender logAppender) {
		SQLQuery query = new SQLQuery();

		query.select(
			CASH_REGISTER_LOG.LOG_TYPE,
			CASH_REGISTER_LOG.EVENT_TIME,
			CASH_REGISTER_LOG.REFERENCE_CENTER,
			CASH_REGISTER_LOG.REFERENCE_ID,
			CASH_REGISTER_LOG.REFERENCE_SUB_ID,
			CASH_REGISTER_LOG.RECEIPT
		);

		query.where(CASH_REGISTER_LOG.CASH_REGISTER_CENTER, cashRegisterKey.getCenter());
		query.where(CASH_REGISTER_LOG.CASH_REGISTER_ID, cashRegisterKey.getId());

		// The interval is half-open: an entry at exactly fromTime is included, one at exactly
		// toTime is not. Example: bounds 1000 and 2000 take events 1000 through 1999.
		if (fromTime != null) {
			query.where(Expressions.greaterOrEqual(CASH_REGISTER_LOG.EVENT_TIME, fromTime));
		}

		if (toTime != null) {
			query.where(Expressions.less(CASH_REGISTER_LOG.EVENT_TIME, toTime));
		}

		// Rows are ordered by the log id column rather than by event time.
		query.orderBy(CASH_REGISTER_LOG.ID);

		StringWriter writer = new StringWriter(ESTIMATED_LOG_SIZE);
		PrintWriter printWriter = new PrintWriter(writer);

		query.execute(
			new BuildLogSQLQueryCallback(logAppender, printWriter, cashRegisterKey)
		);

		// A failure here discards the partly built text.
		if (printWriter.checkError()) {
			/* PrintWriter swallows its exceptions, so errors only show
			 * through checkError(). */
			log.error("The print writer reported either an I/O exception or an"
					+ " object formatting error.");
			throw new EJBException("Log generation failed.");
		}

		return writer.toString();
	}

	/**
	 * Bridges the query to the appender: startLog and endLog frame the output, and each row in
	 * between is converted to a LogEntry. It writes only to the PrintWriter it was given.
	 */
	private static class BuildLogSQLQueryCallback implements SQLQueryCallback {
		private final ILogAppender logAppender;
		private final PrintWriter out;
		private final FederatedIntegerKey cashRegisterKey;

		BuildLogSQLQueryCallback(ILogAppender logAppender, PrintWriter out, FederatedIntegerKey cashRegisterKey) {
			this.logAppender = logAppender;
			this.out = out;
			this.cashRegisterKey = cashRegisterKey;
		}

		@Override
		public void beforeFirstRow() {
			logAppender.startLog(out);
		}

		@Override
		public boolean handleRow(SQLQueryRow row) {
			// Enum.valueOf throws IllegalArgumentException if the stored type name matches no
			// CashRegisterLogType constant.
			CashRegisterLogType logType = CashRegisterLogType.valueOf(CashRegisterLogType.class, row.get(CASH_REGISTER_LOG.LOG_TYPE));

			long timestamp = row.get(CASH_REGISTER_LOG.EVENT_TIME);

			Integer referenceCenterId = row.get(CASH_REGISTER_LOG.REFERENCE_CENTER);
			Integer referenceId = row.get(CASH_REGISTER_LOG.REFERENCE_ID);
			Integer referenceSubId = row.get(CASH_REGISTER_LOG.REFERENCE_SUB_ID);

			// The receipt column is decoded as UTF-8; a non-null receipt makes the
			// generated-receipt appenders skip the entry.
			String receipt = row.getString(CASH_REGISTER_LOG.RECEIPT, "UTF-8");

			FederatedIntegerKey referenceKey = null;
			FederatedIntegerSubKey referenceSubKey = null;
			// At most one of the two reference keys is set: the sub-key when a sub id is stored,
			// the plain key otherwise, and neither if center or id is null. Example: center 5, id
			// 12 and a null sub id give FederatedIntegerKey(5, 12).
			if (referenceCenterId != null && referenceId != null) {
				if (referenceSubId != null) {
					referenceSubKey =
						new FederatedIntegerSubKey(
							referenceCenterId,
							referenceId,
							referenceSubId
						);
				} else {
					referenceKey =
						new FederatedIntegerKey(
							referenceCenterId,
							referenceId
						);
				}
			}

			LogEntry logEntry =
				new LogEntry(logType, cashRegisterKey, timestamp, receipt, referenceKey, referenceSubKey);

			// Entries that no appender accepts are left out of the text.
			if (logAppender.canAppend(logEntry)) {
				logAppender.append(logEntry, out);
			}

			// Returns true for every row, whether or not the entry was written.
			return true;
		}

		@Override
		public void afterLastRow() {
			logAppender.endLog(out);
		}
	}
}
