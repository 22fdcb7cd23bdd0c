/*
 * Client-facing error for an identification with no registered record, reported at the highest
 * shown severity, VERYVERYBAD. It carries no message text, only the key, and its message arguments
 * are the localized identity method followed by the identification.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class EntityIdentifierNotFoundException extends ClientException implements IClientStatus {

    private static final long serialVersionUID = 1L;
    private final EntityIdentifierKey key;

    /**
     * Uses the superclass no-argument constructor, so no detail message is set.
     */
    public EntityIdentifierNotFoundException(EntityIdentifierKey identification) {
        this.key = identification;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
        IdentityMethod method = IdentityMethod.get(key.cmpIdMethod);
        return new Object[] {
                argumentsFormatter.getGeneralBundle().getText(method),
                key.cmpIdentification
        };
    }

    @Override
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.VERYVERYBAD;
    }

    @Override
    public String getStatusText() {
        return null;
    }

}
