/*
 * Bundles the field objects that the membership sale wizard hands to its personal details page, so
 * the page model can start from the values the wizard already holds. A caller builds one instance
 * with all sixteen fields, and MembershipSalePersonalDetailsModel.init reads them back through the
 * getters and stores the same references. Only references are kept, so a value set on a field
 * through the model is seen by every other holder of that field, and the reverse. Apart from the
 * constructor's null checks there is no logic, and every field is final, so the set of fields is
 * fixed once built.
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
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.FormattedDocument;

/**
 * Object containing the fields that should be used as initial values for the
 * fields used in the personal details view in the membership sale wizard
 */
public class MembershipSalePersonalDetailsFieldImport
{
    /**
     * Fields without the private modifier are package-private, so classes in this package can read
     * them directly as well as through the getters; the private ones are reachable only through
     * their getters.
     */
    final Field<PersonDTO> person;

    final Field<PersonType> personType;

    final BooleanField hasReferrer;

    final CenterField center;

    private final Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase;

    final StringField fullName;

    final Field<CompanyDTO> company;

    final Field<CompanyAgreementDTO> companyAgreement;

    final Field<PaymentAgreementResultDTO> paymentAgreement;

    final Field<FormattedDocument> paymentAgreementDocument;

    final BooleanField isTypeChanged;

    private final StringField employeeNumber;

    private final Field<PartnerBenefitLookup> partnerBenefitLookup;

    private final MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementsToUse;

    private final OptionalField<CompanyEmployeeDTO> linkedEmployee;

    private final OptionalField<CorporateRelationType> employeeRelationType;

    /**
     * Each field is taken by reference and its value is neither read nor copied, so building this
     * object leaves the fields untouched. Watch the argument order: hasReferrer and isTypeChanged
     * are both BooleanField, and fullName and employeeNumber are both StringField, so swapping
     * either pair still compiles.
     */
    public MembershipSalePersonalDetailsFieldImport(Field<PersonDTO> person,
            Field<PersonType> personType, BooleanField hasReferrer, CenterField center,
            Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase,
            StringField fullName, Field<CompanyDTO> company, Field<CompanyAgreementDTO> companyAgreement,
            Field<PaymentAgreementResultDTO> paymentAgreement, Field<FormattedDocument> paymentAgreementDocument,
            BooleanField isTypeChanged, StringField employeeNumber, Field<PartnerBenefitLookup> partnerBenefitLookup,
            MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementsToUse,
            OptionalField<CompanyEmployeeDTO> linkedEmployee, OptionalField<CorporateRelationType> employeeRelationType)
    {
        // Thirteen of the sixteen arguments go through Util.checkAgainstNull with their parameter
        // name, all before any assignment; paymentAgreement, paymentAgreementDocument and
        // employeeNumber are not checked, so those three may be stored as null.
        Util.checkAgainstNull(person, "person");
        Util.checkAgainstNull(personType, "personType");
        Util.checkAgainstNull(hasReferrer, "hasReferrer");
        Util.checkAgainstNull(center, "center");
        Util.checkAgainstNull(mainSubscriptionProductsAndAddOnsToPurchase, "mainSubscriptionProductsAndAddOnsToPurchase");
        Util.checkAgainstNull(fullName, "fullName");
        Util.checkAgainstNull(company, "company");
        Util.checkAgainstNull(companyAgreement, "companyAgreement");
        Util.checkAgainstNull(isTypeChanged, "isTypeChanged");
        Util.checkAgainstNull(partnerBenefitLookup, "partnerBenefitLookup");
        Util.checkAgainstNull(paymentAgreementsToUse, "paymentAgreementsToUse");
        Util.checkAgainstNull(linkedEmployee, "linkedEmployee");
        Util.checkAgainstNull(employeeRelationType, "employeeRelationType");

        // Assignment order has no effect here; each parameter lands in the field of the same name.
        this.paymentAgreementDocument = paymentAgreementDocument;
        this.person = person;
        this.personType = personType;
        this.center = center;
        this.mainSubscriptionProductsAndAddOnsToPurchase = mainSubscriptionProductsAndAddOnsToPurchase;
        this.fullName = fullName;
        this.company = company;
        this.companyAgreement = companyAgreement;
        this.paymentAgreement = paymentAgreement;
        this.hasReferrer = hasReferrer;
        this.isTypeChanged = isTypeChanged;
        this.employeeNumber = employeeNumber;
        this.partnerBenefitLookup = partnerBenefitLookup;
        this.paymentAgreementsToUse = paymentAgreementsToUse;
        this.linkedEmployee = linkedEmployee;
        this.employeeRelationType = employeeRelationType;
    }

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


    public Field<SelectedSubscriptionsAndAddonsMap> getMainSubscriptionProductsAndAddOnsToPurchase()
    {
        return mainSubscriptionProductsAndAddOnsToPurchase;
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
     * May return null, since the constructor accepts a null paymentAgreement; check the result
     * before calling get on it.
     */
    public Field<PaymentAgreementResultDTO> getPaymentAgreement()
    {
        return paymentAgreement;
    }


    public BooleanField getHasReferrer()
    {
        return hasReferrer;
    }


    /**
     * May return null for the same reason as getPaymentAgreement.
     */
    public Field<FormattedDocument> getPaymentAgreementDocument()
    {
        return paymentAgreementDocument;
    }


    public BooleanField getIsTypeChanged()
    {
        return isTypeChanged;
    }


    /**
     * May return null; employeeNumber is the third argument the constructor does not check.
     */
    public StringField getEmployeeNumber()
    {
        return employeeNumber;
    }


    public Field<PartnerBenefitLookup> getPartnerBenefitLookup()
    {
        return partnerBenefitLookup;
    }


    public MapField<ProductKey, FederatedIntegerSubKey> getPaymentAgreementsToUse()
    {
        return paymentAgreementsToUse;
    }


    public OptionalField<CompanyEmployeeDTO> getLinkedEmployee()
    {
        return linkedEmployee;
    }


    public OptionalField<CorporateRelationType> getEmployeeRelationType()
    {
        return employeeRelationType;
    }
}
