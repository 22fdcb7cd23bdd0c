/*
 * Exposes availability periods to callers as DTOs by delegating storage and lookup to the injected
 * service and converting each entity on the way out. Every conversion builds a PredefinedSchedule
 * from the entity's schedule plus its overrides, fetched with a further service call per period,
 * so converting N periods makes N override lookups. Read methods carry @FlushControl, while
 * create, update, block, unblock, delete and undelete reject a null argument and then pass
 * straight through to the service. Access defaults to STAFF and SYSTEM at class level and is
 * widened on single methods for CLIENT or CONTROLLER.
 */
package com.dorviren.clublead.server.configuration;

import com.dorviren.clublead.server.core.entities.AvailabilityPeriod;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;

import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.schedule.AvailabilityOverrideDTO;
import dk.talnotia.eclub.time.schedule.PredefinedSchedule;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.ClientException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

@RolesAllowed({"STAFF", "SYSTEM"})
@Stateless
public class AvailabilityPeriodFacadeBean extends FacadeBeanBase implements AvailabilityPeriodFacade {

  // All persistence and lookup happen in this service; the facade only converts and forwards.
  @EJB
  private AvailabilityPeriodService availabilityPeriodService;

  @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
  @Override
  @FlushControl
  public Optional<AvailabilityPeriodDTO> fetchAvailabilityPeriod(final Integer availabilityPeriodId) {
    // An absent result is passed on as absent rather than raising an error.
    Optional<AvailabilityPeriod> ap = availabilityPeriodService.fetchAvailabilityPeriod(availabilityPeriodId);
    if (ap.isPresent()) {
      return Optional.of(createAvailabilityPeriodDTO(ap.get()));
    }
    return Optional.absent();
  }

  @Override
  @FlushControl
  public Collection<AvailabilityPeriodDTO> findAvailabilityPeriods() {
    Collection<AvailabilityPeriod> availabilityPeriods = availabilityPeriodService.findActive();
    return convertToDTOs(availabilityPeriods);
  }

  @Override
  @FlushControl
  public Collection<AvailabilityPeriodDTO> findAvailabilityPeriods(final Scope scope, final boolean includeBlocked, final boolean includeDeleted) {
    // The two flags are forwarded unchanged, so filtering of blocked and deleted periods is
    // decided by the service.
    Collection<AvailabilityPeriod> availabilityPeriods = availabilityPeriodService.findByScope(scope, includeBlocked, includeDeleted);
    return convertToDTOs(availabilityPeriods);
  }

  // Walks the given scope and every scope above it, querying each scope key on its own and
  // concatenating the results. Nothing is de-duplicated, so a period returned for two keys appears
  // twice in the output.
  @FlushControl
  public Collection<AvailabilityPeriodDTO> findAvailabilityPeriodsInScopeExpandUp(Scope scope, boolean includeBlocked, boolean includeDeleted) {

    // 1 get all ScopeKeys from the passed scope
    ScopeList scopes = ScopeList.expandUp(scope);
    Collection<ScopeKey> scopeKeys = scopes.getAllScopeKeys();

    Collection<AvailabilityPeriod> availabilityPeriodsInScope = new ArrayList<>();

    for (ScopeKey scopeKey : scopeKeys) {
      // One service query per scope key, so cost grows with the depth of the scope chain.
      Collection<AvailabilityPeriod> availabilityPeriods = availabilityPeriodService.findByScope(scopeKey.getScope(), includeBlocked, includeDeleted);
      availabilityPeriodsInScope.addAll(availabilityPeriods);
    }

    return convertToDTOs(availabilityPeriodsInScope);
  }

  // Keeps the iteration order of the input; an empty collection gives an empty list.
  private Collection<AvailabilityPeriodDTO> convertToDTOs(final Collection<AvailabilityPeriod> availabilityPeriods) {
    // 1 load all into DTO
    Collection<AvailabilityPeriodDTO> list = new ArrayList<>();
    for (AvailabilityPeriod availabilityPeriod : availabilityPeriods) {
      list.add(createAvailabilityPeriodDTO(availabilityPeriod));
    }
    return list;
  }

