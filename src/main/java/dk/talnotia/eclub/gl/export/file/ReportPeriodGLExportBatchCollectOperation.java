/*
 * Collect step for a chosen report period: it keeps the period id given at construction and, when
 * run, asks the export service to collect that period's data into the file, reporting progress to
 * the listener.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.gl.export.GLExportService;
import com.dorviren.clublead.util.ServiceLookup;

public class ReportPeriodGLExportBatchCollectOperation extends BaseGLExportCollectOperation {

	private final int periodId;

	public ReportPeriodGLExportBatchCollectOperation(int periodId) {
		this.periodId = periodId;
	}

	public ExchangedFileOperationResult execute(ExchangedFile file, ExchangedFileProgressListener listener) {
		final GLExportService service = ServiceLookup.byType(GLExportService.class);
		return service.collectReportPeriod(file, periodId, listener);
	}
}
