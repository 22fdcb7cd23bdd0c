/*
 * Marks an identifier whose target service is invalid; all message data comes from the base
 * exception.
 */
package dk.talnotia.eclub.identifier;

public final class EntityIdentiferInvalidTargetServiceException extends EntityIdentifierException {

    public EntityIdentiferInvalidTargetServiceException(EntityIdentifierKey key, EntityTargetKey targetKey) {
        super(key, targetKey);
    }
}
