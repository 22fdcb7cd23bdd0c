/*
 * Carries the settings for a signup payment-agreement form as plain mutable fields: availability
 * flags, required-field flags paired with maximum lengths, birth-date strings, credit-card
 * authorization options, display names, and a clearing house with its creditor for each of the eft
 * and cc methods. A model is filled either through the public no-argument constructor and setters,
 * or in one step through the private all-field constructor, which only getTestModel calls here.
 * toTemplateData copies every field into a Data object keyed by field name, so templates see the
 * values last set. No field is validated or derived from another, so whoever fills the model keeps
 * the flags and lengths consistent.
 */
package com.dorviren.clublead.server.signup;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseDTO;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;

import java.io.Serializable;

/**
 * Implements Formattable through toTemplateData and also Serializable; every field has a setter,
 * so a shared instance always reflects the latest setter call.
 */
public class PaymentAgreementCreationModel implements Formattable, Serializable {

	   /**
	    * The three availability flags are independent booleans: nothing here stops all three being
	    * false, and toTemplateData exports each one under its own key.
	    */
	   private boolean eftAvailable;
	   private boolean creditCardAvailable;
	   private boolean agreementAvailable;
	   /**
	    * A primitive int, unlike the other max lengths, so a model made with the no-argument
	    * constructor exports 0 here rather than null.
	    */
	   private int ssnMaxLength;
	   /**
	    * Held as an opaque string and passed through untouched; the test model sets it to a
	    * twelve-character value.
	    */
	   private String ssnFormatSymbols;
	   /**
	    * Stored as set, not computed: the class never compares personBirthDate with ssnBirthDate,
	    * so a caller that changes either date must update this flag itself.
	    */
	   private boolean requiringBirthDateChange;
	   /**
	    * Both birth dates are plain strings with no parsing or format check; the test model gives
	    * both the same value and leaves requiringBirthDateChange false.
	    */
	   private String personBirthDate;
	   private String ssnBirthDate;
	   private boolean requiringAccountHolder;
	   private boolean requiringSSN;
	   /**
	    * Exported as-is even when requiringAccountHolder is false; the test model sets a default
	    * holder while leaving that flag false.
	    */
	   private String defaultAccountHolder;
	   /**
	    * The Integer max lengths here and below are null under the no-argument constructor, so
	    * templates may receive null for any length no setter filled.
	    */
	   private Integer accountHolderMaxLength;
	   
	   /**
	    * Each requiring flag below is paired with the max length that follows it; the two are
	    * stored independently, so a length can be set while its flag is false, as the test model
	    * does for account number, control digits, iban and bic.
	    */
	   private boolean requiringBranchNumber;
	   private Integer branchNumberMaxLength;
	   private boolean requiringRegistrationNumber;
	   /**
	    * The field, its getter, its setter and its template key all use this exact spelling, so a
	    * template must read registrationNumbeMaxLength.
	    */
	   private Integer registrationNumbeMaxLength;
	   private boolean requiringAccountNumber;
	   private Integer accountMaxLength;
	   private boolean requiresControlDigits;
	   private Integer controlDigitsMaxLength;
       /**
        * The all-field constructor names its parameter for this field requiresIBan; the field and
        * the template key are spelled requiresIban.
        */
       private boolean requiresIban;
       private Integer ibanMaxLength;
       private boolean requiresBic;
       private Integer bicMaxLength;
       
	   /**
	    * Free text: no fixed set of values is checked here. The test model uses "EFT".
	    */
	   private String paymentMethod;
       private boolean allowSkipAgreement;
       private boolean creditCardAuthorizationOnly;
       /**
        * Held as a string rather than a number, so this class does no rounding or currency
        * handling; the test model sets "1000".
        */
       private String creditCardAuthorizationAmount;
       private boolean payerGivesAuthorizationExternally;
       /**
        * Display labels for the two payment methods, passed straight to the template.
        */
       private String eftWebName;
       private String creditCardWebName;
       
       private boolean emailAvailable;
       
       /**
        * The eft and cc pairs each hold a clearing house and its creditor. They are independent
        * references, and the test model builds both pairs from the same test factory calls.
        */
       private ClearingHouseDTO eftClearingHouse;
       private ClearingHouseCreditorDTO eftClearingHouseCreditor;
	   
