/*
 * Stateless EJB that turns staff bio calls into work on the injected entity service. Create hands
 * the DTO straight to the service. Get finds the entity by staff key and converts it to a DTO.
 * Update loads the entity and copies the DTO's values onto it.
 */
package com.dorviren.clublead.server.person.bio;

import dk.talnotia.eclub.person.PersonKey;

import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

@Stateless
public class StaffBioFacadeBean implements StaffBioFacade
{
	
	@EJB
	private StaffBioEntityService staffBioEntityService;

	@Override
	public void createStaffBio(StaffBioDTO staffBioDTO)
	{
		staffBioEntityService.create(staffBioDTO);
	}

	@Override
	public StaffBioDTO getStaffBio(PersonKey staffKey) throws ObjectNotFoundException
	{
		StaffBioEntity staffBioEntity = staffBioEntityService.findByStaff(staffKey);
		return staffBioEntity.toDTO();
	}

	@Override
	public void updateStaffBio(StaffBioDTO staffBioDTO) throws ObjectNotFoundException
	{
		// The entity is found by the DTO's own id, not by a staff key, so callers must send back a
		// DTO that carries an existing bio's id.
		StaffBioEntity staffBioEntity = staffBioEntityService.findByPrimaryKey(staffBioDTO.getId());
		staffBioEntity.updateFromDTO(staffBioDTO);
	}	
}
