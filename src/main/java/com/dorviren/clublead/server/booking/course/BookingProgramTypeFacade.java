package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;
import com.dorviren.server.scope.DefinitionOrOverrideFacadeBase;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.List;

import javax.ejb.Remote;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Program types are handled as a global definition plus per-scope overrides. The four type
 * arguments fix the key and the definition, override and combined DTOs the base methods work with.
 */
@Remote
public interface BookingProgramTypeFacade extends
		DefinitionOrOverrideFacadeBase<BookingProgramTypeKey, ProgramTypeDefinitionDTO, ProgramTypeOverrideDTO, ProgramTypeFullDTO>
{

	/**
	 * Gets a list of the program types resolved for the given scope.
	 * 
	 * @param scopeKey
	 *            the scope to filter for overridden program types
	 * @param includeInactive
	 * @param includeUnavailable
	 * @param programTypes
	 *            if provided they are filtered to match those types
	 * @return list of resolved program types for scope given
	 */
	List<BookingProgramTypeDTO> getBookingProgramTypesForScope( ScopeKey scopeKey,
			boolean includeInactive,
			boolean includeUnavailable,
			@Nullable List<ProgramType> programTypes );

	/**
	 * @param areaScopeKey
	 * @param programtype
	 * @return
	 */
	List<BookingProgramTypeDTO> getBookingProgramTypes( ScopeKey areaScopeKey,
			ProgramType programtype );

	/**
	 * Web variant keyed by a scope named maxAreaScopeKey.
	 */
	List<BookingProgramTypeDTO> getBookingProgramTypesForWeb( ScopeKey maxAreaScopeKey,
			ProgramType programType );

	/**
	 * Same name and signature as on BookingProgramLevelFacade.
	 */
	int getLowestRank( BookingProgramTypeKey integerKey );

	/**
	 * get complete list of type programs overridden or if not configured global
	 */
	List<BookingProgramTypeDTO> getAvailableBookingProgramTypes( ScopeKey scopeToTestKey );

	/**
	 * Same as getAvailableBookingProgramTypes, narrowed to a single ProgramType.
	 */
	List<BookingProgramTypeDTO> getAvailableBookingProgramTypesByProgramType( ScopeKey scopeToTestKey,
			ProgramType programType );

	BookingProgramLevelKey getBookingProgramLevelKeyByName( String booking_program_level_name );

	BookingProgramTypeKey getBookingProgramTypeDefinitionKeyByName( String booking_program_type_name );

	/**
	 * Takes no scope; the result is for the global scope only.
	 */
	List<ProgramType> getAvailableProgramTypesForGlobalScope( );

	List<BookingProgramTypeActivityViewDTO> getBookingProgramTypeActivitiesForView(
			BookingProgramTypeKey programTypeKey,
			boolean includeInactive );

	/**
	 * get resolved program type activity or type
	 */
	Optional<BookingProgramTypeDTO> getBookingProgramTypeResolved( BookingProgramTypeKey typeKey,
			ScopeKey areaScopeKey, boolean includeInactive, boolean includeUnavailable );

	/**
	 * Return the definition of a program program type no matter the availability or state of the program type
	 */
	BookingProgramTypeDTO getBookingProgramTypeDefinitionNoMatterStateAndAvailability( BookingProgramTypeKey typeKey );

}
