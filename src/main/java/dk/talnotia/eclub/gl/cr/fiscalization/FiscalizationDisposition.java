package dk.talnotia.eclub.gl.cr.fiscalization;

import dk.talnotia.eclub.base.Localizable;

/**
 * Describes the outcome of a failed fiscalization attempt.
 */
public enum FiscalizationDisposition implements Localizable
{
	/** The signing was rejected */
	REJECTED,
	
	/** The signing request was not sent */
	NOT_SENT,
	/** It is unknown what the final outcome of the given fiscalization request will be */
	UNKNOWN;

	@Override
	public String getResourceKeyName()
	{
		// The key is the prefix plus the constant name, so renaming a constant changes its
		// resource key.
		return "CashRegisterFiscalizationAttempt."+name();
	}
}
