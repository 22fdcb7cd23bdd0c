/*
 * Declares the local EJB service that creates change-log entries from a DTO and finds them by key
 * or all at once. The key lookup throws ObjectNotFoundException.
 */
package com.dorviren.clublead.server.license;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface LicenseChangeLogEntityService {
	public LicenseChangeLog create(CreateLicenseChangeLogDTO dto);
	
	public LicenseChangeLog findByPrimaryKey(Integer key) throws ObjectNotFoundException;
	
	public Collection<? extends LicenseChangeLog> findAll();
}
