package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionReducedPeriodKey;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.sql.Date;
import java.util.Collection;

import javax.persistence.Column;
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
        @NamedQuery(name = SubscriptionReducedPeriodEntity.FIND_BY_SUBSCRIPTION_OVERLAPPING, query = "SELECT OBJECT(p) FROM SubscriptionReducedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpStartDate <= ?4 AND p.cmpEndDate >= ?3 ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionReducedPeriodEntity.FIND_BY_SUBSCRIPTION_TYPE_AND_NOT_BEFORE, query = "SELECT OBJECT(p) FROM SubscriptionReducedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpType = ?3 AND p.cmpEndDate >= ?4 ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionReducedPeriodEntity.FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE, query = "SELECT OBJECT(p) FROM SubscriptionReducedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpEndDate >= ?3 ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionReducedPeriodEntity.FIND_BY_SUBSCRIPTION_AND_MAIN_REDUCED_PERIOD, query = "SELECT OBJECT(p) FROM SubscriptionReducedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmrMainReducedPeriod = ?3"),
})
@Entity(name = "SubscriptionReducedPeriod")
@Table(name = "SUBSCRIPTION_REDUCED_PERIOD")
public class SubscriptionReducedPeriodEntity extends IntegerKeyBaseEntity implements SubscriptionReducedPeriod {

    static final String FIND_BY_SUBSCRIPTION_OVERLAPPING = "SubscriptionReducedPeriod.findBySubscriptionOverlapping";
    static final String FIND_BY_SUBSCRIPTION_TYPE_AND_NOT_BEFORE = "SubscriptionReducedPeriod.findBySubscriptionTypeAndNotBefore";
    static final String FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE = "SubscriptionReducedPeriod.findBySubscriptionAndNotBefore";
    static final String FIND_BY_SUBSCRIPTION_AND_MAIN_REDUCED_PERIOD = "SubscriptionReducedPeriod.findBySubscriptionAndMainReducedPeriod";

    private int subscriptionCenter;
    private int subscriptionId;
    private String type;
    private String state;
    private Date startDate;
    private Date endDate;
    private String text;
    private long entryTime;
    private Long cancelTime;
    private Integer employeeCenter;
    private Integer employeeId;
    private Integer cancelEmployeeCenter;
    private Integer cancelEmployeeId;
    private SubscriptionFreezePeriodEntity freezePeriod;
    private SubscriptionReducedPeriodEntity mainReducedPeriod;
    private Collection<SubscriptionReducedPeriodEntity> subReducedPeriods;
    private Collection<SubscriptionBlockedPeriodEntity> subBlockedPeriods;

