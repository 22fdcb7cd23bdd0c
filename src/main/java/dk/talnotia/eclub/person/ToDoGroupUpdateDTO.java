package dk.talnotia.eclub.person;

import com.dorviren.clublead.server.base.ScopeStructureUpdateDTO;

/**
 * New values for a to-do group: the common node values, the standard comments (see
 * {@link ToDoGroupCreateDTO#getComments()}) and the external id.
 */
public class ToDoGroupUpdateDTO extends ScopeStructureUpdateDTO {

	private static final long serialVersionUID = 1L;

	private String comments;
	private String externalId;

	public String getComments() {
		return comments;
	}

	public void setComments(final String comments) {
		this.comments = comments;
	}

	public String getExternalId() {
		return externalId;
	}

	public void setExternalId(final String externalId) {
		this.externalId = externalId;
	}
}
