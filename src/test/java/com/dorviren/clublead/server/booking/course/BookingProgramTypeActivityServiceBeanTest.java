/*
 * Tests which bulk delete removes a program type's activities, depending on whether any activity
 * keys are kept. The entity manager proxy treats every call as making a query named by its first
 * argument. Each executeUpdate records the query name with its sorted parameters, so the test can
 * compare the whole run as a list of strings.
 */
package com.dorviren.clublead.server.booking.course;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dorviren.clublead.server.booking.BookingProgramTypeActivityKey;
import com.dorviren.clublead.server.booking.BookingProgramTypeKey;
import com.dorviren.clublead.server.core.entities.BookingProgramTypeActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.persistence.EntityManager;
import javax.persistence.Query;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BookingProgramTypeActivityServiceBeanTest {

    /** The named updates run, each with its parameters. */
    private final List<String> executed = new ArrayList<>();

    /**
     * One bean serves both calls, so executed lists them in call order.
     */
    private final BookingProgramTypeActivityServiceBean service = new BookingProgramTypeActivityServiceBean();

    @BeforeEach
    void setUp() throws Exception {
        // Every entity manager call is treated as making a query whose name is its first argument.
        Field em = BookingProgramTypeActivityServiceBean.class.getDeclaredField("em");
        em.setAccessible(true);
        em.set(service, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { EntityManager.class },
                (proxy, method, args) -> query((String) args[0])));
    }

    @Test
    void unusedActivitiesAreDeletedByTheKeysKeptAndAllOfThemWhenNoneIsKept() {
        BookingProgramTypeKey type = BookingProgramTypeKey.from(4);

        // Keys 11 and 12 are kept, so the delete is limited to the type's other activities.
        service.deleteUnused(type, List.of(BookingProgramTypeActivityKey.from(11), BookingProgramTypeActivityKey.from(12)));
        // No key is kept, so the delete covers every activity of the type and takes no id list.
        service.deleteUnused(type, Collections.emptyList());

        assertEquals(List.of(
                BookingProgramTypeActivity.DELETE_UNUSED + " {bookingProgramTypeId=4, usedIds=[11, 12]}",
                BookingProgramTypeActivity.DELETE_BY_BOOKING_PROGRAM_TYPE + " {bookingProgramTypeId=4}"), executed);
    }

    private Query query(String name) {
        // A sorted map makes the recorded text stable, with bookingProgramTypeId before usedIds.
        Map<String, Object> parameters = new TreeMap<>();
        return (Query) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Query.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("setParameter")) {
                        parameters.put((String) args[0], args[1]);
                        return proxy;
                    }
                    if (method.getName().equals("executeUpdate")) {
                        executed.add(name + " " + parameters);
                        // Reports one updated row whatever the query.
                        return 1;
                    }
                    // Only setParameter and executeUpdate are answered; reading results fails the
                    // test.
                    throw new UnsupportedOperationException(method.getName());
                });
    }
}
