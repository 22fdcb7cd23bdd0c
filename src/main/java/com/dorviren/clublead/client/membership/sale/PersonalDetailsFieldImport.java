/*
 * Bundles the field objects that make up a sale's personal details, such as person, person type,
 * center, company, agreement, payment agreement and selected subscriptions, so they can be passed
 * on as one value. Construction checks the core fields for null and stores each argument reference
 * as given, so the getters expose the caller's own field objects rather than copies. The shorter
 * constructor differs only in creating the linked-employee and relation-type fields itself. Only
 * the partner benefit lookup can be swapped after construction.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.FormattedDocument;

/**
 * Holds references only; it keeps no values of its own, and reads or writes of values go through
 * the returned field objects.
 */
public final class PersonalDetailsFieldImport
{

    /**
     * Declared final, so apart from partnerBenefitLookup the field references fixed at
     * construction stay fixed for the object's life.
     */
    final Field<PersonDTO> person;
    final Field<PersonType> personType;
    final BooleanField hasReferrer;
    final CenterField center;
    final StringField fullName;
    final Field<CompanyDTO> company;
    final Field<CompanyAgreementDTO> companyAgreement;
    final Field<PaymentAgreementResultDTO> paymentAgreement;
    final MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementToUseKeys;
    final Field<FormattedDocument> paymentAgreementDocument;
    final BooleanField isTypeChanged;
    final Field<SecondaryMembershipType> secondaryMembershipType;
    final Field<PersonDTO> primaryMembershipPerson;
    final Field<SelectedSubscriptionsAndAddonsMap> selectedSubscriptionsAndAddOns;
    final OptionalField<CompanyEmployeeDTO> linkedEmployee;
    final OptionalField<CorporateRelationType> employeeRelationType;

    final StringField employeeNumber;
    /**
     * The one field not declared final, so setPartnerBenefitLookup can replace it; neither
     * constructor checks it for null.
     */
    Field<PartnerBenefitLookup> partnerBenefitLookup;

    /**
     * Full form: the caller supplies all eighteen field objects, including the linked-employee and
     * relation-type fields, so those two are shared with the caller.
     */
    public PersonalDetailsFieldImport(Field<PersonDTO> person, Field<PersonType> personType,
            BooleanField hasReferrer, CenterField center, StringField fullName, Field<CompanyDTO> company,
            Field<CompanyAgreementDTO> companyAgreement, Field<PaymentAgreementResultDTO> paymentAgreement,
            Field<FormattedDocument> paymentAgreementDocument, BooleanField isTypeChanged,
            Field<SecondaryMembershipType> secondaryMembershipType, Field<PersonDTO> primaryMembershipPerson,
            StringField employeeNumber, Field<PartnerBenefitLookup> partnerBenefitLookup,
            Field<SelectedSubscriptionsAndAddonsMap> selectedSubscriptionsAndAddOns,
            MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementToUseKeys,
            OptionalField<CompanyEmployeeDTO> linkedEmployee, OptionalField<CorporateRelationType> employeeRelationType)
    {
        // Ten arguments go through Util.checkAgainstNull before any field is assigned; the other
        // eight (paymentAgreement, paymentAgreementDocument, secondaryMembershipType,
        // primaryMembershipPerson, employeeNumber, partnerBenefitLookup,
        // selectedSubscriptionsAndAddOns and paymentAgreementToUseKeys) are stored as given and
        // may be null.
        Util.checkAgainstNull(person, "person");
        Util.checkAgainstNull(personType, "personType");
        Util.checkAgainstNull(hasReferrer, "hasReferrer");
        Util.checkAgainstNull(center, "center");
        Util.checkAgainstNull(fullName, "fullName");
        Util.checkAgainstNull(company, "company");
        Util.checkAgainstNull(companyAgreement, "companyAgreement");
        Util.checkAgainstNull(isTypeChanged, "isTypeChanged");
        Util.checkAgainstNull(linkedEmployee, "linkedEmployee");
        Util.checkAgainstNull(employeeRelationType, "employeeRelationType");

        this.paymentAgreementDocument = paymentAgreementDocument;
        // Plain reference assignment: the stored field is the caller's object, so later updates
        // made through either side are visible to both.
        this.person = person;
        this.personType = personType;
        this.center = center;
        this.fullName = fullName;
        this.company = company;
        this.companyAgreement = companyAgreement;
        this.paymentAgreement = paymentAgreement;
        this.hasReferrer = hasReferrer;
        this.isTypeChanged = isTypeChanged;
        this.secondaryMembershipType = secondaryMembershipType;
        this.primaryMembershipPerson = primaryMembershipPerson;
        this.employeeNumber = employeeNumber;
        this.partnerBenefitLookup = partnerBenefitLookup;
        this.selectedSubscriptionsAndAddOns = selectedSubscriptionsAndAddOns;
        this.paymentAgreementToUseKeys = paymentAgreementToUseKeys;

        this.linkedEmployee = linkedEmployee;
        this.employeeRelationType = employeeRelationType;
    }

