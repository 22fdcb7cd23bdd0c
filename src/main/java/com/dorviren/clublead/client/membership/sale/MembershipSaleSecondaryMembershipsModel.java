/*
 * Holds the state of the secondary memberships wizard page as Field objects that views and
 * controllers observe. Several fields start with page-local instances, and init replaces eleven of
 * them with the objects shared by the previous page: center, primary person, basket, slot list,
 * selected slot, company, company agreement, payment agreement, its document, the payment
 * agreements map and family. Until init runs, the company, agreement and payment fields and family
 * are null. Fields that init leaves alone, such as the employee number and the prefill flag, keep
 * their own instances.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.SecondaryMembershipType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.templates.FormattedDocument;

public class MembershipSaleSecondaryMembershipsModel extends BaseModel {
	/**
	 * Init overwrites these five initial instances, so they serve only callers that read the model
	 * before init.
	 */
	private CenterField center = new CenterField();
	private Field<PersonDTO> primaryMembershipPerson = Field.create( PersonDTO.class );
	private Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase = new Field<>( SelectedSubscriptionsAndAddonsMap.class );
	private ListField<SecondaryMembershipSlot> secondaryMembershipSlots = ListField.createDefaultEmptyPersisted( SecondaryMembershipSlot.class );
	private Field<SecondaryMembershipSlot> selectedSecondaryMembershipSlot = Field.create( SecondaryMembershipSlot.class );
	private Field<CompanyDTO> selectedCompany;
	private Field<CompanyAgreementDTO> selectedCompanyAgreement;
	private Field<PaymentAgreementResultDTO> paymentAgreement;
	private Field<FormattedDocument> paymentAgreementDocument;
	/**
	 * Starts false, while prefillSecondaryMembershipSlots below starts true; init touches neither.
	 */
	private BooleanField personExistsForSelectedSlot = new BooleanField( false );
	private Field<PersonDTO> selectedSecondaryMembershipSlotPerson = Field.create( PersonDTO.class );
	private Field<PersonType> selectedSecondaryMembershipSlotPersonType = Field.create( PersonType.class );
	private BooleanField selectedSecondaryMembershipSlotPersonHasReferrer = new BooleanField();
	private StringField selectedSecondaryMembershipSlotPersonFullName = new StringField();
	private Field<SecondaryMembershipType> selectedSecondaryMembershipSlotSecondaryMembershipType = Field.create( SecondaryMembershipType.class );
	/**
	 * Final, so this BooleanField instance can never be swapped, unlike employeeNumber, which has
	 * a setter.
	 */
	private final BooleanField prefillSecondaryMembershipSlots = new BooleanField( true );
	private StringField employeeNumber = new StringField();
	private MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementsToUse;
	private Field <FamilyDTO> family;


	/**
	 * Assigns references instead of copying values. A change made on this page, for example
	 * picking a company, is therefore visible in the previous page's model through the same Field
	 * object.
	 */
	public void init( MembershipSaleSecondaryMembershipsFieldImport sharedFields ) {
		center = sharedFields.getCenter();
		primaryMembershipPerson = sharedFields.getPerson();
		mainSubscriptionProductsAndAddOnsToPurchase = sharedFields.getMainSubscriptionProductsAndAddOnsToPurchase();
		secondaryMembershipSlots = sharedFields.getSecondaryMembershipSlots();
		selectedSecondaryMembershipSlot = sharedFields.getSelectedSecondaryMembershipSlot();
		selectedCompany = sharedFields.getSelectedCompany();
		selectedCompanyAgreement = sharedFields.getSelectedCompanyAgreement();
		paymentAgreement = sharedFields.getPaymentAgreement();
		paymentAgreementsToUse = sharedFields.getPaymentAgreementsToUse();
		paymentAgreementDocument = sharedFields.getPaymentAgreementDocument();
		family = sharedFields.getFamily();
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


	public Field<PersonDTO> getPrimaryMembershipPerson() {
		return primaryMembershipPerson;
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


	public Field<FormattedDocument>  getPaymentAgreementDocument() {
		return paymentAgreementDocument;
	}


	public BooleanField getPersonExistsForSelectedSlot() {
		return personExistsForSelectedSlot;
	}


	public Field<PersonDTO> getSelectedSecondaryMembershipSlotPerson() {
		return selectedSecondaryMembershipSlotPerson;
	}


	public Field<PersonType> getSelectedSecondaryMembershipSlotPersonType() {
		return selectedSecondaryMembershipSlotPersonType;
	}


	public BooleanField getSelectedSecondaryMembershipSlotPersonHasReferrer() {
		return selectedSecondaryMembershipSlotPersonHasReferrer;
	}


	public StringField getSelectedSecondaryMembershipSlotPersonFullName() {
		return selectedSecondaryMembershipSlotPersonFullName;
	}


	public Field<SecondaryMembershipType> getSelectedSecondaryMembershipSlotSecondaryMembershipType() {
		return selectedSecondaryMembershipSlotSecondaryMembershipType;
	}


	public BooleanField getPrefillSecondaryMembershipSlots() {
		return prefillSecondaryMembershipSlots;
	}


	public StringField getEmployeeNumber() {
		return employeeNumber;
	}


	/**
	 * Replaces the field object itself, not its value. Code that already fetched the old
	 * StringField through getEmployeeNumber, or attached listeners to it, keeps working with the
	 * old object.
	 */
	public void setEmployeeNumber( StringField employeeNumber ) {
		this.employeeNumber = employeeNumber;
	}


	public MapField<ProductKey, FederatedIntegerSubKey> getPaymentAgreementsToUse() {
		return paymentAgreementsToUse;
	}

	public Field<FamilyDTO> getFamily() {
		return family;
	}

	/**
	 * The null check covers a model whose init has not run, or an import built with a null family.
	 * If init set a family field that holds a value, the result is true; if family is still null,
	 * the result is false and isPresent is never called.
	 */
	public boolean isFamilyMembership() {
		return getFamily() != null && getFamily().isPresent();
	}

}
