/*
 * Carries the new field values of an existing period together with the id of the period to change;
 * equality and hash extend those of the common fields with the id.
 */
package com.dorviren.clublead.server.configuration;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.schedule.AvailabilityOverrideDTO;
import dk.talnotia.eclub.time.schedule.Schedule;

import java.util.List;
import java.util.Objects;

/**
 * New content of an existing availability period: the common fields plus the period's id.
 */
public final class AvailabilityPeriodUpdateDTO extends AvailabilityPeriodCommonDTO {

    private static final long serialVersionUID = 1L;

    private final Integer id;

    public AvailabilityPeriodUpdateDTO(final Integer id, final Scope scope, final String name, final Schedule schedule,
            final boolean blocked, final boolean deleted, final List<AvailabilityOverrideDTO> availabilityOverrides) {
        super(scope, name, schedule, blocked, deleted, availabilityOverrides);
        this.id = id;
    }

    public Integer getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        // The cast runs only after super.equals holds, since && skips it otherwise; the ids are
        // then compared with Objects.equals, so two null ids are equal.
        return super.equals(obj) && Objects.equals(id, ((AvailabilityPeriodUpdateDTO) obj).id);
    }

    @Override
    public int hashCode() {
        // A null id hashes as 0; with a super hash of 7 and id 3 the result is 31 * 7 + 3 = 220.
        return 31 * super.hashCode() + Objects.hashCode(id);
    }
}
