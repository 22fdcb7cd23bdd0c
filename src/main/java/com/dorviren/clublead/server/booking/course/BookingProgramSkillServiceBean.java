/*
 * Keeps skills and person skills through the entity manager; the entity service supplies a level's
 * last rank. create, activate and a level change in update append at last rank plus one, while
 * inactivate and a level change close the gap left behind through leaveRanking. moveUp and
 * moveDown swap ranks with a neighbour through swapRank. Person-side reads work from the ids of a
 * level's skills, by default only the active ones, and look up matching person skills with one
 * query. Every skill change stamps the update time and the calling employee, so each call needs a
 * caller that has an employee key.
 */
package com.dorviren.clublead.server.booking.course;

import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramPersonSkillKey;
import com.dorviren.clublead.server.booking.BookingProgramSkillKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.core.entities.BookingProgramLevel;
import com.dorviren.clublead.server.core.entities.BookingProgramPersonSkill;
import com.dorviren.clublead.server.core.entities.BookingProgramSkill;
import com.dorviren.clublead.server.security.SecurityUtil;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.PersonName;
import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonEntityService;
import dk.talnotia.eclub.person.PersonFullNameCache;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * The skills of booking program levels and the skills assigned to persons. Active skills are
 * ranked 1..n within their level without gaps (the entity's last-rank query counts them): a skill
 * is ranked last when it is created or activated, and loses its rank (the skills after it moving
 * one up) when it is inactivated.
 */
@Stateless
public class BookingProgramSkillServiceBean implements BookingProgramSkillService {

    /**
     * Shared by all methods; entities read through it are changed in place without an explicit
     * save.
     */
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @EJB
    private BookingProgramSkillEntityService bookingProgramSkillEntityService;

    @EJB
    private PersonEntityService personEntityService;

    @Override
    public BookingProgramSkill create(BookingProgramSkillCreateDTO createDTO) {
        BookingProgramSkill skill = new BookingProgramSkill();
        skill.setName(createDTO.getName());
        skill.setBookingProgramLevelId(createDTO.getBookingProgramLevelId());
        // A level whose skills are ranked 1 to 3 gives the new skill rank 4.
        skill.setRank(bookingProgramSkillEntityService.findLastRankForLevel(createDTO.getBookingProgramLevelId()) + 1);
        skill.setState(CommonState.ACTIVE);
        // Creation and first update get the same instant.
        long now = ServerTimeSource.getMillis();
        skill.setCreateTime(now);
        stampUpdate(skill, now);
        em.persist(skill);
        return skill;
    }

    @Override
    public BookingProgramSkill update(BookingProgramSkillUpdateDTO updateDTO) {
        BookingProgramSkill skill = getSkill(updateDTO.getKey());
        // Skills keep their rank when only the name changes.
        if (skill.getBookingProgramLevelId() != updateDTO.getBookingProgramLevelId()) {
            // Moving to another level: the skill leaves the old level's ranking and is ranked last on the new one.
            boolean ranked = skill.getRank() != null && skill.getState() == CommonState.ACTIVE;
            // Computed while the skill still belongs to its old level, so the skill itself cannot
            // be counted among the new level's skills.
            int newRank = bookingProgramSkillEntityService.findLastRankForLevel(updateDTO.getBookingProgramLevelId()) + 1;
            // Closes the gap on the old level before the level id changes, because the gap query
            // uses the skill's current level.
            leaveRanking(skill);
            skill.setBookingProgramLevelId(updateDTO.getBookingProgramLevelId());
            if (ranked) {
                skill.setRank(newRank);
            }
        }
        // The name is always replaced, whether or not the level changed.
        skill.setName(updateDTO.getName());
        stampUpdate(skill, ServerTimeSource.getMillis());
        return skill;
    }

    @Override
    public List<BookingProgramSkill> findByBookingProgramLevel(int bookingProgramLevelId, boolean includeInactive, boolean includeDraft) {
        return em.createNamedQuery(BookingProgramSkill.QUERY_FIND_BY_LEVEL_AND_STATE, BookingProgramSkill.class)
                .setParameter("bookingProgramLevelId", bookingProgramLevelId)
                .setParameter("states", states(includeInactive, includeDraft))
                .getResultList();
    }

    @Override
    public void activate(int bookingProgramSkillId) {
        BookingProgramSkill skill = getSkill(bookingProgramSkillId);
        // Returning early for an active skill prevents a second rank being handed out; for
        // example, ranks 1 to 3 plus an activated skill give it rank 4.
        if (skill.getState() != CommonState.ACTIVE) {
            skill.setRank(bookingProgramSkillEntityService.findLastRankForLevel(skill.getBookingProgramLevelId()) + 1);
            skill.setState(CommonState.ACTIVE);
            stampUpdate(skill, ServerTimeSource.getMillis());
        }
    }

    @Override
    public void inactivate(int bookingProgramSkillId) {
        BookingProgramSkill skill = getSkill(bookingProgramSkillId);
        // Safe to repeat for a skill that is already inactive: leaveRanking returns at once when
        // the rank is null.
        leaveRanking(skill);
        skill.setState(CommonState.INACTIVE);
        stampUpdate(skill, ServerTimeSource.getMillis());
    }

    @Override
    public void moveUp(int bookingProgramSkillId) {
        BookingProgramSkill skill = getSkill(bookingProgramSkillId);
        // Unranked skills and the skill at rank 1 are left as they are.
        if (skill.getRank() != null && skill.getRank() > 1) {
            swapRank(skill, skill.getRank() - 1);
        }
    }

    @Override
    public void moveDown(int bookingProgramSkillId) {
        BookingProgramSkill skill = getSkill(bookingProgramSkillId);
        // There is no upper bound check: swapRank returns when no skill holds the next rank, so
        // the last skill stays last.
        if (skill.getRank() != null) {
            swapRank(skill, skill.getRank() + 1);
        }
    }

    @Override
    public Collection<BookingProgramPersonSkillsAssignedDTO> getPersonSkillsAssigned(PersonKey personKey, BookingProgramLevelKey bookingProgramLevelKey) {
        BookingProgramLevel level = em.find(BookingProgramLevel.class, bookingProgramLevelKey.get());
        // A missing level is reported as an EJBException naming the key.
        if (level == null) {
            throw new EJBException("No booking program level with key " + bookingProgramLevelKey);
        }
        // Always a single entry, for the one level.
        return Collections.singletonList(getAssignedOnLevel(personKey, level));
    }

    @Override
    public Collection<BookingProgramPersonSkillsAssignedDTO> getPersonSkillsInfo(PersonKey personKey, BookingProgramTypeKey bookingProgramTypeKey) {
        // Only active levels of the type are included, in the named query's order, each with the
        // person's active skills on it.
        List<BookingProgramLevel> levels = em.createNamedQuery(BookingProgramLevel.QUERY_FIND_BY_TYPE_AND_STATE, BookingProgramLevel.class)
                .setParameter("bookingProgramTypeId", bookingProgramTypeKey.get())
                .setParameter("states", Collections.singletonList(CommonState.ACTIVE))
                .getResultList();
        List<BookingProgramPersonSkillsAssignedDTO> result = new ArrayList<>();
        for (BookingProgramLevel level : levels) {
            result.add(getAssignedOnLevel(personKey, level));
        }
        return result;
    }

    @Override
    public void assignSkillsForPerson(PersonKey personKey, BookingProgramLevelKey bookingProgramLevelKey, Optional<EmployeeKey> employeeKey,
            Collection<BookingProgramSkillKey> skillKeys) {
        Set<Integer> wanted = new HashSet<>();
        for (BookingProgramSkillKey skillKey : skillKeys) {
            wanted.add(skillKey.get());
        }
        Set<Integer> levelSkillIds = new HashSet<>();
        // All states are read, so the set below covers every skill of the level and the removal
        // step can never touch skills of other levels.
        for (BookingProgramSkill skill : findByBookingProgramLevel(bookingProgramLevelKey.get(), true, true)) {
            levelSkillIds.add(skill.getId());
        }
        Set<Integer> assigned = new HashSet<>();
        for (BookingProgramPersonSkill personSkill : findPersonSkills(personKey, levelSkillIds)) {
            assigned.add(personSkill.getBookingProgramSkillKey().get());
        }

        // The change is a set difference. If the person has {1, 2} and {2, 3} is wanted, skill 1
        // is deleted, skill 3 is created, and skill 2 keeps its row with its creation time and
        // comments.
        Set<Integer> removed = new HashSet<>(assigned);
        removed.removeAll(wanted);
        if (!removed.isEmpty()) {
            // A bulk delete query removes all dropped skills at once instead of loading and
            // removing each one.
            em.createNamedQuery(BookingProgramPersonSkill.DELETE_BY_PERSON_AND_IDS)
                    .setParameter("personCenter", personKey.getCenterId())
                    .setParameter("personId", personKey.getId())
                    .setParameter("bookingProgramSkillIds", removed)
                    .executeUpdate();
        }

        long now = ServerTimeSource.getMillis();
        // Duplicate keys in the input collapse in the set, so each skill is created at most once.
        for (Integer skillId : wanted) {
            if (assigned.contains(skillId)) {
                continue;
            }
            BookingProgramPersonSkill personSkill = new BookingProgramPersonSkill();
            personSkill.setPersonKey(personKey);
            personSkill.setBookingProgramSkillKey(BookingProgramSkillKey.from(skillId));
            personSkill.setCreateTime(now);
            // Without an employee key the creator is left unset.
            if (employeeKey.isPresent()) {
                personSkill.setCreateEmployeeKey(employeeKey.get());
            }
            em.persist(personSkill);
        }
    }

    @Override
    public void updatePersonSkillComments(BookingProgramPersonSkillKey personSkillKey, String comment) {
        BookingProgramPersonSkill personSkill = em.find(BookingProgramPersonSkill.class, personSkillKey.get());
        // A missing person skill is reported as an EJBException naming the key.
        if (personSkill == null) {
            throw new EJBException("No person skill with key " + personSkillKey);
        }
        personSkill.setComments(comment);
        personSkill.setUpdateTime(ServerTimeSource.getMillis());
        // Unlike skill updates, a caller without an employee key is accepted here; the updater is
        // then left unchanged.
        Optional<EmployeeKey> employeeKey = SecurityUtil.getSecurityChecker().getCallerEmployeeKeyOptional();
        if (employeeKey.isPresent()) {
            personSkill.setUpdateEmployeeKey(employeeKey.get());
        }
    }

    @Override
    public List<BookingProgramSkill> getAllActiveBookingProgramSkills() {
        return em.createNamedQuery(BookingProgramSkill.QUERY_FIND_BY_STATE, BookingProgramSkill.class)
                .setParameter("states", Collections.singletonList(CommonState.ACTIVE))
                .getResultList();
    }

    @Override
    public Collection<BookingProgramParticipantSkillTableDTO> getPartcipantsForSkills(BookingProgramLevelKey bookingProgramLevelKey,
            Collection<PersonKey> personKeys) {
        Set<Integer> activeSkillIds = new HashSet<>();
        // Only active skills count toward the table, so both passed and the total ignore inactive
        // and draft skills.
        for (BookingProgramSkill skill : findByBookingProgramLevel(bookingProgramLevelKey.get(), false, false)) {
            activeSkillIds.add(skill.getId());
        }
        List<BookingProgramParticipantSkillTableDTO> result = new ArrayList<>();
        for (PersonKey personKey : personKeys) {
            Integer age;
            try {
                age = personEntityService.findByPrimaryKey(personKey).getAge();
            } catch (ObjectNotFoundException e) {
                // A missing person turns into an EJBException, so one unknown key fails the whole
                // table.
                throw new EJBException("No person with key " + personKey, e);
            }
            // Counts the person's skills among the active ones: a level with 5 active skills where
            // the person has 3 gives 3 of 5.
            int passed = findPersonSkills(personKey, activeSkillIds).size();
            result.add(new BookingProgramParticipantSkillTableDTO(PersonFullNameCache.getInstance().getFullName(personKey),
                    age == null ? 0 : age, passed, activeSkillIds.size(), personKey));
        }
        return result;
    }

    @Override
    public BookingProgramPersonSkillDTO getPersonSkillAssigned(PersonKey personKey, BookingProgramSkillKey key) {
        List<BookingProgramPersonSkill> personSkills = em.createNamedQuery(BookingProgramPersonSkill.FIND_BY_PERSON_AND_ID, BookingProgramPersonSkill.class)
                .setParameter("personCenter", personKey.getCenterId())
                .setParameter("personId", personKey.getId())
                .setParameter("bookingProgramSkillId", key.get())
                .getResultList();
        // Null, not an exception, when the person does not have the skill.
        if (personSkills.isEmpty()) {
            return null;
        }
        // Only the first matching row is used; getSkill throws if the skill itself no longer
        // exists.
        return toDTO(personSkills.get(0), getSkill(key.get()));
    }

    /** The person's assigned skills among the active skills of the level, of all active skills of the level. */
    private BookingProgramPersonSkillsAssignedDTO getAssignedOnLevel(PersonKey personKey, BookingProgramLevel level) {
        Map<Integer, BookingProgramSkill> activeSkills = new HashMap<>();
        // Only active skills are read, so assignments of inactive or draft skills are left out of
        // both the list and the total.
        for (BookingProgramSkill skill : findByBookingProgramLevel(level.getId(), false, false)) {
            activeSkills.put(skill.getId(), skill);
        }
        List<BookingProgramPersonSkillDTO> assigned = new ArrayList<>();
        for (BookingProgramPersonSkill personSkill : findPersonSkills(personKey, activeSkills.keySet())) {
            // The lookup cannot miss, because findPersonSkills only returns rows for ids in this
            // map.
            assigned.add(toDTO(personSkill, activeSkills.get(personSkill.getBookingProgramSkillKey().get())));
        }
        return new BookingProgramPersonSkillsAssignedDTO(level.getKey(), level.getName(), assigned, activeSkills.size());
    }

    private List<BookingProgramPersonSkill> findPersonSkills(PersonKey personKey, Collection<Integer> skillIds) {
        // The query is skipped for an empty id set, since an IN clause needs at least one value;
        // an empty result is returned instead.
        if (skillIds.isEmpty()) {
            return Collections.emptyList();
        }
        return em.createQuery("SELECT o FROM BookingProgramPersonSkill o WHERE o.personCenter = :personCenter AND o.personId = :personId"
                + " AND o.bookingProgramSkillId in (:bookingProgramSkillIds)", BookingProgramPersonSkill.class)
                .setParameter("personCenter", personKey.getCenterId())
                .setParameter("personId", personKey.getId())
                .setParameter("bookingProgramSkillIds", skillIds)
                .getResultList();
    }

    private BookingProgramPersonSkillDTO toDTO(BookingProgramPersonSkill personSkill, BookingProgramSkill skill) {
        PersonFullNameCache names = PersonFullNameCache.getInstance();
        // The creator and updater names are looked up only when their employee keys are present;
        // otherwise they stay absent.
        Optional<PersonName> createdBy = personSkill.getCreateEmployeeKey().isPresent()
                ? names.getEmployeeNameOptional(personSkill.getCreateEmployeeKey().get()) : Optional.<PersonName>absent();
        Optional<PersonName> updatedBy = personSkill.getUpdateEmployeeKey().isPresent()
                ? names.getEmployeeNameOptional(personSkill.getUpdateEmployeeKey().get()) : Optional.<PersonName>absent();
        SimpleBookingProgramSkillDTO skillDetails = new SimpleBookingProgramSkillDTO(BookingProgramSkillKey.from(skill.getId()), skill.getName(),
                BookingProgramLevelKey.from(skill.getBookingProgramLevelId()));
        return new BookingProgramPersonSkillDTO(personSkill.getKey(), skillDetails, personSkill.getCreateTime(), createdBy,
                Optional.fromNullable(personSkill.getUpdateTime()), updatedBy, personSkill.getComments());
    }

    private static List<CommonState> states(boolean includeInactive, boolean includeDraft) {
        // A mutable copy, so the inactive and draft states can be appended.
        List<CommonState> states = new ArrayList<>(Arrays.asList(CommonState.ACTIVE));
        if (includeInactive) {
            states.add(CommonState.INACTIVE);
        }
        if (includeDraft) {
            states.add(CommonState.DRAFT);
        }
        return states;
    }

    private BookingProgramSkill getSkill(int id) {
        BookingProgramSkill skill = em.find(BookingProgramSkill.class, id);
        if (skill == null) {
            // A missing skill is reported as an EJBException naming the id.
            throw new EJBException("No booking program skill with key " + id);
        }
        return skill;
    }

    private void stampUpdate(BookingProgramSkill skill, long now) {
        skill.setUpdateTime(now);
        // Reads the caller's employee key without an Optional fallback, so every skill change
        // needs a caller with an employee key.
        skill.setUpdateEmployee(EmployeeKey.of(SecurityUtil.getSecurityChecker().getCallerEmployeeKey()));
    }

    /** Takes the rank off the skill and moves the skills ranked after it on its level one up. */
    private void leaveRanking(BookingProgramSkill skill) {
        Integer rank = skill.getRank();
        // An unranked skill has no gap to close, which makes repeated calls harmless.
        if (rank == null) {
            return;
        }
        List<BookingProgramSkill> below = em.createNamedQuery(BookingProgramSkill.QUERY_FIND_BY_LEVEL_BELOW_RANK, BookingProgramSkill.class)
                .setParameter("bookingProgramLevelId", skill.getBookingProgramLevelId())
                .setParameter("rank", rank)
                .getResultList();
        // Each skill returned by the below-rank query drops by one. With ranks 1 to 4 and rank 2
        // leaving, 3 becomes 2 and 4 becomes 3, and the leaving skill becomes unranked.
        for (BookingProgramSkill other : below) {
            other.setRank(other.getRank() - 1);
        }
        skill.setRank(null);
    }

    /** Gives the skill the rank, and the skill of its level holding that rank (if any) the skill's old rank. */
    private void swapRank(BookingProgramSkill skill, int newRank) {
        // Unranked skills never match, so only ranked skills of the same level are swapped.
        List<BookingProgramSkill> others = em.createNamedQuery(BookingProgramSkill.QUERY_FIND_BY_LEVEL_WITH_RANK, BookingProgramSkill.class)
                .setParameter("bookingProgramLevelId", skill.getBookingProgramLevelId())
                .setParameter("rank", newRank)
                .getResultList();
        if (others.isEmpty()) {
            // With no holder of the target rank nothing changes, so ranks are never left with a
            // gap or duplicated.
            return;
        }
        for (BookingProgramSkill other : others) {
            // Every holder takes the old rank before the skill takes the new one. Moving rank 3 up
            // gives the skill at 2 rank 3 and this skill rank 2.
            other.setRank(skill.getRank());
        }
        skill.setRank(newRank);
    }
}
