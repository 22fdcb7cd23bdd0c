/*
 * Carries the data to create a task: an optional assignee, lead and creator keys, task type id,
 * source type, title, note, optional category and follow-up date. Three constructors chain down to
 * the widest one, filling taskCategoryId and followUpDate with null when omitted. Only
 * previousFilter and followUpDate can change after construction.
 */
package com.dorviren.clublead.server.prospecting;

import com.dorviren.clublead.server.core.entities.TaskTypeKey;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.io.Serializable;
import java.util.Objects;

public class CreateTaskDTO implements Serializable {

	/**
	 * Guava Optional; absence must be Optional.absent(), since the constructor rejects null.
	 */
	private final Optional<PersonKey> assigneeKey;
	/**
	 * Set from the leadKey argument and returned by getLeadKey.
	 */
	private final FederatedIntegerKey personKey;
	private final FederatedIntegerKey creatorKey;
	private final int taskTypeId;
	private final TaskSourceType sourceType;
	private final String title;
	private final String note;
	private final Integer taskCategoryId;
	/**
	 * Set only through setPreviousFilter and used by none of equals, hashCode or toString.
	 */
	private TaskFilterKey previousFilter;
	private SimpleDate followUpDate;
	

	public CreateTaskDTO(Optional<PersonKey> assigneeKey,
			FederatedIntegerKey leadKey, FederatedIntegerKey creatorKey, int taskTypeId,
			TaskSourceType sourceType, String title, String note) {
		this(assigneeKey, leadKey, creatorKey, taskTypeId, sourceType, title, note, null);
	}
	
	public CreateTaskDTO(Optional<PersonKey> assigneeKey,
			FederatedIntegerKey leadKey, FederatedIntegerKey creatorKey, int taskTypeId,
			TaskSourceType sourceType, String title, String note, Integer taskCategoryId) {
		this(assigneeKey, leadKey, creatorKey, taskTypeId, sourceType, title, note, taskCategoryId, null);
	}
	
	public CreateTaskDTO(Optional<PersonKey> assigneeKey,
			FederatedIntegerKey leadKey, FederatedIntegerKey creatorKey, int taskTypeId,
			TaskSourceType sourceType, String title, String note, Integer taskCategoryId,
			SimpleDate followUpDate) {

		// Only assigneeKey is checked; every other reference argument may be null.
		Preconditions.checkNotNull(assigneeKey);

		this.assigneeKey = assigneeKey;
		this.personKey = leadKey;
		this.creatorKey = creatorKey;
		this.taskTypeId = taskTypeId;
		this.sourceType = sourceType;
		this.title = title;
		this.note = note;
		this.taskCategoryId = taskCategoryId;
		this.followUpDate = followUpDate;
	}

	public Optional<PersonKey> getAssigneeKey() {
		return assigneeKey;
	}
	
	public FederatedIntegerKey getLeadKey() {
		return personKey;
	}

	public FederatedIntegerKey getCreatorKey() {
		return creatorKey;
	}

	/**
	 * getTaskTypeKey wraps the same int, while toString still reads this getter.
	 */
	@Deprecated
	public int getTaskTypeId() {
		return taskTypeId;
	}

	public TaskTypeKey getTaskTypeKey() {
		// A new TaskTypeKey is built from the stored int on each call.
		return new TaskTypeKey(taskTypeId);
	}

	public TaskSourceType getSourceType() {
		return sourceType;
	}

	public String getTitle() {
		return title;
	}

	public String getNote() {
		return note;
	}

	public Integer getTaskCategoryId() {
		return taskCategoryId;
	}

	public TaskFilterKey getPreviousFilter() {
		return previousFilter;
	}

	public void setPreviousFilter(TaskFilterKey previousFilter) {
		this.previousFilter = previousFilter;
	}

	public SimpleDate getFollowUpDate() {
		return followUpDate;
	}

	public void setFollowUpDate(SimpleDate followUpDate) {
		this.followUpDate = followUpDate;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!(obj instanceof CreateTaskDTO))
			return false;

		CreateTaskDTO other = (CreateTaskDTO) obj;

		// taskTypeId is autoboxed, so Objects.equals compares it by int value; followUpDate is
		// compared here but not hashed.
		return Objects.equals(assigneeKey, other.assigneeKey)
				&& Objects.equals(personKey, other.personKey)
				&& Objects.equals(creatorKey, other.creatorKey)
				&& Objects.equals(sourceType, other.sourceType)
				&& Objects.equals(taskTypeId, other.taskTypeId)
				&& Objects.equals(title, other.title)
				&& Objects.equals(note, other.note)
				&& Objects.equals(taskCategoryId, other.taskCategoryId)
				&& Objects.equals(followUpDate, other.followUpDate);
	}
	
	@Override
	public int hashCode() {
		// Hashes eight fields, leaving out previousFilter and followUpDate, so changing either
		// through its setter leaves the hash unchanged; equal objects still hash alike because
		// every hashed field is also compared.
		return Objects.hash(assigneeKey, personKey, creatorKey, taskTypeId, sourceType, title, note, taskCategoryId);
	}
	
	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("assigneeKey", getAssigneeKey())
				.add("leadKey", getLeadKey())
				.add("creatorKey", getCreatorKey()).add("taskTypeId", getTaskTypeId())
				.add("sourceType", getSourceType()).add("title", getTitle()).add("note", getNote())
				.add("taskCategoryId", getTaskCategoryId())
				.add("followUpDate", getFollowUpDate())
				.toString();
	}
	
}
