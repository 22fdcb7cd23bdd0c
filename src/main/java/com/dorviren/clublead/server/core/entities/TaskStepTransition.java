/*
 * Stores one rule of a task workflow: in a given step, a given action and an optional user choice
 * lead to a next step, and the rule can also set a task status, assign a category, run a
 * post-transition action and set a follow-up interval. The follow-up interval is kept as a
 * TimeSpan in memory and stored as two integer columns, the unit id and the value. prePersist
 * writes the columns from the TimeSpan, and postLoad rebuilds the TimeSpan from them.
 * setFollowUpInterval calls prePersist straight away, so the columns always follow the field.
 * Transitions sort by the names of their step, action and choice, and isEquals matches them on
 * those three links rather than on id.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.prospecting.PostTransitionAction;
import com.dorviren.clublead.server.prospecting.TaskStatus;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;

import java.io.Serializable;

import javax.ejb.EJBException;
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
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.TableGenerator;
import javax.persistence.Transient;

/**
 * Ids come from the TaskStepTransitionId row of TABLE_SEQUENCES, which JPA hands out in blocks of
 * 200, so ids can have gaps.
 */
@Entity
@Table(name = "TASK_STEP_TRANSITIONS")
@TableGenerator(name = "TASK_STEP_TRANSITION_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "TaskStepTransitionId", allocationSize = 200)
public class TaskStepTransition implements
        Serializable,
        Comparable<TaskStepTransition>,
        Cloneable {

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "TASK_STEP_TRANSITION_SEQ")
    private Integer id;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "TASK_ACTION_ID")
    private TaskAction taskAction;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "TASK_STEP_ID")
    private TaskStep taskStep;

    /**
     * Null is allowed: getCompareKey and toString use an empty name for it, and isEquals treats
     * two nulls as equal.
     */
    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "TASK_USER_CHOICE_ID")
    private TaskUserChoice userChoice;

    @ManyToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "TRANSITION_TO_STEP_ID")
    private TaskStep nextStep;

    @JoinColumn(name = "ASSIGN_CATEGORY_ID")
    @ManyToOne(fetch = FetchType.EAGER)
    private TaskCategory assignCategory;

    @Column(name = "NEW_TASK_STATUS")
    @Enumerated(EnumType.STRING)
    private TaskStatus newTaskStatus;

    @Column(name = "POST_TRANSITION_ACTION")
    @Enumerated(EnumType.STRING)
    private PostTransitionAction postTransitionAction;

    /**
     * This column and FOLLOW_UP_INTERVAL are the stored form of followUpInterval; both are null
     * when no interval is set.
     */
    @Column(name = "FOLLOW_UP_INTERVAL_TYPE")
    private Integer followUpIntervalType;

    @Column(name = "FOLLOW_UP_INTERVAL")
    private Integer followUpIntervalValue;

    /**
     * Not mapped; postLoad rebuilds it and prePersist writes it back to the two integer columns.
     */
    @Transient
    private TimeSpan followUpInterval;

    public Integer getId() {
        return id;
    }

    public void setNextStep(TaskStep nextStep) {
        this.nextStep = nextStep;
    }

    public TaskStep getNextStep() {
        return nextStep;
    }

    public void setUserChoice(TaskUserChoice userChoice) {
        this.userChoice = userChoice;
    }

    public TaskUserChoice getUserChoice() {
        return userChoice;
    }

    public void setTaskAction(TaskAction taskAction) {
        this.taskAction = taskAction;
    }

    public TaskAction getTaskAction() {
        return taskAction;
    }

    public void setTaskStep(TaskStep taskStep) {
        this.taskStep = taskStep;
    }

    public TaskStep getTaskStep() {
        return taskStep;
    }

    public void setNewTaskStatus(TaskStatus newTaskStatus) {
        this.newTaskStatus = newTaskStatus;
    }

    public TaskStatus getNewTaskStatus() {
        return newTaskStatus;
    }

    public TaskCategory getAssignCategory() {
        return this.assignCategory;
    }

    public void setAssignCategory(TaskCategory assignCategory) {
        this.assignCategory = assignCategory;
    }

    public PostTransitionAction getPostTransitionAction() {
        return postTransitionAction;
    }

    public void setFollowUpInterval(TimeSpan span) {
        this.followUpInterval = span;

        // Syncs the columns at once, so a null span clears both; a PrePersist callback runs only
        // on insert, so updates to an already stored row rely on this call.
        prePersist();
    }

    public TimeSpan getFollowUpInterval() {
        return followUpInterval;
    }

    public void setPostTransitionAction(PostTransitionAction postTransitionAction) {
        this.postTransitionAction = postTransitionAction;
    }

    /**
     * Concatenates the step name, the action name and the choice name, or an empty string when
     * there is no choice, with no separator. taskStep and taskAction must be non-null. For
     * example, step Call with action Reached and no choice gives CallReached.
     */
    private String getCompareKey() {
        return getTaskStep().getName() + getTaskAction().getName() + (getUserChoice() != null ? getUserChoice().getName() : "");
    }

    @PrePersist
    private void prePersist() {
        // Example: a span of 3 in a unit with id 2 stores type 2 and value 3; a null span stores
        // null in both.
        if (followUpInterval != null) {
            followUpIntervalType = followUpInterval.getUnit().getId();
            followUpIntervalValue = followUpInterval.getValue();
        } else {
            followUpIntervalType = null;
            followUpIntervalValue = null;
        }
    }

    @PostLoad
    private void postLoad() {
        // Load follow up interval
        if (followUpInterval == null
                && followUpIntervalType != null
                && followUpIntervalValue != null) {
            // Runs only when the transient field is still null and both columns are set.
            // TimeUnit.get maps the stored unit id back to the unit that prePersist wrote.
            followUpInterval = new TimeSpan(followUpIntervalValue.intValue(), TimeUnit.get(followUpIntervalType.intValue()));
        }
    }

    @Override
    public int compareTo(TaskStepTransition o) {
        // Orders by the concatenated name key, so two transitions with the same names compare as 0
        // even when their ids differ.
        return getCompareKey().compareTo(o.getCompareKey());
    }

    /**
     * Not an equals on IDs: returns true if the task action, step and user choice of this
     * transition equal those of the given transition.
     */
    public boolean isEquals(TaskStepTransition another) {
        // Each of the three links must be null on both sides, or be non-null here and pass that
        // link's own isEquals against the other transition's link.
        return ((taskAction == null && another.getTaskAction() == null) || (taskAction != null && taskAction.isEquals(another.getTaskAction())))
                && ((taskStep == null && another.getTaskStep() == null) || (taskStep != null && taskStep.isEquals(another.getTaskStep())))
                && ((userChoice == null && another.getUserChoice() == null) || (userChoice != null && userChoice.isEquals(another.userChoice)));
    }

    /**
     * Trigger a clone, shouldn't fail, hence not checked exception
     */
    @Override
    public Object clone() {
        Object obj = null;
        try {
            // Object.clone makes a shallow copy: the copy keeps this id and shares the linked
            // step, action, choice, category and TimeSpan objects.
            obj = super.clone();
        } catch (CloneNotSupportedException ex) {
            // Cannot happen, because the class implements Cloneable; the unchecked EJBException
            // spares callers a try block.
            throw new EJBException(ex);
        }
        return obj;
    }

    @Override
    public String toString() {
        // Missing links print as empty names, and the id prints as null until the entity is
        // persisted.
        return "TaskStepTransition ["+id + " " + (taskStep!=null?taskStep.getName():"") + " "+ (taskAction!=null?taskAction.getName():"") + " "+ (userChoice!=null?userChoice.getName():"")+ " "+(nextStep!=null?nextStep.getName():"" )+ "]";
    }

}
