/*
 * Remote EJB interface for dynamic transaction fees. One call returns the fee for a center,
 * payment agreement and amount, and the other checks whether a payment agreement supports such
 * fees.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.gl.ar.DynamicTransactionFee;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;

import javax.ejb.Remote;

@Remote
public interface DynamicTransactionFeeFacade {
	DynamicTransactionFee getDynamicTransactionFee(CenterKey centerKey, PaymentAgreementKey paymentAgreementKey, BigDecimal amount) throws ClientException;

	/**
	 * 
	 * Checks if the given payment agreement supports dynamic transaction fees.
	 */
	boolean supportsDynamicTransactionFee(PaymentAgreementKey key);
}
