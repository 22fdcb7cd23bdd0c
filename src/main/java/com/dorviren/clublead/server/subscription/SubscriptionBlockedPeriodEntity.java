/*
 * Maps one blocked period row and exposes it through the SubscriptionBlockedPeriod interface. Raw
 * column values sit behind the cmp and cmr accessors. The @Transient public getters convert them:
 * the type name back to its enum, SQL dates to SimpleDate, and the optional links to a freeze
 * period or main reduced period. A new row is filled by create and then persisted by the entity
 * service. That service runs the named queries through the constant names below.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionBlockedPeriodKey;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDate;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;

/**
 * A blocked period of a subscription (table SUBSCRIPTION_BLOCKED_PERIOD), possibly caused by a freeze period or
 * a reduced period; a period without an end date is open-ended. The subscription is kept as its key columns;
 * type and state are stored by name. The finders by subscription return the active (not cancelled) periods.
 */
@NamedQueries({
        // Every query binds ?1 and ?2 to the subscription's center and id and keeps only ACTIVE
        // rows, ordered by start date. A null end date counts as open, so such a period matches
        // any date from its start on. Overlapping wants a period started by ?3 and not ended
        // before it, and not-before drops only periods ended before ?3. The typed queries compare
        // the stored type name with ?3 and a date ?4, one as not-before and one as overlap. The
        // reduced-period query matches the linked entity in ?3 with no date.
        @NamedQuery(name = SubscriptionBlockedPeriodEntity.FIND_BY_SUBSCRIPTION_OVERLAPPING, query = "SELECT OBJECT(p) FROM SubscriptionBlockedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpStartDate <= ?3 AND (p.cmpEndDate IS NULL OR p.cmpEndDate >= ?3) ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionBlockedPeriodEntity.FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE, query = "SELECT OBJECT(p) FROM SubscriptionBlockedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND (p.cmpEndDate IS NULL OR p.cmpEndDate >= ?3) ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionBlockedPeriodEntity.FIND_BY_SUBSCRIPTION_TYPE_AND_NOT_BEFORE, query = "SELECT OBJECT(p) FROM SubscriptionBlockedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpType = ?3 AND (p.cmpEndDate IS NULL OR p.cmpEndDate >= ?4) ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionBlockedPeriodEntity.FIND_BY_SUBSCRIPTION_AND_MAIN_REDUCED_PERIOD, query = "SELECT OBJECT(p) FROM SubscriptionBlockedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmrMainReducedPeriod = ?3 ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionBlockedPeriodEntity.FIND_ACTIVE_BY_SUBSCRIPTION_AND_TYPE, query = "SELECT OBJECT(p) FROM SubscriptionBlockedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpType = ?3 AND p.cmpStartDate <= ?4 AND (p.cmpEndDate IS NULL OR p.cmpEndDate >= ?4) ORDER BY p.cmpStartDate"),
})
@Entity(name = "SubscriptionBlockedPeriod")
@Table(name = "SUBSCRIPTION_BLOCKED_PERIOD")
public class SubscriptionBlockedPeriodEntity extends SubscriptionPeriodEntityBase implements SubscriptionBlockedPeriod {

    // Each constant must equal a name in the NamedQueries annotation, or createNamedQuery fails at
    // run time.
    static final String FIND_BY_SUBSCRIPTION_OVERLAPPING = "SubscriptionBlockedPeriod.findBySubscriptionOverlapping";
    static final String FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE = "SubscriptionBlockedPeriod.findBySubscriptionAndNotBefore";
    static final String FIND_BY_SUBSCRIPTION_TYPE_AND_NOT_BEFORE = "SubscriptionBlockedPeriod.findBySubscriptionTypeAndNotBefore";
    static final String FIND_BY_SUBSCRIPTION_AND_MAIN_REDUCED_PERIOD = "SubscriptionBlockedPeriod.findBySubscriptionAndMainReducedPeriod";
    static final String FIND_ACTIVE_BY_SUBSCRIPTION_AND_TYPE = "SubscriptionBlockedPeriod.findActiveBySubscriptionAndType";

