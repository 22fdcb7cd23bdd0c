/*
 * Abstract, serializable base for replies from an external service, holding the provider's raw
 * result code, its free-text details and the mapped ExternalResultCode outcome.
 */
package com.dorviren.clublead.pos.externalpayment;

import java.io.Serializable;

public abstract class ExternalResponse implements Serializable
{
	private final String resultCode;
	private final String resultDetails;
	private final ExternalResultCode externalResultCode;

	/**
	 * Stores the three values as given with no null checks, so each getter may return null.
	 */
	public ExternalResponse(String resultCode, String resultDetails, ExternalResultCode externalResultCode)
	{
		this.resultCode = resultCode;
		this.resultDetails = resultDetails;
		this.externalResultCode = externalResultCode;
	}

	public String getResultCode()
	{
		return resultCode;
	}

	public String getResultDetails()
	{
		return resultDetails;
	}

	public ExternalResultCode getExternalResultCode()
	{
		return externalResultCode;
	}
}
