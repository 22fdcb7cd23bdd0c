/*
 * Holds the state of the payment agreement step of a membership sale, in three groups: fields
 * shared from outside, inputs the user chooses, and calculated results. The shared fields start
 * out null and are bound by init to the field objects a PaymentAgreementFieldImport supplies, so
 * init must run before anything reads them. The other fields are created here, mostly final, and
 * package code reads and writes them directly. The clearing house choice can also go through
 * updateClearingHouseType and getClearingHouseType, which only set and read
 * selectedClearingHouseType.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.ltps.PaymentAccount;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.sale.PaymentAgreementStatusDTO;
import dk.talnotia.eclub.subscription.sale.SelectedPayerType;
import dk.talnotia.eclub.subscription.sale.SelectedPaymentAgreementAction;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.util.PersonSex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class PaymentAgreementModel extends BaseModel {
	private static final Logger log = LoggerFactory.getLogger(PaymentAgreementModel.class);
	/* Init fields outside model */
	Field<PersonDTO> person;
	/**
	 * Like the other fields in this group, this is neither final nor created here, so it stays
	 * null until init assigns it.
	 */
	CenterField center;
	StringField fullName;
	Field<SelectedSubscriptionsAndAddonsMap> selectedSubscriptionAndAddOnProducts;
	DateField birthDate;
	StringField email;
	Field<SSN> ssn;
	Field<PersonSex> gender;
	Field<CountryInfo> country;
	Field<PersonType> personType;
	Field<CompanyAgreementDTO> companyAgreement;
	/**
	 * Maps each product key to the key of the payment agreement that product should use; init
	 * fills it from the import's getPaymentAgreementsToUse.
	 */
	MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementToUseKeys;
	Field<PaymentAgreementResultDTO> paymentAgreement;
	Field<FormattedDocument> paymentAgreementDocument;
	Field<PersonDTO> family;
	Field<PersonDTO> friend;
	OptionalField<CorporateRelationType> corporateRelationType;
	OptionalField<CompanyEmployeeDTO> linkedEmployee;

	/* From non-init input */

	final Field<SelectedPayerType> selectedPayerType = new Field<SelectedPayerType>(SelectedPayerType.class);
	final Field<PersonBasedDTO> otherPayer = new Field<PersonBasedDTO>(PersonBasedDTO.class);
	final Field<SelectedPaymentAgreementAction> selectedAgreementAction = new Field<SelectedPaymentAgreementAction>(SelectedPaymentAgreementAction.class);
	final Field<ClearingHouseType> selectedClearingHouseType = new Field<ClearingHouseType>(ClearingHouseType.class);
	/**
	 * Uses the no-argument BigDecimalField constructor, unlike the boolean fields below, which are
	 * each given a starting value.
	 */
	final BigDecimalField creditOnCashAccount = new BigDecimalField();

	/* Calculated */

	final Field<PaymentAgreementStatusDTO> paymentAgreementStatus = new Field<PaymentAgreementStatusDTO>(PaymentAgreementStatusDTO.class);
	/*
	 * Set by logic depending on available agreements person, family member,
	 * friend and/or other payers + other statuses (Status: PA, existing, cash,
	 * credit)
	 */
	final Field<PaymentAgreementDTO> agreementToUseOrReplace = new Field<PaymentAgreementDTO>(PaymentAgreementDTO.class);
	/* The collection of all available payment and clearing agreements */
	final CollectionField<PaymentAgreementDTO> availablePaymentAgreements = CollectionField.createDefaultEmptyPersisted();

	/**
	 * Both flags start out true, so the checks they stand for count as pending until other code
	 * sets them false.
	 */
	final BooleanField debitMaxChecked = new BooleanField(true);
	final BooleanField agreementsNeedsToBeSaved = new BooleanField(true);
	/*
	 * New agreements and subscriptions can have a preselected payer, such as
	 * the family member or friend, held as "otherPayer" in the model.
	 * 
	 * The following two fields track the subscriptions created for each payer
	 * on the default payment agreement.
	 */
	public BooleanField useOtherPayerForSubscriptionsOnDefaultPA = new BooleanField(true);
	/**
	 * Public and not final like useOtherPayerForSubscriptionsOnDefaultPA, so code outside the
	 * package can read, change or even replace this field object.
	 */
	public IntegerField numberOfsubscriptionsOnDefaultPA = new IntegerField();
	/*
	 * Track whether a new agreement has already been created for the other
	 * payer and for the person paying themselves
	 */
	final BooleanField newAgreementCreatedForOtherPayer = new BooleanField(false);
	/**
	 * Both flags start out false, so no new agreement counts as created for either payer until
	 * other code sets them.
	 */
	final BooleanField newAgreementCreatedForSelfPayer = new BooleanField(false);

	/**
	 * Holds the possible collection selection of individual deduction days for
	 * the "person" and the selected day to be used
	 */
	final ListField<IndividualDeductionDay> individualDeductionDaysAllowed = new ListField<IndividualDeductionDay>(IndividualDeductionDay.class);
	final Field<IndividualDeductionDay> selectedIndividualDeductionDay = new Field<IndividualDeductionDay>(IndividualDeductionDay.class);

	/**
	 * Starts out false, so the selected deduction day counts as unchanged until other code sets
	 * this flag.
	 */
	final BooleanField individualDeductionDayChanged = new BooleanField(false);

	/**
	 * These two fields are not final, so the list and the selected external account can be
	 * replaced as objects, not only given new values.
	 */
	ListField<PaymentAccount> externalPaymentAccounts = new ListField<PaymentAccount>(PaymentAccount.class);
	Field<PaymentAccount> externalPaymentAccountSelected = new Field<PaymentAccount>(PaymentAccount.class);
	final BooleanField onlyLtpsAvailableInCreditCardClearingHouses = new BooleanField(false);

	/*
	 * here we init the fields:
	 */
	void init(PaymentAgreementFieldImport fields) {

		// No assignment here depends on another, so the order of these lines does not matter. Each
		// field is stored exactly as the import's getter returns it, and this class adds no
		// wrapping or copying.
		this.center = fields.getCenter();
		this.person = fields.getPerson();
		this.fullName = fields.getFullName();
		this.birthDate = fields.getBirthDate();
		this.email = fields.getEmail();
		this.ssn = fields.getSsn();
		this.gender = fields.getGender();
		this.country = fields.getCountry();
		this.personType = fields.getPersonType();
		this.companyAgreement = fields.getCompanyAgreement();
		this.paymentAgreement = fields.getPaymentAgreement();
		this.paymentAgreementToUseKeys = fields.getPaymentAgreementsToUse();
		this.paymentAgreementDocument = fields.getPaymentAgreementDocument();
		this.family = fields.getFamily();
		this.friend = fields.getFriend();
		this.selectedSubscriptionAndAddOnProducts = fields.getSelectedSubscriptionAndAddOnProducts();
		this.corporateRelationType = fields.getCorporateRelationType();
		this.linkedEmployee = fields.getLinkedEmployee();

	}

	/**
	 * Sets the stored clearing house choice; getClearingHouseType below reads it back unchanged.
	 */
	void updateClearingHouseType(ClearingHouseType newType) {
		selectedClearingHouseType.set(newType);
	}

	ClearingHouseType getClearingHouseType() {
		return selectedClearingHouseType.get();
	}

}
