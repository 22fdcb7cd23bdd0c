/*
 * Mutable, serializable set of search criteria for to-do items, filled through setters and read
 * back through getters with no checks or copies. Every field starts out null except
 * includeCompleted, which starts out false. The class comment calls all criteria optional, so a
 * criterion that was never set reads back as null. The person criteria use PersonKey, while the
 * item key is a FederatedIntegerKey.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.io.Serializable;

/**
 * Search criteria for TODO items.
 * All criteria are optional,
 * i.e. don't have to be present.
 */
public final class ToDoFindDTO implements Serializable {
    private FederatedIntegerKey key;
    private PersonKey assignedTo;
    private PersonKey createdBy;
    private PersonKey regarding;
    /**
     * Boxed Integer, so an unset group reads back as null rather than 0, unlike the int group key
     * in the update DTO.
     */
    private Integer todoGroupId;
    private Scope selectedScope;
    private ToDoType type;
    /**
     * The only primitive criterion, so it is never absent; a fresh instance holds false.
     */
    private boolean includeCompleted;
    private SimpleDateInterval dateInterval;

    public PersonKey getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(PersonKey assignedTo) {
        this.assignedTo = assignedTo;
    }

    public PersonKey getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(PersonKey createdBy) {
        this.createdBy = createdBy;
    }

    public PersonKey getRegarding() {
        return regarding;
    }

    public void setRegarding(PersonKey regarding) {
        this.regarding = regarding;
    }

    public boolean isIncludeCompleted() {
        return includeCompleted;
    }

    public void setIncludeCompleted(boolean includeCompleted) {
        this.includeCompleted = includeCompleted;
    }

    public void setTodoGroupId(Integer todoGroupId) {
        this.todoGroupId = todoGroupId;
    }

    public Integer getTodoGroupId() {
        return todoGroupId;
    }

    public void setSelectedScope(Scope selectedScope) {
        this.selectedScope = selectedScope;
    }

    public Scope getSelectedScope() {
        return selectedScope;
    }

    public void setDateInterval(SimpleDateInterval dateInterval) {
        this.dateInterval = dateInterval;
    }

    public SimpleDateInterval getDateInterval() {
        return dateInterval;
    }

    public void setKey(FederatedIntegerKey key) {
        this.key = key;
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public void setType(ToDoType type) {
        this.type = type;
    }

    public ToDoType getType() {
        return type;
    }
}
