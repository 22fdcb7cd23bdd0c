/*
 * Bundles the field references that payment agreement handling reads and writes, so they can be
 * passed around as one object. It holds no logic: each getter returns the very field instance
 * given to the constructor, so reading or writing through a getter acts on the owner's field. The
 * fields cover the person's details, person type and company agreement, the payment agreement and
 * its document, family and friend links, the chosen products, and which payment agreement key
 * applies to each product.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.util.PersonSex;

public class PaymentAgreementFieldImport {

    /**
     * Person data: the center, the person record and details from full name through country.
     */
    private final CenterField center;
    private final Field<PersonDTO> person;
    private final StringField fullName;
    private final DateField birthDate;
    private final StringField email;
    private final Field<SSN> ssn;
    private final Field<PersonSex> gender;
    private final Field<CountryInfo> country;

    /**
     * Person type, together with the company agreement.
     */
    private final Field<PersonType> personType;
    private final Field<CompanyAgreementDTO> companyAgreement;

    /**
     * The payment agreement result and its formatted document, kept in separate fields.
     */
    private final Field<PaymentAgreementResultDTO> paymentAgreement;
    private final Field<FormattedDocument> paymentAgreementDocument;

    /**
     * Links to a family member and to a friend, each held as a person record.
     */
    private final Field<PersonDTO> family;
    private final Field<PersonDTO> friend;

    /**
     * The chosen subscriptions and add-ons, held together as a single value.
     */
    private final Field<SelectedSubscriptionsAndAddonsMap> selectedSubscriptionAndAddOnProducts;

    /**
     * Maps each product key to the payment agreement key it should use.
     */
    private final MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementsToUse;

    /**
     * These two are not final, unlike the rest, although only the constructor assigns them.
     */
    private OptionalField<CorporateRelationType> corporateRelationType;
    private OptionalField<CompanyEmployeeDTO> linkedEmployee;

    /**
     * Stores every field by reference. The parameter employeeRelationType is stored as
     * corporateRelationType and is read back through getCorporateRelationType.
     */
    public PaymentAgreementFieldImport(CenterField center, Field<PersonDTO> person, StringField fullName, DateField birthDate, StringField email, Field<SSN> ssn, Field<PersonSex> gender, Field<CountryInfo> country, Field<PersonType> personType, Field<CompanyAgreementDTO> companyAgreement, Field<PaymentAgreementResultDTO> paymentAgreement, Field<FormattedDocument> paymentAgreementDocument, Field<PersonDTO> family, Field<PersonDTO> friend, Field<SelectedSubscriptionsAndAddonsMap> selectedSubscriptionAndAddOnProducts, MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementsToUse,OptionalField<CorporateRelationType> employeeRelationType, OptionalField<CompanyEmployeeDTO> linkedEmployee) {
		super();
		this.center = center;
		this.person = person;
		this.fullName = fullName;
		this.birthDate = birthDate;
		this.email = email;
		this.ssn = ssn;
		this.gender = gender;
		this.country = country;
		this.personType = personType;
		this.companyAgreement = companyAgreement;
		this.paymentAgreement = paymentAgreement;
		this.paymentAgreementDocument = paymentAgreementDocument;
		this.paymentAgreementsToUse = paymentAgreementsToUse;
		this.family = family;
		this.friend = friend;
		this.selectedSubscriptionAndAddOnProducts = selectedSubscriptionAndAddOnProducts;
		this.corporateRelationType = employeeRelationType;
		this.linkedEmployee = linkedEmployee;
	}

	/**
	 * Returns the field passed to the constructor, not a copy; every other getter returns its
	 * field the same way.
	 */
	public CenterField getCenter() {
		return center;
	}

	public Field<PersonDTO> getPerson() {
		return person;
	}

	public StringField getFullName() {
		return fullName;
	}

	public DateField getBirthDate() {
		return birthDate;
	}

	public StringField getEmail() {
		return email;
	}

	public Field<SSN> getSsn() {
		return ssn;
	}

	public Field<PersonSex> getGender() {
		return gender;
	}

	public Field<CountryInfo> getCountry() {
		return country;
	}

	public Field<PersonType> getPersonType() {
		return personType;
	}

	public Field<CompanyAgreementDTO> getCompanyAgreement() {
		return companyAgreement;
	}

	public Field<PaymentAgreementResultDTO> getPaymentAgreement() {
		return paymentAgreement;
	}

	public Field<FormattedDocument> getPaymentAgreementDocument() {
		return paymentAgreementDocument;
	}

	public Field<PersonDTO> getFamily() {
		return family;
	}

	public Field<PersonDTO> getFriend() {
		return friend;
	}

	public Field<SelectedSubscriptionsAndAddonsMap> getSelectedSubscriptionAndAddOnProducts() {
		return selectedSubscriptionAndAddOnProducts;
	}

	/**
	 * Entries put through the returned map field are seen by whoever owns it, because it is the
	 * same instance.
	 */
	public MapField<ProductKey, FederatedIntegerSubKey> getPaymentAgreementsToUse() {
		return paymentAgreementsToUse;
	}

    public OptionalField<CorporateRelationType> getCorporateRelationType() {
        return corporateRelationType;
    }

    public OptionalField<CompanyEmployeeDTO> getLinkedEmployee() {
        return linkedEmployee;
    }

}
