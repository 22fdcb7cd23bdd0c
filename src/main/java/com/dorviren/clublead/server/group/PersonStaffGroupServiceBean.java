/*
 * Wraps the membership entity service so that every change to a person's staff groups also fires
 * an event. Create, update and delete each end in triggerChange, which loads the person and passes
 * the old and new placement to the event trigger service. update and delete return the person's
 * full list of memberships after the change, read back through the entity service.
 */
package com.dorviren.clublead.server.group;

import com.dorviren.clublead.booking.group.StaffGroupKey;
import com.dorviren.clublead.server.booking.group.PersonStaffGroup;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupDTO;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEntityService;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupEventData;
import com.dorviren.clublead.server.booking.group.PersonStaffGroupUpdateDTO;
import com.dorviren.clublead.server.events.EventTriggerService;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonTO;
import dk.talnotia.eclub.templates.EventType;

import java.util.List;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Staff group memberships of persons over {@link PersonStaffGroupEntityService}. Each create,
 * update and delete triggers the PERSON_STAFF_GROUP_CHANGE event for the person, with the old and
 * the new scope and staff group (null on the side that does not exist).
 */
@Stateless
public class PersonStaffGroupServiceBean implements PersonStaffGroupService {

	@EJB
	private PersonStaffGroupEntityService personStaffGroupEntityService;

	@EJB
	private PersonEntityService personEntityService;

	@EJB
	private EventTriggerService eventTriggerService;

	@Override
	public List<PersonStaffGroupDTO> getPersonStaffGroups(FederatedIntegerKey personKey) {
		return personStaffGroupEntityService.getAllStaffGroupsForPerson(personKey);
	}

	@Override
	public int create(PersonStaffGroupCreateDTO createDTO) {
		PersonStaffGroup membership = personStaffGroupEntityService.create(createDTO);
		triggerChange(membership.getKey(), createDTO.getPersonKey(), null, null, createDTO.getScope(), createDTO.getStaffGroupKey());
		return membership.getKey();
	}

	@Override
	public List<PersonStaffGroupDTO> update(PersonStaffGroupDTO oldDTO, PersonStaffGroupUpdateDTO updateDTO) {
		// The old scope and staff group are read before update changes the managed membership;
		// read afterwards, they would equal the new values.
		PersonStaffGroup membership = find(oldDTO.getKey());
		Scope oldScope = membership.getScope();
		StaffGroupKey oldStaffGroupKey = membership.getStaffGroupKey();
		membership.update(oldDTO, updateDTO);
		triggerChange(membership.getKey(), membership.getPersonKey(), oldScope, oldStaffGroupKey, membership.getScope(),
				membership.getStaffGroupKey());
		return getPersonStaffGroups(membership.getPersonKey());
	}

	@Override
	public List<PersonStaffGroupDTO> delete(int key) {
		PersonStaffGroup membership = find(key);
		FederatedIntegerKey personKey = membership.getPersonKey();
		// The event fires before removal, while the membership can still be read; if the person
		// lookup fails, the EJBException stops the delete before remove runs.
		triggerChange(key, personKey, membership.getScope(), membership.getStaffGroupKey(), null, null);
		personStaffGroupEntityService.remove(membership);
		return getPersonStaffGroups(personKey);
	}

	private PersonStaffGroup find(int key) {
		try {
			return personStaffGroupEntityService.findByPrimaryKey(key);
		} catch (ObjectNotFoundException fx) {
			throw new EJBException(fx);
		}
	}

	/**
	 * The event uses the new scope, or the old one for a delete, so it always has a scope.
	 */
	private void triggerChange(int key, FederatedIntegerKey personKey, Scope oldScope, StaffGroupKey oldStaffGroupKey,
			Scope newScope, StaffGroupKey newStaffGroupKey) {
		PersonTO receiver;
		try {
			// The person record and the event data are built eagerly and captured by the supplier
			// lambda, whether or not the trigger calls it.
			receiver = personEntityService.findByPrimaryKey(personKey).getRecord();
		} catch (ObjectNotFoundException fx) {
			throw new EJBException(fx);
		}
		PersonStaffGroupEventData eventData = new PersonStaffGroupEventData(receiver, oldScope, oldStaffGroupKey, newScope, newStaffGroupKey);
		eventTriggerService.trigger(EventType.PERSON_STAFF_GROUP_CHANGE, newScope != null ? newScope : oldScope, key, () -> eventData);
	}
}
