package dk.talnotia.eclub.subscription;

import static dk.talnotia.eclub.datamodel.ClubLeadDataModel.*;
import static dk.talnotia.eclub.util.jdbc.criterion.Expressions.*;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.booking.participation.RecurringParticipationService;
import com.dorviren.clublead.server.booking.recurringparticipation.RecurringParticipationKey;
import com.dorviren.clublead.server.core.entities.RecurringParticipation;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.util.ServiceLookup;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionRefType;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleDateTimeWithSeconds;
import dk.talnotia.eclub.util.general.BundleHandle;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;
import dk.talnotia.eclub.util.jdbc.SQLQuery;
import dk.talnotia.eclub.util.jdbc.SQLQueryRow;
import dk.talnotia.eclub.util.jdbc.SQLQueryValueExtractor;
import dk.talnotia.eclub.util.jdbc.criterion.Expression;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;

public class ClipcardDAO implements IClipcardDAO {


    /**
     * This method is used to fetch the keys for Clipcards that may have changed
     * during a given period of time.
     * <p>
     * The fetched keys will be used to collect the person keys that should have
     * their balance updated.
     *
     * @param center    - Local center key
     * @param fromDate  - Beginning of time period
     * @param toDate    - Ending of time period
     * @return          - Set containing FederatedIntegerKeys for all {@link dk.talnotia.eclub.person.Person person}
     *                    records that has an active or ended {@link Clipcard} records,
     *                    validFrom or ValidUntil between fromDate and toDate.
     *                    And all clipcards that has been used during the
     *                    requested period of time.
     */
    public static Set<FederatedIntegerKey> getChangedPersons(final int center,
                                                             SimpleDateTimeWithSeconds fromDate,
                                                             SimpleDateTimeWithSeconds toDate) {

        // The owner id is paired with the requested center rather than the row's own owner center.
        // This matches only because both queries below filter CLIPCARDS.OWNER_CENTER on that same
        // center.
        final SQLQueryValueExtractor<FederatedIntegerKey> extractor = row -> new FederatedIntegerKey(center, row.get(CLIPCARDS.OWNER_ID));

        SQLQuery query = new SQLQuery();
        // Part 1a: Find any Clipcard usage for the period
        query.select(CARD_CLIP_USAGES.ID);
        query.select(CLIPCARDS.OWNER_ID);
        query.join(CARD_CLIP_USAGES.JOIN.CARDS);
        query.where(CLIPCARDS.OWNER_CENTER, center);

        // Both bounds are widened to whole days for the center, and both are inclusive. For
        // example, from 10:30 on day 1 to 09:00 on day 3 covers every usage on days 1, 2 and 3.
        query.where(greaterOrEqual(CARD_CLIP_USAGES.TIME, fromDate.toStartOfDayMillis(center)));
        query.where(lessOrEqual(CARD_CLIP_USAGES.TIME, toDate.toEndOfDayMillis(center)));
        // A set keeps each person once, even with several usages or cards in the period. Part 1b
        // adds its owners to the same set.
        Set<FederatedIntegerKey> changedPersons = new HashSet<>(query.executeList(extractor));

         // A fresh query is needed because the previous one carries the usage join and usage time
         // filters, which must not restrict the validity check.
         query = new SQLQuery();
         //Part 1b: Find any Clipcard entry added for the period
         query.select(CLIPCARDS.OWNER_ID);
         query.where(CLIPCARDS.OWNER_CENTER, center);
         
         // validThru and validFrom are inverresed because the day of ValidUntil also counts even though it does not for ValidFrom
         final Expression validUntilExpression = or(
                 isNull(CLIPCARDS.VALID_UNTIL),
                 and(
                         greaterOrEqual(CLIPCARDS.VALID_UNTIL, fromDate.toStartOfDayMillis(center)),
                         lessOrEqual(CLIPCARDS.VALID_UNTIL, toDate.toEndOfDayMillis(center))
                 )
         );

         final Expression validFromExpression = and(
                 greaterOrEqual(CLIPCARDS.VALID_FROM, fromDate.toStartOfDayMillis(center)),
                 lessOrEqual(CLIPCARDS.VALID_FROM, toDate.toEndOfDayMillis(center))
         );

         query.where(or(validUntilExpression, validFromExpression));
         
         changedPersons.addAll(query.executeList(extractor));
	 return changedPersons;
    }

