package dk.talnotia.eclub.subscription.sale;

import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.membership.sale.SelectedSubscriptionProduct;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.subscription.AvailableSubscriptionProductDTO;
import com.google.common.base.Optional;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.priv.ProductPrice;
import dk.talnotia.eclub.person.DocumentationShowDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.subscription.SubscriptionDTO;
import dk.talnotia.eclub.subscription.SubscriptionFacade;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionSubState;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.DateTools;

import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static meta-tools for subscription sales.
 */
public final class SubscriptionSalesTools {

    private static final Logger log = LoggerFactory.getLogger(SubscriptionSalesTools.class);


    private SubscriptionSalesTools() {

    }


    /**
     * Create a DocumentationShowDTO from a FederatedIntegerKey and a PersonType.
     * 
     * @param key the person key
     * @param type the person type
     * @return the documentation show DTO
     */
    public static DocumentationShowDTO buildDocumentationJournalEntry(final FederatedIntegerKey key,
                                                                      final PersonType type) {
        // The recorded center is the client's current center from DataCache, not the person's own
        // center.
        return new DocumentationShowDTO(PersonKey.orNull(key), type, DataCache.getCenter().getId());
    }


    /**
     * From a list of subscriptions that can be extended, return the best extension option.
     * 
     * @param existingSubscriptions the existing subscriptions
     * @param extensionTargetProduct the desired product
     * @param earliestStartDate the earliest start date
     * @param latestStartDate the latest start date
     * @param latestEndDate the latest end date
     * @param currentExtend a map of ProductKey->boolean
     * @param currentExtensions a map of ProductKey->SubscriptionDTO
     * @return the suggested extension source, or <code>null</code> if there is none
     */
    public static SubscriptionDTO getDefaultExtensionSource(final List<SubscriptionDTO> existingSubscriptions,
                                                            final AvailableSubscriptionProductDTO extensionTargetProduct,
                                                            final SimpleDate earliestStartDate,
                                                            final SimpleDate latestStartDate, final SimpleDate latestEndDate,
                                                            final Map<ProductKey, Boolean> currentExtend,
                                                            final Map<ProductKey, SubscriptionDTO> currentExtensions) {

        // Firstly check if any price of the product is a rebated renew window price
        // pointing to an existing subscription that can be extended.

        SubscriptionDTO extendedSubscription = null;
        // Preferred option: a subscription of the same product
        SubscriptionDTO extendedSubscriptionSameProduct = null;

        // Only these three prices are inspected. Any of them may be null, and
        // isRebatedRenewWindowPrice rejects a null price.
        final ProductPrice[] prices = {extensionTargetProduct.getCreationPrice(), extensionTargetProduct.getProRataPrice(),
                extensionTargetProduct.getPeriodPrice()};

        // There is no break, so when several prices qualify, the last one in creation, pro-rata,
        // period order wins.
        for (ProductPrice price : prices) {
            if (isRebatedRenewWindowPrice(price)) {
                // The cast requires the privilege source reference to be a FederatedIntegerKey. A
                // key that is not in the list yields null and is skipped.
                final SubscriptionDTO extensionSourceSubscription = getExistingSubscriptionByKey(existingSubscriptions, (FederatedIntegerKey) price
                        .getPrivilege().getSource().getReference());

                if (extensionSourceSubscription != null) {
                    // Both the type rules and the date window must pass before this source is
                    // suggested.
                    final boolean canExtendTo = canExtendTo(extensionSourceSubscription, extensionTargetProduct);

                    boolean canExtendDates = canExtendWithDateLimitations(earliestStartDate, latestStartDate, latestEndDate,
                            extensionTargetProduct, extensionSourceSubscription, currentExtensions, currentExtend);
                    if (canExtendTo && canExtendDates) {
                        extendedSubscription = extensionSourceSubscription;
                    }
                }
            }
        }

        // Pick the last subscription of the same product that can be extended
        // within the date limitations
        for (SubscriptionDTO subscription : existingSubscriptions) {
            // Unlike the rebate loop, this loop checks only the product global id and the dates.
            // Each match overwrites the previous one, so the last match in list order wins.
            final String productGlobalName = subscription.getProductGlobalName();
            final String targetGlobalId = extensionTargetProduct.getSimpleProduct().getGlobalId();
            // A subscription with a null product global name never matches.
            if (productGlobalName != null && productGlobalName.equals(targetGlobalId)) {
                boolean canExtendDates = canExtendWithDateLimitations(earliestStartDate, latestStartDate, latestEndDate,
                        extensionTargetProduct, subscription, currentExtensions, currentExtend);
                if (canExtendDates) {
                    extendedSubscriptionSameProduct = subscription;
                }
            }
        }

        // Return extend subscription of same product if it exists
        // If not return the pick suggested by resolving rebates
        return extendedSubscriptionSameProduct != null ? extendedSubscriptionSameProduct : extendedSubscription;
    }


