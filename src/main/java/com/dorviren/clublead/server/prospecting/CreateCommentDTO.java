/*
 * Describes a comment to create, optionally with a follow-up, and whether it is synchronized to
 * journal notes. Construction goes only through four factory methods: plainComment sets the sync
 * flag false, synchronizedComment sets it true, and each has a variant taking a follow-up.
 */
package com.dorviren.clublead.server.prospecting;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

public class CreateCommentDTO implements Serializable {

	private final String comment;
	private final FollowUpDTO followUp;
	private final boolean syncToJournalNotes;

	/**
	 * Without a follow-up, followUp is null, so callers of getFollowUp must handle null.
	 */
	private CreateCommentDTO(@NonNull String comment, boolean syncToJournalNotes) {
		this(comment, null, syncToJournalNotes);
	}
	private CreateCommentDTO(@NonNull String comment, FollowUpDTO followUp, boolean syncToJournalNotes) {
		this.comment = comment;
		this.followUp = followUp;
		this.syncToJournalNotes = syncToJournalNotes;
	}
	
	public static CreateCommentDTO plainComment(String comment) {
		return new CreateCommentDTO(comment, false);
	}
	
	public static CreateCommentDTO plainComment(String comment, FollowUpDTO followUp) {
		return new CreateCommentDTO(comment, followUp, false);
	}
	
	
	public static CreateCommentDTO synchronizedComment(String comment) {
		return new CreateCommentDTO(comment, true);
	}
	
	public static CreateCommentDTO synchronizedComment(String comment, FollowUpDTO followUp) {
		return new CreateCommentDTO(comment, followUp, true);
	}

	
	public FollowUpDTO getFollowUp() {
		return followUp;
	}

	public String getComment() {
		return comment;
	}
	
	public boolean isSyncToJournalNotes() {
		return syncToJournalNotes;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		if (!(o instanceof CreateCommentDTO))
			return false;
		CreateCommentDTO that = (CreateCommentDTO) o;
		// Only the comment text counts, so the same text with a different follow-up or sync flag
		// is equal; a null comment throws NullPointerException here.
		return getComment().equals(that.getComment());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getComment());
	}
}
