/*
 * Groups staff usage details by activity staff configuration in a HashMap. set stores one list per
 * configuration and replaces any earlier list for an equal key; the getters read the map back.
 */
package com.dorviren.clublead.server.booking.staff;

import com.dorviren.clublead.booking.activity.ActivityStaffConfigurationDTO;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BookingStaffUsageDTO {

	private final Map<ActivityStaffConfigurationDTO, List<BookingStaffUsageDetailsDTO>> map = new HashMap<>();

	public void set(ActivityStaffConfigurationDTO configuration, List<BookingStaffUsageDetailsDTO> details) {
		map.put(configuration, details);
	}

	public Collection<ActivityStaffConfigurationDTO> getConfigurations() {
		return map.keySet();
	}

	public List<BookingStaffUsageDetailsDTO> getDetails(ActivityStaffConfigurationDTO configuration) {
		// Returns null for a configuration that was never set.
		return map.get(configuration);
	}

}
