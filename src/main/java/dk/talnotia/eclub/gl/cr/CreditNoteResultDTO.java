/*
 * Bundles the outcome of issuing a credit note: the key of the created note, the paid-out,
 * credited and VAT amounts, receivable keys, and card refund details. Most fields are final and
 * are set once by the constructor. The full credit note and the payout result are attached later
 * through setters and read as null until then. Fields that may be absent are exposed through
 * Optional getters, and the split-tender refund map is copied and wrapped read-only when the
 * object is built.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.cards.creditcard.CreditCardRefundAllocationDTO;
import com.dorviren.clublead.cards.creditcard.CreditCardRefundInfoCreateDTO;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.ar.CreditNoteKey;
import com.dorviren.gl.ar.AccountReceivableTransactionKey;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.gl.ar.AccountReceivableKey;
import dk.talnotia.eclub.gl.ar.CreditNoteDTO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.eclipse.jdt.annotation.Nullable;

public final class CreditNoteResultDTO implements Serializable {

	/**
	 * Fixes the serial version so that serialized instances stay readable as long as the fields
	 * are unchanged.
	 */
	private static final long serialVersionUID = 8453525951403008252L;

	/**
	 * Not final and not a constructor argument, so it stays null until setCreditNote is called.
	 */
	private CreditNoteDTO creditNote;

	private final BigDecimal payoutAmount;

	private final BigDecimal creditedAmount;

	private final BigDecimal creditedVAT;

	private final AccountReceivableKey accountReceivableKey;

	private final AccountReceivableTransactionKey accountReceivableTransactionKey;

	/**
	 * Like creditNote, this stays null until setPayoutResult is called.
	 */
	private PayoutResultDTO payoutResult;

	private final CreditNoteKey creditNoteKey;

	/**
	 * The key of the original payment agreement for the "Card on File" payment
	 * agreement, if any.
	 */
	private final PaymentAgreementKey originalCardOnFilePaymentAgreementKey;

	/**
	 * The {@link CreditCardType} for the external "Card on File" payment, if any.
	 */
	private final CreditCardType originalExternalCardOnFileCardType;

	/**
	 * Details for refunding the credit card, if any.
	 */
	private final @Nullable CreditCardRefundInfoCreateDTO creditCardRefundInfo;

	/**
	 * Holds the read-only copy made in the constructor, so it cannot be changed through this
	 * object or through the caller's original map.
	 */
	private final Map<CreditCardTransactionKey, CreditCardRefundAllocationDTO> splitTenderCreditCardRefundInfos;


	public CreditNoteResultDTO(CreditNoteKey creditNoteKey, BigDecimal payoutAmount, BigDecimal creditedAmount,
			BigDecimal creditedVAT, @Nullable AccountReceivableKey accountReceivableKey,
			@Nullable AccountReceivableTransactionKey accountReceivableTransactionKey,
			@Nullable PaymentAgreementKey originalCardOnFilePaymentAgreementKey,
			@Nullable CreditCardType originalExternalCardOnFileCardType,
			@Nullable CreditCardRefundInfoCreateDTO creditCardRefundInfo,
			Map<CreditCardTransactionKey, CreditCardRefundAllocationDTO> splitTenderCreditCardRefundInfos) {
		// A missing credit note key fails here with a NullPointerException from Guava, before any
		// field is assigned.
		this.creditNoteKey = Preconditions.checkNotNull(creditNoteKey);
		// The three amounts are stored without null checks, so their getters return null if null
		// was passed in.
		this.payoutAmount = payoutAmount;
		this.creditedAmount = creditedAmount;
		this.creditedVAT = creditedVAT;
		this.accountReceivableKey = accountReceivableKey;
		this.accountReceivableTransactionKey = accountReceivableTransactionKey;
		this.originalCardOnFilePaymentAgreementKey = originalCardOnFilePaymentAgreementKey;
		this.originalExternalCardOnFileCardType = originalExternalCardOnFileCardType;
		this.creditCardRefundInfo = creditCardRefundInfo;

		// Copying into a new HashMap first keeps later changes to the caller's map from showing
		// through. The unmodifiable wrapper makes put or remove on the returned map throw
		// UnsupportedOperationException. A null argument makes the HashMap constructor throw
		// NullPointerException.
		this.splitTenderCreditCardRefundInfos = Collections
				.unmodifiableMap(new HashMap<CreditCardTransactionKey, CreditCardRefundAllocationDTO>(
						splitTenderCreditCardRefundInfos));
	}


	public BigDecimal getPayoutAmount() {
		return this.payoutAmount;
	}

	public BigDecimal getCreditedAmount() {
		return this.creditedAmount;
	}

	public BigDecimal getCreditedVAT() {
		return this.creditedVAT;
	}

	/**
	 * Callers get Optional.empty() rather than null when no receivable key was given.
	 */
	public Optional<AccountReceivableKey> getAccountReceivableKey() {
		return Optional.ofNullable(this.accountReceivableKey);
	}

	public Optional<AccountReceivableTransactionKey> getAccountReceivableTransactionKey() {
		return Optional.ofNullable(this.accountReceivableTransactionKey);
	}


	/**
	 * Replaces any earlier value, and passing null clears it.
	 */
	public void setCreditNote(CreditNoteDTO creditNote) {
		this.creditNote = creditNote;
	}

	public CreditNoteDTO getCreditNote() {
		return this.creditNote;
	}

	public void setPayoutResult(PayoutResultDTO payoutResult) {
		this.payoutResult = payoutResult;
	}

	public PayoutResultDTO getPayoutResult() {
		return this.payoutResult;
	}

	public CreditNoteKey getCreditNoteKey() {
		return this.creditNoteKey;
	}

	public Optional<PaymentAgreementKey> getOriginalCardOnFilePaymentAgreementKey() {
		return Optional.ofNullable(this.originalCardOnFilePaymentAgreementKey);
	}

	public Optional<CreditCardType> getOriginalExternalCardOnFileCardType() {
		return Optional.ofNullable(this.originalExternalCardOnFileCardType);
	}

	public Optional<CreditCardRefundInfoCreateDTO> getCreditCardRefundInfo() {
		return Optional.ofNullable(this.creditCardRefundInfo);
	}

	/**
	 * Returns an unmodifiable copy of the split tender credit card refund infos.
	 */
	public Map<CreditCardTransactionKey, CreditCardRefundAllocationDTO> getSplitTenderCreditCardRefundInfos() {
		return this.splitTenderCreditCardRefundInfos;
	}

	/**
	 * Includes the two fields set after construction, which print as null if they have not been
	 * set yet.
	 */
	@Override
	public String toString() {
		return "CreditNoteResultDTO{" + "creditNote=" + this.creditNote + ", payoutAmount=" + this.payoutAmount
				+ ", creditedAmount=" + this.creditedAmount + ", creditedVAT=" + this.creditedVAT
				+ ", accountReceivableKey=" + this.accountReceivableKey + ", accountReceivableTransactionKey="
				+ this.accountReceivableTransactionKey + ", payoutResult=" + this.payoutResult + ", creditNoteKey="
				+ this.creditNoteKey + ", originalCardOnFilePaymentAgreementKey="
				+ this.originalCardOnFilePaymentAgreementKey + ", originalExternalCardOnFileCardType="
				+ this.originalExternalCardOnFileCardType + ", creditCardRefundInfo=" + this.creditCardRefundInfo
				+ ", splitTenderCreditCardRefundInfos=" + this.splitTenderCreditCardRefundInfos + '}';
	}

}
