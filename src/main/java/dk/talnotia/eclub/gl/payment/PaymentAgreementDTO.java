/*
 * Holds one payment agreement's data as it moves between layers. A wide constructor fills mostly
 * final fields, a few setters adjust the identity number, country code, references and change
 * flags, and getters plus small predicates expose the values. toTemplateData flattens the
 * agreement into a template Data tree and looks up the owning center through the global
 * ScopeProvider using the agreement id, while toLabel builds a one-line display text. equals and
 * hashCode cover most fields, including the nested original agreement, so changing a settable
 * field also changes the hash. Two static factories build fixed sample agreements, which
 * getTestDataInstances returns as TestData entries.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;
import com.dorviren.person.postal.PostalAddressDTO;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.CenterAttributesProvider;
import dk.talnotia.eclub.base.DayOfTheMonth;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cards.creditcard.CreditCardType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.payment.creditcard.payex.PayExCountry;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.DK.DKSSN;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.templates.TestDataConstants;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;
import java.util.TimeZone;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Object.clone gives the Cloneable support; the Serializable support relies on default
 * serialization, so every field type must itself be serializable for an instance to be written
 * out.
 */
public class PaymentAgreementDTO implements Serializable, Cloneable, Formattable {
	private static final long serialVersionUID = 6027350507277522942L;

	/**
	 * This is the only field the constructor checks for null. The same object is also returned by
	 * getPaymentAccountKey and wrapped by getKey, and toTemplateData uses it to find the center
	 * and to build the login-style key.
	 */
	private final FederatedIntegerSubKey id;
	private final PaymentAgreementState state;
	/**
	 * Settable after construction and part of equals and hashCode, so changing it on an instance
	 * held in a hash-based collection leaves that instance under a stale hash; toString never
	 * prints it.
	 */
	private String identityNumber;

	private String countryCode;

	/**
	 * Combined with creditorID, this gives a new ClearingHouseCreditorPK on each
	 * getClearingHouseCreditorPK call.
	 */
	private int clearingHouseID;
	private String creditorID;
	private final boolean defaultCreditor;

	private ClearingHouseType clearingHouseType;
	private String clubleadReference;

	/**
	 * May be null; toTemplateData then leaves out the individual bank nodes, and toLabel leaves
	 * out the account part.
	 */
	private BankAccount bankAccount;

	private String clearingHouseReference;

	private String clearingHouseName;

	private final PaymentRequestNotificationMode paymentRequestNotificationMode;

	/**
	 * The constructor does not take this value, so it stays null until setExamplePaymentReference
	 * is called; both sample factories set it right after construction.
	 */
	private String examplePaymentReference;

	private final BigDecimal maximumDeductionAmount;

	private final boolean notifyPayment;

	/**
	 * Three states: the constructor always starts it at null, and callers may set it to true or
	 * false later; null is compared and hashed like any other value.
	 */
	private Boolean validAgreementChange;

	/**
	 * Not a constructor argument, so every new instance starts with false; it still takes part in
	 * equals and hashCode.
	 */
	private boolean carryOnIndividualSettingsOnChange = false;

	private final boolean isActive;

	private final boolean isDefaultAgreement;

	private final IClearingHouseConfiguration clearingHouseConfiguration;

	private final BigDecimal standardDeductionAmount;

	private final PaymentCycleConfigDTO paymentCycleConfig;

	private final int requestsSent;

	private final SimpleDate expirationDate;

	private final SimpleDateTime creationDateTime;

	/**
	 * Holds a nested agreement, so equals and hashCode recurse into it through Optional's own
	 * equals and hashCode; the sample factories pass null here, which equals and hashCode treat as
	 * a distinct value.
	 */
	private final Optional<PaymentAgreementDTO> originalPaymentAgreement;

	private final boolean isPayerGivesAuthorizationExternally;

	/**
	 * When set, this takes priority over the payment cycle's deduction day in toTemplateData.
	 */
	private final IndividualDeductionDay individualDeductionDay;

	private final SimpleDate endedDate;

	private final String endedReasonCode;

	private final String endedReasonText;

	/**
	 * Boxed Boolean, so isIgnoreMissingAgreement can return null as well as true or false.
	 */
	private final Boolean ignoreMissingAgreement;

	private final PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration;

	private final ClearingHousePluginType clearingHousePluginType;

	/**
	 * Must be a non-null Optional, because toTemplateData and both completion-method predicates
	 * call methods on it directly.
	 */
	private final Optional<PaymentAgreementCompletionMethod> paymentAgreementCompletionMethod;

	/**
	 * Starts absent and has no constructor argument; only setClearingHouseInitialReference changes
	 * it, and toTemplateData emits its node only while it is present.
	 */
	private Optional<String> clearingHouseInitialReference = Optional.absent();

