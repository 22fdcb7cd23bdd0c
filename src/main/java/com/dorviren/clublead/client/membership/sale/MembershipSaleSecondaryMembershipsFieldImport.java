/*
 * Carries the field objects that the secondary memberships page model adopts in its init method,
 * so both pages read and write the same Field instances rather than copies of their values. The
 * constructor stores each argument reference as given, and each getter hands back that same
 * object. No argument is checked for null. Because the model's init replaces its own fields with
 * these objects, anything that attached to the model's earlier field objects stays attached to
 * those objects and not to these.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.FormattedDocument;

/**
 * Fields imported from the previous wizard page's model before
 * initialization.
 */
public class MembershipSaleSecondaryMembershipsFieldImport {
	private final Field<PersonDTO> person;
	private final Field<PersonType> personType;
	private final CenterField center;
	private final Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase;
	private final ListField<SecondaryMembershipSlot> secondaryMembershipSlots;
	private final Field<SecondaryMembershipSlot> selectedSecondaryMembershipSlot;
	private final Field<CompanyDTO> selectedCompany;
	private final Field<CompanyAgreementDTO> selectedCompanyAgreement;
	private final Field<PaymentAgreementResultDTO> paymentAgreement;
	private final Field<FormattedDocument> paymentAgreementDocument;
	/**
	 * Unlike the fields above, this field and family are not final, though no method in this class
	 * reassigns them after construction.
	 */
	private MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementsToUse;
	/**
	 * May be null; the model's isFamilyMembership checks for null before asking whether a family
	 * is present.
	 */
	private Field<FamilyDTO> family;


	public MembershipSaleSecondaryMembershipsFieldImport( Field<PersonDTO> person,
			Field<PersonType> personType,
			CenterField center,
			Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase,
			ListField<SecondaryMembershipSlot> secondaryMembershipSlots,
			Field<SecondaryMembershipSlot> selectedSecondaryMembershipSlot,
			Field<CompanyDTO> selectedCompany,
			Field<CompanyAgreementDTO> selectedCompanyAgreement,
			Field<PaymentAgreementResultDTO> paymentAgreement,
			Field<FormattedDocument> paymentAgreementDocument,
			MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementsToUse,
			Field<FamilyDTO> family ) {
		// Each assignment keeps the caller's object, so a later change to, say, the selected
		// company field made through this holder is seen by every other holder of that field.
		this.person = person;
		this.personType = personType;
		this.center = center;
		this.mainSubscriptionProductsAndAddOnsToPurchase = mainSubscriptionProductsAndAddOnsToPurchase;
		this.secondaryMembershipSlots = secondaryMembershipSlots;
		this.selectedSecondaryMembershipSlot = selectedSecondaryMembershipSlot;
		this.selectedCompany = selectedCompany;
		this.selectedCompanyAgreement = selectedCompanyAgreement;
		this.paymentAgreement = paymentAgreement;
		this.paymentAgreementDocument = paymentAgreementDocument;
		this.paymentAgreementsToUse = paymentAgreementsToUse;
		this.family= family;
	}


	public Field<PersonDTO> getPerson() {
		return person;
	}


	public Field<PersonType> getPersonType() {
		return personType;
	}


	public CenterField getCenter() {
		return center;
	}


	public Field<SelectedSubscriptionsAndAddonsMap> getMainSubscriptionProductsAndAddOnsToPurchase() {
		return mainSubscriptionProductsAndAddOnsToPurchase;
	}


	public ListField<SecondaryMembershipSlot> getSecondaryMembershipSlots() {
		return secondaryMembershipSlots;
	}


	public Field<SecondaryMembershipSlot> getSelectedSecondaryMembershipSlot() {
		return selectedSecondaryMembershipSlot;
	}


	public Field<CompanyDTO> getSelectedCompany() {
		return selectedCompany;
	}


	public Field<CompanyAgreementDTO> getSelectedCompanyAgreement() {
		return selectedCompanyAgreement;
	}


	public Field<PaymentAgreementResultDTO> getPaymentAgreement() {
		return paymentAgreement;
	}


	public  Field<FormattedDocument> getPaymentAgreementDocument() {
		return paymentAgreementDocument;
	}


	public MapField<ProductKey, FederatedIntegerSubKey> getPaymentAgreementsToUse() {
		return paymentAgreementsToUse;
	}

	public Field<FamilyDTO> getFamily(){
		return family;
	}

}
