/*
 * Tests that assigning a level's skills to a person keeps chosen rows already there, deletes the
 * level's other rows and persists rows for newly chosen skills. An entity manager proxy serves the
 * queries from two in-memory lists, and persisting appends to the person-skill list. The query it
 * hands back is picked by the query's name string, so the bean's named query constants must match
 * the ones used here. Rows for another level must come through unchanged.
 */
package com.dorviren.clublead.server.booking.course;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.booking.BookingProgramSkillKey;
import com.dorviren.clublead.server.core.entities.BookingProgramPersonSkill;
import com.dorviren.clublead.server.core.entities.BookingProgramSkill;
import com.google.common.base.Optional;

import dk.talnotia.eclub.person.EmployeeKey;
import dk.talnotia.eclub.person.PersonKey;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

class BookingProgramSkillServiceBeanTest {

    /**
     * Skills 1 to 3 belong to this level; skill 9 does not.
     */
    private static final int LEVEL = 4;

    private static final PersonKey PERSON = PersonKey.of(100, 7);

    /**
     * These lists are the rows the fake entity manager reads, deletes from and persists into,
     * shared across all its queries.
     */
    private final List<BookingProgramSkill> skills = new ArrayList<>();

    private final List<BookingProgramPersonSkill> personSkills = new ArrayList<>();

    @Test
    void assigningSkillsKeepsTheChosenRemovesTheOthersOfTheLevelAndAddsTheNew() throws Exception {
        for (int id = 1; id <= 3; id++) {
            BookingProgramSkill skill = new BookingProgramSkill();
            skill.setId(id);
            skill.setBookingProgramLevelId(LEVEL);
            skill.setState(CommonState.ACTIVE);
            skills.add(skill);
        }
        assign(1);
        assign(2);
        assign(9); // a skill of another level stays untouched
        // Skill 1's create time is 1001; it is kept so a later check can tell a kept row from one
        // that was deleted and made again.
        long createTimeOfSkill1 = personSkills.get(0).getCreateTime();

        BookingProgramSkillServiceBean service = new BookingProgramSkillServiceBean();
        Field em = BookingProgramSkillServiceBean.class.getDeclaredField("em");
        em.setAccessible(true);
        em.set(service, fakeEntityManager());

        // Choosing 1 and 3 means skill 1 stays, skill 2 goes and skill 3 is added.
        service.assignSkillsForPerson(PERSON, BookingProgramLevelKey.from(LEVEL), Optional.of(EmployeeKey.of(100, 1)),
                List.of(BookingProgramSkillKey.from(1), BookingProgramSkillKey.from(3)));

        // Skill 2 is gone, skill 3 has been added, and skill 9 of the other level is still there.
        assertEquals(Set.of(1, 3, 9), assignedSkillIds());
        // An unchanged create time shows the row for skill 1 was kept, not deleted and persisted
        // again.
        assertEquals(createTimeOfSkill1, personSkills.stream().filter(s -> s.getBookingProgramSkillKey().get() == 1).findFirst().get().getCreateTime());
        // Only the new row for skill 3 is checked for the employee who created it.
        assertEquals(EmployeeKey.of(100, 1), personSkills.stream().filter(s -> s.getBookingProgramSkillKey().get() == 3).findFirst().get()
                .getCreateEmployeeKey().get());
    }

    private void assign(int skillId) {
        BookingProgramPersonSkill personSkill = new BookingProgramPersonSkill();
        personSkill.setPersonKey(PERSON);
        personSkill.setBookingProgramSkillKey(BookingProgramSkillKey.from(skillId));
        // Create times differ per skill, for example 1002 for skill 2.
        personSkill.setCreateTime(1000 + skillId);
        personSkills.add(personSkill);
    }

    private Set<Integer> assignedSkillIds() {
        // A sorted set makes the comparison ignore the order in which rows were added.
        return personSkills.stream().map(s -> s.getBookingProgramSkillKey().get()).collect(Collectors.toCollection(TreeSet::new));
    }

    /** Answers the level's skills, the person's skills among given ids, the bulk delete, and persist. */
    private EntityManager fakeEntityManager() {
        return (EntityManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EntityManager.class },
                (proxy, method, args) -> {
                    switch (method.getName()) {
                    // Named and string queries are both looked up by their first argument.
                    case "createNamedQuery":
                    case "createQuery":
                        return query((String) args[0]);
                    case "persist":
                        personSkills.add((BookingProgramPersonSkill) args[0]);
                        return null;
                    default:
                        // Any other entity manager call fails, so the bean must use only these
                        // three.
                        throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    private TypedQuery<?> query(String name) {
        // Each query has its own parameters, so several queries in flight don't mix their values.
        Map<String, Object> parameters = new HashMap<>();
        return (TypedQuery<?>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { TypedQuery.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("setParameter")) {
                        parameters.put((String) args[0], args[1]);
                        // setParameter returns the query so calls can be chained.
                        return proxy;
                    }
                    // The level query filters on both the level id and the given states.
                    if (name.equals(BookingProgramSkill.QUERY_FIND_BY_LEVEL_AND_STATE)) {
                        Collection<?> states = (Collection<?>) parameters.get("states");
                        return skills.stream().filter(s -> s.getBookingProgramLevelId() == (Integer) parameters.get("bookingProgramLevelId")
                                && states.contains(s.getState())).collect(Collectors.toList());
                    }
                    // The other queries match on skill ids only; the person parameter is not
                    // checked, which works because every row here belongs to PERSON.
                    Collection<?> ids = (Collection<?>) parameters.get("bookingProgramSkillIds");
                    List<BookingProgramPersonSkill> matching = personSkills.stream()
                            .filter(s -> ids.contains(s.getBookingProgramSkillKey().get())).collect(Collectors.toList());
                    // On the delete query, any call other than setParameter removes the matching
                    // rows and returns how many there were.
                    if (name.equals(BookingProgramPersonSkill.DELETE_BY_PERSON_AND_IDS)) {
                        personSkills.removeAll(matching);
                        return matching.size();
                    }
                    // Any other query returns the matching rows without removing them.
                    return matching;
                });
    }
}