    public static List<Clipcard> getPotentialOverdueClipcards(CenterInfo centerInfo) {
        final SQLQuery query = new SQLQuery();
        query.select(CLIPCARDS.CENTER, CLIPCARDS.ID, CLIPCARDS.SUBID,
                     SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID);
        query.join(SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);  // Find relevant Subscription entries
        query.join(SUBSCRIPTIONTYPES.JOIN.RECURRING_CLIPCARD_PRODUCT); // Find all matching subscriptions
        query.joinInverse(CLIPCARDTYPES.JOIN.PRODUCTS); // Find all possible clipcard types for the product
        query.joinInverse(CLIPCARDS.JOIN.CLIPCARDTYPES); // Find all of the overdue clipcards matching the SubscriptionType and owner
        // These are inner joins: a card without an invoice line, an invoice, or an AR transaction
        // for that invoice never appears here.
        query.join(CLIPCARDS.JOIN.INVOICE_LINE);  // Get the invoice line for the clipcard
        query.join(INVOICELINES.JOIN.INVOICES);   // Get the invoice related to the invoice line
        query.joinInverse(AR_TRANS.JOIN.INVOICES); // Get the AR_TRANX related to the invoice
        // Remove Subscription records not related to clipcard
        query.where(SUBSCRIPTIONTYPES.ST_TYPE, SubscriptionTypeType.CLIPCARD.getId());
        query.where(SUBSCRIPTIONS.CENTER, centerInfo.getId()); // Make sure to look at this center only
        query.where(AR_TRANS.REF_TYPE, ARTransactionRefType.INVOICE.name()); // We only consider AR_TRANS records related to Invoices
        query.whereNot(AR_TRANS.STATUS, ArTransactionSettlementState.CLOSED.name()); // We only find AR_TRANS records that is open or partial payed
        // Negative unsettled amounts also pass this filter, since only exactly zero is excluded.
        query.whereNot(AR_TRANS.UNSETTLED_AMOUNT, BigDecimal.ZERO); // We are not interested in AR_TRANS where the unpaid amount is zero
        query.where(and(equal(SUBSCRIPTIONS.OWNER_CENTER, CLIPCARDS.OWNER_CENTER),
                equal(SUBSCRIPTIONS.OWNER_ID, CLIPCARDS.OWNER_ID))); // Subscription and Clipcard owner's is the same
        // Only a due date strictly before today, by the center's calendar, counts. A null due date
        // never makes a card overdue, and a card due today is not overdue yet.
        query.where(and(isNotNull(AR_TRANS.DUE_DATE),
                less(AR_TRANS.DUE_DATE, SimpleDate.getToday(centerInfo))));

        // Convert the result to the defined type
        Set<Clipcard> potentialOverdueClipcards = query.executeSet(ClipcardDAO::loadClipcardFromRow);
        // executeSet removes a card that matches through several subscription or AR rows. The
        // returned list has no defined order.
        return Lists.newArrayList(potentialOverdueClipcards);
    }

