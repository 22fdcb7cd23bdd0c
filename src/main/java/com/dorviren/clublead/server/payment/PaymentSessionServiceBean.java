package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.paymentsession.PaymentSession;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasket;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.CommitPaymentResultDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Session bean of {@link PaymentSessionService}, so that the beans that inject it deploy. Not written yet: every
 * member refuses; the rules are not in the tree: the entities and rules behind them could not be worked out this
 * session.
 */
@Stateless
public class PaymentSessionServiceBean implements PaymentSessionService {

	@Override
	public CommitPaymentResultDTO registerPaymentViaPaymentSession(PersonKey payerKey, BigDecimal amountPaid, ShoppingBasket shoppingBasket, ConfigurablePaymentMethodDTO method, String paymentReference, PaymentAgreementKey paymentAgreementKey) throws ClientException {
		throw new EJBException("PaymentSessionService.registerPaymentViaPaymentSession is not written yet");
	}

	@Override
	public CommitPaymentResultDTO registerPaymentForOpenRequests(ShoppingBasket shoppingBasket, PersonKey payerKey, BigDecimal amountPaid, ConfigurablePaymentMethodDTO method, String paymentReference, PaymentSession paymentSession) throws ClientException {
		throw new EJBException("PaymentSessionService.registerPaymentForOpenRequests is not written yet");
	}

	@Override
	public CommitPaymentResultDTO registerPaymentIntoAccount(ShoppingBasket shoppingBasket, PersonKey payerKey, BigDecimal amountPaid, ConfigurablePaymentMethodDTO method, String paymentReference, AccountReceivableType accountReceivableType) throws ClientException, ObjectNotFoundException {
		throw new EJBException("PaymentSessionService.registerPaymentIntoAccount is not written yet");
	}

	@Override
	public CommitPaymentResultDTO registerPaymentByAccount(ShoppingBasket shoppingBasket, PersonKey payerKey, BigDecimal amountPaid, AccountReceivableType accountReceivableType) throws ClientException, ObjectNotFoundException {
		throw new EJBException("PaymentSessionService.registerPaymentByAccount is not written yet");
	}
}
