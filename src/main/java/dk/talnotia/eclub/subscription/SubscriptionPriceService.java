package dk.talnotia.eclub.subscription;

import com.dorviren.clublead.server.privilege.receiver.ResolvedPrivilege;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.cr.CashRegister;
import dk.talnotia.eclub.gl.payment.SubscriptionChangeType;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Several methods here may return null (getFuturePrice, setPrice, getPrice), so callers must
 * check. Intervals from getPriceIntervals are documented as half-open, whereas
 * SubscriptionPriceDTO.isMatch treats toDate as inclusive. Keep the two conventions apart when
 * converting between them. Optional parameters are Guava's.
 */
@Local
public interface SubscriptionPriceService {

    /**
     * Returns all future prices for the subscription.
     */
    List<SubscriptionPrice> getFuturePrices(FederatedIntegerKey subscriptionKey, SimpleDate fromDate);

    /**
     * Cancels all future prices from datesInterval
     */
    void cancelPrices(FederatedIntegerKey subscriptionKey, SimpleDateInterval datesInterval, boolean binding, boolean partial);

    /**
     * Checks for future price changes, returns the one with latest fromDate, or null if none.
     */
    SubscriptionPrice getFuturePrice(FederatedIntegerKey subscriptionKey);

    /**
     * Contrast with getFuturePrice, which is documented to return the change with the latest
     * fromDate. The two are not interchangeable.
     */
    SubscriptionPrice fetchOldestUnappliedPriceChange(FederatedIntegerKey subscriptionKey);

    /**
     * @param fromDate should be equal or after today
     * @param campaignCodeId required when type is CAMPAIGN
     */
    SubscriptionPrice setFuturePrice(Subscription subscription, SimpleDate fromDate, BigDecimal amount, boolean binding,
            SubscriptionPriceType type, String comment,
            ResolvedPrivilege resolvedPrivilege,
            Integer campaignCodeId,
            Optional<ProratedPeriodSessions> proratedPeriodSessions);

    /**
     * @return null, if price (binding=true) change is futureDate, otherwise price change date.
     */
    @Nullable
    BigDecimal setPrice(Subscription subscription, CashRegister cashRegister, SimpleDate futureDate, BigDecimal amount, boolean binding,
            SubscriptionPriceType type, String comment,
            SubscriptionChangeType changeType,
            ResolvedPrivilege resolvedPrivilege) throws ClientException;

    /**
     * Get the prices split in equal prices-jobs. Also unapplied prices are included.
     * The intervals cannot be partially binding. Intervals are half-open (contains from, but not to).
     */
    Collection<SubscriptionPriceInterval> getPriceIntervals(Subscription subscription, SimpleDateInterval datesInterval, boolean binding);

    /**
     * includeDraft decides whether draft prices count. The binding flag filters on binding prices.
     */
    Collection<? extends SubscriptionPrice> getPrices(FederatedIntegerKey subscriptionKey, SimpleDateInterval datesInterval, boolean binding, boolean includeDraft);

    /**
     * No includeDraft parameter; the name marks this as the non-draft lookup.
     */
    Collection<? extends SubscriptionPrice> getPriceNotDraft(FederatedIntegerKey subscriptionKey, SimpleDateInterval datesInterval, boolean binding);

    /**
     * Applies a price to the database.
     */
    void applyPrice(SubscriptionPrice subscriptionPrice);

    /**
     * returns list of prices which was changing on 'Today' if needed
     */
    List<ChangeSubscriptionPriceDTO> updateIndividualPrice(FederatedIntegerKey subscriptionKey,
            CashRegister cashRegister,
            SubscriptionPriceType type,
            SubscriptionChangeType subscriptionChangeType) throws ClientException;

    /**
     * Overload with an explicit date. The shorter overload takes no date parameter. Both can throw
     * ClientException.
     */
    List<ChangeSubscriptionPriceDTO> updateIndividualPrice(FederatedIntegerKey subscriptionKey,
            CashRegister cashRegister,
            SubscriptionPriceType type,
            SubscriptionChangeType subscriptionChangeType,
            SimpleDate date) throws ClientException;

    /**
     * Update next active period price if partners changing. Returns false if no update occurs.
     */
    boolean activatePartnerBenefitIfItIsEnabled(final Subscription mainSubscription, FederatedIntegerSubKey subscriptionId);

    /**
     * Creates price groups based on the input parameters.
     */
    List<AggregatedSubscriptionPriceGroupDTO> createAggregatedSubscriptionPriceGroups(AggregatedSubscriptionParamDTO methodParam) throws ClientException;

    /**
     * Updates the price changes of the selected subscriptions
     */
    long updateAggregatedSubscriptionPriceChange(List<SubscriptionKey> selectedSubjectKeys, AggregatedSubscriptionPriceChangeDTO methodParam);

    /**
     * Filters out keys belonging to the price group from original base list.
     * @param priceGroups is a filtering limit
     * @param methodParam is a base list for filtering
     */
    List<SubscriptionKey> filterSubscriptionKeysFromAggregatedSubscriptionPriceGroup(
            final Collection<AggregatedSubscriptionPriceGroupDTO> priceGroups, final AggregatedSubscriptionParamDTO methodParam) throws ClientException;

    /**
     * Approves queued changes by keys
     */
    long approveAggregatedSubscriptionPriceChange(List<SubscriptionKey> selectedSubjectKeys);

    /**
     * Deletes queued changes by keys
     */
    long deleteAggregatedSubscriptionPriceChange(List<SubscriptionKey> selectedSubjectKeys);

    /**
     * Approves price change for specified Id.
     */
    void approveIndividualPriceChange(final Integer id) throws ClientException;

    /**
     * Deletes price change for specified Id.
     */
    void deleteIndividualPriceChange(final Integer id);

    /**
     * Updates price for all subscriptions in relation to main person.
     * @return list of affected price changes
     */
    List<ChangeSubscriptionPriceDTO> updateRelationsSubscriptionsPrices(Person mainPerson,
                                                                        CashRegister cashRegister,
                                                                        SubscriptionPriceType type,
                                                                        SubscriptionChangeType subscriptionChangeType,
                                                                        SimpleDate priceDate) throws ClientException;

    /**
     * Gets the price for a subscription, either applied or in the future.
     * Used to get the standard price (without personal benefit, commission, etc. applied.)
     * @param key a key generated from the subscription type
     * @param date the date when the price should be active
     * @return the company's price for a specific subscription on a given date,
     * or null if no price can be found (applied or scheduled) for the given date.
     */
    @Nullable
    SubscriptionPrice getPrice(FederatedIntegerKey key, SimpleDate date);

    /**
     * Takes the whole Subscription, unlike getPrice, which works from a key and a date.
     */
    BigDecimal getStandardRebatedPrice(Subscription subscription);

}
