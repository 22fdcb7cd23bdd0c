/*
 * Carries the Field objects that the product selection step shares with the rest of the sale:
 * person, person type, referrer flag, center, company and agreement, chosen subscriptions,
 * available add-ons, type-change flag, campaign code, employee number, partner lookup, relation
 * type, linked employee and family. The constructor checks most of them and stores the references,
 * and each getter returns the instance that was passed in. Each step that reads a field through
 * this object therefore works on the same instance as every other holder of it, and a change made
 * through one is seen by listeners registered through another.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;

public class MembershipSaleSelectProductFieldImport
{
	/**
	 * Most references are final and fixed at construction. Only employeeRelationType,
	 * linkedEmployee and family are declared without final.
	 */
	private final Field<PersonDTO> person;
	private final Field<PersonType> personType;
	private final BooleanField hasReferrer;
	private final CenterField center;
	private final Field<CompanyDTO> selectedCompany;
	private final Field<CompanyAgreementDTO> selectedCompanyAgreement;
	private final Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase;
	private final MultimapField<AvailableAddOnProduct, SelectedSubscriptionProduct> availableAddOnProducts;
	private final BooleanField isTypeChanged;
	private final StringField campaignCode;
	private final StringField employeeNumber;
	private final Field<PartnerBenefitLookup> partnerBenefitLookup;
	private OptionalField<CorporateRelationType> employeeRelationType; 
	private OptionalField<CompanyEmployeeDTO> linkedEmployee;
	private Field<FamilyDTO> family;
	
	/**
	 * The arguments are positional, and several neighbours share a type: hasReferrer and
	 * isTypeChanged are both BooleanField, and campaignCode and employeeNumber are both
	 * StringField. A swapped pair therefore still compiles, so callers must keep this order
	 * exactly.
	 */
	public MembershipSaleSelectProductFieldImport(
			Field<PersonDTO> person,
			Field<PersonType> personType,
			BooleanField hasReferrer,
			CenterField center,
			Field<CompanyDTO> selectedCompany,
			Field<CompanyAgreementDTO> selectedCompanyAgreement,
			Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase,
			MultimapField<AvailableAddOnProduct, SelectedSubscriptionProduct> availableAddOnProducts,
			BooleanField isTypeChanged,
			StringField campaignCode,
			StringField employeeNumber,
			Field<PartnerBenefitLookup> partnerBenefitLookup, 
			OptionalField<CorporateRelationType> employeeRelationType,
			OptionalField<CompanyEmployeeDTO> linkedEmployee,
			Field<FamilyDTO> family
		)
	{
		// Every field except employeeNumber and family goes through Util.checkAgainstNull before
		// anything is stored.
		Util.checkAgainstNull(person, "person");
		Util.checkAgainstNull(center, "center");
		Util.checkAgainstNull(hasReferrer, "hasReferrer");
		Util.checkAgainstNull(selectedCompany, "selectedCompany");
		Util.checkAgainstNull(selectedCompanyAgreement, "selectedCompanyAgreement");
		Util.checkAgainstNull(mainSubscriptionProductsAndAddOnsToPurchase, "mainSubscriptionProductsAndAddOnsToPurchase");
		Util.checkAgainstNull(availableAddOnProducts, "availableAddOnProducts");
		Util.checkAgainstNull(personType, "personType");
		Util.checkAgainstNull(isTypeChanged, "isTypeChanged");
		Util.checkAgainstNull(campaignCode, "campaignCode");
		Util.checkAgainstNull(partnerBenefitLookup, "partnerBenefitLookup");
		Util.checkAgainstNull(employeeRelationType, "employeeRelationType");
		Util.checkAgainstNull(linkedEmployee, "linkedEmployee");
		
		this.person = person;
		this.personType = personType;
		this.center = center;
		this.selectedCompany = selectedCompany;
		this.selectedCompanyAgreement = selectedCompanyAgreement;
		this.mainSubscriptionProductsAndAddOnsToPurchase = mainSubscriptionProductsAndAddOnsToPurchase;
		this.availableAddOnProducts = availableAddOnProducts;
		this.hasReferrer = hasReferrer;
		this.isTypeChanged = isTypeChanged;
		this.campaignCode = campaignCode;
		// employeeNumber is stored without that check, so callers of getEmployeeNumber may receive
		// null.
		this.employeeNumber = employeeNumber;
		this.partnerBenefitLookup = partnerBenefitLookup;
		this.employeeRelationType = employeeRelationType;
		this.linkedEmployee = linkedEmployee;
		// family is likewise stored unchecked, so getFamily can return null.
		this.family = family;
	}
	
	/**
	 * Like the other getters, this returns the stored reference and not a copy.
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
	
	public Field<CompanyDTO> getSelectedCompany()
	{
		return selectedCompany;
	}
	
	public Field<CompanyAgreementDTO> getSelectedCompanyAgreement()
	{
		return selectedCompanyAgreement;
	}
	
	public Field<SelectedSubscriptionsAndAddonsMap> getMainSubscriptionProductsAndAddOnsToPurchase()
	{
		return mainSubscriptionProductsAndAddOnsToPurchase;
	}
	
	public BooleanField getHasReferrer()
	{
		return hasReferrer;
	}
	
	public BooleanField getIsTypeChanged()
	{
		return isTypeChanged;
	}
	
	public StringField getCampaignCode()
	{
		return campaignCode;
	}
	
	public StringField getEmployeeNumber()
	{
		return employeeNumber;
	}

	public Field<PartnerBenefitLookup> getPartnerBenefitLookup()
	{
		return partnerBenefitLookup;
	}
	
	/**
	 * This is the same multimap field that the add-on step reads as its available add-ons, when
	 * both are given one instance.
	 */
	public MultimapField<AvailableAddOnProduct, SelectedSubscriptionProduct> getAvailableAddOnProducts()
	{
		return availableAddOnProducts;
	}

	public OptionalField<CorporateRelationType> getEmployeeRelationType()
	{
		return employeeRelationType;
	}
	
	public OptionalField<CompanyEmployeeDTO> getLinkedEmployee()
	{
		return linkedEmployee;
	}
	
	public Field<FamilyDTO> getFamily()
	{
		return family;
	}
}
