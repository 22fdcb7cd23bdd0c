/*
 * Declares the operations on booking program skills: creating and renaming them, listing them by
 * level and state, and keeping their order with activate, inactivate and moves. It also covers the
 * persons' side: reading which skills a person has on a level or program type, setting them,
 * commenting on them, and the per-person progress table. Levels, skills and person skills are
 * named by int ids or typed keys. Ordering methods take the skill id and work within the skill's
 * own level.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramPersonSkillKey;
import com.dorviren.clublead.server.booking.BookingProgramSkillKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.core.entities.BookingProgramSkill;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * The skills of booking program levels (what a participant learns on a course level), their
 * order, and the skills assigned to persons.
 */
@Local
public interface BookingProgramSkillService {

    /** Creates a skill on a level, ranked last. */
    BookingProgramSkill create(BookingProgramSkillCreateDTO createDTO);

    /** Applies the changes of the DTO to the skill it names. */
    BookingProgramSkill update(BookingProgramSkillUpdateDTO updateDTO);

    /** The skills of the level in rank order; inactive and draft skills only when asked for. */
    List<BookingProgramSkill> findByBookingProgramLevel(int bookingProgramLevelId, boolean includeInactive, boolean includeDraft);

    /**
     * Makes the skill active and ranks it last on its level; nothing happens when it is active
     * already.
     */
    void activate(int bookingProgramSkillId);

    /**
     * Marks the skill inactive and removes its rank, so the skills ranked after it on its level
     * each move one up.
     */
    void inactivate(int bookingProgramSkillId);

    /** Swaps the skill with the one ranked just before it on the level. */
    void moveUp(int bookingProgramSkillId);

    /** Swaps the skill with the one ranked just after it on the level. */
    void moveDown(int bookingProgramSkillId);

    /** The skills of the level assigned to the person. */
    Collection<BookingProgramPersonSkillsAssignedDTO> getPersonSkillsAssigned(PersonKey personKey, BookingProgramLevelKey bookingProgramLevelKey);

    /** The skills assigned to the person on the levels of the program type. */
    Collection<BookingProgramPersonSkillsAssignedDTO> getPersonSkillsInfo(PersonKey personKey, BookingProgramTypeKey bookingProgramTypeKey);

    /** Sets the skills of the level the person has; the assignment is recorded as made by the employee when known. */
    void assignSkillsForPerson(PersonKey personKey, BookingProgramLevelKey bookingProgramLevelKey, Optional<EmployeeKey> employeeKey,
            Collection<BookingProgramSkillKey> skillKeys);

    /** Replaces the comment on the skill assigned to a person. */
    void updatePersonSkillComments(BookingProgramPersonSkillKey personSkillKey, String comment);

    /** All active skills of all levels. */
    List<BookingProgramSkill> getAllActiveBookingProgramSkills();

    /** For each of the persons, the skills of the level and whether the person has them. */
    Collection<BookingProgramParticipantSkillTableDTO> getPartcipantsForSkills(BookingProgramLevelKey bookingProgramLevelKey,
            Collection<PersonKey> personKeys);

    /** The skill as assigned to the person (not assigned when the person does not have it). */
    BookingProgramPersonSkillDTO getPersonSkillAssigned(PersonKey personKey, BookingProgramSkillKey key);
}
