package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.base.scope.DefinitionState;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.server.booking.program.BookingProgramType;
import com.dorviren.server.scope.DefinitionOrOverrideService;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;

/**
 * Reads booking program types (course and camp types) with their overrides.
 */
@Local
public interface BookingProgramTypeService
        extends DefinitionOrOverrideService<BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO, ProgramTypeFullDTO> {

    /**
     * The definitions visible in the scope in one of the states.
     *
     * @param types the program types to include; null or empty for all
     * @param filterByAvailability whether definitions not available in the scope are left out
     */
    @NonNull List<BookingProgramType> findDefinitionsByScopeAndStateAndType(@NonNull ScopeKey scopeKey,
            @NonNull Collection<DefinitionState> states, @Nullable Collection<ProgramType> types, boolean filterByAvailability);

    /** The active definitions of the given program types that can be used in the scope. */
    @NonNull List<BookingProgramType> getActiveProgramTypesDefinitionsForScope(@NonNull ScopeKey scopeKey,
            @NonNull Collection<ProgramType> types);

    /** The program types (course, camp, ...) that can be used in the scope. */
    @NonNull List<ProgramType> getAvailableProgramTypes(@NonNull ScopeKey scopeKey);

    /** The type resolved for the scope, also when it is inactive or not available there. */
    @NonNull BookingProgramTypeDTO getBookingProgramTypeResolvedIncludeInactive(@NonNull BookingProgramTypeKey definitionKey,
            @NonNull ScopeKey scopeKey);
}
