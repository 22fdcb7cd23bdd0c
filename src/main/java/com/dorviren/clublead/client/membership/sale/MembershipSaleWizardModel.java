package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseWizardNewModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.LongField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.booking.course.SubscriptionSalePagingContainer;
import com.dorviren.clublead.client.main.MembershipInstanceModelKey;
import com.dorviren.clublead.client.partner.PartnerBenefitLookup;
import com.dorviren.clublead.hardware.device.Device;
import com.dorviren.clublead.person.CorporateRelationType;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupDTO;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.dorviren.clublead.server.product.addon.AvailableAddOnProduct;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;
import com.dorviren.family.FamilyDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.PaymentAgreementResultDTO;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.CompanyDTO;
import dk.talnotia.eclub.person.CompanyEmployeeDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.signature.SignatureData;
import dk.talnotia.eclub.person.signature.SignedContract;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.MIMEDocument;

/**
 * A model of a membership sale wizard. Contains all the fields, model regarding the sale process<br>
 * This model is distributed among the various pages regarding this process.<br>
 * Each page have their own model with a reference to the fields there are relevant to the current page so there are different variations of the model. 
 *  
 * This includes insertion of personal details, insertion of questionnaires, selection of membership products, signing of contract and requested etc.<br> 
 * <br>
 * Use the {@link #getSummaryFields()} to retrieve the fields used in the {@link MembershipSaleSummaryPanel}
 */
public class MembershipSaleWizardModel extends BaseWizardNewModel {

 
	/**
	 * Java serialization compares this value when reading a model back, so changing it makes
	 * previously serialized instances fail to load.
	 */
	private static final long	serialVersionUID	= 1L;

	/**
	 * Used in case of MembershipSaleResult (Reactivations) when existing subscription is passed instead of the key.
	 */
	public SubscriptionDTO reactivatedSubscription = null;

	/**
	 * The course clipcard to purchase with the membership
	 */
	public final Field<CourseToSubscription> courseToSubscription = new Field<>(CourseToSubscription.class);
	
	/**
	 * The server time when this sale process started
	 */
	public final LongField time = new LongField();
	/**
	 * Will take the person entered or null.
	 * 
	 * When {@link #personType} is customer then {@link #person} will contain the full information of a {@link PersonType#CUSTOMER_DETAILED}
	 * Otherwise {@link #person} will it be set to null and all the informations of a {@link PersonType#CUSTOMER} will be set in {@link #fullName}
	 * 
	 */
	public final Field<PersonDTO> person = Field.create(PersonDTO.class);
	/**
	 * Contains the type of person that has been found.
	 * 
	 * For everything than {@link PersonType#CUSTOMER_DETAILED} the information will be in {@link #fullName} else information in the selected {@value #person}
	 */
	public final Field<PersonType> personType = new Field<PersonType>(PersonType.class); 
	/**
	 * Contains the full name of the {@link #person} imported from scanning a page or swiping a membership card or an finger print (if available)
	 * This information is needed when creating the entry to No membership cards has yet been registered.
	 * 
	 */
	final StringField fullName = new StringField();
	/**
	 * Contains the {@link FamilyDTO} the {@link #person} belong to. May be null.
	 */
	public final Field<FamilyDTO> family = new Field<FamilyDTO>(FamilyDTO.class);
	/**
	 * Contains whether or not there is a referrer involved.
	 */
	public final BooleanField hasReferrer = new BooleanField();
	/**
	 * The {@link MembershipInstanceModelKey} to use for this purchase process
	 */
	public final Field<MembershipInstanceModelKey> instanceModelKey = new Field<MembershipInstanceModelKey>(MembershipInstanceModelKey.class);
	/**
	 * The center to use for this purchase process.
	 */
	public final CenterField center = new CenterField();
	/**
	 * The selected receiver group (MLM)
	 */
	final Field<ReceiverGroupDTO> selectedTargetGroup = new Field<ReceiverGroupDTO>(ReceiverGroupDTO.class);
	/**
	 * The selected company for buying products
	 */
	final Field<CompanyDTO> selectedCompany = new Field<CompanyDTO>(CompanyDTO.class);
	/**
	 * The selected companyAgreement for buying products
	 */
	final Field<CompanyAgreementDTO> selectedCompanyAgreement = new Field<CompanyAgreementDTO>(CompanyAgreementDTO.class);
	/**
	 * Every selected {@link SubscriptionProduct}'s selected {@link PaymentAgreement}, without secondary agreements.
	 */
	final MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementsToUse = MapField.createDefaultPersisted();
	
