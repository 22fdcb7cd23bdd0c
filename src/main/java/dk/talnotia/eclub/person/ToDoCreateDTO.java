package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;

public final class ToDoCreateDTO implements Serializable {
	private int center;
	private FederatedIntegerKey regardingKey;
	private FederatedIntegerKey assignedToKey;

	private FederatedIntegerKey createdByKey;
	private String subject;
	private SimpleDate deadline;
	private int groupKey;
	private String toDoGroupExternalId;
	private String comment;
	public int getCenter() {
		return center;
	}
	public void setCenter(int center) {
		this.center = center;
	}
	public FederatedIntegerKey getRegardingKey() {
		return regardingKey;
	}
	public void setRegardingKey(FederatedIntegerKey regardingKey) {
		this.regardingKey = regardingKey;
	}
	public FederatedIntegerKey getAssignedToKey() {
		return assignedToKey;
	}
	public void setAssignedToKey(FederatedIntegerKey assignedToKey) {
		this.assignedToKey = assignedToKey;
	}
	/**
	 * Lists every field, including subject and comment text, so anything logging this string
	 * carries that text.
	 */
	@Override
	public String toString() {
		return "ToDoCreateDTO [center=" + center + ", regardingKey=" + regardingKey + ", assignedToKey=" + assignedToKey + ", createdByKey=" + createdByKey + ", subject=" + subject + ", deadline=" + deadline + ", groupKey=" + groupKey + ", toDoGroupExternalId=" + toDoGroupExternalId + ", comment=" + comment + "]";
	}

	public String getSubject() {
		return subject;
	}
	public void setSubject(String subject) {
		this.subject = subject;
	}
	public SimpleDate getDeadline() {
		return deadline;
	}
	public void setDeadline(SimpleDate deadline) {
		this.deadline = deadline;
	}
	public int getGroupKey() {
		return groupKey;
	}
	public void setGroupKey(int groupKey) {
		this.groupKey = groupKey;
	}
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public FederatedIntegerKey getCreatedByKey() {
		return createdByKey;
	}
	public void setCreatedByKey(FederatedIntegerKey createdByKey) {
		this.createdByKey = createdByKey;
	}
	public String getToDoGroupExternalId() {
		return toDoGroupExternalId;
	}
	public void setToDoGroupExternalId(String toDoGroupExternalId) {
		this.toDoGroupExternalId = toDoGroupExternalId;
	}
}
