/*
 * Exposes booking-program skill operations to callers in the STAFF or SYSTEM role, turning skill
 * entities from the service layer into DTOs and passing most other calls straight to the skill
 * service. Create, update and level listings map each entity through one private converter that
 * adds the last editor's cached full name. The all-active listing uses a lighter converter that
 * keeps only the keys and the name. Person-skill assignment checks the caller's scoped edit role
 * for every person's center before saving anything. Comment updates return the refreshed
 * person-skill info through the same lookup the facade exposes.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramPersonSkillKey;
import com.dorviren.clublead.server.booking.BookingProgramSkillKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.core.entities.BookingProgramSkill;
import com.dorviren.clublead.server.persistence.FlushControl;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.FacadeBeanBase;
import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.security.RolesAllowed;
import javax.ejb.EJB;
import javax.ejb.Stateless;

/**
 * The class-level role restriction applies to every public method here, since none declares its
 * own.
 */
@Stateless
@RolesAllowed({ "STAFF", "SYSTEM" })
public class BookingProgramSkillFacadeBean extends FacadeBeanBase implements BookingProgramSkillFacade {

    // Handles skill lifecycle, ordering and person-skill reads and writes.
    @EJB private BookingProgramSkillService           bookingProgramSkillService;

    // Used in this class only for the last-rank lookup.
    @EJB private BookingProgramSkillEntityService     bookingProgramSkillEntityService;

    public BookingProgramSkillFacadeBean() {
        super();
    }

    @Override
    public BookingProgramSkillDTO createBookingProgramSkill(BookingProgramSkillCreateDTO createDTO) {
        return getDTO(bookingProgramSkillService.create(createDTO));
    }

    @Override
    public BookingProgramSkillDTO updateBookingProgramSkill(BookingProgramSkillUpdateDTO updateDTO) {
        return getDTO(bookingProgramSkillService.update(updateDTO));
    }

    @FlushControl
    @Override
    public List<BookingProgramSkillDTO> getBookingProgramSkillsForLevel(int bookingProgramLevelId, boolean includeInactive, boolean includeDraft) {
        // Both flags are passed unchanged to the service, which decides which inactive or draft
        // skills to leave out.
        List<BookingProgramSkill> skills = bookingProgramSkillService.findByBookingProgramLevel(bookingProgramLevelId, includeInactive, includeDraft);
        return getDTOs(skills);
    }

    private BookingProgramSkillDTO getDTO(BookingProgramSkill entity) {

        // The entity must carry an update employee, because a null key would fail in the name
        // lookup below.
        EmployeeKey updateEmployee = entity.getUpdateEmployee();
        // The name comes from a shared cache keyed by the federated integer form of the employee
        // key, not from the entity.
        PersonName employeeName = PersonFullNameCache.getInstance().getEmployeeName(updateEmployee.toFederatedIntegerKey());

        return new BookingProgramSkillDTO(entity.getId(), entity.getName(), entity.getBookingProgramLevelId(), entity.getState(), entity.getRank(), entity.getCreateTime(),
                entity.getUpdateTime(), updateEmployee, employeeName);
    }

    private List<BookingProgramSkillDTO> getDTOs(List<BookingProgramSkill> entities) {

        List<BookingProgramSkillDTO> skillDTOs = Lists.newArrayList();

        // A null entity list yields an empty list, so callers always get something they can
        // iterate.
        if (entities != null) {
            for (BookingProgramSkill entity : entities) {
                skillDTOs.add(getDTO(entity));
            }
        }
        return skillDTOs;
    }

    @Override
    public void activate(int bookingProgramSkillId) {
        bookingProgramSkillService.activate(bookingProgramSkillId);
    }

    @Override
    public void inactivate(int bookingProgramSkillId) {
        bookingProgramSkillService.inactivate(bookingProgramSkillId);
    }

    @Override
    public void moveUp(int bookingProgramSkillId) {
        bookingProgramSkillService.moveUp(bookingProgramSkillId);
    }

    @Override
    public void moveDown(int bookingProgramSkillId) {
        bookingProgramSkillService.moveDown(bookingProgramSkillId);
    }

    @Override
    public int getLastRankForBookingProgramLevel(int bookingProgramLevelId) {
        // Goes to the entity service directly, bypassing the skill service.
        return bookingProgramSkillEntityService.findLastRankForLevel(bookingProgramLevelId);
    }

    @Override
    public Collection<SimpleBookingProgramSkillDTO> getPersonSkillsAssigned(PersonKey personKey, BookingProgramLevelKey bookingProgramLevelKey) {
        Preconditions.checkNotNull(personKey);
        Preconditions.checkNotNull(bookingProgramLevelKey);

        Collection<BookingProgramPersonSkillsAssignedDTO> assignedSkillInfo = bookingProgramSkillService.getPersonSkillsAssigned(personKey, bookingProgramLevelKey);

        Collection<SimpleBookingProgramSkillDTO> skills = new ArrayList<>();

        // Flattens the grouped assignment info into one collection of skill details, with
        // duplicates kept. For example, groups holding 2 and 3 assigned skills give 5 entries.
        for (BookingProgramPersonSkillsAssignedDTO assignedPersonSkill : assignedSkillInfo) {
            for (BookingProgramPersonSkillDTO personSkill : assignedPersonSkill.getAssignedSkills()) {
                skills.add(personSkill.getSkillConfigDetails());
            }
        }

        return skills;
    }

