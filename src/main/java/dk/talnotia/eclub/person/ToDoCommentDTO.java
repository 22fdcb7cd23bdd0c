/*
 * Serializable snapshot of one comment on a to-do item: who created it, when, its text and the
 * action it records.
 */
package dk.talnotia.eclub.person;

import java.io.Serializable;

public final class ToDoCommentDTO implements Serializable, Comparable<ToDoCommentDTO>
{
	private final SimpleEmployeeDTO creationBy;
	private final long creationTime;
	private final String comment;
	private ToDoAction action;
	
	public ToDoCommentDTO(SimpleEmployeeDTO creationBy, long creationTime, String comment, ToDoAction action) {
		this.creationBy = creationBy;
		this.creationTime = creationTime;
		this.comment = comment;
		this.action = action;
	}

	@Override
	public int compareTo(ToDoCommentDTO o) {
		// Orders by creationTime alone, so sorting puts the smaller time first, and two comments
		// with equal times compare as 0 even if their text differs.
		return Long.compare(this.creationTime, o.creationTime);
	}

	public SimpleEmployeeDTO getCreationBy() {
		return creationBy;
	}

	public long getCreationTime() {
		return creationTime;
	}

	public String getComment() {
		return comment;
	}

	public ToDoAction getAction() {
		return action;
	}
	
}
