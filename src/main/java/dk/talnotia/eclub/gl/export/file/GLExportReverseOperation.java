/*
 * Manual operation that reverses a generated export, moving the file to REVERSED and writing
 * whatever the export service's reverse call produces to the output stream. It implements the
 * operation interface itself, so its id, automatic flag, next status and resource key are fixed
 * here as final methods.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileGenerateOperation;
import com.dorviren.clublead.server.file.ExchangedFileGenerateResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.gl.export.GLExportService;
import com.dorviren.clublead.util.ServiceLookup;

import java.io.OutputStream;

public class GLExportReverseOperation implements ExchangedFileGenerateOperation {

	public final String getId() {
		return "REVERSE";
	}

	public final boolean isAutomatic() {
		return false;
	}

	public final ExchangedFileStatus getNextStatus() {
		return ExchangedFileStatus.REVERSED;
	}

	public final String getResourceKeyName() {
		return "GLExportReverseOperation.name";
	}

	public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean errors) {
		// Reversal is valid only once the file is GENERATED, whatever the current operation or
		// error flag.
		if (status == ExchangedFileStatus.GENERATED)
			return ExchangedFileOperationValidity.VALID;
		return ExchangedFileOperationValidity.NOT_VALID;
	}

	public ExchangedFileGenerateResult execute(ExchangedFile file, ExchangedFileProgressListener listener, OutputStream out, long deadline) {
		// The deadline is not passed to the service.
		final GLExportService service = ServiceLookup.byType(GLExportService.class);
		return service.reverse(file, listener, out);
	}

	public boolean isManualRunSupported() {
		return true;
	}
}
