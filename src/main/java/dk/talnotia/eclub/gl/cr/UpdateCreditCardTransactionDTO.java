/*
 * Immutable carrier for the fields of a credit-card transaction update. Each field is wrapped in a
 * Guava Optional, so a caller can fill in any subset, from just a payment state to a full card
 * description. The constructor stores the seven values as given and the getters hand them back
 * unchanged. Nothing is validated or defaulted here.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.pos.PaymentState;
import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;

import java.io.Serializable;

/**
 * Data transfer object
 */
public class UpdateCreditCardTransactionDTO implements Serializable {

	private static final long serialVersionUID = 844233222L;

	private final Optional<String> transactionId;
	private final Optional<String> accountNumber;
	private final Optional<CreditCardType> cardType;
	private final Optional<ExpirationDate> expirationDate;
	private final Optional<String> authorizationCode;
	private final Optional<String> recurringAgreementRef;
	private final Optional<PaymentState> paymentState;

	/**
	 * Pass Optional.absent() rather than null for a value that is not supplied, because the
	 * getters return exactly what was stored.
	 */
	public UpdateCreditCardTransactionDTO(Optional<String> transactionId, Optional<String> accountNumber, Optional<CreditCardType> cardType, Optional<ExpirationDate> expirationDate, Optional<String> authorizationCode, Optional<String> recurringAgreementRef, Optional<PaymentState> paymentState) {
		this.transactionId = transactionId;
		this.accountNumber = accountNumber;
		this.cardType = cardType;
		this.expirationDate = expirationDate;
		this.authorizationCode = authorizationCode;
		this.recurringAgreementRef = recurringAgreementRef;
		this.paymentState = paymentState;
	}


	public Optional<String> getTransactionId() {
		return transactionId;
	}


	public Optional<String> getAccountNumber() {
		return accountNumber;
	}


	public Optional<CreditCardType> getCardType() {
		return cardType;
	}


	public Optional<ExpirationDate> getExpirationDate() {
		return expirationDate;
	}


	public Optional<String> getAuthorizationCode() {
		return authorizationCode;
	}


	public Optional<String> getRecurringAgreementRef() {
		return recurringAgreementRef;
	}


	public Optional<PaymentState> getPaymentState() {
		return paymentState;
	}

}
