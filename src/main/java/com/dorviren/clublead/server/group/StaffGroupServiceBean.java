/*
 * Looks up a staff group by its typed key and turns a missing group into an unchecked
 * EJBException.
 */
package com.dorviren.clublead.server.group;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.server.booking.group.StaffGroup;
import com.dorviren.clublead.server.booking.group.StaffGroupEntityService;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Staff groups by key.
 */
@Stateless
public class StaffGroupServiceBean implements StaffGroupService {

	@EJB
	private StaffGroupEntityService staffGroupEntityService;

	/** @throws EJBException when there is no staff group with the key */
	@Override
	public StaffGroup get(StaffGroupKey id) {
		try {
			// id.get() unwraps the typed key into the primary key the entity service expects.
			return staffGroupEntityService.findByPrimaryKey(id.get());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
