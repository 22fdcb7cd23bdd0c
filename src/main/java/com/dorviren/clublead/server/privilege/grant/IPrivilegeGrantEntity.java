/*
 * Persistent form of a privilege grant, keyed by an Integer. It ties a grant to its privilege set,
 * its granter, the granter's service and reference object, and a validity period. It also carries
 * an optional sanction, sponsorship and usage deduction. getDTO turns it into a PrivilegeGrantDTO,
 * and its two flags choose whether sanction and usage data are included.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.ValidityPeriod;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanction;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;

import dk.talnotia.eclub.base.KeyedEntity;

public interface IPrivilegeGrantEntity extends KeyedEntity<Integer> {

	public abstract boolean isStopped();

	public abstract long stop();

	public abstract Sponsorship getSponsorship();

	public abstract void setSponsorship(Sponsorship sponsorship);

	public abstract void setSanction(PrivilegeSanction sanction);

	public abstract PrivilegeGrantUsageDeduction getUsageDeduction();

	public abstract PrivilegeGranter getGranter();

	public abstract ValidityPeriod getValidityPeriod();

	public abstract PrivilegeGrantDTO getDTO(boolean includeSanction, boolean includeUsage);

	/**
	 * The service and the raw reference returned by the next method are the same pair that
	 * PrivilegeGrantEntityService.create takes to persist a grant.
	 */
	public abstract PrivilegeGranterService getGranterService();

	public abstract Object getGranterReference();

	public abstract PrivilegeSanction getSanction();

	public abstract IPrivilegeSetEntity getPrivilegeSet();

}
