/*
 * An immutable value object: the constructor takes one copy of the type list, and the getters
 * return the stored values. equals, hashCode and toString all read the same four fields, so two
 * filters built from equal arguments act as one key.
 */
package dk.talnotia.eclub.gl.payment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.scope.Scope;

/**
 * Which clearing houses to list: those of a scope, optionally only those the caller may use in a
 * role, only those with creditors, and only those of some types. A null role or type list does
 * not filter. Filters with equal values are equal, so they can key a cache.
 */
public final class ClearingHouseFilterDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Scope scope;
	private final Actions role;
	private final boolean onlyWithCreditors;
	private final List<ClearingHouseType> types;

	public ClearingHouseFilterDTO(final Scope scope, final Actions role, final boolean onlyWithCreditors, final List<ClearingHouseType> types) {
		this.scope = scope;
		this.role = role;
		this.onlyWithCreditors = onlyWithCreditors;
		// Because of the copy, later changes to the caller's list do not reach the filter, and the
		// wrapper blocks changes made through getTypes. A null list stays null, while an empty
		// list is a distinct value that does not equal null.
		this.types = types == null ? null : Collections.unmodifiableList(new ArrayList<>(types));
	}

	public Scope getScope() {
		return scope;
	}

	/**
	 * @return the role the caller must be allowed to use a clearing house in, or null for any
	 */
	public Actions getRole() {
		return role;
	}

	public boolean isOnlyWithCreditors() {
		return onlyWithCreditors;
	}

	/**
	 * @return the types to list, or null for all
	 */
	public List<ClearingHouseType> getTypes() {
		return types;
	}

	@Override
	public boolean equals(final Object obj) {
		if (!(obj instanceof ClearingHouseFilterDTO)) {
			return false;
		}
		final ClearingHouseFilterDTO other = (ClearingHouseFilterDTO) obj;
		// List equality depends on order, so types [EFT, INVOICE] and [INVOICE, EFT] give unequal
		// filters and separate cache keys, even though they hold the same kinds.
		return onlyWithCreditors == other.onlyWithCreditors && Objects.equals(scope, other.scope) && Objects.equals(role, other.role)
				&& Objects.equals(types, other.types);
	}

	@Override
	public int hashCode() {
		return Objects.hash(scope, role, onlyWithCreditors, types);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("scope", scope).add("role", role).add("onlyWithCreditors", onlyWithCreditors)
				.add("types", types).toString();
	}
}
