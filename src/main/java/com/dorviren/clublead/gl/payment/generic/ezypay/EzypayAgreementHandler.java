/*
 * Carries an Ezypay payment agreement from one merchant to another. getAgreementTransferInfo reads
 * the customer behind the old agreement's reference, and transferAgreement uses that information
 * to create a new customer, attach the existing payment method token to it, and return the new
 * reference. References have the form "customerId;paymentMethodId" and are split and built by
 * EzypayClearinghouseReferenceUtil. Client failures are rethrown as AgreementTransferException.
 */
package com.dorviren.clublead.gl.payment.generic.ezypay;

import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClient;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayClientException;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayCreateCustomerResponse;
import com.dorviren.clublead.gl.payment.generic.ezypay.client.EzypayRetrieveCustomerResponse;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentPlugin;

import dk.talnotia.eclub.gl.payment.AgreementHandleDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PaymentAgreementDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementInvalidException;
import dk.talnotia.eclub.gl.payment.eft.exceptions.AgreementTransferException;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ClearingHouseAPIAgreementHandler;
import dk.talnotia.eclub.gl.payment.eft.messages.AgreementTransferMessageDO;

import org.apache.commons.lang.NotImplementedException;

public class EzypayAgreementHandler implements ClearingHouseAPIAgreementHandler {

	private static final long serialVersionUID = 1L;

	/**
	 * Holds no state, so one instance per handler is enough.
	 */
	private final EzypayClearinghouseReferenceUtil clearinghouseReferenceUtil = new EzypayClearinghouseReferenceUtil();
	private final EzypayClient client;

	public EzypayAgreementHandler(EzypayClient client) {
		this.client = client;
	}

	/** Nothing needs to be handled here.
	 */
	@Override
	public void handle(AgreementHandleDO agreementHandleDO) throws AgreementInvalidException {
	}

	@Override
	public String stopAgreement(ExternalPaymentPlugin externalPaymentPlugin, String defaultEmail, PersonDO person) {
		throw new NotImplementedException();
	}

	/**
	 * Looks up the customer named in the reference's first part; a reference without a separator
	 * is used whole as the customer id.
	 */
	@Override
	public AgreementTransferMessageDO getAgreementTransferInfo(PaymentAgreementDO agreementDO) throws AgreementTransferException {
		String clearingHouseIdentifier = agreementDO.getClearingHouseIdentifier();
		String customerID = clearinghouseReferenceUtil.getCustomerId(clearingHouseIdentifier);
		try {
			EzypayRetrieveCustomerResponse response = client.retrieveCustomer(customerID);
			// The name, email and number returned here are what transferAgreement later reads to
			// create the new customer.
			return new AgreementTransferMessageDO(response.getFirstName(), response.getLastName(), response.getEmail(), response.getNumber());
		} catch (EzypayClientException e) {
			throw new AgreementTransferException("Necessary information for the transfer not retrieved", e);
		}
	}

	/**
	 * The old reference must contain the separator, because its second part supplies the token
	 * that format requires to be non-null.
	 */
	@Override
	public String transferAgreement(PaymentAgreementDO agreementDO, AgreementTransferMessageDO agreementTransferInfo) throws AgreementTransferException {
		String clearingHouseIdentifier = agreementDO.getClearingHouseIdentifier();
		String paymentMethodToken = clearinghouseReferenceUtil.getPaymentMethodId(clearingHouseIdentifier);
		try {
			EzypayCreateCustomerResponse newCustomer = client.createCustomer(agreementTransferInfo.getFirstName(),
					agreementTransferInfo.getLastName(),
					agreementTransferInfo.getEmail(),
					agreementTransferInfo.getCustomerNumber());

			// The customer has to exist first, because the payment method is attached to the new
			// customer's id.
			client.createPaymentMethod(newCustomer.getId(), paymentMethodToken);
			
			// The returned reference points to the new customer and reuses the old token, for
			// example "c2;tok".
			return clearinghouseReferenceUtil.format(newCustomer.getId(), paymentMethodToken);

		} catch (EzypayClientException e) {
			throw new AgreementTransferException("Agreement transfer between merchants at provider failed", e);
		}
	}
}
