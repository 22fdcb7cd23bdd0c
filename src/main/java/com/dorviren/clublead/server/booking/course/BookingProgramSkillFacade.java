package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramPersonSkillKey;
import com.dorviren.clublead.server.booking.BookingProgramSkillKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;

import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.Remote;

/**
 * Remote interface. Many methods here identify levels and skills by plain int ids, while others
 * take typed keys.
 */
@Remote
public interface BookingProgramSkillFacade
{
	BookingProgramSkillDTO createBookingProgramSkill( BookingProgramSkillCreateDTO bookingProgramSkillCreateDTO );

	BookingProgramSkillDTO updateBookingProgramSkill( BookingProgramSkillUpdateDTO bookingProgramSkillUpdateDTO );

	/**
	 * Takes a raw int level id, where getPersonSkillsAssigned takes a BookingProgramLevelKey for
	 * the same kind of level.
	 */
	List<BookingProgramSkillDTO> getBookingProgramSkillsForLevel( int booking_program_level_id,
			boolean show_inactive_skills,
			boolean show_hidden_skills );

	/**
	 * Activation, inactivation and moves return nothing. Callers must reload to see the new state,
	 * unlike the level facade, whose moves return the updated DTO.
	 */
	void activate( int booking_program_skill_id );

	void inactivate( int booking_program_skill_id );

	/**
	 * Changes the skill's rank within its level. moveDown is the opposite direction.
	 */
	void moveUp( int booking_program_skill_id );

	void moveDown( int booking_program_skill_id );

	/**
	 * Gets the last rank for a specific booking program level.
	 * 
	 * @param booking_program_level_id
	 *            the current booking program level
	 */
	int getLastRankForBookingProgramLevel( int booking_program_level_id );

	/**
	 * return a collection for programm skills assigned for a person
	 * 
	 * @param personKey
	 * @param booking_program_level_key
	 * @return
	 */
	Collection<SimpleBookingProgramSkillDTO> getPersonSkillsAssigned( PersonKey personKey,
			BookingProgramLevelKey booking_program_level_key );

	/**
	 * return a list of skills assigned currently to a given person
	 * 
	 * @param personKey
	 * @param booking_program_type_key
	 * @return
	 */
	Collection<BookingProgramPersonSkillsAssignedDTO> getPersonSkillsInfo( PersonKey personKey,
			BookingProgramTypeKey booking_program_type_key );

	/**
	 * Save skills for each person in a given level.
	 * 
	 * @param booking_program_level_key
	 * @param skills
	 *            collection of DTO with a personkey and list of skill keys
	 */
	void assignSkillsForPersons( BookingProgramLevelKey booking_program_level_key,
			Collection<BookingProgramPersonsSkillsSaveDTO> skills );

	/**
	 * Update the person skill comment
	 * 
	 * @param personKey
	 * 
	 * @param booking_program_type_key
	 * 
	 * @param explicitBookingProgramPersonSkillKey
	 *            to update
	 * @param comment
	 *            to save
	 * 
	 * @return
	 */
	Collection<BookingProgramPersonSkillsAssignedDTO> updatePersonSkillComments( PersonKey personKey,
			BookingProgramTypeKey booking_program_type_key,
			BookingProgramPersonSkillKey explicitBookingProgramPersonSkillKey,
			String comment );

	/**
	 * Gets a list of all active simple skill
	 * 
	 */
	List<SimpleBookingProgramSkillDTO> getAllActiveSimpleBookingProgramSkills();

	/**
	 * get participants dtos for booking program level specified key with skill information
	 * 
	 * @param booking_program_level_key
	 * 
	 * @param personKeys
	 *            list of persons
	 * @return
	 */
	Collection<BookingProgramParticipantSkillTableDTO> getPartcipantsForSkills(
			BookingProgramLevelKey booking_program_level_key,
			Collection<PersonKey> personKeys );

	/**
	 * Gets the skill assigned related to given booking program skill key for given person key
	 *
	 * @param personKey Person a given skills are related to.
	 * @param skillKey Skill key to be fetched.
	 * @return Booking program person skill DTO assigned.
	 */
	BookingProgramPersonSkillDTO getPersonSkillAssigned( PersonKey personKey, BookingProgramSkillKey skillKey );
}
