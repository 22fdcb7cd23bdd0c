/*
 * Cancel operation for person-data exchanged files: it is valid only while a file is in the
 * CREATED status, and running it does no work beyond reporting that it has finished.
 */
package com.dorviren.clublead.server.person.export;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileCancelOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;

public class PersonDataCancelOperation extends ExchangedFileCancelOperation
{
	@Override
	public ExchangedFileOperationResult execute( final ExchangedFile file , final ExchangedFileProgressListener progressListener )
	{
		// Returns a finished result with every argument null; neither the file nor the progress
		// listener is touched.
		return ExchangedFileOperationResult.done( null , null , null );
	}


	@Override
	public ExchangedFileOperationValidity getValidity( final ExchangedFileStatus status , final String currentOperationId , final boolean errors )
	{
		if ( status == ExchangedFileStatus.CREATED ) {
			return ExchangedFileOperationValidity.VALID;
		} else {
			return ExchangedFileOperationValidity.NOT_VALID;
		}
	}
}