	/**
	 * Contains the subscriptions of this customer
	 */
	final ListField<SubscriptionDTO> existingSubscriptions = new ListField<SubscriptionDTO>(SubscriptionDTO.class, true);

	/**
	 * Map used to determine whether each selected subscription product can be extended.
	 * The list of subscriptions source(s) for extensions is listed in each extension source field from possible extension sources map .
	 * [Subscription Product Key, true if subscription is extended]
	 */
	final MapField<ProductKey, Boolean> 		extendSubscriptions = MapField.createDefaultPersisted();
	
	/**
	 * Map used to determine whether a selected subscription product have extension source.
	 * [Subscription Product Key, extension source Subscription which will be extended]
	 */
	final MapField<ProductKey, SubscriptionDTO> extensionSources = MapField.createDefaultPersisted();

	/**
	 * For EFT subscriptions toward a payment agreement that has a termination, 
	 * a stop date may be missing past and upcoming billings, such as when additional members are added or removed
	 * The map contains for each cancelled EFT subscription the billing occurring on that date to be stopped on its payment agreement
	 */
	final MapField<SubscriptionKey, SimpleDate> eftTerminationStopDates = MapField.createDefaultPersisted();
	
	/**
	 * A list of all the chosen main {@link MembershipProductCategory} (facility).
	 * A category can have only one main {@link MembershipProductCategory}
	 */
	public final Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase = new Field<>(SelectedSubscriptionsAndAddonsMap.class);
	
	/**
	 * The map of the available addons. This is a map between available {@link AvailableAddOnProduct} and its coupled {@link SelectedSubscriptionProduct}s
	 */
	final MultimapField<AvailableAddOnProduct, SelectedSubscriptionProduct> availableAddOnProducts = new MultimapField<AvailableAddOnProduct, SelectedSubscriptionProduct>(true);
	
	/**
	 * The key of each selected product will be replaced either by a PersonDTO or by a freeform description
	 * . For example, the slots if a subscription is group, and one slots linked to his secondaries.
	 */
	final ListField<SecondaryMembershipSlot> secondaryMembershipSlots = ListField.createDefaultEmptyPersisted(SecondaryMembershipSlot.class);
	
	/**
	 * From the possible slots of a particular add-on the customer will select were to slot in the current secondary member.
	 * If this is empty in case of add-on, we will create new slots instead.
	 */
	final Field<SecondaryMembershipSlot> selectedSecondaryMembershipSlot = Field.create(SecondaryMembershipSlot.class);
	
	/**
	 * The member cards assigned to this new users. The data must be validated before assigned.
	 */
	final ListField<MemberCardAssignment>	memberCardAssignments =  ListField.create(MemberCardAssignment.class, true, Lists.newArrayList(new MemberCardAssignment()));
	
	/**
	 * The start date of the subscription
	 */
	final DateField startDate = new DateField();
	
	/**
	 * The new subscriptions to be sold to this customer.
	 * This list is populated by the main subscription and related addons. 
	 * It doesn`t contain any admin fee products
	 * 
	 */
	final ListField<NewSubscriptionDTO> subscriptions = ListField.createDefaultEmptyPersisted(NewSubscriptionDTO.class);	
	
