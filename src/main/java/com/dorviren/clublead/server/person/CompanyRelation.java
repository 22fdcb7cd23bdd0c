/*
 * Immutable value describing a person's relation to a company: type, status, company, plus a Guava
 * Optional agreement, employee number and linked employee. equals, hashCode and toString all cover
 * the same six fields. Two relations are therefore equal only when every field matches, which lets
 * instances work as set members or map keys.
 */
package com.dorviren.clublead.server.person;

import com.dorviren.clublead.person.CorporateRelationType;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.CompanyAgreementRef;
import dk.talnotia.eclub.person.CompanyRef;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.RelationStatus;

import java.util.Objects;

/**
 * Represents the relation the person has to a company and potentially a company-agreement,
 * together with an optional employee-number and an optional linked employee.
 *
 */
public final class CompanyRelation {

	private final CorporateRelationType type;
	private final RelationStatus status;
	private final CompanyRef company;
	/**
	 * The constructor does no checks, so passing null instead of Optional.absent() stores null in
	 * these fields.
	 */
	private final Optional<CompanyAgreementRef> companyAgreement;
	private final Optional<String> employeeNumber;
	private final Optional<PersonKey> linkedToEmployee;

	public CompanyRelation(final CorporateRelationType theType, final RelationStatus theStatus, final CompanyRef theCompany,
			final Optional<CompanyAgreementRef> theCompanyAgreement, final Optional<String> theEmployeeNumber,
			final Optional<PersonKey> theLinkedToEmployee) {
		super();

		type = theType;
		status = theStatus;
		company = theCompany;
		companyAgreement = theCompanyAgreement;
		employeeNumber = theEmployeeNumber;
		linkedToEmployee = theLinkedToEmployee;
	}

	public CorporateRelationType getType() {
		return type;
	}

	public RelationStatus getStatus() {
		return status;
	}

	public CompanyRef getCompany() {
		return company;
	}

	public Optional<CompanyAgreementRef> getCompanyAgreement() {
		return companyAgreement;
	}

	public Optional<String> getEmployeeNumber() {
		return employeeNumber;
	}

	public Optional<PersonKey> getLinkedToEmployee() {
		return linkedToEmployee;
	}

	@Override
	public boolean equals(Object theObj) {
		if (this == theObj)
			return true;
		if (!(theObj instanceof CompanyRelation))
			return false;
		CompanyRelation other = (CompanyRelation) theObj;
		// type is compared by identity and the other five with Objects.equals, which also treats
		// two nulls as equal.
		return type == other.type && Objects.equals(status, other.status)
			&& Objects.equals(company, other.company)
			&& Objects.equals(companyAgreement, other.companyAgreement) && Objects.equals(employeeNumber, other.employeeNumber)
			&& Objects.equals(linkedToEmployee, other.linkedToEmployee);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the six fields that equals compares, so equal relations always share a
		// hash code.
		return Objects.hash(type, status, company, companyAgreement, employeeNumber, linkedToEmployee);
	}

	@Override
	public String toString() {
		// Lists all six fields by name, showing each Optional through its own toString.
		return MoreObjects.toStringHelper(this).add("type", type)
			.add("status", status)
			.add("company", company)
			.add("companyAgreement", companyAgreement)
			.add("employeeNumber", employeeNumber)
			.add("linkedToEmployee", linkedToEmployee)
			.toString();
	}
}
