/*
 * Holds, for each participation list type, the misuse service types that apply, as returned by
 * TimeConfigFacade.getMisuseServices.
 */
package com.dorviren.clublead.server.booking.time;

import com.dorviren.clublead.server.booking.MisuseServiceType;
import com.dorviren.clublead.server.booking.misuse.ParticipationListType;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

public final class ParticipationMisuseServicesDTO implements Serializable {

	private final Map<ParticipationListType, Collection<MisuseServiceType>> services;

	public ParticipationMisuseServicesDTO(Map<ParticipationListType, Collection<MisuseServiceType>> services) {
		// Keeps the caller's map itself rather than a copy, so later changes to that map show
		// through getServices.
		this.services = services;
	}

	public Collection<MisuseServiceType> getServices(ParticipationListType type) {
		return services.get(type);
	}

}
