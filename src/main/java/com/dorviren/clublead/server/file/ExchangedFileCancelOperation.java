package com.dorviren.clublead.server.file;

import static com.dorviren.clublead.server.file.ExchangedFileStatus.CANCELLED;

/**
 * Fixes the manual cancel step as id "CANCEL", moving to CANCELLED, not automatic but manually
 * runnable; subclasses supply execute.
 */
public abstract class ExchangedFileCancelOperation implements ExchangedFileAtomicOperation {

	@Override
	public final String getId() {
		return "CANCEL";
	}
	
	@Override
	public final boolean isAutomatic() {
		return false;
	}

	@Override
	public final ExchangedFileStatus getNextStatus() {
		return CANCELLED;
	}

	@Override
	public final String getResourceKeyName() {
		return "BaseExchangedFileCancelOperation.name";
	}
	
	@Override
	public boolean isManualRunSupported() {
		return true;
	}
}
