/*
 * Thrown when an identification is already tied to another target; message arguments come from the
 * base exception.
 */
package dk.talnotia.eclub.identifier;

public final class EntityIdentifierAlreadyInUseException extends EntityIdentifierException {

    public EntityIdentifierAlreadyInUseException(EntityIdentifierKey key, EntityTargetKey targetKey) {
        super(key, targetKey);
    }
}
