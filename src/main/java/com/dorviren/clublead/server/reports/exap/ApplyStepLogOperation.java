/*
 * Defines PROCESS, an automatic operation that can also be run by hand and moves an exchanged file
 * to PROCESSED. Running it reads nothing from the file. It reports completion using the file's
 * name and the Excel MIME type, and passes null for the last two result arguments.
 */
package com.dorviren.clublead.server.reports.exap;

import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAtomicOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;

import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.util.MIMEType;

public class ApplyStepLogOperation
		implements ExchangedFileAtomicOperation {

	public static final String ID = "PROCESS";

	@Override
	public String getId() {
		return ID;
	}

	@Override
	public boolean isAutomatic() {
		return true;
	}

	@Override
	public ExchangedFileStatus getNextStatus() {
		return ExchangedFileStatus.PROCESSED;
	}

	@Override
	public ExchangedFileOperationValidity getValidity(final ExchangedFileStatus currStatus,
			final String currentOperationId, final boolean changeable) {

		// The operation is valid only when the status is CREATED and the current operation is not
		// "CANCEL", and changeable is ignored. Because equals is called on the literal, a null
		// operation ID counts as not "CANCEL". For example, CREATED with "CANCEL" gives NOT_VALID,
		// CREATED with null gives VALID, and PROCESSED gives NOT_VALID whatever the ID.
		if (!"CANCEL".equals(currentOperationId))
			if (currStatus == ExchangedFileStatus.CREATED)
				return ExchangedFileOperationValidity.VALID;
		return ExchangedFileOperationValidity.NOT_VALID;
	}


	@Override
	public String getResourceKeyName() {
		return "ApplyStepLogOperation.name";
	}

	@Override
	public ExchangedFileOperationResult execute(final ExchangedFile exchangedFile,
			final ExchangedFileProgressListener progressListener)
			throws LicenseException {

		// The file's name is passed as given. No content is produced or converted.
		return ExchangedFileOperationResult.done(exchangedFile.getFilename(), MIMEType.MSEXCEL, null, null);
	}

	@Override
	public boolean isManualRunSupported() {
		return true;
	}

}
