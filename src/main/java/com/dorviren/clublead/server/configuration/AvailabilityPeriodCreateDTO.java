/*
 * Marks period data as a creation request: it adds nothing to the common fields, but its own type
 * lets AvailabilityPeriodService.create accept only this class and keeps it unequal to other
 * subclasses.
 */
package com.dorviren.clublead.server.configuration;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.schedule.AvailabilityOverrideDTO;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.util.List;

public final class AvailabilityPeriodCreateDTO extends AvailabilityPeriodCommonDTO {
	public AvailabilityPeriodCreateDTO(final Scope scope, final String name, final Schedule schedule, final boolean blocked, final boolean deleted, final List<AvailabilityOverrideDTO> availabilityOverrides) {
		super(scope, name, schedule, blocked, deleted, availabilityOverrides);
	}
}
