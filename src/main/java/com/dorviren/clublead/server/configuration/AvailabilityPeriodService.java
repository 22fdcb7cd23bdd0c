/*
 * Declares the local EJB contract for managing availability periods: finding active ones or those
 * of a scope, fetching by id, creating and updating from DTOs, blocking, deleting and undeleting
 * by local id, and loading overrides and predefined schedules.
 */
package com.dorviren.clublead.server.configuration;

import com.dorviren.clublead.server.core.entities.AvailabilityOverride;
import com.dorviren.clublead.server.core.entities.AvailabilityPeriod;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.schedule.AvailabilityOverrideDTO;
import dk.talnotia.eclub.time.schedule.PredefinedSchedule;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.Map;

import javax.ejb.Local;

@Local
public interface AvailabilityPeriodService {

	Collection<AvailabilityPeriod> findActive();

	Collection<AvailabilityPeriod> findByScope(Scope scope, boolean includeBlocked, boolean includeDeleted);

	/**
	 * Lookups by id return Guava Optional, so callers test isPresent instead of checking for null.
	 */
	Optional<AvailabilityPeriod> fetchAvailabilityPeriod(int availabilityPeriodId);

	Optional<AvailabilityOverride> fetchAvailabilityOverride(int availabilityOverrideId);

	AvailabilityPeriod create(AvailabilityPeriodCreateDTO availabilityPeriodCreateDTO);

	void update(AvailabilityPeriodUpdateDTO availabilityPeriodUpdateDTO) throws ClientException;

	void block(int localId);

	void unblock(int localId);

	String delete(int localId);

	void undelete(int localId);

	Map<SimpleDate, Collection<AvailabilityOverrideDTO>> findAvailabilityOverrides(AvailabilityPeriodKey key);

	PredefinedSchedule loadPredefinedSchedule(AvailabilityPeriod period);

	/**
	 * The overload with a center lets the schedule be resolved for one center;
	 * ServiceBasedAvailabilityPeriodScheduleProvider uses the one without.
	 */
	PredefinedSchedule loadPredefinedSchedule(AvailabilityPeriod period, CenterInfo center);

	ScopeList expandUpScopesFrom(final CenterInfo scope);
}
