/*
 * Maps one row of the TASKS table as a JPA entity and converts between its stored column forms and
 * the domain types callers use. Each referenced record (assignee, creator, invoice, person, owner)
 * is an embedded federated key split into an ID and CENTER column pair. The follow-up is split
 * into a SQL DATE column and a separate time-of-day number. Creation and update times are stored
 * as raw longs and wrapped on read. The named queries select or count tasks by assignee, owner,
 * status set or person.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.prospecting.TaskConfigurationCache;
import com.dorviren.clublead.server.prospecting.TaskSourceType;
import com.dorviren.clublead.server.prospecting.TaskStatus;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;
import dk.talnotia.eclub.time.SimpleTime;

import java.io.Serializable;
import java.util.Date;
import java.util.TimeZone;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Ids come from the TaskId row of TABLE_SEQUENCES in blocks of 200, so each block reserves 200
 * values at once and saved ids need not be contiguous.
 */
@Entity
@Table(name = "TASKS")
@TableGenerator(name = "TASK_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "TaskId", allocationSize = 200)
@NamedQueries({
    // The assignee and owner queries bind the center and id parts of the embedded key separately.
    // The person query compares the whole embedded key, and the two statuses queries take a
    // collection parameter for IN.
    @NamedQuery(name = Task.QUERY_SELECT_BY_ASIGNEE_AND_STATUS, query = "SELECT t FROM Task t WHERE t.asignee.cmpCenter = :asigneeCenter AND t.asignee.cmpId = :asigneeId AND t.status = :status"),
    @NamedQuery(name = Task.QUERY_SELECT_BY_OWNER_AND_STATUS, query = "SELECT t FROM Task t WHERE t.owner.cmpCenter = :ownerCenter AND t.owner.cmpId = :ownerId AND t.status = :status"),
    @NamedQuery(name = Task.QUERY_SELECT_BY_STATUSES, query = "SELECT t FROM Task t WHERE t.status IN (:statuses)"),
    @NamedQuery(name = Task.QUERY_COUNT_BY_STATUSES, query = "SELECT COUNT(t) FROM Task t WHERE t.status IN (:statuses)"),
    @NamedQuery(name = Task.QUERY_BY_PERSON, query = "SELECT t FROM Task t WHERE t.person = :person"),
})
public class Task implements Serializable {

    private static final long serialVersionUID = 1L;

    // Each constant must match a name in the NamedQuery annotations above, since callers look
    // queries up by these strings.
    public static final String QUERY_SELECT_BY_ASIGNEE_AND_STATUS = "findAllTasksByAsigneeAndStatus";
    public static final String QUERY_SELECT_BY_OWNER_AND_STATUS = "findAllTasksByOwnerAndStatus";
    public static final String QUERY_SELECT_BY_STATUSES = "findAllTasksByStatuses";
    public static final String QUERY_COUNT_BY_STATUSES = "countAllTasksByStatuses";
    public static final String QUERY_BY_PERSON = "findByPerson";

    // Primitive int, so an unsaved task reports 0 until the generator assigns an id at persist.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "TASK_SEQ")
    private int id;

    // Overriding the embedded key's cmpId and cmpCenter attributes stores it as two columns,
    // ASIGNEE_ID and ASIGNEE_CENTER. The four keys below repeat this pattern with their own column
    // prefixes.
    @AttributeOverrides({
        @AttributeOverride(name = "cmpId", column = @Column(name = "ASIGNEE_ID")),
        @AttributeOverride(name = "cmpCenter", column = @Column(name = "ASIGNEE_CENTER"))
    })
    private FederatedIntegerKey asignee;

    @AttributeOverrides({
        @AttributeOverride(name = "cmpId", column = @Column(name = "CREATOR_ID")),
        @AttributeOverride(name = "cmpCenter", column = @Column(name = "CREATOR_CENTER"))
    })
    private FederatedIntegerKey creator;

    @AttributeOverrides({
        @AttributeOverride(name = "cmpId", column = @Column(name = "INVOICE_ID")),
        @AttributeOverride(name = "cmpCenter", column = @Column(name = "INVOICE_CENTER"))
    })
    private FederatedIntegerKey invoice;

    @AttributeOverrides({
        @AttributeOverride(name = "cmpId", column = @Column(name = "PERSON_ID")),
        @AttributeOverride(name = "cmpCenter", column = @Column(name = "PERSON_CENTER"))
    })
    private FederatedIntegerKey person;

    @AttributeOverrides({
        @AttributeOverride(name = "cmpId", column = @Column(name = "OWNER_ID")),
        @AttributeOverride(name = "cmpCenter", column = @Column(name = "OWNER_CENTER"))
    })
    private FederatedIntegerKey owner;

    // Enums are stored by constant name, so renaming a TaskSourceType or TaskStatus constant
    // breaks existing rows, while reordering constants does not.
    @Enumerated(EnumType.STRING)
    @Column(name = "SOURCE_TYPE")
    private TaskSourceType sourceType;

    @Enumerated(EnumType.STRING)
    @Column(name = "STATUS")
    private TaskStatus status;

    private String title;

    // Only the calendar date is kept here; the time of day lives separately in followUpTime.
    @Column(name = "FOLLOW_UP")
    @Temporal(TemporalType.DATE)
    private Date followUp;

    @Column(name = "PERMANENT_NOTE")
    private String permanentNote;

    @Column(name = "LAST_CHOICE_ID")
    private Integer lastChoiceId;

    @Column(name = "TYPE_ID")
    private Integer taskTypeId;

    @Column(name = "STEP_ID")
    private Integer taskStepId;

    @Column(name = "TASK_CATEGORY_ID")
    private Integer categoryId;

    // Primitive, so a task whose center was never set is written with 0.
    @Column(name = "CENTER")
    private int center;

    // Raw long values; the getters below wrap them in a SimpleDateTime built with the JVM default
    // time zone.
    @Column(name = "CREATION_TIME")
    private Long creation;

    @Column(name = "LAST_UPDATE_TIME")
    private Long lastUpdate;

    @Column(name = "FOLLOW_UP_TIME")
    private Long followUpTime;

    public int getId() {
        return this.id;
    }

    // The Optional itself must not be null, or checkNotNull throws NullPointerException. An absent
    // value clears both ASIGNEE columns, and a present one is converted to the federated key form.
    public void setAssignee(Optional<PersonKey> assignee) {
        Preconditions.checkNotNull(assignee);
        this.asignee = assignee.isPresent() ? assignee.get().toFederatedIntegerKey() : null;
    }

    // Inverse of setAssignee: a null column pair becomes absent, otherwise the stored key is
    // converted back to a PersonKey.
    public Optional<PersonKey> getAssignee() {
        return asignee == null ? Optional.<PersonKey>absent() : Optional.of(PersonKey.fromFederatedIntegerKey(asignee));
    }

    public void setCreator(FederatedIntegerKey creatorKey) {
        creator = creatorKey;
    }

    public FederatedIntegerKey getCreator() {
        return creator;
    }

    public void setInvoice(FederatedIntegerKey invoiceKey) {
        invoice = invoiceKey;
    }

    public FederatedIntegerKey getInvoice() {
        return invoice;
    }

    public void setPerson(FederatedIntegerKey personKey) {
        person = personKey;
    }

    public FederatedIntegerKey getPerson() {
        return person;
    }

    public PersonKey getPersonKey() {
        return PersonKey.orNull(person);
    }

    public void setOwner(FederatedIntegerKey ownerKey) {
        owner = ownerKey;
    }

    public FederatedIntegerKey getOwner() {
        return owner;
    }

    public TaskSourceType getSourceType() {
        return sourceType;
    }

    public void setSourceType(TaskSourceType sourceType) {
        this.sourceType = sourceType;
    }

    // Scope is not stored on the task. It is looked up in TaskConfigurationCache by the task's
    // type key, so the type id must be set and known to the cache before this is called.
    public Scope getScope() {
        return TaskConfigurationCache.getInstance().get(getTaskTypeKey()).getTaskTypeDTO().getScope();
    }

    public TaskStatus getStatus() {
        return this.status;
    }

    public void setStatus(TaskStatus status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getTaskLastChoiceId() {
        return lastChoiceId;
    }

    public String getPermanentNote() {
        return permanentNote;
    }

    public void setPermanentNote(String permanentNote) {
        this.permanentNote = permanentNote;
    }

    // A null column means no follow-up date and is returned as null rather than a default date.
    public SimpleDate getFollowUp() {
        return (followUp != null) ? SimpleDate.fromDisplay(followUp) : null;
    }

    // Passing null clears the follow-up date but leaves followUpTime as it was.
    public void setFollowUp(SimpleDate followUp) {
        if (followUp != null) {
            this.followUp = followUp.getDateForSQL();
        } else {
            this.followUp = null;
        }
    }

    // The stored number is the value produced by SimpleTime.getFromStartOfDay and is rebuilt with
    // fromStartOfDay; null means no follow-up time.
    public SimpleTime getFollowUpTime() {
        return (followUpTime != null) ? SimpleTime.fromStartOfDay(followUpTime) : null;
    }

    public void setFollowUpTime(SimpleTime followUpTime) {
        if (followUpTime != null) {
            this.followUpTime = followUpTime.getFromStartOfDay();
        } else {
            this.followUpTime = null;
        }
    }

    public void setTaskLastChoiceId(Integer choiceId) {
        this.lastChoiceId = choiceId;
    }

    // Only DELETED and CLOSED block updates, so any other status returns true, including a null
    // status on a new task.
    public boolean canBeUpdated() {
        return getStatus() != TaskStatus.DELETED && getStatus() != TaskStatus.CLOSED;
    }

    @Deprecated
    public Integer getTaskTypeId() {
        return taskTypeId;
    }

    // A new key object is built on each call from the stored id, which is null if no type was ever
    // set.
    public TaskTypeKey getTaskTypeKey() {
        return new TaskTypeKey(taskTypeId);
    }

    @Deprecated
    public void setTaskTypeId(Integer taskTypeId) {
        this.taskTypeId = taskTypeId;
    }

    // The key must not be null, since toInt is called on it.
    public void setTaskTypeKey(TaskTypeKey taskTypeKey) {
        this.taskTypeId = taskTypeKey.toInt();
    }

    public Integer getTaskStepId() {
        return this.taskStepId;
    }

    public void setTaskStepId(final Integer taskStepId) {
        this.taskStepId = taskStepId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public int getCenter() {
        return center;
    }

    public void setCenter(int center) {
        this.center = center;
    }

    // Returns null when the time was never set. Otherwise the stored long is interpreted in the
    // JVM default time zone, so the same row can show different wall-clock times on servers with
    // different defaults.
    public SimpleDateTime getLastUpdateTime() {
        if (lastUpdate == null) {
            return null;
        }
        return new SimpleDateTime(lastUpdate, TimeZone.getDefault());
    }

    public SimpleDateTime getCreationTime() {
        if (creation == null) {
            return null;
        }
        return new SimpleDateTime(creation, TimeZone.getDefault());
    }

    // Takes a primitive long, so neither time can be cleared back to null through these setters.
    public void setCreationTime(long time) {
        this.creation = time;
    }

    public void setLastUpdateTime(long time) {
        this.lastUpdate = time;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", id)
                .add("asignee", asignee)
                .add("creator", creator)
                .add("invoice", invoice)
                .add("person", person)
                .add("owner", owner)
                .add("sourceType", sourceType)
                .add("status", status)
                .add("title", title)
                .add("followUp", followUp)
                .add("permanentNote", permanentNote)
                .add("lastChoiceId", lastChoiceId)
                .add("taskTypeId", taskTypeId)
                .add("taskStepId", taskStepId)
                .add("categoryId", categoryId)
                .add("center", center)
                .add("creation", creation)
                .add("lastUpdate", lastUpdate)
                .add("followUpTime", followUpTime)
                .toString();
    }
}
