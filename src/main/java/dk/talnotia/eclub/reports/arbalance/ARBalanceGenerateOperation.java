/*
 * Writes one AR balance report into the caller's output stream and returns the file name and MIME
 * type. A report period is chosen in one of three ways. In day-before mode, a synthetic period
 * ending yesterday is built. If a fixed id was given, that stored period is loaded. Otherwise the
 * latest period for the scope is looked up at execution time. The chosen period, separator,
 * entry-time flag and aggregation setting go to ARBalanceService.writeReport. Checked lookup and
 * I/O failures are rethrown as EJBException.
 */
package dk.talnotia.eclub.reports.arbalance;

import com.dorviren.clublead.server.file.BaseExchangedFileGenerateOperation;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileNameGenerator;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.reports.ReportProgressListenerAdapter;
import dk.talnotia.eclub.reports.v2.ReportAbortedException;
import dk.talnotia.eclub.statelog.ReportPeriod;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEType;

import java.io.IOException;
import java.io.OutputStream;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.apache.commons.lang.StringUtils;

/**
 * {@link ExchangedFileOperation} for 'generating' a report file.
 */
public class ARBalanceGenerateOperation extends BaseExchangedFileGenerateOperation
{
	/**
	 * Null means "resolve the latest period at execute time"; once resolved, the id is stored here
	 * and reused by later executions of the same instance.
	 */
	private Integer reportPeriodId;
	private char reportDecimalSeparator;
	/**
	 * Only the boolean-first constructor sets this; every other constructor leaves it false.
	 */
	private boolean dayBeforeOpenPeriod;
	private boolean useEntryTimeAsFilter;
	private Integer numberOfYearsWithoutAggregation;

	/**
	 * Constructor with period id and decimal separator.
	 *
	 * @param reportPeriodId          the report period id.
	 * @param reportDecimalSeparator  the report decimal separator.
	 * @param numberOfYearsWithoutAggregation
	 */
	public ARBalanceGenerateOperation(int reportPeriodId, char reportDecimalSeparator, final boolean useEntryTimeAsFilter,
			final Integer numberOfYearsWithoutAggregation)
	{
		// Used by the specific-period agency; the period is fixed when the operation is created.
		this.reportPeriodId = reportPeriodId;
		this.reportDecimalSeparator = reportDecimalSeparator;
		this.useEntryTimeAsFilter = useEntryTimeAsFilter;
		this.numberOfYearsWithoutAggregation = numberOfYearsWithoutAggregation;
	}

	public ARBalanceGenerateOperation(final boolean dayBeforeOpenPeriod, final char decimalSeparator,
	                                  final boolean useEntryTimeAsFilter, final Integer numberOfYearsWithoutAggregation)
	{
		// Chains to the no-arg constructor so reportPeriodId starts null; it is never consulted in
		// day-before mode.
		this();
		this.dayBeforeOpenPeriod = dayBeforeOpenPeriod;
		this.reportDecimalSeparator = decimalSeparator;
		this.useEntryTimeAsFilter = useEntryTimeAsFilter;
		this.numberOfYearsWithoutAggregation = numberOfYearsWithoutAggregation;
	}

	/**
	 * Constructor for operation that generates report for latest hard closed period.
	 *
	 * @param decimalSeparator
	 */
	public ARBalanceGenerateOperation(final char decimalSeparator, final boolean useEntryTimeAsFilter,
			final Integer numberOfYearsWithoutAggregation)
	{
		// Leaves reportPeriodId null, so execute falls back to the latest period lookup.
		this.numberOfYearsWithoutAggregation = numberOfYearsWithoutAggregation;
		this.reportPeriodId = null;
		this.reportDecimalSeparator = decimalSeparator;
		this.useEntryTimeAsFilter = useEntryTimeAsFilter;
	}

