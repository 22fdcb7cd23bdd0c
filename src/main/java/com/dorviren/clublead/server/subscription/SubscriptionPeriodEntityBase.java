/*
 * Holds the persistent state that every kind of subscription period shares and the rules for
 * writing it. A subclass calls createPeriod once on a new entity, before it is persisted, to set
 * the key, the subscription, the type, the ACTIVE state, the text, the entry time and the calling
 * employee. The Cmp getters carry the column mappings and are the only code that touches the
 * fields. The public and protected accessors convert between the stored form and the domain form:
 * state by enum name, dates through SimpleDate, and employee keys as pairs of nullable columns.
 * setText, storeInterval and cancelBy each end with changed(), which a subclass may override to
 * react.
 */
package com.dorviren.clublead.server.subscription;

import dk.talnotia.eclub.base.IntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimpleEmployeeDTO;
import dk.talnotia.eclub.person.SimpleEmployeeDTOFactory;
import dk.talnotia.eclub.subscription.Subscription;
import dk.talnotia.eclub.subscription.SubscriptionKey;
import dk.talnotia.eclub.subscription.SubscriptionUtil;
import dk.talnotia.eclub.time.ServerTimeSource;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.sql.Date;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

import org.eclipse.jdt.annotation.NonNull;

/**
 * The columns and accessors that the freeze, reduced and blocked periods of a subscription share: the subscription
 * as its key columns, type and state by name, start and end date, text, entry and cancel time, and the entering and
 * cancelling employees. A change of text, dates or state made here is reported to {@link #changed()}.
 */
@MappedSuperclass
public abstract class SubscriptionPeriodEntityBase extends IntegerKeyBaseEntity {

    /**
     * Backing fields of the mapped Cmp properties; nothing in this class reads or writes them
     * except their own getter and setter.
     */
    private int subscriptionCenter;
    private int subscriptionId;
    private String type;
    private String state;
    private Date startDate;
    private Date endDate;
    private String text;
    private long entryTime;
    /**
     * Wrapper types so the columns can hold null: no cancel time before a cancel, and no employee
     * key when none is known.
     */
    private Long cancelTime;
    private Integer employeeCenter;
    private Integer employeeId;
    private Integer cancelEmployeeCenter;
    private Integer cancelEmployeeId;

    /**
     * Assigns the key and fills what every new period holds: an active period of the subscription, entered now by the
     * calling employee.
     */
    protected final void createPeriod(Subscription subscription, String type, String text) {
        commonCreate();
        setCmpSubscriptionCenter(subscription.getSubscriptionKey().getCenter());
        setCmpSubscriptionId(subscription.getSubscriptionKey().getId());
        setCmpType(type);
        // Every new period starts ACTIVE; in this class only cancelBy moves it on, to CANCELLED.
        setCmpState(SubscriptionPeriodState.ACTIVE.name());
        setCmpText(text);
        // Entry time is milliseconds from the server time source, not the database clock.
        setCmpEntryTime(ServerTimeSource.getMillis());
        FederatedIntegerKey employeeKey = getSecurityChecker().getCallerEmployeeKey();
        // Without a calling employee both employee columns stay null, and getEmployeeKey then
        // returns null.
        if (employeeKey != null) {
            setCmpEmployeeCenter(employeeKey.getCenter());
            setCmpEmployeeId(employeeKey.getId());
        }
    }

    /**
     * Called after each change of the period; does nothing here.
     */
    protected void changed() {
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

    @Transient
    public FederatedIntegerKey getEmployeeKey() {
        // Both columns must be set to get a key; see key below.
        return key(getCmpEmployeeCenter(), getCmpEmployeeId());
    }

    @Transient
    public FederatedIntegerKey getCancelEmployeeKey() {
        return key(getCmpCancelEmployeeCenter(), getCmpCancelEmployeeId());
    }

    @Transient
    public Subscription getSubscription() {
        // Each call loads the subscription again by its two key columns through the subscription
        // home; nothing is cached on the entity.
        return SubscriptionUtil.getLocalHome().get(SubscriptionKey.of(getCmpSubscriptionCenter(), getCmpSubscriptionId()));
    }

    @Transient
    public String getText() {
        return getCmpText();
    }

    public void setText(String text) {
        setCmpText(text);
        // changed() runs after the column is set, so an override sees the new text.
        changed();
    }

    @Transient
    public long getEntryTime() {
        return getCmpEntryTime();
    }

    @Transient
    public @NonNull SubscriptionPeriodState getState() {
        // Enum.valueOf fails when the stored name matches no constant or is null; createPeriod
        // always stores a valid name.
        return SubscriptionPeriodState.valueOf(getCmpState());
    }

    /**
     * The start and end date, for a period that has both.
     */
    protected final @NonNull SimpleDateInterval interval() {
        // A new interval is built from the SQL dates on each call, so changing the dates takes
        // storeInterval.
        return new SimpleDateInterval(SimpleDate.fromDisplay(getCmpStartDate()), SimpleDate.fromDisplay(getCmpEndDate()));
    }

    protected final void storeInterval(@NonNull SimpleDateInterval interval) {
        // Both dates are written first and changed() runs once for the pair, so an override never
        // sees a half-changed interval.
        setCmpStartDate(interval.getFromDate().getDateForSQL());
        setCmpEndDate(interval.getToDate().getDateForSQL());
        changed();
    }

    /**
     * Cancelled now by the given employee (none when null).
     */
    protected final void cancelBy(FederatedIntegerKey cancelEmployeeKey) {
        // State, time and employee are set together before the single changed() call; the dates
        // are left as they were.
        setCmpState(SubscriptionPeriodState.CANCELLED.name());
        setCmpCancelTime(ServerTimeSource.getMillis());
        // A null key clears both employee columns, so getCancelEmployeeKey then returns null.
        setCmpCancelEmployeeCenter(cancelEmployeeKey == null ? null : cancelEmployeeKey.getCenter());
        setCmpCancelEmployeeId(cancelEmployeeKey == null ? null : cancelEmployeeKey.getId());
        changed();
    }

    /**
     * The DTO of an employee of the period, null when there is none.
     */
    protected static SimpleEmployeeDTO employee(FederatedIntegerKey employeeKey) {
        // A null key returns null without calling the factory.
        return employeeKey == null ? null : SimpleEmployeeDTOFactory.get(employeeKey);
    }

    private static FederatedIntegerKey key(Integer center, Integer id) {
        // Both parts are needed: e.g. center 3 with id null gives null rather than a partial key.
        return center == null || id == null ? null : new FederatedIntegerKey(center, id);
    }
}
