/*
 * Describes a clearing house to the payment code as a set of queries: its properties and creditor
 * fields, how references are built and bounded, how agreements are signed up and off, which
 * request kinds and deliveries it takes, and the format of its files.
 * setExcludeSubscriptionsByMinimumAge is the one setter, and excludeSubscriptionsByMinimumAge
 * reads its value back. Because the interface extends Serializable, an implementation and the
 * fields it holds must be serializable for it to be serialized. Some defaults call abstract
 * methods, so overriding one changes what another returns.
 */
package dk.talnotia.eclub.gl.payment.eft.interfaces;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.person.postal.PostalAddressFormat;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.BankAccountAdditionalRuleProvider;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.PersonOrCompany;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * What a clearing house supports and needs: its settings, the rules of its references, how
 * agreements and requests reach it and which kinds of request it takes. The default methods
 * describe a clearing house without the feature they name.
 */
public interface IClearingHouseConfiguration extends Serializable {

	/** The settings of the clearing house as a whole. */
	Collection<? extends Property<?>> getClearingHouseProperties();

	/** The settings of each creditor account at the clearing house. */
	Collection<? extends Property<?>> getCreditorProperties();

	/** Settings whose values are stored encrypted. */
	Collection<Property<String>> getEncryptedProperties();

	List<ClearingHouseCreditorField> getCreditorFields();

	ClearingHouseType getClearingHouseType();

	String[] getSupportedCountries();

	/**
	 * The rules depend on the callback passed in, so the same clearing house can give different
	 * bank account configurations for different rule providers.
	 */
	BankAccountConfiguration getBankAccountConfiguration(BankAccountAdditionalRuleProvider callback);

	/**
	 * Returns a class rather than an instance, so callers learn which extra out info type this
	 * clearing house uses.
	 */
	Class<? extends IExtraOutInfo> getExtraOutInfoType();

	// -- references

	int getFullPaymentRequestReferenceMaxLength();

