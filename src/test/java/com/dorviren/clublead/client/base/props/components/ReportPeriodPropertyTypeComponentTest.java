/*
 * Checks that a report period component set up for hard-closed periods offers only the hard-closed
 * ones among the periods its facade returns. The facade is reached through JNDI. The test points
 * the initial context factory system property at the nested factory, whose context answers every
 * lookup with a proxy facade. The property is cleared after each test so later tests get the
 * default naming setup.
 */
package com.dorviren.clublead.client.base.props.components;

import static org.junit.jupiter.api.Assertions.assertEquals;

import dk.talnotia.eclub.base.props.ReportPeriodPropertyType;
import dk.talnotia.eclub.statelog.ReportPeriodDTO;
import dk.talnotia.eclub.statelog.ReportPeriodFacade;

import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.List;

import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ReportPeriodPropertyTypeComponentTest {

    /**
     * HARD_CLOSED and OPEN differ in id, name and last constructor argument, which is 2L here and
     * null for OPEN, so the expected filtering rests on those values.
     */
    static final ReportPeriodDTO HARD_CLOSED = new ReportPeriodDTO(1, null, "January", null, null, 1L, 2L);
    static final ReportPeriodDTO OPEN = new ReportPeriodDTO(2, null, "February", null, null, 1L, null);

    /** Every look-up gives a facade whose covering periods are one hard-closed and one open period. */
    public static final class TestContextFactory implements InitialContextFactory {
        @Override
        public Context getInitialContext(Hashtable<?, ?> environment) {
            // Every method of the facade proxy returns the same two-element list whatever its name
            // or arguments, so it does not matter which facade method the component calls.
            Object facade = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { ReportPeriodFacade.class },
                (proxy, method, args) -> List.of(HARD_CLOSED, OPEN));
            // lookup returns the facade for any name; every other context method returns null.
            return (Context) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Context.class },
                (proxy, method, args) -> method.getName().equals("lookup") ? facade : null);
        }
    }

    @AfterEach
    void restoreNaming() {
        System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
    }

    @Test
    void typeForHardClosedPeriodsOffersOnlyHardClosedOnes() {
        // Set before the component is created, so any naming lookup it makes uses the test
        // factory.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, TestContextFactory.class.getName());
        ReportPeriodPropertyTypeComponent component = new ReportPeriodPropertyTypeComponent();
        component.init(new ReportPeriodPropertyType(true), null, null);

        // OPEN must be dropped from the two periods the facade returns.
        assertEquals(List.of(HARD_CLOSED), component.getInput(null));
    }
}
