/*
 * Cancel operation for AR balance files that does no work of its own. It is offered only while the
 * file is in CREATED status, which is the same rule the generate operation uses.
 */
package dk.talnotia.eclub.reports.arbalance;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileCancelOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;

/**
 * Operation for canceling an AR Balance Report exchanged file
 */
public class ARBalanceCancelOperation extends ExchangedFileCancelOperation
{

	/**
	 * Constructor
	 */
	public ARBalanceCancelOperation()
	{
		super();
	}

	@Override
	public ExchangedFileOperationResult execute(ExchangedFile exchangedFile, ExchangedFileProgressListener progressListener)
	{
		// Nothing is undone or deleted here; completion is reported with all three result values
		// null.
		return ExchangedFileOperationResult.done(null, null, null);
	}

	@Override
	public ExchangedFileOperationValidity getValidity(ExchangedFileStatus exchangedFile, String s, boolean loadForPrint)
	{
		// The status parameter is named exchangedFile; the other two arguments do not affect
		// validity.
		return exchangedFile == ExchangedFileStatus.CREATED ? ExchangedFileOperationValidity.VALID : ExchangedFileOperationValidity.NOT_VALID;
	}
}
