/*
 * Immutable, serializable pairing of a person with one company relation (employee or corporate
 * family), as sent to clients. Getters read through to the two parts, and Guava Optionals on the
 * relation are turned into nulls for callers. Equality and hashing look only at the person, so two
 * instances for the same person with different relations are equal.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.CorporateRelationType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.templates.TestDataConstants;

import java.io.Serializable;

public final class CompanyEmployeeDTO implements Serializable {
	/**
	 * Read by getPersonKey and getPersonName with no null check, so those two throw if the
	 * constructor got null.
	 */
	private final SimplePersonDTO person;
	private final CompanyRelationTO companyRelation;

	public CompanyEmployeeDTO(SimplePersonDTO person, CompanyRelationTO companyRelation) {
		this.person = person;
		this.companyRelation = companyRelation;
	}

	public SimplePersonDTO getPerson() {
		return this.person;
	}

	public CompanyRelationTO getCompanyRelation() {
		return this.companyRelation;
	}

	public PersonKey getPersonKey() {
		return this.person.getPersonKey();
	}

	public PersonName getPersonName() {
		return this.person.getName();
	}

	/**
	 * Returns null when the relation carries no status, which the newEmployeeRelation and
	 * newFamilyRelation factories always produce.
	 */
	public RelationStatus getEmploymentStatus() {
		return this.companyRelation.getStatus().orNull();
	}

	public String getEmployeeNumber() {
		return this.companyRelation.getEmployeeNumber().orNull();
	}

	public CorporateRelationType getCorporateRelationType() {
		return this.companyRelation.getType();
	}

	/**
	 * Present only for corporate-family relations that link to an employee; yields that employee's
	 * person, not this one.
	 */
	public Optional<SimplePersonDTO> getFamilyThatIsEmployee() {
		if (!this.companyRelation.getLinkedToEmployee().isPresent()) {
			return Optional.absent();
		} else {
			CompanyEmployeeDTO employee = this.companyRelation.getLinkedToEmployee().get();
			return Optional.of(employee.getPerson());
		}
	}

	public SimplePersonDTO getFamilyThatIsEmployeeOrNull() {
		return this.getFamilyThatIsEmployee().orNull();
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("person", this.person).add("companyRelation", this.companyRelation).toString();
	}

	/**
	 * Builds an active EMPLOYEE relation on a fixed test company, with an agreement and an
	 * employee number but no linked employee.
	 */
	public static CompanyEmployeeDTO getDefaultTestInstance() {
		CompanyRef company = new CompanyRef(CompanyKey.of(TestDataConstants.COMPANY_ID), "Test Company");
		Optional<CompanyAgreementRef> companyAgreement = Optional.of(new CompanyAgreementRef(TestDataConstants.SUB_KEY, "Silver"));
		Optional<String> employeeNumber = Optional.fromNullable("2340982BKD");
		Optional<CompanyEmployeeDTO> linkedWithEmployee = Optional.absent();
		return new CompanyEmployeeDTO(new SimplePersonDTO(PersonKey.fromFederatedIntegerKey(TestDataConstants.PERSON_ID), TestDataConstants.PERSON_NAME, null), new CompanyRelationTO(CorporateRelationType.EMPLOYEE, Optional.of(RelationStatus.ACTIVE), company, companyAgreement, employeeNumber, linkedWithEmployee));
	}

	/**
	 * Hashes the person alone so that it agrees with equals, which ignores companyRelation.
	 */
	@Override
	public int hashCode() {
		int prime = 31;
		int result = 1;
		result = 31 * result + (this.person == null?0:this.person.hashCode());
		return result;
	}

	/**
	 * Uses an exact class match, then compares persons with null meaning equal only to null;
	 * companyRelation plays no part.
	 */
	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		} else if(obj == null) {
			return false;
		} else if(this.getClass() != obj.getClass()) {
			return false;
		} else {
			CompanyEmployeeDTO other = (CompanyEmployeeDTO)obj;
			if(this.person == null) {
				if(other.person != null) {
					return false;
				}
			} else if(!this.person.equals(other.person)) {
				return false;
			}

			return true;
		}
	}
}
