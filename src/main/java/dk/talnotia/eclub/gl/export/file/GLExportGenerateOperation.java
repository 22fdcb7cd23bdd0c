/*
 * Generates the export file's content by handing the file, progress listener and output stream to
 * the export service, whose result is returned unchanged.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.BaseExchangedFileGenerateOperation;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.gl.export.GLExportService;
import com.dorviren.clublead.util.ServiceLookup;

import java.io.OutputStream;

public class GLExportGenerateOperation extends BaseExchangedFileGenerateOperation {

	public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean errors) {
		// Generation is offered only for a collected file; the current operation and error flag do
		// not affect the answer.
		if (status == ExchangedFileStatus.COLLECTED)
			return ExchangedFileOperationValidity.VALID;
		return ExchangedFileOperationValidity.NOT_VALID;
	}

	public ExchangedFileGenerateResult execute(ExchangedFile file, ExchangedFileProgressListener listener, OutputStream out, long deadline) {
		// The deadline is not passed on, so it does not bound the service call.
		final GLExportService service = ServiceLookup.byType(GLExportService.class);
		return service.generate(file, listener, out);
	}
}
