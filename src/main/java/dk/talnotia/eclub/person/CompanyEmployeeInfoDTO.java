/*
 * Serializable result holding lead, active and inactive counts together with one mixed collection
 * of employees and corporate-family members. Lists for a single relation type are produced on
 * demand by filtering that collection, and each call does the filtering again.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.person.CorporateRelationType;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;

public final class CompanyEmployeeInfoDTO implements Serializable {
	private final int lead;
	private final int active;
	private final int inactive;
	/**
	 * May hold both relation types; the typed getters filter it and never change it.
	 */
	private final Collection<CompanyEmployeeDTO> employeesAndFamily;

	public CompanyEmployeeInfoDTO(int lead, int active, int inactive, Collection<CompanyEmployeeDTO> employees) {
		this.lead = lead;
		this.active = active;
		this.inactive = inactive;
		this.employeesAndFamily = employees;
	}

	public int getLead() {
		return this.lead;
	}

	public int getActive() {
		return this.active;
	}

	public int getInactive() {
		return this.inactive;
	}

	public Collection<CompanyEmployeeDTO> getEmployeesAndCorporateFamily() {
		return this.employeesAndFamily;
	}

	public Collection<CompanyEmployeeDTO> getEmployees() {
		return this.getByRelationType(CorporateRelationType.EMPLOYEE);
	}

	public Collection<CompanyEmployeeDTO> getCorporateFamily() {
		return this.getByRelationType(CorporateRelationType.CORPORATE_FAMILY);
	}

	/**
	 * Compares enums with ==, so entries with a null relation type are in neither result. The
	 * result is a HashSet, and CompanyEmployeeDTO equality uses only the person, so two entries
	 * for one person with the same type collapse into one.
	 */
	private Collection<CompanyEmployeeDTO> getByRelationType(CorporateRelationType type) {
		Collection<CompanyEmployeeDTO> filtered = new HashSet<>();

		for (CompanyEmployeeDTO e : this.employeesAndFamily) {
			if (e.getCorporateRelationType() == type) {
				filtered.add(e);
			}
		}

		return filtered;
	}
}
