/*
 * Pairs a maintenance duration with its staff bookings. The staff bookings may be null, and
 * getStaffBookingsDTO then returns null.
 */
package com.dorviren.clublead.server.booking;

import java.io.Serializable;

import org.eclipse.jdt.annotation.Nullable;

public class ResourceMaintenanceBookingsDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	private int duration;
	@Nullable private StaffBookingsDTO staffBookingsDTO;

	public ResourceMaintenanceBookingsDTO(final int duration,
			@Nullable final StaffBookingsDTO staffBookingsDTO) {
		this.staffBookingsDTO = staffBookingsDTO;
		this.duration = duration;
	}

	public StaffBookingsDTO getStaffBookingsDTO() {
		return this.staffBookingsDTO;
	}

	public int getDuration() {
		return duration;
	}

}
