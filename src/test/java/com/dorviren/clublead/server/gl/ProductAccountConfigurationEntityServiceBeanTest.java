/*
 * Checks that findByIdAndProductType returns a stored configuration only when both the id and its
 * product account type match, and throws ObjectNotFoundException otherwise. Each test builds a
 * service whose private EntityManager is a dynamic proxy holding one row under key 7. That lets a
 * wrong id and a wrong type each be tested on their own.
 */
package com.dorviren.clublead.server.gl;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import javax.ejb.ObjectNotFoundException;
import javax.persistence.EntityManager;

import org.junit.jupiter.api.Test;

/**
 * A configuration is found by id and product account type only when it is one for that type.
 */
class ProductAccountConfigurationEntityServiceBeanTest {

    /**
     * The proxy answers find with the given configuration when the key argument equals Integer 7
     * and with null for any other key. Any other EntityManager call fails the test, so the service
     * may only read through find.
     */
    private static ProductAccountConfigurationEntityServiceBean serviceHolding(final ProductAccountConfigurationEntity stored)
            throws ReflectiveOperationException {
        EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(),
                new Class<?>[] { EntityManager.class }, (proxy, method, args) -> {
                    if (method.getName().equals("find") && Integer.valueOf(7).equals(args[1])) {
                        return stored;
                    }
                    if (method.getName().equals("find")) {
                        return null;
                    }
                    throw new AssertionError("unexpected call " + method.getName());
                });
        ProductAccountConfigurationEntityServiceBean service = new ProductAccountConfigurationEntityServiceBean();
        // The service is made with new, so nothing injects em; it is set by reflection, and
        // renaming that field breaks these tests.
        Field field = ProductAccountConfigurationEntityServiceBean.class.getDeclaredField("em");
        field.setAccessible(true);
        field.set(service, em);
        return service;
    }

    private static ProductAccountConfigurationEntity configurationFor(final ProductAccountType type) {
        ProductAccountConfigurationEntity configuration = new ProductAccountConfigurationEntity();
        configuration.setProductAccountType(type);
        return configuration;
    }

    @Test
    void aConfigurationOfTheAskedTypeIsFound() throws Exception {
        ProductAccountConfigurationEntity goods = configurationFor(ProductAccountType.GOODS);

        assertSame(goods, serviceHolding(goods).findByIdAndProductType(7, ProductAccountType.GOODS));
    }

    @Test
    void aConfigurationOfAnotherTypeIsNotFound() throws Exception {
        ProductAccountConfigurationEntityServiceBean service = serviceHolding(configurationFor(ProductAccountType.GOODS));

        // Key 7 exists but holds a GOODS configuration, so asking for SUBSCRIPTION must fail. Key
        // 8 makes find return null, which must fail the same way rather than return null.
        assertThrows(ObjectNotFoundException.class, () -> service.findByIdAndProductType(7, ProductAccountType.SUBSCRIPTION));
        assertThrows(ObjectNotFoundException.class, () -> service.findByIdAndProductType(8, ProductAccountType.GOODS));
    }
}
