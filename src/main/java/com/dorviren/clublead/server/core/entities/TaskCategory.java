/*
 * JPA entity for a task category in TASK_CATEGORIES, tied to one workflow and looked up by
 * external id within that workflow through a named query. Status defaults to INACTIVE in the
 * constructor and again in a pre-persist hook, so a category is never inserted with a null status.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.prospecting.TaskCategoryStatus;

import java.io.Serializable;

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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

/**
 * Callers must bind both :externalId and :workflow. The workflow is compared as an entity, so
 * matches are confined to the workflow passed in.
 */
@Entity
@Table(name = "TASK_CATEGORIES")
@TableGenerator(name = "TASK_CAT_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "TaskCategoryId", allocationSize = 200)
@NamedQueries(
        @NamedQuery(
                name = TaskCategory.QUERY_SELECT_BY_EXTERNAL_ID,
                query = "SELECT e " +
                        "FROM TaskCategory e " +
                        "WHERE e.externalId = :externalId " +
                        "AND e.workflow = :workflow"
        )
)
public class TaskCategory implements Serializable {

    public static final String QUERY_SELECT_BY_EXTERNAL_ID = "findTaskCategoryByExternalId";

    /**
     * A primitive int, so an unsaved category reports 0 rather than null. Ids come from the
     * TaskCategoryId row of TABLE_SEQUENCES in blocks of 200.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "TASK_CAT_SEQ")
    private int id;

    private String name;

    @Column(name = "STATUS")
    @Enumerated(EnumType.STRING)
    private TaskCategoryStatus status;

    @Column(name = "EXTERNAL_ID")
    private String externalId;

    @Column(name = "DESCRIPTION")
    private String description;

    /**
     * Has no cascade, so the referenced workflow is not saved along with the category and must
     * already be persistent.
     */
    @JoinColumn(name = "WORKFLOW_ID")
    @ManyToOne(fetch = FetchType.EAGER)
    private Workflow workflow;

    @Column(name = "COLOR")
    private String color;

    /**
     * No-argument constructor for JPA; new categories start inactive.
     */
    public TaskCategory() {
        this.status = TaskCategoryStatus.INACTIVE;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(TaskCategoryStatus status) {
        this.status = status;
    }

    public TaskCategoryStatus getStatus() {
        return this.status;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setWorkflow(Workflow workflow) {
        this.workflow = workflow;
    }

    public Workflow getWorkflow() {
        return this.workflow;
    }

    public String getColor() {
        return this.color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    /**
     * Runs only before the first insert, not on update. It restores INACTIVE if setStatus(null)
     * was called after construction, while a null set later on an already saved category is
     * written as null.
     */
    @PrePersist
    @SuppressWarnings("unused")
    private void setDefaultValues() {
        if (status == null) {
            status = TaskCategoryStatus.INACTIVE;
        }
    }
}
