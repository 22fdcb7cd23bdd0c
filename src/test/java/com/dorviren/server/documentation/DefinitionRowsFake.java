/*
 * Backs an EntityManager proxy with one mutable list of documentation setting rows, for tests of
 * beans that manage definitions and overrides. The list is the shared state: tests fill it
 * directly or through persist, and every find and query reads it live at the time of the call. Any
 * EntityManager or TypedQuery call without a case fails the test.
 */
package com.dorviren.server.documentation;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;

/**
 * An entity manager over a list of documentation setting rows, answering the finds and named
 * queries the definition-or-override beans make.
 */
final class DefinitionRowsFake {

    /**
     * Package-visible so tests can seed and inspect it; rows keep insertion order, which find's
     * first match and the query results follow.
     */
    final List<DocumentationSettingEntity> rows = new ArrayList<>();

    EntityManager entityManager() {
        return (EntityManager) Proxy.newProxyInstance(EntityManager.class.getClassLoader(), new Class<?>[] { EntityManager.class },
                (self, method, args) -> {
                    switch (method.getName()) {
                    case "find":
                        // The entity class argument is ignored, and the first row whose id equals
                        // the key is answered, or null when none does.
                        return rows.stream().filter(row -> row.getId() == (Integer) args[1]).findFirst().orElse(null);
                    case "createNamedQuery":
                        return query((String) args[0]);
                    case "persist":
                        rows.add((DocumentationSettingEntity) args[0]);
                        return null;
                    case "remove":
                        // Removal goes through List.remove, so it relies on the entity's equals.
                        rows.remove(args[0]);
                        return null;
                    default:
                        throw new AssertionError("unexpected call " + method.getName());
                    }
                });
    }

    private TypedQuery<?> query(String name) {
        // A one-element array holds the last value given to setParameter; only one parameter is
        // supported, and a second call overwrites the first.
        Object[] parameter = new Object[1];
        return (TypedQuery<?>) Proxy.newProxyInstance(TypedQuery.class.getClassLoader(), new Class<?>[] { TypedQuery.class },
                (self, method, args) -> {
                    switch (method.getName()) {
                    case "setParameter":
                        parameter[0] = args[1];
                        return self;
                    case "getResultList":
                        return rows.stream()
                                .filter(row -> name.endsWith(".findDefinitions") ? row.isDefinition() : row.getDefinition() == parameter[0])
                                .collect(Collectors.toList());
                    default:
                        throw new AssertionError("unexpected call " + method.getName());
                    }
                });
    }
}
