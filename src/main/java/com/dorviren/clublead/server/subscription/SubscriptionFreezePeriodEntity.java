/*
 * Maps a subscription freeze period row and exposes it through SubscriptionFreezePeriod. It turns
 * stored names, ids and columns into enums, interface types, an optional invoice line key and a
 * timestamp. The entity service fills a new instance with create and persists it. create, setType
 * and setEndNotified then stamp LAST_MODIFIED through changed. Blocked and reduced periods point
 * back to a freeze period, and the two collections here are the read side of those links.
 */
package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.time.Clocks;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.Timestamp;

import java.util.Collection;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;

/**
 * A freeze period of a subscription (table SUBSCRIPTION_FREEZE_PERIOD). The subscription is kept as its key
 * columns; type and state are stored by name, as the reports read them. The finders by subscription return the
 * active (not cancelled) periods.
 */
@NamedQueries({
        // Interval queries take the interval start as ?3 and its end as ?4. They keep periods
        // starting on or before the end and ending on or after the start, so sharing one day
        // counts: a period ending on day D overlaps an interval starting on D. Unlike blocked
        // periods, there is no IS NULL branch, so a row without an end date never satisfies a date
        // comparison. The unnotified finder works per center ?1 across subscriptions, ordered by
        // end date. The invoice line finder ignores state.
        @NamedQuery(name = SubscriptionFreezePeriodEntity.FIND_BY_SUBSCRIPTION_AND_DATE_INTERVAL, query = "SELECT OBJECT(p) FROM SubscriptionFreezePeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpStartDate <= ?4 AND p.cmpEndDate >= ?3 ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionFreezePeriodEntity.FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE, query = "SELECT OBJECT(p) FROM SubscriptionFreezePeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpEndDate >= ?3 ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionFreezePeriodEntity.FIND_BY_SUBSCRIPTION_OVERLAPPING, query = "SELECT OBJECT(p) FROM SubscriptionFreezePeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpStartDate <= ?3 AND p.cmpEndDate >= ?3"),
        @NamedQuery(name = SubscriptionFreezePeriodEntity.FIND_CONTRACTUAL_BY_SUBSCRIPTION, query = "SELECT OBJECT(p) FROM SubscriptionFreezePeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpType = 'CONTRACTUAL' ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionFreezePeriodEntity.FIND_CONTRACTUAL_BY_SUBSCRIPTION_AND_DATE_INTERVAL, query = "SELECT OBJECT(p) FROM SubscriptionFreezePeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpType = 'CONTRACTUAL' AND p.cmpStartDate <= ?4 AND p.cmpEndDate >= ?3 ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionFreezePeriodEntity.FIND_END_UNNOTIFIED_NOT_ENDING_AFTER, query = "SELECT OBJECT(p) FROM SubscriptionFreezePeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpState = 'ACTIVE' AND p.cmpEndNotified = false AND p.cmpEndDate <= ?2 ORDER BY p.cmpEndDate"),
        @NamedQuery(name = SubscriptionFreezePeriodEntity.FIND_BY_START_INVOICE_LINE_KEY, query = "SELECT OBJECT(p) FROM SubscriptionFreezePeriod AS p WHERE p.cmpStartInvoiceLineCenter = ?1 AND p.cmpStartInvoiceLineId = ?2 AND p.cmpStartInvoiceLineSubId = ?3"),
})
@Entity(name = "SubscriptionFreezePeriod")
@Table(name = "SUBSCRIPTION_FREEZE_PERIOD")
public class SubscriptionFreezePeriodEntity extends SubscriptionPeriodEntityBase implements SubscriptionFreezePeriod {

    // Each constant must equal a NamedQuery name above; CONTRACTUAL is a literal in two queries,
    // so renaming that enum constant would leave them matching no row.
    static final String FIND_BY_SUBSCRIPTION_AND_DATE_INTERVAL = "SubscriptionFreezePeriod.findBySubscriptionAndDateInterval";
    static final String FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE = "SubscriptionFreezePeriod.findBySubscriptionAndNotBefore";
    static final String FIND_BY_SUBSCRIPTION_OVERLAPPING = "SubscriptionFreezePeriod.findBySubscriptionOverlapping";
    static final String FIND_CONTRACTUAL_BY_SUBSCRIPTION = "SubscriptionFreezePeriod.findContractualBySubscription";
    static final String FIND_CONTRACTUAL_BY_SUBSCRIPTION_AND_DATE_INTERVAL = "SubscriptionFreezePeriod.findContractualBySubscriptionAndDateInterval";
    static final String FIND_END_UNNOTIFIED_NOT_ENDING_AFTER = "SubscriptionFreezePeriod.findEndUnnotifiedNotEndingAfter";
    static final String FIND_BY_START_INVOICE_LINE_KEY = "SubscriptionFreezePeriod.findByStartInvoiceLineKey";

