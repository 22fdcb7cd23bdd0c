/*
 * Immutable value carrying the details of one card payment. Of the two constructors, the shorter
 * one leaves the stored card on file flag and the credit card transaction key unset. The getters
 * wrap the nullable fields in Optional, and isCardOnFile derives its answer from the flag or, when
 * the flag is missing, from the agreement key.
 */
package dk.talnotia.eclub.gl.cr.payment.card;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.gl.cr.CardTransactionAuthorizationCode;
import com.google.common.base.Optional;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.gl.cr.CreditCardTransactionKey;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * What is known of one card payment: the card type, the amount, the authorization, the card on file
 * agreement it was charged through (if any), the provider's transaction and account ids and the
 * credit card transaction it is stored as.
 */
public class CardPaymentInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private final CreditCardType cardType;
	private final BigDecimal amount;
	private final Optional<CardTransactionAuthorizationCode> authorizationCode;
	private final PaymentAgreementKey cardOnFilePaymentAgreementKey;
	private final String transactionId;
	private final String accountId;
	private final Boolean cardOnFile;
	private final CreditCardTransactionKey creditCardTransactionKey;

	public CardPaymentInfo(final CreditCardType cardType,
						   final BigDecimal amount,
						   final Optional<CardTransactionAuthorizationCode> authorizationCode,
						   final PaymentAgreementKey cardOnFilePaymentAgreementKey,
						   final String transactionId,
						   final String accountId) {
		// Leaves cardOnFile and creditCardTransactionKey null. isCardOnFile then falls back to the
		// agreement key, and getCreditCardTransactionKey returns absent.
		this(cardType, amount, authorizationCode, cardOnFilePaymentAgreementKey, transactionId, accountId, null, null);
	}

	public CardPaymentInfo(final CreditCardType cardType,
						   final BigDecimal amount,
						   final Optional<CardTransactionAuthorizationCode> authorizationCode,
						   final PaymentAgreementKey cardOnFilePaymentAgreementKey,
						   final String transactionId,
						   final String accountId,
						   final Boolean cardOnFile,
						   final CreditCardTransactionKey creditCardTransactionKey) {
		this.cardType = cardType;
		this.amount = amount;
		// A null Optional is normalized to absent, so getAuthorizationCode never returns null.
		this.authorizationCode = authorizationCode == null ? Optional.<CardTransactionAuthorizationCode>absent() : authorizationCode;
		this.cardOnFilePaymentAgreementKey = cardOnFilePaymentAgreementKey;
		this.transactionId = transactionId;
		this.accountId = accountId;
		this.cardOnFile = cardOnFile;
		this.creditCardTransactionKey = creditCardTransactionKey;
	}

	public CreditCardType getCardType() {
		return cardType;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public Optional<CardTransactionAuthorizationCode> getAuthorizationCode() {
		return authorizationCode;
	}

	/**
	 * The card on file agreement the card was charged through, when it was.
	 */
	public Optional<PaymentAgreementKey> getCardOnFilePaymentAgreementKey() {
		// Stored as a nullable field and wrapped on each call.
		return Optional.fromNullable(cardOnFilePaymentAgreementKey);
	}

	public String getTransactionId() {
		return transactionId;
	}

	public String getAccountId() {
		return accountId;
	}

	/**
	 * Whether the card was charged as a card on file; when that was not stored, whether the payment
	 * went through a card on file agreement.
	 */
	public boolean isCardOnFile() {
		// The explicit flag wins when it is set. With cardOnFile FALSE and an agreement key, the
		// result is false; with cardOnFile null and an agreement key, it is true; with both null,
		// it is false.
		return cardOnFile != null ? cardOnFile.booleanValue() : cardOnFilePaymentAgreementKey != null;
	}

	/**
	 * The credit card transaction the payment is stored as, when it is known.
	 */
	public Optional<CreditCardTransactionKey> getCreditCardTransactionKey() {
		return Optional.fromNullable(creditCardTransactionKey);
	}

	@Override
	public String toString() {
		// The text shows only the card type, the amount and the transaction id, and leaves out the
		// authorization code, the account id and the agreement.
		return "CardPaymentInfo[" + cardType + ", " + amount + ", transactionId=" + transactionId + "]";
	}
}