	/**
	 * Convenience constructor for when the operation is preformed without properties.
	 * Will use latest hard closed period of report.
	 */
	public ARBalanceGenerateOperation()
	{
		this.reportPeriodId = null;

	}

	@Override
	public ExchangedFileOperationValidity getValidity(ExchangedFileStatus exchangedFile, String s, boolean loadForPrint)
	{
		// Generation is offered only for files still in CREATED status.
		return exchangedFile == ExchangedFileStatus.CREATED ? ExchangedFileOperationValidity.VALID : ExchangedFileOperationValidity.NOT_VALID;
	}

	@Override
	public ExchangedFileGenerateResult execute(ExchangedFile file, ExchangedFileProgressListener progressListener, OutputStream out, long timeLimit)
	{
		try
		{
			Scope scope = file.getScope();
			ReportPeriodDTO appliableReportPeriod = null;

			if (this.dayBeforeOpenPeriod)
			{
				// Current server time becomes the close time of the synthetic period.
				final long closeTime = ServerTimeSource.getMillis();
				// The end date is yesterday in the scope's latest time zone. For example, if it is
				// the 10th in that zone, the period ends on the 9th.
				final SimpleDate periodEndDate = SimpleDate.getToday(scope.getLatestTimeZone()).getPreviousDay();
				// Id -1 marks a period that is not stored; it is built directly as a DTO instead
				// of being loaded.
				appliableReportPeriod = new ReportPeriodDTO(-1, scope, "Day before open period", null, periodEndDate,
						closeTime, null);
			}
			else
			{
				// Only reached without a fixed id; getLatestPeriod is called with flags true and
				// false, and a found key is cached in the field.
				if (this.reportPeriodId == null)
				{
					// Get the latest period
					ReportPeriod rp = ReportPeriodUtil.getLocalHome().getLatestPeriod(scope, true, false);
					if (rp != null)
					{
						this.reportPeriodId = rp.getPrimaryKey();
					}
				}
				if (this.reportPeriodId == null)
				{
					// Raised when no period is given and none is found; it is not caught in this
					// method.
					throw new IllegalStateException("No report period found for " + scope);
				}
				// A stale id makes this throw ObjectNotFoundException, which is rethrown below as
				// EJBException.
				ReportPeriod reportPeriod = ReportPeriodUtil.getLocalHome().findByPrimaryKey(this.reportPeriodId);

				appliableReportPeriod = reportPeriod.getDTO();

			}

			ARBalanceService service = ServiceLookup.byType(ARBalanceService.class);
			try
			{
				// The report is written into out before the file name is decided. The fifth
				// argument is passed as null.
				service.writeReport(appliableReportPeriod, this.reportDecimalSeparator, this.useEntryTimeAsFilter,
						scope, null, out,
						new ReportProgressListenerAdapter(progressListener), this.numberOfYearsWithoutAggregation);
			}
			catch (ReportAbortedException ex)
			{
				// An aborted report returns no file name, so the naming steps below are skipped.
				return ExchangedFileGenerateResult.aborted();
			}

			String filename = file.getFilename();
			if (StringUtils.isBlank(filename))
			{
				// With no configured name, the reference is appended directly to the period name.
				// For example, scope "North", period "P7" and reference 12 give "AR Balance Report
				// - North - P712.zip".
				filename = "AR Balance Report - " + scope.getName() + " - " + appliableReportPeriod.getName()
						+ file.getReference() + ".zip";
			}
			else
			{
				// A configured name is expanded with the reference, the "zip" extension and the
				// scope.
				filename = ExchangedFileNameGenerator.transformFilename(filename, file.getReference(), "zip", scope);
			}
			return ExchangedFileGenerateResult.done(filename, MIMEType.ZIP);
		}
		catch (ObjectNotFoundException ex)
		{
			// Checked lookup and I/O exceptions are wrapped as unchecked EJBException.
			throw new EJBException(ex);
		}
		catch (IOException e)
		{
			throw new EJBException(e);
		}
	}
}
