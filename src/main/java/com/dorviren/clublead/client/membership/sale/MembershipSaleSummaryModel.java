package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.MultimapField;
import com.dorviren.clublead.client.base.field.OptionalField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.client.subscription.PriceOverride;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.addon.AddonCustomerContractDTO;
import com.dorviren.clublead.server.product.recurringservice.SelectableRecurringServiceProductDTO;
import com.dorviren.family.FamilyDTO;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyAgreementDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.subscription.BaseCustomerContractDTO;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.sale.NewSubscriptionDTO;
import dk.talnotia.eclub.templates.FormattedDocument;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public final class MembershipSaleSummaryModel extends BaseModel {

	/**
	 * These fields have no initialiser and stay null until init assigns them, so nothing may read
	 * them before init has run.
	 */
	Field<PersonDTO>			person;
	Field<FamilyDTO>			family;
	OptionalField<FederatedIntegerKey>		reactivatedSubscriptionKey;
	ListField<SubscriptionDTO>	existingSubscriptions;
	
	final MultimapField<ProductKey, SubscriptionDTO>	possibleExtensionSourcesMap	= new MultimapField<ProductKey, SubscriptionDTO>(true);
	
	/**
	 * A subset of existing subscriptions available to be prolonged with new subscriptions.
	 * It may contain secondary root that also exist in possibleMainSubscriptions if they can be both prolonged and replaced.
	 * The key is the main subscription product to purchase 
	 */
	final MultimapField<ProductKey, SubscriptionDTO>	availableExtensionSources	= new MultimapField<>(true);	
	
	MapField<ProductKey, Boolean>		extendSubscriptions;
	MapField<ProductKey, SubscriptionDTO>		extensionSources;
	/**
	 * When true the subscription owner will be forced to use the old payment agreement, ignoring any added secondary memberships
	 */
	final BooleanField forcedExtension = new BooleanField(false);	
	/**
	 * Replaceable existing subscriptions
	 */
	final MultimapField<ProductKey, PossibleMainSubscription> possibleMainSubscriptions = new MultimapField<ProductKey, PossibleMainSubscription>(true);
	
	/**
	 * The {@link com.dorviren.clublead.server.product.membership.SubscriptionProductDTO} to use the price for of the {@link PossibleMainSubscription}
	 * The keys are ProductDTO (the chosen {@link SelectedSubscriptionProduct}). 
	 */
	final MapField<ProductKey, PossibleMainSubscription>		mainSubscriptions	= MapField.createDefaultPersisted();
	final ListField<BaseCustomerContractDTO>	contracts =  ListField.createDefaultEmptyPersisted(BaseCustomerContractDTO.class); 
	/**
	 * The critical earliest start date
	 */
	final DateField earliestStartDate = new DateField();
	final DateField latestStartDate = new DateField();
	
	final DateField reactivationEarliestStartDate = new DateField();
	final DateField reactivationLatestStartDate = new DateField();
	
	final DateField reactivationChangeEarliestStartDate = new DateField();
	final DateField reactivationChangeLatestStartDate = new DateField();
	final BooleanField reactivation = new BooleanField(false);
	/** 
	 * Key:				The {@link SubscriptionProductDTO} to use the price for. K can be used to bind chosen dates to chosen {@link SelectedSubscriptionProduct}.
	 * Value:			The earliest end date 
	 */
	final MapField<ProductKey, SimpleDate> earliestEndDate = MapField.createDefaultPersisted();
	/**
	 * Represents default or preferred end date (ie booking daily end date hours converted to date)
	 */
	final MapField<ProductKey, SimpleDate> latestEndDate = MapField.createDefaultPersisted();

	/**
	 * For EFT subscriptions toward a payment agreement that has a termination, 
	 * a stop date may be missing past and upcoming billings, such as when additional members are added or removed
	 * 
	 */
	MapField<SubscriptionKey, SimpleDate> eftTerminationStopDates;
	
	Field<SelectedSubscriptionsAndAddonsMap> 						mainSubscriptionProductsAndAddOnsToPurchase;
	DateField 									startDate;
	/**
	 * These lists start empty, and init never replaces them; only subscriptions below is taken
	 * from the import.
	 */
	ListField<NewSubscriptionDTO>	eftSubscriptions = ListField.createDefaultEmptyPersisted(NewSubscriptionDTO.class);
	ListField<NewSubscriptionDTO>	courseSubscriptions = ListField.createDefaultEmptyPersisted(NewSubscriptionDTO.class);
	ListField<NewSubscriptionDTO>	cashSubscriptions = ListField.createDefaultEmptyPersisted(NewSubscriptionDTO.class);
	ListField<NewSubscriptionDTO>	subscriptions;
	ListField<NewSubscriptionDTO>	recurringClipcards = ListField.createDefaultEmptyPersisted(NewSubscriptionDTO.class);
	MultimapField<FormattedDocument, ProductKey>	formattedContracts; 
	
	final MapField<ProductKey, BigDecimal>			prepaidAmounts		= MapField.createDefaultPersisted();
	final MapField<ProductKey, Integer>				overrideStartupClipcardClips = MapField.createDefaultPersisted();
	
	final MapField<ProductKey, Boolean>				roundPrepaidInitialPeriodUp		= MapField.createDefaultPersisted();
	
 
	final MapField<ProductKey, BigDecimal>			totalAmount			= MapField.createDefaultPersisted();
	final BooleanField								isPrepaidAmountInserted = new BooleanField(false);
	CenterField 									center;
	BooleanField 									hasBeenRefreshed;
	
	public MapField<ProductKey, BigDecimal>	overridenNormalPrices 	= MapField.createDefaultPersisted();
	/**
	 * Kept index-aligned with getAllAddOnSubscriptionProducts() of the current selection: entry i
	 * is the override for add-on i. It is replaced with a new list whenever the selection changes.
	 */
	public ListField<PriceOverride> overriddenAddonPrices = ListField.createDefaultEmptyPersisted(PriceOverride.class);
	public BigDecimalField	overriddenRecurringServicePrice 	= new BigDecimalField();
	public MapField<ProductKey, BigDecimal>	joiningFees = MapField.createDefaultPersisted();
	public MapField<ProductKey, BigDecimal>	adminFees = MapField.createDefaultPersisted();
	
	public MapField<ProductKey,BigDecimal> 			overrideInitialPeriodsUnitPrices = MapField.createDefaultPersisted();
	public MapField<ProductKey, BigDecimal> 		overrideProrataPeriodsUnitPrices = MapField.createDefaultPersisted();
	
	public StringField					campaignCode;
	
	ListField<SecondaryMembershipSlot> secondaryMembershipSlots = ListField.createDefaultEmptyPersisted(SecondaryMembershipSlot.class);	// recycled
	
	Field<CompanyAgreementDTO>	companyAgreement;	// recycled
	MultimapField<ProductKey, AddonCustomerContractDTO>	addonContracts 	= new MultimapField<ProductKey, AddonCustomerContractDTO>(true); 	// AddonCustomerContractDTOs per product
	MultimapField<ProductKey, FormattedDocument>	formattedAddonContracts	= new MultimapField<ProductKey, FormattedDocument>(true);	// recycled
	 
	MapField<ProductKey, FederatedIntegerSubKey> paymentAgreementToUseKeys;
	Field<CourseToSubscription> courseToSubscription;
	Field<SimpleDate> selectedEndDate = Field.create(SimpleDate.class);
	
	Field<SelectableRecurringServiceProductDTO> selectedRecurringService;

	@SuppressWarnings("rawtypes")
	public void init(MembershipSaleSummaryFieldImport fields) {

		person = fields.getPerson();
		family = fields.getFamily();
		
		existingSubscriptions = fields.getExistingSubscriptions();
		extendSubscriptions = fields.getExtendSubscriptions();
		extensionSources = fields.getExtensionSources();
		eftTerminationStopDates = fields.getEFTTerminationStopDates();

		mainSubscriptionProductsAndAddOnsToPurchase		= fields.getMainSubscriptionProductsAndAddOnsToPurchase();
		startDate 							= fields.getStartDate();
		// Prepaid amounts and startup clip overrides are reset to empty maps on every init, so
		// values entered in an earlier pass are not carried over.
		prepaidAmounts.set(Maps.<ProductKey, BigDecimal>newHashMap());
		subscriptions 									= fields.getSubscriptions();
		center 											= fields.getCenter();
		formattedContracts 								= fields.getFormattedContracts();
		formattedAddonContracts 						= fields.getFormattedAddonContracts();
		// A new flag object is created on each init, so a re-initialised summary always starts as
		// not refreshed.
		hasBeenRefreshed = new BooleanField(false);
		
		overrideStartupClipcardClips.set(Maps.<ProductKey, Integer>newHashMap());
		secondaryMembershipSlots						= fields.getSecondaryMembershipSlots();
		campaignCode									= fields.getCampaignCode();
		companyAgreement								= fields.getCompanyAgreement();
		paymentAgreementToUseKeys = fields.getPaymentAgreementToUseKeys();
		courseToSubscription = fields.getCourseToSubscription();
		
		// Re-initialize add on price override fields on each change.
		mainSubscriptionProductsAndAddOnsToPurchase.addListener((oldObject, newObject) -> {
			// Either value may be null. A null old value means this is the first selection. A null
			// new value means the selection was cleared, and all overrides are dropped.
			SelectedSubscriptionsAndAddonsMap oldValue = oldObject;
			SelectedSubscriptionsAndAddonsMap newValue = newObject;

			List<PriceOverride> oldOverriddenAddOnPrices = overriddenAddonPrices.get();
			List<PriceOverride> newOverriddenAddOnPrices = Lists.newArrayList();
			if (newValue != null) {
				List<SelectedAddOnProduct> newSelectedAddons = newValue
						.getAllAddOnSubscriptionProducts();
				if (oldValue != null) {
					List<SelectedAddOnProduct> oldSelectedAddons = oldValue.getAllAddOnSubscriptionProducts();

					// Keep the previously overridden prices of add-ons that are still selected.
					Map<SelectedAddOnProduct, PriceOverride> addOnToPriceMap = Maps
							.newHashMapWithExpectedSize(newSelectedAddons.size());
					// Old add-ons and old overrides are paired by position, up to the shorter
					// list. For example, 3 old add-ons with 2 overrides pair only the first two.
					// Pairs are keyed by add-on equality, so of two equal old add-ons the later
					// one's override is kept.
					for (int i = 0; i < Math.min(oldSelectedAddons.size(), oldOverriddenAddOnPrices.size()); i++) {
						addOnToPriceMap.put(oldSelectedAddons.get(i), oldOverriddenAddOnPrices.get(i));
					}

					for (SelectedAddOnProduct addOn : newSelectedAddons) {
						PriceOverride priceOverride = addOnToPriceMap.get(addOn);
						// An add-on that was not selected before, or that had no paired override,
						// starts at its rebated price.
						newOverriddenAddOnPrices.add(priceOverride != null ? priceOverride : getStartingPriceOverride(addOn));
					}
				} else {
					// First time only. We fill in the default price
					for (SelectedAddOnProduct addOn : newSelectedAddons) {
						newOverriddenAddOnPrices.add(getStartingPriceOverride(addOn));
					}
				}
			}

			// The list is always replaced, never edited in place, and holds one entry per newly
			// selected add-on.
			overriddenAddonPrices.set(newOverriddenAddOnPrices);
		});
		
		// Initialize add on price override fields, needed in case when a client don't change any add-ons so we don't re-initialize them,
		// and add-ons needs to appear in the add on purchase summary.
		List<SelectedAddOnProduct> addOnSubscriptionProductsToPurchase = mainSubscriptionProductsAndAddOnsToPurchase
				.get().getAllAddOnSubscriptionProducts();
		// The selection read just above must be non-null here, or init fails with a
		// NullPointerException. Every add-on starts at its rebated price, and this list is the old
		// list the listener pairs against on the next change.
		List<PriceOverride> priceOverrides = Lists.newArrayListWithExpectedSize(addOnSubscriptionProductsToPurchase.size());
		for (SelectedAddOnProduct addOnSubscriptionProductToPurchase : addOnSubscriptionProductsToPurchase) {
			priceOverrides.add(getStartingPriceOverride(addOnSubscriptionProductToPurchase));
		}
		overriddenAddonPrices.set(priceOverrides);		
		
		// A fresh empty field is created on each init; a key set during an earlier pass is not
		// kept.
		reactivatedSubscriptionKey = OptionalField.createDefaultPersisted();
		selectedRecurringService = fields.getSelectedRecurringService();
		
	}

	/*
	 * Creates the default price override of an add-on from its rebated price.
	 */
	private PriceOverride getStartingPriceOverride(SelectedAddOnProduct addOn) {

		PriceOverride priceOverrideToCopy = new PriceOverride(addOn.getAddOnProduct().getProductPrice().getRebatedPrice());
		
		return priceOverrideToCopy;
	}
	
	/**
	 * Returns the overridden price of a selected add-on. Returns null when the add-on is not in
	 * the current selection, has no override entry at its position, or has its override disabled.
	 * indexOf matches by equality, so among equal add-ons only the first one's override is used.
	 * Like init, this expects a non-null selection.
	 */
	public BigDecimal getOverridePriceForAddOn(SelectedAddOnProduct addOn) {
		List<SelectedAddOnProduct> addOnSubscriptionProductsToPurchase =
				mainSubscriptionProductsAndAddOnsToPurchase.get().getAllAddOnSubscriptionProducts();
		List<PriceOverride> prices = overriddenAddonPrices.get();

		if (addOnSubscriptionProductsToPurchase != null && prices != null) {
			int i = addOnSubscriptionProductsToPurchase.indexOf(addOn);
			// The override list can be shorter than the selection, so an index past its end means
			// no override.
			if (i != -1 && i < prices.size()) {
				PriceOverride priceOverride = prices.get(i);
				return priceOverride != null && priceOverride.isOverrideEnabled() ? priceOverride.getOverridePrice() : null;
			}
		}
		return null;
	}
	
	public Optional<FederatedIntegerSubKey> getPaymentAgreementToUseKey(ProductKey subscriptionProductKey) {
		// Absent both when the map field itself is unset and when it holds no entry for the
		// product.
		if(paymentAgreementToUseKeys.isNull()) {
			return Optional.absent();
		}
		
		return Optional.fromNullable(paymentAgreementToUseKeys.get(subscriptionProductKey));
	}
}
