/*
 * Pairs a role with the scope selection it is implied in. The role is fixed, but the scope
 * selection can be changed afterwards. Equality and hash code use both fields, so changing the
 * scope selection changes the hash code; it should not be changed while the object sits in a
 * hash-based collection.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.base.scope.ScopeSelection;

import java.io.Serializable;
import java.util.Objects;

/**
 * A role implied by a composite role, with the scope selection it is granted in. A null scope
 * selection means the scope of the composite role itself.
 */
public class ImpliedRoleDTO implements Serializable, Comparable<ImpliedRoleDTO> {

	private static final long serialVersionUID = 1L;

	private ScopeSelection scopeSelection;

	private final RoleDTO role;

	public ImpliedRoleDTO(final ScopeSelection scopeSelection, final RoleDTO role) {
		this.scopeSelection = scopeSelection;
		this.role = role;
	}

	public ScopeSelection getScopeSelection() {
		return scopeSelection;
	}

	public void setScopeSelection(final ScopeSelection scopeSelection) {
		this.scopeSelection = scopeSelection;
	}

	public RoleDTO getRole() {
		return role;
	}

	/**
	 * Orders by role (see RoleDTO), then by role key, then by scope selection text, so that only
	 * the same role in the same scope selection compares equal.
	 */
	@Override
	public int compareTo(final ImpliedRoleDTO o) {
		int result = role.compareTo(o.role);
		if (result == 0) {
			// Roles that compare equal are told apart by key, and a null key counts as
			// Integer.MIN_VALUE so unsaved roles sort first. For example, keys null and 5 compare
			// as MIN_VALUE against 5, giving a negative result.
			result = Integer.compare(role.getKey() == null ? Integer.MIN_VALUE : role.getKey(),
					o.role.getKey() == null ? Integer.MIN_VALUE : o.role.getKey());
		}
		if (result == 0) {
			// String.valueOf turns a null selection into the text "null", so null is compared as
			// that text rather than failing.
			result = String.valueOf(scopeSelection).compareTo(String.valueOf(o.scopeSelection));
		}
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof ImpliedRoleDTO)) {
			return false;
		}
		final ImpliedRoleDTO other = (ImpliedRoleDTO) obj;
		return Objects.equals(role, other.role) && Objects.equals(scopeSelection, other.scopeSelection);
	}

	@Override
	public int hashCode() {
		return Objects.hash(role, scopeSelection);
	}

	@Override
	public String toString() {
		return "[ImpliedRoleDTO: role=" + role + " scopeSelection=" + scopeSelection + "]";
	}
}