       private ClearingHouseDTO ccClearingHouse;
       private ClearingHouseCreditorDTO ccClearingHouseCreditor;
	   
       /**
        * Leaves every flag false, ssnMaxLength at 0, and every String, Integer and DTO field null
        * until setters run.
        */
       public PaymentAgreementCreationModel() {
    	   
       }
       
       /**
        * Takes all 36 fields positionally, in declaration order. Many neighbouring parameters
        * share a type (runs of boolean, Integer and String), so swapping two arguments still
        * compiles but assigns the wrong fields.
        */
       private PaymentAgreementCreationModel(
               boolean eftAvailable,
           boolean creditCardAvailable,
           boolean agreementAvailable,
           int ssnMaxLength,
           String ssnFormatSymbols,
           boolean requiringBirthDateChange,
           String personBirthDate,
           String ssnBirthDate,
           boolean requiringAccountHolder,
           boolean requiringSSN,
           String defaultAccountHolder,
           Integer accountHolderMaxLength,
           boolean requiringBranchNumber,
           Integer branchNumberMaxLength,
           boolean requiringRegistrationNumber,
           Integer registrationNumbeMaxLength,
           boolean requiringAccountNumber,
           Integer accountMaxLength,
           boolean requiresControlDigits,
           Integer controlDigitsMaxLength,
           boolean requiresIBan,
           Integer ibanMaxLength,
           boolean requiresBic,
           Integer bicMaxLength,
           String paymentMethod,
           boolean allowSkipAgreement,
           boolean creditCardAuthorizationOnly,
           String creditCardAuthorizationAmount,
           boolean payerGivesAuthorizationExternally,
           String eftWebName,
           String creditCardWebName,
       boolean emailAvailable,
       ClearingHouseDTO eftClearingHouse,
       ClearingHouseCreditorDTO eftClearingHouseCreditor,
       ClearingHouseDTO ccClearingHouse,
       ClearingHouseCreditorDTO ccClearingHouseCreditor) {
       // The class declares no superclass, so this runs Object's constructor.
       super();
       this.eftAvailable = eftAvailable;
       this.creditCardAvailable = creditCardAvailable;
       this.agreementAvailable = agreementAvailable;
       this.ssnMaxLength = ssnMaxLength;
       this.ssnFormatSymbols = ssnFormatSymbols;
       this.requiringBirthDateChange = requiringBirthDateChange;
       this.personBirthDate = personBirthDate;
       this.ssnBirthDate = ssnBirthDate;
       this.requiringAccountHolder = requiringAccountHolder;
       this.requiringSSN = requiringSSN;
       this.defaultAccountHolder = defaultAccountHolder;
       this.accountHolderMaxLength = accountHolderMaxLength;
       this.requiringBranchNumber = requiringBranchNumber;
       this.branchNumberMaxLength = branchNumberMaxLength;
       this.requiringRegistrationNumber = requiringRegistrationNumber;
       this.registrationNumbeMaxLength = registrationNumbeMaxLength;
       this.requiringAccountNumber = requiringAccountNumber;
       this.accountMaxLength = accountMaxLength;
       this.requiresControlDigits = requiresControlDigits;
       this.controlDigitsMaxLength = controlDigitsMaxLength;
       this.requiresIban = requiresIBan;
       this.ibanMaxLength = ibanMaxLength;
       this.requiresBic = requiresBic;
       this.bicMaxLength = bicMaxLength;
       this.paymentMethod = paymentMethod;
       this.allowSkipAgreement = allowSkipAgreement;
       this.creditCardAuthorizationOnly = creditCardAuthorizationOnly;
       this.creditCardAuthorizationAmount = creditCardAuthorizationAmount;
       this.payerGivesAuthorizationExternally = payerGivesAuthorizationExternally;
       this.eftWebName = eftWebName;
       this.creditCardWebName = creditCardWebName;
       
       this.emailAvailable = emailAvailable;
       
       this.eftClearingHouse = eftClearingHouse;
       this.eftClearingHouseCreditor = eftClearingHouseCreditor;
       this.ccClearingHouse = ccClearingHouse;
       this.ccClearingHouseCreditor = ccClearingHouseCreditor;
   }

	public boolean isEftAvailable() {
		return eftAvailable;
	}

	public void setEftAvailable(boolean eftAvailable) {
		this.eftAvailable = eftAvailable;
	}

