/*
 * Describes one payment as a clearing house reported it. The constructor fixes the type, date,
 * amount, rejection fee, fee-reversal flag and invoice fee. A reason code and several card, bank
 * and person details can be set afterwards by whoever reads the answer. The factories in this
 * package choose the type and which optional values are filled, and readers test the outcome
 * through getType or isPaymentConfirmed. Fees use Guava's Optional: an absent rejection fee means
 * no fee, and a null invoice fee is exposed as absent.
 */
package dk.talnotia.eclub.gl.payment.eft.messages;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.FullPaymentReference;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * What a clearing house reported about one payment: confirmed, pending, rejected or revoked, with
 * the date, the amount and, for a rejection, the reason code and the fee to charge.
 */
public class PaymentMessageDO extends BaseMessageDO {

	private static final long serialVersionUID = 1L;

	private final PaymentMessageType type;

	private final SimpleDate paymentDate;

	private final BigDecimal amount;

	/**
	 * Never null after construction; absent means no rejection fee is charged.
	 */
	private final Optional<RejectionFee> rejectionFee;

	/**
	 * Not final, so setReasonCode may replace the code given to the constructor.
	 */
	private String reasonCode;

	private final boolean reverseDynamicTransactionFee;

	/**
	 * Null when the clearing house reported no invoice fee; getInvoiceFee turns that into an
	 * absent Optional.
	 */
	private final BigDecimal invoiceFee;

	/**
	 * This and the fields below are null until their setters are called. Only authCode is wrapped
	 * in an Optional when read.
	 */
	private String authCode;

	private String externalPaymentId;

	private String paymentCardType;

	private SimpleDate expirationDate;

	private String bankAccNo;

	private FederatedIntegerKey personKey;

	private BigDecimal totalDebt;

	private PaymentRequestType requestType;

	public PaymentMessageDO(int recordNumber, PaymentMessageType type, SimpleDate paymentDate, BigDecimal amount,
			FullPaymentReference fullPaymentReference, ClearingHouseAccountDO clearingHouseAccount, String infoMessage,
			Optional<RejectionFee> rejectionFee, String reasonCode, boolean reverseDynamicTransactionFee, BigDecimal invoiceFee) {
		super(recordNumber, fullPaymentReference, clearingHouseAccount, infoMessage);
		this.type = type;
		this.paymentDate = paymentDate;
		this.amount = amount;
		// A null argument is stored as absent, so getRejectionFee never returns null and callers
		// may call isPresent directly.
		this.rejectionFee = rejectionFee == null ? Optional.<RejectionFee> absent() : rejectionFee;
		this.reasonCode = reasonCode;
		this.reverseDynamicTransactionFee = reverseDynamicTransactionFee;
		this.invoiceFee = invoiceFee;
	}

	public PaymentMessageType getType() {
		return type;
	}

	/**
	 * Counts a confirmed cancellation callback as confirmed too. Every other type, including
	 * PAYMENT_PENDING and PAYMENT_CALLBACK_REJECTED, gives false.
	 */
	public boolean isPaymentConfirmed() {
		return type == PaymentMessageType.PAYMENT_CONFIRMED || type == PaymentMessageType.PAYMENT_CALLBACK_CONFIRMED;
	}

	public SimpleDate getPaymentDate() {
		return paymentDate;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public Optional<RejectionFee> getRejectionFee() {
		return rejectionFee;
	}

	public String getReasonCode() {
		return reasonCode;
	}

	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	public boolean isReverseDynamicTransactionFee() {
		return reverseDynamicTransactionFee;
	}

	public Optional<BigDecimal> getInvoiceFee() {
		return Optional.fromNullable(invoiceFee);
	}

	public Optional<String> getAuthCode() {
		return Optional.fromNullable(authCode);
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public String getExternalPaymentId() {
		return externalPaymentId;
	}

	public void setExternalPaymentId(String externalPaymentId) {
		this.externalPaymentId = externalPaymentId;
	}

	public String getPaymentCardType() {
		return paymentCardType;
	}

	public void setPaymentCardType(String paymentCardType) {
		this.paymentCardType = paymentCardType;
	}

	public SimpleDate getExpirationDate() {
		return expirationDate;
	}

	public void setExpirationDate(SimpleDate expirationDate) {
		this.expirationDate = expirationDate;
	}

	public String getBankAccNo() {
		return bankAccNo;
	}

	public void setBankAccNo(String bankAccNo) {
		this.bankAccNo = bankAccNo;
	}

	public FederatedIntegerKey getPersonKey() {
		return personKey;
	}

	public void setPersonKey(FederatedIntegerKey personKey) {
		this.personKey = personKey;
	}

	public BigDecimal getTotalDebt() {
		return totalDebt;
	}

	public void setTotalDebt(BigDecimal totalDebt) {
		this.totalDebt = totalDebt;
	}

	/**
	 * The kind of request the message is about, when the clearing house told it; null otherwise.
	 */
	public PaymentRequestType getRequestType() {
		return requestType;
	}

	public void setRequestType(PaymentRequestType requestType) {
		this.requestType = requestType;
	}

	/**
	 * The invoice reference of the payment's reference, or null when it names none.
	 */
	public String getInvoiceReference() {
		// Null-safe like the reference getters of the base class: no reference means null.
		return getFullPaymentReference() == null ? null : getFullPaymentReference().getInvoiceRef();
	}
}
