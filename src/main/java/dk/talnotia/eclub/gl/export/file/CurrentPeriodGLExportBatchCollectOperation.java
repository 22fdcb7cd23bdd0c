/*
 * Collects GL transactions dated after the latest report period up to yesterday, as seen in the
 * scope's time zone.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.gl.export.GLExportService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.statelog.LatestReportPeriodCache;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.time.SimpleDate;

public class CurrentPeriodGLExportBatchCollectOperation extends BaseGLExportCollectOperation {

	@Override
	public ExchangedFileOperationResult execute(ExchangedFile file, ExchangedFileProgressListener listener) {
		GLExportService service = ServiceLookup.byType(GLExportService.class);
		ReportPeriodDTO reportPeriod = LatestReportPeriodCache.getInstance().getDTO(file.getScope(), false);
		// Yesterday in the scope's latest time zone, so today's transactions are never collected.
		SimpleDate cutDate = SimpleDate.getToday(file.getScope().getLatestTimeZone()).getPreviousDay();
		// For example, a period ending on day 31 and a current date of day 10 of the next month
		// give the range day 1 through day 9; the range starts the day after the period end.
		return service.collectDateInterval(file, reportPeriod.getPeriodEndDate().getNextDay(), cutDate, listener);
	}
}
