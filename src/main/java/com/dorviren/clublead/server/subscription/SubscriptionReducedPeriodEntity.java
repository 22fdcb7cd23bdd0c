/*
 * Maps one row of SUBSCRIPTION_REDUCED_PERIOD onto SubscriptionPeriodEntityBase, which keeps the
 * shared subscription, type, state, text, time and interval columns. A period may sit under a
 * freeze period and under a main reduced period. A main period sees its sub reduced and sub
 * blocked periods through the inverse side of the same MAIN_REDUCED_PERIOD_ID column. The entity
 * service fills a new instance with create and then persists it, and runs the named queries
 * declared here for its finders. The public getters turn the stored strings back into enums, keys
 * and DTOs for callers.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * A reduced period of a subscription (table SUBSCRIPTION_REDUCED_PERIOD), possibly part of a freeze period or of
 * a main reduced period. The subscription is kept as its key columns; type and state are stored by name, as the
 * reports read them. The finders by subscription return the active (not cancelled) periods.
 */
@NamedQueries({
        // Overlap test for the closed window ?3 to ?4: a period overlaps when it starts on or
        // before the window's end and ends on or after its start, so a period from day 1 to day 10
        // and a window from day 10 to day 20 overlap on day 10. In all four queries, parameters 1
        // and 2 are the subscription key's center and id, and only ACTIVE rows come back.
        @NamedQuery(name = SubscriptionReducedPeriodEntity.FIND_BY_SUBSCRIPTION_OVERLAPPING, query = "SELECT OBJECT(p) FROM SubscriptionReducedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpStartDate <= ?4 AND p.cmpEndDate >= ?3 ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionReducedPeriodEntity.FIND_BY_SUBSCRIPTION_TYPE_AND_NOT_BEFORE, query = "SELECT OBJECT(p) FROM SubscriptionReducedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpType = ?3 AND p.cmpEndDate >= ?4 ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionReducedPeriodEntity.FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE, query = "SELECT OBJECT(p) FROM SubscriptionReducedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpEndDate >= ?3 ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionReducedPeriodEntity.FIND_BY_SUBSCRIPTION_AND_MAIN_REDUCED_PERIOD, query = "SELECT OBJECT(p) FROM SubscriptionReducedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmrMainReducedPeriod = ?3"),
})
@Entity(name = "SubscriptionReducedPeriod")
@Table(name = "SUBSCRIPTION_REDUCED_PERIOD")
public class SubscriptionReducedPeriodEntity extends SubscriptionPeriodEntityBase implements SubscriptionReducedPeriod {

    // The names are package-visible so the entity service can use them. Each must equal the name
    // in its NamedQuery above, or createNamedQuery fails at run time.
    static final String FIND_BY_SUBSCRIPTION_OVERLAPPING = "SubscriptionReducedPeriod.findBySubscriptionOverlapping";
    static final String FIND_BY_SUBSCRIPTION_TYPE_AND_NOT_BEFORE = "SubscriptionReducedPeriod.findBySubscriptionTypeAndNotBefore";
    static final String FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE = "SubscriptionReducedPeriod.findBySubscriptionAndNotBefore";
    static final String FIND_BY_SUBSCRIPTION_AND_MAIN_REDUCED_PERIOD = "SubscriptionReducedPeriod.findBySubscriptionAndMainReducedPeriod";

    // These fields back the getters and setters below; the relation annotations sit on the getCmr
    // getters, not on the fields.
    private SubscriptionFreezePeriodEntity freezePeriod;
    private SubscriptionReducedPeriodEntity mainReducedPeriod;
    // Both collections are the inverse side of cmrMainReducedPeriod, so they are read from rows
    // pointing at this period, and setting them writes nothing to the database; the owning side is
    // the child's main period.
    private Collection<SubscriptionReducedPeriodEntity> subReducedPeriods;
    private Collection<SubscriptionBlockedPeriodEntity> subBlockedPeriods;

    /**
     * Fills a new active period, entered now by the calling employee; the entity service persists it.
     */
    void create(Subscription subscription, SubscriptionFreezePeriodEntity freezePeriod, SubscriptionReducedPeriodEntity mainReducedPeriod,
            SubscriptionReducedPeriodType type, SimpleDateInterval interval, @Nullable String text) {
        // createPeriod fills the shared columns. The type is stored as the enum constant's name,
        // which getType reads back with valueOf, so renaming a constant makes existing rows
        // unreadable.
        createPeriod(subscription, type.name(), text);
        // Either relation may be null for a period that stands alone; the entity service has
        // already cast them to the entity classes.
        setCmrFreezePeriod(freezePeriod);
        setCmrMainReducedPeriod(mainReducedPeriod);
        // Goes through setInterval, so a new period's interval is stored the same way as a later
        // change.
        setInterval(interval);
    }

    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        // Tells the base class which integer sequence supplies new ids for this table.
        return IntegerSequenceType.SUBSCRIPTION_REDUCED_PERIOD_ID;
    }

    // Lazy, so loading a reduced period does not load its freeze period until the relation is
    // used.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "FREEZE_PERIOD_ID")
    protected SubscriptionFreezePeriodEntity getCmrFreezePeriod() {
        return freezePeriod;
    }

    protected void setCmrFreezePeriod(SubscriptionFreezePeriodEntity freezePeriod) {
        this.freezePeriod = freezePeriod;
    }

    // Self-reference: a sub period points at its main period through this column, and the two
    // inverse collections below are built from it.
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "MAIN_REDUCED_PERIOD_ID")
    protected SubscriptionReducedPeriodEntity getCmrMainReducedPeriod() {
        return mainReducedPeriod;
    }

    protected void setCmrMainReducedPeriod(SubscriptionReducedPeriodEntity mainReducedPeriod) {
        this.mainReducedPeriod = mainReducedPeriod;
    }

    // Both inverse collections depend on a property named cmrMainReducedPeriod on the child entity
    // class; renaming getCmrMainReducedPeriod here, or its counterpart on the blocked period
    // entity, breaks these mappings.
    @OneToMany(mappedBy = "cmrMainReducedPeriod")
    protected Collection<SubscriptionReducedPeriodEntity> getCmrSubReducedPeriods() {
        return subReducedPeriods;
    }

    protected void setCmrSubReducedPeriods(Collection<SubscriptionReducedPeriodEntity> subReducedPeriods) {
        this.subReducedPeriods = subReducedPeriods;
    }

    @OneToMany(mappedBy = "cmrMainReducedPeriod")
    protected Collection<SubscriptionBlockedPeriodEntity> getCmrSubBlockedPeriods() {
        return subBlockedPeriods;
    }

    protected void setCmrSubBlockedPeriods(Collection<SubscriptionBlockedPeriodEntity> subBlockedPeriods) {
        this.subBlockedPeriods = subBlockedPeriods;
    }

    @Override
    @Transient
    public @NonNull SubscriptionReducedPeriodKey getFreePeriodKey() {
        // A new public key is built from the base class's key on every call.
        return new SubscriptionReducedPeriodKey(getKey());
    }

    @Override
    @Transient
    public @NonNull SubscriptionReducedPeriodType getType() {
        // The stored name is turned back into the enum constant, so a stored value that no longer
        // names a constant throws IllegalArgumentException here.
        return SubscriptionReducedPeriodType.valueOf(getCmpType());
    }

    @Override
    @Transient
    public SubscriptionFreezePeriod getFreezePeriod() {
        return getCmrFreezePeriod();
    }

    @Override
    @Transient
    public @NonNull SimpleDateInterval getInterval() {
        // The base class rebuilds the interval from its stored columns on each call.
        return interval();
    }

    @Override
    public void setInterval(@NonNull SimpleDateInterval interval) {
        storeInterval(interval);
    }

    /**
     * Cancelled now by the calling employee.
     */
    @Override
    public void cancel() {
        // The canceller is the employee the security checker reports for the current call, and
        // cancelBy in the base class records it. The finders in the entity service only return
        // ACTIVE rows.
        cancelBy(getSecurityChecker().getCallerEmployeeKey());
    }

    @Override
    @Transient
    public @NonNull SubscriptionReducedPeriodDTO getDTO() {
        // Builds a detached snapshot: the employee keys are turned into employee values through
        // the base class's employee helper, and the cancel time comes straight from its column.
        return new SubscriptionReducedPeriodDTO(getFreePeriodKey(), getInterval(), getType(), getState(), getEntryTime(),
                getCmpCancelTime(), getText(), employee(getEmployeeKey()), employee(getCancelEmployeeKey()));
    }

    @Override
    @Transient
    public SubscriptionReducedPeriod getMainReducedPeriod() {
        // Returns the mapped relation under its interface type; null when this period has no main
        // period.
        return getCmrMainReducedPeriod();
    }

    @Override
    @Transient
    public Collection<? extends SubscriptionReducedPeriod> getSubReducedPeriods() {
        // Hands out the live mapped collection, not a copy.
        return getCmrSubReducedPeriods();
    }

    @Override
    @Transient
    public Collection<? extends SubscriptionBlockedPeriod> getSubBlockedPeriods() {
        // The same live collection as the relation, typed as the interface.
        return getCmrSubBlockedPeriods();
    }
}
