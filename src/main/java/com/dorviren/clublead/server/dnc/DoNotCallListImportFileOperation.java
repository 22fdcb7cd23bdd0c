/*
 * Automatic, manually runnable import step for do-not-call files. It is offered only on a freshly
 * created file and hands the file and a progress listener to the phone-list import of the
 * looked-up contact service; the file then moves to IMPORTED. The creation type and
 * deleteNotFoundNumbers flag chosen by the agency go into the import parameters, with PHONE as the
 * target type.
 */
package com.dorviren.clublead.server.dnc;

import com.dorviren.clublead.server.federation.DoNotContactCreationType;
import com.dorviren.clublead.server.federation.DoNotContactTargetType;
import com.dorviren.clublead.server.file.ExchangedFile;
import com.dorviren.clublead.server.file.ExchangedFileAtomicOperation;
import com.dorviren.clublead.server.file.ExchangedFileOperationResult;
import com.dorviren.clublead.server.file.ExchangedFileOperationValidity;
import com.dorviren.clublead.server.file.ExchangedFileProgressListener;
import com.dorviren.clublead.server.file.ExchangedFileStatus;
import com.dorviren.clublead.server.person.DNCImportParams;
import com.dorviren.clublead.server.person.DoNotContactService;
import com.dorviren.clublead.util.ServiceLookup;

public class DoNotCallListImportFileOperation implements ExchangedFileAtomicOperation {
	
	private final boolean deleteNotFoundNumbers;
	private final DoNotContactCreationType creationType;

	public DoNotCallListImportFileOperation(DoNotContactCreationType creationType) {
		// Defaults deleteNotFoundNumbers to true, which the external agency relies on.
		this(creationType, true);
	}

	public DoNotCallListImportFileOperation(DoNotContactCreationType creationType, boolean deleteNotFoundNumbers) {
		this.deleteNotFoundNumbers = deleteNotFoundNumbers;
		this.creationType = creationType;
	}

	@Override
	public String getId() {
		return "DNC import";
	}

	@Override
	public boolean isAutomatic() {
		return true;
	}

	@Override
	public ExchangedFileStatus getNextStatus() {
		return ExchangedFileStatus.IMPORTED;
	}

	@Override
	public String getResourceKeyName() {
		return "DoNotCallImportFileOperation.name";
	}

	@Override
	public ExchangedFileOperationResult execute(ExchangedFile file, ExchangedFileProgressListener listener) {
		// Looked up on every execution rather than held in a field; the import result is returned
		// unchanged.
		DoNotContactService service = ServiceLookup.byType(DoNotContactService.class);
		return service.importPhoneList(new DNCImportParams(deleteNotFoundNumbers, creationType, DoNotContactTargetType.PHONE), file, listener);
	}

	@Override
	public ExchangedFileOperationValidity getValidity(ExchangedFileStatus status, String currentOperationId, boolean errors) {
		// Valid only when the status is CREATED and the current operation is not CANCEL; the
		// errors flag plays no part. For example, CREATED with CANCEL gives NOT_VALID, as does any
		// IMPORTED file.
		if(ExchangedFileStatus.CREATED == status && !"CANCEL".equals(currentOperationId))
			return ExchangedFileOperationValidity.VALID;
		return ExchangedFileOperationValidity.NOT_VALID;
	}

	@Override
	public boolean isManualRunSupported() {
		return true;
	}

}
