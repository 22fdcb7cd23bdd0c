/*
 * Serializable holder for a clipcard's staff choices: an optional default staff key plus the list
 * of people who can be assigned. The constructor stores both references as given and the getters
 * hand the same objects back, so callers share the list.
 */
package dk.talnotia.eclub.subscription;

import com.google.common.base.Optional;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;
import java.util.List;

/**
 * DTO class holding the default staff and the available staff for a clipcard
 */
public class AssignedStaffClipcardInfoDTO implements Serializable {

	private final List<SimplePersonDTO> availablePersonStaffGroups;
	/**
	 * Guava Optional, so "no default staff" is the absent case and is separate from an empty
	 * available list.
	 */
	private final Optional<PersonKey> defaultStaffKey;

	public AssignedStaffClipcardInfoDTO(Optional<PersonKey> defaultStaffKey, List<SimplePersonDTO> availablePersonStaffGroups) {
		this.defaultStaffKey = defaultStaffKey;
		this.availablePersonStaffGroups = availablePersonStaffGroups;
	}
	
	public List<SimplePersonDTO> getAvailablePersonStaffGroups() {
		return availablePersonStaffGroups;
	}
	
	public Optional<PersonKey> getDefaultStaffKey() {
		return defaultStaffKey;
	}

}