    // Links to the freeze period or main reduced period behind this block; create stores whatever
    // it is given, so either may be null.
    private SubscriptionFreezePeriodEntity freezePeriod;
    private SubscriptionReducedPeriodEntity mainReducedPeriod;

    /**
     * Fills a new active period, entered now by the calling employee; the entity service persists it.
     */
    void create(Subscription subscription, SubscriptionFreezePeriodEntity freezePeriod, SubscriptionReducedPeriodEntity reducedPeriod,
            SubscriptionBlockedPeriodType type, SimpleDate startDate, SimpleDate endDate, String text) {
        // The type is stored as the enum's name, which getType reads back with valueOf, so
        // renaming a constant makes getType throw for rows stored under the old name.
        createPeriod(subscription, type.name(), text);
        setCmrFreezePeriod(freezePeriod);
        setCmrMainReducedPeriod(reducedPeriod);
        // startDate is dereferenced here and must be non-null, while endDate goes through
        // setEndDate, which stores null as an open period.
        setCmpStartDate(startDate.getDateForSQL());
        setEndDate(endDate);
    }

    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.SUBSCRIPTION_BLOCKED_PERIOD_ID;
    }

    // Lazy fetch: the linked freeze period is loaded only when first accessed, not together with
    // the blocked period.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "FREEZE_PERIOD_ID")
    protected SubscriptionFreezePeriodEntity getCmrFreezePeriod() {
        return freezePeriod;
    }

    protected void setCmrFreezePeriod(SubscriptionFreezePeriodEntity freezePeriod) {
        this.freezePeriod = freezePeriod;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "MAIN_REDUCED_PERIOD_ID")
    protected SubscriptionReducedPeriodEntity getCmrMainReducedPeriod() {
        return mainReducedPeriod;
    }

    protected void setCmrMainReducedPeriod(SubscriptionReducedPeriodEntity mainReducedPeriod) {
        this.mainReducedPeriod = mainReducedPeriod;
    }

    @Override
    @Transient
    public SubscriptionFreezePeriod getFreezePeriod() {
        return getCmrFreezePeriod();
    }

    @Override
    @Transient
    public @NonNull SubscriptionBlockedPeriodType getType() {
        // valueOf throws IllegalArgumentException if the stored name is not a current constant of
        // SubscriptionBlockedPeriodType.
        return SubscriptionBlockedPeriodType.valueOf(getCmpType());
    }

    @Override
    @Transient
    public @NonNull SimpleDate getStartDate() {
        return SimpleDate.fromDisplay(getCmpStartDate());
    }

    @Override
    @Transient
    public SimpleDate getEndDate() {
        // A null column means an open-ended period and is returned as null rather than a date.
        return getCmpEndDate() == null ? null : SimpleDate.fromDisplay(getCmpEndDate());
    }

    @Override
    public void setEndDate(SimpleDate endDate) {
        setCmpEndDate(endDate == null ? null : endDate.getDateForSQL());
    }

    /**
     * Cancelled now by the calling employee.
     */
    @Override
    public void cancel() {
        // The cancelling employee is taken from the security checker's caller rather than passed
        // in, unlike the freeze period's cancel.
        cancelBy(getSecurityChecker().getCallerEmployeeKey());
    }

    @Override
    @Transient
    public @NonNull SubscriptionBlockedPeriodDTO getDTO() {
        // Built fresh on each call; it carries the raw cancel time column and resolves the entry
        // and cancel employees through employee().
        return new SubscriptionBlockedPeriodDTO(new SubscriptionBlockedPeriodKey(getKey()), getStartDate(), getEndDate(), getType(),
                getState(), getEntryTime(), getCmpCancelTime(), getText(), employee(getEmployeeKey()), employee(getCancelEmployeeKey()));
    }

    @Override
    @Transient
    public SubscriptionReducedPeriod getMainReducedPeriod() {
        return getCmrMainReducedPeriod();
    }
}
