/*
 * Immutable, serializable description of a person's link to a company: relation type, optional
 * status, company, optional agreement, optional employee number and, for family members, the
 * linked employee. Factories build employee and family relations with absent status. A family
 * relation nests a CompanyEmployeeDTO, built from an employee relation, for the linked employee.
 * withEmployeeNumber returns a copy, and equals and hashCode cover every field.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.CorporateRelationType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Objects;

public final class CompanyRelationTO implements Serializable {
	private final CorporateRelationType type;
	private final Optional<RelationStatus> status;
	private final CompanyRef company;
	private final Optional<CompanyAgreementRef> companyAgreement;
	private final Optional<String> employeeNumber;
	private final Optional<CompanyEmployeeDTO> linkedToEmployee;

	/**
	 * Optional.of rejects a null agreement; use the Optional overload when there may be none.
	 */
	public static CompanyRelationTO newEmployeeRelation(CompanyRef company, CompanyAgreementRef companyAgreement, Optional<String> employeeNumber) {
		return new CompanyRelationTO(CorporateRelationType.EMPLOYEE, Optional.absent(), company, Optional.of(companyAgreement), employeeNumber, Optional.absent());
	}

	public static CompanyRelationTO newEmployeeRelation(CompanyRef company, Optional<CompanyAgreementRef> companyAgreement, Optional<String> employeeNumber) {
		return new CompanyRelationTO(CorporateRelationType.EMPLOYEE, Optional.absent(), company, companyAgreement, employeeNumber, Optional.absent());
	}

	/**
	 * The nested employee relation reuses the company and agreement but has no employee number;
	 * the given number belongs to the family member. A null agreement throws in the first step.
	 */
	public static CompanyRelationTO newFamilyRelation(CompanyRef company, CompanyAgreementRef companyAgreement, Optional<String> employeeNumber, SimplePersonDTO linkedEmployee) {
		CompanyRelationTO employeeRelation = newEmployeeRelation(company, companyAgreement, Optional.absent());
		CompanyEmployeeDTO employee = new CompanyEmployeeDTO(linkedEmployee, employeeRelation);
		return new CompanyRelationTO(CorporateRelationType.CORPORATE_FAMILY, Optional.absent(), company, Optional.of(companyAgreement), employeeNumber, Optional.of(employee));
	}

	public CompanyRelationTO(CorporateRelationType type, Optional<RelationStatus> status, CompanyRef company, Optional<CompanyAgreementRef> companyAgreement, Optional<String> employeeNumber, Optional<CompanyEmployeeDTO> linkedToEmployee) {
		this.type = type;
		this.status = status;
		this.company = company;
		this.companyAgreement = companyAgreement;
		this.employeeNumber = employeeNumber;
		this.linkedToEmployee = linkedToEmployee;
	}

	public CorporateRelationType getType() {
		return this.type;
	}

	public Optional<RelationStatus> getStatus() {
		return this.status;
	}

	public CompanyRef getCompany() {
		return this.company;
	}

	public Optional<CompanyAgreementRef> getCompanyAgreement() {
		return this.companyAgreement;
	}

	public Optional<String> getEmployeeNumber() {
		return this.employeeNumber;
	}

	public Optional<CompanyEmployeeDTO> getLinkedToEmployee() {
		return this.linkedToEmployee;
	}

	/**
	 * A null type becomes EMPLOYEE in the copy. Optional.of throws on a null number, so this
	 * cannot clear the number.
	 */
	public CompanyRelationTO withEmployeeNumber(String employeeNumber) {
		CorporateRelationType newType = this.type == null?CorporateRelationType.EMPLOYEE:this.type;
		return new CompanyRelationTO(newType, this.status, this.company, this.companyAgreement, Optional.of(employeeNumber), this.linkedToEmployee);
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		} else if(!(obj instanceof CompanyRelationTO)) {
			return false;
		} else {
			CompanyRelationTO other = (CompanyRelationTO)obj;
			// Type is compared with ==. The linked employee is compared through
			// CompanyEmployeeDTO.equals, which looks only at that employee's person.
			return this.type == other.type && Objects.equals(this.status, other.status) && Objects.equals(this.company, other.company) && Objects.equals(this.companyAgreement, other.companyAgreement) && Objects.equals(this.employeeNumber, other.employeeNumber) && Objects.equals(this.linkedToEmployee, other.linkedToEmployee);
		}
	}

	@Override
	public int hashCode() {
		// Hashes the same six fields that equals compares, so equal objects get equal hashes.
		return Objects.hash(new Object[]{this.type, this.status, this.company, this.companyAgreement, this.employeeNumber, this.linkedToEmployee});
	}

	@Override
	public String toString() {
		return MoreObjects.toStringHelper(this).add("type", this.type).add("status", this.status).add("company", this.company).add("companyAgreement", this.companyAgreement).add("employeeNumber", this.employeeNumber).add("linkedToEmployee", this.linkedToEmployee).toString();
	}
}
