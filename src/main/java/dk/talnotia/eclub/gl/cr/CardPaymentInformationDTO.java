/*
 * Holds the details of one card payment: card and terminal identifiers, authorisation data,
 * payment state, capture type, amount and card-on-file data. Every field comes from the
 * constructor. Only merchant ID, terminal ID, method, capture type and amount can be changed later
 * through setters. toTemplateData exposes a subset of the fields to the template layer. The
 * card-on-file agreement key may be absent and is handed out wrapped in an Optional.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.pos.CaptureType;
import com.dorviren.clublead.pos.PaymentState;

import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.cards.creditcard.ExpirationDate;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Optional;

public class CardPaymentInformationDTO implements Serializable, Formattable {

	private static final long serialVersionUID = -842382284378953335L;
	private CreditCardType cardType;
	private String cardNumber;
	private ExpirationDate cardExpirationDate;
	private String bundleID;
	private String merchantID;
	private String terminalID;
	private String transactionID;
	private String cardID;
	private String authorisationCode;
	private String salesPersonID;
	private boolean cardSwiped;
	private CreditCardPaymentMethod method;
	private String recurringAgreementRef;
	private PaymentState paymentState;
	private CaptureType captureType;
	private BigDecimal amount;
	/**
	 * May be null; it is read only through getCardOnFilePaymentAgreementKey, which wraps it in an
	 * Optional.
	 */
	private PaymentAgreementKey cofPaymentAgreementKey;
	private String accountId;
	/**
	 * Set independently of cofPaymentAgreementKey; nothing in this class ties the flag to the key
	 * being present.
	 */
	private boolean isCardOnFile;

	/**
	 * Stores every argument as given, with no checks, so any reference argument may be null.
	 */
	public CardPaymentInformationDTO(CreditCardType cardType, String cardNumber, ExpirationDate cardExpirationDate,
			String bundleID, String merchantID, String terminalID, String transactionID,
			String cardID, String authorisationCode, String salesPersonID, boolean cardSwiped,
			CreditCardPaymentMethod method, String recurringAgreementRef,
			PaymentState paymentState, CaptureType captureType, BigDecimal amount,
			PaymentAgreementKey cofPaymentAgreementKey, String accountId, boolean isCardOnFile) {
		super();

		this.cardType = cardType;
		this.cardNumber = cardNumber;
		this.cardExpirationDate = cardExpirationDate;
		this.bundleID = bundleID;
		this.merchantID = merchantID;
		this.terminalID = terminalID;
		this.transactionID = transactionID;
		this.cardID = cardID;
		this.authorisationCode = authorisationCode;
		this.salesPersonID = salesPersonID;
		this.cardSwiped = cardSwiped;
		this.method = method;
		this.recurringAgreementRef = recurringAgreementRef;
		this.paymentState = paymentState;
		this.captureType = captureType;
		this.amount = amount;
		this.cofPaymentAgreementKey = cofPaymentAgreementKey;
		this.accountId = accountId;
		this.isCardOnFile = isCardOnFile;
	}

	public CreditCardType getCardType() {
		return cardType;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public ExpirationDate getCardExpirationDate() {
		return cardExpirationDate;
	}

	public String getBundleID() {
		return bundleID;
	}

	public String getMerchantID() {
		return merchantID;
	}

	public void setMerchantID(String merchantID) {
		this.merchantID = merchantID;
	}

	public String getTerminalID() {
		return terminalID;
	}

	public void setTerminalID(String terminalID) {
		this.terminalID = terminalID;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public String getCardID() {
		return cardID;
	}

	public String getAuthorisationCode() {
		return authorisationCode;
	}

	public String getSalesPersonID() {
		return salesPersonID;
	}

	public boolean getCardSwiped() {
		return cardSwiped;
	}

	public CreditCardPaymentMethod getMethod() {
		return method;
	}

	public void setMethod(CreditCardPaymentMethod method) {
		this.method = method;
	}

	/**
	 * The card type becomes its resource key name, and both it and the expiration date are left
	 * out when null. The remaining string fields and the two flags are always added, even when
	 * their values are null. Method, recurring agreement reference, payment state, capture type,
	 * amount, agreement key and account ID are not passed to templates.
	 */
	@Override
	public Data toTemplateData() {
		Data data = new Data();
		if (cardType != null) {
			data.addNode("cardTypeName", cardType.getResourceKeyName());
		}
		data.addNode("cardNumber", cardNumber);
		if (cardExpirationDate != null) {
			data.addNode("cardExpirationDate", cardExpirationDate);
		}
		data.addNode("bundleID", bundleID);
		data.addNode("merchantID", merchantID);

		data.addNode("terminalID", terminalID);
		data.addNode("transactionID", transactionID);
		data.addNode("cardID", cardID);
		data.addNode("authorisationCode", authorisationCode);
		data.addNode("salesPersonID", salesPersonID);
		data.addNode("cardSwiped", cardSwiped);
		data.addNode("isCardOnFile", isCardOnFile);

		return data;
	}

	/**
	 * Lists card type through the card-on-file flag but leaves out amount, agreement key and
	 * account ID.
	 */
	@Override
	public String toString() {
		return "CardPaymentInformationDTO [cardType=" + cardType
				+ ", cardNumber=" + cardNumber + ", cardExpirationDate=" + cardExpirationDate
				+ ", bundleID=" + bundleID + ", merchantID=" + merchantID + ", terminalID=" + terminalID
				+ ", transactionID=" + transactionID + ", cardID=" + cardID + ", authorisationCode="
				+ authorisationCode + ", salesPersonID=" + salesPersonID + ", cardSwiped=" + cardSwiped
				+ ", method=" + method + ", recurringAgreementRef=" + recurringAgreementRef
				+ ", paymentState=" + paymentState + ", captureType=" + captureType
				+ ", isCardOnFile=" + isCardOnFile + "]";
	}

	public String getRecurringAgreementRef() {
		return recurringAgreementRef;
	}

	public PaymentState getPaymentState() {
		return paymentState;
	}

	public CaptureType getCaptureType() {
		return captureType;
	}

	public void setCaptureType(CaptureType captureType) {
		this.captureType = captureType;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * Returns an empty Optional when no agreement key was given to the constructor.
	 */
	public Optional<PaymentAgreementKey> getCardOnFilePaymentAgreementKey() {
		return Optional.ofNullable(cofPaymentAgreementKey);
	}

	public String getAccountId() {
		return accountId;
	}

	public boolean isCardOnFile() {
		return isCardOnFile;
	}
}