    /**
     * Fills a new active period, entered now by the calling employee; the entity service persists it.
     */
    void create(Subscription subscription, SubscriptionFreezePeriodEntity freezePeriod, SubscriptionReducedPeriodEntity mainReducedPeriod,
            SubscriptionReducedPeriodType type, SimpleDateInterval interval, @Nullable String text) {
        commonCreate();
        setCmpSubscriptionCenter(subscription.getSubscriptionKey().getCenter());
        setCmpSubscriptionId(subscription.getSubscriptionKey().getId());
        setCmrFreezePeriod(freezePeriod);
        setCmrMainReducedPeriod(mainReducedPeriod);
        setCmpType(type.name());
        setCmpState(SubscriptionPeriodState.ACTIVE.name());
        setInterval(interval);
        setCmpText(text);
        setCmpEntryTime(ServerTimeSource.getMillis());
        FederatedIntegerKey employeeKey = getSecurityChecker().getCallerEmployeeKey();
        if (employeeKey != null) {
            setCmpEmployeeCenter(employeeKey.getCenter());
            setCmpEmployeeId(employeeKey.getId());
        }
    }

    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.SUBSCRIPTION_REDUCED_PERIOD_ID;
    }

    @Column(name = "SUBSCRIPTION_CENTER")
    protected int getCmpSubscriptionCenter() {
        return subscriptionCenter;
    }

    protected void setCmpSubscriptionCenter(int subscriptionCenter) {
        this.subscriptionCenter = subscriptionCenter;
    }

    @Column(name = "SUBSCRIPTION_ID")
    protected int getCmpSubscriptionId() {
        return subscriptionId;
    }

    protected void setCmpSubscriptionId(int subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Column(name = "TYPE")
    protected String getCmpType() {
        return type;
    }

    protected void setCmpType(String type) {
        this.type = type;
    }

    @Column(name = "STATE")
    protected String getCmpState() {
        return state;
    }

    protected void setCmpState(String state) {
        this.state = state;
    }

    @Column(name = "START_DATE")
    protected Date getCmpStartDate() {
        return startDate;
    }

    protected void setCmpStartDate(Date startDate) {
        this.startDate = startDate;
    }

    @Column(name = "END_DATE")
    protected Date getCmpEndDate() {
        return endDate;
    }

    protected void setCmpEndDate(Date endDate) {
        this.endDate = endDate;
    }

    @Column(name = "TEXT")
    protected String getCmpText() {
        return text;
    }

    protected void setCmpText(String text) {
        this.text = text;
    }

    @Column(name = "ENTRY_TIME")
    protected long getCmpEntryTime() {
        return entryTime;
    }

    protected void setCmpEntryTime(long entryTime) {
        this.entryTime = entryTime;
    }

    @Column(name = "CANCEL_TIME")
    protected Long getCmpCancelTime() {
        return cancelTime;
    }

    protected void setCmpCancelTime(Long cancelTime) {
        this.cancelTime = cancelTime;
    }

    @Column(name = "EMPLOYEE_CENTER")
    protected Integer getCmpEmployeeCenter() {
        return employeeCenter;
    }

    protected void setCmpEmployeeCenter(Integer employeeCenter) {
        this.employeeCenter = employeeCenter;
    }

    @Column(name = "EMPLOYEE_ID")
    protected Integer getCmpEmployeeId() {
        return employeeId;
    }

    protected void setCmpEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    @Column(name = "CANCEL_EMPLOYEE_CENTER")
    protected Integer getCmpCancelEmployeeCenter() {
        return cancelEmployeeCenter;
    }

    protected void setCmpCancelEmployeeCenter(Integer cancelEmployeeCenter) {
        this.cancelEmployeeCenter = cancelEmployeeCenter;
    }

    @Column(name = "CANCEL_EMPLOYEE_ID")
    protected Integer getCmpCancelEmployeeId() {
        return cancelEmployeeId;
    }

    protected void setCmpCancelEmployeeId(Integer cancelEmployeeId) {
        this.cancelEmployeeId = cancelEmployeeId;
    }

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
        return new SubscriptionReducedPeriodKey(getKey());
    }

    @Override
    @Transient
    public FederatedIntegerKey getEmployeeKey() {
        return SubscriptionFreezePeriodEntity.key(getCmpEmployeeCenter(), getCmpEmployeeId());
    }

    @Override
    @Transient
    public FederatedIntegerKey getCancelEmployeeKey() {
        return SubscriptionFreezePeriodEntity.key(getCmpCancelEmployeeCenter(), getCmpCancelEmployeeId());
    }

    @Override
    @Transient
    public @NonNull SubscriptionReducedPeriodType getType() {
        return SubscriptionReducedPeriodType.valueOf(getCmpType());
    }

    @Override
    @Transient
    public @NonNull SubscriptionPeriodState getState() {
        return SubscriptionPeriodState.valueOf(getCmpState());
    }

    @Override
    @Transient
    public Subscription getSubscription() {
        return SubscriptionUtil.getLocalHome().get(SubscriptionKey.of(getCmpSubscriptionCenter(), getCmpSubscriptionId()));
    }

    @Override
    @Transient
    public SubscriptionFreezePeriod getFreezePeriod() {
        return getCmrFreezePeriod();
    }

    @Override
    @Transient
    public @Nullable String getText() {
        return getCmpText();
    }

    @Override
    public void setText(@Nullable String text) {
        setCmpText(text);
    }

    @Override
    @Transient
    public long getEntryTime() {
        return getCmpEntryTime();
    }

    @Override
    @Transient
    public @NonNull SimpleDateInterval getInterval() {
        return new SimpleDateInterval(SimpleDate.fromDisplay(getCmpStartDate()), SimpleDate.fromDisplay(getCmpEndDate()));
    }

    @Override
    public void setInterval(@NonNull SimpleDateInterval interval) {
        setCmpStartDate(interval.getFromDate().getDateForSQL());
        setCmpEndDate(interval.getToDate().getDateForSQL());
    }

    /**
     * Cancelled now by the calling employee.
     */
    @Override
    public void cancel() {
        setCmpState(SubscriptionPeriodState.CANCELLED.name());
        setCmpCancelTime(ServerTimeSource.getMillis());
        FederatedIntegerKey employeeKey = getSecurityChecker().getCallerEmployeeKey();
        setCmpCancelEmployeeCenter(employeeKey == null ? null : employeeKey.getCenter());
        setCmpCancelEmployeeId(employeeKey == null ? null : employeeKey.getId());
    }

    @Override
    @Transient
    public @NonNull SubscriptionReducedPeriodDTO getDTO() {
        return new SubscriptionReducedPeriodDTO(getFreePeriodKey(), getInterval(), getType(), getState(), getEntryTime(),
                getCmpCancelTime(), getText(), SubscriptionFreezePeriodEntity.employee(getEmployeeKey()),
                SubscriptionFreezePeriodEntity.employee(getCancelEmployeeKey()));
    }

    @Override
    @Transient
    public SubscriptionReducedPeriod getMainReducedPeriod() {
        return getCmrMainReducedPeriod();
    }

    @Override
    @Transient
    public Collection<? extends SubscriptionReducedPeriod> getSubReducedPeriods() {
        return getCmrSubReducedPeriods();
    }

    @Override
    @Transient
    public Collection<? extends SubscriptionBlockedPeriod> getSubBlockedPeriods() {
        return getCmrSubBlockedPeriods();
    }
}
