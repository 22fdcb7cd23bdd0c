/*
 * Mutable serializable holder of one ParticipationDTO and the friends listed with it. Ordering and
 * equality of position come from the participation alone, while toString prints both parts.
 */
package com.dorviren.clublead.server.booking.participation;

import dk.talnotia.eclub.person.SimplePersonDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Holds a {@link ParticipationDTO} paired with a list of {@link SimplePersonDTO} friends.
 */

public class ParticipationWithFriendsDTO implements Serializable, Comparable<ParticipationWithFriendsDTO> {

	private ParticipationDTO participation;
	private List<SimplePersonDTO> friends;

	public ParticipationWithFriendsDTO(ParticipationDTO participation, List<SimplePersonDTO> friends) {
		this.participation = participation;
		this.friends = friends;
	}

	public ParticipationDTO getParticipation() {
		return participation;
	}

	public void setParticipation(ParticipationDTO participation) {
		this.participation = participation;
	}

	public List<SimplePersonDTO> getFriends() {
		return friends;
	}

	public void setFriends(List<SimplePersonDTO> friends) {
		this.friends = friends;
	}

	/**
	 * Returns 0 when the participations are equal by ParticipationDTO.equals, otherwise their
	 * order as participations. Friends are not compared.
	 */
	@Override
	public int compareTo(ParticipationWithFriendsDTO o) {
		// Checking equals first makes participations equal by equals compare as 0, even if their
		// own compareTo would say otherwise.
		if (!o.getParticipation().equals(participation)) {
			return participation.compareTo(o.getParticipation());
		}
		return 0;
	}

	@Override
	public String toString() {
		// Example: one friend with key K and name N gives "... friends booked: [ KN ]", with key
		// and name joined without a separator.
		StringBuffer bf = new StringBuffer();
		bf.append("BookingWithParticipationsDTO: ");
		bf.append("[ "+participation.toString()+" ]");
		bf.append(" friends booked: ");
		for (SimplePersonDTO p : friends) {
			bf.append("[ "+p.getKey()+p.getName()+" ]");
		}
		// With no friends the text ends in "friends booked: none". A null friends list fails in
		// the loop above.
		if(friends.isEmpty()) {
			bf.append("none");
		}
		return  bf.toString();
	}


}