    /**
     * Returns cards already marked overdue whose invoice AR transaction now has nothing unsettled.
     * Unlike the potential-overdue query, there is no center filter; the AR transaction key alone
     * narrows the result.
     */
    public static List<Clipcard> getOverdueClipcards(FederatedIntegerSubKey arTransKey) {
        final SQLQuery query = new SQLQuery();
        query.select(CLIPCARDS.CENTER, CLIPCARDS.ID, CLIPCARDS.SUBID,
                SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID);
        query.join(SUBSCRIPTIONS.JOIN.SUBSCRIPTION_TYPE);  // Find relevant Subscription entries
        query.join(SUBSCRIPTIONTYPES.JOIN.RECURRING_CLIPCARD_PRODUCT); // Find all matching subscriptions
        query.joinInverse(CLIPCARDTYPES.JOIN.PRODUCTS); // Find all possible clipcard types for the product
        query.joinInverse(CLIPCARDS.JOIN.CLIPCARDTYPES); // Find all of the overdue clipcards matching the SubscriptionType and owner
        query.join(CLIPCARDS.JOIN.INVOICE_LINE);  // Get the invoce line for the clipcard
        query.join(INVOICELINES.JOIN.INVOICES);   // Get the invoice related to the invoice line
        query.joinInverse(AR_TRANS.JOIN.INVOICES); // Get the AR_TRANX related to the invoice
        // Remove Subscription records not related to clipcard
        query.where(SUBSCRIPTIONTYPES.ST_TYPE, SubscriptionTypeType.CLIPCARD.getId());
        query.whereNotNull(CLIPCARDS.OVERDUE_SINCE);// The clipcard must already be overdue and the update job must check if any status need to change
        query.where(AR_TRANS.CENTER, AR_TRANS.ID, AR_TRANS.SUBID, arTransKey); // We only consider the AR trans related to the Clipcard
        query.where(AR_TRANS.UNSETTLED_AMOUNT, BigDecimal.ZERO); // We only consider AR transactions that have been settled
        query.where(and(equal(SUBSCRIPTIONS.OWNER_CENTER, CLIPCARDS.OWNER_CENTER),
                equal(SUBSCRIPTIONS.OWNER_ID, CLIPCARDS.OWNER_ID))); // Subscription and Clipcard owner's is the same

        // Convert the result to the defined type
        Set<Clipcard> overdueClipcards = query.executeSet(ClipcardDAO::loadClipcardFromRow);
        return Lists.newArrayList(overdueClipcards);
    }

    /**
     * Check if a recurring subscription could able to get the required Clipcard
     *
     * @param clipcardTypeKey Clipcard type required.
     * @param subscriptionKey Subscription to be evaluated.
     * @param ownerKey        Who requires the clipcard.
     * @param interval        Must be a valid clipcard with startup in this interval.
     * @param activeOnly      true when only active Clipcards are required
     * @return All of the recurring clipcards that fits the criterias
     */
    public static Set<FederatedIntegerSubKey> getMatchingRecurringClipcardType(final ClipcardTypeKey clipcardTypeKey,
                                                                               final SubscriptionKey subscriptionKey,
                                                                               final PersonKey ownerKey,
                                                                               SimpleDateInterval interval,
                                                                               boolean activeOnly) {

        // Fail fast with NullPointerException before any query is built. activeOnly is a primitive
        // and needs no check.
        Preconditions.checkNotNull(clipcardTypeKey);
        Preconditions.checkNotNull(subscriptionKey);
        Preconditions.checkNotNull(ownerKey);
        Preconditions.checkNotNull(interval);

        CenterKey center = clipcardTypeKey.toCenterKey();
        final SQLQueryValueExtractor<FederatedIntegerSubKey> extractor = row -> row.getFederatedIntegerSubKey(CLIPCARDS.CENTER,
                CLIPCARDS.ID,
                CLIPCARDS.SUBID);

        final SQLQuery query = new SQLQuery();

        //return all the clipcards with the required clipcard type
        query.select(CLIPCARDS.CENTER);
        query.select(CLIPCARDS.ID);
        query.select(CLIPCARDS.SUBID);

        // Find clip cards related to the subscription
        query.join(CLIPCARDS.JOIN.INVOICE_LINE);
        // There may be multiple subscriptions related to one payers invoice
        query.joinInverse(SPP_INVOICELINES_LINK.JOIN.INVOICELINES);
        query.join(SPP_INVOICELINES_LINK.JOIN.SUBSCRIPTION_PERIOD_PARTS);
        query.join(SUBSCRIPTIONPERIODPARTS.JOIN.SUBSCRIPTION);

        query.where(CLIPCARDS.CENTER, CLIPCARDS.ID, clipcardTypeKey.toFederatedIntegerKey());
        query.where(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID, subscriptionKey.toFederatedIntegerKey());

        query.where(CLIPCARDS.OWNER_CENTER, CLIPCARDS.OWNER_ID, ownerKey.toFederatedIntegerKey());

        if (activeOnly) {
            query.where(and(equal(CLIPCARDS.FINISHED, false),
                    equal(CLIPCARDS.CANCELLED, false)));
        }


        // VALID_FROM must fall between the start of the interval's first day and the end of its
        // last day, both inclusive, for the clipcard type's center.
        final Expression validFromExpression = and(
                greaterOrEqual(CLIPCARDS.VALID_FROM, interval.getFromDate().getStartOfDay(center)),
                lessOrEqual(CLIPCARDS.VALID_FROM, interval.getToDate().getEndOfDay(center.toInt()))
        );

        // validUntil and validFrom is inverses because the day of ValidUntil also counts even though it does not for validFrom.
        final Expression validUntilExpression = or(
                isNull(CLIPCARDS.VALID_UNTIL),
                and(
                        //only searching for the clipcard from
                        greaterOrEqual(CLIPCARDS.VALID_UNTIL, interval.getFromDate().getStartOfDay(center))
                )
        );

        query.where(validFromExpression);
        query.where(validUntilExpression);


        // Several period parts can link to the same invoice line, so the set collapses repeated
        // card keys.
        final Set<FederatedIntegerSubKey> clipcardSubscriptionKeys = Sets.newHashSet(query.executeList(extractor));
        return clipcardSubscriptionKeys;
    }

