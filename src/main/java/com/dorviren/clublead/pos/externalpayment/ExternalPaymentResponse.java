/*
 * Payment-specific result type that adds nothing to ExternalResponse; doReversal returns it, and
 * the sale response extends it.
 */
package com.dorviren.clublead.pos.externalpayment;

public class ExternalPaymentResponse extends ExternalResponse
{
	public ExternalPaymentResponse(final String resultCode, final String resultDetails,
								   final ExternalResultCode externalResultCode)
	{
		super(resultCode, resultDetails, externalResultCode);
	}
}
