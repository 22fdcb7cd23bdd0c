package dk.talnotia.eclub.person;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class ImpliedRoleKey implements Serializable, Comparable<ImpliedRoleKey> {
	// This key defines the primary key for an implied role, meaning that a specific role (by id) implies another role (by id)
	private static final long serialVersionUID		= -76316520315L;

	/** Id of the role that implies the other role. */
	public int	cmpRoleId;
	/** Id of the implied role. */
	public int	cmpImplied;

	public ImpliedRoleKey(int auth_role_id, int implied_role_id) {
		cmpRoleId = auth_role_id;
		cmpImplied = implied_role_id;
	}

	/**
	 * Copies both ids; the argument must be non-null.
	 */
	public ImpliedRoleKey(ImpliedRoleKey _other) {
		cmpRoleId = _other.cmpRoleId;
		cmpImplied = _other.cmpImplied;
	}

	/**
	 * The no-arg constructor leaves both ids at 0.
	 */
	public ImpliedRoleKey() {
	}

	// Getters
	@Column(name = "ROLEID")
	public int getRoleId() {
		return cmpRoleId;
	}
	@Column(name = "IMPLIED")
	public int getImplied() {
		return cmpImplied;
	}
	// Setters
	private void setRoleId(int auth_role_id) {
		cmpRoleId = auth_role_id;
	}
	private void setImplied(int implied_role_id) {
		cmpImplied = implied_role_id;
	}

	@Override
	public boolean equals(Object o) {
		if (o == null || !(o instanceof ImpliedRoleKey)) {
			return false;
		}
		ImpliedRoleKey key = (ImpliedRoleKey) o;
		return (this.cmpRoleId == key.cmpRoleId) && (this.cmpImplied == key.cmpImplied);
	}

	@Override
	public int hashCode() {
		// Example: roleId 3 and implied 2 give 3 ^ 15838 = 15837. The multiplication wraps around
		// silently for large implied ids.
		return cmpRoleId ^ (7919 * cmpImplied);
	}

	@Override
	public String toString() {
		return "ImpliedRoleKey[roleid=" + cmpRoleId + ", implied=" + cmpImplied + "]";
	}

	@Override
	public int compareTo(ImpliedRoleKey other) {
		if (this.cmpRoleId != other.cmpRoleId) {
			// Orders by implying role id first and uses the implied id only to break ties.
			return this.cmpRoleId - other.cmpRoleId;
		}
		return this.cmpImplied - other.cmpImplied;
	}

}