	private final boolean useElectronicInvoicing;

	private final CreditCardType creditCardType;

	private final boolean enableCardOnFile;

	/**
	 * Nullable display name, added to toLabel only when it is non-empty.
	 */
	private final @Nullable String name;

	private final @Nullable PersonKey personKey;

	private final @Nullable PostalAddressDTO billingAddress;

	public PaymentAgreementDTO(FederatedIntegerSubKey id,
			   PaymentAgreementState state,
			   boolean isActive,
			   String identityNumber,
			   String countryCode,
			   int clearingHouseID,
			   String creditorID,
			   boolean isDefaultCreditor,
			   ClearingHouseType clearingHouseType,
			   String clubleadReference,
			   BankAccount bankAccount,
			   String clearingHouseReference,
			   String clearingHouseName,
			   PaymentRequestNotificationMode paymentRequestNotificationMode,
			   String examplePaymentReference,
			   BigDecimal maximumDeductionAmount,
			   IClearingHouseConfiguration clearingHouseConfiguration,
			   PaymentCycleConfigDTO paymentCycleConfig,
			   IndividualDeductionDay individualDeductionDay,
			   boolean notifyPayment,
			   BigDecimal standardDeductionAmount,
			   int requestsSent,
			   SimpleDate expirationDate,
			   boolean isPayerGivesAuthorizationExternally,
			   SimpleDateTime creationDateTime,
				Optional<PaymentAgreementDTO> originalPaymentAgreement,
			   SimpleDate endedDate,
			   String endedReasonCode,
			   String endedReasonText,
			   PaymentRequestApprovalConfiguration paymentRequestApprovalConfiguration,
			   Boolean ignoreMissingAgreement,
			   ClearingHousePluginType clearingHousePluginType,
			   Optional<PaymentAgreementCompletionMethod> paymentAgreementCompletionMethod,
			   boolean isDefaultAgreement,
			   boolean useElectronicInvoicing,
			   CreditCardType creditCardType,
			   boolean enableCardOnFile,
			   @Nullable PersonKey personKey,
			   @Nullable String name,
			   @Nullable PostalAddressDTO billingAddress) {

		// Only the id is rejected when null; every other reference argument is stored as given, so
		// getters can return null.
		Preconditions.checkNotNull(id);
		this.id = id;
		this.state = state;
		this.isActive = isActive;
		this.identityNumber = identityNumber;
		this.countryCode = countryCode;
		this.clearingHouseID = clearingHouseID;
		this.creditorID = creditorID;
		this.defaultCreditor = isDefaultCreditor;
		this.clearingHouseType = clearingHouseType;
		this.clubleadReference = clubleadReference;
		this.bankAccount = bankAccount;
		this.clearingHouseReference = clearingHouseReference;
		this.clearingHouseName = clearingHouseName;
		this.paymentRequestNotificationMode = paymentRequestNotificationMode;
		this.maximumDeductionAmount = maximumDeductionAmount;
		this.clearingHouseConfiguration = clearingHouseConfiguration;
		this.notifyPayment = notifyPayment;
		this.standardDeductionAmount = standardDeductionAmount;
		this.paymentCycleConfig = paymentCycleConfig;
		this.individualDeductionDay = individualDeductionDay;
		this.requestsSent = requestsSent;
		this.expirationDate = expirationDate;
		this.isPayerGivesAuthorizationExternally = isPayerGivesAuthorizationExternally;
		this.creationDateTime = creationDateTime;
		this.originalPaymentAgreement = originalPaymentAgreement;
		this.endedDate = endedDate;
		this.endedReasonCode = endedReasonCode;
		this.endedReasonText = endedReasonText;
		// Goes through the setter so the change flag starts out explicitly undecided for every new
		// instance.
		this.setValidAgreementChange(null);
		this.paymentRequestApprovalConfiguration = paymentRequestApprovalConfiguration;
		this.ignoreMissingAgreement = ignoreMissingAgreement;
		this.clearingHousePluginType = clearingHousePluginType;
		this.paymentAgreementCompletionMethod = paymentAgreementCompletionMethod;
		this.isDefaultAgreement = isDefaultAgreement;
		this.useElectronicInvoicing = useElectronicInvoicing;
		this.creditCardType = creditCardType;
		this.enableCardOnFile = enableCardOnFile;
		this.personKey = personKey;
		this.name = name;
		this.billingAddress = billingAddress;
	}

	public String getIdentityNumber() {
		return identityNumber;
	}

