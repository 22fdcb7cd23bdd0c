/*
 * JPA entity for a named task activity in TASK_ACTIVITY that belongs to a workflow and groups task
 * steps. Ids come from a shared sequence table. The step collection is the inverse side of
 * TaskStep.taskActivity, so linking a step means setting the activity on the step as well as
 * adding the step to this set.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.prospecting.TaskActivityStatus;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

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
@Table(name = "TASK_ACTIVITY")
@TableGenerator(name = "TASK_ACTIVITY_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "TaskActivityId", allocationSize = 200)
public class TaskActivity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Drawn from the TaskActivityId row of TABLE_SEQUENCES. With allocationSize 200 the provider
     * reserves ids in blocks of 200, so stored ids can skip values. The id stays null until the
     * entity is persisted.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "TASK_ACTIVITY_SEQ")
    private Integer id;

    @Enumerated(value = EnumType.STRING)
    @Column(name = "STATUS")
    private TaskActivityStatus status;

    private String name;

    /**
     * Eager, and cascades merge and persist, so saving or merging an activity also saves or merges
     * the workflow it points to.
     */
    @JoinColumn(name = "WORKFLOW_ID")
    @ManyToOne(fetch = FetchType.EAGER, cascade = {CascadeType.MERGE, CascadeType.PERSIST})
    private Workflow workflow;

    /**
     * Inverse side of TaskStep.taskActivity. Only the step's own reference writes
     * TASK_ACTIVITY_ID, so adding a step here alone stores no link. The set is loaded together
     * with the activity by a join.
     */
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "taskActivity", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @IndexColumn(name = "task_activity_id")
    @Fetch(FetchMode.JOIN)
    private Set<TaskStep> taskSteps = new HashSet<>();

    /**
     * No-argument constructor for JPA; new activities start inactive.
     */
    public TaskActivity() {
        this.status = TaskActivityStatus.INACTIVE;
    }

    public Integer getId() {
        return this.id;
    }

    public void setWorkflow(Workflow workflow) {
        this.workflow = workflow;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public TaskActivityStatus getStatus() {
        return status;
    }

    public void setStatus(TaskActivityStatus status) {
        this.status = status;
    }

    public Set<TaskStep> getTaskSteps() {
        return taskSteps;
    }

    public void setTaskSteps(Set<TaskStep> taskSteps) {
        this.taskSteps = taskSteps;
    }

    /**
     * Removes the step only from the in-memory set. There is no orphan removal and the foreign key
     * is owned by TaskStep, so the step's row keeps its activity reference. TaskStep does not
     * override equals, so the match is by object identity.
     */
    public void removeTaskStep(TaskStep taskStep) {
        this.taskSteps.remove(taskStep);
    }
}
