/*
 * Builds the list of subscription products a receiver may buy or switch to at a center, starting
 * from a shared cached list of unfiltered products for a given key.
 * getCenterAvailableSubscriptions first gathers facts about the optional existing subscription
 * (type, rank, period, payment cycle, remaining contract value) and the caller's upgrade and
 * downgrade rights. It then collects the person's owned, blocked and main subscriptions and the
 * basket's main products. Each cached product then runs through a chain of filters and gets its
 * creation, period, admin fee, pro-rata and change fee prices, including campaign prices. The
 * method is synchronized on the one shared instance, so concurrent callers run through it one at a
 * time, and it returns a new sorted list.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignApplyFor;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignFreePeriodInfo;
import com.dorviren.clublead.server.campaign.SubscriptionCampaignPrivilegeService;
import com.dorviren.clublead.server.core.entities.SubscriptionChangeFee;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.security.EmployeeRoleCache;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.clublead.util.Integers;
import com.dorviren.clublead.util.ServiceLookup;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.google.common.base.Optional;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.cache.Cache;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.cache.CacheBinder;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.MasterProductRegister;
import dk.talnotia.eclub.gl.ic.MasterProductRegisterUtil;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductRestrictionDTO;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.ic.ProductUtil;
import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.gl.ic.SubscriptionType;
import dk.talnotia.eclub.gl.ic.SubscriptionTypeUtil;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceCalculator;
import dk.talnotia.eclub.gl.ic.priv.ProductPriceUtil;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.util.PaymentCycleFactory;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.subscription.BaseSubscriptionDAO;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionChangeService;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionState;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.subscription.policy.RenewalPolicy;
import dk.talnotia.eclub.subscription.policy.SubscriptionPolicyFactory;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;
import dk.talnotia.eclub.time.TimeSpan;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Singleton holder of the "CenterAvailableSubscriptions" cache; the private constructor and static
 * INSTANCE mean every caller works through the same cache handle.
 */
