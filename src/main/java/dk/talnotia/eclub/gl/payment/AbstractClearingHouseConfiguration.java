/*
 * Base clearing house configuration that answers most capability questions with fixed defaults:
 * delivery by file only, most optional features off, no encrypted properties and no extra out-info
 * type. Some answers are derived from other methods, so a subclass that overrides
 * getSupportedOutgoingPaymentRequestDeliveryTypes, getPaymentRequestStateFromAgreementState or
 * getClearingHouseType also changes isSupported, isRefundPermitted and isGenerateNewRefWhenResend.
 * The only state is the minimum-age exclusion flag, which starts false and is changed only through
 * its setter.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ContentExportPaymentAgreementDetailsProvider;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IExtraOutInfo;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryService;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.localization.bank.BankAccountRule;
import dk.talnotia.eclub.util.PersonOrCompany;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractClearingHouseConfiguration implements IClearingHouseConfiguration {
	/**
	 * Generated serial version UID
	 */
	private static final long serialVersionUID = 6324843140013957745L;

	private boolean excludeSubscriptionsByMinimumAge = false;

	/**
	 * Takes the subclass's configuration and appends the callback's rules for
	 * getSupportedCountries, in list order, to that same object. When either the configuration or
	 * the callback is null, the configuration (possibly null) is returned with no rules added.
	 */
	public BankAccountConfiguration getBankAccountConfiguration(BankAccountAdditionalRuleProvider callback) {
		BankAccountConfiguration bankAccountConfiguration = getBankAccountConfiguration();

		if (bankAccountConfiguration != null && callback != null) {
			List<BankAccountRule> additionalBankAccountRules = callback.getAdditionalBankAccountRules(getSupportedCountries());
			for (BankAccountRule rule : additionalBankAccountRules) {
				bankAccountConfiguration.addRule(rule);
			}
		}
		return bankAccountConfiguration;
	}

	/**
	 * Return the bank account configuration associated with this clearing house
	 *
	 * @return Null if no rules are relevant
	 */
	protected abstract BankAccountConfiguration getBankAccountConfiguration();

	public Set<PaymentRequestDeliveryType> getSupportedOutgoingPaymentRequestDeliveryTypes() {
		return EnumSet.of(PaymentRequestDeliveryType.FILE);
	}

	/**
	 * Ignores both the customer and the property configuration, so every customer gets file
	 * delivery unless a subclass overrides this.
	 */
	public PaymentRequestDeliveryType getPaymentRequestDeliveryTypeForCustomer(PersonDO customer, PropertyConfiguration clearingHousePropertyConfiguration) {
		return PaymentRequestDeliveryType.FILE;
	}

	public Class<? extends PaymentRequestDeliveryService> getRequiredPaymentRequestDeliveryServiceForHandlerType(final PaymentRequestDeliveryType paymentRequestDeliveryType) {
		return null;
	}

	public PaymentRequestDeliveryType getFailoverPaymentRequestDeliveryType(PaymentRequestDeliveryType forType) {
		return null;
	}

	/**
	 * Refunds are allowed exactly when the state mapping gives PS_NEW for a REFUND request from
	 * this agreement state; any other result, including null, forbids them.
	 */
	public boolean isRefundPermitted(PaymentAgreementState agreementState) {
		return getPaymentRequestStateFromAgreementState(agreementState, PaymentRequestType.REFUND) == PaymentRequestState.PS_NEW;
	}
	
	public boolean isSpecificationDocumentSupported() {
		return false;
	}

	/**
	 * Reads the flag set by the setter below; it is false until that setter is called.
	 */
	public boolean excludeSubscriptionsByMinimumAge() {
		return this.excludeSubscriptionsByMinimumAge;
	}

	@Override
	public void setExcludeSubscriptionsByMinimumAge(final boolean excludeSubscriptionsByMinimumAge) {
		this.excludeSubscriptionsByMinimumAge = excludeSubscriptionsByMinimumAge;
	}

	public boolean hasCorrectAgreementDetailsForContentExport(final ContentExportPaymentAgreementDetailsProvider agreement) {
		return true;
	}

	public boolean isActivatedAfterSendingOut() {
		return false;
	}

	public boolean isAgreementCompletionTerminalSupported() {
		return false;
	}

	/**
	 * Checks the set from getSupportedOutgoingPaymentRequestDeliveryTypes, so with the default
	 * here only FILE counts as supported.
	 */
	public boolean isSupported(PaymentRequestDeliveryType deliveryType) {
		return getSupportedOutgoingPaymentRequestDeliveryTypes().contains(deliveryType);
	}

	public boolean isUsingSpecializedAgreementCreationOnWeb() {
		return false;
	}
	
	public boolean isGenerateNewRefWhenResend(){
		return getClearingHouseType() == ClearingHouseType.CREDIT_CARD; // Only credit cards by default
	}

	public boolean delayInvoiceNumberGenerationUntilPrint() {
		return false;
	}

	public boolean isElectronicInvoicingSupported(PersonOrCompany personOrCompany) {
		return false;
	}

	public boolean isManuallyEnteredCardTokenSupported() {
		return false;
	}

	public boolean supportsZeroRequestsForPrivate() {
		return false;
	}

	public Class<? extends IExtraOutInfo> getExtraOutInfoType() {
		return null;
	}

	public Collection<Property<String>> getEncryptedProperties() {
		// Returns the immutable shared empty list, so callers cannot add to it; a subclass with
		// encrypted properties must override this.
		return Collections.emptyList();
	}

	public boolean supportsCardOnFile() {
		return false;
	}
}
