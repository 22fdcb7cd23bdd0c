/*
 * Persists a named availability period bound to a scope, storing its Schedule as a class-name
 * string plus serialized XML bytes. setSchedule turns a Schedule into those two columns, and
 * getSchedule parses the bytes back, so the byte column is the only one read when rebuilding the
 * schedule. The blocked and deleted flags act as filters: the named queries leave out flagged rows
 * unless the caller asks for them. Byte arrays are copied on the way in and on the way out, so
 * callers never share the stored array.
 */
package com.dorviren.clublead.server.core.entities;

import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.time.schedule.ScheduleUtil;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.xml.XmlUtil;

import java.util.Arrays;

import javax.ejb.EJBException;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.jdom.Element;

@Entity
@NamedQueries({
        // The plain scope lookup and the active lookup hide both deleted and blocked rows, while
        // the second query lets callers opt in to either through boolean parameters.
        @NamedQuery(
                name = AvailabilityPeriod.QUERY_FIND_BY_SCOPE,
                query = AvailabilityPeriod.QUERY_FIND_BY_SCOPE_JPQL
        ),
        @NamedQuery(
                name = AvailabilityPeriod.QUERY_FIND_BY_SCOPE_WITH_DELETED_WITH_BLOCKED,
                query = AvailabilityPeriod.QUERY_FIND_BY_SCOPE_WITH_DELETED_WITH_BLOCKED_JPQL
        ),
        @NamedQuery(
                name = AvailabilityPeriod.QUERY_FIND_ACTIVE,
                query = AvailabilityPeriod.QUERY_FIND_ACTIVE_JPQL
        )
})
@TableGenerator(
        name = "AVAILABILITY_PERIOD_SEQ",
        table = "TABLE_SEQUENCES",
        pkColumnName = "NAME",
        valueColumnName = "VALUE",
        pkColumnValue = "AvailabilityPeriodId",
        allocationSize = 200
)
@Table(name = "AVAILABILITY_PERIODS")
public class AvailabilityPeriod extends ScopedBaseEntity {

    // Parameter names that callers bind when running the named queries below; they must match the
    // :placeholders in the JPQL strings.
    public static final String QUERY_PARAM_SCOPE_TYPE = "scopeType";
    public static final String QUERY_PARAM_SCOPE_ID = "scopeId";
    public static final String QUERY_PARAM_SHOW_DELETED = "showDeleted";
    public static final String QUERY_PARAM_SHOW_BLOCKED = "showBlocked";

    public static final String QUERY_FIND_BY_SCOPE = "findByScope";
    public static final String QUERY_FIND_BY_SCOPE_JPQL = "FROM AvailabilityPeriod WHERE scopeType = :scopeType AND scopeId = :scopeId AND deleted = 0 AND blocked = 0";

    public static final String QUERY_FIND_BY_SCOPE_WITH_DELETED_WITH_BLOCKED = "findByScopeWithDeletedWithBlocked";
    // Each flag widens the result on its own: with showDeleted true and showBlocked false, a row
    // with deleted = 1 and blocked = 0 is returned, while a row with blocked = 1 is still dropped.
    public static final String QUERY_FIND_BY_SCOPE_WITH_DELETED_WITH_BLOCKED_JPQL = "FROM AvailabilityPeriod WHERE scopeType = :scopeType AND scopeId = :scopeId AND (:showDeleted = True OR deleted = 0) AND (:showBlocked = True OR blocked = 0)";

    public static final String QUERY_FIND_ACTIVE = "findActive";
    public static final String QUERY_FIND_ACTIVE_JPQL = "FROM AvailabilityPeriod WHERE deleted = 0 AND blocked = 0";

    // Ids come from the AvailabilityPeriodId row of TABLE_SEQUENCES, which the provider advances
    // in blocks of 200 values.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "AVAILABILITY_PERIOD_SEQ")
    private Integer id;

    @Column(name = "NAME", nullable = false)
    private String name;

    @Column(name = "SCHEDULE_TYPE", nullable = false)
    private String scheduleType;

    // Holds the bytes produced by setSchedule; getSchedule parses them as XML.
    @Column(name = "SCHEDULE_VALUE", nullable = false)
    private byte[] scheduleValue;

    @Column(name = "BLOCKED")
    private boolean blocked;

    @Column(name = "DELETED")
    private boolean deleted;

    public AvailabilityPeriod() {
        super();
    }

    // The scope is set through the superclass setter, and the schedule goes through setSchedule so
    // that both schedule columns are filled from the one object.
    public AvailabilityPeriod(Integer id, String name, Scope scope, boolean blocked, boolean deleted,
            Schedule schedule) {
        super();
        setScope(scope);
        this.id = id;
        this.name = name;
        setSchedule(schedule);
        this.blocked = blocked;
        this.deleted = deleted;

    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public String getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    // Returns a copy, so changing the returned array leaves the entity's stored bytes untouched.
    public byte[] getScheduleValue() {
        return Arrays.copyOf(scheduleValue, scheduleValue.length);
    }

    // Stores a copy of the array, so later changes by the caller do not alter the persisted value.
    public void setScheduleValue(byte[] scheduleValue) {
        this.scheduleValue = Arrays.copyOf(scheduleValue, scheduleValue.length);
    }

    // Only non-null fields are printed, each followed by ", ", and the schedule bytes are shown as
    // a list of decimal byte values.
    @Override public String toString() {
        return "AvailabilityPeriod [" + (id != null ? "id=" + id + ", " : "") +
                (name != null ? "name=" + name + ", " : "") +
                (scheduleType != null ? "scheduleType=" + scheduleType + ", " : "") +
                (scheduleValue != null ? "scheduleValue=" + Arrays.toString(scheduleValue) + ", " : "") +
                "blocked=" + blocked + ", deleted=" + deleted + ", " + "]";
    }

    /**
     * Convert from Schedule to entity schedule value
     */
    public void setSchedule(Schedule schedule) {
        // The schedule must be non-null, since getClass on null throws NullPointerException; its
        // runtime class name becomes the stored schedule type.
        String className = schedule.getClass().getName();
        setScheduleType(className);

        // The XML tree from the schedule is wrapped as a MIME document and then in a
        // PropertyValue, and the bytes of that document become the stored value.
        MIMEDocument mimeValue = XmlUtil.toMIMEDocument(schedule.toXml());
        PropertyValue pv = new PropertyValue(className, mimeValue);
        setScheduleValue(pv.getMimeDocument().getValue());
    }

    /**
     * Convert to Schedule from entity schedule value
     */
    public Schedule getSchedule() {
        byte[] dataValue = getScheduleValue();

        if (dataValue != null) {
            // Parsing happens before the MIME check, and the stored scheduleType is not consulted,
            // because ScheduleUtil rebuilds the schedule from the XML root alone.
            Element rootElement = XmlUtil.getRootElement(dataValue);

            MIMEDocument mimeDocument = MIMEDocument.getFromBytes(MIMEType.XML, dataValue);

            if (mimeDocument != null) {
                return ScheduleUtil.fromXml(rootElement);
            }
        }

        // Reached when there are no bytes or when no MIME document can be built from them.
        throw new EJBException("Schedule missing for AvailabilityPeriod with id: " + getId());
    }
}
