/*
 * Tests rank keeping in BookingProgramLevelServiceBean against an EntityManager proxy that is
 * injected into its private em field. The proxy serves find from the levels map and answers named
 * queries by filtering that same map, so ranks the service writes onto the entities are seen by
 * its later queries. setUp activates three levels in id order before each test.
 */
package com.dorviren.clublead.server.booking.course;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.dorviren.clublead.server.base.CommonState;
import com.dorviren.clublead.server.booking.BookingProgramLevelKey;
import com.dorviren.clublead.server.core.entities.BookingProgramLevel;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BookingProgramLevelServiceBeanTest {

    /**
     * Every level is built with this value, which the fake queries compare with the
     * bookingProgramTypeId parameter, so all three levels fall in one ranking.
     */
    private static final int TYPE = 7;

    /**
     * Keyed by id; find and the fake queries both read these entities, so state changes made by
     * the service are visible to the assertions.
     */
    private final Map<Integer, BookingProgramLevel> levels = new HashMap<>();

    private final BookingProgramLevelServiceBean service = new BookingProgramLevelServiceBean();

    @BeforeEach
    void setUp() throws Exception {
        Field em = BookingProgramLevelServiceBean.class.getDeclaredField("em");
        em.setAccessible(true);
        em.set(service, fakeEntityManager());
        // Activation is done one level at a time, so each later activation sees the ranks given to
        // the earlier ones; the first test expects ranks 1, 2 and 3 in id order.
        for (int id = 1; id <= 3; id++) {
            BookingProgramLevel level = new BookingProgramLevel("level " + id, null, TYPE, 80);
            level.setId(id);
            levels.put(id, level);
            service.activate(BookingProgramLevelKey.from(id));
        }
    }

    @Test
    void activatedLevelsAreRankedInTurnAndInactivatingOneClosesTheGap() {
        assertEquals(List.of(1, 2, 3), ranks(1, 2, 3));

        // Inactivating the middle level must clear its rank and move level 3 up from rank 3 to
        // rank 2.
        service.inactivate(BookingProgramLevelKey.from(2));

        assertNull(levels.get(2).getRank());
        assertEquals(CommonState.INACTIVE, levels.get(2).getState());
        assertEquals(1, levels.get(1).getRank());
        assertEquals(2, levels.get(3).getRank());
        // The last rank is the count of active, ranked levels of the type: 2 once level 2 is out.
        assertEquals(2, service.getLastRank(com.dorviren.clublead.server.booking.BookingProgramTypeKey.from(TYPE)));
    }

    @Test
    void movingUpSwapsWithThePreviousLevelAndTheFirstStays() {
        // Level 3 swaps with level 2, which holds rank 2, giving ranks 1, 3, 2; moving level 1 up
        // from rank 1 then changes nothing.
        service.moveUp(BookingProgramLevelKey.from(3));
        service.moveUp(BookingProgramLevelKey.from(1));

        assertEquals(List.of(1, 3, 2), ranks(1, 2, 3));
    }

    private List<Integer> ranks(int... ids) {
        return java.util.Arrays.stream(ids).mapToObj(id -> levels.get(id).getRank()).collect(Collectors.toList());
    }

    /** Finds levels by id and answers the rank queries from the levels in the map. */
    private EntityManager fakeEntityManager() {
        return (EntityManager) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EntityManager.class },
                (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "find":
                        // The second argument of find is the primary key, and an unknown id gives
                        // null.
                        return levels.get(args[1]);
                    case "createNamedQuery":
                        return query((String) args[0]);
                    default:
                        throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    /**
     * Each named query gets its own parameter map, so parameters set on one query never leak into
     * another.
     */
    private TypedQuery<?> query(String name) {
        Map<String, Object> parameters = new HashMap<>();
        return (TypedQuery<?>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { TypedQuery.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("setParameter")) {
                        parameters.put((String) args[0], args[1]);
                        // Returning the proxy lets setParameter calls be chained.
                        return proxy;
                    }
                    // Any result method answers from the levels of the requested type, and the
                    // query name alone decides the shape of the result.
                    List<BookingProgramLevel> ofType = levels.values().stream()
                            .filter(level -> Objects.equals(level.getBookingProgramTypeId(), parameters.get("bookingProgramTypeId")))
                            .collect(Collectors.toList());
                    switch (name) {
                    case BookingProgramLevel.QUERY_GET_LAST_RANK:
                        // Counts the active, ranked levels and returns a long.
                        return ofType.stream().filter(l -> l.getRank() != null && l.getState() == CommonState.ACTIVE).count();
                    case BookingProgramLevel.QUERY_GET_BELOW_RANK:
                        // The levels ranked after the given rank, which the service shifts to
                        // close a gap.
                        return ofType.stream().filter(l -> l.getRank() != null && l.getRank() > (Integer) parameters.get("rank"))
                                .collect(Collectors.toList());
                    case BookingProgramLevel.QUERY_GET_WITH_RANK:
                        // The levels holding exactly the given rank, such as the neighbour a moved
                        // level swaps with.
                        return ofType.stream().filter(l -> Objects.equals(l.getRank(), parameters.get("rank"))).collect(Collectors.toList());
                    default:
                        throw new UnsupportedOperationException(name);
                    }
                });
    }
}