	/**
	 * The formatted contracts with signed contracts inside. This is by the help of the subscription sale model always up to date 
	 * with the nationality (ie company) of the {@link #person}. The format need to be chosen according to the nationality. So it need to be determined by a function {@link SubscriptionSale}
	 */
	final MultimapField<FormattedDocument, ProductKey> formattedContracts = new MultimapField<FormattedDocument, ProductKey>(true);
	/**
	 * Containing the formatted payment agreements. 
	 * It is only updated after is have been signed. After this one document will be linked with one or more member card(s)
	 */
	final Field<FormattedDocument> paymentAgreementDocument = new Field<FormattedDocument>(FormattedDocument.class);
	/**
	 * A multimap of each contract and each interested {@link SubscriptionProduct}. The {@link SignedContract#images} may be null if this version 
	 * have a digital signature (See {@link SignedContract#dataId} for retriving those signatures)
	 */
	final MultimapField<SignedContract, ProductKey> contractSignatures = new MultimapField<SignedContract, ProductKey>(true);
	/**
	 * Field for selecting what signature to display
	 */
	final Field<SignedContract> selectedSubscriptionSignature = new Field<SignedContract>(SignedContract.class);
	
	/**
	 * The new {@link PaymentAgreementResultDTO} result (or result of retrying an old one).
	 * The result may be null if no {@link PaymentAgreement} have been created or remains unchanged.
	 * 
	 * In retries, only the latest terminated {@link PaymentAgreementResultDTO}'s {@link PaymentAgreementResultDTO#agreement agreement} is selected
	 */
	final Field<PaymentAgreementResultDTO> paymentAgreement = new Field<PaymentAgreementResultDTO>(PaymentAgreementResultDTO.class);
	
	/**
	 * The last {@link Device} event that was used for user input. This is set whenever the model is refreshed.
	 */
	final Field<Device>	lastEventDevice					= new Field<Device>(Device.class);
	
	/**
	 * The signature datas per each signature page
	 */
	final MapField<Integer, SignatureData> agreementSignatureDatas = MapField.createDefaultPersisted();
	/**
	 * The signature images per each signature page 
	 */
	final MapField<Integer, MIMEDocument> agreementSignatureImages = MapField.createDefaultPersisted();
	
	/**
	 * Used per {@link AddonCustomerContractDTO}. If text image based and paper, the {@link SignedContract#dataId} will be null.
	 * if an elecronic signature device was used, the {@link SignedContract#images} will be excuded
	 */
	final MapField<AddonCustomerContractDTO, SignedContract> addonSignatures = MapField.createDefaultPersisted();
	
	/**
	 * Used per {@link AddonCustomerContractDTO}. Map between an addonContract and its Formatted addon contract
	 */
	final MapField<AddonCustomerContractDTO, FormattedDocument> mapFormattedDocumentContract = MapField.createDefaultPersisted();
	/**
	 * this field is used to display the formatted addonContracts
	 */
	MultimapField<ProductKey, FormattedDocument> formattedAddonContracts = new MultimapField<ProductKey, FormattedDocument>(true);
	
	/**
	 * The field that keeps track of the currently chosen addon contract to display.
	 */
	final Field<SignedContract> selectedAddonSignatures = new Field<SignedContract>(SignedContract.class);
	
	/**
	 * Person details i.e. address, DOB etc. have been entered
	 */
	protected BooleanField userDetailsEntered 	=  new BooleanField(false);
	 
	/**
	 * This class never assigns these page models, so each one is null until it is set from outside
	 * this class.
	 */
	MembershipSaleSelectProductModel 				selectProductModel;
	MembershipSaleSelectAddOnModel 					selectAddOnModel;
	MembershipSaleSelectRecurringServiceModel 		selectRecurringServiceModel;
	public
	MembershipSalePersonalDetailsModel 				personalDetailsModel;
	MembershipSaleSecondaryMembershipsModel			secondaryMembershipsModel;
	MembershipSaleQuestionnaireModel 				questionnaireModel;
	MembershipSalePARQModel							questionnairePARQModel;
	MembershipSaleSummaryModel 						summaryModel;
	MembershipSaleSignatureModel					signatureModel;
	MembershipSaleAddonSignatureModel				addonSignatureModel;
	MembershipSaleSubscriptionsSignatureModel 		subscriptionsSignatureModel;
	