    /**
     * Pick the dto with the relevant subscriptionKey.
     * 
     * @param existingSubscriptionDTOs the subscriptions to search
     * @param subscriptionKey the key to look for
     * @return the dto with relevant subscriptionKey
     */
    private static SubscriptionDTO getExistingSubscriptionByKey(final List<SubscriptionDTO> existingSubscriptionDTOs,
                                                                final FederatedIntegerKey subscriptionKey) {
        for (SubscriptionDTO existingSubscriptionDTO : existingSubscriptionDTOs) {
            // Matches by equals on getId(). The first match wins, and null is returned when
            // nothing matches.
            if (existingSubscriptionDTO.getId().equals(subscriptionKey)) {
                return existingSubscriptionDTO;
            }
        }
        return null;
    }


    /**
     * Check whether the given subscription can be extended with the given subscription product.
     * 
     * @param extensionSourceSubscription the subscription to extend
     * @param extensionTargetProduct the dto representing the subscription we want to extend with
     * @return <code>true</code> if it's possible.
     */
    private static boolean canExtendTo(final SubscriptionDTO extensionSourceSubscription,
                                       final AvailableSubscriptionProductDTO extensionTargetProduct) {

        // A null source throws instead of returning false, so callers must never pass null list
        // elements.
        if (extensionSourceSubscription == null) {
            throw new IllegalArgumentException("The extension source cannot be null");
        }

        // Course subscriptions are filtered out
        if (extensionSourceSubscription.isCourseSubscription()) {
            return false;
        }

        // Subscriptions in REGRETTED sub state are filtered out
        if (extensionSourceSubscription.getSubState() == SubscriptionSubState.REGRETTED) {
            return false;
        }

        // A subscription that already has an extension target cannot be extended a second time.
        if (extensionSourceSubscription.getExtendedTo() != null) {
            return false;
        }

        // Check whether the system properties allow extending between the product types
        final boolean canExtendType = canExtendType(extensionSourceSubscription.getSubscriptionTypeId(),
                extensionSourceSubscription.getType(), extensionTargetProduct.getKey(), extensionTargetProduct.getSubscriptionProductType());
        if (!canExtendType) {
            return false;
        }

        // an addon-subscription can only extend to addon-subscription and vice versa.
        if (extensionTargetProduct.isMain() == extensionSourceSubscription.isAddonSubscription()) {
            return false;
        }

        // For EFT to EFT, the period units must match. For example, a target counted in days
        // cannot extend a source counted in another unit.
        if (extensionTargetProduct.getSubscriptionProductType() == SubscriptionTypeType.EFT &&
                extensionSourceSubscription.getType() == SubscriptionTypeType.EFT &&
                extensionTargetProduct.getPeriod().getUnit() != extensionSourceSubscription.getPeriod().getUnit()) {
            return false;
        }

        return true;
    }


    /**
     * Using the list given as parameter, compute which of its subscriptions can be extended with the subscription products given as parameter.
     * 
     * @param existingSubscriptions The subscription list to filter
     * @param extensionTargetProducts the subscription products that will be extended into
     * @return a map of all valid extension source subscriptions, given a subscription product.
     */
    public static Multimap<ProductKey, SubscriptionDTO> getPossibleExtensionSources(final List<SubscriptionDTO> existingSubscriptions,
                                                                                    final List<SelectedSubscriptionProduct> extensionTargetProducts) {

        // ArrayListMultimap keeps insertion order and duplicate pairs. If two selected products
        // share a product key, their sources appear twice under it.
        final Multimap<ProductKey, SubscriptionDTO> possibleExtensionSources = ArrayListMultimap.create();

        // A null subscription list gives an empty result. A null product list is not guarded and
        // throws NullPointerException in the loop.
        if (existingSubscriptions == null) {
            return possibleExtensionSources;
        }

        // Determine available extension sources.
        for (SelectedSubscriptionProduct product : extensionTargetProducts) {
            for (SubscriptionDTO extensionSourceSubscription : existingSubscriptions) {
                // This is checked against every existing subscription, and canExtendTo throws on a
                // null element.
                final boolean canExtendTo = canExtendTo(extensionSourceSubscription, product.getSubscriptionProduct());
                if (canExtendTo) {
                    possibleExtensionSources.put(product.getSubscriptionProduct().getProductKey(), extensionSourceSubscription);
                }
            }
        }

        return possibleExtensionSources;
    }


