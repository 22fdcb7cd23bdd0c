/*
 * Remote EJB interface for reading and changing availability periods. It covers lookup by id,
 * searches by scope filtered on the blocked and deleted flags, creation from a create DTO,
 * updates, and blocking and deletion with their reversals. It also reaches the related overrides
 * and predefined schedules.
 */
package com.dorviren.clublead.server.configuration;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.time.schedule.AvailabilityOverrideDTO;
import dk.talnotia.eclub.time.schedule.PredefinedSchedule;
import dk.talnotia.eclub.util.ClientException;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

/**
 * Provides the generic mechanism for working with availability periods
 * 
 */
@Remote
public interface AvailabilityPeriodFacade {
    
    /**
     * Returns Guava's Optional, not java.util.Optional, so callers use isPresent and get from that
     * library.
     */
    Optional<AvailabilityPeriodDTO> fetchAvailabilityPeriod(Integer id);

    Collection<AvailabilityPeriodDTO> findAvailabilityPeriods();

    Collection<AvailabilityPeriodDTO> findAvailabilityPeriods(Scope scope, boolean blocked, boolean deleted);

    Collection<AvailabilityPeriodDTO> findAvailabilityPeriodsInScopeExpandUp(Scope scope, boolean blocked, boolean deleted);

    AvailabilityPeriodDTO createAvailabilityPeriod(AvailabilityPeriodCreateDTO availabilityPeriod);

    /**
     * This is the only method here that declares the checked ClientException, which callers must
     * catch or rethrow.
     */
    void updateAvailabilityPeriod(AvailabilityPeriodUpdateDTO availabilityPeriod) throws ClientException;

    void blockAvailabilityPeriod(Integer id);

    void unblockAvailabilityPeriod(Integer id);

    String deleteAvailabilityPeriod(Integer id);

    void undeleteAvailabilityPeriod(Integer id);
    
    List<AvailabilityOverrideDTO> findAvailabilityOverrides(Integer availabilityPeriodId);

    Map<Integer, PredefinedSchedule> getSharedSchedules(CenterInfo center);
    
    PredefinedSchedule fetchPredefinedSchedule(final Integer id);

}
