/*
 * Maps a row of TASK_ACTIONS, an action tied to a workflow that owns a set of requirement rows.
 * Requirements are attached through addRequirement, which sets the back-reference so the
 * requirement's composite key picks up this action's id. The pre-persist callback repeats that
 * binding for every requirement, and the collection cascades persist, merge and orphan deletion.
 * getMatchUserChoices reads the user-choice ids configured on a USER_CHOICE requirement and
 * resolves them against a list the caller supplies.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.prospecting.RequirementType;
import com.dorviren.clublead.server.prospecting.TaskActionStatus;
import com.google.common.base.Function;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.persistence.TableGenerator;

import org.hibernate.annotations.Cascade;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.LazyCollection;
import org.hibernate.annotations.LazyCollectionOption;

/**
 * Ids come from the TaskActionId row of TABLE_SEQUENCES in blocks of 200.
 */
@Entity
@Table(name = "TASK_ACTIONS")
@TableGenerator(name = "TASK_ACTION_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "TaskActionId", allocationSize = 200)
@NamedQueries(value = {
    @NamedQuery(name = TaskAction.QUERY_SELECT_BY_EXTERNAL_ID, query = "SELECT e FROM TaskAction e WHERE e.externalId = :external_id"),
})
public class TaskAction implements Serializable {

    public static final String QUERY_SELECT_BY_EXTERNAL_ID = "findTaskActionByExternalId";

    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "TASK_ACTION_SEQ")
    private Integer id;

    @Column(name = "NAME", unique = true)
    private String name;

    @Column(name = "STATUS")
    @Enumerated(EnumType.STRING)
    private TaskActionStatus status;

    // Both name and externalId are unique columns, so QUERY_SELECT_BY_EXTERNAL_ID matches at most
    // one row.
    @Column(name = "EXTERNAL_ID", unique = true)
    private String externalId;

    @Column(name = "AUTOMATIC")
    private boolean automatic;

    @JoinColumn(name = "WORKFLOW_ID")
    @ManyToOne(fetch = FetchType.EAGER)
    private Workflow workflow;

    // Loaded eagerly with a join fetch. New requirements are saved when the action is persisted or
    // merged, and one removed from the set has its row deleted through DELETE_ORPHAN.
    @LazyCollection(LazyCollectionOption.FALSE)
    @OneToMany(mappedBy = "taskAction", cascade = {CascadeType.PERSIST, CascadeType.MERGE})
    @Cascade(value = org.hibernate.annotations.CascadeType.DELETE_ORPHAN)
    @Fetch(value = FetchMode.JOIN)
    private Set<TaskActionRequirement> requirements = new HashSet<TaskActionRequirement>();

    // New actions start ACTIVE; the INACTIVE default in setDefaultValues only applies if status is
    // set to null before persisting.
    public TaskAction() {
        this.status = TaskActionStatus.ACTIVE;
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

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setStatus(TaskActionStatus status) {
        this.status = status;
    }

    public TaskActionStatus getStatus() {
        return status;
    }

    public void setWorkflow(Workflow workflow) {
        this.workflow = workflow;
    }

    public Workflow getWorkflow() {
        return workflow;
    }

    public void setAutomatic(boolean automatic) {
        this.automatic = automatic;
    }

    public boolean isAutomatic() {
        return automatic;
    }

    // Returns a copy, so changes to the list do not reach the mapped set; use addRequirement or
    // removeRequirement instead. A null set and an empty set both yield an immutable empty list.
    public List<TaskActionRequirement> getRequirements() {
        if (requirements != null && !requirements.isEmpty()) {
            return new ArrayList<TaskActionRequirement>(requirements);
        }

        return Collections.emptyList();
    }

    public List<RequirementType> getRequirementTypes() {
        List<RequirementType> types = new ArrayList<RequirementType>();
        for (TaskActionRequirement actionRequirement : requirements) {
            types.add(actionRequirement.getRequirementType());
        }
        return types;
    }

    public void clearRequirements() {
        if (requirements != null) {
            requirements.clear();
        }
    }

    public void addRequirement(RequirementType requirementType) {
        addRequirement(new TaskActionRequirement(requirementType));
    }

    // Setting the back-reference before adding copies this action's id, which is null while the
    // action is unsaved, into the requirement's key.
    public void addRequirement(TaskActionRequirement requirement) {
        if (requirements == null) {
            requirements = new HashSet<TaskActionRequirement>();
        }
        requirement.setTaskAction(this);
        requirements.add(requirement);
    }

    public void removeRequirement(TaskActionRequirement requirement) {
        if (requirements != null) {
            requirements.remove(requirement);
        }
    }

    // Only the first USER_CHOICE requirement that has a configuration is read, and its
    // USER_CHOICE_IDS property is treated as a collection of Integer ids. Each id maps to the
    // first choice in userChoices with an equal id, and ids without a match are dropped, so the
    // result follows the configured order. For example, configured ids [3, 7] against choices with
    // ids 7 and 9 give a list holding only choice 7.
    public List<TaskUserChoice> getMatchUserChoices(final List<TaskUserChoice> userChoices) {
        List<Integer> userChoiceIds = Lists.newArrayList();
        for (TaskActionRequirement actionRequirement : getRequirements()) {
            if (actionRequirement.getRequirementType() == RequirementType.USER_CHOICE &&
                    actionRequirement.getPropertyConfiguration() != null) {
                userChoiceIds.addAll((Collection) actionRequirement.getPropertyConfiguration().getValue(RequirementType.Properties.USER_CHOICE_IDS));
                break;
            }
        }
        List<TaskUserChoice> choices = Lists.newArrayList();
        // Lists.transform returns a lazy view. The filtered copy below evaluates it once and
        // removes the nulls returned for unmatched ids.
        choices = Lists.transform(userChoiceIds, new Function<Integer, TaskUserChoice>() {
            @Override
            public TaskUserChoice apply(Integer id) {
                for (TaskUserChoice c : userChoices) {
                    if (id.equals(c.getId())) {
                        return c;
                    }
                }
                return null;
            }
        });

        choices = Lists.newArrayList(Iterables.filter(choices, Predicates.notNull()));
        return choices;
    }

    // Runs before insert. Rebinding every requirement here copies the action's id, as it stands at
    // that moment, into each requirement key, covering requirements added before the id existed.
    @PrePersist
    private void setDefaultValues() {
        if (this.status == null) {
            this.status = TaskActionStatus.INACTIVE;
        }

        for (TaskActionRequirement requirement : getRequirements()) {
            requirement.setTaskAction(this);
        }
    }

    // Compares id, name, status and external id only; workflow, the automatic flag and
    // requirements are ignored.
    public boolean isEquals(TaskAction another) {
        if (another == null) {
            return false;
        }

        return Objects.equals(id, another.id)
                && Objects.equals(name, another.name)
                && Objects.equals(status, another.status)
                && Objects.equals(externalId, another.externalId);
    }

}
