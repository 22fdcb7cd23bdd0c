/*
 * Abstract base for identifier errors that concern a specific target. The constructor asks the
 * target's service for the target's name and formatted key right away and stores the strings, so
 * the message can later be built without calling the service again. targetKey and its service must
 * therefore be non-null at construction. Subclasses reuse getResourceKeyArguments and may append
 * to its five values.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public abstract class EntityIdentifierException extends ClientException {

    private final EntityIdentifierKey key;
    private final EntityTargetKey targetKey;
    private final String targetName;
    private final String formattedTargetKey;

    public EntityIdentifierException(EntityIdentifierKey key, EntityTargetKey targetKey) {
        this.key = key;
        this.targetKey = targetKey;
        this.targetName = targetKey.getService().getTargetName(targetKey.getReference());
        this.formattedTargetKey = targetKey.getService().formatTargetKey(targetKey.getReference());
    }

    public EntityIdentifierKey getKey() {
        return key;
    }

    public EntityTargetKey getTargetKey() {
        return targetKey;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // cmpIdMethod holds only the method id, so it is turned back into an IdentityMethod before
        // being localized.
        IdentityMethod method = IdentityMethod.get(key.cmpIdMethod);
        // Order is fixed as method text, identification, service text, target name, formatted key;
        // message resources index into this order.
        return new Object[] {
                formatter.getGeneralBundle().getText(method),
                key.cmpIdentification,
                formatter.getGeneralBundle().getText(targetKey.getService()),
                targetName,
                formattedTargetKey };
    }
}
