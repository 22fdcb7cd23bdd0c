/*
 * Collects GL transactions into the export file up to the end date of the latest report period for
 * the file's scope.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.gl.export.GLExportService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.statelog.LatestReportPeriodCache;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;

public class ClosedPeriodGLExportBatchCollectOperation extends BaseGLExportCollectOperation {

	@Override
	public ExchangedFileOperationResult execute(ExchangedFile file, ExchangedFileProgressListener listener) {
		GLExportService service = ServiceLookup.byType(GLExportService.class);
		// The latest report period is looked up per scope from a shared cache.
		ReportPeriodDTO reportPeriod = LatestReportPeriodCache.getInstance().getDTO(file.getScope(), false);
		// The period end date is used as the cut date, so collecting stops at the end of the
		// latest report period.
		return service.collectCutDate(file, reportPeriod.getPeriodEndDate(), listener);
	}
}
