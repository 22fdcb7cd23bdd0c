package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.paymentsession.PaymentService;
import com.dorviren.clublead.server.paymentsession.PaymentSession;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasket;
import com.dorviren.clublead.server.shoppingbasket.ShoppingBasketService;

import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableEntityService;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.CommitPaymentResultDTO;
import dk.talnotia.eclub.gl.cr.CashRegisterEntityService;
import dk.talnotia.eclub.gl.cr.CashRegisterKey;
import dk.talnotia.eclub.gl.payment.ConfigurablePaymentDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Pays a shopping basket sold through the API in a payment session of {@link PaymentService}, at the basket's cash
 * register or else the center's web register: the basket's invoices paid by a configurable payment method or on the
 * payer's account, or the amount paid into the payer's account, each committed at once. Not written yet (they refuse):
 * payments for open payment requests, payments drawn from a payment agreement (card on file) and payments without a
 * payment method.
 */
@Stateless
public class PaymentSessionServiceBean implements PaymentSessionService {

	@EJB
	private PaymentService paymentService;

	@EJB
	private ShoppingBasketService shoppingBasketService;

	@EJB
	private CashRegisterEntityService cashRegisterEntityService;

	@EJB
	private AccountReceivableEntityService accountReceivableEntityService;

	@Override
	public CommitPaymentResultDTO registerPaymentViaPaymentSession(PersonKey payerKey, BigDecimal amountPaid, ShoppingBasket shoppingBasket, ConfigurablePaymentMethodDTO method, String paymentReference, PaymentAgreementKey paymentAgreementKey) throws ClientException {
		if (paymentAgreementKey != null || method == null) {
			throw new EJBException("PaymentSessionService.registerPaymentViaPaymentSession " + (method == null ? "without a payment method" : "from a payment agreement")
					+ " is not written yet");
		}
		PaymentSession session = saleSession(shoppingBasket, payerKey);
		paymentService.registerPaymentByConfigurablePayment(session, new ConfigurablePaymentDTO(method, amountPaid, paymentReference));
		return paymentService.commitPaymentSession(session);
	}

	@Override
	public CommitPaymentResultDTO registerPaymentForOpenRequests(ShoppingBasket shoppingBasket, PersonKey payerKey, BigDecimal amountPaid, ConfigurablePaymentMethodDTO method, String paymentReference, PaymentSession paymentSession) throws ClientException {
		throw new EJBException("PaymentSessionService.registerPaymentForOpenRequests is not written yet");
	}

	@Override
	public CommitPaymentResultDTO registerPaymentIntoAccount(ShoppingBasket shoppingBasket, PersonKey payerKey, BigDecimal amountPaid, ConfigurablePaymentMethodDTO method, String paymentReference, AccountReceivableType accountReceivableType) throws ClientException, ObjectNotFoundException {
		if (method == null) {
			throw new EJBException("PaymentSessionService.registerPaymentIntoAccount without a payment method is not written yet");
		}
		PaymentSession session = paymentService.createPaymentIntoAccountPaymentSession(registerOf(shoppingBasket), payerKey, amountPaid,
				account(payerKey, accountReceivableType), null, true);
		session.setShoppingBasketId(shoppingBasket.getId());
		paymentService.registerPaymentByConfigurablePayment(session, new ConfigurablePaymentDTO(method, amountPaid, paymentReference));
		return paymentService.commitPaymentSession(session);
	}

	@Override
	public CommitPaymentResultDTO registerPaymentByAccount(ShoppingBasket shoppingBasket, PersonKey payerKey, BigDecimal amountPaid, AccountReceivableType accountReceivableType) throws ClientException, ObjectNotFoundException {
		FederatedIntegerKey account = account(payerKey, accountReceivableType);
		PaymentSession session = saleSession(shoppingBasket, payerKey);
		paymentService.registerPaymentByAccount(session, amountPaid, account);
		return paymentService.commitPaymentSession(session);
	}

	/**
	 * A new session selling the basket's invoices to the payer, at the register that takes the basket's payment.
	 */
	private PaymentSession saleSession(ShoppingBasket shoppingBasket, PersonKey payerKey) throws ClientException {
		PaymentSession session = paymentService.createInvoiceSalePaymentSession(
				shoppingBasketService.createPaymentSession(shoppingBasket, false, registerOf(shoppingBasket)));
		session.setShoppingBasketId(shoppingBasket.getId());
		if (payerKey != null) {
			paymentService.setSessionPayerKey(session, payerKey);
		}
		return session;
	}

	/**
	 * The basket's cash register, or else the web register of its center.
	 */
	private FederatedIntegerKey registerOf(ShoppingBasket shoppingBasket) {
		if (shoppingBasket.getCashRegisterId() != null) {
			return CashRegisterKey.of(shoppingBasket.getCenterKey(), shoppingBasket.getCashRegisterId().intValue()).toFederatedIntegerKey();
		}
		try {
			return cashRegisterEntityService.findWebSaleByCenter(shoppingBasket.getCenterKey().toInt()).getCashRegisterKey();
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * The payer's account of the type.
	 *
	 * @throws ObjectNotFoundException when the payer has none
	 */
	private FederatedIntegerKey account(PersonKey payerKey, AccountReceivableType type) throws ObjectNotFoundException {
		List<AccountReceivable> accounts = accountReceivableEntityService.getNonDeleted(payerKey, type);
		if (accounts.isEmpty()) {
			throw new ObjectNotFoundException("Person " + payerKey + " has no " + type + " account");
		}
		return accounts.get(0).getKey();
	}
}