	/**
	 * Set when the member card has been swiped on the {@link PersonDetailView} page.
	 */
	final BooleanField 	memberCardSwiped = new BooleanField(false);
	
	/**
	 * set to true when the type was changed to company, via sales input fields or presented benefits
	 */
	final BooleanField isTypeChanged = new BooleanField(false);
	
	/**
	 * Where customer put in an external customer device number holding information regarding partner benefits
	 */
	StringField campaignCode = new StringField();
	
	/**
	 * A component bound to this field acts as a relaionship builder where input can be put in an employee number of a company, and based on the related rules 
	 * gives access to a preferential membership price
	 */
	StringField	employeeNumber = new StringField();
	
	/**
	 * Relationship benefit data from system partners or employers
	 */
	final Field<PartnerBenefitLookup>	partnerBenefitLookup = Field.create(PartnerBenefitLookup.class);
	/**
	 * If the relationship involves an employee of a company, this is corresponding company employee
	 */
	final OptionalField<CompanyEmployeeDTO> linkedEmployee = OptionalField.createDefaultPersisted();
	/**
	 * The type of relation the customer has with an employer or an affiliated member organization
	 */
	final OptionalField<CorporateRelationType> employeeRelationType = OptionalField.createDefaultPersisted();
	
	/**
	 * The container that carries information about paging before and after sale of a {@link NewSubscriptionDTO}.
	 * This is used to return the appropriate result through the clicked event {@link SubscriptionSaleWizardResult} on 'next' or on 'back' The tracking is necessary since the integer value cant be accessed.  
	 */
	public final Field<SubscriptionSalePagingContainer> subscriptionSalePagingContainer = Field.create(SubscriptionSalePagingContainer.class);
	
	/**
	 * The mandatory recurring service selected from the pre-requisites of the selected products.
	 * The available {@link RecurringServiceProductDTO}s are found at {@link PersonDTO#pricePlan()}{@link PricePlanDTO#possibleRecurringServiceProducts()}
	 */
	final Field<SelectableRecurringServiceProductDTO> selectedRecurringService = Field.create(SelectableRecurringServiceProductDTO.class);
	
	/**
	 * Get the fields of the summary panel ({@link MembershipSaleSummaryPanel}, {@link MembershipSaleAddOnSummaryPanel2})
	 */
	public MembershipSaleSummaryFieldImport getSummaryFields() {
		// The summary page receives this model's own field objects, not copies of their values, in
		// the order of the import's constructor. Add-on price overrides, prepaid amounts and fees
		// are held only by MembershipSaleSummaryModel and have no counterpart here.
		return new MembershipSaleSummaryFieldImport(person, family, existingSubscriptions, extendSubscriptions, extensionSources ,eftTerminationStopDates, mainSubscriptionProductsAndAddOnsToPurchase, center, startDate, subscriptions, formattedContracts, formattedAddonContracts, secondaryMembershipSlots, campaignCode, selectedCompanyAgreement, paymentAgreementsToUse, courseToSubscription,
				selectedRecurringService);
	}
	
	/**
	 * Get the fields needed for signature of payment agreemet
	 */
	public MembershipSaleSignatureFieldImport getSignatureFields() {
		// memberCardAssignments starts as a one-element list holding an empty
		// MemberCardAssignment, so the list this page receives is never empty at the start.
		// paymentAgreement and paymentAgreementDocument are the same field objects also handed to
		// the personal details and secondary membership imports.
		return new MembershipSaleSignatureFieldImport(this.person, 
			this.center, 
			this.subscriptions, 
			this.personType, 
			this.fullName,
			this.formattedContracts, 
			this.paymentAgreement, 
			this.contractSignatures, 
			this.agreementSignatureDatas, 
			this.agreementSignatureImages, 
			this.paymentAgreementDocument,
			this.secondaryMembershipSlots,
			memberCardAssignments,
			this.subscriptionSalePagingContainer);

	}
	
