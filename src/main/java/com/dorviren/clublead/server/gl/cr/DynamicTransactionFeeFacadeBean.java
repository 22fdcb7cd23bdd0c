/*
 * Stateless facade for STAFF and SYSTEM that answers dynamic transaction fee questions for a
 * payment agreement. Both methods first load the PaymentAgreement from its key through
 * PaymentAgreementEntityService and then hand it to DynamicTransactionFeeService, one to compute a
 * fee and one to ask whether dynamic fees are supported.
 */
package com.dorviren.clublead.server.gl.cr;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.gl.ar.DynamicTransactionFee;
import dk.talnotia.eclub.gl.ar.DynamicTransactionFeeService;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.PaymentAgreementEntityService;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class DynamicTransactionFeeFacadeBean implements DynamicTransactionFeeFacade
{
	@EJB
	private DynamicTransactionFeeService dynamicTransactionFeeService;
	@EJB
	private PaymentAgreementEntityService paymentAgreementEntityService;

	@Override
	public DynamicTransactionFee getDynamicTransactionFee(final CenterKey center, final PaymentAgreementKey paymentAgreementKey, final BigDecimal amount) throws ClientException
	{
		// The dynamic transaction fee implementation needs access to the payment agreement
		final PaymentAgreement paymentAgreement = this.paymentAgreementEntityService.get(paymentAgreementKey);

		// The fee is computed for the given center and amount against the loaded agreement, and
		// any ClientException passes through to the caller.
		return this.dynamicTransactionFeeService.getTransactionFee(center, paymentAgreement, amount);
	}

	@Override
	public boolean supportsDynamicTransactionFee(final PaymentAgreementKey paymentAgreementKey)
	{
		// The dynamic transaction fee implementation needs access to the payment agreement
		final PaymentAgreement paymentAgreement = this.paymentAgreementEntityService.get(paymentAgreementKey);

		// Only the loaded agreement is passed on, with no center or amount, since support depends
		// on the agreement alone here.
		return this.dynamicTransactionFeeService.supportsDynamicTransactionFee(paymentAgreement);
	}
}
