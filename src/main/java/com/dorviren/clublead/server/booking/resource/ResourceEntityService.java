/*
 * Declares the local EJB contract for creating resources and looking them up. Most finders narrow
 * by center id plus one more criterion: access group, state, calendar flag or external id. Others
 * search across centers by access group, availability period or external id. Single-result finders
 * declare checked exceptions, while collection finders return wildcard-typed collections.
 */
package com.dorviren.clublead.server.booking.resource;

import com.dorviren.clublead.server.booking.group.AccessGroup;

import dk.talnotia.eclub.base.ObjectNonUniqueClientException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface ResourceEntityService {

	Resource create(ResourceCreateDTO dto);
	
	Collection<? extends Resource> findByCenter(int centerId);

	Collection<? extends Resource> findByUsageAccessGroup(AccessGroup accessGroup);
	
	Collection<? extends Resource> findByCenterAndAccessGroup(int centerId, AccessGroup accessGroup);

	Collection<? extends Resource> findByCenterAndState(int centerId, String state);

	Collection<? extends Resource> findByCenterAndShowCalendar(int centerId);

	/**
	 * Center-scoped variant: the center id narrows the search, and only ObjectNotFoundException is
	 * declared.
	 */
	Resource findByExternalId(int centerId, String externalId) throws ObjectNotFoundException;

	/**
	 * Takes no center id and, unlike findByExternalId, also declares
	 * ObjectNonUniqueClientException.
	 */
	Resource findByUniqueExternalId(String externalId) throws ObjectNotFoundException, ObjectNonUniqueClientException;

	Collection<? extends Resource> findByAttendAvailabilityPeriod(int attendAvailability);

	Collection<? extends Resource> findByStaffAvailabilityPeriod(int staffAvailability);

	Resource findByPrimaryKey(FederatedIntegerKey primaryKey) throws ObjectNotFoundException;

	Collection<? extends Resource> findAll();
	

}
