/*
 * JPA entity for a workflow task step that owns its outgoing transitions and links to an activity
 * and a progress stage. Transitions are held in a set with orphan deletion, so removing one from
 * the set deletes its row on flush. The read methods turn that set into lists: one sorted by id,
 * one filtered to transitions whose action, target step and user choice are all active, and one
 * that also keeps a single transition per action. Steps are compared field by field through
 * isEquals, since equals stays object identity.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.prospecting.TaskActionStatus;
import com.dorviren.clublead.server.prospecting.TaskStepStatus;
import com.dorviren.clublead.server.prospecting.TaskUserChoiceStatus;
import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Localizable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.IndexColumn;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

@Entity
@Table(name = "TASK_STEPS")
@TableGenerator(name = "TASK_STEP_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "TaskStepId", allocationSize = 200)
@NamedQueries(
        @NamedQuery(
                name = TaskStep.QUERY_SELECT_BY_EXTERNAL_ID,
                query = "SELECT e " +
                        "FROM TaskStep e " +
                        "WHERE e.externalId = :externalId " +
                        "AND e.workflow = :workflow"
        )
)
public class TaskStep implements Serializable, Localizable {

    /**
     * Callers must bind both :externalId and :workflow. The workflow is compared as an entity.
     */
    public static final String QUERY_SELECT_BY_EXTERNAL_ID = "findTaskStepByExternalId";

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "TASK_STEP_SEQ")
    private Integer id;

    @Column(name = "STATUS")
    @Enumerated(EnumType.STRING)
    private TaskStepStatus status;

    private String name;

    private String description;

    /**
     * Declared unique for the whole column, not per workflow.
     */
    @Column(name = "EXTERNAL_ID", unique = true)
    private String externalId;

    /**
     * Cascades merge and persist, so saving the step also saves or merges its workflow.
     */
    @JoinColumn(name = "WORKFLOW_ID")
    @ManyToOne(fetch = FetchType.EAGER, cascade = {CascadeType.MERGE, CascadeType.PERSIST})
    private Workflow workflow;

    /**
     * Inverse side of TaskStepTransition.taskStep, with DELETE_ORPHAN: a transition dropped from
     * this set is deleted when the session flushes. The whole set is loaded eagerly by a join with
     * the step.
     */
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "taskStep", fetch = FetchType.EAGER, cascade = {CascadeType.MERGE, CascadeType.PERSIST})
    @Cascade({org.hibernate.annotations.CascadeType.DELETE_ORPHAN})
    @IndexColumn(name = "task_step_id")
    @Fetch(FetchMode.JOIN)
    private Set<TaskStepTransition> transitions = new HashSet<>();

    /**
     * Owning side of TaskActivity.taskSteps. This reference, not the activity's set, writes
     * TASK_ACTIVITY_ID.
     */
    @JoinColumn(name = "TASK_ACTIVITY_ID")
    @ManyToOne(fetch = FetchType.EAGER, cascade = {CascadeType.MERGE, CascadeType.PERSIST})
    private TaskActivity taskActivity;

    /**
     * Owning side of TaskProgress.taskSteps. This reference, not the progress's set, writes
     * PROGRESS_ID.
     */
    @JoinColumn(name = "PROGRESS_ID")
    @ManyToOne(fetch = FetchType.EAGER, cascade = {CascadeType.MERGE, CascadeType.PERSIST})
    private TaskProgress taskProgress;

    /**
     * No-argument constructor for JPA; new steps start active.
     */
    public TaskStep(){
        this.status = TaskStepStatus.ACTIVE;
    }

    public Integer getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setStatus(TaskStepStatus status) {
        this.status = status;
    }

    public TaskStepStatus getStatus() {
        return status;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setWorkflow(Workflow workflow) {
        this.workflow = workflow;
    }

    public Workflow getWorkflow() {
        return workflow;
    }

    public void setTransitions(List<TaskStepTransition> transitions) {
        // Copies the list into a fresh set, so later changes to the caller's list have no effect.
        // The same transition object listed twice is kept once.
        this.transitions = new HashSet<>(transitions);
    }

    public List<TaskStepTransition> getTransitions() {
        // Returns a new list sorted by id ascending, with unsaved transitions (null id) placed
        // after saved ones. For example, ids 7, null, 3 come back as 3, 7, null.
        List<TaskStepTransition> transitionList = Lists.newArrayList(this.transitions);
        Collections.sort(transitionList, new Comparator<TaskStepTransition>(){
            @Override
            public int compare(TaskStepTransition o1, TaskStepTransition o2) { // NOSONAR compare is useful.
                if(o1.getId() == null) {
                    return 1;
                }
                else if(o2.getId() == null) {
                    return -1;
                }
                else { // o1.getId() != null && o2.getId() != null
                    return o1.getId().compareTo(o2.getId());
                }
            }
        });
        return transitionList;
    }

    public List<TaskStepTransition> getActiveTransitions() {
        List<TaskStepTransition> activeTransitionList = new ArrayList<>();
        for (TaskStepTransition transition : this.transitions) {
            // A transition is kept when its action is active and its next step and user choice are
            // each either absent or active. The action and every present status must be non-null,
            // or the check throws. The result follows set iteration order, not id order.
            if(transition.getTaskAction().getStatus().equals(TaskActionStatus.ACTIVE) &&
                    (transition.getNextStep() == null || transition.getNextStep().getStatus().equals(TaskStepStatus.ACTIVE)) &&
                    (transition.getUserChoice() == null || transition.getUserChoice().getStatus().equals(TaskUserChoiceStatus.ACTIVE))
                    ) {
                activeTransitionList.add(transition);
            }
        }
        return activeTransitionList;
    }

    public List<TaskStepTransition> getUnitActionActiveTransitions() {
        List<TaskStepTransition> activeTransitionList = new ArrayList<>();
        // Records the actions already taken, so each action contributes at most one transition.
        List<TaskAction> actionsUsed = Lists.newArrayList();
        for (TaskStepTransition transition : this.transitions) {
            // Applies the same test as getActiveTransitions plus an unused-action check. With
            // active transitions T1 and T2 on action X and T3 on action Y, the result holds T3 and
            // one of T1 or T2. Which of T1 or T2 survives depends on the unspecified HashSet
            // iteration order.
            if(transition.getTaskAction().getStatus().equals(TaskActionStatus.ACTIVE) &&
                    (transition.getNextStep() == null || transition.getNextStep().getStatus().equals(TaskStepStatus.ACTIVE)) &&
                    (transition.getUserChoice() == null || transition.getUserChoice().getStatus().equals(TaskUserChoiceStatus.ACTIVE)) &&
                    !actionsUsed.contains(transition.getTaskAction())
                    ) {
                activeTransitionList.add(transition);
                actionsUsed.add(transition.getTaskAction());
            }
        }
        return activeTransitionList;
    }

    public void addTransition(TaskStepTransition transition) {
        // Leaves the transition itself untouched. Because the transition's taskStep reference owns
        // the link, that reference must point at this step for the link to be stored.
        if (this.transitions == null) {
            this.transitions = new HashSet<>();
        }

        this.transitions.add(transition);
    }

    /**
     * A null transition is ignored. The transition is removed from the current set in place.
     */
    public void removeTransition(TaskStepTransition transition) {
        if (transition != null) {
            // Because of DELETE_ORPHAN, the removed transition is deleted on the next flush.
            this.transitions.remove(transition);
        }
    }

    public void setTaskActivity(TaskActivity taskActivity){
        this.taskActivity = taskActivity;
    }

    public void setTaskProgress(TaskProgress taskProgress){
        this.taskProgress = taskProgress;
    }

    public TaskProgress getTaskProgress(){
        return this.taskProgress;
    }

    @Override
    public String getResourceKeyName() {
        // The step name serves as the key used to localize the step.
        return this.name;
    }

    // Compares id, name, description and status instead of overriding equals.
    public boolean isEquals(TaskStep another) {
        if(another == null) {
            return false;
        }

        // Two unsaved steps both have a null id and so match on id. The externalId, workflow and
        // relations are not compared.
        return Objects.equals(id, another.id) &&
                Objects.equals(name, another.name) &&
                Objects.equals(description, another.description) &&
                Objects.equals(status, another.status);
    }

    @Override
    public String toString() {
        // Prints the workflow only by its name, and handles a null workflow. Transitions, activity
        // and progress are printed through their own toString.
        return MoreObjects.toStringHelper(this).add("id", this.id)
                .add("status", this.status)
                .add("name", this.name)
                .add("description", this.description)
                .add("externalId", this.externalId)
                .add("workflow", this.workflow == null ? null : this.workflow.getName())
                .add("transitions", this.transitions)
                .add("taskActivity", this.taskActivity)
                .add("taskProgress", this.taskProgress)
                .toString();
    }
}
