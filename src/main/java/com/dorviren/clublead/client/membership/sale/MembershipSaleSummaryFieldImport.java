/*
 * Bundles the field objects of a membership sale so that they can be handed on as a single
 * argument and read back through getters. Each field keeps the instance passed to the constructor,
 * so values written through a getter's result reach every other holder of the same field. The
 * constructor checks most arguments against null; family, formattedAddonContracts and
 * courseToSubscription are stored unchecked and may be null.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;
import com.dorviren.family.FamilyDTO;

import dk.talnotia.eclub.base.Util;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Objects;

public class MembershipSaleSummaryFieldImport {

	private final Field<PersonDTO> person;
	private final Field<FamilyDTO> family;
	private final ListField<SubscriptionDTO> existingSubscriptions;
	/**
	 * Keyed by product; it pairs with extensionSources, which holds the existing subscription for
	 * the same product key.
	 */
	private final MapField<ProductKey, Boolean> extendSubscriptions;
	private final MapField<ProductKey, SubscriptionDTO> extensionSources;	
	/**
	 * Keyed by existing subscription rather than by product, unlike the product-keyed maps above.
	 */
	private final MapField<SubscriptionKey, SimpleDate> eftTerminationStopDates;
	private final Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase;
	private final CenterField center;
	private final DateField startDate;
	private final ListField<NewSubscriptionDTO> subscriptions;
	/**
	 * Maps each document to the products it covers, the reverse direction of
	 * formattedAddonContracts, which maps each product to its documents.
	 */
	private final MultimapField<FormattedDocument, ProductKey> formattedContracts;
	private final MultimapField<ProductKey, FormattedDocument> formattedAddonContracts;
	private ListField<SecondaryMembershipSlot> secondaryMembershipSlots;
	private StringField campaignCode;
	private final Field<CompanyAgreementDTO> companyAgreement;
	/**
	 * For each product, the payment agreement key to use; getPaymentAgreementToUseKeys returns
	 * this map.
	 */
	private final MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementsToUse;
	private final Field<CourseToSubscription> courseToSubscription;
	private final Field<SelectableRecurringServiceProductDTO> selectedRecurringService;

	/**
	 * The singular parameter names extendSubscription and extensionSource are stored into the
	 * plural fields extendSubscriptions and extensionSources.
	 */
	public MembershipSaleSummaryFieldImport(Field<PersonDTO> person,
											Field<FamilyDTO> family, 
											ListField<SubscriptionDTO> existingSubscriptions,
											MapField<ProductKey, Boolean> extendSubscription,
											MapField<ProductKey, SubscriptionDTO> extensionSource,
											MapField<SubscriptionKey, SimpleDate> eftTerminationStopDates,
											Field<SelectedSubscriptionsAndAddonsMap> mainSubscriptionProductsAndAddOnsToPurchase, 
											CenterField center, 
											DateField startDate, 
											ListField<NewSubscriptionDTO> subscriptions, 
											MultimapField<FormattedDocument, ProductKey> formattedContracts,
											MultimapField<ProductKey, FormattedDocument> formattedAddonContracts,
											ListField<SecondaryMembershipSlot> secondaryMembershipSlots,
											StringField campaignCode,
											Field<CompanyAgreementDTO> companyAgreement,
											MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementsToUse,
											Field<CourseToSubscription> courseToSubscription,
											Field<SelectableRecurringServiceProductDTO> selectedRecurringService) {
		// Each check passes the argument's name as its label. Changing a parameter name should
		// also change this string so that the label matches.
		Util.checkAgainstNull(person, "person");
		Util.checkAgainstNull(existingSubscriptions, "existingSubscriptions");
		Util.checkAgainstNull(extendSubscription, "extendSubscription");
		Util.checkAgainstNull(extensionSource, "extensionSource");
		Util.checkAgainstNull(eftTerminationStopDates, "eftTerminationStopDates");
		Util.checkAgainstNull(mainSubscriptionProductsAndAddOnsToPurchase, "mainSubscriptionProductsAndAddOnsToPurchase");
		Util.checkAgainstNull(center, "center");
		Util.checkAgainstNull(startDate, "startDate");
		Util.checkAgainstNull(subscriptions, "subscriptions");
		Util.checkAgainstNull(formattedContracts, "formattedContracts");
		Util.checkAgainstNull(secondaryMembershipSlots, "secondaryMembershipSlots");
		Util.checkAgainstNull(campaignCode, "campaignCode");
		Util.checkAgainstNull(companyAgreement, "companyAgreement");
		Util.checkAgainstNull(paymentAgreementsToUse, "paymentAgreementsToUse");

		this.person = person;
		// Stored without a check, so callers of getFamily must allow for null.
		this.family = family;
		this.existingSubscriptions = existingSubscriptions;
		this.extendSubscriptions = extendSubscription;
		this.extensionSources = extensionSource;
		this.eftTerminationStopDates = eftTerminationStopDates;
		this.mainSubscriptionProductsAndAddOnsToPurchase = mainSubscriptionProductsAndAddOnsToPurchase;
		this.center = center;
		this.startDate = startDate;
		this.subscriptions = subscriptions;
		this.formattedContracts = formattedContracts;
		// Stored without a check, like family and courseToSubscription.
		this.formattedAddonContracts = formattedAddonContracts;
		this.secondaryMembershipSlots = secondaryMembershipSlots;
		this.campaignCode = campaignCode;
		this.companyAgreement = companyAgreement;
		this.paymentAgreementsToUse = paymentAgreementsToUse;
		this.courseToSubscription = courseToSubscription;
		// Objects.requireNonNull throws NullPointerException with this message when the argument
		// is null; the constructor then fails and no half-built instance is returned.
		this.selectedRecurringService = Objects.requireNonNull(selectedRecurringService, "selectedRecurringService cannot be null");
	}

	public Field<PersonDTO> getPerson() {
		return person;
	}

	public Field<FamilyDTO> getFamily() {
		return family;
	}

	public ListField<SubscriptionDTO> getExistingSubscriptions() {
		return existingSubscriptions;
	}

	public MapField<ProductKey, Boolean> getExtendSubscriptions() {
		return extendSubscriptions;
	}

	public MapField<ProductKey, SubscriptionDTO> getExtensionSources() {
		return extensionSources;
	}

	/**
	 * Returns the map of stop dates keyed by subscription key; the getter name spells the prefix
	 * in capitals.
	 */
	public MapField<SubscriptionKey, SimpleDate> getEFTTerminationStopDates() {
		return eftTerminationStopDates;
	}

	public Field<SelectedSubscriptionsAndAddonsMap> getMainSubscriptionProductsAndAddOnsToPurchase() {
		return mainSubscriptionProductsAndAddOnsToPurchase;
	}

	public CenterField getCenter() {
		return center;
	}

	public DateField getStartDate() {
		return startDate;
	}

	public ListField<NewSubscriptionDTO> getSubscriptions() {
		return subscriptions;
	}

	public MultimapField<FormattedDocument, ProductKey> getFormattedContracts() {
		return formattedContracts;
	}

	public MultimapField<ProductKey, FormattedDocument> getFormattedAddonContracts() {
		return formattedAddonContracts;
	}

	public ListField<SecondaryMembershipSlot> getSecondaryMembershipSlots() {
		return secondaryMembershipSlots;
	}

	public StringField getCampaignCode() {
		return campaignCode;
	}

	public Field<CompanyAgreementDTO> getCompanyAgreement() {
		return companyAgreement;
	}
	
	/**
	 * The getter name differs from the field name; it returns the whole product-to-agreement-key
	 * map, not only its keys.
	 */
	public MapField<ProductKey, FederatedIntegerSubKey> getPaymentAgreementToUseKeys() {
		return paymentAgreementsToUse;
	}
	
	public Field<CourseToSubscription> getCourseToSubscription() {
		return courseToSubscription;
	}
	
	/**
	 * Never null, because the constructor rejects null with requireNonNull.
	 */
	public Field<SelectableRecurringServiceProductDTO> getSelectedRecurringService() {
		return selectedRecurringService;
	}
}
