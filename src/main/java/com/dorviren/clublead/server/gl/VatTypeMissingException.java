package com.dorviren.clublead.server.gl;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.ApplicationException;

/**
 * Exception used on Product Import if the VAT type in file does NO exist in eClub. 
 * 
 */
@ApplicationException(rollback = true, inherited = false)
public class VatTypeMissingException extends ClientRuntimeException {
	
	private String masterVatTypeGroupId;
	private int center;

	/**
	 * @param masterVatTypeGroupId
	 *            that does not exist
	 * @param center
	 *            center to limit from
	 */
	public VatTypeMissingException(final String masterVatTypeGroupId, final int center) {
		// Fields are kept as given. The container rolls back the transaction on this exception,
		// and subclasses do not inherit that.
		this.masterVatTypeGroupId = masterVatTypeGroupId;
		this.center = center;
	}

	@Override
	public Object[] getResourceKeyArguments(final LocalizableArgumentsFormatter formatter) {
		// Argument order: group id, then center as text. A null group id throws
		// NullPointerException here.
		return new Object[] {masterVatTypeGroupId.toString(), String.valueOf(center) };
	}
	
	
}