    /**
     * @param subscriptionKey Get the Clipcards related to this subscription
     * @param ownerKey        Only consider clipcards for this person
     * @param activeOnly      true when only active Clipcards are required
     * @return All recurring clipcard related to a subscription period
     */
    public static Set<ClipcardKey> getRecurringClipcardKeys(final SubscriptionKey subscriptionKey,
                                                            final PersonKey ownerKey,
                                                            boolean activeOnly) {
        Preconditions.checkNotNull(subscriptionKey);
        Preconditions.checkNotNull(ownerKey);

        return Sets.newHashSet(getRecurringClipcard(subscriptionKey, activeOnly, ownerKey, row ->
                ClipcardKey.fromFederatedIntegerSubKey(row.getFederatedIntegerSubKey(CLIPCARDS.CENTER,
                        CLIPCARDS.ID,
                        CLIPCARDS.SUBID))));
    }


    /**
     * Get all clipcards that starts with a subscription
     *
     * @param subscriptionKey Subscription that issues the Clipcard
     * @return All clipcard issued at subscription startup
     */
    public static Set<Clipcard> getStartupClipcards(final SubscriptionKey subscriptionKey) {
        Preconditions.checkNotNull(subscriptionKey);

        // Startup clipcards are always restricted to active ones here.
        return Sets.newHashSet(getStartupClipcards(subscriptionKey, true, ClipcardDAO::loadClipcardFromRow));
    }

    @Override
    public Collection<Clipcard> getActiveRecurringClipcards(final SubscriptionKey subscriptionKey, final PersonKey ownerKey) {
        Preconditions.checkNotNull(subscriptionKey);
        Preconditions.checkNotNull(ownerKey);

        // Passing true restricts both the recurring and the startup parts to non finished, non
        // cancelled cards.
        return getRecurringClipcard(subscriptionKey, true, ownerKey, ClipcardDAO::loadClipcardFromRow);
    }

