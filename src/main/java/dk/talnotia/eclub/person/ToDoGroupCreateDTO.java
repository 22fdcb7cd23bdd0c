package dk.talnotia.eclub.person;

import java.util.Objects;

import com.dorviren.clublead.server.base.ScopeStructureCreateDTO;

/**
 * Data for creating a to-do group: the common node values, the standard comments offered for its
 * to-dos and an external id. The comments are kept as one text, separated by ";", with a ";"
 * inside a comment written as "\;".
 */
public class ToDoGroupCreateDTO extends ScopeStructureCreateDTO {

	private static final long serialVersionUID = 1L;

	private String comments;
	private String externalId;

	/**
	 * @return the comments as one text, or null when the group has none of its own
	 */
	public String getComments() {
		return comments;
	}

	public void setComments(final String comments) {
		this.comments = comments;
	}

	/**
	 * @return the comments one by one, e.g. "a\\;b;c" gives "a;b" and "c"; null when there are none
	 */
	public String[] getCommentsAsArray() {
		// Splits anew on each call, so a change made through setComments always shows.
		return ToDoGroupComments.split(comments);
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(final String externalId) {
		this.externalId = externalId;
	}

	@Override
	public boolean equals(final Object obj) {
		// The casts run only after super.equals has returned true, so they rely on it having
		// rejected objects of other classes.
		return super.equals(obj) && Objects.equals(comments, ((ToDoGroupCreateDTO) obj).comments)
				&& Objects.equals(externalId, ((ToDoGroupCreateDTO) obj).externalId);
	}

	@Override
	public int hashCode() {
		// Mixes in the parent hash so that objects equal under equals, which also requires
		// super.equals, get the same hash.
		return Objects.hash(super.hashCode(), comments, externalId);
	}
}
