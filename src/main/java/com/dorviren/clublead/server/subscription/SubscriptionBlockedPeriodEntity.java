package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionBlockedPeriodKey;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;

import java.sql.Date;

import javax.persistence.Column;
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
        @NamedQuery(name = SubscriptionBlockedPeriodEntity.FIND_BY_SUBSCRIPTION_OVERLAPPING, query = "SELECT OBJECT(p) FROM SubscriptionBlockedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpStartDate <= ?3 AND (p.cmpEndDate IS NULL OR p.cmpEndDate >= ?3) ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionBlockedPeriodEntity.FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE, query = "SELECT OBJECT(p) FROM SubscriptionBlockedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND (p.cmpEndDate IS NULL OR p.cmpEndDate >= ?3) ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionBlockedPeriodEntity.FIND_BY_SUBSCRIPTION_TYPE_AND_NOT_BEFORE, query = "SELECT OBJECT(p) FROM SubscriptionBlockedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpType = ?3 AND (p.cmpEndDate IS NULL OR p.cmpEndDate >= ?4) ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionBlockedPeriodEntity.FIND_BY_SUBSCRIPTION_AND_MAIN_REDUCED_PERIOD, query = "SELECT OBJECT(p) FROM SubscriptionBlockedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmrMainReducedPeriod = ?3 ORDER BY p.cmpStartDate"),
        @NamedQuery(name = SubscriptionBlockedPeriodEntity.FIND_ACTIVE_BY_SUBSCRIPTION_AND_TYPE, query = "SELECT OBJECT(p) FROM SubscriptionBlockedPeriod AS p WHERE p.cmpSubscriptionCenter = ?1 AND p.cmpSubscriptionId = ?2 AND p.cmpState = 'ACTIVE' AND p.cmpType = ?3 AND p.cmpStartDate <= ?4 AND (p.cmpEndDate IS NULL OR p.cmpEndDate >= ?4) ORDER BY p.cmpStartDate"),
})
@Entity(name = "SubscriptionBlockedPeriod")
@Table(name = "SUBSCRIPTION_BLOCKED_PERIOD")
public class SubscriptionBlockedPeriodEntity extends IntegerKeyBaseEntity implements SubscriptionBlockedPeriod {

    static final String FIND_BY_SUBSCRIPTION_OVERLAPPING = "SubscriptionBlockedPeriod.findBySubscriptionOverlapping";
    static final String FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE = "SubscriptionBlockedPeriod.findBySubscriptionAndNotBefore";
    static final String FIND_BY_SUBSCRIPTION_TYPE_AND_NOT_BEFORE = "SubscriptionBlockedPeriod.findBySubscriptionTypeAndNotBefore";
    static final String FIND_BY_SUBSCRIPTION_AND_MAIN_REDUCED_PERIOD = "SubscriptionBlockedPeriod.findBySubscriptionAndMainReducedPeriod";
    static final String FIND_ACTIVE_BY_SUBSCRIPTION_AND_TYPE = "SubscriptionBlockedPeriod.findActiveBySubscriptionAndType";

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

    /**
     * Fills a new active period, entered now by the calling employee; the entity service persists it.
     */
    void create(Subscription subscription, SubscriptionFreezePeriodEntity freezePeriod, SubscriptionReducedPeriodEntity reducedPeriod,
            SubscriptionBlockedPeriodType type, SimpleDate startDate, SimpleDate endDate, String text) {
        commonCreate();
        setCmpSubscriptionCenter(subscription.getSubscriptionKey().getCenter());
        setCmpSubscriptionId(subscription.getSubscriptionKey().getId());
        setCmrFreezePeriod(freezePeriod);
        setCmrMainReducedPeriod(reducedPeriod);
        setCmpType(type.name());
        setCmpState(SubscriptionPeriodState.ACTIVE.name());
        setCmpStartDate(startDate.getDateForSQL());
        setEndDate(endDate);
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
        return IntegerSequenceType.SUBSCRIPTION_BLOCKED_PERIOD_ID;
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
    public String getText() {
        return getCmpText();
    }

    @Override
    public void setText(String text) {
        setCmpText(text);
    }

    @Override
    @Transient
    public long getEntryTime() {
        return getCmpEntryTime();
    }

    @Override
    @Transient
    public @NonNull SubscriptionBlockedPeriodType getType() {
        return SubscriptionBlockedPeriodType.valueOf(getCmpType());
    }

    @Override
    @Transient
    public @NonNull SubscriptionPeriodState getState() {
        return SubscriptionPeriodState.valueOf(getCmpState());
    }

    @Override
    @Transient
    public @NonNull SimpleDate getStartDate() {
        return SimpleDate.fromDisplay(getCmpStartDate());
    }

    @Override
    @Transient
    public SimpleDate getEndDate() {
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
        setCmpState(SubscriptionPeriodState.CANCELLED.name());
        setCmpCancelTime(ServerTimeSource.getMillis());
        FederatedIntegerKey employeeKey = getSecurityChecker().getCallerEmployeeKey();
        setCmpCancelEmployeeCenter(employeeKey == null ? null : employeeKey.getCenter());
        setCmpCancelEmployeeId(employeeKey == null ? null : employeeKey.getId());
    }

    @Override
    @Transient
    public @NonNull SubscriptionBlockedPeriodDTO getDTO() {
        return new SubscriptionBlockedPeriodDTO(new SubscriptionBlockedPeriodKey(getKey()), getStartDate(), getEndDate(), getType(),
                getState(), getEntryTime(), getCmpCancelTime(), getText(), SubscriptionFreezePeriodEntity.employee(getEmployeeKey()),
                SubscriptionFreezePeriodEntity.employee(getCancelEmployeeKey()));
    }

    @Override
    @Transient
    public SubscriptionReducedPeriod getMainReducedPeriod() {
        return getCmrMainReducedPeriod();
    }
}
