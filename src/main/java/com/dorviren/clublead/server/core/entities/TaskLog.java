/*
 * JPA entity for one history entry of a task: who acted, when, which action and step were
 * involved, the resulting task status, and a set of typed name/value details. The constructor
 * fills the core fields. addDetail creates TaskLogDetail objects that already point back at this
 * log, and persisting the log cascades to them. Entries are chained by the plain id of the
 * previous entry rather than by a mapped relation.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.prospecting.TaskLogType;
import com.dorviren.clublead.server.prospecting.TaskStatus;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.identifier.ReferenceKey;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.persistence.AttributeOverride;
import javax.persistence.AttributeOverrides;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.IndexColumn;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

@Entity
@Table(name = "TASK_LOG")
@TableGenerator(name = "TASK_LOG_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "TaskLogId", allocationSize = 200)
public class TaskLog implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "TASK_LOG_SEQ")
    private Integer id;

    @JoinColumn(name = "TASK_ID")
    @ManyToOne(fetch = FetchType.EAGER, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private Task task;

    /**
     * Stored as a raw long. getEntryTime pairs it with the JVM's default time zone, so the zone
     * attached to the result follows the server setting.
     */
    @Column(name = "ENTRY_TIME")
    private long entryTime;

    /**
     * Not set by either constructor, so it stays 0 on new entries and only holds a value when
     * loaded from an existing row.
     */
    @Column(name = "EVENT_TIME")
    private long eventTime;

    /**
     * A plain nullable column, not a relation, so no join or cascade follows it.
     */
    @Column(name = "PREVIOUS_TASK_LOG_ID")
    private Integer previousTaskLogEntryId;

    /**
     * Maps the embedded key's cmpCenter and cmpId fields to the EMPLOYEE_CENTER and EMPLOYEE_ID
     * columns.
     */
    @AttributeOverrides({
            @AttributeOverride(name = "cmpCenter", column = @Column(name = "EMPLOYEE_CENTER")),
            @AttributeOverride(name = "cmpId", column = @Column(name = "EMPLOYEE_ID"))})
    private FederatedIntegerKey employeeKey;

    @JoinColumn(name = "TASK_ACTION_ID")
    @ManyToOne(fetch = FetchType.EAGER, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private TaskAction taskAction;

    @JoinColumn(name = "TASK_STEP_ID")
    @ManyToOne(fetch = FetchType.EAGER, cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    private TaskStep taskStep;

    @Column(name = "TASK_STATUS")
    @Enumerated(EnumType.STRING)
    private TaskStatus taskStatus;

    /**
     * Inverse side of TaskLogDetail.taskLog. Cascade persist and merge write the details together
     * with the log, and they are loaded by a join.
     */
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "taskLog", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @IndexColumn(name = "task_log_id")
    @Fetch(FetchMode.JOIN)
    private Set<TaskLogDetail> details = new HashSet<>();

    /*
    * Is Empty constructor for Hibernate.
    * */
    public TaskLog() {
        //Hibernate
    }

    /**
     * Leaves the id null until persist, eventTime at 0 and the detail set empty.
     */
    public TaskLog(
            long entryTime,
            FederatedIntegerKey employee,
            Task task,
            TaskAction taskAction,
            TaskStep taskStep,
            TaskStatus status,
            Integer previousTaskLogEntryId
    ) {
        this.entryTime = entryTime;
        this.employeeKey = employee;
        this.task = task;
        this.taskAction = taskAction;
        this.taskStep = taskStep;
        this.taskStatus = status;

        this.previousTaskLogEntryId = previousTaskLogEntryId;
    }

    public Integer getId() {
        return id;
    }

    public long getEventTime() {
        return eventTime;
    }

    public SimpleDateTime getEntryTime() {
        return new SimpleDateTime(this.entryTime, TimeZone.getDefault());
    }

    public FederatedIntegerKey getEmployeeKey() {
        return this.employeeKey;
    }

    /**
     * Returns a copy in HashSet iteration order, which is unspecified. Changes to the returned
     * list do not reach the entity, so details must be added through addDetail.
     */
    public List<TaskLogDetail> getDetails() {
        return new ArrayList<>(this.details);
    }

    public void addDetail(TaskLogType taskLogType, String name, String value, ReferenceKey referenceKey) {
        // Guards against a null collection so that adding never fails on a missing set.
        if (this.details == null) {
            this.details = new HashSet<>();
        }

        // TaskLogDetail does not override equals, so two calls with identical arguments add two
        // separate details.
        details.add(new TaskLogDetail(this, taskLogType, referenceKey, name, value));
    }

    public TaskAction getTaskAction() {
        return taskAction;
    }

    public TaskStep getTaskStep() {
        return taskStep;
    }

    public TaskStatus getTaskStatus() {
        return this.taskStatus;
    }

    public Task getTask() {
        return this.task;
    }
}
