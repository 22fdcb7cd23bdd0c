package com.dorviren.clublead.gl.payment;

/**
 * Supplies the three configured error-code policies for a payment plugin.
 */
public interface ErrorCodeConfigurationService
{
	/**
	 * Map code to message
	 */
	ReasonCodeMapper getReasonCodeMapper();

	/**
	 * Check if this payment result error code should lead to reject fee charge to person
	 */
	RejectionFeeChecker getRejectionFeeChecker();

	/**
	 * Check if this payment result error code should lead to cancelling the agreement.
	 * Canceling is done by default and this allows to check it is not the case
	 */
	AgreementCancellationChecker getAgreementCancellationChecker();

}
