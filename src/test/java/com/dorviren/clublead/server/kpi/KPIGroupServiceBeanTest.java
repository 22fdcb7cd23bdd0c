/*
 * Checks that inactivateKPIGroup refuses a group treated as an override, throwing EJBException and
 * never calling setState. The top node and the group are both dynamic proxies. The group's handler
 * records any setState call in an AtomicBoolean, which the test reads after the throw.
 */
package com.dorviren.clublead.server.kpi;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.dorviren.clublead.server.base.IScopeStructureLocal;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.ejb.EJBException;

import org.junit.jupiter.api.Test;

class KPIGroupServiceBeanTest {

    @Test
    void stateOfAnOverrideIsNotChangedButRefused() {
        AtomicBoolean stateSet = new AtomicBoolean();
        // Answers null to every call; it only serves as a non-null result of getTopNode.
        IScopeStructureLocal topNode = (IScopeStructureLocal) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] { IScopeStructureLocal.class }, (proxy, method, args) -> null);
        KPIGroup override = (KPIGroup) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { KPIGroup.class },
                (proxy, method, args) -> {
                    if (method.getName().equals("getTopNode")) {
                        return topNode;
                    }
                    // Records the attempt and still returns null, so a call to setState would not
                    // stop the bean by itself.
                    if (method.getName().equals("setState")) {
                        stateSet.set(true);
                    }
                    return null;
                });

        assertThrows(EJBException.class, () -> new KPIGroupServiceBean().inactivateKPIGroup(override, null));
        // Checked after the throw, so a bean that set the state first and then threw would still
        // fail.
        assertFalse(stateSet.get());
    }
}