	public boolean isCreditCardAvailable() {
		return creditCardAvailable;
	}

	public void setCreditCardAvailable(boolean creditCardAvailable) {
		this.creditCardAvailable = creditCardAvailable;
	}

	public boolean isAgreementAvailable() {
		return agreementAvailable;
	}

	public void setAgreementAvailable(boolean agreementAvailable) {
		this.agreementAvailable = agreementAvailable;
	}

	public int getSsnMaxLength() {
		return ssnMaxLength;
	}

	/**
	 * Accepts any int, including zero or a negative value; there is no range check.
	 */
	public void setSsnMaxLength(int ssnMaxLength) {
		this.ssnMaxLength = ssnMaxLength;
	}

	public void setSsnFormatSymbols(String ssnFormatSymbols) {
		this.ssnFormatSymbols = ssnFormatSymbols;
	}

	public String getSsnFormatSymbols() {
		return ssnFormatSymbols;
	}

	public void setPersonBirthDate(String personBirthDate) {
		this.personBirthDate = personBirthDate;
	}

	public boolean isRequiringBirthDateChange() {
		return requiringBirthDateChange;
	}

	public void setRequiringBirthDateChange(boolean requiringBirthDateChange) {
		this.requiringBirthDateChange = requiringBirthDateChange;
	}

	public String getSsnBirthDate() {
		return ssnBirthDate;
	}

	public void setSsnBirthDate(String ssnBirthDate) {
		this.ssnBirthDate = ssnBirthDate;
	}

	public String getPersonBirthDate() {
		return personBirthDate;
	}

	public void setRequiringSSN(boolean requiringSSN) {
		this.requiringSSN = requiringSSN;
	}

	public void setRequiringAccountHolder(boolean requiringAccountHolder) {
		this.requiringAccountHolder = requiringAccountHolder;
	}

	public void setDefaultAccountHolder(String defaultAccountHolder) {
		this.defaultAccountHolder = defaultAccountHolder;
	}

	public void setAccountHolderMaxLength(Integer accountHolderMaxLength) {
		this.accountHolderMaxLength = accountHolderMaxLength;
	}

	public void setRequiringBranchNumber(boolean requiringBranchNumber) {
		this.requiringBranchNumber = requiringBranchNumber;
	}

	public void setBranchNumberMaxLength(Integer branchNumberMaxLength) {
		this.branchNumberMaxLength = branchNumberMaxLength;
	}

	public void setRequiringRegistrationNumber(boolean requiringRegistrationNumber) {
		this.requiringRegistrationNumber = requiringRegistrationNumber;
	}

	public void setRegistrationNumbeMaxLength(Integer registrationNumbeMaxLength) {
		this.registrationNumbeMaxLength = registrationNumbeMaxLength;
	}

	public void setRequiringAccountNumber(boolean requiringAccountNumber) {
		this.requiringAccountNumber = requiringAccountNumber;
	}

	public void setAccountMaxLength(Integer accountMaxLength) {
		this.accountMaxLength = accountMaxLength;
	}

	public void setRequiresControlDigits(boolean requiresControlDigits) {
		this.requiresControlDigits = requiresControlDigits;
	}

	public void setControlDigitsMaxLength(Integer controlDigitsMaxLength) {
		this.controlDigitsMaxLength = controlDigitsMaxLength;
	}

	public boolean isRequiringAccountHolder() {
		return requiringAccountHolder;
	}

	public boolean isRequiringSSN() {
		return requiringSSN;
	}

	public String getDefaultAccountHolder() {
		return defaultAccountHolder;
	}

	public Integer getAccountHolderMaxLength() {
		return accountHolderMaxLength;
	}

	public boolean isRequiringBranchNumber() {
		return requiringBranchNumber;
	}

	public Integer getBranchNumberMaxLength() {
		return branchNumberMaxLength;
	}

	public boolean isRequiringRegistrationNumber() {
		return requiringRegistrationNumber;
	}

	public Integer getRegistrationNumbeMaxLength() {
		return registrationNumbeMaxLength;
	}

	public boolean isRequiringAccountNumber() {
		return requiringAccountNumber;
	}

	public Integer getAccountMaxLength() {
		return accountMaxLength;
	}

	public boolean isRequiresControlDigits() {
		return requiresControlDigits;
	}

	public Integer getControlDigitsMaxLength() {
		return controlDigitsMaxLength;
	}

