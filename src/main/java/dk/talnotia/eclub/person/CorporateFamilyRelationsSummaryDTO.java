/*
 * Immutable, serializable snapshot that pairs a person with how many corporate family relations
 * they have and the optional cap on them. hasMaxFamilyRelations compares the count with the cap,
 * so callers can tell whether the limit is reached. Equality and hashing use all three fields.
 */
package dk.talnotia.eclub.person;

import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Objects;

public class CorporateFamilyRelationsSummaryDTO implements Serializable {

	private final PersonKey personKey;
	private final int numberOfFamilyRelations;
	/**
	 * Absent means no cap applies.
	 */
	private final Optional<Integer> maxFamilyRelations;

	public CorporateFamilyRelationsSummaryDTO(PersonKey personKey, int numberOfCorporateFamilyRelations, Optional<Integer> maxCorporateFamilyRelations) {
		this.personKey = personKey;
		this.numberOfFamilyRelations = numberOfCorporateFamilyRelations;
		this.maxFamilyRelations = maxCorporateFamilyRelations;
	}

	public PersonKey getPersonKey() {
		return personKey;
	}

	public int getNumberOfFamilyRelations() {
		return numberOfFamilyRelations;
	}

	public Optional<Integer> getMaxFamilyRelations() {
		return maxFamilyRelations;
	}

	/**
	 * An absent cap becomes Integer.MAX_VALUE, so without a cap this is practically never true.
	 * With a cap of 3, a count of 3 gives true and a count of 2 gives false.
	 */
	public boolean hasMaxFamilyRelations() {
		return getNumberOfFamilyRelations() >= getMaxFamilyRelations().or(Integer.MAX_VALUE);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final CorporateFamilyRelationsSummaryDTO other = (CorporateFamilyRelationsSummaryDTO) obj;
		return Objects.equals(this.personKey, other.personKey) &&
				Objects.equals(this.numberOfFamilyRelations, other.numberOfFamilyRelations) &&
				Objects.equals(this.maxFamilyRelations, other.maxFamilyRelations);
	}

	@Override
	public int hashCode() {
		return Objects.hash(personKey, numberOfFamilyRelations, maxFamilyRelations);
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this)
			.add("person", personKey)
			.add("numberOfCorporateFamilyRelations", numberOfFamilyRelations)
			.add("maxCorporateFamilyRelations", maxFamilyRelations).toString();
	}
}
