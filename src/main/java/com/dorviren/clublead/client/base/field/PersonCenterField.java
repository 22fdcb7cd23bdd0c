package com.dorviren.clublead.client.base.field;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.person.PersonDTO;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Field which subscribes to changes in a person field, and then automatically
 * changes to the set center for the person field.
 */
public class PersonCenterField extends CenterField {

	private static final long serialVersionUID = 4038523734182941043L;

	
	public PersonCenterField(@NonNull Field<PersonDTO> personField) {
		// The listener is added before the current person is read, so the center follows the
		// initial value and every later change.
		personField.addListener(this::getPersonFieldListener);
		setCenterInfoFromPerson(personField.get());
	}

	private void getPersonFieldListener(PersonDTO oldValue, PersonDTO newValue) {
		setCenterInfoFromPerson(newValue);
	}

	/**
	 * A null person or center key leaves the center unchanged, not cleared, and returns false.
	 */
	protected boolean setCenterInfoFromPerson(PersonDTO personDTO) {
		if (personDTO != null && personDTO.getCenterKey() != null) {
			CenterInfo center = ScopeProvider.getGlobal().getCenter(personDTO.getCenterKey());
			return set(center);
		}
		return false;
	}
	
}
