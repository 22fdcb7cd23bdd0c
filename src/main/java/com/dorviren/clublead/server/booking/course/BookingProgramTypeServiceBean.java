/*
 * Serves booking program types from BookingProgramTypeEntity rows, where a row is either a
 * definition or one of its overrides in another scope. Public reads start from
 * definitions(states), filter them in memory by the scope relations of ScopeUtil, then build a
 * ProgramTypeFullDTO from the definition plus one override query each and let it resolve for a
 * scope. Writes load the row through definition(key), which rejects unknown ids and override rows,
 * and change the managed entity in place. Licence checks map each program type to an activity type
 * and ask a new resolver over the shared licence cache.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.base.scope.ResolvedDTO;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.clublead.server.booking.activity.ActivityType;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.server.booking.program.BookingProgramType;
import com.dorviren.server.booking.program.BookingProgramTypeEntity;

import dk.talnotia.eclub.base.OverrideAlreadyExistsException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeKey;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.base.scope.ScopeUtil;
import dk.talnotia.eclub.license.LicenseResolverImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.EntityNotFoundException;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Reads booking program type definitions with their overrides ({@link BookingProgramTypeEntity}) and
 * changes their state, scope and availability. A definition is visible in the scopes on its path (its own
 * scope, those above and those below it); it is used in its scope and below, where its availability
 * allows. A deleted definition is kept with the state DELETED.
 */
@Stateless
public class BookingProgramTypeServiceBean implements BookingProgramTypeService {

    /** The activity type of the programs of each program type, whose licence the program type needs. */
    private static final Map<ProgramType, ActivityType> PROGRAM_ACTIVITY_TYPES = Map.of(
            ProgramType.COURSE, ActivityType.COURSE_PROGRAM,
            ProgramType.CAMP, ActivityType.CAMP_PROGRAM);

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public @NonNull List<ProgramTypeFullDTO> getDefinitionsAndOverrides(@NonNull Scope scope, @NonNull Collection<DefinitionState> states) {
        // Keeps definitions from scopes above and below the given one, and runs one override query
        // per kept definition inside toFullDTO.
        return definitions(states).stream()
                .filter(definition -> isOnPath(definition.getScope(), scope))
                .map(this::toFullDTO)
                .collect(Collectors.toList());
    }

    @Override
    public @NonNull ProgramTypeFullDTO getDefinitionAndOverrides(@NonNull BookingProgramTypeKey definitionKey) {
        // Unknown keys and override keys throw here, via definition().
        return toFullDTO(definition(definitionKey));
    }

    @Override
    public @NonNull List<ResolvedDTO<BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO>> getResolved(
            @NonNull Scope scope, @NonNull Collection<BookingProgramTypeKey> keysToAlwaysInclude) {
        // Keyed by id in insertion order, so a forced key already found among the active ones is
        // resolved only once and the query's order is kept.
        Map<Integer, BookingProgramTypeEntity> resolvable = new LinkedHashMap<>();
        for (BookingProgramTypeEntity definition : definitions(Collections.singleton(DefinitionState.ACTIVE))) {
            // Only the one direction is tested here, unlike isOnPath, so a definition must be
            // targetable from its own scope to the requested one.
            if (ScopeUtil.isTargetable(definition.getScope(), scope)) {
                resolvable.put(definition.getId(), definition);
            }
        }
        // Forced keys are added whatever their state or scope, e.g. active ids 3 and 5 with forced
        // 5 and 8 give 3, 5, 8, where putIfAbsent keeps the entity already loaded for 5.
        for (BookingProgramTypeKey key : keysToAlwaysInclude) {
            resolvable.putIfAbsent(key.get(), definition(key));
        }
        return resolvable.values().stream()
                .map(definition -> toFullDTO(definition).getResolved(scope))
                .collect(Collectors.toList());
    }

    @Override
    public @NonNull List<ResolvedDTO<BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO>> getResolved(
            @NonNull Scope scope, @Nullable BookingProgramTypeKey keyToAlwaysInclude) {
        // A null key becomes an empty list, so only the active, targetable definitions come back.
        return getResolved(scope, keyToAlwaysInclude == null
                ? Collections.<BookingProgramTypeKey> emptyList()
                : Collections.singletonList(keyToAlwaysInclude));
    }

