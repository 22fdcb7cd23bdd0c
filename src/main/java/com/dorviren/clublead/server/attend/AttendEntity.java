/*
 * Maps one ATTENDS row. Person, resource and employee keys are stored as split center/id columns,
 * and on read the keys, the person, the state enum and the origin are rebuilt from them. ejbCreate
 * fills a new row as ACTIVE; after that the public methods change only the stop time, the state
 * (cancel), the resource (transfer) and the person (cleared by anonymize). The named queries, run
 * by AttendEntityServiceBean, select by the person columns, so an anonymized row drops out of
 * every person query.
 */
package com.dorviren.clublead.server.attend;

import com.dorviren.clublead.server.base.usage.UsageOrigin;
import com.dorviren.clublead.server.booking.CenterPresenceDTO;
import com.dorviren.clublead.server.booking.CenterPresenceType;
import com.dorviren.clublead.server.booking.resource.ResourceCache;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerKeyBaseEntity;
import dk.talnotia.eclub.federation.FederatedIntegerSequenceType;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.person.PersonIntervalType;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.PersonUtil;
import dk.talnotia.eclub.time.SimpleDate;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * One attendance of a person (none once anonymized) at a resource, from its start time until the stop
 * time set afterwards.
 */
@NamedQueries({
        @NamedQuery(name = AttendEntity.FIND_LAST_START_TIME_BY_PERSON, query = "SELECT MAX(a.cmpStartTime) FROM Attend AS a"
                + " WHERE a.cmpPersonCenter = ?1 AND a.cmpPersonId = ?2 AND a.cmpState = ?3"),
        @NamedQuery(name = AttendEntity.FIND_BY_PERSON_AND_STATE_AFTER, query = "SELECT OBJECT(a) FROM Attend AS a"
                + " WHERE a.cmpPersonCenter = ?1 AND a.cmpPersonId = ?2 AND a.cmpState = ?3"
                + " AND (a.cmpStopTime IS NULL OR a.cmpStopTime > ?4) ORDER BY a.cmpStartTime"),
        @NamedQuery(name = AttendEntity.FIND_BY_PERSON_IN_INTERVAL, query = "SELECT OBJECT(a) FROM Attend AS a"
                + " WHERE a.cmpPersonCenter = ?1 AND a.cmpPersonId = ?2 AND a.cmpState = ?3"
                + " AND a.cmpStartTime >= ?4 AND a.cmpStartTime <= ?5 ORDER BY a.cmpStartTime"),
        @NamedQuery(name = AttendEntity.FIND_ALL, query = "SELECT OBJECT(a) FROM Attend AS a") })
@Entity(name = "Attend")
@Table(name = "ATTENDS")
public class AttendEntity extends FederatedIntegerKeyBaseEntity implements Attend {

    // The query names are package-private so AttendEntityServiceBean can run them. This query
    // takes the largest start time among the person's rows in the given state, and JPQL MAX yields
    // null when no row matches.
    static final String FIND_LAST_START_TIME_BY_PERSON = "Attend.findLastStartTimeByPerson";
    // A row counts as not stopped by ?4 when its stop time is null (still running) or strictly
    // later than ?4; results are ordered by start time.
    static final String FIND_BY_PERSON_AND_STATE_AFTER = "Attend.findByPersonAndStateAfter";
    // Both ends are inclusive and only the start time is tested, so an attendance that began just
    // before ?4 is left out even if it ran into the interval.
    static final String FIND_BY_PERSON_IN_INTERVAL = "Attend.findByPersonInInterval";
    // Returns every row, cancelled and anonymized ones included.
    static final String FIND_ALL = "Attend.findAll";

    // Nullable together with personId: both are null for an attendance made without a person or
    // after anonymize.
    private Integer personCenter;
    private Integer personId;
    private int resourceCenter;
    private int resourceId;
    private long startTime;
    // Null until setStopTime runs; a null stop means the attendance is still going on, both for
    // the queries and for the presence view.
    private Long stopTime;
    // Holds an AttendState name; getState turns it back with valueOf, so any other text stored
    // here fails on read.
    private String state;
    private Integer employeeCenter;
    private Integer employeeId;
    private Boolean localAttend;
    // Null when no origin was given at creation.
    private Integer usageOrigin;

    @Override
    @Transient
    protected FederatedIntegerSequenceType getSequenceType() {
        return FederatedIntegerSequenceType.ATTEND_ID;
    }

    // Columns are declared on these protected Cmp getters, while each public derived getter is
    // @Transient so the provider does not try to map it.
    @Column(name = "PERSON_CENTER")
    protected Integer getCmpPersonCenter() {
        return personCenter;
    }

    protected void setCmpPersonCenter(Integer personCenter) {
        this.personCenter = personCenter;
    }

    @Column(name = "PERSON_ID")
    protected Integer getCmpPersonId() {
        return personId;
    }

    protected void setCmpPersonId(Integer personId) {
        this.personId = personId;
    }

    @Column(name = "BOOKING_RESOURCE_CENTER")
    protected int getCmpResourceCenter() {
        return resourceCenter;
    }

    protected void setCmpResourceCenter(int resourceCenter) {
        this.resourceCenter = resourceCenter;
    }

    @Column(name = "BOOKING_RESOURCE_ID")
    protected int getCmpResourceId() {
        return resourceId;
    }

    protected void setCmpResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    // Set only by ejbCreate; no public method changes the start time afterwards.
    @Column(name = "START_TIME")
    protected long getCmpStartTime() {
        return startTime;
    }

    protected void setCmpStartTime(long startTime) {
        this.startTime = startTime;
    }

    @Column(name = "STOP_TIME")
    protected Long getCmpStopTime() {
        return stopTime;
    }

