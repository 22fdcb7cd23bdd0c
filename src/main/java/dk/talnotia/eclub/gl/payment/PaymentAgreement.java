/*
 * Declares the contract of a payment agreement entity keyed by a federated integer sub-key. It
 * combines the agreement's lifecycle state, its clearing-house and creditor links, its deduction
 * settings, its bank or card details and its counters for outgoing payment requests. Lifecycle
 * methods take a PaymentAgreementChangeInfo and a ClearingIn date; some of them make the date
 * optional and others require it. Agreements can refer to each other, pointing to a previous
 * agreement and to the current one. Guava Optional is used throughout, except for the billing
 * address key, which uses java.util.Optional.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.payment.eft.BankAccountHash;
import com.dorviren.clublead.server.gl.payment.DuplicateReferenceException;
import com.dorviren.person.postal.PostalAddressKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.messages.PaymentAgreementChangeInfo;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.TimeZone;

import org.eclipse.jdt.annotation.Nullable;

public interface PaymentAgreement extends KeyedEntity<FederatedIntegerSubKey>
{
	FederatedIntegerSubKey getKey();
	int getCenter();
	 TimeZone getTimeZone();
	Integer getIndividualDeductionDay();
	public SimpleDate getCreationDate();
	boolean isValidAgreementChange();
	PaymentAgreementState getState();
	ClearingHousePluginType getClearingHousePluginType();
	boolean isDefault();
	ClearingHouseDTO getClearingHouseDTO();
	ClearingHouseCreditorDTO getClearingHouseCreditorDTO();
	String getClubleadReference();
	Boolean isIgnoreMissingAgreement();
	PaymentCycleConfigDTO getPaymentCycleConfig();

	/**
	 * Moves the agreement to the given state; unlike the methods that take an Optional ClearingIn,
	 * this one requires the date argument.
	 */
	void setState(PaymentAgreementState state, PaymentAgreementChangeInfo paymentAgreementChange, ClearingIn date);
	public PaymentAccount getPaymentAccount();
	ClearingHouseCreditorPK getClearingHouseCreditorKey();

	/**
	 * Takes an optional amount and a center info selector alongside the request type, so a caller
	 * without an amount passes Optional.absent().
	 */
	PaymentRequestState getCreatedPaymentRequestState(PaymentRequestType type, Optional<BigDecimal> amount, CenterInfo clubSelectParam);

	PaymentRequestApprovalConfiguration getEffectivePaymentRequestApprovalConfiguration();

	/**
	 * There are two separate counters here: the request serial and the number of requests sent;
	 * the second also has increase, decrease and update methods further down.
	 */
	int nextRequestSerial();
	int getRequestSerial();
	int getRequestsSent();

	void setExpirationNotified(boolean b);

	void setClearingHouseReference(String reference);
	String getClearingHouseReference();

	/**
	 * Signup failure and confirmation accept an absent ClearingIn, whereas
	 * clearingHouseEndsAgreement requires one.
	 */
	void agreementSignupFailed(PaymentAgreementChangeInfo paymentAgreementChange, Optional<ClearingIn> date);
	void confirmAgreement(Optional<ClearingIn> date);
	void clearingHouseEndsAgreement(PaymentAgreementChangeInfo paymentAgreementChange, ClearingIn date);

	BankAccount getBankAccount();

	void setBankAccount(BankAccount bankAccount);

	BigDecimal getMaximumDeductionAmount();

	PaymentRequestApprovalConfiguration getPaymentRequestApprovalConfiguration();

	/**
	 * Declared to throw the checked DuplicateReferenceException, so every caller must catch or
	 * propagate it; the boxed Integer and Boolean parameters can be passed as null.
	 */
	void reinitializeAgreement(BigDecimal standardDeductionAmount, BankAccount newBankAccount, String newIdentityNumber, String clearingHouseExistingReference, Integer individualDeductionDay, Optional<ClearingIn> clearingIn, PaymentRequestApprovalConfiguration requestApprovalConfiguration, Boolean ignoreMissingAgreement) throws DuplicateReferenceException;

	void addAgreementNote(PaymentAgreementChangeInfo paymentAgreementChange, Optional<ClearingIn> date);

	long getCreationTime();

	void setExpirationDate(SimpleDate date);

	void setClearingHouseInitialReference(String newExistingReference);

	boolean getNotify();

	void setStandardDeductionAmount(BigDecimal newStandardDeductionAmount);

	IndividualDeductionDay getIndividualDeductionDayObject();

	void setIndividualDeductionDay(int newIndividualDeductionDay);

	void changeCreditCardIndividualDeductionDay(int newIndividualDeductionDay);

	String getIdentityNumber();
	BigDecimal getStandardDeductionAmount();
	SimpleDate getExpirationDate();
	SimpleDate getEndedDate();
	String getEndedReasonText();
	String getExampleReference();
	String getEndedReasonCode();
	String getBankAccountNumberHash();
	void setBankAccountNumberHash(String accountNumberHash);
	void setValidAgreementChange(boolean b);
	void setIgnoreMissingAgreement(boolean ignoreMissingAgreement);

	/**
	 * Modelled as an Optional, unlike getClearingHouseReference, which returns a plain String.
	 */
	Optional<String> getClearingHouseInitialReference();

	void setNotifyPayment(boolean notifyPayment);

	void setMaximumDeductionAmount(BigDecimal maximumDeductionAmount);

	/**
	 * Declared to throw the checked PaymentAgreementInvalidException, so every caller that changes
	 * an agreement must catch or propagate it.
	 */
	void changeAgreement(BigDecimal standardDeductionAmount, BankAccount bankAccount, boolean notify, Integer individualDeductionDay, PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, Boolean ignoreMissingAgreement, PaymentAgreementCompletionMethod method) throws PaymentAgreementInvalidException;

	void markAsSent();

	boolean updateStateAndValidateToBeSentByPlugin();

	/**
	 * The decrease and increase variants return an int, while updateRequestsSent takes the new
	 * value and returns nothing.
	 */
	public int decreaseRequestsSent();
	public void updateRequestsSent(int requestsSentNew);
	public int increaseRequestsSent();

	boolean getRefundRequiresApproval(Integer ccType, Optional<BigDecimal> amount, PaymentRequestType type);

	void setPreviousPaymentAgreement(PaymentAgreement previousActive);

	void setCurrentPaymentAgreement(@Nullable PaymentAgreement nextActive);

	Collection<PaymentAgreement> getAllPreviousPaymentAgreements();

	PaymentAgreement getCurrentPaymentAgreement();

	/**
	 * The previous link is an Optional, while getCurrentPaymentAgreement returns a plain
	 * reference.
	 */
	Optional<PaymentAgreement> getPreviousPaymentAgreement();

	boolean isActive();
	void setActive(boolean b);

	SimpleDate getIndividualDeductionDayChanged();
	void updateIndividualDeductionDayChangedToNow();

	/**
	 * Returns an Optional key, so callers must handle an absent value before using it for an AR
	 * transaction.
	 */
	Optional<FederatedIntegerSubKey> getAgreementKeyForARTransaction();


	Optional<PaymentAgreementCompletionMethod> getPaymentAgreementCompletionMethod();
	
	public boolean isIdentical( PaymentAgreement account );

	public Collection<Subscription> getConnectedSubscriptions();

	String getBankAccountNumberSearchHash();

	String getBankRegistrationAndAccountNumberSearchHash();

	void setBankAccountSearchHash(BankAccountHash bankAccountHash);

	boolean useElectronicInvoicing();

	Integer getCreditCardType();

	void setCreditCardType(Integer creditCardType);

	PaymentAgreementKey getPaymentAgreementKey();

	boolean isEnableCardOnFile();

	void setEnableCardOnFile(boolean enableCardOnFile);

	String getAgreementName();

	void setAgreementName(String agreementName);

	void updateLastModified();

	/**
	 * Uses java.util.Optional instead of the Guava Optional imported in this interface, so callers
	 * need the JDK API, such as isPresent or orElse.
	 */
	java.util.Optional<PostalAddressKey> getBillingAddressKey();

	void setBillingAddressKey(@Nullable PostalAddressKey billingAddressKey);
}
