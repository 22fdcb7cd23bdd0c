/*
 * Client-facing error for an identifier that is not valid, reported at major severity with no
 * status text of its own. It holds only the identifier key, and its message arguments are the
 * localized identity method followed by the identification.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.cards.creditcard.IdentityMethod;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class EntityIdentifierInvalidException extends ClientException implements IClientStatus {

    private final EntityIdentifierKey key;

    public EntityIdentifierInvalidException(String msg, EntityIdentifierKey identification) {
        super(msg);
        this.key = identification;
    }

    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter argumentsFormatter) {
        // Reads key.cmpIdMethod directly, so a null key passed to the constructor fails only here.
        IdentityMethod method = IdentityMethod.get(key.cmpIdMethod);
        return new Object[] {
                argumentsFormatter.getGeneralBundle().getText(method),
                key.cmpIdentification
        };
    }

    @Override
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.MAJOR;
    }

    @Override
    public String getStatusText() {
        return null;
    }

}
