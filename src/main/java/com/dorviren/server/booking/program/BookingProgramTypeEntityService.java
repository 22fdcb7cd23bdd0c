package com.dorviren.server.booking.program;

import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.course.ProgramTypeDefinitionDTO;
import com.dorviren.clublead.server.booking.course.ProgramTypeOverrideDTO;
import com.dorviren.server.scope.DefinitionOrOverrideEntityService;

import javax.ejb.Local;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Finds and changes booking program type definitions and overrides.
 */
@Local
public interface BookingProgramTypeEntityService
        extends DefinitionOrOverrideEntityService<BookingProgramType, BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO> {

    /** The definition or override with the key. */
    @NonNull BookingProgramType getByKey(@NonNull BookingProgramTypeKey key);

    /**
     * The definition with the key.
     *
     * @throws IllegalArgumentException when the key is that of an override
     */
    @NonNull BookingProgramType getDefinitionByKey(@NonNull BookingProgramTypeKey definitionKey);

    /** The definition with the name. */
    @NonNull BookingProgramType getBookingProgramTypeDefinitionByName(@NonNull String name);
}
