/*
 * Declares the local EJB service that creates licenses and queries them by contract, center,
 * license type, some combinations of these, a list of center ids, by key, or all at once.
 */
package com.dorviren.clublead.server.license;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Local interface for EntityService bean: LicenseEntityService.
 */
@Local
public interface LicenseEntityService {
	public License create(CreateLicenseDTO dto);
	
	public Collection<? extends License> findByContractAndCenter(int contract, int center);
	
	/**
	 * The license type is passed as a String here, not as a LicenseType, and the type-and-center
	 * lookup does the same.
	 */
	public Collection<? extends License> findByLicenseType(java.lang.String licensetype);
	
	public Collection<? extends License> findByLicenseTypeAndCenter(java.lang.String licensetype, int center);
	
	public Collection<? extends License> findByCenter(int center);
	
	public Collection<? extends License> findByContract(int contract);
	
	public License findByPrimaryKey(java.lang.Integer key) throws ObjectNotFoundException;
	
	public Collection<? extends License> findAll();
	
	/**
	 * The only finder that takes a list of center ids, and it returns Collection<License> rather
	 * than a wildcard collection.
	 */
	public Collection<License> findByCenterIds(List<Integer> centerIds);
	
}
