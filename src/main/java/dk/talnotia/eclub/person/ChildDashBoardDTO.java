/*
 * Serializable row holding a child's key and name for the parent dashboard.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;

/**
 * Data transfer object for child rows in the parent dashboard
 */
public class ChildDashBoardDTO implements Serializable {

	/**
	 * Both fields are final and set only in the constructor, so a row never changes after
	 * creation.
	 */
	private final FederatedIntegerKey childKey;
	private final PersonName childName;

	public ChildDashBoardDTO(FederatedIntegerKey childKey, PersonName childName) {
		this.childKey = childKey;
		this.childName = childName;
	}

	public FederatedIntegerKey getChildKey() {
		return childKey;
	}
	
	public PersonName getChildName() {
		return childName;
	}
}
