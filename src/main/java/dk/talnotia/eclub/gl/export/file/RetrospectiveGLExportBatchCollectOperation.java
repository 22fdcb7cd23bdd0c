/*
 * Retrospective collect step: it keeps the period id given at construction and, when run, passes
 * it with the file and listener to the export service's retrospective collection, returning that
 * result.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.gl.export.GLExportService;
import com.dorviren.clublead.util.ServiceLookup;

public class RetrospectiveGLExportBatchCollectOperation extends BaseGLExportCollectOperation {

	private final int periodId;

	public RetrospectiveGLExportBatchCollectOperation(int periodId) {
		this.periodId = periodId;
	}

	public ExchangedFileOperationResult execute(ExchangedFile file, ExchangedFileProgressListener listener) {
		final GLExportService service = ServiceLookup.byType(GLExportService.class);
		// The service is looked up on each run rather than held by the operation.
		return service.collectRetrospective(file, periodId, listener);
	}
}