	public MembershipSalePersonalDetailsFieldImport getPersonDetailFields() {
		// Arguments bind by position. fullName and employeeNumber are both StringField, and
		// hasReferrer and isTypeChanged are both BooleanField. Swapping either pair still compiles
		// but binds the wrong field.
		return new MembershipSalePersonalDetailsFieldImport(person,
				personType,
				hasReferrer,
				center,
				mainSubscriptionProductsAndAddOnsToPurchase,
				fullName,
				selectedCompany,
				selectedCompanyAgreement,
				paymentAgreement,
				paymentAgreementDocument,
				isTypeChanged,
				employeeNumber,
				partnerBenefitLookup,
				paymentAgreementsToUse,
				linkedEmployee,
				employeeRelationType);
	}
	
	public MembershipSaleSelectProductFieldImport getSelectProductFields() {
		// The same positional risk applies: hasReferrer and isTypeChanged share a type, as do
		// campaignCode and employeeNumber. employeeRelationType comes before linkedEmployee here,
		// the reverse of the personal details call, so follow each constructor's own parameter
		// order.
		return new MembershipSaleSelectProductFieldImport(person,
				personType, 
				hasReferrer, 
				center, 
				selectedCompany, 
				selectedCompanyAgreement, 
				mainSubscriptionProductsAndAddOnsToPurchase, 
				availableAddOnProducts, 
				isTypeChanged, 
				campaignCode, 
				employeeNumber, 
				partnerBenefitLookup, 
				employeeRelationType, 
				linkedEmployee, 
				family);
	}
	
	public MembershipSaleSelectAddOnFieldImport getSelectAddOnFields() {
		// The add-on page gets only the center, the selection and the map from each available
		// add-on to the products it couples with. The selection field is the same object handed to
		// the summary, product, recurring service, personal details and secondary membership
		// imports.
		return new MembershipSaleSelectAddOnFieldImport(
				center, 
				mainSubscriptionProductsAndAddOnsToPurchase,
				availableAddOnProducts);
	}
	
	public MembershipSaleSelectRecurringServiceFieldImport getSelectRecurringServiceFields() {
		// campaignCode is the same field given to the product selection and summary imports.
		// selectedCompanyAgreement also goes to five page imports in all, and selectedCompany to
		// four.
		return new MembershipSaleSelectRecurringServiceFieldImport(
				mainSubscriptionProductsAndAddOnsToPurchase,
				selectedRecurringService,
				person, 
				personType, 
				selectedCompany,
				selectedCompanyAgreement,
				campaignCode);
	}
	
	public MembershipSaleSecondaryMembershipsFieldImport getSecondaryMembershipFields() {
		// secondaryMembershipSlots is shared with the summary and signature imports, while
		// selectedSecondaryMembershipSlot is given only to this page. family is also passed to the
		// product selection and summary imports.
		return new MembershipSaleSecondaryMembershipsFieldImport(person,
				personType,
				center,
				mainSubscriptionProductsAndAddOnsToPurchase,
				secondaryMembershipSlots,
				selectedSecondaryMembershipSlot,
				selectedCompany,
				selectedCompanyAgreement,
				paymentAgreement,
				paymentAgreementDocument,
				paymentAgreementsToUse,
				family);
	}
	
	public MembershipSaleSubscriptionsSignatureFieldImport getSubscriptionsSignatureFields() {
		// formattedContracts is the same field given to the summary and signature imports, and
		// contractSignatures is shared with the signature import. selectedSubscriptionSignature
		// reaches only this page.
		return new MembershipSaleSubscriptionsSignatureFieldImport(person,
				formattedContracts,
				contractSignatures,
				selectedSubscriptionSignature);
	}
	
	public MembershipSaleAddonSignatureFieldImport getAddonSignatureFields() {
		// formattedAddonContracts is the same field given to the summary import. addonSignatures
		// is keyed by AddonCustomerContractDTO, so lookups depend on that type's equality.
		// mapFormattedDocumentContract is passed to no page import from this class.
		return new MembershipSaleAddonSignatureFieldImport(person,
				formattedAddonContracts,
				addonSignatures,
				selectedAddonSignatures);
	}
	
}
