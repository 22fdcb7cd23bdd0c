/*
 * JPA entity for a progress stage in PROGRESS that belongs to a workflow and carries an optional
 * rank. The task steps at this stage are linked through TaskStep.taskProgress, which owns the
 * foreign key. This set therefore only mirrors that link and has to be kept in step with it by the
 * caller.
 */
package com.dorviren.clublead.server.core.entities;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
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
@Table(name = "PROGRESS")
@TableGenerator(name = "PROGRESS_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "ProgressId", allocationSize = 200)
public class TaskProgress implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "PROGRESS_SEQ")
    private int id;

    private String name;

    /**
     * Declared unique across the whole column rather than per workflow, wherever the schema
     * carries the constraint.
     */
    @Column(name = "EXTERNAL_ID", unique = true)
    private String externalId;

    /**
     * An Integer, so a progress may have no rank at all.
     */
    private Integer rank;

    /**
     * Uses the default eager many-to-one with no cascade, so the workflow must already be
     * persistent.
     */
    @JoinColumn(name = "WORKFLOW_ID")
    @ManyToOne
    private Workflow workflow;

    /**
     * Inverse side of TaskStep.taskProgress, loaded with the progress by a join. Adding a step
     * here does not set its PROGRESS_ID.
     */
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "taskProgress", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @IndexColumn(name = "progress_id")
    @Fetch(FetchMode.JOIN)
    private Set<TaskStep> taskSteps = new HashSet<>();

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public Integer getRank() {
        return this.rank;
    }

    public Set<TaskStep> getTaskSteps() {
        return taskSteps;
    }

    public void setTaskSteps(Set<TaskStep> taskSteps) {
        this.taskSteps = taskSteps;
    }

    public void removeTaskStep(TaskStep taskStep) {
        // Drops the step from the in-memory set only; the step keeps its PROGRESS_ID until
        // TaskStep.setTaskProgress changes it. The match is by identity because TaskStep does not
        // override equals.
        this.taskSteps.remove(taskStep);
    }

    public void setWorkflow(Workflow workflow) {
        this.workflow = workflow;
    }

    public Workflow getWorkflow() {
        return workflow;
    }
}
