package com.dorviren.clublead.server.privilege.usage;

import com.dorviren.clublead.server.privilege.Privilege;
import com.dorviren.clublead.server.privilege.grant.IPrivilegeGrantEntity;
import com.dorviren.clublead.server.privilege.source.PrivilegeSource;
import com.dorviren.clublead.server.privilege.target.PrivilegeTarget;
import com.dorviren.clublead.server.privilege.target.PrivilegeTargetService;
import com.dorviren.clublead.server.product.ClipcardKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;

/**
 * One use of a privilege from a source against a target, keyed by an Integer.
 */
public interface PrivilegeUsage extends KeyedEntity<Integer> {

	void setTarget(PrivilegeTarget target);

	PrivilegeTarget getTarget();

	PrivilegeTargetService getTargetService();

	PrivilegeSource getSource();

	Privilege getPrivilege();

	PrivilegeUsageState getState();

	void setMisuseState(PrivilegeUsageMisuseState state);

	PrivilegeUsageMisuseState getMisuseState();

	int getCount();

	IPrivilegeGrantEntity getGrant();

	void use() throws ClientException;

	void cancel();

	void update(int count, Privilege privilege, PrivilegeSource source);

	/**
	 * Return the time at which this has been used or null if it has not been used.
	 */
	Long getUseTime();

	/**
	 * Returns the time this usage was planned.
	 */
	long getPlanTime();

	String getSanctionKey();

	void setSanctionKey(String key);

	String getDeductionKey();

	void setDeductionKey(String key);

	PrivilegeUsageDeductionTime getDeductionTime();

	Long getCancelTime();

	/**
	 * Sets the key and the time together, whereas setDeductionKey changes only the key.
	 */
	void setDeduction(String deductionKey, PrivilegeUsageDeductionTime deductionTime);

	PrivilegeUsageDTO getDTO();

	PrivilegeUsageDeductionInformation getDeductionInformation(PrivilegeSource deductedFrom);

	PrivilegeUsage getDeductionUsage();

	void setDeductionUsage(PrivilegeUsage deductionUsage);

	Collection<PrivilegeUsage> getSubUsages();

	/**
	 * Returns the start time of the target at the time of usage creation.
	 * Used for tentative usages only, may be inaccurate.
	 */
	long getTargetStartTime();

	Integer getCampaignCodeId();

	void transferToNewClipcard(ClipcardKey newClipcardKey);

	/**
	 * Returns Guava's Optional, not java.util.Optional, so callers must use that API.
	 */
	Optional<PersonKey> getPersonKey();

}
