/*
 * Tests EntityIdentifierServiceBean outside a container. service() builds the bean by reflection
 * and injects dynamic proxies for its EntityManager, entity service and transaction registry. The
 * lists byIdentification and byTarget feed every lookup, and created records each create call.
 * Each test fills the lists, calls associate or findTarget, then checks the outcome, identifier
 * status changes and whether anything was created. JUnit builds a new test instance per method, so
 * the lists start empty in every test.
 */
package dk.talnotia.eclub.identifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dorviren.clublead.server.base.RefType;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.persistence.EntityManager;
import javax.persistence.TypedQuery;
import javax.transaction.TransactionSynchronizationRegistry;

import org.junit.jupiter.api.Test;

/**
 * An identification OK for another target is in use; a target that allows one identifier keeps its
 * OK one unless it is reassigned, when the old one gets the given status; findTarget refuses
 * targets of services the caller does not accept and blocked identifiers.
 */
class EntityIdentifierServiceBeanTest {

    /** A target service with text references that allows one identifier per method. */
    private static final class SingleTargetService implements EntityTargetService<String> {
        private static final long serialVersionUID = 1L;

        @Override
        public String getResourceKeyName() {
            return "single";
        }

        @Override
        public short getId() {
            return 99;
        }

        @Override
        public RefType<String> getRefType() {
            return RefType.GLOBAL_ID;
        }

        @Override
        public String getTargetName(String ref) {
            return ref;
        }

        @Override
        public String formatTargetKey(String reference) {
            return reference;
        }

        @Override
        public Scope getTargetScope(String ref) {
            return null;
        }

        @Override
        public boolean useSandBoxScope() {
            return false;
        }

        @Override
        public boolean allowMultiple() {
            return false;
        }
    }

    /**
     * One shared instance, so every EntityTargetKey built in the tests and in identifier() names
     * the same service object.
     */
    private static final SingleTargetService SERVICE = new SingleTargetService();

    /** Identifiers stored with the identification / target they answer for. */
    private final List<EntityIdentifier> byIdentification = new ArrayList<>();
    /**
     * byTarget is what any createQuery query returns, and created collects the argument arrays of
     * create, so an empty created list means nothing was created.
     */
    private final List<EntityIdentifier> byTarget = new ArrayList<>();
    private final List<Object[]> created = new ArrayList<>();