    @Override
    public @NonNull ResolvedDTO<BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO> getResolved(
            @NonNull BookingProgramTypeKey definitionKey, @NonNull Scope scope) {
        // No state or scope filter is applied, so inactive or deleted definitions resolve as well.
        return getDefinitionAndOverrides(definitionKey).getResolved(scope);
    }

    @Override
    public void activateDefinitions(@NonNull Collection<BookingProgramTypeKey> definitionKeys) {
        // Keys are handled one at a time; the first unknown or override key throws and stops the
        // loop.
        definitionKeys.forEach(key -> definition(key).changeState(DefinitionState.ACTIVE));
    }

    @Override
    public void inactivateDefinitions(@NonNull Collection<BookingProgramTypeKey> definitionKeys) {
        definitionKeys.forEach(key -> definition(key).changeState(DefinitionState.INACTIVE));
    }

    /** Marks the definition, and with it its overrides, DELETED. */
    @Override
    public void deleteDefinition(@NonNull BookingProgramTypeKey definitionKey) {
        definition(definitionKey).changeState(DefinitionState.DELETED);
    }

    /**
     * Moves the definition to the scope above its own (the definition's tree when it is at the top).
     *
     * @throws OverrideAlreadyExistsException when the definition has an override in that scope
     */
    @Override
    public void increaseDefinitionScope(@NonNull BookingProgramTypeKey definitionKey) {
        BookingProgramTypeEntity definition = definition(definitionKey);
        Scope scope = definition.getScope();
        // Looks up the next scope within the definition's tree; null or the same scope means there
        // is nothing above, and the call ends without a change.
        Scope above = ScopeUtil.getNextAvailableScope(scope, ScopeUtil.getTree(scope));
        if (above == null || above.equals(scope)) {
            return;
        }
        // Checked before the scope is set, so a refused move leaves the definition where it was.
        for (BookingProgramTypeEntity override : overrides(definition)) {
            if (above.equals(override.getScope())) {
                throw new OverrideAlreadyExistsException();
            }
        }
        // Only the definition row moves; its overrides keep their own scopes.
        definition.setScope(above);
    }

    @Override
    public void setDefinitionAvailability(@NonNull BookingProgramTypeKey definitionKey, @NonNull ScopeList availability) {
        definition(definitionKey).setAvailability(availability);
    }

    @Override
    public @NonNull List<BookingProgramType> findDefinitionsByScopeAndStateAndType(@NonNull ScopeKey scopeKey,
            @NonNull Collection<DefinitionState> states, @Nullable Collection<ProgramType> types, boolean filterByAvailability) {
        Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
        return definitions(states).stream()
                .filter(definition -> isOnPath(definition.getScope(), scope))
                .filter(definition -> types == null || types.isEmpty() || types.contains(definition.getType()))
                .filter(definition -> !filterByAvailability || definition.getAvailability().contains(scope))
                .collect(Collectors.toList());
    }

    @Override
    public @NonNull List<BookingProgramType> getActiveProgramTypesDefinitionsForScope(@NonNull ScopeKey scopeKey,
            @NonNull Collection<ProgramType> types) {
        Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
        // Here types is applied as given, so an empty collection yields an empty list, and the
        // definition must target the scope rather than merely lie on its path.
        return definitions(Collections.singleton(DefinitionState.ACTIVE)).stream()
                .filter(definition -> types.contains(definition.getType()))
                .filter(definition -> ScopeUtil.isTargetable(definition.getScope(), scope))
                .filter(definition -> definition.getAvailability().contains(scope))
                .collect(Collectors.toList());
    }

    /**
     * The program types whose programs' activity type (course program, camp program) has its licence in a
     * center of the scope.
     */
    @Override
    public @NonNull List<ProgramType> getAvailableProgramTypes(@NonNull ScopeKey scopeKey) {
        Scope scope = ScopeProvider.getGlobal().getScope(scopeKey);
        // A new resolver is made on every call over the shared LicenseCache instance.
        LicenseResolverImpl licenses = new LicenseResolverImpl(LicenseCache.getInstance());
        List<ProgramType> available = new ArrayList<>();
        for (ProgramType type : ProgramType.values()) {
            // Every ProgramType value needs an entry in PROGRAM_ACTIVITY_TYPES, since the activity
            // type looked up is dereferenced directly.
            if (licenses.isLicenseEnabledInAnyCenter(PROGRAM_ACTIVITY_TYPES.get(type).getRequiredLicense(), scope)) {
                available.add(type);
            }
        }
        return available;
    }

