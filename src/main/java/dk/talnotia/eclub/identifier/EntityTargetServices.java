/*
 * Resolves a numeric service id, as stored with an entity identifier, to one of a fixed set of
 * target service instances that are created once when the class loads and shared by all callers.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.gl.ic.GiftCardEntityTargetService;
import dk.talnotia.eclub.gl.ic.GlobalProductEntityTargetService;
import dk.talnotia.eclub.gl.ic.LocalProductEntityTargetService;
import dk.talnotia.eclub.person.PersonEntityTargetService;

/**
 * The target services of the system by their id, as stored in the reference type of an entity
 * identifier.
 */
public final class EntityTargetServices {

    private static final EntityTargetService<?>[] SERVICES = { new PersonEntityTargetService(),
            new LocalProductEntityTargetService(), new GlobalProductEntityTargetService(),
            new GiftCardEntityTargetService() };

    private EntityTargetServices() {
    }

    /**
     * @throws IllegalArgumentException if no target service has the id
     */
    public static EntityTargetService<?> get(int id) {
        // A linear scan over the array; if two services had the same id, the one earlier in the
        // array would always be returned.
        for (EntityTargetService<?> service : SERVICES) {
            if (service.getId() == id) {
                return service;
            }
        }
        throw new IllegalArgumentException("No entity target service with id " + id);
    }
}
