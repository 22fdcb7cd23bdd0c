/*
 * Describes a default payment agreement that holds only a center key, an optional deduction day
 * and an optional clearing-house plugin type. Only a few methods read that state: the deduction
 * day and plugin type are unwrapped to null when absent, and the center key supplies the center
 * number, the creation date and the time zone. Every other getter returns a fixed answer: null,
 * zero, false, an absent Optional, the created state, or true for isDefault. Every setter and
 * state-changing method returns without changing anything, so the object reads the same after any
 * sequence of calls.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.gl.payment.eft.BankAccountHash;
import com.dorviren.clublead.server.gl.payment.DuplicateReferenceException;
import com.dorviren.person.postal.PostalAddressKey;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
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

public class DefaultPaymentAgreementData implements PaymentAgreement {

	/**
	 * Required center of the agreement; it is the source of the center number, today's date and
	 * the time zone, each worked out again on every call.
	 */
	private final CenterKey centerKey;
	/**
	 * Deduction day as given by the caller; when it is absent, getIndividualDeductionDay answers
	 * null rather than a default day.
	 */
	private final Optional<Integer> deductionDay;
	/**
	 * Plugin type as given by the caller; when it is absent, getClearingHousePluginType answers
	 * null.
	 */
	private final Optional<ClearingHousePluginType> clearingHousePluginType;

	public DefaultPaymentAgreementData(final CenterKey centerKey, final Optional<Integer> deductionDay, Optional<ClearingHousePluginType> clearingHousePluginType) {
		this.clearingHousePluginType = clearingHousePluginType;
		// A null center key or a null deduction-day Optional stops construction here with a
		// NullPointerException.
		Preconditions.checkNotNull(centerKey);
		Preconditions.checkNotNull(deductionDay);
		
		this.centerKey = centerKey;
		this.deductionDay = deductionDay;		
	}
	
	@Override
	public boolean isValidAgreementChange() {
		// Never counts as a valid change, and setValidAgreementChange leaves this answer
		// unchanged.
		return false;
	}
	
	@Override
	public PaymentAgreementState getState() {
		// Always the created state, because setState ignores the state it is given.
		return PaymentAgreementState.CS_AGR_CREATED;
	}
	
	@Override
	public FederatedIntegerSubKey getKey() {
		// This agreement has no key, so both key getters answer null, and getPrimaryKey_2 passes
		// that null on.
		return null;
	}

	@Override
	public PaymentAgreementKey getPaymentAgreementKey() {
		return null;
	}

	@Override
	public Integer getIndividualDeductionDay() {
		// Unwraps the optional day, so Optional.of(15) gives 15 and Optional.absent() gives null.
		return this.deductionDay.orNull();
	}

	@Override
	public SimpleDate getCreationDate() {
		// Not stored: each call asks SimpleDate.getToday for the center's date, so two calls made
		// on different days can give different answers.
		return SimpleDate.getToday(centerKey);
	}
	
	@Override
	public ClearingHousePluginType getClearingHousePluginType() {
		return this.clearingHousePluginType.orNull();
	}

	@Override
	public int getCenter() {
		// The center number is the int form of the stored key.
		return centerKey.toInt();
	}

	@Override
	public TimeZone getTimeZone() {
		// Resolved through the global scope provider on every call and not cached, so the center
		// must be known to that provider when this is called.
		return ScopeProvider.getGlobal().getCenter(centerKey).getTimeZone();
	}
	
	@Override
	public boolean isDefault() {
		// The only flag here that answers true; it marks this object as the default agreement.
		return true;
	}

	@Override
	public FederatedIntegerSubKey getPrimaryKey() {
		return null;
	}

	@Override
	public ClearingHouseDTO getClearingHouseDTO() {
		return null;
	}

	@Override
	public ClearingHouseCreditorDTO getClearingHouseCreditorDTO() {
		return null;
	}

	@Override
	public String getClubleadReference() {
		return null;
	}

	@Override
	public Boolean isIgnoreMissingAgreement() {
		return null;
	}

	@Override
	public PaymentCycleConfigDTO getPaymentCycleConfig() {
		return null;
	}

	/**
	 * Ignores the new state, the change info and the clearing in, so getState keeps answering the
	 * created state.
	 */
	@Override
	public void setState(PaymentAgreementState newState, PaymentAgreementChangeInfo agreementInfo, ClearingIn clearingIn) {}

	@Override
	public PaymentAccount getPaymentAccount() {
		return null;
	}

	@Override
	public ClearingHouseCreditorPK getClearingHouseCreditorKey() {
		return null;
	}

	@Override
	public PaymentRequestState getCreatedPaymentRequestState(PaymentRequestType paymentRequestType, 
			Optional<BigDecimal> refundAmountLimit, CenterInfo centerInfo) {
		return null;
	}

	@Override
	public PaymentRequestApprovalConfiguration getEffectivePaymentRequestApprovalConfiguration() {
		return null;
	}

	@Override
	public int nextRequestSerial() {
		// No request counters are kept: next, current and sent counts all answer zero, and the
		// increase, decrease and update calls leave them there.
		return 0;
	}

	@Override
	public int getRequestSerial() {
		return 0;
	}

	@Override
	public int getRequestsSent() {
		return 0;
	}

	@Override
	public void setExpirationNotified(boolean expirationNotified) {}

	@Override
	public void setClearingHouseReference(String clearingHouseReference) {}

	@Override
	public String getClearingHouseReference() {
		return null;
	}

	@Override
	public void agreementSignupFailed(PaymentAgreementChangeInfo paymentAgreementChangeInfo, Optional<ClearingIn> clearingIn) {} 

	@Override
	public void confirmAgreement(Optional<ClearingIn> clearingIn) {}

	@Override
	public void clearingHouseEndsAgreement(PaymentAgreementChangeInfo paymentAgreementChangeInfo, ClearingIn clearingLocal) {}

	@Override
	public BankAccount getBankAccount() {
		return null;
	}

	@Override
	public void setBankAccount(BankAccount build) {}

	@Override
	public BigDecimal getMaximumDeductionAmount() {
		return null;
	}

	@Override
	public PaymentRequestApprovalConfiguration getPaymentRequestApprovalConfiguration() {
		return null;
	}

	/**
	 * Accepts every argument and does nothing, so it never throws the declared
	 * DuplicateReferenceException.
	 */
	@Override
	public void reinitializeAgreement(BigDecimal maximumDeductionAmount,
									  BankAccount newAccount, 
									  String clubleadReference, 
									  String clearingHouseReference,
									  Integer individualDeductionDay, 
									  Optional<ClearingIn> clearingIn,
									  PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, 
									  Boolean ignoreMissingAgreement) throws DuplicateReferenceException {}

	@Override
	public void addAgreementNote(PaymentAgreementChangeInfo paymentAgreementChangeInfo, Optional<ClearingIn> in) {}

	@Override
	public Object getPrimaryKey_2() {
		// Delegates to getPrimaryKey, so it answers null as well.
		return getPrimaryKey();
	}

	@Override
	public long getCreationTime() {
		// Creation time answers zero whatever getCreationDate returns; the two are not derived
		// from each other.
		return 0;
	}

	@Override
	public void setExpirationDate(SimpleDate expiryDate) {}

	@Override
	public void setClearingHouseInitialReference(String clearingHouseInitialReference) {}

	@Override
	public boolean getNotify() {
		return false;
	}

	@Override
	public void setStandardDeductionAmount(BigDecimal newStandardDeductionAmount) {}

	@Override
	public IndividualDeductionDay getIndividualDeductionDayObject() {
		return null;
	}

	@Override
	public void setIndividualDeductionDay(int individualDeductionDay) {}

	@Override
	public void changeCreditCardIndividualDeductionDay(int individualDeductionDay) {}

	@Override
	public String getIdentityNumber() {
		return null;
	}

	@Override
	public BigDecimal getStandardDeductionAmount() {
		return null;
	}

	@Override
	public SimpleDate getExpirationDate() {
		return null;
	}

	@Override
	public SimpleDate getEndedDate() {
		return null;
	}

	@Override
	public String getEndedReasonText() {
		return null;
	}

	@Override
	public String getExampleReference() {
		return null;
	}

	@Override
	public String getEndedReasonCode() {
		return null;
	}

	@Override
	public String getBankAccountNumberHash() {
		return null;
	}

	@Override
	public void setBankAccountNumberHash(String hash) {}

	@Override
	public void setValidAgreementChange(boolean validAgreementChange) {}

	@Override
	public void setIgnoreMissingAgreement(boolean ignoreMissingAgreement) {}

	@Override
	public Optional<String> getClearingHouseInitialReference() {
		return null;
	}

	@Override
	public void setNotifyPayment(boolean notifyOnPayment) {}

	@Override
	public void setMaximumDeductionAmount(BigDecimal maximumDeductionAmount) {}

	/**
	 * Does nothing with the new values and never throws the declared
	 * PaymentAgreementInvalidException.
	 */
	@Override
	public void changeAgreement(BigDecimal maximumDeductionAmount, BankAccount bankAccount, boolean notifyPayment, 
			Integer individualDeductionDay,	PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration, Boolean ignoreMissingAgreement, 
			PaymentAgreementCompletionMethod paymentAgreementCompletionMethod) throws PaymentAgreementInvalidException {}

	@Override
	public void markAsSent() {}

	@Override
	public boolean updateStateAndValidateToBeSentByPlugin() {
		// Always false, so this object is never reported as ready to be sent by a plugin.
		return false;
	}

	@Override
	public int decreaseRequestsSent() {
		return 0;
	}

	@Override
	public void updateRequestsSent(int requestSent) {}

	@Override
	public int increaseRequestsSent() {
		return 0;
	}

	@Override
	public boolean getRefundRequiresApproval(Integer refundAmountLimit, Optional<BigDecimal> amount, PaymentRequestType type) {
		// Refunds never need approval here, whatever the limit, amount or request type.
		return false;
	}

	@Override
	public void setPreviousPaymentAgreement(PaymentAgreement previousAgreement) {}

	@Override
	public void setCurrentPaymentAgreement(PaymentAgreement thisAgreement) {}

	@Override
	public Collection<PaymentAgreement> getAllPreviousPaymentAgreements() {
		return null;
	}

	@Override
	public PaymentAgreement getCurrentPaymentAgreement() {
		return null;
	}

	@Override
	public Optional<PaymentAgreement> getPreviousPaymentAgreement() {
		return null;
	}

	@Override
	public boolean isActive() {
		// Never active, and setActive does not change that.
		return false;
	}

	@Override
	public void setActive(boolean active) {}

	@Override
	public SimpleDate getIndividualDeductionDayChanged() {
		return null;
	}

	@Override
	public void updateIndividualDeductionDayChangedToNow() {}

	@Override
	public Optional<FederatedIntegerSubKey> getAgreementKeyForARTransaction() {
		// An empty Guava Optional rather than null, so callers can test isPresent directly.
		return Optional.absent();
	}

	@Override
	public Optional<PaymentAgreementCompletionMethod> getPaymentAgreementCompletionMethod() {
		// An empty Guava Optional, so callers can test isPresent without a null check.
		return Optional.absent();
	}

	@Override
	public boolean isIdentical(PaymentAgreement paymentAgreementEntity) {
		// Answers false for every argument, including another instance built from the same center
		// and deduction day.
		return false;
	}

	@Override
	public Collection<Subscription> getConnectedSubscriptions() {
		return null;
	}

	@Override
	public String getBankAccountNumberSearchHash() {
		return null;
	}

	@Override
	public String getBankRegistrationAndAccountNumberSearchHash() {
		return null;
	}

	@Override
	public void setBankAccountSearchHash(BankAccountHash hashedBankAccount) {}

	@Override
	public boolean useElectronicInvoicing() {
		// Electronic invoicing is always off for this agreement.
		return false;
	}

	@Override
	public Integer getCreditCardType() {
		return null;
	}

	@Override
	public void setCreditCardType(Integer creditCardType) { }

    /**
     * Card on file is always off, and setEnableCardOnFile does not change it.
     */
    @Override
    public boolean isEnableCardOnFile() { return false;}

	@Override
	public void setEnableCardOnFile(boolean enableCardOnFile) { }

    @Override
    public String getAgreementName() {
        return null;
    }

    @Override
    public void setAgreementName(String paymentAgreementName) {
    }

	@Override
	public void updateLastModified() {

	}

	@Override
	public java.util.Optional<PostalAddressKey> getBillingAddressKey() {
		// Answers an empty java.util.Optional, not the Guava Optional used by the other getters in
		// this class, so callers must use that type's methods.
		return java.util.Optional.empty();
	}

	@Override
	public void setBillingAddressKey(PostalAddressKey key) {
		 
	}
}
