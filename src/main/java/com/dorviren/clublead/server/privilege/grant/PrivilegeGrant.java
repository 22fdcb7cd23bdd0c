/*
 * Read-only view of a privilege grant. It exposes the grant's ids, frequency restriction target,
 * sanction id, sponsorship, usage deduction and extension flag, and takes its validity bounds from
 * LimitedValidity.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.base.RefData;
import com.dorviren.clublead.server.privilege.LimitedValidity;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;

import java.io.Serializable;

public interface PrivilegeGrant extends LimitedValidity, Serializable {

	public Integer getId();

	public int getPrivilegeSetId();

	public FrequencyRestrictionTarget getFrequencyRestrictionTarget();

	public Integer getSanctionId();

	public Sponsorship getSponsorship();

	public PrivilegeGrantUsageDeduction getUsageDeduction();

	public Boolean getExtension();

	/**
	 * The service name and the reference data together identify the granter without carrying the
	 * granter object itself.
	 */
	public String getGranterServiceName();

	public RefData getGranterRefData();
}
