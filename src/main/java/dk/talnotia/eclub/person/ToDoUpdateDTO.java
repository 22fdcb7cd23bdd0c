package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

/**
 * Class for updating of a ToDo.
 * It contains only "updateble fields" not the fields used to identify
 * the ToDo.
 * Using this class ensures that you don't update parts of
 * the ToDo not meant to be updated.
 */
public final class ToDoUpdateDTO implements Serializable {
    private FederatedIntegerKey key;
    private FederatedIntegerKey regarding;
    private FederatedIntegerKey assignedTo;
    private String subject;
    private SimpleDate deadline;
    /**
     * A primitive, so an unset group reads as 0, not null; "not set" cannot be told apart from a
     * group key of 0.
     */
    private int groupKey;
    private String comment;

    public FederatedIntegerKey getKey() {
        return key;
    }

    public void setKey(FederatedIntegerKey key) {
        this.key = key;
    }

    public FederatedIntegerKey getRegarding() {
        return regarding;
    }

    public void setRegarding(FederatedIntegerKey regarding) {
        this.regarding = regarding;
    }

    public SimpleDate getDeadline() {
        return deadline;
    }

    public void setDeadline(SimpleDate deadline) {
        this.deadline = deadline;
    }

    public FederatedIntegerKey getAssignedTo() {
        return assignedTo;
    }

    public void setAssignedTo(FederatedIntegerKey assignedTo) {
        this.assignedTo = assignedTo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(int groupKey) {
        this.groupKey = groupKey;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