	public void setIdentityNumber(String ssn) {
		this.identityNumber = ssn;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public FederatedIntegerSubKey getID() {
		return id;
	}

	public PaymentAgreementState getState() {
		return state;
	}

	public int getClearingHouseID() {
		return clearingHouseID;
	}

	public String getCreditorID() {
		return creditorID;
	}

	/**
	 * Builds a new key object on each call from the current clearingHouseID and creditorID, so
	 * callers do not share an instance.
	 */
	public ClearingHouseCreditorPK getClearingHouseCreditorPK() {
		return new ClearingHouseCreditorPK(clearingHouseID, creditorID);
	}

	public ClearingHouseType getClearingHouseType() {
		return clearingHouseType;
	}

	public String getClubleadReference() {
		return clubleadReference;
	}

	public BankAccount getBankAccount() {
		return bankAccount;
	}

	public String getClearingHouseReference() {
		return clearingHouseReference;
	}

	/**
	 * Returns the stored Guava Optional itself; it is absent unless a caller has set it.
	 */
	public Optional<String> getClearingHouseInitialReference() {
		return clearingHouseInitialReference;
	}

	public void setClearingHouseInitialReference(Optional<String> clearingHouseInitialReference) {
		this.clearingHouseInitialReference = clearingHouseInitialReference;
	}

	/**
	 * Returns the same id object as getID, typed as FederatedIntegerKey, which the id's type must
	 * therefore extend.
	 */
	public FederatedIntegerKey getPaymentAccountKey() {
		return id;
	}

	public boolean getNotifyPayment() {
		return this.notifyPayment;
	}

	public String getClearingHouseName() {
		return clearingHouseName;
	}

	public PaymentRequestNotificationMode getPaymentRequestNotificationMode() {
		return this.paymentRequestNotificationMode;
	}

	public BigDecimal getMaximumDeductionAmount() {
		return maximumDeductionAmount;
	}

	public IClearingHouseConfiguration getClearingHouseConfiguration() {
		return clearingHouseConfiguration;
	}

	public String getExamplePaymentReference() {
		return examplePaymentReference;
	}

	public void setExamplePaymentReference(String example) {
		examplePaymentReference = example;
	}

    public Optional<PaymentAgreementCompletionMethod> getPaymentAgreementCompletionMethod() {
        return paymentAgreementCompletionMethod;
    }

    @Override
	public Data toTemplateData() {
		// Nodes are added under fixed names that templates refer to, so renaming a key breaks
		// every template that reads it.
		final Data res = new Data();
		// The whole BankAccount object goes in as one node even when null; the flattened fields
		// below are added only when an account exists.
		res.addNode("BankAccount", bankAccount);
		
		if (bankAccount != null){
		res.addNode("bankRef",bankAccount.getRegistrationNumber());
		res.addNode("bankBranch",bankAccount.getBranchNumber());
		res.addNode("bankAccount",bankAccount.getAccountNumber());
		res.addNode("bankControlDigits",bankAccount.getControlDigits());
		res.addNode("extraInfo", bankAccount.getExtraInfo());
		res.addNode("iban", bankAccount.getIban());
		}
		
		res.addNode("examplePaymentRef",examplePaymentReference);
		// Reads the resource key name directly, so clearingHouseType must be non-null here, and
		// the same holds for state a few lines below.
		res.addNode("clearingHouseType",clearingHouseType.getResourceKeyName());
		// The kid node carries the same example payment reference as examplePaymentRef, under a
		// second name.
		res.addNode("kid",examplePaymentReference);
		// Both flags are computed from clearingHouseType on every call; an EFT agreement such as
		// the sample instances gets false for both.
		res.addNode("isInvoice",clearingHouseType==ClearingHouseType.INVOICE);
		res.addNode("isCreditCard",clearingHouseType==ClearingHouseType.CREDIT_CARD);
		res.addNode("ref",clubleadReference);
		res.addNode("clearinghouseref",clearingHouseReference);
		if(clearingHouseInitialReference.isPresent()) {
			 res.addNode("clearinghouseinitialref",clearingHouseInitialReference.get());
		}
		res.addNode("state",state.getResourceKeyName());
		res.addNode("maximumDeductionAmount", maximumDeductionAmount);
		res.addNode("notifyPayment", notifyPayment);
		// The center is resolved from the agreement id through the global scope provider and then
		// expanded into its attribute nodes, so this call needs that provider to be available.
		final CenterInfo center = ScopeProvider.getGlobal().getCenter(id);
		res.addNode("center", CenterAttributesProvider.expand(center));
		// The key node is the id written in the payment-agreement login-name form, not the raw
		// numeric sub id.
		res.addNode("key",id.toLoginName(SubLoginNameType.PAYMENT_AGREEMENT));
		
		res.addNode("standardDeductionAmount", getStandardDeductionAmount());
		// Both sample instances pass no cycle config, so their template data has no
		// paymentCycleName node.
		if(paymentCycleConfig != null){
		res.addNode("paymentCycleName", paymentCycleConfig.getName());
		}

		// The individual deduction day wins when it is set. Otherwise the cycle's day in the
		// period is used. When neither is set, the node is left out.
		if (individualDeductionDay != null || paymentCycleConfig != null) {
		// With the sample instances, individualDeductionDay is DAY_12 and the cycle config is
		// null, so the node takes that day's id, and the cycle branch is never evaluated.
		res.addNode("deductionDay", individualDeductionDay != null ? 
				individualDeductionDay.getId() : paymentCycleConfig.getDeductionDayInPeriod().intValue());
		}
		res.addNode("expirationDate",expirationDate);
		res.addNode("endedDate", endedDate);
		res.addNode("endedReasonCode", endedReasonCode);
		res.addNode("endedReasonText", endedReasonText);
		// An absent completion method becomes an empty string rather than a missing node, so
		// templates always find this key.
		res.addNode("paymentAgreementCompletionMethod", paymentAgreementCompletionMethod.isPresent() ? paymentAgreementCompletionMethod.get().name() : "");
		res.addNode("creationDateTime", creationDateTime);
	return res;
	}

	public int getRequestsSent() {
		return this.requestsSent;
	}

	@Override
	public PaymentAgreementDTO clone() throws CloneNotSupportedException {
		// Object.clone makes a shallow copy: the clone shares bankAccount, the Optionals, the
		// dates and the configuration objects with the source, so changing one of those objects in
		// place affects both.
		return (PaymentAgreementDTO) super.clone();
	}

	public boolean isDefaultCreditor() {
		return defaultCreditor;
	}

	public boolean isDefaultAgreement() {
		return isDefaultAgreement;
	}

	public boolean isActive() {
		return isActive;
	}

	public static PaymentAgreementDTO getDefaultTestInstance() {
		// Builds a default agreement, active, marked as default creditor and default agreement,
		// paid through EFT with a Danish identity number and a VISA card type, and with no
		// clearing-house configuration, payment cycle or original agreement.
		PaymentAgreementDTO agreement = new PaymentAgreementDTO(
				TestDataConstants.SUB_KEY,
				PaymentAgreementState.CS_AGR_SENT,
				true,
				DKSSN.getDefaultTestInstance().getSSN(),
				PayExCountry.DK.name(),
				2,
				"XX Creditor",
				true,
				ClearingHouseType.EFT,
				"1111111111",
				new BankAccount("ACCOUNT HOLDER", "1111", "2393", "TestBank", "1111", "48", "extra Info: My Bank\nMy Street\n2300 My City", null, "SPUEDE2UXXX", "1"),
				"111",
				"XX clearinghouse",
				PaymentRequestNotificationMode.OPTIONAL,
				"06540650654",
				TestDataConstants.AMOUNT,
				null, // IClearingHouseConfiguration
				null, //PaymentCycleConfigDTO
				DayOfTheMonth.DAY_12,
				false,
				TestDataConstants.AMOUNT,
				3,
				TestDataConstants.END_DATE,
				false,
				SimpleDateTime.getNow(TimeZone.getDefault()),
				null,
				new SimpleDate(2013, 10, 5),
				"DE",
				"reason text",
				null,
				false,
				null,
				Optional.of(PaymentAgreementCompletionMethod.SEND_EMAIL),
				true,
				false,
				CreditCardType.VISA,
				false,
				TestDataConstants.PERSON_KEY,
				null,
				PostalAddressDTO.getDefaultTestInstance());
		// Set after construction because the constructor does not take an example payment
		// reference.
		agreement.setExamplePaymentReference("111111111100000");
		return agreement;
	}

	public static PaymentAgreementDTO getSecondaryPaymentAgreementTestInstance() {
		// Mirrors the default instance with other creditor, references and bank account, but sets
		// isDefaultAgreement to false and passes no credit card type.
		PaymentAgreementDTO agreement = new PaymentAgreementDTO(
				TestDataConstants.SUB_KEY,
				PaymentAgreementState.CS_AGR_SENT,
				true,
				DKSSN.getDefaultTestInstance().getSSN(),
				PayExCountry.DK.name(),
				2,
				"YY Creditor",
				true,
				ClearingHouseType.EFT,
				"2222222222",
				new BankAccount("ACCOUNT HOLDER", "2222", "3404", "TestBank2", "2222", "59", "extra Info: My Bank\nMy Street\n4300 My City", null, "SPUEDE3UYYY", "2"),
				"222",
				"YY clearinghouse",
				PaymentRequestNotificationMode.OPTIONAL,
				"17651761765",
				TestDataConstants.AMOUNT,
				null, // IClearingHouseConfiguration
				null, // PaymentCycleConfigDTO
				DayOfTheMonth.DAY_12,
				false,
				TestDataConstants.AMOUNT,
				3,
				TestDataConstants.END_DATE,
				false,
				SimpleDateTime.getNow(TimeZone.getDefault()),
				null,
				new SimpleDate(2013, 10, 5),
				"DE",
				"reason text",
				null,
				false,
				null,
				Optional.of(PaymentAgreementCompletionMethod.SEND_EMAIL),
				false,
				false,
				null,
				false,
				TestDataConstants.PERSON_KEY,
				null,
				PostalAddressDTO.getDefaultTestInstance());
		agreement.setExamplePaymentReference("222222222200000");
		return agreement;
	}

	/**
	 * Each call builds fresh instances; the creation time comes from the current clock, so two
	 * calls can produce agreements that are not equal.
	 */
	public static TestData[] getTestDataInstances() {
		return new TestData[]{
			new TestData(getDefaultTestInstance(), "Default test instance", ""),
			new TestData(getSecondaryPaymentAgreementTestInstance(), "Secondary non-default test instance", "")
		};
	}

	public PaymentCycleConfigDTO getPaymentCycleConfig() {
		return this.paymentCycleConfig;
	}

	public SimpleDate getExpirationDate() {
		return this.expirationDate;
	}

	public boolean isPayerGivesAuthorizationExternally() {
		return this.isPayerGivesAuthorizationExternally;
	}

	public SimpleDateTime getCreationDateTime() {
		return this.creationDateTime;
	}

	public Optional<PaymentAgreementDTO> getOriginalPaymentAgreement() {
		return originalPaymentAgreement;
	}

	public IndividualDeductionDay getIndividualDeductionDay() {
		return this.individualDeductionDay;
	}

	/**
	 * Unlike getIndividualDeductionDay, this returns only the day's id as a boxed Integer, or null
	 * when no individual day is set.
	 */
	public Integer getIndividualDeductionDayInteger(){
		if(this.individualDeductionDay == null){
			return null;
		} else {
			return this.individualDeductionDay.getId();
		}
	}

	public BigDecimal getStandardDeductionAmount() {
		return this.standardDeductionAmount;
	}

	public SimpleDate getEndedDate() {
		return this.endedDate;
	}

	public String getEndedReasonCode() {
		return this.endedReasonCode;
	}

	public String getEndedReasonText() {
		return this.endedReasonText;
	}

	/**
	 * Returns the boxed flag as stored, so callers must handle null as well as true and false.
	 */
	public Boolean isValidAgreementChange() {
		return this.validAgreementChange;
	}

	public void setValidAgreementChange(Boolean isValidAgreementChange) {
		this.validAgreementChange = isValidAgreementChange;
	}

	public PaymentRequestApprovalConfiguration getPaymentRequestApprovalConfiguration() {
		return this.paymentRequestApprovalConfiguration;
	}

	public Boolean isIgnoreMissingAgreement() {
		return this.ignoreMissingAgreement;
	}

	public ClearingHousePluginType getClearingHousePluginType() {
		return this.clearingHousePluginType;
	}

	
    /**
     * Delegates to the state, so this requires a non-null state.
     */
    public boolean isWaitingCompletion() {
		return this.getState().isWaitingCompletion();
	}

	public boolean isClearingHouseTypeCreditCard() {
		// Comparing from the constant side means a null clearingHouseType gives false instead of
		// throwing.
		return ClearingHouseType.CREDIT_CARD.equals(this.clearingHouseType);
	}

	public boolean isCreditCardCompletionMethodTerminal() {
		// orNull turns an absent method into null, which never equals the constant, so an
		// agreement without a completion method is never reported as using the card terminal.
		return PaymentAgreementCompletionMethod.CARD_TERMINAL.equals(this.paymentAgreementCompletionMethod.orNull());
	}
	
	public boolean isOpenWebLinkCompletionMethod() {
		// Works like the card-terminal check: true only when the completion method is present and
		// is OPEN_WEB_LINK.
		return PaymentAgreementCompletionMethod.OPEN_WEB_LINK.equals(this.paymentAgreementCompletionMethod.orNull());
	}

	public boolean isCarryOnIndividualSettingsOnChange() {
		return carryOnIndividualSettingsOnChange;
	}

	public void setCarryOnIndividualSettingsOnChange(boolean carryOnSettings) {
		this.carryOnIndividualSettingsOnChange = carryOnSettings;
	}

	@Override
	public String toString() {
		// The identity number is always printed as the fixed text xxx, and the credit card,
		// card-on-file, person, billing address and completion method fields are not printed.
		return "PaymentAgreementDTO [id=" + id + ", state=" + state + ", identityNumber=xxx, countryCode=" + countryCode
				+ ", clearingHouseID=" + clearingHouseID + ", creditorID=" + creditorID + ", defaultCreditor=" + defaultCreditor
				+ ", clearingHouseType=" + clearingHouseType + ", clubleadReference=" + clubleadReference
				+ ", bankAccount=" + bankAccount + ", clearingHouseReference=" + clearingHouseReference
				+ ", clearingHouseName=" + clearingHouseName + ", paymentRequestNotificationMode=" + paymentRequestNotificationMode
				+ ", examplePaymentReference=" + examplePaymentReference + ", maximumDeductionAmount=" + maximumDeductionAmount
				+ ", notifyPayment=" + notifyPayment + ", validAgreementChange=" + validAgreementChange
				+ ", clearingHouseConfiguration=" + clearingHouseConfiguration
				+ ", standardDeductionAmount=" + standardDeductionAmount + ", paymentCycleConfig=" + paymentCycleConfig
				+ ", requestsSent=" + requestsSent + ", expirationDate=" + expirationDate + ", creationDateTime=" + creationDateTime
				+ ", originalPaymentAgreement=" + originalPaymentAgreement
				+ ", isPayerGivesAuthorizationExternally=" + isPayerGivesAuthorizationExternally
				+ ", individualDeductionDay=" + individualDeductionDay + ", endedDate=" + endedDate
				+ ", endedReasonCode=" + endedReasonCode + ", endedReasonText=" + endedReasonText + ", ignoreMissingAgreement="
				+ ignoreMissingAgreement + ", paymentRequestApprovalConfiguration=" + paymentRequestApprovalConfiguration
				+ ", clearingHousePluginType=" + clearingHousePluginType + ", isActive=" + isActive
				+ ", isDefaultAgreement=" + isDefaultAgreement
				+ ", name=" + name + "]";
	}

	/**
	 * Maps a possibly absent agreement to its id and keeps absence as it is, so callers avoid
	 * unwrapping the agreement themselves.
	 */
	public static Optional<FederatedIntegerSubKey> getOptionalKey(Optional<PaymentAgreementDTO> dto) {
		if (dto.isPresent()) {
			return Optional.of(dto.get().getID());
		}
		return Optional.absent();
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier hash: each field is folded in in turn, null references add 0, and
		// booleans add 1231 for true and 1237 for false.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((bankAccount == null) ? 0 : bankAccount.hashCode());
		// For example, a fresh instance contributes 1237 here, because
		// carryOnIndividualSettingsOnChange starts false.
		result = prime * result + (carryOnIndividualSettingsOnChange ? 1231 : 1237);
		result = prime * result + ((clearingHouseConfiguration == null) ? 0 : clearingHouseConfiguration.hashCode());
		result = prime * result + clearingHouseID;
		result = prime * result + ((clearingHouseInitialReference == null) ? 0 : clearingHouseInitialReference.hashCode());
		result = prime * result + ((clearingHouseName == null) ? 0 : clearingHouseName.hashCode());
		result = prime * result + ((clearingHousePluginType == null) ? 0 : clearingHousePluginType.hashCode());
		result = prime * result + ((clearingHouseReference == null) ? 0 : clearingHouseReference.hashCode());
		result = prime * result + ((clearingHouseType == null) ? 0 : clearingHouseType.hashCode());
		result = prime * result + ((clubleadReference == null) ? 0 : clubleadReference.hashCode());
		result = prime * result + ((countryCode == null) ? 0 : countryCode.hashCode());
		result = prime * result + ((creationDateTime == null) ? 0 : creationDateTime.hashCode());
		result = prime * result + ((creditorID == null) ? 0 : creditorID.hashCode());
		result = prime * result + (defaultCreditor ? 1231 : 1237);
		result = prime * result + ((endedDate == null) ? 0 : endedDate.hashCode());
		result = prime * result + ((endedReasonCode == null) ? 0 : endedReasonCode.hashCode());
		result = prime * result + ((endedReasonText == null) ? 0 : endedReasonText.hashCode());
		result = prime * result + ((examplePaymentReference == null) ? 0 : examplePaymentReference.hashCode());
		result = prime * result + ((expirationDate == null) ? 0 : expirationDate.hashCode());
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		result = prime * result + ((identityNumber == null) ? 0 : identityNumber.hashCode());
		result = prime * result + ((ignoreMissingAgreement == null) ? 0 : ignoreMissingAgreement.hashCode());
		result = prime * result + ((individualDeductionDay == null) ? 0 : individualDeductionDay.hashCode());
		result = prime * result + (isActive ? 1231 : 1237);
		result = prime * result + (isDefaultAgreement ? 1231 : 1237);
		result = prime * result + (isPayerGivesAuthorizationExternally ? 1231 : 1237);
		result = prime * result + ((maximumDeductionAmount == null) ? 0 : maximumDeductionAmount.hashCode());
		result = prime * result + (notifyPayment ? 1231 : 1237);
		// Recurses into the nested original agreement's own hashCode through Optional, so a chain
		// of original agreements is hashed all the way down.
		result = prime * result + ((originalPaymentAgreement == null) ? 0 : originalPaymentAgreement.hashCode());
		result = prime * result + ((paymentCycleConfig == null) ? 0 : paymentCycleConfig.hashCode());
		result = prime * result + ((paymentRequestApprovalConfiguration == null) ? 0 : paymentRequestApprovalConfiguration.hashCode());
		result = prime * result + ((paymentRequestNotificationMode == null) ? 0 : paymentRequestNotificationMode.hashCode());
		result = prime * result + requestsSent;
		result = prime * result + ((standardDeductionAmount == null) ? 0 : standardDeductionAmount.hashCode());
		result = prime * result + ((state == null) ? 0 : state.hashCode());
		result = prime * result + ((validAgreementChange == null) ? 0 : validAgreementChange.hashCode());
		// Every field hashed here is also compared in equals, so equal objects always get equal
		// hashes; useElectronicInvoicing is compared in equals but not hashed, which only makes
		// more unequal objects share a hash.
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		// Fast path for the same reference; without it comparison still works, only more slowly.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Uses an exact class check rather than instanceof, so an instance of a subclass never
		// equals a base-class instance.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final PaymentAgreementDTO other = (PaymentAgreementDTO) obj;
		// Each reference field follows the same pattern: both null counts as equal, one null as
		// unequal, otherwise the field's own equals decides.
		if (bankAccount == null) {
			if (other.bankAccount != null) {
				return false;
			}
		} else if (!bankAccount.equals(other.bankAccount)) {
			return false;
		}
		if (carryOnIndividualSettingsOnChange != other.carryOnIndividualSettingsOnChange) {
			return false;
		}
		if (clearingHouseConfiguration == null) {
			if (other.clearingHouseConfiguration != null) {
				return false;
			}
		} else if (!clearingHouseConfiguration.equals(other.clearingHouseConfiguration)) {
			return false;
		}
		if (clearingHouseID != other.clearingHouseID) {
			return false;
		}
		if (clearingHouseInitialReference == null) {
			if (other.clearingHouseInitialReference != null) {
				return false;
			}
		} else if (!clearingHouseInitialReference.equals(other.clearingHouseInitialReference)) {
			return false;
		}
		if (clearingHouseName == null) {
			if (other.clearingHouseName != null) {
				return false;
			}
		} else if (!clearingHouseName.equals(other.clearingHouseName)) {
			return false;
		}
		if (clearingHousePluginType == null) {
			if (other.clearingHousePluginType != null) {
				return false;
			}
		} else if (!clearingHousePluginType.equals(other.clearingHousePluginType)) {
			return false;
		}
		if (clearingHouseReference == null) {
			if (other.clearingHouseReference != null) {
				return false;
			}
		} else if (!clearingHouseReference.equals(other.clearingHouseReference)) {
			return false;
		}
		// Enum-typed fields are compared by identity, which is exact for enum constants and also
		// handles null on either side.
		if (clearingHouseType != other.clearingHouseType) {
			return false;
		}
		if (clubleadReference == null) {
			if (other.clubleadReference != null) {
				return false;
			}
		} else if (!clubleadReference.equals(other.clubleadReference)) {
			return false;
		}
		if (countryCode == null) {
			if (other.countryCode != null) {
				return false;
			}
		} else if (!countryCode.equals(other.countryCode)) {
			return false;
		}
		if (creationDateTime == null) {
			if (other.creationDateTime != null) {
				return false;
			}
		} else if (!creationDateTime.equals(other.creationDateTime)) {
			return false;
		}
		if (creditorID == null) {
			if (other.creditorID != null) {
				return false;
			}
		} else if (!creditorID.equals(other.creditorID)) {
			return false;
		}
		if (defaultCreditor != other.defaultCreditor) {
			return false;
		}
		if (endedDate == null) {
			if (other.endedDate != null) {
				return false;
			}
		} else if (!endedDate.equals(other.endedDate)) {
			return false;
		}
		if (endedReasonCode == null) {
			if (other.endedReasonCode != null) {
				return false;
			}
		} else if (!endedReasonCode.equals(other.endedReasonCode)) {
			return false;
		}
		if (endedReasonText == null) {
			if (other.endedReasonText != null) {
				return false;
			}
		} else if (!endedReasonText.equals(other.endedReasonText)) {
			return false;
		}
		if (examplePaymentReference == null) {
			if (other.examplePaymentReference != null) {
				return false;
			}
		} else if (!examplePaymentReference.equals(other.examplePaymentReference)) {
			return false;
		}
		if (expirationDate == null) {
			if (other.expirationDate != null) {
				return false;
			}
		} else if (!expirationDate.equals(other.expirationDate)) {
			return false;
		}
		if (id == null) {
			if (other.id != null) {
				return false;
			}
		} else if (!id.equals(other.id)) {
			return false;
		}
		if (identityNumber == null) {
			if (other.identityNumber != null) {
				return false;
			}
		} else if (!identityNumber.equals(other.identityNumber)) {
			return false;
		}
		if (ignoreMissingAgreement == null) {
			if (other.ignoreMissingAgreement != null) {
				return false;
			}
		} else if (!ignoreMissingAgreement.equals(other.ignoreMissingAgreement)) {
			return false;
		}
		if (individualDeductionDay == null) {
			if (other.individualDeductionDay != null) {
				return false;
			}
		} else if (!individualDeductionDay.equals(other.individualDeductionDay)) {
			return false;
		}
		if (isActive != other.isActive) {
			return false;
		}
		if(useElectronicInvoicing != other.useElectronicInvoicing) {
			return false;
		}
		if (isDefaultAgreement != other.isDefaultAgreement) {
			return false;
		}
		if (isPayerGivesAuthorizationExternally != other.isPayerGivesAuthorizationExternally) {
			return false;
		}
		if (maximumDeductionAmount == null) {
			if (other.maximumDeductionAmount != null) {
				return false;
			}
		} else if (!maximumDeductionAmount.equals(other.maximumDeductionAmount)) {
			return false;
		}
		if (notifyPayment != other.notifyPayment) {
			return false;
		}
		// Compares the nested original agreements through Optional.equals, which calls this method
		// again on the wrapped agreements.
		if (originalPaymentAgreement == null) {
			if (other.originalPaymentAgreement != null) {
				return false;
			}
		} else if (!originalPaymentAgreement.equals(other.originalPaymentAgreement)) {
			return false;
		}
		if (paymentCycleConfig == null) {
			if (other.paymentCycleConfig != null) {
				return false;
			}
		} else if (!paymentCycleConfig.equals(other.paymentCycleConfig)) {
			return false;
		}
		if (paymentRequestApprovalConfiguration == null) {
			if (other.paymentRequestApprovalConfiguration != null) {
				return false;
			}
		} else if (!paymentRequestApprovalConfiguration.equals(other.paymentRequestApprovalConfiguration)) {
			return false;
		}
		if (paymentRequestNotificationMode != other.paymentRequestNotificationMode) {
			return false;
		}
		if (requestsSent != other.requestsSent) {
			return false;
		}
		if (standardDeductionAmount == null) {
			if (other.standardDeductionAmount != null) {
				return false;
			}
		} else if (!standardDeductionAmount.equals(other.standardDeductionAmount)) {
			return false;
		}
		if (state != other.state) {
			return false;
		}
		if (validAgreementChange == null) {
			if (other.validAgreementChange != null) {
				return false;
			}
		} else if (!validAgreementChange.equals(other.validAgreementChange)) {
			return false;
		}
		// Objects.equals does the same null handling in one call; the completion method, credit
		// card type, card-on-file flag, person key and billing address are not compared.
		if (!Objects.equals(name, other.name)) {
			return false;
		}
		return true;
	}

	/**
	 * Format an agreement for display
	 * @return a user displayable name
	 */
	public String toLabel() {
		// Example: sub id 3, clearing house name XX clearinghouse, an account present, default,
		// active and no name gives "3: XX clearinghouse: " plus the formatted account plus "
		// (default)"; each optional part adds nothing when its condition does not hold.
		return id.getSubId()+": "+getClearingHouseName()+
				(getBankAccount()==null ? "" : ": "+getBankAccount().formatWithSeparator(true, true))+
				(isDefaultAgreement() ? " (default)" : "") +
				(isActive ? "" : " (inactive)") +
				(Strings.isNullOrEmpty(getName()) ? "" : " - "+getName());
	}

	public boolean useElectronicInvoicing() {
		return useElectronicInvoicing;
	}
	
    public CreditCardType getCreditCardType() {
		return creditCardType;
	}

	public boolean isEnableCardOnFile() {
		return enableCardOnFile;
	}

	public @Nullable PersonKey getPersonKey() {
		return personKey;
	}

	public PaymentAgreementKey getKey() {
		// Wraps the id in a new PaymentAgreementKey on each call.
		return PaymentAgreementKey.of(getID());
	}
	
	public @Nullable String getName() {
		return name;
	}

	/**
	 * Get billing address
	 *
	 * @return Optional address
	 */
	public java.util.Optional<PostalAddressDTO> getBillingAddress() {
		// Returns a java.util.Optional, unlike the Guava Optional used by the other optional
		// getters, and it is empty when no billing address was passed to the constructor.
		return java.util.Optional.ofNullable(billingAddress);
	}
}
