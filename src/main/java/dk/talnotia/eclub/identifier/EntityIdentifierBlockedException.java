/*
 * Client-facing error for an identifier found with a blocking status; it keeps that status and
 * reports itself at blocker severity. Its message arguments are the five from the base exception
 * followed by the localized status text, and it supplies no status text of its own.
 */
package dk.talnotia.eclub.identifier;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EntityIdentifierBlockedException extends EntityIdentifierException implements IClientStatus {

    private final EntityIdentifierStatus status;

    public EntityIdentifierBlockedException(EntityIdentifierKey key, EntityTargetKey targetKey,
                                            EntityIdentifierStatus status) {
        super(key, targetKey);
        this.status = status;
    }

    @SuppressWarnings("boxing")
    @Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Copies the base arguments into a growable list, because Arrays.asList is fixed-size and
        // cannot take the extra element.
        List<Object> args = new ArrayList<Object>(Arrays.asList(super.getResourceKeyArguments(formatter)));
        // The status goes last, as the sixth argument (index 5), so message resources must refer
        // to it at that position.
        args.add(formatter.getGeneralBundle().getText(this.status));
        return args.toArray(new Object[args.size()]);
    }

    @Override
    public String getStatusText() {
        return null;
    }

    @Override
    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.BLOCKER;
    }

    /**
     * @return the status
     */
    public EntityIdentifierStatus getStatus() {
        return status;
    }

}
