/*
 * Local EJB interface for creating and finding persisted privilege grant entities. create stores
 * the granter as its service plus a raw reference object, together with the privilege set,
 * frequency restriction target, sanction, validity bounds, sponsorship, usage deduction and
 * extension flag. The finders select by privilege set and service name, by granter with optional
 * person and subscription filters, by primary key, or all, and the returned lists are typed to the
 * IPrivilegeGrantEntity view.
 */
package com.dorviren.clublead.server.privilege.grant;

import com.dorviren.clublead.server.privilege.IPrivilegeSetEntity;
import com.dorviren.clublead.server.privilege.sanction.PrivilegeSanction;
import com.dorviren.clublead.server.privilege.sponsor.Sponsorship;
import com.dorviren.server.privilege.grant.FrequencyRestrictionTarget;

import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface PrivilegeGrantEntityService {

	IPrivilegeGrantEntity create(
			PrivilegeGranterService granterService,
			Object granterReference,
			IPrivilegeSetEntity privilegeSet,
			FrequencyRestrictionTarget frequencyRestrictionTarget,
			PrivilegeSanction sanction,
			long validFrom,
			Long validTo,
			Sponsorship sponsorship,
			PrivilegeGrantUsageDeduction usageDeduction,
			Boolean extension);

	/**
	 * Limited to grants that are active, for one privilege set and one granter service name.
	 */
	List<? extends IPrivilegeGrantEntity> findActiveByPrivilegeSetAndService(final IPrivilegeSetEntity privilegeSet, final String granterServiceName);

	/**
	 * This overload also takes an asOf time in milliseconds; the overload below has the same
	 * filters without it.
	 */
	List<? extends IPrivilegeGrantEntity> findByGranter(String granterService, String granterReference, Integer centerId, Integer personId, Integer subscriptionId, long asOf);
	
	List<? extends IPrivilegeGrantEntity> findByGranter(String granterService, String granterReference, Integer centerId, Integer personId, Integer subscriptionId);
	
	List<? extends IPrivilegeGrantEntity> findFlush();

	/**
	 * The checked ObjectNotFoundException is declared, so callers must handle a missing id.
	 */
	IPrivilegeGrantEntity findByPrimaryKey(final Integer id) throws ObjectNotFoundException;

	List<? extends IPrivilegeGrantEntity> findAll();
}