public final class CenterAvailableSubscriptionsCache extends
	BaseSubscriptionDAO {

    private static final Logger log = LoggerFactory
	.getLogger(CenterAvailableSubscriptionsCache.class);

    /**
     * Created eagerly when the class is initialised, so the cache lookup in the constructor runs
     * exactly once; if that lookup throws, class initialisation fails for every caller.
     */
    private static final CenterAvailableSubscriptionsCache INSTANCE = new CenterAvailableSubscriptionsCache();

    /**
     * Maps a cache key to the products before any caller-specific checks; the filter loop only
     * reads these entries and builds new DTOs, so one cached list can serve every receiver and
     * caller.
     */
    private final Cache<CenterAvailableSubscriptionsCacheKey, List<UnfilteredSubscriptionProductDTO>> cache;

    @SuppressWarnings("unchecked")
    private CenterAvailableSubscriptionsCache() {
	// The cast is unchecked, so a cache bound under this name with other key or value types would
	// only show up as a ClassCastException when entries are read.
	this.cache = (Cache<CenterAvailableSubscriptionsCacheKey, List<UnfilteredSubscriptionProductDTO>>) CacheBinder
		.lookup("CenterAvailableSubscriptions");
    }

    public static final CenterAvailableSubscriptionsCache getInstance() {
	return INSTANCE;
    }

    /**
     * Flushes the whole shared cache for all keys at once; there is no per-key eviction in this
     * class.
     */
    public void flush() {
	this.cache.flush();
    }

    /**
     * Passing existingSubscriptionKey switches from a new sale to a change of that subscription,
     * which turns on the same-type, same-period-unit, add-on and change fee rules below. An empty
     * subscriptionProducts set means no restriction by product. The result is never null and is
     * empty when every cached product is filtered out.
     */
    public synchronized @NonNull
    List<AvailableSubscriptionProductDTO> getCenterAvailableSubscriptions(final CenterAvailableSubscriptionsCacheKey key,
	    final ISecurityChecker securityChecker,
	    final SubscriptionService subscriptionService,
	    final FederatedIntegerKey existingSubscriptionKey,
	    final List<SubscriptionTypeType> subscriptionTypes,
	    final @NonNull PrivilegeReceiver privilegeReceiver,
	    final boolean onlyAvailableOnWeb,
	    final boolean onlyAvailableOnMobileAPI,
	    Set<ProductKey> subscriptionsInSameShoppingBasket,
	    Optional<ProductGroupsKey> productGroupOptions,
	    final boolean onlyAllowSaleOutsideHome,
	    final Optional<SimpleDate> startDate,
	    Set<ProductKey> subscriptionProducts,
	    @NonNull SubscriptionFamilyMembershipType familyMembershipType) {

	// Cached products that are not yet checked against the caller, person, channel or existing
	// subscription; everything after this point is computed per call.
	final List<UnfilteredSubscriptionProductDTO> resultBeforeSecurityChecks = this.cache
		.get(key);

	final List<AvailableSubscriptionProductDTO> resultAfterSecurityChecks = new ArrayList<AvailableSubscriptionProductDTO>();

	// Date at the receiver's center, passed to every campaign price lookup for this call.
	final SimpleDate today = SimpleDate.getToday(privilegeReceiver
		.getCenter());

	// Stays null for receivers that are not persons; a null person key later switches the rights
	// checks to scoped role checks on the center and skips person restrictions.
	FederatedIntegerKey personKey = null;
	if (privilegeReceiver instanceof PersonPrivilegeReceiver) {
	    personKey = ((PersonPrivilegeReceiver) privilegeReceiver)
		    .getPersonKey();
	}

	// These stay null for a new sale; a null type or period later disables the same-type and
	// same-period-unit filters in the loop.
	SubscriptionTypeType temporaryExistingSubscriptionProductType = null;
	Integer temporaryExistingRank = null;
	Boolean temporaryCanDowngrade = null;
	Integer temporaryDefinitionKey = null;
	TimeSpan temporaryProductPeriod = null;
	Subscription existingSubscription = null;
	PaymentCycleFactory cycleFactory = null;
	// Stays zero for a new sale; it is only compared against new contract values when an existing
	// EFT subscription is being changed.
	BigDecimal remainingContractValue = BigDecimal.ZERO;

	if (existingSubscriptionKey != null) {
	    existingSubscription = SubscriptionUtil.getLocalHome().get(
		    SubscriptionKey.of(existingSubscriptionKey));

	    // The existing subscription is checked against the owner only when a person key is known;
	    // receivers without one skip this validation.
	    if (personKey != null) {
		ServiceLookup.byType(SubscriptionStateValidator.class)
			.checkExistingSubscription(existingSubscription,
				PersonKey.orNull(personKey));
	    }

	    final SubscriptionType existingSubscriptionProduct = existingSubscription
		    .getSubscriptionType();
	    temporaryExistingSubscriptionProductType = existingSubscriptionProduct
		    .getType();
	    temporaryExistingRank = existingSubscriptionProduct.getCmpRank();
	    // Downgrade right is decided once for the existing subscription here and reused for every
	    // product in the loop.
	    temporaryCanDowngrade = canDowngrade(existingSubscription,
		    existingSubscriptionProduct, personKey, securityChecker);
	    final String existingGlobalId = existingSubscriptionProduct
		    .getProduct().getGlobalId();
	    // The master product register definition key of the current product; together with each
	    // candidate's key it selects the matching change fee product.
	    temporaryDefinitionKey = getDefinitionKeyFromScopeGlobalId(
		    privilegeReceiver.getCenter(), existingGlobalId);
	    temporaryProductPeriod = existingSubscriptionProduct.getTimeSpan();
	    // The payment cycle of the existing subscription's agreement; it supplies the clearing
	    // house filter and the renewal policy used in contract value calculation.
	    cycleFactory = SubscriptionPolicyFactory.getPaymentCycleFactory(
		    personKey,
		    existingSubscription.getPaymentAgreementKeyToUse());
	    // Value still owed on the existing subscription including VAT, with no explicit date; used
	    // only when the remaining contract value property is on.
	    remainingContractValue = subscriptionService
		    .getRemainingContractValueWithVAT(
			    SubscriptionKey
				    .fromFederatedIntegerKey(existingSubscriptionKey),
			    Optional.<SimpleDate> absent());
	}

	// On creation, no checks needed, but if upgrading/downgrading to
	// existing subscription, check for access rights
	// Level 1 checks (performed once per existing subscription)

	boolean temporaryCanUpgrade = false;

	// Without a person the caller needs the role in the center scope; with a person,
	// checkMemberOrRole signals refusal by throwing SecurityException, which leaves the flag
	// false.
	if (personKey == null) {
	    temporaryCanUpgrade = securityChecker.isCallerInScopedRole(
		    Actions.UPGRADE_SUBSCRIPTION,
		    privilegeReceiver.getCenter());
	} else {
	    try {
		securityChecker.checkMemberOrRole(
			Actions.UPGRADE_SUBSCRIPTION, personKey);
		temporaryCanUpgrade = true;
	    } catch (final SecurityException ex) {
		log.debug("SecurityChecker does not allow upgrading subsciption.");
	    }
	}

	// Even a granted upgrade right is withdrawn when the caller is a member and the center does
	// not enable subscription change by members.
	if (temporaryCanUpgrade
		&& securityChecker.isMember()
		&& (!SystemPropertyCache
			.getInstance()
			.getValue(
				SystemPropertyKey.ENABLE_SUBSCRIPTION_CHANGE_BY_MEMBER,
				privilegeReceiver.getCenter()).booleanValue())) {
	    temporaryCanUpgrade = false; // If the logged in user is a member and
	    // the system property is set to false,
	    // disable upgrading
	}

	final SubscriptionTypeType existingSubscriptionProductType = temporaryExistingSubscriptionProductType;
	final Integer existingRank = temporaryExistingRank;
	final Integer existingDefinitionKey = temporaryDefinitionKey;
	final TimeSpan existingProductPeriod = temporaryProductPeriod;
	// When true, an add-on is only offered if it has the same type as every main subscription
	// found for the person or basket.
	final boolean addOnSameTypeOnly = SystemPropertyCache
		.getInstance()
		.getValue(
			SystemPropertyKey.ADDON_SUBSCRIPTION_SAME_TYPE_ONLY,
			privilegeReceiver.getCenter()).booleanValue();

	// Loaded once and used for the corporate rights checks and each product's person restrictions.
	PersonTO personTO = null;
	if (personKey != null) {
	    personTO = PersonUtil.getLocalHome()
		    .get(PersonKey.orNull(personKey)).getRecord();
	}

	// logged in user will not have a personKey (in case not member)
	if (personTO != null && personTO.getPersonType() == PersonType.CORPORATE) {
	    // For corporate persons both checks can only lower the rights computed earlier, never
	    // grant them.
	    try {
		securityChecker.checkMemberOrRole(
			Actions.UPGRADE_SUBSCRIPTION_CORPORATE_PERSON,
			personKey);
	    } catch (final SecurityException ex) {
		log.debug("SecurityChecker does not allow upgrading subsciption in corporate person.");
		temporaryCanUpgrade = false;
	    }

	    try {
		securityChecker.checkMemberOrRole(
			Actions.DOWNGRADE_SUBSCRIPTION_CORPORATE_PERSON,
			personKey);
	    } catch (final SecurityException ex) {
		log.debug("SecurityChecker does not allow downgrading subsciption in corporate person.");
		// This can set the flag to false even when there is no existing subscription, where it was
		// still null; it is only read for changes.
		temporaryCanDowngrade = false;
	    }
	}

	final Boolean canDowngrade = temporaryCanDowngrade;
	final boolean canUpgrade = temporaryCanUpgrade;
	// A Boolean from the property cache; it is unboxed in the change fee branch, so it decides
	// whether EFT-to-EFT changes compare contract values instead of ranks.
	final Boolean useRemainingContractValue = SystemPropertyCache
		.getInstance()
		.getValue(
			SystemPropertyKey.USE_REMAINING_CONTRACT_VALUE_TO_DETERMINE_EFT_UPGRADE_AVAILABILITY,
			privilegeReceiver.getCenter());

	// Level 2 checks (performed for each type)
	final FederatedIntegerKey employeeKey = securityChecker
		.getCallerEmployeeKey();
	// These five sets and the price map are empty here and filled by
	// addExistingAndBlockedAndMainSubscriptionProducts before the loop reads them.
	final Set<FederatedIntegerKey> existingSubscriptionProductKeys = new HashSet<FederatedIntegerKey>();
	final Set<FederatedIntegerKey> blockedSubscriptionProductKeys = new HashSet<FederatedIntegerKey>();
	final Set<FederatedIntegerKey> potentialMainSubscriptionKeys = new HashSet<FederatedIntegerKey>();
	final Set<FederatedIntegerKey> potentialMainInBasketKeys = new HashSet<FederatedIntegerKey>();
	final Set<SubscriptionTypeType> potentialMainSubscriptionTypes = new HashSet<SubscriptionTypeType>();

	// Price each recurring subscription product is currently charged at for this person; used by
	// the same-price-on-extension rule.
	Map<FederatedIntegerKey, BigDecimal> eftSubscriptionPrices = new HashMap<FederatedIntegerKey, BigDecimal>();

	// The basket set is copied into a list only to feed the helper; the caller's set is not
	// changed.
	List<ProductKey> productsInBasket = Lists
		.newArrayList(subscriptionsInSameShoppingBasket);
	addExistingAndBlockedAndMainSubscriptionProducts(personKey,
		productsInBasket, existingSubscriptionKey,
		existingSubscriptionProductKeys,
		blockedSubscriptionProductKeys, potentialMainSubscriptionKeys,
		potentialMainInBasketKeys, potentialMainSubscriptionTypes,
		eftSubscriptionPrices);

	// Null when there is no existing subscription or its cycle has no agreement, and a null type
	// lets every product through the clearing house filter.
	ClearingHouseType existingSubscriptionClearingHouseType = getClearingHouseType(cycleFactory);

	// The label lets the add-on type check inside the nested loop skip straight to the next
	// product.
	products:
	for (final UnfilteredSubscriptionProductDTO unfilteredSubscriptionProductDTO : resultBeforeSecurityChecks) {

	    if (!isClearingHouseTypeAllowed(
		    existingSubscriptionClearingHouseType,
		    unfilteredSubscriptionProductDTO)) {
		continue;
	    }

	    // Filters run in a fixed order and each continue drops the product silently apart from a
	    // debug log; cheap checks come before any price lookup.
	    if (filterForFamilyMembership(familyMembershipType,
		    unfilteredSubscriptionProductDTO)) {
		log.debug("Family membership type doesn't match, criteria: {}, value: {}",
			familyMembershipType,
			unfilteredSubscriptionProductDTO
				.getFamilyMembershipType());
		continue;
	    }

	    // Example: with subscriptionProducts holding only product A, every product other than A is
	    // skipped; with an empty set nothing is skipped here.
	    if (!subscriptionProducts.isEmpty()
		    && !subscriptionProducts.contains(ProductKey
			    .fromFederatedIntegerKey(unfilteredSubscriptionProductDTO
				    .getKey()))) {
		continue;
	    }

	    // Only the unit is compared, so a 12-month product can replace a 1-month one, but a weekly
	    // product cannot replace a monthly one.
	    if (existingProductPeriod != null
		    && existingProductPeriod.getUnit() != unfilteredSubscriptionProductDTO
			    .getPeriod().getUnit()) {
		log.debug("Upgrade/downgrade does not allow changing subscription period. Ignoring {}",
			unfilteredSubscriptionProductDTO);
		continue;
	    }

	    // The product must belong to the main group and, when an additional group key is given, to
	    // that group too.
	    if (productGroupOptions.isPresent()) {
		final int productGroupKey = productGroupOptions.get()
			.getProductGroupKey();
		final Optional<Integer> additionalProductGroupKey = productGroupOptions
			.get().getAdditionalProductGroupKey();
		final Set<Integer> productGroupKeys = unfilteredSubscriptionProductDTO
			.getProductGroupKeys();

		if (!productGroupKeys.contains(productGroupKey)
			|| (additionalProductGroupKey.isPresent() && !productGroupKeys
				.contains(additionalProductGroupKey.get()))) {
		    continue;
		}
	    }

	    if (existingSubscriptionProductType != null
		    && (unfilteredSubscriptionProductDTO
			    .getSubscriptionProductType() != existingSubscriptionProductType)) {
		log.debug("Upgrade/downgrade to other type not allowed. Ignoring {}",
			unfilteredSubscriptionProductDTO);
		continue;
	    }

	    // Blocked products are those the person already holds in a state other than ended or
	    // window while a change is being made.
	    if (blockedSubscriptionProductKeys
		    .contains(unfilteredSubscriptionProductDTO.getKey())) {
		log.debug("Double purchase not allowed. Ignoring {}",
			unfilteredSubscriptionProductDTO);
		continue;
	    }

	    // Add-ons are never offered as the target of a change and need at least one main
	    // subscription, owned or in the basket.
	    if (!unfilteredSubscriptionProductDTO.isMain()) {
		if (existingSubscriptionKey != null) {
		    log.debug("Upgrade/downgrade to add-on not allowed. Ignoring {}",
			    unfilteredSubscriptionProductDTO);
		    continue;
		}

		if (potentialMainSubscriptionKeys.isEmpty()
			&& potentialMainInBasketKeys.isEmpty()) {
		    log.debug("No fitting main subscription was found for this add-on. Ignoring {}",
			    unfilteredSubscriptionProductDTO);
		    continue;
		}

		if (addOnSameTypeOnly) {
		    // Every main type must match, so if the person's mains span two types, every add-on is
		    // skipped when the property is on.
		    for (SubscriptionTypeType type : potentialMainSubscriptionTypes) {
			if (type != unfilteredSubscriptionProductDTO
				.getSubscriptionProductType()) {
			    log.debug("Skipped addon subscription ("
				    + unfilteredSubscriptionProductDTO
					    .getPeriodProductDTO().getName()
				    + ") because type is "
				    + unfilteredSubscriptionProductDTO
					    .getSubscriptionProductType()
				    + ", which is not the same type as members main subscrition(s). Ignoring {}",
				    unfilteredSubscriptionProductDTO);
			    continue products;
			}
		    }
		}
	    }

	    // Person restrictions apply only when a person record was loaded; non-person receivers
	    // skip them.
	    if (personTO != null
		    && !unfilteredSubscriptionProductDTO
			    .getProductRestrictionDTO().isPersonValid(
				    personTO)) {
		log.debug("Person did not match restrictions. Ignoring {}",
			unfilteredSubscriptionProductDTO);
		continue;
	    }

	    // Products bound to a role need an employee caller holding that role in the scope of the
	    // center of the creation product; a non-employee caller never sees them.
	    if (unfilteredSubscriptionProductDTO.getRoleName() != null) {
		if (employeeKey == null) {
		    continue;
		}
		final Scope scope = ScopeProvider
			.getGlobal()
			.getCenter(
				unfilteredSubscriptionProductDTO
					.getCreationProductDTO().getKey());
		if (!EmployeeRoleCache.getInstance().hasRoleInScope(employeeKey,
			unfilteredSubscriptionProductDTO.getRoleName(), scope)) {
		    log.debug("Failed on role. Ignoring {}",
			    unfilteredSubscriptionProductDTO);
		    continue;
		}
	    }

	    // One timestamp is shared by all price lookups for this product so they are evaluated at
	    // the same instant.
	    final long privilegeTime = ServerTimeSource.getMillis();
	    final ProductPrice creationPrice = ProductPriceUtil
		    .getPriceForPrivilegeReceiver(privilegeReceiver,
			    unfilteredSubscriptionProductDTO
				    .getCreationProductDTO(), privilegeTime);
	    // The plain creation price decides purchase rights; a missing campaign right only drops
	    // the campaign price below, not the product.
	    if (unfilteredSubscriptionProductDTO.getCreationProductDTO()
		    .isPurchaseRequiresPrivileges()
		    && !creationPrice.hasPrivilegePurchaseRight()) {
		log.debug("Subscription creation requires privilege. Ignoring {}",
			unfilteredSubscriptionProductDTO);
		continue;
	    }

	    // Campaign prices are asked for as membership changes when an existing subscription is
	    // given, otherwise as new sales.
	    final SubscriptionCampaignApplyFor subscriptionCampaignApplyFor = (existingSubscriptionKey != null) ? SubscriptionCampaignApplyFor.MEMBERSHIP_CHANGE
		    : SubscriptionCampaignApplyFor.NEW_SALE;
	    ProductPrice creationCampaignPrice = getSubscriptionCampaignPrice(
		    privilegeReceiver,
		    unfilteredSubscriptionProductDTO.getPeriodProductDTO(),
		    unfilteredSubscriptionProductDTO.getCreationProductDTO(),
		    today, privilegeTime, subscriptionCampaignApplyFor);

	    // A campaign price without purchase rights is discarded so the ordinary creation price
	    // applies.
	    if (unfilteredSubscriptionProductDTO.getCreationProductDTO()
		    .isPurchaseRequiresPrivileges()) {
		if (creationCampaignPrice != null) {
		    if (!creationCampaignPrice.hasPrivilegePurchaseRight()) {
			creationCampaignPrice = null;
		    }
		}
	    }

	    // These defaults stay in the DTO when the product has no admin fee or the fee is hidden on
	    // web-only requests.
	    ProductPrice adminFeePrice = null;
	    ProductPrice adminFeeCampaignPrice = null;
	    String adminFeeName = "";
	    if (onlyAvailableOnWeb && !unfilteredSubscriptionProductDTO.isShowOnWeb()) {
		log.debug("Subscription not available on web. Ignoring {}",
			unfilteredSubscriptionProductDTO);
		continue;
	    }

	    // Products pass this filter only when isOnlyAvailableOnMobileAPI returns true for them.
	    if (onlyAvailableOnMobileAPI
		    && !unfilteredSubscriptionProductDTO
			    .isOnlyAvailableOnMobileAPI()) {
		log.debug("Subscription not available on Mobile API - skipping. Ignoring {}",
			unfilteredSubscriptionProductDTO);
		continue;
	    }

	    if (onlyAllowSaleOutsideHome
		    && !unfilteredSubscriptionProductDTO
			    .isAllowSellOutsideHomeCenter()) {
		log.debug("Subscription not available outside home center - skipping. Ignoring {}",
			unfilteredSubscriptionProductDTO);
		continue;
	    }

	    // The admin fee is priced when it exists and either the request is not web-only or the fee
	    // is shown on the web.
	    if (unfilteredSubscriptionProductDTO.getAdminFeeProductDTO() != null
		    && (!onlyAvailableOnWeb || unfilteredSubscriptionProductDTO
			    .isAdminFeeShowOnWeb())) {
		adminFeePrice = ProductPriceUtil.getPriceForPrivilegeReceiver(
			privilegeReceiver,
			unfilteredSubscriptionProductDTO.getAdminFeeProductDTO(),
			privilegeTime);
		adminFeeName = unfilteredSubscriptionProductDTO
			.getAdminFeeProductDTO().getName();
		adminFeeCampaignPrice = getSubscriptionCampaignPrice(
			privilegeReceiver,
			unfilteredSubscriptionProductDTO
				.getPeriodProductDTO(),
			unfilteredSubscriptionProductDTO.getAdminFeeProductDTO(),
			today, privilegeTime, subscriptionCampaignApplyFor);
		// Admin fee can have restrictions too - if privileges are
		// required for purchase, but the user does not have them, mark
		// everything as not available
		if (unfilteredSubscriptionProductDTO.getAdminFeeProductDTO()
			.isPurchaseRequiresPrivileges()
			&& !adminFeePrice.hasPrivilegePurchaseRight()) {
		    log.debug("Admin fee requires privilege. Ignoring {}",
			    unfilteredSubscriptionProductDTO);
		    continue;
		}
	    }

	    // Not final because the same-price-on-extension rule below may replace it.
	    ProductPrice periodPrice = unfilteredSubscriptionProductDTO
		    .getPeriodPrice();
	    // Subscription period can have restrictions too if it, like the sub.
	    // type, is assigned to additional subscriptions products
	    if (unfilteredSubscriptionProductDTO.getPeriodProductDTO()
		    .isPurchaseRequiresPrivileges()
		    && !periodPrice.hasPrivilegePurchaseRight()) {
		log.debug("Subscription period require privilege. Ignoring {}",
			unfilteredSubscriptionProductDTO);
		continue;
	    }

	    // The property is read for the product's own center. Example: the person already pays 299
	    // on this product and the new rebated price is 349, so the period price is rebuilt from
	    // 299 with the same privilege; at 249 the new price is kept.
	    if (Boolean.TRUE.equals(SystemPropertyCache.getInstance().getValue(
		    SystemPropertyKey.SAME_PRICE_ON_EXTENSION_EFT,
			unfilteredSubscriptionProductDTO.getKey().cmpCenter))) {
		BigDecimal previousPrice = eftSubscriptionPrices.get(unfilteredSubscriptionProductDTO
			.getKey());
		if (previousPrice != null
			&& previousPrice.compareTo(periodPrice
				.getRebatedPrice()) < 0) {
		    periodPrice = new ProductPriceCalculator(previousPrice,
			    previousPrice).calculatePrice(
			    periodPrice.getPrivilege(), null);
		}
	    }

	    // Period product is passed both as period and as priced product, so this is the campaign
	    // price of the period itself.
	    final ProductPrice periodCampaignPrice = getSubscriptionCampaignPrice(
		    privilegeReceiver,
		    unfilteredSubscriptionProductDTO.getPeriodProductDTO(),
		    unfilteredSubscriptionProductDTO.getPeriodProductDTO(),
		    today, privilegeTime, subscriptionCampaignApplyFor);

	    // Pro-rata price uses a campaign price for the subscription period
	    // if one exists, otherwise the privileged price
	    final ProductPrice proRataPrice = getPrivilegedProRataPrice(
	    		privilegeReceiver,
	    		unfilteredSubscriptionProductDTO.getPeriodProductDTO(),
	    		unfilteredSubscriptionProductDTO.getProRataProductDTO(),
	    		today, privilegeTime, subscriptionCampaignApplyFor);

	    // Null rather than an empty restriction object when the product has no restriction.
	    final ProductRestrictionDTO productRestrictionDTO = unfilteredSubscriptionProductDTO
		    .getProductRestrictionDTO().hasRestriction() ? unfilteredSubscriptionProductDTO
		    .getProductRestrictionDTO() : null;

	    // Zero for clipcards and other types that are not recurring, so those never get a contract
	    // value.
	    BigDecimal contractValue = BigDecimal.ZERO;
	    if (unfilteredSubscriptionProductDTO.getSubscriptionProductType().isRecurringNotClipcard()) {
		contractValue = calculateContractValue(subscriptionService,
			startDate, today, privilegeReceiver.getAlternativeCenter().or(
				privilegeReceiver.getCenter()).getKey(), Optional.fromNullable(cycleFactory),
			unfilteredSubscriptionProductDTO, periodPrice);
	    }
	    ProductPrice changeFeePrice = null;
	    // Alternative center when present, otherwise the receiver's center; used for contract
	    // value, definition keys and change fee pricing.
	    final CenterInfo center = privilegeReceiver.getAlternativeCenter().or(
		    privilegeReceiver.getCenter());
	    if (existingSubscription != null) {
		final Integer newDefinitionKey = getDefinitionKeyFromScopeGlobalId(
			center,
			unfilteredSubscriptionProductDTO.getPeriodProductDTO()
				.getGlobalId());

		SubscriptionChangeFeeType changeFeeType;

		// EFT-to-EFT with the property on compares values. Example: remaining 1200 and new
		// contract value 900 gives DOWNGRADE, 1500 gives UPGRADE, equal gives CHANGE.
		if (useRemainingContractValue
			&& (existingSubscription.getSubscriptionType().getType() == SubscriptionTypeType.EFT)
			&& (unfilteredSubscriptionProductDTO
				.getSubscriptionProductType() == SubscriptionTypeType.EFT)) {

		    if (remainingContractValue.compareTo(contractValue) > 0) {
			changeFeeType = SubscriptionChangeFeeType.DOWNGRADE;
		    } else if (remainingContractValue.compareTo(contractValue) < 0) {
			changeFeeType = SubscriptionChangeFeeType.UPGRADE;
		    } else {
			changeFeeType = SubscriptionChangeFeeType.CHANGE;
		    }
		} else {

		    // Otherwise ranks decide. Example: existing rank 3 and new rank 5 gives UPGRADE, rank
		    // 2 gives DOWNGRADE, rank 3 gives CHANGE.
		    if (existingRank > unfilteredSubscriptionProductDTO
			    .getRank()) {
			changeFeeType = SubscriptionChangeFeeType.DOWNGRADE;
		    } else if (existingRank < unfilteredSubscriptionProductDTO
			    .getRank()) {
			changeFeeType = SubscriptionChangeFeeType.UPGRADE;
		    } else {
			changeFeeType = SubscriptionChangeFeeType.CHANGE;
		    }
		}

		if (changeFeeType == SubscriptionChangeFeeType.DOWNGRADE
			&& !canDowngrade) {
		    log.debug("Downgrade not allowed. Ignoring {}",
			    unfilteredSubscriptionProductDTO);
		    continue;
		}

		// A same-level change needs the upgrade right, not the downgrade right.
		if ((changeFeeType == SubscriptionChangeFeeType.UPGRADE || changeFeeType == SubscriptionChangeFeeType.CHANGE)
			&& !canUpgrade) {
		    log.debug("Upgrade not allowed. Ignoring {}",
			    unfilteredSubscriptionProductDTO);
		    continue;
		}

		final SubscriptionChangeService changeService = ServiceLookup
			.byType(SubscriptionChangeService.class);

		// The fee product is picked by the receiver's center, old and new definition keys and the
		// change type.
		final SubscriptionChangeFee changeFeeProductDefinition = changeService
			.getMatchingChangeFeeProduct(
				privilegeReceiver.getCenter(),
				existingDefinitionKey, newDefinitionKey,
				changeFeeType);

		// The new contract value and start date are passed so the fee can depend on them.
		changeFeePrice = changeService.calculateChangeFeePrice(
			privilegeReceiver, existingSubscription, privilegeTime,
			contractValue, center, changeFeeProductDefinition, startDate);

	    }

	    // Campaign dates come from the creation campaign price when it has them, else from the
	    // period campaign price.
	    SimpleDateInterval campaignPeriod = getCampaignPeriod(
		    creationCampaignPrice, periodCampaignPrice);

	    SubscriptionCampaignPrivilegeService subscriptionCampaignPrivilegeService = ServiceLookup
		    .byType(SubscriptionCampaignPrivilegeService.class);

	    // The free period is looked up with a fresh server time, not with privilegeTime.
	    SubscriptionCampaignFreePeriodInfo campaignFreePeriodInfo = subscriptionCampaignPrivilegeService
		    .getOptimalStartupFreePeriod(center, privilegeReceiver,
			    unfilteredSubscriptionProductDTO
				    .getPeriodProductDTO(),
			    ServerTimeSource.getMillis());
	    log.debug("{} Campaign Free Period Info: {}",
		    unfilteredSubscriptionProductDTO.getPeriodProductDTO()
			    .getName(), campaignFreePeriodInfo);
	    // The periodPrice as adjusted above is passed here. Every DTO
	    // shares the same potentialMainSubscriptionKeys set.
	    resultAfterSecurityChecks
		    .add(new AvailableSubscriptionProductDTO(
			    unfilteredSubscriptionProductDTO.getKey(),
			    unfilteredSubscriptionProductDTO
				    .getPeriodProductDTO(),
			    unfilteredSubscriptionProductDTO.getExternalId(),
			    unfilteredSubscriptionProductDTO
				    .getSubscriptionProductType(),
			    unfilteredSubscriptionProductDTO.isMain(),
			    potentialMainSubscriptionKeys,
			    unfilteredSubscriptionProductDTO.getRank(),
			    unfilteredSubscriptionProductDTO.getPeriod(),
			    unfilteredSubscriptionProductDTO
				    .getBindingPeriodValue(), creationPrice,
			    proRataPrice, adminFeePrice, adminFeeCampaignPrice,
			    adminFeeName, changeFeePrice,
			    periodPrice,
			    periodCampaignPrice,
			    existingSubscriptionProductKeys
				    .contains(unfilteredSubscriptionProductDTO
					    .getKey()),
			    unfilteredSubscriptionProductDTO.getRoleName(),
			    productRestrictionDTO,
			    unfilteredSubscriptionProductDTO
				    .getPrimaryProductGroupDTO(),
			    creationCampaignPrice,
			    unfilteredSubscriptionProductDTO
				    .getClearingHouseTypeRestriction(),
			    unfilteredSubscriptionProductDTO
				    .getRoundUpEndOfUnit(),
			    unfilteredSubscriptionProductDTO
				    .getStartDateRestriction(),
			    unfilteredSubscriptionProductDTO
				    .getStartDateLimitations(),
			    unfilteredSubscriptionProductDTO.isMapiMostPopular(),
			    unfilteredSubscriptionProductDTO
				    .getWebSalesDescription(),
			    unfilteredSubscriptionProductDTO
				    .isAllowSellOutsideHomeCenter(),
			    contractValue,
			    unfilteredSubscriptionProductDTO
				    .getRecurringClipcardForSubscription(),
			    unfilteredSubscriptionProductDTO.isShowOnWeb(),
			    campaignPeriod, campaignFreePeriodInfo,
			    unfilteredSubscriptionProductDTO.hasRecurringClipcardProduct()));
	}

	// Ordering follows AvailableSubscriptionProductDTO's natural order.
	Collections.sort(resultAfterSecurityChecks);

	return resultAfterSecurityChecks;
    }

    /**
     * Returns null when the product has no pro-rata product; otherwise a rebated campaign price if
     * one exists, else the privileged price.
     */
    private ProductPrice getPrivilegedProRataPrice(
	    PrivilegeReceiver privilegeReceiver,
	    SimpleProductDTO periodProductDTO,
	    SimpleProductDTO proRataProductDTO, SimpleDate today,
	    long privilegeTime,
	    SubscriptionCampaignApplyFor subscriptionCampaignApplyFor) {
	if (proRataProductDTO == null)
	    return null;

	// The pro rata price can have campaigns; fall back to the privileged
	// price when no rebated campaign price exists
	ProductPrice resolvedPrice = getSubscriptionCampaignPrice(
		privilegeReceiver, periodProductDTO, proRataProductDTO, today,
		privilegeTime, subscriptionCampaignApplyFor);
	if(resolvedPrice==null){
	    resolvedPrice = ProductPriceUtil.getPriceForPrivilegeReceiver(
		    privilegeReceiver, proRataProductDTO,
		    privilegeTime);
	}

	return resolvedPrice;

    }

    /**
     * With no existing clearing house type every product passes; otherwise the product's clearing
     * house restriction decides.
     */
    private boolean isClearingHouseTypeAllowed(
	    ClearingHouseType existingSubscriptionClearingHouseType,
	    UnfilteredSubscriptionProductDTO unfilteredSubscriptionProductDTO) {
	return existingSubscriptionClearingHouseType == null
		|| unfilteredSubscriptionProductDTO.getClearingHouseTypeRestriction()
			.isAllowed(existingSubscriptionClearingHouseType);
    }

    /**
     * Both the factory and its agreement may be null; either case gives null, which disables the
     * clearing house filter.
     */
    private ClearingHouseType getClearingHouseType(
	    PaymentCycleFactory cycleFactory) {
	ClearingHouseType clearingHouseType = null;
	if (cycleFactory != null && cycleFactory.getAgreement() != null) {
	    clearingHouseType = cycleFactory.getAgreement()
		    .getClearingHouseDTO().getClearingHouseType();
	}
	return clearingHouseType;
    }

    /**
     * Return true to filter out subscription product.
     */
    private boolean filterForFamilyMembership(
	    @NonNull SubscriptionFamilyMembershipType typeCriterion,
	    UnfilteredSubscriptionProductDTO unfilteredSubscriptionProductDTO) {
	// A product without a family type is excluded only when FAMILY is asked for; otherwise the
	// types must match exactly, so asking for FAMILY keeps only FAMILY products.
	SubscriptionFamilyMembershipType typeValue = unfilteredSubscriptionProductDTO.getFamilyMembershipType();
	if (typeValue == null) {
	    return typeCriterion == SubscriptionFamilyMembershipType.FAMILY;
	} else {
	    return typeCriterion != typeValue;
	}

    }

    /**
     * The campaign period is retrieved from creation price, but if it does not
     * exist, we use period price instead
     */
    private SimpleDateInterval getCampaignPeriod(
	    ProductPrice creationCampaignPrice, ProductPrice campaignPrice) {
	// The creation campaign wins whenever it has a period, even if the period campaign also has
	// one.
	SimpleDateInterval campaignPeriod = getCampaignPeriod(creationCampaignPrice);
	if (campaignPeriod != null) {
	    return campaignPeriod;
	}

	return getCampaignPeriod(campaignPrice);
    }

    /**
     * Calculates the contract value of the subscription product over its
     * binding period, starting at the given start date or today.
     */
    private BigDecimal calculateContractValue(
	    SubscriptionService subscriptionService,
	    final Optional<SimpleDate> startDate, final SimpleDate today,
	    CenterKey centerKey,
	    final Optional<PaymentCycleFactory> cycleFactory,
	    UnfilteredSubscriptionProductDTO unfilteredSubscriptionProductDTO,
	    ProductPrice periodPrice) {
	// Binding span is the binding value, null counting as zero, in the period's unit. Example:
	// start 10 January, binding 3 months gives a binding end of 9 April; a zero binding gives the
	// day before the start.
	BigDecimal contractValue = BigDecimal.ZERO;
	TimeSpan bindingSpan = new TimeSpan(Integers
		.nullToZero(unfilteredSubscriptionProductDTO
			.getBindingPeriodValue()),
		unfilteredSubscriptionProductDTO.getPeriod().getUnit());
	SimpleDate subscriptionStartDate = startDate.isPresent() ? startDate
		.get() : today;
	SimpleDate bindingEndDate = subscriptionStartDate.add(bindingSpan)
		.getPreviousDay();
	Optional<RenewalPolicy> renewalPolicy = Optional.absent();

	// A renewal policy is only derived when an existing payment cycle is known; new sales pass it
	// absent.
	if (cycleFactory.isPresent()) {
	    renewalPolicy = Optional.<RenewalPolicy> of(SubscriptionPolicyFactory
		    .getInstance()
		    .getRenewalPolicy(
			    unfilteredSubscriptionProductDTO.getSubscriptionProductType(),
			    cycleFactory.get()).getRenewalPolicy());
	}
	// Uses the customer price of the possibly adjusted period price.
	contractValue = subscriptionService
		.calculateContractValueForSubscriptionProduct(subscriptionStartDate, unfilteredSubscriptionProductDTO.getPeriod(),
		bindingEndDate, periodPrice.getCustomerPrice(), renewalPolicy,
		cycleFactory);
	return contractValue;
    }

    /**
     * Resolves a product's global id in the given scope to its master register definition key;
     * both existing and candidate products use this.
     */
    private Integer getDefinitionKeyFromScopeGlobalId(Scope scope,
	    String existingGlobalId) {
	MasterProductRegister productRegister = MasterProductRegisterUtil
		.getLocalHome().getResolvedByScopeAndGlobalId(scope,
			existingGlobalId);

	return productRegister.getDefinitionKey();
    }

    private void addExistingAndBlockedAndMainSubscriptionProducts(
	    FederatedIntegerKey personKey,
	    List<ProductKey> productsInSameShoppingBasket,
	    FederatedIntegerKey existingSubscriptionKey,
	    Set<FederatedIntegerKey> subscriptionProductKeys,
	    Set<FederatedIntegerKey> blockedSubscriptionProductKeys,
	    Set<FederatedIntegerKey> potentialMainSubscriptionKeys,
	    Set<FederatedIntegerKey> potentialMainInBasketKeys,
	    Set<SubscriptionTypeType> potentialMainSubscriptionTypes,
	    Map<FederatedIntegerKey, BigDecimal> eftSubscriptionPrices) {
	// Any ObjectNotFoundException from the lookups below is rethrown as EJBException, so a missing
	// subscription or product aborts the whole request.
	try {
	    // Without a person key only the basket can supply main subscriptions, and nothing is
	    // owned, blocked or priced.
	    if (personKey != null) {

		final List<Subscription> subscriptions = SubscriptionUtil
			.getLocalHome().findByOwner(personKey.cmpCenter,
				personKey.cmpId);

		for (final Subscription subscription : subscriptions) {
		    final SubscriptionState subscriptionState = subscription
			    .getState();
		    final SubscriptionType subscriptionProduct = subscription
			    .getSubscriptionType();
		    final FederatedIntegerKey subscriptionProductKey = (FederatedIntegerKey) subscriptionProduct
			    .getPrimaryKey_2();
		    final FederatedIntegerKey subscriptionKey = (FederatedIntegerKey) subscription
			    .getPrimaryKey_2();

		    // Add the products of all active, created or frozen
		    // subscriptions
		    if ((subscriptionState == SubscriptionState.ACTIVE
			    || subscriptionState == SubscriptionState.CREATED || subscriptionState == SubscriptionState.FROZEN)) {
			subscriptionProductKeys.add(subscriptionProductKey);
		    }

		    // When an existing subscription is being changed, block the
		    // products of all subscriptions that are neither ended nor
		    // window subscriptions
		    if (existingSubscriptionKey != null
			    && subscriptionState != SubscriptionState.ENDED
			    && subscriptionState != SubscriptionState.WINDOW) {
			blockedSubscriptionProductKeys
				.add(subscriptionProductKey);
		    }

		    // Active, created or frozen non-blocked main subscriptions
		    // are used as main subscriptions for addons.
		    if (subscription.isMainSubscription()
			    && subscription.getSubState() != SubscriptionSubState.BLOCKED
			    && (subscriptionState == SubscriptionState.ACTIVE
				    || subscriptionState == SubscriptionState.CREATED || subscriptionState == SubscriptionState.FROZEN)) {

			potentialMainSubscriptionKeys.add(subscriptionKey);
			potentialMainSubscriptionTypes.add(subscriptionProduct
				.getType());

		    }

		    // If two such subscriptions share a product, the one iterated last sets the price,
		    // since put replaces the earlier value.
		    if (subscriptionState != SubscriptionState.CREATED
			    && subscriptionState != SubscriptionState.ENDED
			    && subscriptionProduct.getType()
				    .isRecurringNotClipcard()) {
			eftSubscriptionPrices.put(subscriptionProductKey,
				subscription.getSubscriptionPrice());
		    }

		}

	    }

	    // Only subscription period products in the basket are looked up as subscription types, and
	    // only main ones count as potential mains for add-ons.
	    for (final ProductKey productKey : productsInSameShoppingBasket) {
		final Product product = ProductUtil.getLocalHome()
			.findByPrimaryKey(productKey.toFederatedIntegerKey());
		if (product.getType() == ProductType.SUBSCRIPTION_PERIOD) {
		    final SubscriptionType subscriptionTypeLocal = SubscriptionTypeUtil
			    .getLocalHome().findByPrimaryKey(
				    productKey.toFederatedIntegerKey());
		    if (subscriptionTypeLocal.isMainSubscription()) {
			potentialMainInBasketKeys.add(productKey
				.toFederatedIntegerKey());
			potentialMainSubscriptionTypes
				.add(subscriptionTypeLocal.getType());
		    }
		}
	    }

	} catch (final ObjectNotFoundException fx) {
	    throw new EJBException(fx);
	}
    }

    private boolean canDowngrade(final Subscription existingSubscription,
	    final SubscriptionType existingSubscriptionProduct,
	    FederatedIntegerKey personKey,
	    final ISecurityChecker securityChecker) {

	// Role checks and the member property are evaluated in the center of the existing
	// subscription, not the receiver's center.
	final int centerKey = ((FederatedIntegerKey) existingSubscription
		.getPrimaryKey_2()).cmpCenter;

	boolean canDowngrade = false;

	// Same pattern as the upgrade check: scoped role without a person, member-or-role with a
	// person, where a SecurityException means no right.
	if (personKey == null) {
	    canDowngrade = securityChecker.isCallerInScopedRole(
		    Actions.DOWNGRADE, centerKey);
	} else {
	    try {
		securityChecker.checkMemberOrRole(Actions.DOWNGRADE, personKey);
		canDowngrade = true;
	    } catch (final SecurityException ex) {
		log.debug("SecurityChecker does not allow downgrading subsciption.");
	    }
	}

	// Once the binding period of an EFT subscription has ended, a
	// downgrade is allowed if the user has the required privileges
	if (!canDowngrade
		&& existingSubscriptionProduct.getType() == SubscriptionTypeType.EFT
		&& existingSubscription.getBindingEndDate() != null
		&& existingSubscription.getBindingEndDate().isInThePast(
			centerKey)) {

	    // This can only grant the right, and only after the binding end date has passed at that
	    // center.
	    canDowngrade = securityChecker.isCallerInScopedRole(
		    Actions.DOWNGRADE_OUTSIDE_BINDING_PERIOD, centerKey);
	}

	// The member property is applied last, so it also removes a right granted outside the binding
	// period.
	if (canDowngrade
		&& securityChecker.isMember()
		&& (!SystemPropertyCache.getInstance().getValue(
			SystemPropertyKey.ENABLE_SUBSCRIPTION_CHANGE_BY_MEMBER,
			centerKey).booleanValue()))
	    canDowngrade = false; // If the logged in user is a member and the
	// system property is set to false, disable
	// downgrading

	return canDowngrade;
    }

    /**
     * Returns only the first price the campaign service gives for a zero-length interval at
     * privilegeTime, and only when it is rebated; otherwise null, so callers fall back to the
     * ordinary price.
     */
    public static ProductPrice getSubscriptionCampaignPrice(
	    final PrivilegeReceiver privilegeReceiver,
	    SimpleProductDTO periodProductDTO, SimpleProductDTO productDTO,
	    final SimpleDate today, final long privilegeTime,
	    @NonNull SubscriptionCampaignApplyFor applyFor) {

	final SubscriptionCampaignPrivilegeService subscriptionCampaignPrivilegeService = ServiceLookup
		.byType(SubscriptionCampaignPrivilegeService.class);

	final List<ProductPrice> campaignPrices = subscriptionCampaignPrivilegeService
		.getPrices(periodProductDTO, privilegeReceiver, today,
			new TimeInterval(privilegeTime, privilegeTime),
			productDTO, applyFor);

	if (!campaignPrices.isEmpty()) {
	    final ProductPrice possibleCampaignPrice = campaignPrices.get(0);
	    if (possibleCampaignPrice.isRebated()) {
		return possibleCampaignPrice;
	    }
	}
	return null;
    }

}