    // The key of the invoice line that started the freeze, split into three nullable columns;
    // getStartInvoiceLineKey rebuilds it only when all three are set.
    private Integer startInvoiceLineCenter;
    private Integer startInvoiceLineId;
    private Integer startInvoiceLineSubId;
    // Stored as UserInterfaceType ids and turned back through interfaceType; null when no type was
    // given.
    private Integer entryInterfaceType;
    private Integer cancelInterfaceType;
    // Set only by setEndNotified; the end-unnotified finder selects periods where it is still
    // false.
    private boolean endNotified;
    // The default clock's timeMillis as written by changed(); create always stamps it, so only
    // rows never changed through this class hold null.
    private Long lastModified;
    // Inverse sides: the blocked and reduced entities own the link through their cmrFreezePeriod
    // property, so changing these collections alone writes nothing.
    private Collection<SubscriptionBlockedPeriodEntity> blockedPeriods;
    private Collection<SubscriptionReducedPeriodEntity> reducedPeriods;

    /**
     * Fills a new active period, entered now by the calling employee; the entity service persists it.
     */
    void create(Subscription sub, SubscriptionFreezePeriodType type, SimpleDateInterval interval, String text,
            FederatedIntegerSubKey startInvoiceLineKey, UserInterfaceType interfaceType) {
        // The type goes in by name, which getType and the CONTRACTUAL queries depend on.
        createPeriod(sub, type.name(), text);
        setInterval(interval);
        // Without an invoice line key the three columns stay null, which getStartInvoiceLineKey
        // reports as null.
        if (startInvoiceLineKey != null) {
            setCmpStartInvoiceLineCenter(startInvoiceLineKey.getCenter());
            setCmpStartInvoiceLineId(startInvoiceLineKey.getId());
            setCmpStartInvoiceLineSubId(startInvoiceLineKey.getSubId());
        }
        setCmpEntryInterfaceType(interfaceType == null ? null : interfaceType.getId());
        // Stamps LAST_MODIFIED so a new period already carries a modification time.
        changed();
    }

    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.SUBSCRIPTION_FREEZE_PERIOD_ID;
    }

    /**
     * Every change of a freeze period stamps it as last modified now.
     */
    @Override
    protected void changed() {
        // Called directly by create, setType and setEndNotified; setInterval and cancel do not
        // call it here.
        setCmpLastModified(Clocks.defaultClock().timeMillis());
    }

    @Column(name = "LAST_MODIFIED")
    protected Long getCmpLastModified() {
        return lastModified;
    }

    protected void setCmpLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    @Transient
    public Optional<Timestamp> getLastModified() {
        return Timestamp.optional(getCmpLastModified());
    }

    @Column(name = "START_INVOICE_LINE_CENTER")
    protected Integer getCmpStartInvoiceLineCenter() {
        return startInvoiceLineCenter;
    }

    protected void setCmpStartInvoiceLineCenter(Integer startInvoiceLineCenter) {
        this.startInvoiceLineCenter = startInvoiceLineCenter;
    }

    @Column(name = "START_INVOICE_LINE_ID")
    protected Integer getCmpStartInvoiceLineId() {
        return startInvoiceLineId;
    }

    protected void setCmpStartInvoiceLineId(Integer startInvoiceLineId) {
        this.startInvoiceLineId = startInvoiceLineId;
    }

    @Column(name = "START_INVOICE_LINE_SUBID")
    protected Integer getCmpStartInvoiceLineSubId() {
        return startInvoiceLineSubId;
    }

    protected void setCmpStartInvoiceLineSubId(Integer startInvoiceLineSubId) {
        this.startInvoiceLineSubId = startInvoiceLineSubId;
    }

    @Column(name = "ENTRY_INTERFACE_TYPE")
    protected Integer getCmpEntryInterfaceType() {
        return entryInterfaceType;
    }

    protected void setCmpEntryInterfaceType(Integer entryInterfaceType) {
        this.entryInterfaceType = entryInterfaceType;
    }

    @Column(name = "CANCEL_INTERFACE_TYPE")
    protected Integer getCmpCancelInterfaceType() {
        return cancelInterfaceType;
    }

    protected void setCmpCancelInterfaceType(Integer cancelInterfaceType) {
        this.cancelInterfaceType = cancelInterfaceType;
    }

    @Column(name = "END_NOTIFIED")
    protected boolean getCmpEndNotified() {
        return endNotified;
    }

    protected void setCmpEndNotified(boolean endNotified) {
        this.endNotified = endNotified;
    }

    @OneToMany(mappedBy = "cmrFreezePeriod")
    protected Collection<SubscriptionBlockedPeriodEntity> getCmrBlockedPeriods() {
        return blockedPeriods;
    }

    protected void setCmrBlockedPeriods(Collection<SubscriptionBlockedPeriodEntity> blockedPeriods) {
        this.blockedPeriods = blockedPeriods;
    }

    @OneToMany(mappedBy = "cmrFreezePeriod")
    protected Collection<SubscriptionReducedPeriodEntity> getCmrReducedPeriods() {
        return reducedPeriods;
    }

    protected void setCmrReducedPeriods(Collection<SubscriptionReducedPeriodEntity> reducedPeriods) {
        this.reducedPeriods = reducedPeriods;
    }

    @Override
    @Transient
    public FederatedIntegerSubKey getStartInvoiceLineKey() {
        // Any missing part yields null rather than a partial key.
        if (getCmpStartInvoiceLineCenter() == null || getCmpStartInvoiceLineId() == null || getCmpStartInvoiceLineSubId() == null) {
            return null;
        }
        return new FederatedIntegerSubKey(getCmpStartInvoiceLineCenter(), getCmpStartInvoiceLineId(), getCmpStartInvoiceLineSubId());
    }

    @Override
    @Transient
    public @NonNull SubscriptionFreezePeriodType getType() {
        // valueOf throws IllegalArgumentException for a stored name that is no longer a constant
        // of SubscriptionFreezePeriodType.
        return SubscriptionFreezePeriodType.valueOf(getCmpType());
    }

    @Override
    public void setType(@NonNull SubscriptionFreezePeriodType type) {
        setCmpType(type.name());
        changed();
    }

    @Override
    @Transient
    public @NonNull SimpleDateInterval getInterval() {
        return interval();
    }

    @Override
    public void setInterval(@NonNull SimpleDateInterval interval) {
        // Storing the dates is left to storeInterval; unlike setType, this method does not call
        // changed() itself.
        storeInterval(interval);
    }

    @Override
    public void setEndNotified() {
        // One-way: nothing in this class sets the flag back to false.
        setCmpEndNotified(true);
        changed();
    }

    @Override
    public void cancel(UserInterfaceType cancelUserInterfaceType, final FederatedIntegerKey cancelEmployeeKey) {
        // The cancel interface type is recorded first, with null leaving the column null; cancelBy
        // then records the given employee.
        setCmpCancelInterfaceType(cancelUserInterfaceType == null ? null : cancelUserInterfaceType.getId());
        cancelBy(cancelEmployeeKey);
    }

    @Override
    @Transient
    public @NonNull SubscriptionFreezePeriodDTO getDTO() {
        // Both interface types are resolved through interfaceType, so either may be null in the
        // DTO; the cancel time is passed as the raw column.
        return new SubscriptionFreezePeriodDTO(new SubscriptionFreezePeriodKey(getKey()), getInterval(), getType(), getState(),
                getEntryTime(), getCmpCancelTime(), getText(), employee(getEmployeeKey()), employee(getCancelEmployeeKey()),
                getEntryInterfaceType(), interfaceType(getCmpCancelInterfaceType()));
    }

    @Override
    @Transient
    public Collection<? extends SubscriptionBlockedPeriod> getBlockedPeriods() {
        // Returns the mapped collection itself, not a copy.
        return getCmrBlockedPeriods();
    }

    @Override
    @Transient
    public Collection<? extends SubscriptionReducedPeriod> getReducedPeriods() {
        return getCmrReducedPeriods();
    }

    @Override
    @Transient
    public UserInterfaceType getEntryInterfaceType() {
        return interfaceType(getCmpEntryInterfaceType());
    }

    private static UserInterfaceType interfaceType(Integer id) {
        // A null id passes through as null; any other id is resolved by UserInterfaceType.get.
        return id == null ? null : UserInterfaceType.get(id);
    }
}
