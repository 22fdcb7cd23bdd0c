/*
 * Represents one secondary-membership position as an immutable value: its index, an optional
 * person and the required add-on selection. A slot without a person is empty. Equality compares
 * index and add-on with equals, but compares people with equalProperties. Accessors reach the
 * add-on's product definition and its key.
 */
package com.dorviren.clublead.client.membership.sale;

import com.dorviren.clublead.server.product.addon.SimpleAddOnProductDTO;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonDTO;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.Nullable;

/**
 * A slot for a secondary membership: an optional person and the "secondary membership" add-on.
 */
public final class SecondaryMembershipSlot implements Serializable {

	private final PersonDTO person;
	private final SelectedAddOnProduct secondaryMembershipAddOn;
	private final int index;

	public SecondaryMembershipSlot(@Nullable PersonDTO person, SelectedAddOnProduct secondaryMembershipAddOn, int index) {
		// The add-on is mandatory and null fails here with a NullPointerException. The person may
		// be null to mark an empty slot.
		Preconditions.checkNotNull(secondaryMembershipAddOn);
		this.person = person;
		this.secondaryMembershipAddOn = secondaryMembershipAddOn;
		this.index = index;
	}

	@Nullable
	public PersonDTO getPerson() {
		return person;
	}

	public SelectedAddOnProduct getSecondaryMembershipAddOn() {
		return secondaryMembershipAddOn;
	}

	public SimpleAddOnProductDTO getAddOnDefinition() {
		// The definition is reached through the selected add-on's product.
		return secondaryMembershipAddOn.getAddOnProduct().getAddonProductDTO();
	}

	public int getIndex() {
		return index;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SecondaryMembershipSlot)) {
			return false;
		}
		SecondaryMembershipSlot other = (SecondaryMembershipSlot)obj;
		// The person is compared field by field through equalPersonProperties rather than by
		// identity or equals.
		return Objects.equals(index, other.index) &&
				Objects.equals(secondaryMembershipAddOn, other.secondaryMembershipAddOn) &&
				equalPersonProperties(person, other.person);
	}

	@Override
	public int hashCode() {
		return Objects.hash(index, person, secondaryMembershipAddOn);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
				.add("index", index)
				.add("person", person)
				.add("secondaryMembershipAddOn", secondaryMembershipAddOn)
				.toString();
	}

	/**
	 * Null-safe comparison: two nulls are equal, and exactly one null is unequal.
	 */
	private static boolean equalPersonProperties(@Nullable PersonDTO a, @Nullable PersonDTO b) {
		if (a == null) {
			return b == null;
		} else {
			if (b == null) {
				return false;
			} else {
				return (a.equalProperties(b));
			}
		}
	}

	/**
	 * An empty slot still carries its add-on; only the person is missing.
	 */
	public boolean isEmpty() {
		return person == null;
	}

	public int getAddOnDefinitionId() {
		// Returns the add-on product's definition key as an int.
		return secondaryMembershipAddOn.getAddOnProduct().getAddOnProductDefinitionKey().toInt();
	}

}