    /**
     * @param subscriptionKey Get the Clipcards related to this subscription
     * @param ownerKey        Only consider clipcards for this person
     *
     * @return All the Subscription recurring Clipcards, including not useable clipcards
     */
    public static Collection<Clipcard> getRecurringClipcards(final SubscriptionKey subscriptionKey, final PersonKey ownerKey) {
        Preconditions.checkNotNull(subscriptionKey);
        Preconditions.checkNotNull(ownerKey);

        // Passing false keeps finished and cancelled cards, but the date filter still drops cards
        // whose validity has ended.
        return getRecurringClipcard(subscriptionKey, false, ownerKey, ClipcardDAO::loadClipcardFromRow);
    }

    /**
     * The row must carry CLIPCARDS.CENTER, ID and SUBID. A card that cannot be found is rethrown
     * as an unchecked EJBException, so the whole query call fails instead of skipping that row.
     */
    private static Clipcard loadClipcardFromRow(SQLQueryRow row) {
        try {
            return ClipcardUtil.getLocalHome().findByPrimaryKey((row.getFederatedIntegerSubKey(CLIPCARDS.CENTER,
                    CLIPCARDS.ID,
                    CLIPCARDS.SUBID)));
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }


    /**
     * Get clipcards generated form recurring payments on a subscription. The get clipcards can either be startup
     * clipcards or recurring clipcards connected via SubscriptionPeriodParts.
     * The extractor might extract Clipcard or ClipcardKey from the query. See getRecurringClipcards or getRecurringClipcardKeys.
     *
     * @param subscriptionKey Subscription that issued the clipcard
     * @param activeOnly      only get active Clipcards
     * @param ownerKey        Only recurring issued for the owner
     * @param extractor       Used to defined the clipcard type to be returned
     * @return Will return a list of clipcard types as defined by the extractor
     */
    private static <I> Collection<I> getRecurringClipcard(final SubscriptionKey subscriptionKey,
                                                          boolean activeOnly,
                                                          PersonKey ownerKey,
                                                          SQLQueryValueExtractor<I> extractor) {

        Preconditions.checkNotNull(subscriptionKey);
        Preconditions.checkNotNull(ownerKey);

        // Today and its start of day are resolved for the subscription's center, not for the
        // clipcard's center.
        CenterKey center = subscriptionKey.toCenterKey();

        final SQLQuery query = new SQLQuery();
        query.select(CLIPCARDS.CENTER);
        query.select(CLIPCARDS.ID);
        query.select(CLIPCARDS.SUBID);
        // recurring clipcards to subscription
        // Find clip cards related to the subscription
        query.leftJoin(CLIPCARDS.JOIN.INVOICE_LINE);
        // There may be multiple subscriptions related to one payer's invoice
        query.joinInverse(SPP_INVOICELINES_LINK.JOIN.INVOICELINES);
        query.leftJoin(SPP_INVOICELINES_LINK.JOIN.SUBSCRIPTION_PERIOD_PARTS);
        query.leftJoin(SUBSCRIPTIONPERIODPARTS.JOIN.SUBSCRIPTION);

        query.where(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID, subscriptionKey.toFederatedIntegerKey());

        if (activeOnly) {
            query.where(and(equal(CLIPCARDS.FINISHED, false),
                    equal(CLIPCARDS.CANCELLED, false)));
        }

        query.where(equal(CLIPCARDS.OWNER_CENTER, CLIPCARDS.OWNER_ID, ownerKey.toFederatedIntegerKey()));

        // A card counts as still valid when it has no end, or when it ends after the start of
        // today. A card ending exactly at today's start is excluded.
        query.where(or(isNull(CLIPCARDS.VALID_UNTIL),
                greater(CLIPCARDS.VALID_UNTIL, SimpleDate.getToday(center).getStartOfDay(center))));

        //get recurring clipcards from the related subscription
        HashSet<I> keys = Sets.newHashSet(query.executeList(extractor));

        // Startup cards are found by REFMAIN rather than through the invoice line, so they are
        // fetched separately and merged. The set keeps a card found by both routes only once.
        // getStartupClipcards takes no owner, so startup cards are added whoever owns them.
        Set<I> startupClipcardKeys = Sets.newHashSet(getStartupClipcards(subscriptionKey, activeOnly, extractor));
        keys.addAll(startupClipcardKeys);
        return keys;
    }


    /**
     * Get startup clipcards that are attached to the subscription when it is created
     *
     * @param subscriptionKey Issued by the subscription
     * @param activeOnly      true if only active Clipcards are requested
     * @param extractor       Used to defined the content to be returned
     * @return Will return a list of clipcard types as defined by the extractor
     */
    private static <I> Collection<I> getStartupClipcards(final SubscriptionKey subscriptionKey,
                                                         boolean activeOnly,
                                                         SQLQueryValueExtractor<I> extractor) {
        Preconditions.checkNotNull(subscriptionKey);

        CenterKey center = subscriptionKey.toCenterKey();

        final SQLQuery query = new SQLQuery();
        query.select(CLIPCARDS.CENTER);
        query.select(CLIPCARDS.ID);
        query.select(CLIPCARDS.SUBID);

        // activeOnly excludes finished or cancelled cards. The date validity filter below is
        // applied in either case.
        if (activeOnly) {
            query.where(and(equal(CLIPCARDS.FINISHED, false),
                    equal(CLIPCARDS.CANCELLED, false)));
        }

        // Part 1: Check for manual clipcards connected to the subscription
        query.where(equal(CLIPCARDS.REFMAIN_CENTER, CLIPCARDS.REFMAIN_ID, subscriptionKey.toFederatedIntegerKey()));

        query.where(or(isNull(CLIPCARDS.VALID_UNTIL),
                greater(CLIPCARDS.VALID_UNTIL, SimpleDate.getToday(center).getStartOfDay(center))));

        return query.executeList(extractor);
    }

    /**
     * Returns the subscription reached from a non finished, non cancelled card of this person
     * through its invoice line and a subscription period part. The result is absent when no such
     * row exists.
     */
    public static Optional<SubscriptionKey> getRecurringSubscriptionKey(ProductKey productKey, PersonKey personKey) {
        Preconditions.checkNotNull(productKey);
        Preconditions.checkNotNull(personKey);

        final SQLQueryValueExtractor<SubscriptionKey> extractor = row ->
        SubscriptionKey.fromFederatedIntegerKey(row.getFederatedIntegerKey(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID));

        final SQLQuery query = new SQLQuery();
        query.select(SUBSCRIPTIONS.CENTER);
        query.select(SUBSCRIPTIONS.ID);
        query.joinInverse(SUBSCRIPTIONPERIODPARTS.JOIN.SUBSCRIPTION);
        query.joinInverse(SPP_INVOICELINES_LINK.JOIN.SUBSCRIPTION_PERIOD_PARTS);
        query.join(SPP_INVOICELINES_LINK.JOIN.INVOICELINES);
        query.joinInverse(CLIPCARDS.JOIN.INVOICE_LINE);

        query.where(CLIPCARDS.CENTER, CLIPCARDS.ID, productKey.toFederatedIntegerKey());
        query.where(CLIPCARDS.OWNER_CENTER, CLIPCARDS.OWNER_ID, personKey.toFederatedIntegerKey());
        query.where(and(equal(CLIPCARDS.FINISHED, false),
                equal(CLIPCARDS.CANCELLED, false)));
        // When the owner's card links to several subscriptions, this ordering alone decides which
        // one is returned. executeFirst keeps only the first row.
        query.orderBy(SUBSCRIPTIONS.STATE);
        return query.executeFirst(extractor);

    }

    /**
     * Get the active clipcards issued by the invoice.
     *
     * @param invoiceKey Invoice key related to invoice line of the clipcard
     * @param ownerKey   Owner of the clipcards
     * @return A list of active clipcards generated by the invoice
     */
    public static Set<ClipcardKey> getActiveRecurringClipcards(final InvoiceKey invoiceKey, final PersonKey ownerKey) {
        Preconditions.checkNotNull(invoiceKey);
        Preconditions.checkNotNull(ownerKey);

        CenterKey center = invoiceKey.toCenterKey();

        final SQLQueryValueExtractor<ClipcardKey> extractor = row ->
        ClipcardKey.fromFederatedIntegerSubKey(row.getFederatedIntegerSubKey(CLIPCARDS.CENTER,
                CLIPCARDS.ID,
                CLIPCARDS.SUBID));

        final SQLQuery query = new SQLQuery();
        query.select(CLIPCARDS.CENTER);
        query.select(CLIPCARDS.ID);
        query.select(CLIPCARDS.SUBID);

        query.where(CLIPCARDS.INVOICELINE_CENTER, CLIPCARDS.INVOICELINE_ID, invoiceKey.toFederatedIntegerKey());
        query.where(and(equal(CLIPCARDS.FINISHED, false),
                equal(CLIPCARDS.CANCELLED, false)));
        query.where(CLIPCARDS.OWNER_CENTER, CLIPCARDS.OWNER_ID, ownerKey.toFederatedIntegerKey());
        query.where(or(isNull(CLIPCARDS.VALID_UNTIL),
                greater(CLIPCARDS.VALID_UNTIL, SimpleDate.getToday(center).getStartOfDay(center))));
        return Sets.newHashSet(query.executeList(extractor));
    }


    /**
     * Exactly one row is expected. None raises ClipcardNotFoundException, and more than one raises
     * EJBException. Several rows can appear because the left joins may link one card to several
     * subscription period parts.
     */
    public static ClipcardInfoDTO getClipcardInfo(ClipcardKey clipcardKey) {
        final SQLQuery query = getCommonClipcardInfoQuery();

        query.where(CLIPCARDS.CENTER, clipcardKey.toFederatedIntegerSubKey().getCenter());
        query.where(CLIPCARDS.ID, clipcardKey.toFederatedIntegerSubKey().getId());
        query.where(CLIPCARDS.SUBID, clipcardKey.toFederatedIntegerSubKey().getSubId());

        List<ClipcardInfoDTO> rows = query.executeList(getClipcardInfoExtractor());

        if (rows.isEmpty()) {
            throw new ClipcardNotFoundException();
        } else if (rows.size() > 1) {
            throw new EJBException(String.format("Found multiple clipcards for key %s", clipcardKey));
        }

        return rows.iterator().next();
    }

    public static List<ClipcardInfoDTO> getClipcardInfo(PersonKey ownerKey, boolean includeUnusable) {
        final SQLQuery query = getCommonClipcardInfoQuery();

        query.where(
                or(
                        equal(CLIPCARDS.OWNER_CENTER, CLIPCARDS.OWNER_ID, ownerKey.toFederatedIntegerKey()))
        );

        // Without includeUnusable, blocked or finished cards are dropped. Cancelled cards are not
        // filtered by this condition.
        if (!includeUnusable) {
            query.where(and(equal(CLIPCARDS.BLOCKED, false), equal(CLIPCARDS.FINISHED, false)));
        }

        return query.executeList(getClipcardInfoExtractor());
    }

    private static SQLQueryValueExtractor<ClipcardInfoDTO> getClipcardInfoExtractor() {
        return new SQLQueryValueExtractor<ClipcardInfoDTO>() {
            @Override
            public ClipcardInfoDTO extract(SQLQueryRow row) {
                try {
                    //Resolve the clipcard entity from the row
                    Clipcard card = ClipcardUtil.getLocalHome().findByPrimaryKey(row.getFederatedIntegerSubKey(CLIPCARDS.CENTER,
                            CLIPCARDS.ID,
                            CLIPCARDS.SUBID));

                    Optional<SubscriptionDTO> recurringSubscription = Optional.absent();
                    // SUBSCRIPTIONS.CENTER is null when the left joins found no subscription. In
                    // that case, and when the linked subscription's type is not CLIPCARD,
                    // recurringSubscription stays absent.
                    if (row.get(SUBSCRIPTIONS.CENTER) != null) {
                        Subscription subscriptionLocal =
                                ServiceLookup.byType(SubscriptionEntityService.class).get(SubscriptionKey.of(row.getFederatedIntegerKey(SUBSCRIPTIONS.CENTER, SUBSCRIPTIONS.ID)));

                        recurringSubscription = Optional.fromNullable(SubscriptionTypeType.CLIPCARD == subscriptionLocal.getSubscriptionType().getType() ? subscriptionLocal.getSubscriptionDTO() : null);
                    }

                    // The card's own center, not its owner's, selects the center info and the text
                    // bundle used below.
                    CenterInfo center = ScopeProvider.getGlobal().getCenter((FederatedIntegerKey) card.getPrimaryKey_2());

                    String assignedStaff;
                    if (card.getAssignedStaff().isPresent()) {
                        assignedStaff = card.getAssignedStaff().get().getName().getFull();
                    } else {
                        // When no staff is assigned, the center's general bundle supplies the
                        // displayed text.
                        BundleHandle bundle = ServerBundleHandleFactory.getGeneral(center);
                        assignedStaff = bundle.getText("_eClub_NONE");
                    }

                    Optional<RecurringParticipationKey> recurringParticipationKey = RecurringParticipationKey.fromNullable(card.getRecurringParticipationKey());

                    String clipcardName = card.getType().getProduct().getName();
                    SimpleDateTime fromDate =  card.getValidFromDateTime();
                    Optional<SimpleDateTime> endDate = card.getValidUntilDateTime();

                    // When the card is tied to a recurring participation, that participation's
                    // start and end replace the card's validity dates. A null end time becomes
                    // absent.
                    if (card.getRecurringParticipationKey() != null) {
                        RecurringParticipation recurringParticipation =
                                ServiceLookup.byType(RecurringParticipationService.class).find(RecurringParticipationKey.from(card.getRecurringParticipationKey()));
                        fromDate = recurringParticipation.getStartTime();
                        endDate = Optional.fromNullable(recurringParticipation.getEndTime());

                    }
                    return new ClipcardInfoDTO(ClipcardKey.fromFederatedIntegerSubKey((FederatedIntegerSubKey) card.getPrimaryKey_2()),
                            clipcardName,
                            center,
                            assignedStaff,
                            card.getClipsLeft(),
                            card.getClipsInitial(),
                            fromDate,
                            endDate,
                            card.getState(),
                            recurringSubscription,
                            Optional.fromNullable(card.getType().getAssignedStaffGroup()),
                            recurringParticipationKey,
                            Optional.fromNullable(card.getInvoiceLineKey()),
                            Optional.fromNullable(card.getComment()));
                } catch (ObjectNotFoundException e) {
                    throw new EJBException(e);
                }
            }
        };
    }

    /**
     * This is the shared base for the info queries. The inner join on the type drops cards without
     * a type. The left joins keep cards with no invoice line or no subscription, leaving the
     * SUBSCRIPTIONS columns null. Callers add their own filters.
     */
    private static SQLQuery getCommonClipcardInfoQuery() {
        final SQLQuery query = new SQLQuery();
        query.select(CLIPCARDS.CENTER, CLIPCARDS.ID, CLIPCARDS.SUBID);
        query.select(SUBSCRIPTIONS.CENTER);
        query.select(SUBSCRIPTIONS.ID);
        query.join(CLIPCARDS.JOIN.CLIPCARDTYPES);
        query.leftJoin(CLIPCARDS.JOIN.INVOICE_LINE);
        query.leftJoinInverse(SPP_INVOICELINES_LINK.JOIN.INVOICELINES);
        query.leftJoin(SPP_INVOICELINES_LINK.JOIN.SUBSCRIPTION_PERIOD_PARTS);
        query.leftJoin(SUBSCRIPTIONPERIODPARTS.JOIN.SUBSCRIPTION);
        return query;
    }

}