    /**
     * Status and stop time live in a map, so a setStatus call made by the bean changes what
     * getStatus later returns and the test can observe it. Any other method fails with
     * AssertionError, which exposes calls the test did not plan for.
     */
    private static EntityIdentifier identifier(int id, String identification, String target, EntityIdentifierStatus status) {
        Map<String, Object> state = new HashMap<>();
        state.put("status", status);
        return (EntityIdentifier) Proxy.newProxyInstance(EntityIdentifier.class.getClassLoader(),
                new Class<?>[] { EntityIdentifier.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getKey":
                        return id;
                    case "getIdentification":
                        return identification;
                    case "getIdentityMethod":
                        return IdentityMethod.PIN;
                    case "getTargetKey":
                        // A new key is built on every call, pairing SERVICE with the given target
                        // reference.
                        return new EntityTargetKey<>(SERVICE, target);
                    case "getStatus":
                        return state.get("status");
                    case "setStatus":
                        state.put("status", args[0]);
                        return null;
                    case "setStopTime":
                        state.put("stop", args[0]);
                        return null;
                    case "getStopTime":
                        return state.get("stop");
                    default:
                        throw new AssertionError("unexpected call " + method.getName());
                    }
                });
    }

    /**
     * The cast holds because the proxy implements exactly the one interface it is given.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler);
    }

    private EntityIdentifierServiceBean service() throws ReflectiveOperationException {
        // setParameter returns the same proxy so chained calls work; getResultList returns a copy
        // of byTarget, so changes the bean makes to the returned list leave the test's list alone.
        TypedQuery<?> query = proxy(TypedQuery.class, (p, method, args) -> {
            if (method.getName().equals("setParameter")) {
                return p;
            }
            if (method.getName().equals("getResultList")) {
                return new ArrayList<>(byTarget);
            }
            throw new AssertionError("unexpected call " + method.getName());
        });
        // createQuery gets the byTarget query, and createNamedQuery gets a fresh query that
        // answers everything but setParameter with a copy of byIdentification. Parameters are
        // ignored, so the contents of each list decide what a lookup finds.
        EntityManager em = proxy(EntityManager.class, (p, method, args) -> {
            if (method.getName().equals("createQuery") || method.getName().equals("createNamedQuery")) {
                return method.getName().equals("createQuery") ? query : proxy(TypedQuery.class, (q, m, a) -> {
                    if (m.getName().equals("setParameter")) {
                        return q;
                    }
                    return new ArrayList<>(byIdentification);
                });
            }
            throw new AssertionError("unexpected call " + method.getName());
        });
        // findByIdentification ignores its other arguments and filters byIdentification only by
        // comparing each status id with args[2]; a STOLEN identifier is found only when STOLEN's
        // id is asked for.
        EntityIdentifierEntityService entityService = proxy(EntityIdentifierEntityService.class, (p, method, args) -> {
            switch (method.getName()) {
            case "findByIdentification": {
                List<EntityIdentifier> result = new ArrayList<>();
                for (EntityIdentifier identifier : byIdentification) {
                    if (identifier.getStatus().getId() == (Integer) args[2]) {
                        result.add(identifier);
                    }
                }
                return result;
            }
            // create records its arguments and returns a new OK identifier with key 100,
            // identification args[0] and the reference of the target key in args[3].
            case "create":
                created.add(args);
                return identifier(100, (String) args[0], (String) ((EntityTargetKey<?>) args[3]).getReference(),
                        EntityIdentifierStatus.OK);
            default:
                throw new AssertionError("unexpected call " + method.getName());
            }
        });
        // getResource and putResource go to this plain map, which lives as long as the bean built
        // by this call.
        Map<Object, Object> resources = new HashMap<>();
        TransactionSynchronizationRegistry registry = proxy(TransactionSynchronizationRegistry.class, (p, method, args) -> {
            if (method.getName().equals("getResource")) {
                return resources.get(args[0]);
            }
            if (method.getName().equals("putResource")) {
                return resources.put(args[0], args[1]);
            }
            throw new AssertionError("unexpected call " + method.getName());
        });
        // The names given to set must match the bean's private fields; set throws
        // NoSuchFieldException if one is renamed.
        EntityIdentifierServiceBean bean = new EntityIdentifierServiceBean();
        set(bean, "em", em);
        set(bean, "entityIdentifierEntityService", entityService);
        set(bean, "transactionRegistry", registry);
        return bean;
    }

    /**
     * getDeclaredField sees only fields declared on EntityIdentifierServiceBean itself, not
     * inherited ones.
     */
    private static void set(Object bean, String name, Object value) throws ReflectiveOperationException {
        Field field = EntityIdentifierServiceBean.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(bean, value);
    }

    @Test
    void anIdentificationOfAnotherTargetIsInUse() throws ReflectiveOperationException {
        // "1234" is OK for target "other", so associating it with "person" must be refused before
        // anything is created.
        byIdentification.add(identifier(1, "1234", "other", EntityIdentifierStatus.OK));

        assertThrows(EntityIdentifierAlreadyInUseException.class, () -> service().associate("1234", IdentityMethod.PIN,
                null, new EntityTargetKey<>(SERVICE, "person")));
        assertTrue(created.isEmpty());
    }

    @Test
    void aTargetKeepsItsIdentifierUnlessReassigned() throws Exception {
        // existing is held only in byTarget, so only the query by target finds it.
        EntityIdentifier existing = identifier(1, "1111", "person", EntityIdentifierStatus.OK);
        byTarget.add(existing);
        EntityIdentifierServiceBean service = service();
        EntityTargetKey<String> target = new EntityTargetKey<>(SERVICE, "person");

        // Without the reassign flag, and with allowMultiple false, the second identifier for
        // "person" is refused and create is never reached.
        assertThrows(MultipleIdentifiersException.class,
                () -> service.associate("2222", IdentityMethod.PIN, null, target, 5000L));
        assertTrue(created.isEmpty());

        // With reassignment true and COMPROMISED given, the existing identifier gets that status
        // and then exactly one identifier, "2222", is created.
        service.associate("2222", IdentityMethod.PIN, null, target, 5000L, null, true,
                EntityIdentifierStatus.COMPROMISED, 1);
        // The proxy keeps its state, so this reads the status the bean set through setStatus.
        assertEquals(EntityIdentifierStatus.COMPROMISED, existing.getStatus());
        assertEquals(1, created.size());
        assertEquals("2222", created.get(0)[0]);
    }

    @Test
    void findTargetRefusesOtherServicesAndBlockedIdentifiers() throws ReflectiveOperationException {
        // The STOLEN identifier sits in byIdentification, so both the named query and
        // findByIdentification can find it.
        byIdentification.add(identifier(1, "1234", "person", EntityIdentifierStatus.STOLEN));
        EntityIdentifierServiceBean service = service();

        // The accepted set holds only EJBException, which the target's SingleTargetService is not,
        // so the target service is refused.
        assertThrows(EntityIdentiferInvalidTargetServiceException.class, () -> service.findTarget("1234",
                IdentityMethod.PIN, true, Collections.<Class> singleton(EJBException.class)));
        // Once SingleTargetService is accepted the lookup gets past the service check, and the
        // STOLEN status then blocks it; the exception carries that status.
        EntityIdentifierBlockedException blocked = assertThrows(EntityIdentifierBlockedException.class,
                () -> service.findTarget("1234", IdentityMethod.PIN, true,
                        Collections.<Class> singleton(SingleTargetService.class)));
        assertEquals(EntityIdentifierStatus.STOLEN, blocked.getStatus());
    }
}