    protected void setCmpStopTime(Long stopTime) {
        this.stopTime = stopTime;
    }

    /** An {@link AttendState} name. */
    @Column(name = "STATE")
    protected String getCmpState() {
        return state;
    }

    protected void setCmpState(String state) {
        this.state = state;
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

    @Column(name = "LOCAL_ATTEND")
    protected Boolean getCmpLocalAttend() {
        return localAttend;
    }

    protected void setCmpLocalAttend(Boolean localAttend) {
        this.localAttend = localAttend;
    }

    /** The id of the {@link UsageOrigin}. */
    @Column(name = "USAGE_ORIGIN")
    protected Integer getCmpUsageOrigin() {
        return usageOrigin;
    }

    protected void setCmpUsageOrigin(Integer usageOrigin) {
        this.usageOrigin = usageOrigin;
    }

    /**
     * An ACTIVE attendance in the center with a new key; the person and the employee may be null.
     */
    public FederatedIntegerKey ejbCreate(CenterInfo center, Person person, FederatedIntegerKey resourceKey, long startTime, Boolean localAttend,
            EmployeeKey employee, UsageOrigin usageOrigin) {
        commonCreate(center);
        if (person != null) {
            setCmpPersonCenter(person.getKey().getCenter());
            setCmpPersonId(person.getKey().getId());
        }
        // The resource key is required, because setResource reads its center and id; the person
        // and the employee may be null.
        setResource(resourceKey);
        setCmpStartTime(startTime);
        // Every attendance starts ACTIVE; only cancel changes the state.
        setCmpState(AttendState.ACTIVE.name());
        setCmpLocalAttend(localAttend);
        if (employee != null) {
            setCmpEmployeeCenter(employee.getCenter());
            setCmpEmployeeId(employee.getId());
        }
        // Only the origin's id is stored; getOrigin looks it up again by that id.
        setCmpUsageOrigin(usageOrigin == null ? null : usageOrigin.getId());
        return getKey();
    }

    // Shared by ejbCreate and transfer, so both resource columns always change together.
    private void setResource(FederatedIntegerKey resourceKey) {
        setCmpResourceCenter(resourceKey.getCenter());
        setCmpResourceId(resourceKey.getId());
    }

    @Override
    @Transient
    public AttendPrivilegeTarget getPrivilegeTarget() {
        // After anonymize the person key is null, so getPerson returns null without a lookup and
        // the target's name is null.
        Person person = getPerson();
        return new AttendPrivilegeTarget(getKey(), PersonKey.orNull(getPersonKey()), person == null ? null : person.getPersonName(),
                ResourceCache.getInstance().get(getResourceKey()), getCmpStartTime());
    }

    /** Null once anonymized (or when made without a person). */
    @Override
    @Transient
    public PersonKey getPersonKey() {
        // Both columns must be set; if either one is null, the key is null.
        return getCmpPersonCenter() == null || getCmpPersonId() == null ? null : PersonKey.of(getCmpPersonCenter(), getCmpPersonId());
    }

    @Override
    @Transient
    public FederatedIntegerKey getResourceKey() {
        // Built anew on each call from the two resource columns.
        return new FederatedIntegerKey(getCmpResourceCenter(), getCmpResourceId());
    }

    @Override
    @Transient
    public long getStartTime() {
        return getCmpStartTime();
    }

    @Override
    public void setStopTime(long stopTime) {
        // Overwrites any earlier stop time; the long is boxed into the nullable column.
        setCmpStopTime(stopTime);
    }

    @Override
    public void cancel() {
        // Only the state changes; the times, person and resource stay, and the ACTIVE-filtered
        // queries stop finding the row.
        setCmpState(AttendState.CANCELLED.name());
    }

    @Override
    @Transient
    public Person getPerson() {
        PersonKey personKey = getPersonKey();
        if (personKey == null) {
            return null;
        }
        // A person key that no longer leads to a person surfaces as an unchecked EJBException
        // rather than an ObjectNotFoundException.
        try {
            return PersonUtil.getLocalHome().findByPrimaryKey(personKey);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    @Transient
    public AttendState getState() {
        return AttendState.valueOf(getCmpState());
    }

    @Override
    public void transfer(FederatedIntegerKey resourceKey) {
        // Moves the attendance to another resource; the start time, stop time and state stay.
        setResource(resourceKey);
    }

    /** The attendance as a presence in its center (whether a card was used is not known for attendances). */
    @Override
    @Transient
    public CenterPresenceDTO getCenterPresenceDTO(PersonIntervalType type) {
        // The attendance's own center from the base class dates the start. AttendServiceBean
        // creates attendances in the resource's center, so for those rows this is also the
        // resource's center.
        int centerId = getCmpCenter();
        // The stop time goes through as stored, and it is null while the attendance is still open.
        return new CenterPresenceDTO<>(getKey(), PersonKey.orNull(getPersonKey()), type, CenterPresenceType.ATTEND,
                new SimpleDate(getCmpStartTime(), centerId), getCmpStartTime(), getCmpStopTime(),
                ResourceCache.getInstance().get(getResourceKey()), centerId, null, null, getOrigin());
    }

    /** Takes the person off; times, resource, center, state, origin and the registering employee stay. */
    @Override
    public void anonymize() {
        // Clearing both person columns removes the row from every person query, but findAll still
        // returns it.
        setCmpPersonCenter(null);
        setCmpPersonId(null);
    }

    @Override
    @Transient
    public UsageOrigin getOrigin() {
        // Resolves the stored id, which is null when no origin was given.
        return UsageOrigin.getById(getCmpUsageOrigin());
    }
}