  private AvailabilityPeriodDTO createAvailabilityPeriodDTO(final AvailabilityPeriod availabilityPeriod) {
    // 1 find overrides
    Integer availabilityPeriodId = availabilityPeriod.getId();
    // This extra lookup runs for every period converted, including inside list conversions.
    List<AvailabilityOverrideDTO> availabilityOverrides = findAvailabilityOverrides(availabilityPeriodId);

    // 2 create schedule
    Schedule schedule = new PredefinedSchedule(
        availabilityPeriod.getId(),
        availabilityPeriod.getSchedule(),
        availabilityOverrides,
        availabilityPeriod.getName()
    );

    return new AvailabilityPeriodDTO(
        availabilityPeriodId,
        availabilityPeriod.getScope(),
        availabilityPeriod.getName(),
        schedule,
        availabilityPeriod.getBlocked(),
        availabilityPeriod.getDeleted()
    );
  }

  @RolesAllowed({"STAFF", "SYSTEM", "CLIENT"})
  @Override
  @FlushControl
  public List<AvailabilityOverrideDTO> findAvailabilityOverrides(final Integer availabilityPeriodId) {
    // The service groups overrides by date; only the grouped values are kept, flattened into one
    // list whose order follows the iteration order of the map the service returns.
    Map<SimpleDate, Collection<AvailabilityOverrideDTO>> availabilityOverrides = availabilityPeriodService.findAvailabilityOverrides(AvailabilityPeriodKey.of(availabilityPeriodId));

    return availabilityOverrides.values().stream()
        .flatMap(x -> x.stream())
        .collect(Collectors.toList());
  }

  @Override
  public AvailabilityPeriodDTO createAvailabilityPeriod(final AvailabilityPeriodCreateDTO dto) {
    // A null DTO fails here with NullPointerException before anything is created.
    Preconditions.checkNotNull(dto);

    // 1 create
    AvailabilityPeriod availabilityPeriod = availabilityPeriodService.create(dto);

    // 2 return new
    return createAvailabilityPeriodDTO(availabilityPeriod);
  }

  @Override
  public void updateAvailabilityPeriod(final AvailabilityPeriodUpdateDTO dto) throws ClientException {
    Preconditions.checkNotNull(dto);
    availabilityPeriodService.update(dto);
  }

  @Override
  public void blockAvailabilityPeriod(final Integer availabilityPeriodId) {
    Preconditions.checkNotNull(availabilityPeriodId);
    availabilityPeriodService.block(availabilityPeriodId);
  }

  @Override
  public void unblockAvailabilityPeriod(final Integer availabilityPeriodId) {
    Preconditions.checkNotNull(availabilityPeriodId);
    availabilityPeriodService.unblock(availabilityPeriodId);
  }

  @Override
  public String deleteAvailabilityPeriod(final Integer availabilityPeriodId) {
    Preconditions.checkNotNull(availabilityPeriodId);
    // Returns whatever string the service produces for the deletion.
    return availabilityPeriodService.delete(availabilityPeriodId);
  }

  @Override
  public void undeleteAvailabilityPeriod(final Integer availabilityPeriodId) {
    Preconditions.checkNotNull(availabilityPeriodId);
    availabilityPeriodService.undelete(availabilityPeriodId);
  }

  @Override
  @FlushControl
  public PredefinedSchedule fetchPredefinedSchedule(final Integer availabilityPeriodId) {
    Optional<AvailabilityPeriod> ap = availabilityPeriodService.fetchAvailabilityPeriod(availabilityPeriodId);
    // Calling get on an absent Optional throws IllegalStateException, so an unknown id fails here
    // instead of returning null.
    return availabilityPeriodService.loadPredefinedSchedule(ap.get());
  }

  /**
   * @param center the center
   * @return the shared schedules for a center
   */
  @Override
  @RolesAllowed({"CONTROLLER", "STAFF", "SYSTEM"})
  @FlushControl
  public Map<Integer, PredefinedSchedule> getSharedSchedules(final CenterInfo center) {
    // Passes false for both flags, so blocked and deleted periods are left out. Results are keyed
    // by period id; if the same id came back for two scopes, the later put replaces the earlier
    // schedule. Unlike fetchPredefinedSchedule, each schedule is loaded with the center.
    Map<Integer, PredefinedSchedule> sharedSchedules = Maps.newHashMap();
    ScopeList scopes = availabilityPeriodService.expandUpScopesFrom(center);
    for (Scope scope : scopes) {
      Collection<AvailabilityPeriod> availabilityPeriods = availabilityPeriodService.findByScope(scope, false, false);
      for (AvailabilityPeriod availabilityPeriod : availabilityPeriods) {
        int availabilityPeriodId = availabilityPeriod.getId();
        PredefinedSchedule predefinedSchedule = availabilityPeriodService.loadPredefinedSchedule(availabilityPeriod, center);
        sharedSchedules.put(availabilityPeriodId, predefinedSchedule);
      }
    }
    return sharedSchedules;
  }

}
