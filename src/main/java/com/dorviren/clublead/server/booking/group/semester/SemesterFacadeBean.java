/*
 * Manages semesters for booking scheduling. It reads the full semester list for a scope; changes,
 * updates, removes, reorders and creates semesters; and answers which semesters are valid for
 * schedules, search or the web. Each write finds the semester by key, checks EDIT_BOOKING_GROUP
 * against the semester's own scope, applies the change, and then returns a fresh full list for the
 * caller's scope. Valid-semester queries return nothing unless a per-scope system property enables
 * semesters for program schedules.
 */
package com.dorviren.clublead.server.booking.group.semester;

import com.dorviren.clublead.server.base.FullScopeStructureDTO;
import com.dorviren.clublead.server.base.IScopeStructureLocal;
import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.group.GroupDAO;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.dorviren.system.properties.SystemPropertyProvider;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

import org.eclipse.jdt.annotation.NonNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@RolesAllowed({ "STAFF", "SYSTEM" })
@Stateless
public class SemesterFacadeBean extends FacadeBeanBase implements SemesterFacade
{
    private static final Logger log = LoggerFactory.getLogger(SemesterFacadeBean.class);

    @EJB
    private SemesterEntityService semesterEntityService;

    // Read per scope key to decide whether semester queries return any semesters at all.
    @EJB
    private SystemPropertyProvider systemPropertyProvider;

    @Override
    public List<FullSemesterDTO> getFullSemesters(Scope scope)
    {
        return new GroupDAO().getFullSemesters(scope);
    }

    @Override
    public List<FullSemesterDTO> inactivateSemester(SemesterKey semesterKey, Scope scope)
    {
        // Inactivate, reactivate and delete all go through setSemesterState, which refuses
        // semesters with a top node. Delete only marks the semester DELETED, while deleteOverride
        // removes the entity.
        setSemesterState(semesterKey.get(), DefinitionState.INACTIVE);
        return getFullSemesters(scope);
    }

    @Override
    public List<FullSemesterDTO> reactivate(SemesterKey semesterKey, Scope scope)
    {
        setSemesterState(semesterKey.get(), DefinitionState.ACTIVE);
        return getFullSemesters(scope);
    }

    @Override
    public List<FullSemesterDTO> delete(SemesterKey semesterKey, Scope scope) {
        setSemesterState(semesterKey.get(), DefinitionState.DELETED);
        return getFullSemesters(scope);
    }

    @Override
    public List<FullSemesterDTO> updateSemester(SemesterDTO oldSemesterDTO, SemesterUpdateDTO semesterUpdateDTO, Scope scope) {
        try {
            Semester semester = semesterEntityService.findByPrimaryKey(oldSemesterDTO.getKey());
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, semester.getScope());
            // The old DTO is passed along with the update. The role check uses the stored
            // semester's scope rather than the scope argument.
            semester.update(oldSemesterDTO, semesterUpdateDTO);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        return getFullSemesters(scope);
    }

    @Override
    public List<FullSemesterDTO> deleteOverride(SemesterKey semesterKey, Scope scope) {
        try {
            Semester semester = semesterEntityService.findByPrimaryKey(semesterKey.get());
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, semester.getScope());

            // The entity is removed outright, with no top-node check and no state change first.
            semesterEntityService.remove(semester);
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        return getFullSemesters(scope);
    }

    @Override
    public List<FullSemesterDTO> moveUp(SemesterKey semesterKey, Scope scope) {
        try {
            Semester semester = semesterEntityService.findByPrimaryKey(semesterKey.get());
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, semester.getScope());

            // Reordering works against the global booking scope tree.
            semester.moveUp(ScopeProvider.getGlobal().getTree(TreeType.BOOKING));
        } catch (ObjectNotFoundException fx) {
            throw new EJBException(fx);
        }
        return getFullSemesters(scope);
    }

    @Override
    public int create(SemesterCreateDTO semester) {
        // The role is checked in the scope named by the create DTO. The new semester's key is
        // returned, not a refreshed list.
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, semester.getScope());

        Semester createdSemester = semesterEntityService.create(semester);
        return createdSemester.getKey();
    }

    private void checkTopNode(IScopeStructureLocal scopeStructure) {
        // A semester whose top node is set cannot have its state changed directly; only a
        // structure with no top node passes.
        if (scopeStructure.getTopNode() != null) {
            throw new EJBException("State must be set via the top node!");
        }
    }

    private void setSemesterState(final int key, final DefinitionState state) {
        try {
            Semester semester = semesterEntityService.findByPrimaryKey(key);

            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_BOOKING_GROUP, semester.getScope());

            checkTopNode(semester);

            semester.setState(state);
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
    }

    @Override
    @FlushControl
    public Collection<SemesterDTO> getValidSemestersForSchedule(ScopeKey scopeKey)
    {
        // Schedules accept only ACTIVE semesters, while search accepts whatever
        // DefinitionState.getAllPotentialActive returns.
        return getValidSemesters(scopeKey, Lists.newArrayList(DefinitionState.ACTIVE));
    }

    @Override
    @FlushControl
    public Collection<SemesterDTO> getValidSemestersForSearch(ScopeKey scopeKey)
    {
        return getValidSemesters(scopeKey, DefinitionState.getAllPotentialActive());
    }

    @Override
    public List<SemesterDTO> getValidSemestersForWeb(ScopeKey scopeKey)
    {
        // Web results are the search results without those not available on the web, and they keep
        // their start-date order.
        return getValidSemestersForSearch(scopeKey).stream()
            .filter(SemesterCreateDTO::getAvailableOnWeb)
            .collect(Collectors.toList());
    }

    private Collection<SemesterDTO> getValidSemesters(ScopeKey scopeKey, @NonNull Collection<DefinitionState> validStatesCollection)
    {
        Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);

        // A missing property value counts as false. When the toggle is off, the method returns an
        // empty list before loading any semester.
        final boolean useSemesterForSchedulePropertyToggledOn = (boolean) Optional.fromNullable(systemPropertyProvider.getValue(SystemPropertyKey.USE_SEMESTERS_FOR_PROGRAM_SCHEDULES, scopeKey)).or(false);

        if (!useSemesterForSchedulePropertyToggledOn) {
            return Lists.newArrayList();
        }

        List<FullSemesterDTO> fullSemesters = getFullSemesters(scope);

        List<SemesterDTO> semesters = FullScopeStructureDTO.<SemesterDTO> getAvailableScopeStructures(scope, fullSemesters);

        // Today is computed in the scope's earliest time zone and compared against each semester's
        // end date.
        final SimpleDate today = SimpleDate.getToday(scope.getEarliestTimeZone());
        // An empty state collection means every state is accepted
        final Collection<DefinitionState> validStates = validStatesCollection.isEmpty() ? Lists.newArrayList(DefinitionState.values()) : validStatesCollection;

        // Example: with the schedule state set, an ACTIVE semester ending after today is kept and
        // an INACTIVE one is dropped. Any semester whose end date is not after today is also
        // dropped. The semesters that remain are ordered by ascending start date.
        return semesters.stream()
            .filter(s -> s.getEndDate().after(today))
            .filter(s -> validStates.contains(s.getState()))
            .sorted(Comparator.comparing(SemesterCreateDTO::getStartDate))
            .collect(Collectors.toList());
    }

    @Override
    @FlushControl
    public SemesterKey getSemesterKeyByName(String name) {
        // A null name fails fast with a NullPointerException before the service is called.
        Preconditions.checkNotNull(name);

        return semesterEntityService.getSemesterKeyByName(name);
    }
}
