/*
 * Local EJB contract for staff bios: create one from a DTO, find one by staff key or by primary
 * key, and repoint bios from an old staff key to a new one.
 */
package com.dorviren.clublead.server.person.bio;

import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface StaffBioEntityService {
	void create(StaffBioDTO staffBioDTO);

	StaffBioEntity findByStaff(PersonKey staffKey) throws ObjectNotFoundException;

	StaffBioEntity findByPrimaryKey(Integer key) throws ObjectNotFoundException;

	void updateStaffIdAndCenter(PersonKey oldStaffKey, PersonKey newStaffKey);
}
