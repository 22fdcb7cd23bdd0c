/*
 * Immutable snapshot of a to-do, apart from its comment list, which setComments replaces once the
 * comments are loaded. Sorting uses the deadline, with missing deadlines last, and then the
 * creation time; equality and hashing use only the key.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * A to-do: a task about a person or a company, assigned to a staff member, with a subject, a
 * deadline, a status, the to-do group it belongs to and, when loaded with them, its comments.
 */
public class ToDoDTO implements Serializable, Comparable<ToDoDTO> {

	private static final long serialVersionUID = 1L;

	private final FederatedIntegerKey key;
	private final FederatedIntegerKey regarding;
	private final SimplePersonDTO assignedTo;
	private final long creationTime;
	private final SimplePersonDTO creationBy;
	private final ToDoType type;
	private final String subject;
	private final SimpleDate deadline;
	private final ToDoState status;
	private final ToDoGroupDTO group;
	/**
	 * Starts as the shared empty list and is never null afterwards, since setComments also maps
	 * null to an empty list.
	 */
	private List<ToDoCommentDTO> comments = Collections.emptyList();

	/**
	 * @param regarding the person or company the to-do is about, as told by the type
	 * @param creationTime when the to-do was created, in milliseconds
	 * @param creationBy who created it, or null when it was created by the system
	 * @param deadline the day it must be done by, or null
	 */
	public ToDoDTO(final FederatedIntegerKey key, final FederatedIntegerKey regarding, final SimplePersonDTO assignedTo,
			final long creationTime, final SimplePersonDTO creationBy, final ToDoType type, final String subject,
			final SimpleDate deadline, final ToDoState status, final ToDoGroupDTO group) {
		this.key = key;
		this.regarding = regarding;
		this.assignedTo = assignedTo;
		this.creationTime = creationTime;
		this.creationBy = creationBy;
		this.type = type;
		this.subject = subject;
		this.deadline = deadline;
		this.status = status;
		this.group = group;
	}

	public FederatedIntegerKey getKey() {
		return key;
	}

	public FederatedIntegerKey getRegarding() {
		return regarding;
	}

	public SimplePersonDTO getAssignedTo() {
		return assignedTo;
	}

	public long getCreationTime() {
		return creationTime;
	}

	public SimplePersonDTO getCreationBy() {
		return creationBy;
	}

	public ToDoType getType() {
		return type;
	}

	public String getSubject() {
		return subject;
	}

	/**
	 * Orders to-dos by deadline, those without a deadline last, then by creation time.
	 */
	@Override
	public int compareTo(final ToDoDTO other) {
		// Worked cases: a null deadline against a set one returns 1, putting it after; the reverse
		// returns -1; two null deadlines fall through to the creation time.
		if (deadline == null || other.deadline == null) {
			if (deadline != other.deadline) {
				return deadline == null ? 1 : -1;
			}
		} else {
			int byDeadline = deadline.compareTo(other.deadline);
			if (byDeadline != 0) {
				return byDeadline;
			}
		}
		// Long.compare avoids the overflow that subtracting two millisecond times and casting to
		// int could give; e.g. equal deadlines with creation times 1000 and 2000 give -1.
		return Long.compare(creationTime, other.creationTime);
	}

	public SimpleDate getDeadline() {
		return deadline;
	}

	public ToDoState getStatus() {
		return status;
	}

	public ToDoGroupDTO getGroup() {
		return group;
	}

	/**
	 * @return the comments, oldest first; empty unless the to-do was loaded with its comments
	 */
	public List<ToDoCommentDTO> getComments() {
		return comments;
	}

	public void setComments(final List<ToDoCommentDTO> comments) {
		// The list is copied and then wrapped, so later changes to the caller's list never show
		// here and callers of getComments cannot modify it.
		this.comments = comments == null ? Collections.<ToDoCommentDTO>emptyList()
				: Collections.unmodifiableList(new ArrayList<>(comments));
	}

	/**
	 * Two to-dos are equal when they have the same key.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// A null key makes a to-do equal only to itself, even against another to-do with a null
		// key; hashCode returns 0 for it, which keeps the two methods consistent.
		return obj instanceof ToDoDTO && key != null && key.equals(((ToDoDTO) obj).key);
	}

	@Override
	public int hashCode() {
		return key == null ? 0 : key.hashCode();
	}
}