	/** The reference the clearing house gets for a request, built from the agreement's and the request's. */
	String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentRequestReference);

	/**
	 * Built from a federated key and a sequence number. getPaymentAgreementReferenceMaxLength
	 * gives the length limit that goes with it.
	 */
	String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber);

	int getPaymentAgreementReferenceMaxLength();

	/**
	 * Built from the request's serial and reference numbers, its federated key and a specification
	 * reference. It is one of the two inputs to getFullPaymentReference.
	 */
	String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber, FederatedIntegerSubKey paymentRequestKey,
			String paymentRequestSpecificationRef);

	/** An example of a full reference, for the given agreement reference, to show to users. */
	String getExampleReference(String clubleadPaymentAgreementReference);

	boolean isClearingHouseReferenceUsed();

	/**
	 * Tells whether a resent request gets a newly generated reference rather than keeping the one
	 * it had.
	 */
	boolean isGenerateNewRefWhenResend();

	/** The longest full reference the clearing house takes. */
	default int getFullPaymentReferenceMaxLength() {
		// Delegates to the limit on request references. A clearing house whose full reference has
		// a different limit must override this.
		return getFullPaymentRequestReferenceMaxLength();
	}

	/** Whether an incoming payment is matched on the clearing house's agreement reference. */
	default boolean matchPaymentOnClearingHouseAgreementRef() {
		return false;
	}

	// -- agreements

	boolean isPaymentAgreementRequired();

	boolean isAgreementSignupConfirmed();

	PaymentAgreementState getInitialPaymentAgreementState();

	/**
	 * Returns one of the AgreementSignupSendType channels, and the next method does the same for
	 * signoff.
	 */
	AgreementSignupSendType getAgreementSignupSendType();

	AgreementSignoffSendType getAgreementSignoffSendType();

	IdentityNumberMode getIdentityNumberMode();

	boolean isBankAccountRequired();

	/** Whether the bank information of an agreement is only additional information. */
	boolean handleBankInfoAsAdditionalInfo();

	boolean isMaximumAmountRequiredForSignup();

	boolean supportsMaximumDeductionAmount();

	boolean requiresPaperContract();

	boolean supportsElectronicSignature();

	boolean isAgreementCompletionTerminalSupported();

	boolean isUsingSpecializedAgreementCreationOnWeb();

	boolean isManuallyEnteredCardTokenSupported();

	boolean supportsCardOnFile();

	boolean isActivatedAfterSendingOut();

	/**
	 * Takes only the narrow details provider, so a content export can check an agreement through
	 * its bank account without a full agreement object.
	 */
	boolean hasCorrectAgreementDetailsForContentExport(ContentExportPaymentAgreementDetailsProvider agreement);

	/**
	 * Depends on the customer, so the answer may differ for each person or company.
	 */
	boolean isElectronicInvoicingSupported(PersonOrCompany customer);

	/** Whether bank information beyond the account is required. */
	default boolean isBankExtraInfoRequired() {
		return false;
	}

	/** The format the clearing house wants postal addresses in, if any. */
	default Optional<PostalAddressFormat> getPostalAddressFormat() {
		// Returns empty unless overridden, meaning the clearing house names no format.
		return Optional.empty();
	}

	// -- requests

	boolean isPersonDetailsRequiredForPayments();

	boolean isFormattedDocumentsRequired();

	boolean isFormattedDocumentsSupported();

	boolean isDetailedSpecificationRequired();

	boolean isSpecificationDocumentSupported();

	MIMEType getOutgoingFileMimeType();

	boolean supportsPaymentRequestNotification();

	boolean isSuccessfullPaymentNotificationSupported();

	boolean isInvalidAgreementCollectionSupported();

	boolean supportsMultipleDeductionDatesInOneFile();

	/**
	 * Asked once for each request type, unlike the boolean capabilities around it.
	 */
	boolean supportsRequestType(PaymentRequestType paymentRequestType);

	boolean supportsZeroRequestsForPrivate();

	boolean delayInvoiceNumberGenerationUntilPrint();

	/** The number of days before the deduction date that requests are sent, or null for no rule. */
	Integer sendDaysBeforeDeduction();

	PaymentDeductionDateMode getReceivePaymentDeductionDateMode();

	/** The state a request gets when its agreement is in the given state. */
	PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState agreementState, PaymentRequestType paymentRequestType);

	/**
	 * Decided only from the agreement's current state.
	 */
	boolean isRefundPermitted(PaymentAgreementState currentState);

	/**
	 * This is the only mutator here, and excludeSubscriptionsByMinimumAge reads the value back.
	 */
	void setExcludeSubscriptionsByMinimumAge(boolean excludeSubscriptionsByMinimumAge);

	boolean excludeSubscriptionsByMinimumAge();

	/** Whether the clearing house charges a transaction fee that depends on the payment. */
	default boolean supportDynamicTransactionFee() {
		// Like the other boolean defaults below, false leaves the feature off for any clearing
		// house that does not override it.
		return false;
	}

	/** Whether the rejection fee may be charged some days after the rejection. */
	default boolean supportsDelayedRejectionFee() {
		return false;
	}

	/** Whether a refund must name the request it refunds. */
	default boolean refundRequiresOriginalPaymentRequest() {
		return false;
	}

	/** Whether requests paid by hand are still matched against what the clearing house reports. */
	default boolean shouldReconcileManuallyPaid() {
		return false;
	}

	/** Whether incoming files are handled as soon as they arrive. */
	default boolean supportImmediateIncomingFilesHandling() {
		return false;
	}

	// -- delivery

	Set<PaymentRequestDeliveryType> getSupportedOutgoingPaymentRequestDeliveryTypes();

	boolean isSupported(PaymentRequestDeliveryType deliveryType);

	/**
	 * Gives the delivery type to fall back to when the given one is used up.
	 */
	PaymentRequestDeliveryType getFailoverPaymentRequestDeliveryType(PaymentRequestDeliveryType fromType);

	/**
	 * Chooses the delivery type for one customer, using the customer and the clearing house's
	 * property configuration.
	 */
	PaymentRequestDeliveryType getPaymentRequestDeliveryTypeForCustomer(PersonDO customer, PropertyConfiguration clearingHouseConfiguration);

	/**
	 * Maps a delivery type to the service class that must exist to handle it.
	 */
	Class<? extends PaymentRequestDeliveryService> getRequiredPaymentRequestDeliveryServiceForHandlerType(PaymentRequestDeliveryType handlerType);

	/** The character set of the clearing house's files. */
	default Charset getFileCharset() {
		// Files are read and written as UTF-8 unless this is overridden.
		return StandardCharsets.UTF_8;
	}

	/** The line break of the clearing house's files. */
	default String getFileNewline() {
		// Lines end with a carriage return and line feed unless this is overridden.
		return "\r\n";
	}
}
