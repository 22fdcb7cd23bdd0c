package com.dorviren.clublead.server.privilege;

import com.dorviren.clublead.server.privilege.usage.PrivilegeUsageDTO;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

import javax.ejb.Local;

/**
 * The usages of the privileges a subscription grants.
 */
@Local
public interface PrivilegeUsagesService
{
	/**
	 * @return the usages of the privileges granted by the subscription that fall after the date
	 */
	List<PrivilegeUsageDTO> getUsagesFromSubscriptionAfter(FederatedIntegerKey subscriptionKey, SimpleDate date);
}
