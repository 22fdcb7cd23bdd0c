/*
 * Cancel operation shared by both product agencies; it is valid only while the file is in CREATED
 * status.
 */
package com.dorviren.clublead.server.reports.product;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileCancelOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;

public class ProductImportExportCancelOperation extends ExchangedFileCancelOperation {

	@Override
    public ExchangedFileOperationResult execute(ExchangedFile file, ExchangedFileProgressListener listener) {
		// Does no processing and reports done with all three arguments null.
		return ExchangedFileOperationResult.done(null, null, null);
    }

	
	@Override
    public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean errors) {
	    if (status == ExchangedFileStatus.CREATED) {
	    	return ExchangedFileOperationValidity.VALID;
	    }
	    return ExchangedFileOperationValidity.NOT_VALID;
	}
}