    /**
     * Short form for callers without employee link fields: the same first sixteen parameters in
     * the same order, with eight of them checked for null.
     */
    public PersonalDetailsFieldImport(Field<PersonDTO> person, Field<PersonType> personType,
            BooleanField hasReferrer, CenterField center, StringField fullName, Field<CompanyDTO> company,
            Field<CompanyAgreementDTO> companyAgreement, Field<PaymentAgreementResultDTO> paymentAgreement,
            Field<FormattedDocument> paymentAgreementDocument, BooleanField isTypeChanged,
            Field<SecondaryMembershipType> secondaryMembershipType, Field<PersonDTO> primaryMembershipPerson,
            StringField employeeNumber, Field<PartnerBenefitLookup> partnerBenefitLookup,
            Field<SelectedSubscriptionsAndAddonsMap> selectedSubscriptionsAndAddOns,
            MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementToUseKeys)
    {
        Util.checkAgainstNull(person, "person");
        Util.checkAgainstNull(personType, "personType");
        Util.checkAgainstNull(hasReferrer, "hasReferrer");
        Util.checkAgainstNull(center, "center");
        Util.checkAgainstNull(fullName, "fullName");
        Util.checkAgainstNull(company, "company");
        Util.checkAgainstNull(companyAgreement, "companyAgreement");
        Util.checkAgainstNull(isTypeChanged, "isTypeChanged");

        this.paymentAgreementDocument = paymentAgreementDocument;
        this.person = person;
        this.personType = personType;
        this.center = center;
        this.fullName = fullName;
        this.company = company;
        this.companyAgreement = companyAgreement;
        this.paymentAgreement = paymentAgreement;
        this.hasReferrer = hasReferrer;
        this.isTypeChanged = isTypeChanged;
        this.secondaryMembershipType = secondaryMembershipType;
        this.primaryMembershipPerson = primaryMembershipPerson;
        this.employeeNumber = employeeNumber;
        this.partnerBenefitLookup = partnerBenefitLookup;
        this.selectedSubscriptionsAndAddOns = selectedSubscriptionsAndAddOns;
        this.paymentAgreementToUseKeys = paymentAgreementToUseKeys;

        // With no caller fields for these two, fresh ones are made here; values set on them reach
        // other code only through getLinkedEmployee and getEmployeeRelationType.
        this.linkedEmployee = OptionalField.createDefaultPersisted();
        this.employeeRelationType = OptionalField.createDefaultPersisted();
    }

    /**
     * Returns the caller's field object, not a snapshot; setting a value on it updates the shared
     * field.
     */
    public Field<PersonDTO> getPerson()
    {
        return person;
    }

    public Field<PersonType> getPersonType()
    {
        return personType;
    }

    public CenterField getCenter()
    {
        return center;
    }

    public StringField getFullName()
    {
        return fullName;
    }

    public Field<CompanyDTO> getCompany()
    {
        return company;
    }

    public Field<CompanyAgreementDTO> getCompanyAgreement()
    {
        return companyAgreement;
    }

    /**
     * Can return null, since neither constructor checks this argument; the same holds for the
     * document, secondary type, primary person, employee number, partner benefit lookup,
     * subscriptions and keys getters.
     */
    public Field<PaymentAgreementResultDTO> getPaymentAgreement()
    {
        return paymentAgreement;
    }

    public BooleanField getHasReferrer()
    {
        return hasReferrer;
    }

    public Field<FormattedDocument> getPaymentAgreementDocument()
    {
        return paymentAgreementDocument;
    }

    public BooleanField getIsTypeChanged()
    {
        return isTypeChanged;
    }

    public Field<SecondaryMembershipType> getSecondaryMembershipType()
    {
        return secondaryMembershipType;
    }

    public Field<PersonDTO> getPrimaryMembershipPerson()
    {
        return primaryMembershipPerson;
    }

    public StringField getEmployeeNumber()
    {
        return employeeNumber;
    }

    public Field<PartnerBenefitLookup> getPartnerBenefitLookup()
    {
        return partnerBenefitLookup;
    }

    public MapField<ProductKey, FederatedIntegerSubKey> getPaymentAgreementToUseKeys()
    {
        return paymentAgreementToUseKeys;
    }

    public Field<SelectedSubscriptionsAndAddonsMap> getSelectedSubscriptionsAndAddOns()
    {
        return selectedSubscriptionsAndAddOns;
    }

    /**
     * After the short constructor this is the internally created field, so a caller must read it
     * here rather than from its own model.
     */
    public OptionalField<CompanyEmployeeDTO> getLinkedEmployee()
    {
        return linkedEmployee;
    }

    public OptionalField<CorporateRelationType> getEmployeeRelationType()
    {
        return employeeRelationType;
    }

    /**
     * Swaps the field reference itself, not the value it holds; references already returned by
     * getPartnerBenefitLookup keep pointing at the old field, and null is accepted.
     */
    public void setPartnerBenefitLookup(Field<PartnerBenefitLookup> partnerBenefitLookup)
    {
        this.partnerBenefitLookup = partnerBenefitLookup;
    }
}
