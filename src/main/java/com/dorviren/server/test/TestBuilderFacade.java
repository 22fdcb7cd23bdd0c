/*
 * Remote contract for building accounting test data around a person. getOrCreateAccount yields the
 * receivable key that createTransactionOnAccount posts to. createInvoice builds an Invoice from
 * product sales, and sellOnPaymentAccount then settles that invoice against an account key.
 * createPaymentAgreement returns a key for a new payment agreement set up in a given state from a
 * start date.
 */
package com.dorviren.server.test;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionReference;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.ar.CollectionMode;
import dk.talnotia.eclub.gl.ar.DebitMaxException;
import dk.talnotia.eclub.gl.ar.DueDateInfo;
import dk.talnotia.eclub.gl.ar.Invoice;
import dk.talnotia.eclub.gl.ar.SalesResult;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.ic.ProductSaleDTO;
import dk.talnotia.eclub.gl.payment.CreateAgreementInterface;
import dk.talnotia.eclub.gl.payment.PaymentAgreement;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.List;

import javax.ejb.Remote;

/**
 * Special functions only available in testing mode
 *
 */
@Remote
public interface TestBuilderFacade {
	
	PaymentAgreementKey createPaymentAgreement(CreateAgreementInterface agreement, PersonKey personKey, PaymentAgreementState parsedState, SimpleDate startDate,
			String trimmedName, String trimmedEft) throws ClientException;

	/**
	 * Returns the person's receivable account of the given type, creating it when none exists.
	 */
	AccountReceivableKey getOrCreateAccount(PersonKey personKey, AccountReceivableType accountType);
	
	/**
	 * The sub key is a Guava Optional and is absent when no sub key is supplied. Posting can fail
	 * with DebitMaxException.
	 */
	FederatedIntegerSubKey createTransactionOnAccount(AccountReceivableKey accountReceivableKey, ARTransactionReference reference,
			String sign, BigDecimal amount, SimpleDate date, boolean accountShouldBePaid, Optional<FederatedIntegerSubKey> subKey, CollectionMode mode) throws DebitMaxException;

	Invoice createInvoice(FederatedIntegerKey centerKey, FederatedIntegerKey employeeKey, List<ProductSaleDTO> products, String cardNo, String comment);	
	
	/**
	 * The payment agreement is a Guava Optional, so a sale can go through without one.
	 */
	SalesResult sellOnPaymentAccount(int stateId, CashRegister register, Invoice invoice, Integer dueDate, FederatedIntegerKey accountKey,
			DueDateInfo dueDateInfo, Optional<PaymentAgreement> agreement) throws ClientException;
}