	public String getPaymentMethod() {
		return paymentMethod;
	}

	public void setPaymentMethod(String paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	public void setAllowSkipAgreement(boolean allowSkipAgreement) {
		this.allowSkipAgreement = allowSkipAgreement;
	}

	public boolean isAllowSkipAgreement() {
		return allowSkipAgreement;
	}

	public void setCreditCardAuthorizationOnly(boolean creditCardAuthorizationOnly) {
		this.creditCardAuthorizationOnly = creditCardAuthorizationOnly;
	}

	public boolean isCreditCardAuthorizationOnly() {
		return creditCardAuthorizationOnly;
	}

	public void setCreditCardAuthorizationAmount(String creditCardAuthorizationAmount) {
		this.creditCardAuthorizationAmount = creditCardAuthorizationAmount;
	}

	public String getCreditCardAuthorizationAmount() {
		return creditCardAuthorizationAmount;
	}

	public void setPayerGivesAuthorizationExternally(boolean payerGivesAuthorizationExternally) {
		this.payerGivesAuthorizationExternally = payerGivesAuthorizationExternally;
	}

	public boolean isPayerGivesAuthorizationExternally() {
		return payerGivesAuthorizationExternally;
	}
	
	public String getEftWebName() {
		return eftWebName;
	}

	public void setEftWebName(String eftWebName) {
		this.eftWebName = eftWebName;
	}

	public String getCreditCardWebName() {
		return creditCardWebName;
	}

	public void setCreditCardWebName(String creditCardWebName) {
		this.creditCardWebName = creditCardWebName;
	}

	public boolean isEmailAvailable() {
    return emailAvailable;
}

    public void setEmailAvailable(boolean emailAvailable) {
    this.emailAvailable = emailAvailable;
}

	public boolean isRequiresIban() {
		return requiresIban;
	}

	public void setRequiresIban(boolean requiresIban) {
		this.requiresIban = requiresIban;
	}

	public Integer getIbanMaxLength() {
		return ibanMaxLength;
	}

	public void setIbanMaxLength(Integer ibanMaxLength) {
		this.ibanMaxLength = ibanMaxLength;
	}

	public boolean isRequiresBic() {
		return requiresBic;
	}

	public void setRequiresBic(boolean requiresBic) {
		this.requiresBic = requiresBic;
	}

	public Integer getBicMaxLength() {
		return bicMaxLength;
	}

	public void setBicMaxLength(Integer bicMaxLength) {
		this.bicMaxLength = bicMaxLength;
	}

	/**
	 * Adds one node per field, 36 in all, each keyed by its exact field name. These keys are what
	 * the templates depend on: a new field stays invisible to them until it gets its own addNode
	 * line here. Values go in without conversion, and the four clearing house objects are passed
	 * as objects rather than expanded the way CenterInfo values are elsewhere.
	 */
	@Override
	public Data toTemplateData() {
		Data d = new Data();
		d.addNode("creditCardWebName", this.creditCardWebName);
		d.addNode("eftWebName", this.eftWebName);
		d.addNode("payerGivesAuthorizationExternally", this.payerGivesAuthorizationExternally);
		d.addNode("creditCardAuthorizationAmount", this.creditCardAuthorizationAmount);
		d.addNode("creditCardAuthorizationOnly", this.creditCardAuthorizationOnly);
		d.addNode("allowSkipAgreement", this.allowSkipAgreement);
		d.addNode("paymentMethod", this.paymentMethod);
		d.addNode("controlDigitsMaxLength", this.controlDigitsMaxLength);
		d.addNode("requiresControlDigits", this.requiresControlDigits);
		d.addNode("accountMaxLength", this.accountMaxLength);
		d.addNode("requiringAccountNumber", this.requiringAccountNumber);
		d.addNode("registrationNumbeMaxLength", this.registrationNumbeMaxLength);
		d.addNode("requiringRegistrationNumber", this.requiringRegistrationNumber);
		d.addNode("branchNumberMaxLength", this.branchNumberMaxLength);
		d.addNode("requiringBranchNumber", this.requiringBranchNumber);
		d.addNode("defaultAccountHolder", this.defaultAccountHolder);
		d.addNode("requiringSSN", this.requiringSSN);
		d.addNode("requiringAccountHolder", this.requiringAccountHolder);
		d.addNode("accountHolderMaxLength", this.accountHolderMaxLength);
		d.addNode("requiresIban", this.requiresIban);
		d.addNode("ibanMaxLength", this.ibanMaxLength);
		d.addNode("requiresBic", this.requiresBic);
		d.addNode("bicMaxLength", this.bicMaxLength);
		d.addNode("ssnBirthDate", this.ssnBirthDate);
		d.addNode("personBirthDate", this.personBirthDate);
		d.addNode("requiringBirthDateChange", this.requiringBirthDateChange);
		d.addNode("ssnFormatSymbols", this.ssnFormatSymbols);
		// ssnMaxLength is the primitive int, so it is never null here, unlike the Integer lengths
		// above.
		d.addNode("ssnMaxLength", this.ssnMaxLength);
		d.addNode("agreementAvailable", this.agreementAvailable);
		d.addNode("creditCardAvailable", this.creditCardAvailable);
		d.addNode("eftAvailable", this.eftAvailable);
		d.addNode("emailAvailable", this.emailAvailable);
		// These four can be null on a model built with the no-argument constructor if their
		// setters were never called.
		d.addNode("eftClearingHouse", this.eftClearingHouse);
		d.addNode("eftClearingHouseCreditor", this.eftClearingHouseCreditor);
		d.addNode("ccClearingHouse", this.ccClearingHouse);
		d.addNode("ccClearingHouseCreditor", this.ccClearingHouseCreditor);
		return d;
	}

	/**
	 * Builds a fixed sample model through the private constructor, so its arguments must follow
	 * the constructor's parameter order exactly. Traced: the fourth and fifth arguments set
	 * ssnMaxLength to 10 and set ssnFormatSymbols; Integer 3 lands in controlDigitsMaxLength, 35
	 * in ibanMaxLength and 11 in bicMaxLength; the last boolean, true, sets emailAvailable ahead
	 * of the four clearing house objects.
	 */
	public static PaymentAgreementCreationModel getTestModel() {
           return new PaymentAgreementCreationModel(
               true,
               true,
               true,
               10,
               "yyyymmddxxxx",
               false,
               "1950-01-01",
               "1950-01-01",
               false,
               false,
               "Alex Example",
               Integer.valueOf(12),
               true,
               Integer.valueOf(10),
               true,
               Integer.valueOf(10),
               false,
               Integer.valueOf(10),
               false,
               Integer.valueOf(3),
               false,
               Integer.valueOf(35),
               false,
               Integer.valueOf(11),
               "EFT",
               false,
               false,
               "1000",
               true,
               "EFT payment method",
               "Credit Card payment",
               true, ClearingHouseDTO.getTestClearingHouseDTO(), ClearingHouseCreditorDTO.getDefaultTestInstance(), 
               ClearingHouseDTO.getTestClearingHouseDTO(), ClearingHouseCreditorDTO.getDefaultTestInstance());
    }

	/**
	 * Returns the stored reference itself, so changes made to the returned DTO are visible through
	 * this model.
	 */
	public ClearingHouseDTO getEftClearingHouse() {
		return eftClearingHouse;
	}

	/**
	 * Stores the reference as given, with no null check, replacing what toTemplateData exports
	 * under eftClearingHouse.
	 */
	public void setEftClearingHouse(ClearingHouseDTO eftClearingHouse) {
		this.eftClearingHouse = eftClearingHouse;
	}

	public ClearingHouseCreditorDTO getEftClearingHouseCreditor() {
		return eftClearingHouseCreditor;
	}

	public void setEftClearingHouseCreditor(
			ClearingHouseCreditorDTO eftClearingHouseCreditor) {
		this.eftClearingHouseCreditor = eftClearingHouseCreditor;
	}

	public ClearingHouseDTO getCcClearingHouse() {
		return ccClearingHouse;
	}

	public void setCcClearingHouse(ClearingHouseDTO ccClearingHouse) {
		this.ccClearingHouse = ccClearingHouse;
	}

	public ClearingHouseCreditorDTO getCcClearingHouseCreditor() {
		return ccClearingHouseCreditor;
	}

	public void setCcClearingHouseCreditor(
			ClearingHouseCreditorDTO ccClearingHouseCreditor) {
		this.ccClearingHouseCreditor = ccClearingHouseCreditor;
	}
}
