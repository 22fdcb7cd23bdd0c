/*
 * Tests the global custom attribute update against an EntityManager built with
 * java.lang.reflect.Proxy. Named queries answer from a map keyed first by query name and then by
 * the value bound to parameter 1. Calls to remove and persist are recorded in two lists that the
 * assertions inspect, and any other EntityManager call fails the test. The bean gets the proxy
 * through reflection into its em field, so no container is involved.
 */
package com.dorviren.clublead.server;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.common.attributes.CustomAttributeConfigDTO;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigKey;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigRefType;
import com.dorviren.clublead.common.attributes.CustomAttributeConfigType;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

import org.junit.jupiter.api.Test;

/**
 * Saving the global configurations replaces them: a kept configuration is updated, and one left
 * out is removed with the values it offers and the record values that use it.
 */
class CustomAttributeServiceBeanTest {

    /**
     * Entities passed to remove and persist, in call order. They start empty for each test because
     * JUnit makes a new instance per test method.
     */
    private final List<Object> removed = new ArrayList<>();
    private final List<Object> persisted = new ArrayList<>();

    /**
     * Writes the private id field by reflection. getDeclaredField searches only the runtime class
     * itself, so the field must be declared there and not in a superclass.
     */
    private static <T> T withId(T entity, int id) throws ReflectiveOperationException {
        Field field = entity.getClass().getDeclaredField("id");
        field.setAccessible(true);
        field.set(entity, id);
        return entity;
    }

    private static void set(Object entity, String name, Object value) throws ReflectiveOperationException {
        Field field = entity.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(entity, value);
    }

    /**
     * A query name missing from results answers every parameter with an empty list. Any
     * EntityManager method other than createNamedQuery, remove and persist throws AssertionError,
     * so an unexpected find, merge or flush fails the test.
     */
    private CustomAttributeServiceBean serviceFor(Map<String, Map<Object, List<?>>> results) throws ReflectiveOperationException {
        EntityManager em = (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(),
                new Class<?>[] { EntityManager.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "createNamedQuery":
                        return query(results.getOrDefault((String) args[0], Collections.emptyMap()));
                    case "remove":
                        removed.add(args[0]);
                        return null;
                    case "persist":
                        persisted.add(args[0]);
                        return null;
                    default:
                        throw new AssertionError("unexpected call " + method.getName());
                    }
                });
        CustomAttributeServiceBean service = new CustomAttributeServiceBean();
        // The bean is constructed directly, so its em field is filled by reflection.
        Field field = CustomAttributeServiceBean.class.getDeclaredField("em");
        field.setAccessible(true);
        field.set(service, em);
        return service;
    }

    /** A query answering by its first parameter. */
    private static TypedQuery<?> query(Map<Object, List<?>> byFirstParameter) {
        // A one-element array lets the lambda remember the last value bound to parameter 1 across
        // calls on the same query.
        Object[] first = new Object[1];
        return (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
                (proxy, method, args) -> {
                    // Only positional parameter 1 is recorded; named parameters and other
                    // positions are ignored.
                    if (method.getName().equals("setParameter") && Integer.valueOf(1).equals(args[0])) {
                        first[0] = args[1];
                    }
                    // Every method other than getResultList returns the proxy itself, so chained
                    // setParameter calls keep working. A parameter value missing from the map
                    // gives an empty result.
                    return method.getName().equals("getResultList")
                            ? byFirstParameter.getOrDefault(first[0], Collections.emptyList()) : proxy;
                });
    }

    @Test
    void aConfigurationLeftOutIsRemovedWithItsValuesAndAKeptOneIsUpdated() throws ReflectiveOperationException {
        // Config 1 stays in the update and config 2 is left out. Value 20 and attribute 300 belong
        // to config 2, through the maps below and the configId field.
        CustomAttributeConfigEntity kept = withId(new CustomAttributeConfigEntity(), 1);
        CustomAttributeConfigEntity leftOut = withId(new CustomAttributeConfigEntity(), 2);
        CustomAttributeConfigValueEntity offered = withId(new CustomAttributeConfigValueEntity(), 20);
        CustomAttributeEntity used = withId(new CustomAttributeEntity(), 300);
        set(used, "configId", 2);

        Map<String, Map<Object, List<?>>> results = new HashMap<>();
        // The global lookup is keyed by the ref type bound as parameter 1, and both by-config
        // lookups by config id 2. Config 1 has no entries, so its lookups give empty lists.
        results.put(CustomAttributeConfigEntity.FIND_GLOBAL,
                Collections.singletonMap(CustomAttributeConfigRefType.GLOBAL_STAFF, Arrays.asList(kept, leftOut)));
        results.put(CustomAttributeConfigValueEntity.FIND_BY_CONFIG, Collections.singletonMap(2, Collections.singletonList(offered)));
        results.put(CustomAttributeEntity.FIND_BY_CONFIG, Collections.singletonMap(2, Collections.singletonList(used)));

        // The list holds only key 1, with the new name Shirt size. Config 2 must therefore be
        // removed and config 1 updated.
        serviceFor(results).updateGlobalAttributeConfigs(CustomAttributeConfigRefType.GLOBAL_STAFF, Collections.singletonList(
                new CustomAttributeConfigDTO(CustomAttributeConfigKey.of(1), CustomAttributeConfigType.TEXT, "shirt", "Shirt size", 1, null)));

        // The name changed on the very object the query returned, which shows the update writes
        // into the loaded entity.
        assertEquals("Shirt size", kept.getDTO(Collections.emptyList()).getName());
        // Exactly three removals are expected: the left-out config, its offered value and the
        // record value using it. Config 1 is therefore neither removed nor re-added, which the
        // empty persisted list confirms.
        assertEquals(3, removed.size());
        assertTrue(removed.containsAll(Arrays.asList(leftOut, offered, used)));
        assertTrue(persisted.isEmpty());
    }
}
