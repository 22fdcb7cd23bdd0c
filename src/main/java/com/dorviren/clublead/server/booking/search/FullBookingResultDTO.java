/*
 * Serializable result row that pairs one booking with the staff and resources attached to it and
 * derives flat views of them on demand. The constructor stores the three references as given. Each
 * derived getter streams the stored lists into a newly built collection on every call. The
 * resource-based getters return an empty collection instead when the resource list is null.
 */
package com.dorviren.clublead.server.booking.search;

import com.dorviren.clublead.server.booking.BookingDTO;
import com.dorviren.clublead.server.booking.resource.SimpleResourceDTO;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.person.SimpleInstructorDTO;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.stream.Collectors;

public class FullBookingResultDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private final BookingDTO booking;
	private final List<SimpleInstructorDTO> staffs;
	private final List<SimpleResourceDTO> resources;

	public FullBookingResultDTO (final BookingDTO booking, final List<SimpleInstructorDTO> staffs, final List<SimpleResourceDTO> resources) {
		this.booking = booking;
		this.staffs = staffs;
		this.resources = resources;
	}

	public BookingDTO getBooking () {
		return this.booking;
	}

	public List<SimpleResourceDTO> getResources () {
		return this.resources;
	}

	public List<SimpleInstructorDTO> getStaffs() {
		return staffs;
	}

	public List<String> getStaffNames () {
		// Maps each staff entry to its PersonName and then to the full name string, keeping the
		// order of the staff list.
		return this.staffs.stream().map(SimpleInstructorDTO::getName).map(PersonName::getFull).collect(Collectors.toList());
	}

	public List<String> getResourceNames() {
		if (this.resources == null) {
			return new ArrayList<>();
		}
		return this.resources.stream().map(SimpleResourceDTO::getName).collect(Collectors.toList());
	}

	public Map<FederatedIntegerKey, String> getResourceKeyToRoomWebNames () {
		if (this.resources == null) {
			return new HashMap<>();
		}
		// Resources with a null or empty web name are dropped before collecting. Among the rest
		// each key must be distinct, since Collectors.toMap throws IllegalStateException on a
		// repeated key.
		return this.resources.stream().filter(s -> !Strings.isNullOrEmpty(s.getWebName())).collect(Collectors.toMap(SimpleResourceDTO::getKey, SimpleResourceDTO::getWebName));
	}

	public List<FederatedIntegerKey> getResourceKeys () {
		if (this.resources == null) {
			return new ArrayList<>();
		}
		return this.resources.stream().map(SimpleResourceDTO::getKey).collect(Collectors.toList());
	}

	@Override
	public String toString() {
		return new StringJoiner(", ", FullBookingResultDTO.class.getSimpleName() + "[", "]")
				.add("booking=" + this.booking)
				.add("staffs=" + this.staffs)
				.add("resources=" + this.resources)
				.toString();
	}
}