    /**
     * Whether the price has a rebate and whether privilege is a product extension.
     * 
     * @param resolvedPrice the price to check
     * @return <code>true</code> if it has a rebate and privilege is product extension
     */
    private static boolean isRebatedRenewWindowPrice(final ProductPrice resolvedPrice) {
        // The null checks must come first so that the later calls never run on a null price or
        // privilege.
        return resolvedPrice != null && resolvedPrice.getPrivilege() != null && resolvedPrice.getPrivilege().isExtension() && resolvedPrice.hasRebate();
    }


    // Returns the first subscription of the given product
    public static SubscriptionDTO getExistingSubscriptionByProduct(final List<SubscriptionDTO> existingSubscriptionDTOs,
                                                                   final ProductKey existingSubscriptionProductKey) {
        // This compares the subscription type id with the product key converted to a
        // FederatedIntegerKey. The first match in list order wins, and the result is null when
        // none matches.
        for (int i = 0; i < existingSubscriptionDTOs.size(); i++) {
            final SubscriptionDTO existingSubscriptionDTO = existingSubscriptionDTOs.get(i);
            if (existingSubscriptionDTO.getSubscriptionTypeId().equals(existingSubscriptionProductKey.toFederatedIntegerKey())) {
                return existingSubscriptionDTO;
            }
        }

        return null;
    }


    /**
     * Checks if a new subscription of category <code>newSubscriptionCategory</code> is allowed to extend an old subscription of category <code>oldSubscriptionCategory</code>. This action
     * takes place in the old subscription's center!
     * 
     * @param oldSubscriptionProductKey the product key of the old subscription
     * @param oldSubscriptionCategory the category of the old subscription
     * @param newSubscriptionProductKey the product key of the new subscription
     * @param newSubscriptionCategory the category of the new subscription
     * @return <code>true</code> if and only if the extension is possible according to the System Properties of the old subscription's center.
     */
    private static boolean canExtendType(final FederatedIntegerKey oldSubscriptionProductKey,
                                         final SubscriptionTypeType oldSubscriptionCategory,
                                         final FederatedIntegerKey newSubscriptionProductKey,
                                         final SubscriptionTypeType newSubscriptionCategory) {

        // The center comes from the old product's key, so the old subscription's center settings
        // decide.
        final CenterInfo center = ScopeProvider.getGlobal().getCenter(oldSubscriptionProductKey);

        // Cannot extend clipcards with subscriptions
        if (oldSubscriptionCategory.isClipcard() || newSubscriptionCategory.isClipcard()) {
            return false;
        }

        // Any category other than EFT and clipcard is handled by the CASH properties.
        final boolean oldEFT = oldSubscriptionCategory == SubscriptionTypeType.EFT;
        final boolean newEFT = newSubscriptionCategory == SubscriptionTypeType.EFT;

        final boolean allow;
        // The same product uses the SAME flags, the same category uses the X_TO_X flags, and
        // otherwise the flag is chosen by the old category. For example, old EFT with a different
        // cash product reads EXTEND_EFT_TO_CASH.
        if (oldSubscriptionProductKey.equals(newSubscriptionProductKey)) {
            allow =
                    DataCache.getSystemPropertyValue(
                            oldEFT ? SystemPropertyKey.EXTEND_EFT_TO_SAME_EFT : SystemPropertyKey.EXTEND_CASH_TO_SAME_CASH, center);
        } else if (oldEFT == newEFT) {
            allow = DataCache.getSystemPropertyValue(oldEFT ? SystemPropertyKey.EXTEND_EFT_TO_EFT : SystemPropertyKey.EXTEND_CASH_TO_CASH, center);
        } else {
            allow = DataCache.getSystemPropertyValue(oldEFT ? SystemPropertyKey.EXTEND_EFT_TO_CASH : SystemPropertyKey.EXTEND_CASH_TO_EFT, center);
        }

        return allow;
    }


