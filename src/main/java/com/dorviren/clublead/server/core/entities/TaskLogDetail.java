/*
 * JPA entity for one typed name/value detail of a task log, optionally carrying a reference key.
 * It is created through TaskLog.addDetail and saved by cascade from its log. Before each insert or
 * update, the value is cut to fit the VALUE column size read from TaskLogDetails.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.prospecting.TaskLogType;

import dk.talnotia.eclub.datamodel.tables.TaskLogDetails;
import dk.talnotia.eclub.identifier.ReferenceKey;

import java.io.Serializable;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
@Table(name = "TASK_LOG_DETAILS")
@TableGenerator(name = "TASK_LOG_DETAIL_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "TaskLogDetailId", allocationSize = 200)
public class TaskLogDetail implements Serializable {

    /**
     * A primitive int, so an unsaved detail reports 0. Ids come from the TaskLogDetailId row of
     * TABLE_SEQUENCES in blocks of 200.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "TASK_LOG_DETAIL_SEQ")
    private int id;

    @Enumerated(value = EnumType.STRING)
    private TaskLogType type;

    private ReferenceKey referenceKey;

    private String name;

    private String value;

    /**
     * Owning side of the log-to-detail link, so this reference writes TASK_LOG_ID. Persisting a
     * detail on its own also persists its log.
     */
    @JoinColumn(name = "TASK_LOG_ID")
    @ManyToOne(fetch = FetchType.EAGER, cascade = {CascadeType.PERSIST})
    private TaskLog taskLog;

    /*
    * TaskLogDetail is empty constructor for Hibernate framework.
    * */
    public TaskLogDetail() {
    }

    /**
     * Creates a detail entry for the given log. The value is trimmed to the size of the column
     * before saving, so it doesn't cause problems in the database.
     */
    public TaskLogDetail(TaskLog log, TaskLogType type, ReferenceKey referenceKey, String name, String value) {
        this.taskLog = log;
        this.type = type;
        this.referenceKey = referenceKey;
        this.name = name;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public void setReferenceKey(ReferenceKey key) {
        // A null key is ignored, so an existing reference key cannot be cleared through this
        // setter.
        if (key != null) {
            this.referenceKey = key;
        }
    }

    public ReferenceKey getReferenceKey() {
        return this.referenceKey;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return this.name;
    }

    public TaskLogType getType() {
        return this.type;
    }

    @PrePersist
    @PreUpdate
    @SuppressWarnings("unused")
    private void preSave() {
        // Only values longer than the column size are cut, and the cut keeps size - 1 characters.
        // For a size of 255, a 300-character value becomes 254 characters, while a value of
        // exactly 255 is left unchanged.
        if (this.value != null && this.value.length() > TaskLogDetails.INSTANCE.VALUE.getSize().intValue()) {
            this.value = this.value.substring(0, TaskLogDetails.INSTANCE.VALUE.getSize().intValue() - 1);
        }
    }
}