    /** As the facade shows a resolved type: the overridable values from the scope's resolution, the others from the definition. */
    @Override
    public @NonNull BookingProgramTypeDTO getBookingProgramTypeResolvedIncludeInactive(@NonNull BookingProgramTypeKey definitionKey,
            @NonNull ScopeKey scopeKey) {
        // The resolving overload applies no state or availability filter, which is what lets
        // inactive types through.
        ResolvedDTO<BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO> resolved =
                getResolved(definitionKey, ScopeProvider.getGlobal().getScope(scopeKey));
        ProgramTypeDefinitionDTO definitionData = resolved.getDefinitionData();
        ProgramTypeOverrideDTO overrideData = resolved.getOverrideData();
        // Name, age group, single-days configuration and web availability come from the override
        // data, the rest from the definition data; orNull turns the Guava Optionals back into the
        // nulls the DTO stores.
        return new BookingProgramTypeDTO(definitionKey, resolved.getScope().getScopeKey(), resolved.getState(), overrideData.getName(),
                definitionData.getType(), definitionData.getDescription(), definitionData.getTimeConfigKey(),
                overrideData.getAgeGroupKey().orNull(), overrideData.getSingleDaysBookingConfiguration().orNull(),
                definitionData.getFullCampGlobalProductKey(), definitionData.getDocumentationSettingKey(), definitionData.getStandbyListSize(),
                overrideData.getAvailableOnWeb());
    }

    /** The definition with its own override data in its scope and the data of each override in the override's scope. */
    private ProgramTypeFullDTO toFullDTO(BookingProgramTypeEntity definition) {
        // The definition's own override data is added first under its own scope, then each
        // override's under its scope.
        ProgramTypeFullDTO dto = new ProgramTypeFullDTO(definition.getKey(), definition.getState(), definition.getAvailability(),
                definition.getDefinitionData());
        dto.addOverrideData(definition.getScope(), definition.getKey(), definition.getOverrideData());
        for (BookingProgramTypeEntity override : overrides(definition)) {
            dto.addOverrideData(override.getScope(), override.getKey(), override.getOverrideData());
        }
        return dto;
    }

    private static boolean isOnPath(Scope definitionScope, Scope scope) {
        // Either scope may target the other, so definitions above and below the scope both count
        // as on its path.
        return ScopeUtil.isTargetable(definitionScope, scope) || ScopeUtil.isTargetable(scope, definitionScope);
    }

    private List<BookingProgramTypeEntity> definitions(Collection<DefinitionState> states) {
        // Returns early when no states are given, so the states parameter is never bound to an
        // empty list.
        if (states.isEmpty()) {
            return Collections.emptyList();
        }
        return em.createNamedQuery(BookingProgramTypeEntity.QUERY_FIND_DEFINITIONS_BY_STATES, BookingProgramTypeEntity.class)
                .setParameter("states", new ArrayList<>(states))
                .getResultList();
    }

    private List<BookingProgramTypeEntity> overrides(BookingProgramTypeEntity definition) {
        // Overrides are matched by their definition entity, one query per call.
        return em.createNamedQuery(BookingProgramTypeEntity.QUERY_FIND_OVERRIDES, BookingProgramTypeEntity.class)
                .setParameter("definition", definition)
                .getResultList();
    }

    /** @throws IllegalArgumentException when the key is that of an override */
    private BookingProgramTypeEntity definition(BookingProgramTypeKey definitionKey) {
        BookingProgramTypeEntity entity = em.find(BookingProgramTypeEntity.class, definitionKey.get());
        // An unknown id throws EntityNotFoundException, while an existing override row throws
        // IllegalArgumentException below, so callers never change an override by mistake.
        if (entity == null) {
            throw new EntityNotFoundException("No booking program type " + definitionKey);
        }
        if (!entity.isDefinition()) {
            throw new IllegalArgumentException("Not a definition: " + definitionKey);
        }
        return entity;
    }
}
