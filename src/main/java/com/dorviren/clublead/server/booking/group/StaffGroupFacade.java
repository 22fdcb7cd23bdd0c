/*
 * Remote EJB contract for reading staff groups, where the available, active and inactive lookups
 * each come in a Scope overload and an int-id overload, beside full-group and single-group reads.
 */
package com.dorviren.clublead.server.booking.group;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.List;

import javax.ejb.Remote;

@Remote
public interface StaffGroupFacade
{
	public List<StaffGroupDTO> getAvailableStaffGroups( Scope available );

	public List<StaffGroupDTO> getAvailableStaffGroups( int id );

	public List<StaffGroupDTO> getActiveStaffGroups( Scope available );

	public List<StaffGroupDTO> getActiveStaffGroups( int id );

	public List<StaffGroupDTO> getInactiveStaffGroups( Scope available );

	public List<StaffGroupDTO> getInactiveStaffGroups( int id );

	public List<FullStaffGroupDTO> getFullStaffGroups( Scope available );

	public StaffGroupDTO getStaffGroupDTO( int id );
}
