/*
 * Asks a clearing house for the fee on a payment of a given amount, taking the debtor's agreement
 * into account.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.DynamicTransactionFeeDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.DynamicFeeCalculationException;

/**
 * Asks a clearing house what fee it charges the debtor for a payment of the given amount.
 */
public interface ITransactionFeeHandler {

	/**
	 * The amount is passed as a BigDecimal. A fee that cannot be worked out is reported as
	 * DynamicFeeCalculationException rather than as a zero fee.
	 */
	DynamicTransactionFeeDO getTransactionFee(java.math.BigDecimal amount, PaymentAgreementDO agreement) throws DynamicFeeCalculationException;
}
