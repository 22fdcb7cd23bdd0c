/*
 * Returns the subscription products that a person, company or center may buy. It either reads them
 * from a shared cache, queries them directly through a new SubscriptionDAO, or does both and
 * compares the two. On each call the system property ENABLE_SUBSCRIPTION_CACHE, read for one
 * center, picks the path. ENABLED reads only CenterAvailableSubscriptionsCache. ENABLED_WITH_CHECK
 * runs both lookups and returns the cached list only if it matches the direct one in size and,
 * position by position, in configuration. Any other value, null included, queries directly. Both
 * public lookups build a privilege receiver and a cache key first, then share this three-way
 * branch and the comparison helpers.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.person.privilege.PersonPrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.PrivilegeReceiver;
import com.dorviren.clublead.server.privilege.receiver.SubscriptionPrivilegeReceiverUtil;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.security.ISecurityChecker;
import com.dorviren.family.SubscriptionFamilyMembershipType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.base.props.SubscriptionCacheStatus;
import dk.talnotia.eclub.base.props.SystemPropertyCache;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.CompanyKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionDAO;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateless session bean: the container may hand any pooled instance to a call, so the only field
 * it holds is the injected service and the logger.
 */
@Stateless
public class SubscriptionCacheServiceBean implements SubscriptionCacheService
{
	/**
	 * Records the size and position mismatches found in ENABLED_WITH_CHECK mode.
	 */
	private static final Logger log = LoggerFactory.getLogger(SubscriptionCacheServiceBean.class);

	/**
	 * Passed both to the cache and to each new SubscriptionDAO, which use it to fill their
	 * results.
	 */
	@EJB
	private SubscriptionService subscriptionService;

	@Override
	public void flushSubscriptionCaches()
	{
		// Acts on the single cache instance from getInstance(). Both lookup methods read that same
		// instance in ENABLED and ENABLED_WITH_CHECK mode, so the flush affects them all.
		CenterAvailableSubscriptionsCache.getInstance().flush();
	}

	/**
	 * Lookup available subscriptions for use at the POS.
	 */
	@Override
	public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsForPerson(
		final @NonNull PersonKey personKey,
		final @Nullable SubscriptionKey existingSubscriptionKey,
		final ISecurityChecker securityChecker,
		final boolean onlyAvailableOnWeb,
		final boolean onlyAvailableOnMobileAPI,
		final boolean onlyAllowSaleOutsideHome,
		final @Nullable String campaignCode,
		final Set<ProductKey> subscriptionsInSameShoppingBasket,
		final Optional<CenterKey> alternativeCenter,
		Optional<SimpleDate> startDate)
	{
		// Same lookup with no restriction to specific products: an empty, immutable product set is
		// passed on as subscriptionProducts.
		return getAvailableSubscriptionProductsForPerson(personKey, existingSubscriptionKey, securityChecker, onlyAvailableOnWeb, onlyAvailableOnMobileAPI, onlyAllowSaleOutsideHome, campaignCode, subscriptionsInSameShoppingBasket, alternativeCenter, startDate, Collections.emptySet());
	}

	@Override
	public @NonNull List<AvailableSubscriptionProductDTO> getAvailableSubscriptionProductsForPerson(
		final @NonNull PersonKey personKey,
		final @Nullable SubscriptionKey existingSubscriptionKey,
		final ISecurityChecker securityChecker,
		final boolean onlyAvailableOnWeb,
		final boolean onlyAvailableOnMobileAPI,
		final boolean onlyAllowSaleOutsideHome,
		final @Nullable String campaignCode,
		final Set<ProductKey> subscriptionsInSameShoppingBasket,
		final Optional<CenterKey> alternativeCenter,
		Optional<SimpleDate> startDate,
		Set<ProductKey> subscriptionProducts)
	{

		// Setting groups to empty. For POS not applicable.
		Preconditions.checkNotNull(alternativeCenter);
		// The same absent option goes to every path below, so the cached and direct lookups see
		// identical group input.
		Optional<ProductGroupsKey> productGroupOptions = Optional.absent();

		// If the Optional is empty, or ScopeProvider finds no center for it, orNull yields null.
		// The receiver then falls back to its own center below. The person's name comes from
		// PersonFullNameCache, not from the caller.
		final PersonPrivilegeReceiver privilegeReceiver = new PersonPrivilegeReceiver(personKey, PersonFullNameCache.getInstance().getPersonName(personKey), campaignCode, ScopeProvider.getGlobal().getCenter(alternativeCenter).orNull());

		// POS lookups are limited to cash, EFT and clipcard types, and those three types also form
		// part of the cache key.
		final List<SubscriptionTypeType> subscriptionTypeTypes = getAvailableTypesForSimpleSale();

		// Use the alternative center if set, otherwise the privilege receiver's center.
		final CenterKey centerToUse = privilegeReceiver.getAlternativeCenter().or(privilegeReceiver.getCenter()).getKey();

		// The cache setting is read for the person's own center id, not centerToUse, so choosing
		// an alternative center does not change which mode applies.
		final SubscriptionCacheStatus cacheStatus = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ENABLE_SUBSCRIPTION_CACHE, personKey.getCenterId());

