/*
 * Declares the remote EJB contract for booking program levels: creating and updating them from
 * separate create and update DTOs, switching them between active and inactive, deleting them,
 * reordering them, and looking them up by type, key, name or scope. Operations on a single level
 * take a BookingProgramLevelKey. Listing and rank queries take a BookingProgramTypeKey.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.booking.ProgramType;

import dk.talnotia.eclub.base.scope.ScopeKey;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.ejb.Remote;

@Remote
public interface BookingProgramLevelFacade
{

	BookingProgramLevelDTO createBookingProgramLevel( BookingProgramLevelCreateDTO bookingProgramLevelCreateDTO );

	BookingProgramLevelDTO updateBookingProgramLevel( BookingProgramLevelUpdateDTO bookingProgramLevelUpdateDTO );

	BookingProgramLevelDTO activcateBookingProgramLevel( BookingProgramLevelKey bookingProgramLevelKey );

	BookingProgramLevelDTO inactivateBookingProgramLevel( BookingProgramLevelKey bookingProgramLevelKey );

	void deleteBookingProgramLevel( BookingProgramLevelKey bookingProgramLevelKey );

	/**
	 * Moving up and moving down both return a level DTO. The key identifies the level whose place
	 * in the ordering changes.
	 */
	BookingProgramLevelDTO moveUpBookingProgramLevel( BookingProgramLevelKey bookingProgramLevelKey );

	BookingProgramLevelDTO moveDownBookingProgramLevel( BookingProgramLevelKey bookingProgramLevelKey );

	/**
	 * With includeInactive false, only active levels are requested.
	 */
	List<BookingProgramLevelDTO> getBookingProgramLevelsForType( BookingProgramTypeKey typeKey, boolean includeInactive );

	List<BookingProgramLevelDTO> getActiveBookingProgramLevels( BookingProgramTypeKey typeKey );

	int getLowestRank( BookingProgramTypeKey integerKey );

	BookingProgramLevelDTO getBookingProgramLevel( BookingProgramLevelKey booking_program_level_key );

	/**
	 * Returns available booking programs and levels for the scope
	 * 
	 * @param scopeKey
	 * @param programTypes
	 * @return map with booking program type dto as key, and the values are a list of booking levels available to the
	 *         scope
	 */
	Map<BookingProgramTypeDTO, List<BookingProgramLevelDTO>> getAvailableBookingProgramLevels( ScopeKey scopeKey,
			Collection<ProgramType> programTypes );

	/**
	 * Both name lookups turn a name into a key. BookingProgramTypeFacade declares both of them
	 * with the same signatures.
	 */
	BookingProgramLevelKey getBookingProgramLevelKeyByName( String booking_program_level_name );

	BookingProgramTypeKey getBookingProgramTypeDefinitionKeyByName( String booking_program_name );

}
