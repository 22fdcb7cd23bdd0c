/*
 * Cancels a general-ledger export file by asking the export service to cancel the batch linked to
 * it. getValidity allows the operation only while the file is CREATED or COLLECTED, and execute
 * handles CREATED files without touching any batch.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileCancelOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.gl.export.GLExportService;
import com.dorviren.clublead.util.ServiceLookup;

import dk.talnotia.eclub.gl.export.GLExportBatch;
import dk.talnotia.eclub.gl.export.GLExportBatchUtil;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class GLExportCancelOperation extends ExchangedFileCancelOperation {

	public ExchangedFileOperationResult execute(ExchangedFile file, ExchangedFileProgressListener listener) {
		// A file that has only been created needs no batch cancelled, so it finishes at once.
		if (file.getStatus() == ExchangedFileStatus.CREATED)
			return ExchangedFileOperationResult.done(null, null, null);

		try {
			final GLExportBatch glExportBatch = GLExportBatchUtil.getLocalHome().findByExchangedFile(file);
			final GLExportService service = ServiceLookup.byType(GLExportService.class);
			service.cancelExportBatch(glExportBatch.getPrimaryKey());
			return ExchangedFileOperationResult.done(null, null, null);
		} catch (final ObjectNotFoundException fx) {
			// A file past creation is expected to have a batch; a missing one is rethrown
			// unchecked so the operation fails instead of reporting success.
			throw new EJBException(fx);
		}
	}

	public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean errors) {
		if (status == ExchangedFileStatus.CREATED || status == ExchangedFileStatus.COLLECTED)
			return ExchangedFileOperationValidity.VALID;
		return ExchangedFileOperationValidity.NOT_VALID;
	}
}
