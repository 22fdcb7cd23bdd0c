/*
 * Builds, pays and commits a PaymentService session for a shopping basket in a single call per
 * public method. Each path first gets a session: a new invoice-sale session from saleSession, a
 * new pay-into-account session, or the open-requests session the caller passes. It then stamps the
 * session with the basket id and the payer, registers one payment through register or on the
 * account, and commits last, returning the commit result. registerOf picks the cash register and
 * account finds the payer's account receivable; the bean keeps no state between calls.
 */
package com.dorviren.clublead.server.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.gl.PaymentAgreementService;
import com.dorviren.clublead.server.gl.cr.CardOnFilePaymentInfoDTO;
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
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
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
 * payer's account, the amount paid into the payer's account, or the payer's open payment requests, each committed at
 * once; a payment drawn from a payment agreement's card on file (the agreement given, else, paid without a payment
 * method, the payer's default agreement) is charged by {@link PaymentService#registerPaymentByCardOnFile} (the card
 * payment provider, a stand-in that refuses it).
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

	@EJB
	private PaymentAgreementService paymentAgreementService;

	@Override
	public CommitPaymentResultDTO registerPaymentViaPaymentSession(PersonKey payerKey, BigDecimal amountPaid, ShoppingBasket shoppingBasket, ConfigurablePaymentMethodDTO method, String paymentReference, PaymentAgreementKey paymentAgreementKey) throws ClientException {
		PaymentSession session = saleSession(shoppingBasket, payerKey);
		// The agreement key is passed on unchanged: when one is given, its card on file is charged
		// even if a method is also given.
		register(session, payerKey, amountPaid, method, paymentReference, paymentAgreementKey);
		return paymentService.commitPaymentSession(session);
	}

	/**
	 * Pays the session made for the payer's open payment requests ({@link PaymentService#createPaymentOpenRequests})
	 * by the configurable payment method (without one: by the card on file of the payer's default agreement), for the
	 * basket, and commits it at once.
	 */
	@Override
	public CommitPaymentResultDTO registerPaymentForOpenRequests(ShoppingBasket shoppingBasket, PersonKey payerKey, BigDecimal amountPaid, ConfigurablePaymentMethodDTO method, String paymentReference, PaymentSession paymentSession) throws ClientException {
		paymentSession.setShoppingBasketId(shoppingBasket.getId());
		// A payer already on the session is kept; the given payer is set only when the session has
		// none, and a null payer leaves the session as it is.
		if (payerKey != null && !paymentSession.getPayerKey().isPresent()) {
			paymentService.setSessionPayerKey(paymentSession, payerKey);
		}
		// No agreement is passed here, so a call without a method charges the payer's default
		// agreement.
		register(paymentSession, payerKey, amountPaid, method, paymentReference, null);
		return paymentService.commitPaymentSession(paymentSession);
	}

	/**
	 * Pays the amount into the payer's account of the type by the configurable payment method (without one: by the
	 * card on file of the payer's default agreement), for the basket, committed at once.
	 */
	@Override
	public CommitPaymentResultDTO registerPaymentIntoAccount(ShoppingBasket shoppingBasket, PersonKey payerKey, BigDecimal amountPaid, ConfigurablePaymentMethodDTO method, String paymentReference, AccountReceivableType accountReceivableType) throws ClientException, ObjectNotFoundException {
		// Arguments are evaluated left to right, so the register is resolved before the account: a
		// center without a web register fails with EJBException before a missing account can raise
		// ObjectNotFoundException.
		PaymentSession session = paymentService.createPaymentIntoAccountPaymentSession(registerOf(shoppingBasket), payerKey, amountPaid,
				account(payerKey, accountReceivableType), null, true);
		session.setShoppingBasketId(shoppingBasket.getId());
		register(session, payerKey, amountPaid, method, paymentReference, null);
		return paymentService.commitPaymentSession(session);
	}

	@Override
	public CommitPaymentResultDTO registerPaymentByAccount(ShoppingBasket shoppingBasket, PersonKey payerKey, BigDecimal amountPaid, AccountReceivableType accountReceivableType) throws ClientException, ObjectNotFoundException {
		// The account is looked up before any session is created, so a payer without an account of
		// the type gets ObjectNotFoundException and no session is made.
		FederatedIntegerKey account = account(payerKey, accountReceivableType);
		PaymentSession session = saleSession(shoppingBasket, payerKey);
		// The whole amount is booked on the account; no payment method or agreement takes part.
		paymentService.registerPaymentByAccount(session, amountPaid, account);
		return paymentService.commitPaymentSession(session);
	}

	/**
	 * Registers the payment in the session: by the configurable payment method when one is given, else by the card
	 * on file of the agreement (ShoppingBasketFacadeBean passes no method for a card-on-file payment), without one
	 * the payer's default agreement.
	 */
	private void register(PaymentSession session, PersonKey payerKey, BigDecimal amountPaid, ConfigurablePaymentMethodDTO method, String paymentReference,
			PaymentAgreementKey paymentAgreementKey) throws ClientException {
		// Four cases: a method and no agreement pays by the method; a given agreement, with or
		// without a method, charges that agreement's card; neither charges the payer's default
		// agreement; and no payer or no default agreement fails.
		if (method != null && paymentAgreementKey == null) {
			paymentService.registerPaymentByConfigurablePayment(session, new ConfigurablePaymentDTO(method, amountPaid, paymentReference));
			return;
		}
		PaymentAgreementKey agreement = paymentAgreementKey;
		if (agreement == null) {
			// orNull turns the absent Optional of a payer without a default agreement into null,
			// so that case joins the null-payer case below.
			PaymentAgreement payersAgreement = payerKey == null ? null : paymentAgreementService.getDefaultPaymentAgreement(payerKey.toFederatedIntegerKey()).orNull();
			if (payersAgreement == null) {
				// EJBException is unchecked and is not a ClientException, so it is not declared
				// and reaches the caller as a system error.
				throw new EJBException("A payment without a payment method is drawn from the payer's card on file, and payer " + payerKey
						+ " has no payment agreement");
			}
			agreement = payersAgreement.getPaymentAgreementKey();
		}
		paymentService.registerPaymentByCardOnFile(session, new CardOnFilePaymentInfoDTO(agreement, amountPaid, paymentReference));
	}

	/**
	 * A new session selling the basket's invoices to the payer, at the register that takes the basket's payment.
	 */
	private PaymentSession saleSession(ShoppingBasket shoppingBasket, PersonKey payerKey) throws ClientException {
		// The shopping basket service builds the session data from the basket at the chosen
		// register, and PaymentService turns that data into an invoice-sale session.
		PaymentSession session = paymentService.createInvoiceSalePaymentSession(
				shoppingBasketService.createPaymentSession(shoppingBasket, false, registerOf(shoppingBasket)));
		session.setShoppingBasketId(shoppingBasket.getId());
		// A null payer leaves the session without one, and register then finds no default
		// agreement for a payment without a method.
		if (payerKey != null) {
			paymentService.setSessionPayerKey(session, payerKey);
		}
		return session;
	}

	/**
	 * The basket's cash register, or else the web register of its center.
	 */
	private FederatedIntegerKey registerOf(ShoppingBasket shoppingBasket) {
		// Example: a basket with register id 3 gets register 3 of its own center; a basket without
		// an id gets the center's web sale register.
		if (shoppingBasket.getCashRegisterId() != null) {
			return CashRegisterKey.of(shoppingBasket.getCenterKey(), shoppingBasket.getCashRegisterId().intValue()).toFederatedIntegerKey();
		}
		try {
			return cashRegisterEntityService.findWebSaleByCenter(shoppingBasket.getCenterKey().toInt()).getCashRegisterKey();
		} catch (ObjectNotFoundException e) {
			// The missing web register is wrapped as an unchecked exception, so the public methods
			// need not declare ObjectNotFoundException for it.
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
		// When the payer has several non-deleted accounts of the type, the first one in the
		// returned list is used.
		return accounts.get(0).getKey();
	}
}
