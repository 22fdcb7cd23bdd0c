/*
 * A cash session payment tied to one cash register, whose key goes into the cash authorize note.
 * It reports type CASH and is the payment type that allows cash back.
 */
package com.dorviren.clublead.server.paymentsession;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.payment.PaymentType;
import dk.talnotia.eclub.gl.cr.payment.notes.CashPaymentAuthorizeNote;
import dk.talnotia.eclub.gl.cr.payment.notes.PaymentAuthorizeNote;

import java.math.BigDecimal;
import java.sql.Date;

/**
 * Cash handed over at a cash register in a payment session. Authorized, it counts as paid; more cash than is due is
 * handed back as change. Its capture (the cash kept, booked into the register) is made by the payment session's commit
 * ({@link PaymentServiceBean}), which records it here; reversed, the cash is handed back.
 */
public class CashPayment extends SessionPayment {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey cashRegisterKey;

	public CashPayment(FederatedIntegerKey cashRegisterKey) {
		super("Cash payment");
		this.cashRegisterKey = cashRegisterKey;
	}

	@Override
	PaymentAuthorizeNote authorizeNote(Date time, BigDecimal amount) {
		// The register key is the only data this payment adds to the note beyond the time and the
		// amount.
		return new CashPaymentAuthorizeNote(time, amount, cashRegisterKey);
	}

	@Override
	public PaymentType getType() {
		return PaymentType.CASH;
	}

	/**
	 * More cash than is due is handed back as change.
	 */
	@Override
	public boolean canHaveCashBack() {
		return true;
	}
}
