package com.dorviren.clublead.server.subscription;

import com.dorviren.common.subscription.SubscriptionFreezePeriodKey;

import dk.talnotia.eclub.base.IntegerSequenceType;
import dk.talnotia.eclub.base.LastModifiedTimestampedIntegerKeyEntity;
import dk.talnotia.eclub.base.UserInterfaceType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTOFactory;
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
public class SubscriptionFreezePeriodEntity extends LastModifiedTimestampedIntegerKeyEntity implements SubscriptionFreezePeriod {

    static final String FIND_BY_SUBSCRIPTION_AND_DATE_INTERVAL = "SubscriptionFreezePeriod.findBySubscriptionAndDateInterval";
    static final String FIND_BY_SUBSCRIPTION_AND_NOT_BEFORE = "SubscriptionFreezePeriod.findBySubscriptionAndNotBefore";
    static final String FIND_BY_SUBSCRIPTION_OVERLAPPING = "SubscriptionFreezePeriod.findBySubscriptionOverlapping";
    static final String FIND_CONTRACTUAL_BY_SUBSCRIPTION = "SubscriptionFreezePeriod.findContractualBySubscription";
    static final String FIND_CONTRACTUAL_BY_SUBSCRIPTION_AND_DATE_INTERVAL = "SubscriptionFreezePeriod.findContractualBySubscriptionAndDateInterval";
    static final String FIND_END_UNNOTIFIED_NOT_ENDING_AFTER = "SubscriptionFreezePeriod.findEndUnnotifiedNotEndingAfter";
    static final String FIND_BY_START_INVOICE_LINE_KEY = "SubscriptionFreezePeriod.findByStartInvoiceLineKey";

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
    private Integer startInvoiceLineCenter;
    private Integer startInvoiceLineId;
    private Integer startInvoiceLineSubId;
    private Integer entryInterfaceType;
    private Integer cancelInterfaceType;
    private boolean endNotified;
    private Collection<SubscriptionBlockedPeriodEntity> blockedPeriods;
    private Collection<SubscriptionReducedPeriodEntity> reducedPeriods;

    /**
     * Fills a new active period, entered now by the calling employee; the entity service persists it.
     */
    void create(Subscription sub, SubscriptionFreezePeriodType type, SimpleDateInterval interval, String text,
            FederatedIntegerSubKey startInvoiceLineKey, UserInterfaceType interfaceType) {
        commonCreate();
        setCmpSubscriptionCenter(sub.getSubscriptionKey().getCenter());
        setCmpSubscriptionId(sub.getSubscriptionKey().getId());
        setType(type);
        setCmpState(SubscriptionPeriodState.ACTIVE.name());
        setInterval(interval);
        setCmpText(text);
        setCmpEntryTime(ServerTimeSource.getMillis());
        FederatedIntegerKey employeeKey = getSecurityChecker().getCallerEmployeeKey();
        if (employeeKey != null) {
            setCmpEmployeeCenter(employeeKey.getCenter());
            setCmpEmployeeId(employeeKey.getId());
        }
        if (startInvoiceLineKey != null) {
            setCmpStartInvoiceLineCenter(startInvoiceLineKey.getCenter());
            setCmpStartInvoiceLineId(startInvoiceLineKey.getId());
            setCmpStartInvoiceLineSubId(startInvoiceLineKey.getSubId());
        }
        setCmpEntryInterfaceType(interfaceType == null ? null : interfaceType.getId());
        lastModifiedNow();
    }

    @Override
    @Transient
    protected IntegerSequenceType getSequenceType() {
        return IntegerSequenceType.SUBSCRIPTION_FREEZE_PERIOD_ID;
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
    public FederatedIntegerKey getEmployeeKey() {
        return key(getCmpEmployeeCenter(), getCmpEmployeeId());
    }

    @Override
    @Transient
    public FederatedIntegerKey getCancelEmployeeKey() {
        return key(getCmpCancelEmployeeCenter(), getCmpCancelEmployeeId());
    }

    @Override
    @Transient
    public FederatedIntegerSubKey getStartInvoiceLineKey() {
        if (getCmpStartInvoiceLineCenter() == null || getCmpStartInvoiceLineId() == null || getCmpStartInvoiceLineSubId() == null) {
            return null;
        }
        return new FederatedIntegerSubKey(getCmpStartInvoiceLineCenter(), getCmpStartInvoiceLineId(), getCmpStartInvoiceLineSubId());
    }

    @Override
    @Transient
    public Subscription getSubscription() {
        return SubscriptionUtil.getLocalHome().get(SubscriptionKey.of(getCmpSubscriptionCenter(), getCmpSubscriptionId()));
    }

    @Override
    @Transient
    public String getText() {
        return getCmpText();
    }

    @Override
    public void setText(String text) {
        setCmpText(text);
        lastModifiedNow();
    }

    @Override
    @Transient
    public long getEntryTime() {
        return getCmpEntryTime();
    }

    @Override
    @Transient
    public @NonNull SubscriptionFreezePeriodType getType() {
        return SubscriptionFreezePeriodType.valueOf(getCmpType());
    }

    @Override
    public void setType(@NonNull SubscriptionFreezePeriodType type) {
        setCmpType(type.name());
        lastModifiedNow();
    }

    @Override
    @Transient
    public @NonNull SubscriptionPeriodState getState() {
        return SubscriptionPeriodState.valueOf(getCmpState());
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
        lastModifiedNow();
    }

    @Override
    public void setEndNotified() {
        setCmpEndNotified(true);
        lastModifiedNow();
    }

    @Override
    public void cancel(UserInterfaceType cancelUserInterfaceType, final FederatedIntegerKey cancelEmployeeKey) {
        setCmpState(SubscriptionPeriodState.CANCELLED.name());
        setCmpCancelTime(ServerTimeSource.getMillis());
        setCmpCancelEmployeeCenter(cancelEmployeeKey == null ? null : cancelEmployeeKey.getCenter());
        setCmpCancelEmployeeId(cancelEmployeeKey == null ? null : cancelEmployeeKey.getId());
        setCmpCancelInterfaceType(cancelUserInterfaceType == null ? null : cancelUserInterfaceType.getId());
        lastModifiedNow();
    }

    @Override
    @Transient
    public @NonNull SubscriptionFreezePeriodDTO getDTO() {
        return new SubscriptionFreezePeriodDTO(new SubscriptionFreezePeriodKey(getKey()), getInterval(), getType(), getState(),
                getEntryTime(), getCmpCancelTime(), getText(), employee(getEmployeeKey()), employee(getCancelEmployeeKey()),
                getEntryInterfaceType(), interfaceType(getCmpCancelInterfaceType()));
    }

    @Override
    @Transient
    public Collection<? extends SubscriptionBlockedPeriod> getBlockedPeriods() {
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

    static FederatedIntegerKey key(Integer center, Integer id) {
        return center == null || id == null ? null : new FederatedIntegerKey(center, id);
    }

    static dk.talnotia.eclub.person.SimpleEmployeeDTO employee(FederatedIntegerKey employeeKey) {
        return employeeKey == null ? null : SimpleEmployeeDTOFactory.get(employeeKey);
    }

    private static UserInterfaceType interfaceType(Integer id) {
        return id == null ? null : UserInterfaceType.get(id);
    }
}
