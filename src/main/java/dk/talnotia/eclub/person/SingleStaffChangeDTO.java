/*
 * Records a change of staff person as an optional old and new PersonKey, built through a Builder
 * whose with-methods may be called in any order before build(). Each with-method normalizes its
 * input: a null argument, or a key whose federated form fails validKey(), clears that side to
 * null. The DTO wraps each side in an Optional, so the getters return null for a side that is
 * absent.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.Optional;

import java.io.Serializable;

public class SingleStaffChangeDTO implements Serializable {
	private static final long serialVersionUID = 1L;
	private final Optional<PersonKey> oldStaffKey;
	private final Optional<PersonKey> newStaffKey;

	/**
	 * Private, so instances come only from Builder.build(); null arguments are accepted and stored
	 * as absent Optionals.
	 */
	private SingleStaffChangeDTO(PersonKey oldStaffKey, PersonKey newStaffKey) {
		this.oldStaffKey = Optional.fromNullable(oldStaffKey);
		this.newStaffKey = Optional.fromNullable(newStaffKey);
	}

	public PersonKey getOldStaffKeyOrNull() {
		return oldStaffKey.orNull();
	}

	public PersonKey getNewStaffKeyOrNull() {
		return newStaffKey.orNull();
	}

	public static class Builder {
		private PersonKey newStaff;
		private PersonKey oldStaff;

		private Builder() {
		}

		public Builder withOldStaff(PersonKey oldStaff) {
			// Calling withOldStaff again overwrites the earlier value, including resetting it to
			// null when the new key is invalid.
			if (oldStaff == null || !oldStaff.toFederatedIntegerKey().validKey()) {
				this.oldStaff = null;
			} else {
				this.oldStaff = oldStaff;
			}
			return this;
		}

		public Builder withNewStaff(PersonKey newStaff) {
			if (newStaff == null || !newStaff.toFederatedIntegerKey().validKey()) {
				this.newStaff = null;
			} else {
				this.newStaff = newStaff;
			}
			return this;
		}

		public Builder withOldStaff(SimplePersonDTO oldStaff) {
			// Validity is checked on the DTO's getKey(), while the value stored is its
			// getPersonKey().
			if (oldStaff == null || !oldStaff.getKey().validKey()) {
				this.oldStaff = null;
			} else {
				this.oldStaff = oldStaff.getPersonKey();
			}
			return this;
		}

		public Builder withNewStaff(SimplePersonDTO newStaff) {
			if (newStaff == null || !newStaff.getKey().validKey()) {
				this.newStaff = null;
			} else {
				this.newStaff = newStaff.getPersonKey();
			}
			return this;
		}

		public SingleStaffChangeDTO build() {
			return new SingleStaffChangeDTO(oldStaff, newStaff);
		}

		public static Builder create() {
			return new Builder();
		}
	}
}
