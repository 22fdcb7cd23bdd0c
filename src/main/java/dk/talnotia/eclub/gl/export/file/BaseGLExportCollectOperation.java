/*
 * Base collect operation for GL exports that is valid only for files still in CREATED status and
 * can be run manually.
 */
package dk.talnotia.eclub.gl.export.file;

import com.dorviren.clublead.server.file.ExchangedFileCollectOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileStatus;

public abstract class BaseGLExportCollectOperation extends ExchangedFileCollectOperation {

	@Override
	public final ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean errors) {
		// Any other status, whatever the current operation or error flag, makes the operation not
		// valid.
		if(status == ExchangedFileStatus.CREATED) {
			return ExchangedFileOperationValidity.VALID;
		}
		return ExchangedFileOperationValidity.NOT_VALID;
	}

    @Override
    public boolean isManualRunSupported() {
        return true;
    }
}