    @Override
    public Collection<BookingProgramPersonSkillsAssignedDTO> getPersonSkillsInfo(PersonKey personKey, BookingProgramTypeKey bookingProgramTypeKey) {
        Preconditions.checkNotNull(personKey);
        Preconditions.checkNotNull(bookingProgramTypeKey);

        return bookingProgramSkillService.getPersonSkillsInfo(personKey, bookingProgramTypeKey);
    }

    @Override
    public void assignSkillsForPersons(BookingProgramLevelKey bookingProgramLevelKey, Collection<BookingProgramPersonsSkillsSaveDTO> skills) {

        // Null or empty input is rejected before any role check or save.
        Preconditions.checkNotNull(skills);
        Preconditions.checkArgument(!skills.isEmpty());
        // All centers are checked in a first pass, so one unauthorized person aborts the whole
        // request before any person's skills are written.
        for (BookingProgramPersonsSkillsSaveDTO skill : skills) {
            getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_PERSON_SKILLS, skill.getPersonKey().getCenterKey());
        }

        // Read once and may be absent; the same value is recorded for every person in the batch.
        Optional<EmployeeKey> employeeKey = getSecurityChecker().getCallerEmployeeKeyOptional();

        for (BookingProgramPersonsSkillsSaveDTO skill : skills) {

            // Each person is saved in its own service call, in the iteration order of the
            // collection.
            bookingProgramSkillService.assignSkillsForPerson(skill.getPersonKey(), bookingProgramLevelKey, employeeKey, skill.getSkillKeys());
        }
    }

    @Override
    public Collection<BookingProgramPersonSkillsAssignedDTO> updatePersonSkillComments(PersonKey personKey, BookingProgramTypeKey bookingProgramTypeKey,
            BookingProgramPersonSkillKey personSkillKey, String updatedComment) {

        Preconditions.checkNotNull(personKey);
        Preconditions.checkNotNull(personSkillKey);
        // The type key is not checked here; it is checked only in the follow-up lookup, after the
        // comment has already been saved.
        getSecurityChecker().checkCallerInScopedRole(Actions.EDIT_PERSON_SKILLS, personKey.getCenterKey());

        bookingProgramSkillService.updatePersonSkillComments(personSkillKey, updatedComment);

        // Reuses the public lookup, so the caller receives the full skill info after the change.
        return getPersonSkillsInfo(personKey, bookingProgramTypeKey);

    }

    @Override
    public List<SimpleBookingProgramSkillDTO> getAllActiveSimpleBookingProgramSkills() {
        List<BookingProgramSkill> bookingProgramSkills = bookingProgramSkillService.getAllActiveBookingProgramSkills();

        return getSimpleDTOs(bookingProgramSkills);
    }

    private List<SimpleBookingProgramSkillDTO> getSimpleDTOs(List<BookingProgramSkill> bookingProgramSkills) {
        List<SimpleBookingProgramSkillDTO> result = new ArrayList<>();
        // Unlike the full-DTO mapping, this expects a non-null list.
        for (BookingProgramSkill bookingProgramSkill : bookingProgramSkills) {
            result.add(toSimpleDTO(bookingProgramSkill));
        }

        return result;
    }

    private SimpleBookingProgramSkillDTO toSimpleDTO(BookingProgramSkill bookingProgramSkill) {
        // Entity ids are wrapped into typed keys so the simple DTO carries only keys and the name.
        BookingProgramSkillKey key = BookingProgramSkillKey.from(bookingProgramSkill.getId());
        String name = bookingProgramSkill.getName();
        BookingProgramLevelKey bookingProgramLevelKey = BookingProgramLevelKey.from(bookingProgramSkill.getBookingProgramLevelId());

        return new SimpleBookingProgramSkillDTO(key, name, bookingProgramLevelKey);
    }

    @Override
    public Collection<BookingProgramParticipantSkillTableDTO> getPartcipantsForSkills(BookingProgramLevelKey bookingProgramLevelKey, Collection<PersonKey> personKeys) {
        // Passed through with no null checks beyond the class-level role restriction.
        return bookingProgramSkillService.getPartcipantsForSkills(bookingProgramLevelKey, personKeys);
    }

    @Override
    public BookingProgramPersonSkillDTO getPersonSkillAssigned(PersonKey personKey, BookingProgramSkillKey key) {

        // Passed through; whatever the service returns, including null, goes back unchanged.
        return bookingProgramSkillService.getPersonSkillAssigned(personKey, key);
    }

}
