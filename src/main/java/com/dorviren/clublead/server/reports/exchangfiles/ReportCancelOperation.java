/*
 * Cancel step for report exports. It does no work itself and only reports completion, and it is
 * offered only while the file is still in CREATED status.
 */
package com.dorviren.clublead.server.reports.exchangfiles;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileCancelOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;

/**
 * Cancel operation for report export files.
 *
 */
public class ReportCancelOperation extends ExchangedFileCancelOperation
{
	@Override
	public ExchangedFileOperationResult execute(ExchangedFile file, ExchangedFileProgressListener progressListener)
	{
		// Operation is just a dummy
		return ExchangedFileOperationResult.done(null, null, null);
	}

	@Override
	public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String operationIdentifier, boolean errors)
	{
		// The errors flag and the operation identifier are ignored; any status other than CREATED
		// makes cancel unavailable.
		if (status == ExchangedFileStatus.CREATED) return ExchangedFileOperationValidity.VALID;
		else return ExchangedFileOperationValidity.NOT_VALID;
	}

}
