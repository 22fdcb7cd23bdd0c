/*
 * Declares the local EJB contract for storing and finding subscription price records. It creates a
 * price, including its draft and notified flags, campaign and prorating data. It finds prices by
 * federation and subscription key over date ranges, optionally filtered by binding or by draft
 * status, finds unnotified and pending prices due by a date, and removes a price. Lookups take
 * java.sql.Date, while create takes SimpleDate.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.sale.ProratedPeriodSessions;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface SubscriptionPriceEntityService {

    SubscriptionPrice create(FederatedIntegerKey primaryKey, SimpleDate fromDate, SimpleDate toDate, BigDecimal price,
            boolean binding, SubscriptionPriceType type, String comment, boolean notified, boolean draft,
            long entryTime, FederatedIntegerKey employeeId, Integer campaignCodeId,
            Optional<ProratedPeriodSessions> proratedPeriodSessions);

    Collection<? extends SubscriptionPrice> findUnnotifiedStartingOnOrBefore(int federationId, Date toDate);

    Collection<? extends SubscriptionPrice> findPendingStartingOnOrBefore(int federationId, Date toDate);

    List<SubscriptionPrice> findStartingOnOrAfter(int federationId, int key, Date fromDate);

    /**
     * The single-result finders throw ObjectNotFoundException when no row fits, instead of
     * returning null as the collection finders can avoid by returning an empty result.
     */
    SubscriptionPrice findEndingOn(int federationId, int key, Date toDate) throws ObjectNotFoundException;

    /**
     * Takes only a start date and returns one price, unlike the four-argument overload below,
     * which returns every price overlapping a range.
     */
    SubscriptionPrice findInInterval(int federationId, int key, Date fromDate) throws ObjectNotFoundException;

    /**
     * The extra binding flag narrows the range search; the NotDraft variants below also skip draft
     * prices.
     */
    Collection<? extends SubscriptionPrice> findBindingInInterval(int federationId, int key, Date fromDate,
            Date toDate, boolean binding);

    Collection<? extends SubscriptionPrice> findInInterval(int federationId, int key, Date fromDate, Date toDate);

    Collection<? extends SubscriptionPrice> findNotDraftInInterval(int federationId, int key, Date fromDate, Date toDate);

    Collection<? extends SubscriptionPrice> findBindingNotDraftInInterval(int federationId, int key, Date fromDate, Date toDate, boolean binding);

    Collection<? extends SubscriptionPrice> findUnapplied(int federationId, int key);

    SubscriptionPrice findByPrimaryKey(Integer key) throws ObjectNotFoundException;

    Collection<? extends SubscriptionPrice> findAll();

    void remove(SubscriptionPrice subscriptionPrice);

}