    /**
     * Checks if by extending an old subscription with subscription <code>subscription</code> starting on one of the date intervals specified in the other arguments. This check reflects the
     * behaviour when performing the extension in the sales/edit wizard.
     * 
     * @param earliestStartDate the earliest date that the extending subscription can start
     * @param latestStartDate the latest date that the extending subscription can start
     * @param latestEndDate the latest date that the extending subscription can end
     * @param subscription the subscription that the old subscription will extend with
     * @param extensionSource the subscription that will be extended
     * @param extendSubscriptionSources a map from product keys to the subscriptions they extend
     * @param extendSubscriptions a map telling for each product key whether it extends a subscription
     * @return <code>true</code> if the check is OK, <code>false</code> if it isn't
     */
    public static boolean canExtendWithDateLimitations(final SimpleDate earliestStartDate, final SimpleDate latestStartDate,
                                                       final SimpleDate latestEndDate, final AvailableSubscriptionProductDTO subscription,
                                                       final SubscriptionDTO extensionSource,
                                                       final Map<ProductKey, SubscriptionDTO> extendSubscriptionSources,
                                                       final Map<ProductKey, Boolean> extendSubscriptions) {

        // A throwaway map is passed, so any termination stop dates fetched are discarded. The
        // server is still called for sources without an end date.
        return computeDateLimitationsExtension(earliestStartDate, latestStartDate, latestEndDate, subscription, extensionSource, extendSubscriptionSources,
                extendSubscriptions, Maps.<SubscriptionKey, SimpleDate>newHashMap()).isPresent();

    }


