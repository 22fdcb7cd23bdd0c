/*
 * Fixes the identity of the automatic generate step as id "GENERATE" with next status GENERATED.
 * The members are final, so subclasses only name the executor class.
 */
package com.dorviren.clublead.server.file;

import static com.dorviren.clublead.server.file.ExchangedFileStatus.GENERATED;

public abstract class BaseExchangedFileServerGenerateOperation extends BaseExchangedFileServerOperation  {

	@Override
	public final String getId() {
		return "GENERATE";
	}

	@Override
	public final boolean isAutomatic() {
		return true;
	}

	@Override
	public final ExchangedFileStatus getNextStatus() {
		return GENERATED;
	}

	@Override
	public final String getResourceKeyName() {
		return "BaseExchangedFileGenerateOperation.name";
	}

}
