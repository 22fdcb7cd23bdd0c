/*
 * A session request for a plain amount that asks for no VAT, sells nothing and reports type
 * DEPOSIT. Both of its commit methods throw, so the request itself never books anything; booking
 * is left to the session's commit.
 */
package com.dorviren.clublead.server.paymentsession;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.SalesInfoTO;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.cr.payment.PaymentRequestType;
import dk.talnotia.eclub.gl.cr.payment.PaymentSessionRequest;
import dk.talnotia.eclub.gl.gl.TransactionsDTO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The request of a payment session to pay an amount into the session's target account receivable (a deposit): it asks
 * for the amount, without VAT, and sells nothing. The commit of the payment session ({@link PaymentServiceBean}) books
 * the payments captured into that account.
 */
public class DepositRequest implements PaymentSessionRequest {

	private static final long serialVersionUID = 1L;

	private final BigDecimal amount;

	public DepositRequest(BigDecimal amount) {
		// Stored as given; neither the sign nor null is checked here.
		this.amount = amount;
	}

	@Override
	public BigDecimal getAmount() {
		return amount;
	}

	@Override
	public BigDecimal getVAT() {
		// Zero VAT because nothing is sold.
		return BigDecimal.ZERO;
	}

	@Override
	public PaymentRequestType getType() {
		return PaymentRequestType.DEPOSIT;
	}

	/**
	 * Refuses: a deposit goes into an account, booked by the commit of its payment session.
	 */
	@Override
	public void commitAnonymous(CashRegister cashRegister) {
		throw new IllegalStateException("A deposit is booked into its account by the commit of its payment session");
	}

	/**
	 * Refuses: a deposit is booked by the commit of its payment session.
	 */
	@Override
	public List<TransactionsDTO> commitCustomer(CashRegister cashRegister, FederatedIntegerKey paymentId, AccountReceivable accountReceivable) {
		throw new IllegalStateException("A deposit is booked into its account by the commit of its payment session");
	}

	@Override
	public List<SalesInfoTO> getSalesInfos() {
		// A new empty list on each call, since a deposit makes no sales; changes a caller makes to
		// it are not kept.
		return new ArrayList<>();
	}
}