    /**
     * Computes date limitations by an extension given the arguments from canExtendWithDateLimitations(). See
     * canExtendWithDateLimitations() for more information about the params.
     * 
     * @return absent if the sub cannot be sold, otherwise the computed start date limitations
     */
    public static Optional<ComputedStartDateLimitations> computeDateLimitationsExtension(final SimpleDate earliestStartDatePar, final SimpleDate latestStartDatePar,
                                                                                         final SimpleDate latestEndDatePar, final AvailableSubscriptionProductDTO subscription,
                                                                                         final SubscriptionDTO extensionSource,
                                                                                         final Map<ProductKey, SubscriptionDTO> extendSubscriptionSources,
                                                                                         final Map<ProductKey, Boolean> extendSubscriptions,
                                                                                         final Map<SubscriptionKey, SimpleDate> eftTerminationStopDates) {

        SimpleDate earliestStartDate = earliestStartDatePar;
        SimpleDate latestStartDate = latestStartDatePar;
        final SimpleDate latestEndDate = latestEndDatePar;

        // Looks for a different product, not this target, that already has this source mapped as
        // its extension source.
        final Optional<ProductKey> firstMatchingKey = getFirstMatchingKey(extendSubscriptionSources, extensionSource,
                Optional.of(subscription.getProductKey()));
        // The source counts as used only if that product's extend flag is true. A missing flag
        // makes get() return null, and unboxing it throws NullPointerException.
        final boolean alreadyUsed = (firstMatchingKey.isPresent())
                && extendSubscriptions.get(firstMatchingKey.get());

        if (alreadyUsed) {
            // - The subscription is already used, so abort here.
            return Optional.absent();
        }

        final FederatedIntegerKey subscriptionKey = subscription.getKey();

        SimpleDate startDate = null;

        SimpleDate endDate = extensionSource.getEndDate();

        // The server is asked even when the map already holds this key. The map keeps only the
        // first value stored for each subscription.
        if (endDate == null) {

            // Ask server which date to use
            endDate = getEFTTerminationStopDate(extensionSource);

            // Put result in cache if not present
            if (!eftTerminationStopDates.containsKey(extensionSource.getSubscriptionKey())) {

                eftTerminationStopDates.put(extensionSource.getSubscriptionKey(), endDate);
            }
        }

        // Example: with end date the 10th and extension window 5, the window runs from the 11th to
        // the 15th.
        final SimpleDate windowStartDate = endDate.getNextDay();
        final SimpleDate windowEndDate = endDate.add(TimeUnit.DAY, extensionSource.getExtensionWindow());

        // The override property is read for the center of the target product's key, not the
        // source's center.
        final boolean canOverrideExtensionStart = DataCache.getSystemPropertyValue(
                SystemPropertyKey.OVERRIDE_EXTENSION_START,
                ScopeProvider.getGlobal().getCenter(subscriptionKey.getCenter()));

        // The startdate is either today (window start in the past)
        // or the day after the end date of extensionSource - it must not be in the past.
        // The allowed start interval is narrowed to the extension window where overriding is allowed.
        if (windowStartDate.before(DateTools.today())) { // windowStartDate in the past =>
                                                         // startDate is today
            startDate = DateTools.today();
            // The start is pinned to today, and the earliest start is never before today.
            earliestStartDate = (earliestStartDate == null) ? DateTools.today() : SimpleDate.getMax(DateTools.today(), earliestStartDate);
            if (canOverrideExtensionStart) {
                // The latest start may reach the window end. If the window ended before today, for
                // example ending the 6th with today the 20th, the interval is empty and the result
                // is absent.
                latestStartDate = (latestStartDate == null) ? windowEndDate : SimpleDate.getMin(windowEndDate, latestStartDate);
            } else {
                // Without override, the latest start is also today, so the interval is today or
                // empty.
                latestStartDate = (latestStartDate == null) ? DateTools.today() : SimpleDate.getMin(DateTools.today(), latestStartDate);
            }
        } else {
            // windowStartDate is today or in the future =>
            startDate = endDate.getNextDay();
            // A window of zero or less behaves like no override: the start is fixed to the day
            // after the end date.
            if (!canOverrideExtensionStart || extensionSource.getExtensionWindow() <= 0) {
                // Start exactly on the first day after endDate.
                earliestStartDate = (earliestStartDate == null) ? endDate.getNextDay() : SimpleDate.getMax(endDate.getNextDay(), earliestStartDate);
                latestStartDate = (latestStartDate == null) ? endDate.getNextDay() : SimpleDate.getMin(endDate.getNextDay(), latestStartDate);
            } else {
                // Start anywhere within the extension window.
                earliestStartDate = (earliestStartDate == null) ? windowStartDate : SimpleDate.getMax(windowStartDate, earliestStartDate);
                // Example: with end the 10th, window 5 and a given earliest start of the 12th, the
                // interval is the 12th to the 15th.
                latestStartDate = (latestStartDate == null) ? windowEndDate : SimpleDate.getMin(windowEndDate, latestStartDate);
            }
        }

        // The result is absent only when the earliest start is after the latest. Equal dates give
        // a valid one-day interval.
        if ((earliestStartDate == null) || (latestStartDate == null) || !earliestStartDate.after(latestStartDate)) {
            // latestEndDate is passed through as given and is not checked against the computed
            // start dates.
            return Optional.of(new ComputedStartDateLimitations(earliestStartDate, latestStartDate, startDate, latestEndDate, eftTerminationStopDates));
        } else {
            return Optional.absent();
        }
    }


    private static SimpleDate getEFTTerminationStopDate(final SubscriptionDTO existingSubscription) {

        return FacadeCaller.callFacade(SubscriptionFacade.class, "Getting EFT termination stop date",
                new IFacadeCallerProvider<SubscriptionFacade, SimpleDate>() {
                    @Override
                    public SimpleDate callFacade(final SubscriptionFacade facade) throws EJBException {
                        // The answer stands in for the missing end date. A null answer makes the
                        // window computation above throw.
                        return facade.getTerminationDateOnExtension(existingSubscription.getId());
                    }
                });
    }


    /**
     * Returns first key other than the excluded one which is mapped to the given value.
     * 
     * @return Optional of type K
     */
    private static <K, V> Optional<K> getFirstMatchingKey(final Map<K, V> map, final V value, final Optional<K> exclude) {
        // Which key counts as first depends on the map's iteration order. A null value stored in
        // the map throws on equals.
        for (Map.Entry<K, V> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                // Accept this entry only if its key is not the excluded key.
                if (exclude.isPresent() && !entry.getKey().equals(exclude.get())) {
                    return Optional.of(entry.getKey());
                }
            }
        }
        return Optional.absent();
    }
}