		final FederatedIntegerKey personFederatedKey = personKey.toFederatedIntegerKey();
		// Null when the caller gives no existing subscription; the cache and DAO then get no
		// subscription to relate the offer to.
		final FederatedIntegerKey existingSubscriptionFederatedKey = toFederatedKey(existingSubscriptionKey);

		// In this branch the cached lookup runs before the direct one; the center-based method
		// below runs them in the opposite order.
		if (cacheStatus == SubscriptionCacheStatus.ENABLED_WITH_CHECK)
		{
			// Person type, company, agreement and UI type are left null, so POS cache entries are
			// keyed only by center, person, campaign code and subscription types.
			final PersonType personType = null;
			final FederatedIntegerKey companyKey = null;
			final FederatedIntegerSubKey agreementKey = null;
			final UserInterfaceType userInterfaceType = null;
			final CenterAvailableSubscriptionsCacheKey key = new CenterAvailableSubscriptionsCacheKey(centerToUse, personType, personFederatedKey, companyKey, agreementKey, userInterfaceType, campaignCode, subscriptionTypeTypes);
			// Family membership is fixed to PRIVATE on every POS path, cached or direct.
			final List<AvailableSubscriptionProductDTO> resultWithCache = CenterAvailableSubscriptionsCache.getInstance().getCenterAvailableSubscriptions(key, securityChecker, subscriptionService, existingSubscriptionFederatedKey, null, privilegeReceiver, onlyAvailableOnWeb, onlyAvailableOnMobileAPI, subscriptionsInSameShoppingBasket, productGroupOptions, onlyAllowSaleOutsideHome, startDate, subscriptionProducts, SubscriptionFamilyMembershipType.PRIVATE);
			final List<AvailableSubscriptionProductDTO> resultWithoutCache = fetchSubscriptionsWithoutCache(subscriptionTypeTypes, existingSubscriptionKey, securityChecker, privilegeReceiver, onlyAvailableOnWeb, onlyAvailableOnMobileAPI, onlyAllowSaleOutsideHome, subscriptionsInSameShoppingBasket, productGroupOptions, startDate, subscriptionProducts, SubscriptionFamilyMembershipType.PRIVATE);
			// Falls back to the direct result whenever the two lists differ, so a stale cache
			// entry never reaches the POS in this mode.
			final List<AvailableSubscriptionProductDTO> result = compareResultsWithFallbackToUncached(resultWithoutCache, resultWithCache, key);
			return result;
		}
		else if (cacheStatus == SubscriptionCacheStatus.ENABLED)
		{
			final PersonType personType = null;
			final FederatedIntegerKey companyKey = null;
			final FederatedIntegerSubKey agreementKey = null;
			final UserInterfaceType userInterfaceType = null;
			// Built exactly as in the check branch, so both modes read and fill the same cache
			// entries.
			final CenterAvailableSubscriptionsCacheKey key = new CenterAvailableSubscriptionsCacheKey(centerToUse, personType, personFederatedKey, companyKey, agreementKey, userInterfaceType, campaignCode, subscriptionTypeTypes);
			return CenterAvailableSubscriptionsCache.getInstance().getCenterAvailableSubscriptions(key, securityChecker, subscriptionService, existingSubscriptionFederatedKey, null, privilegeReceiver, onlyAvailableOnWeb, onlyAvailableOnMobileAPI, subscriptionsInSameShoppingBasket, productGroupOptions, onlyAllowSaleOutsideHome, startDate, subscriptionProducts, SubscriptionFamilyMembershipType.PRIVATE);
		}
		else
		{
			// Only fetch uncached results.
			return fetchSubscriptionsWithoutCache(subscriptionTypeTypes, existingSubscriptionKey, securityChecker, privilegeReceiver, onlyAvailableOnWeb, onlyAvailableOnMobileAPI, onlyAllowSaleOutsideHome, subscriptionsInSameShoppingBasket, productGroupOptions, startDate, subscriptionProducts, SubscriptionFamilyMembershipType.PRIVATE);
		}
	}

	/**
	 * Lookup available subscriptions.
	 */
	@Override
	public @NonNull List<AvailableSubscriptionProductDTO> fetchAvailableSubscriptionProductsForCenter(
		final @NonNull CenterKey centerKey,
		final PersonType personType,
		final @Nullable PersonKey personKey,
		final @Nullable CompanyKey companyKey,
		final FederatedIntegerSubKey agreementKey,
		@Nullable SubscriptionKey existingSubscriptionKey,
		final UserInterfaceType userInterfaceType,
		final @Nullable String campaignCode,
		final List<SubscriptionTypeType> subscriptionTypes,
		final ISecurityChecker securityChecker,
		final Set<ProductKey> subscriptionsInSameShoppingBasket,
		final boolean onlyAllowSaleOutsideHome,
		Optional<ProductGroupsKey> productGroupOptions,
		Set<ProductKey> subscriptionProducts,
		@NonNull SubscriptionFamilyMembershipType familyMembershipType)
	{

		// Throws NullPointerException on null: callers must pass Optional.absent() to mean no
		// product groups.
		Preconditions.checkNotNull(productGroupOptions);

		// A null person or company gives a null federated key; the receiver and cache key below
		// both accept that.
		final FederatedIntegerKey personFederatedKey = personKey == null ? null : personKey.toFederatedIntegerKey();
		final FederatedIntegerKey companyFederatedKey = companyKey == null ? null : companyKey.toFederatedIntegerKey();
		final FederatedIntegerKey existingSubscriptionFederatedKey = toFederatedKey(existingSubscriptionKey);

		// Unlike the POS lookup, the receiver here is built from the center and all identity
		// fields, not from a person.
		final PrivilegeReceiver privilegeReceiver = SubscriptionPrivilegeReceiverUtil.getPrivilegeReceiver(centerKey, personType, personFederatedKey, companyFederatedKey, agreementKey, userInterfaceType, campaignCode);

		// Web and mobile flags come only from the UI type. For example, WEB gives true and false,
		// MOBILE_API_MEMBER gives false and true, and any other type, or null, gives false for
		// both.
		final boolean onlyAvailableOnWeb = userInterfaceType == UserInterfaceType.WEB;
		final boolean onlyAvailableOnMobileAPI = userInterfaceType == UserInterfaceType.MOBILE_API_MEMBER;

		// Here the cache setting is read for the requested center.
		final SubscriptionCacheStatus cacheStatus = SystemPropertyCache.getInstance().getValue(SystemPropertyKey.ENABLE_SUBSCRIPTION_CACHE, centerKey.toInt());

		// Every path in this method passes an absent start date.
		if (cacheStatus == SubscriptionCacheStatus.ENABLED_WITH_CHECK)
		{
			// Always fetch uncached results first to detect any errors in cache
			final List<AvailableSubscriptionProductDTO> resultWithoutCache = fetchSubscriptionsWithoutCache(subscriptionTypes, existingSubscriptionKey, securityChecker, privilegeReceiver, onlyAvailableOnWeb, onlyAvailableOnMobileAPI, onlyAllowSaleOutsideHome, subscriptionsInSameShoppingBasket, productGroupOptions, Optional.<SimpleDate> absent(), subscriptionProducts, familyMembershipType);

			// Unlike the POS key, this one carries every identity field, so the same center splits
			// into separate entries per person type, company, agreement and UI type.
			final CenterAvailableSubscriptionsCacheKey key = new CenterAvailableSubscriptionsCacheKey(centerKey, personType, personFederatedKey, companyFederatedKey, agreementKey, userInterfaceType, campaignCode, subscriptionTypes);
			final List<AvailableSubscriptionProductDTO> resultWithCache = CenterAvailableSubscriptionsCache.getInstance().getCenterAvailableSubscriptions(key, securityChecker, subscriptionService, existingSubscriptionFederatedKey, subscriptionTypes, privilegeReceiver, onlyAvailableOnWeb, onlyAvailableOnMobileAPI, subscriptionsInSameShoppingBasket, productGroupOptions, onlyAllowSaleOutsideHome, Optional.<SimpleDate> absent(), subscriptionProducts, familyMembershipType);

			// The cached list is returned only if it passes both the size check and the
			// per-position check against the direct result.
			final List<AvailableSubscriptionProductDTO> result = compareResultsWithFallbackToUncached(resultWithoutCache, resultWithCache, key);
			return result;
		}
		else if (cacheStatus == SubscriptionCacheStatus.ENABLED)
		{
			// Built exactly as in the check branch, so both modes share cache entries.
			final CenterAvailableSubscriptionsCacheKey key = new CenterAvailableSubscriptionsCacheKey(centerKey, personType, personFederatedKey, companyFederatedKey, agreementKey, userInterfaceType, campaignCode, subscriptionTypes);
			return CenterAvailableSubscriptionsCache.getInstance().getCenterAvailableSubscriptions(key, securityChecker, subscriptionService, existingSubscriptionFederatedKey, subscriptionTypes, privilegeReceiver, onlyAvailableOnWeb, onlyAvailableOnMobileAPI, subscriptionsInSameShoppingBasket, productGroupOptions, onlyAllowSaleOutsideHome, Optional.<SimpleDate> absent(), subscriptionProducts, familyMembershipType);
		}
		else
		{
			// Only fetch uncached results.
			return fetchSubscriptionsWithoutCache(subscriptionTypes, existingSubscriptionKey, securityChecker, privilegeReceiver, onlyAvailableOnWeb, onlyAvailableOnMobileAPI, onlyAllowSaleOutsideHome, subscriptionsInSameShoppingBasket, productGroupOptions, Optional.<SimpleDate> absent(), subscriptionProducts, familyMembershipType);
		}

	}

	/**
	 * Always logs size differences. Contents are compared only when the direct list is no longer
	 * than the cached one, because compareContents indexes the cached list with every position of
	 * the direct one. For example, 3 direct and 2 cached entries would otherwise call get(2) on
	 * the cached list and throw IndexOutOfBoundsException.
	 */
	private static @NonNull List<AvailableSubscriptionProductDTO> compareResultsWithFallbackToUncached(final @NonNull List<AvailableSubscriptionProductDTO> resultWithoutCache, final @NonNull List<AvailableSubscriptionProductDTO> resultWithCache, final @NonNull CenterAvailableSubscriptionsCacheKey key)
	{
		// Run first and unconditionally, so a size mismatch is logged even when the content check
		// is skipped.
		boolean sizeCheckSucceeded = compareSize(resultWithoutCache, resultWithCache, key);

		// Stays false when the cached list is shorter, which forces the direct result to be
		// returned.
		boolean comparisonCheckSucceeded = false;
		if (resultWithoutCache.size() <= resultWithCache.size())
		{
			// Only compare if size is matching/smaller as
			// it may throw an exception otherwise and we
			// want to avoid that.
			comparisonCheckSucceeded = compareContents(resultWithoutCache, resultWithCache, key);
		}

		// Both checks are needed. With 2 direct and 3 cached entries, contents compare only
		// positions 0 and 1 and may pass, but the size check fails, so the direct list wins.
		if (comparisonCheckSucceeded && sizeCheckSucceeded)
		{
			return resultWithCache;
		}
		else
		{
			return resultWithoutCache;
		}
	}

	/**
	 * @return true on success
	 */
	private static boolean compareSize(final @NonNull List<AvailableSubscriptionProductDTO> resultWithoutCache, final @NonNull List<AvailableSubscriptionProductDTO> resultWithCache, @NonNull CenterAvailableSubscriptionsCacheKey key)
	{
		// On a mismatch, the warning holds the key and the two counts. The full lists are written
		// only at debug level.
		if (resultWithoutCache.size() != resultWithCache.size())
		{
			log.warn("Results with and without cache have different sizes: key=" + key + ", resultWithoutCache=" + resultWithoutCache.size() + ", resultWithCache=" + resultWithCache.size());
			// The guard avoids building the string form of both whole lists when debug logging is
			// off.
			if (log.isDebugEnabled())
			{
				log.debug("resultWithoutCache: " + resultWithoutCache + ", resultWithCache: " + resultWithCache);
			}
			return false;
		}
		return true;
	}

	/**
	 * @return true on success
	 */
	private static boolean compareContents(final @NonNull List<AvailableSubscriptionProductDTO> resultWithoutCache, final @NonNull List<AvailableSubscriptionProductDTO> resultWithCache, final @NonNull CenterAvailableSubscriptionsCacheKey key)
	{
		// Needs the cached list to be at least as long as the direct one. The loop does not stop
		// at the first difference, so every differing position is logged. Entries are matched by
		// position with equalsForConfiguration, so the same products in another order count as a
		// mismatch.
		boolean checkSucceeded = true;
		for (int i = 0; i < resultWithoutCache.size(); i++)
		{
			AvailableSubscriptionProductDTO subscriptionWithoutCache = resultWithoutCache.get(i);
			AvailableSubscriptionProductDTO subscriptionWithCache = resultWithCache.get(i);
			if (!subscriptionWithoutCache.equalsForConfiguration(subscriptionWithCache))
			{
				log.warn("Results with/out cache differ on position " + i + ": key=" + key + ", " + subscriptionWithoutCache + " != " + subscriptionWithCache);
				checkSucceeded = false;
			}

		}
		return checkSucceeded;
	}

	/**
	 * Each call creates a new SubscriptionDAO with the caller's security checker, the shared
	 * system property cache and the injected service. It then converts the existing subscription
	 * key itself, whatever the caller has already converted.
	 */
	private @NonNull List<AvailableSubscriptionProductDTO> fetchSubscriptionsWithoutCache(final List<SubscriptionTypeType> subscriptionTypes, final @Nullable SubscriptionKey existingSubscriptionKey, final ISecurityChecker securityChecker, final PrivilegeReceiver privilegeReceiver, final boolean onlyAvailableOnWeb, final boolean onlyAvailableOnMobileAPI, final boolean onlyAllowSaleOutsideHome, final Set<ProductKey> subscriptionsInSameShoppingBasket, Optional<ProductGroupsKey> productGroupOptions, Optional<SimpleDate> startDate, Set<ProductKey> subscriptionProducts, @NonNull SubscriptionFamilyMembershipType familyMembershipType)
	{
		SubscriptionDAO subscriptionDAO = new SubscriptionDAO(securityChecker, SystemPropertyCache.getInstance(), subscriptionService);
		FederatedIntegerKey existingSubscriptionFederatedKey = toFederatedKey(existingSubscriptionKey);
		List<AvailableSubscriptionProductDTO> resultWithoutCache = subscriptionDAO.getAvailableSubscriptionProducts(privilegeReceiver, existingSubscriptionFederatedKey, onlyAvailableOnWeb, onlyAvailableOnMobileAPI, onlyAllowSaleOutsideHome, subscriptionTypes, subscriptionsInSameShoppingBasket, productGroupOptions, startDate, subscriptionProducts, familyMembershipType);
		return resultWithoutCache;
	}

	/**
	 * @return Types of subscription we allow in POS simple sale.
	 */
	@Override
	public List<SubscriptionTypeType> getAvailableTypesForSimpleSale()
	{
		// Returns an immutable list, so callers cannot add types to the POS filter.
		return ImmutableList.of(SubscriptionTypeType.CASH, SubscriptionTypeType.EFT, SubscriptionTypeType.CLIPCARD);
	}

	private static FederatedIntegerKey toFederatedKey(@Nullable SubscriptionKey subscriptionKey)
	{
		// Maps null to null so that callers without an existing subscription need no check of
		// their own.
		return subscriptionKey == null ? null : subscriptionKey.toFederatedIntegerKey();
	}
}
