/*
 * Describes the person at a show-up desk: key, name, three phone numbers, picture, and the persons
 * whose camp bookings can be checked in. hasAnyShowUps summarises whether any of those persons has
 * a participation ready to mark.
 */
package com.dorviren.clublead.server.booking.camp;

import com.dorviren.clublead.person.PersonPicture;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.person.PersonKey;

import java.io.Serializable;
import java.util.Collection;

public class ShowUpInfoDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PersonKey personKey;
	private final String name;
	private final String homePhone;
	private final String mobilePhone;
	private final String workPhone;
	private final PersonPicture picture;
	private final Collection<ShowUpPersonDTO> showUpPersons;

	public ShowUpInfoDTO(final PersonKey personKey, final String name, final String homePhone,
			final String mobilePhone, final String workPhone, final PersonPicture picture,
			final Collection<ShowUpPersonDTO> showUpPersons) {
		
		// Person key and the person collection are required; name, phones and picture may be null.
		this.personKey = Preconditions.checkNotNull(personKey);
		this.name = name;
		this.homePhone = homePhone;
		this.mobilePhone = mobilePhone;
		this.workPhone = workPhone;
		this.picture = picture;
		this.showUpPersons = Preconditions.checkNotNull(showUpPersons);
	}

	public PersonKey getPersonKey() {
		return personKey;
	}

	public String getName() {
		return name;
	}

	public String getHomePhone() {
		return homePhone;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getWorkPhone() {
		return workPhone;
	}

	public PersonPicture getPicture() {
		return picture;
	}

	public Collection<ShowUpPersonDTO> getShowUpPersons() {
		return showUpPersons;
	}
	
	public boolean hasAnyShowUps() {
		// True only when at least one person has a non-empty result from
		// getParticipationKeysToShowup. For example, one person with an OK booking and another
		// with a TOO_EARLY booking gives true; an empty collection gives false.
		return showUpPersons.stream().anyMatch(p -> !p.getParticipationKeysToShowup().isEmpty());
	}
	
}
