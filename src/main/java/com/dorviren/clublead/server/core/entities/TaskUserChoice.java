/*
 * Maps one selectable task user choice to a row of TASK_USER_CHOICES through JPA, holding a name,
 * description, whether free text is required, a status and the workflow it belongs to. Callers
 * look choices up through three named queries whose names are exposed as constants: by id, by
 * status, or by task type. The task-type query reaches choices through the workflow they share
 * with a TaskType, so a choice only shows up there once its workflow is set.
 */
package com.dorviren.clublead.server.core.entities;

import com.dorviren.clublead.server.prospecting.TaskUserChoiceStatus;
import com.google.common.base.MoreObjects;

import java.io.Serializable;
import java.util.Objects;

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
import javax.persistence.Table;
import javax.persistence.TableGenerator;

@Entity
@Table(name = "TASK_USER_CHOICES")
@NamedQueries({
        // The task-type query joins on the workflow shared with the given TaskType and keeps only
        // ACTIVE choices, so an inactive choice never appears there even when its workflow
        // matches.
        @NamedQuery(name = TaskUserChoice.QUERY_SELECT_BY_ID, query = "SELECT e FROM TaskUserChoice e WHERE e.id = :id"),
        @NamedQuery(name = TaskUserChoice.QUERY_SELECT_BY_STATUS, query = "SELECT e FROM TaskUserChoice e WHERE e.status = :status"),
        @NamedQuery(name = TaskUserChoice.QUERY_SELECT_BY_TASK_TYPE, query = "SELECT e FROM TaskUserChoice e, TaskType t "
                + "WHERE t.id=:taskTypeId AND t.workflow=e.workflow "
                + "AND e.status=com.dorviren.clublead.server.prospecting.TaskUserChoiceStatus.ACTIVE")
})
@TableGenerator(name = "TASK_LR_TYPE_SEQ", table = "TABLE_SEQUENCES", pkColumnName = "NAME", valueColumnName = "VALUE", pkColumnValue = "TaskLostReasonTypeId",
        allocationSize = 200)
public class TaskUserChoice implements Serializable {

    private static final long serialVersionUID = 1L;
    
    public static final String QUERY_SELECT_BY_ID = "findTaskUserChoiceById";
    public static final String QUERY_SELECT_BY_STATUS = "findAllTaskUserChoicesByStatus";
    public static final String QUERY_SELECT_BY_TASK_TYPE = "findAllTaskUserChoicesByTaskType";
    
    // Ids come from the TASK_LR_TYPE_SEQ table generator, a named row in TABLE_SEQUENCES; with
    // allocationSize 200 the provider reserves ids in blocks of 200, so persisted ids can have
    // gaps.
    @Id
    @GeneratedValue(strategy = GenerationType.TABLE, generator = "TASK_LR_TYPE_SEQ")
    private Integer id;
    
    private String description;
    private String name;
    
    @Column(name = "REQUIRES_TEXT")
    private boolean requiresText;
    
    // Stored as the enum constant's name, so renaming a TaskUserChoiceStatus constant leaves
    // existing rows unreadable; new instances start ACTIVE and so are picked up by the task-type
    // query unless changed.
    @Column(name = "STATUS")
    @Enumerated(EnumType.STRING)
    private TaskUserChoiceStatus status = TaskUserChoiceStatus.ACTIVE;
    
    // Loaded together with the choice; persisting or merging a choice cascades to its workflow,
    // but removing one does not.
    @ManyToOne(fetch = FetchType.EAGER, cascade = {CascadeType.MERGE, CascadeType.PERSIST})
    @JoinColumn(name = "WORKFLOW_ID")
    private Workflow workflow;

    public Integer getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getRequiresText() {
        return requiresText;
    }

    public void setRequiresText(boolean requiresText) {
        this.requiresText = requiresText;
    }

    public TaskUserChoiceStatus getStatus() {
        return status;
    }

    public void setStatus(TaskUserChoiceStatus status) {
        this.status = status;
    }
    
    public void setWorkflow(Workflow w){
    	this.workflow=w;
    }
    
    public Workflow getWorkflow(){
    	return this.workflow;
    }

    // The workflow is left out of the text.
    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("id", getId())
                .add("name", getName())
                .add("description", getDescription())
                .add("status", getStatus())
                .add("textRequired", getRequiresText())
                .toString();
    }    
    
    // Compares field by field without overriding equals, so collections and JPA still use
    // identity; the workflow is ignored, and another must not be null because its fields are read
    // directly.
    public boolean isEquals(TaskUserChoice another) {
        return Objects.equals(this.id, another.id) &&
                Objects.equals(this.name, another.name) &&
                Objects.equals(this.description, another.description) &&
                Objects.equals(this.status, another.status) &&
                Objects.equals(this.requiresText, another.requiresText);
    }

}
