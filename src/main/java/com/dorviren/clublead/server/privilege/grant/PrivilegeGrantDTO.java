/*
 * Immutable, serializable value form of a privilege grant. There are two constructors: the short
 * one, like getNew, stores validFrom -1 and validTo null for grants whose validity period does not
 * matter, and getNew also leaves the id and granter null. equals and hashCode cover every field
 * except the granter. containedIntoGrant also ignores the id and checks whether this grant's
 * validity period lies inside the other grant's. The granter service name and reference data are
 * both worked out through the granter's service, so those getters need a non-null granter.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.RefData;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.PrivilegeSetDTO;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanctionDTO;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;

import java.io.Serializable;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

public class PrivilegeGrantDTO implements PrivilegeGrant, Serializable, LimitedValidity {

	private static final long serialVersionUID = -2336699556450176515L;

	private final Integer id; 
	private final PrivilegeSetDTO privilegeSet;
	/**
	 * equals and containedIntoGrant compare this field by reference with ==, and hashCode calls
	 * hashCode on it without a null check.
	 */
	private final @NonNull FrequencyRestrictionTarget frequencyRestrictionTarget;
	private final PrivilegeGranter granter;
	private final PrivilegeSanctionDTO sanction;
	/**
	 * A primitive long, so "not relevant" is stored as -1 rather than null.
	 */
	private final long validFrom;
	/**
	 * A null validTo is treated as open-ended: containedIntoGrant accepts any end when the other
	 * grant's validTo is null.
	 */
	private final Long validTo;
	private final Sponsorship sponsorship;
	private final PrivilegeGrantUsageDeduction usageDeduction;
	private final Boolean extension;

	// Can be used when the validity period is not relevant.
	public PrivilegeGrantDTO(Integer id, 
			PrivilegeSetDTO privilegeSet, 
			@NonNull FrequencyRestrictionTarget frequencyRestrictionTarget,
			PrivilegeGranter granter, 
			PrivilegeSanctionDTO sanction, 
			Sponsorship sponsorship,
			PrivilegeGrantUsageDeduction usageDeduction,
			Boolean extension) {
		// Passes -1 as validFrom and null as validTo to mark the period as not relevant.
		this(id, 
				privilegeSet, 
				frequencyRestrictionTarget, 
				granter, 
				sanction, 
				-1, 
				null, 
				sponsorship, 
				usageDeduction,
				extension);
	}
	public PrivilegeGrantDTO(Integer id, 
			PrivilegeSetDTO privilegeSet, 
			@NonNull FrequencyRestrictionTarget frequencyRestrictionTarget,
			PrivilegeGranter granter, 
			PrivilegeSanctionDTO sanction, 
			long validFrom, 
			Long validTo, 
			Sponsorship sponsorship,
			PrivilegeGrantUsageDeduction usageDeduction,
			Boolean extension) {
		this.id = id;
		this.privilegeSet = privilegeSet;
		this.frequencyRestrictionTarget = frequencyRestrictionTarget;
		this.granter = granter;
		this.sanction = sanction;
		this.validFrom = validFrom;
		this.validTo = validTo;
		this.sponsorship = sponsorship;
		this.usageDeduction = usageDeduction;
		this.extension = extension;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The granter is left out of the hash, in line with equals, which does not compare it
		// either.
		result = prime * result + ((id == null) ? 0 : id.hashCode ());
		result = prime * result + ((privilegeSet == null) ? 0 : privilegeSet.hashCode ());
		result = prime * result + frequencyRestrictionTarget.hashCode();
		result = prime * result + ((sanction == null) ? 0 : sanction.hashCode ());
		// Folds the long into an int by XOR-ing its high and low 32-bit halves. For example,
		// validFrom 4294967301 (2^32 + 5) becomes 5 XOR 1 = 4.
		result = prime * result + (int)(validFrom ^ (validFrom >>> 32));
		result = prime * result + ((validTo == null) ? 0 : validTo.hashCode ());
		result = prime * result + ((sponsorship == null) ? 0 : sponsorship.hashCode ());
		result = prime * result + ((usageDeduction == null) ? 0 : usageDeduction.hashCode ());
		result = prime * result + ((extension == null) ? 0 : extension.hashCode ());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison, so an instance of a subclass is never equal to a
		// PrivilegeGrantDTO.
		if (getClass () != obj.getClass ())
			return false;
		PrivilegeGrantDTO other = (PrivilegeGrantDTO) obj;
		if (! Objects.equals (usageDeduction, other.usageDeduction))
			return false;
		if (! Objects.equals (extension, other.extension))
			return false;		
		if (! Objects.equals (id, other.id))
			return false;
		if (! Objects.equals (privilegeSet, other.privilegeSet))
			return false;
		if (! (frequencyRestrictionTarget == other.frequencyRestrictionTarget))
			return false;		
		if (! Objects.equals (sanction, other.sanction))
			return false;
		if (! Objects.equals (sponsorship, other.sponsorship))
			return false;
		// The primitive longs are boxed for Objects.equals; equal values give equal Longs, so this
		// acts as a plain value comparison.
		if (! Objects.equals (validFrom, other.validFrom))
			return false;
		if (! Objects.equals (validTo, other.validTo))
			return false;
		return true;
	}

	// Id and granter are not compared; the validity period must lie within that of the other grant.
	public boolean containedIntoGrant(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		PrivilegeGrantDTO that = (PrivilegeGrantDTO) o;

		// Example: this [100, 200] against that [50, null] is contained. This validFrom -1 against
		// that validFrom 0 is not, because -1 is lower.
		boolean containedValidFrom = validFrom >= that.validFrom;
		// When this validTo is null but the other grant's is not, the result is false: an open end
		// never fits inside a bounded one. Example: this [100, null] against that [50, 300] is not
		// contained.
		boolean containedValidTo =  (that.validTo == null) 
				|| (validTo != null && that.validTo != null && validTo <= that.validTo);
		
		// The same fields as equals except the id, and with the validity period checked for
		// nesting instead of equality. So two grants can be contained in each other without being
		// equal.
		return Objects.equals(privilegeSet, that.privilegeSet)
		&& frequencyRestrictionTarget == that.frequencyRestrictionTarget
		&& Objects.equals(sanction, that.sanction)
		&& Objects.equals(sponsorship, that.sponsorship)
		&& Objects.equals(usageDeduction, that.usageDeduction)
		&& Objects.equals(extension, that.extension)
		&& containedValidFrom
		&& containedValidTo;
	}

	@Override
	public String toString() {
		return "[PrivilegeGrantDTO: id=" + id 
				+ " privilegeSet=" +privilegeSet 
				+ " frequencyRestrictionTarget=" +frequencyRestrictionTarget 
				+ " granter=" +granter 
				+ " sanction=" +sanction 
				+ " validFrom=" +validFrom 
				+ " validTo=" +validTo 
				+ " sponsorship=" +sponsorship 
				+ " usageDeduction=" +usageDeduction 
				+ " extension=" + extension + "]";
	}

	@Override
	public Integer getId() {
		return id;
	}

	public PrivilegeSanctionDTO getSanction() {
		return sanction;
	}

	@Override
	public Integer getSanctionId() {
		// A grant without a sanction reports a null sanction id instead of failing.
		if(sanction == null){
			return null;
		}
		return sanction.getId();
	}

	@Override
	public Long getValidFrom() {
		return validFrom;
	}

	@Override
	public Long getValidTo() {
		return validTo;
	}

	public PrivilegeSetDTO getPrivilegeSet() {
		return privilegeSet;
	}

	@Override
	public int getPrivilegeSetId() {
		// Needs a non-null privilege set; a DTO made with a null privilege set throws a
		// NullPointerException here.
		return privilegeSet.getId();
	}

	@Override
	public FrequencyRestrictionTarget getFrequencyRestrictionTarget() {
		return frequencyRestrictionTarget;
	}

	public PrivilegeGranter getGranter() {
		return granter;
	}

	@Override
	public Sponsorship getSponsorship() {
		return sponsorship;
	}

	@Override
	public PrivilegeGrantUsageDeduction getUsageDeduction() {
		return usageDeduction;
	}

	@Override
	public Boolean getExtension() {
		return extension;
	}

	@Override
	public String getGranterServiceName() {
		// Needs a non-null granter, so this getter and getGranterRefData throw a
		// NullPointerException on DTOs made by getNew.
		return granter.getPrivilegeGranterService().getName();
	}

	@Override
	public RefData getGranterRefData() {
		// The service's reference type turns the granter's reference into RefData.
		return granter.getPrivilegeGranterService().getGranterRefType().getRefData(granter.getReference());
	}

	public static PrivilegeGrantDTO getNew(PrivilegeSetDTO privilegeSet, FrequencyRestrictionTarget frequencyRestrictionTarget, PrivilegeSanctionDTO sanction, 
			Sponsorship sponsorship, PrivilegeGrantUsageDeduction usageDeduction, Boolean extension) {
		// Builds an unsaved grant: null id, null granter, and the validity markers -1 and null.
		return new PrivilegeGrantDTO(null, privilegeSet, frequencyRestrictionTarget, null, sanction, -1, null, sponsorship, usageDeduction, extension);
	}
}
