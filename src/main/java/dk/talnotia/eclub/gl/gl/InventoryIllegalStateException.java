/*
 * Runtime exception carrying the inventory state an operation expected; the no-argument form
 * expects OPEN, and a null state throws NullPointerException. rollback = true makes the container
 * roll back the transaction, and inherited = false keeps subclasses from taking that setting. The
 * message argument is the expected state's resource key text from the general bundle, and the
 * severity is MAJOR.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.inventory.InventoryState;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class InventoryIllegalStateException extends ClientRuntimeException implements IClientStatus {

    private final InventoryState expectedState;

    public InventoryIllegalStateException() {
        this(InventoryState.OPEN);
    }

    public InventoryIllegalStateException(InventoryState expectedState) {
        Preconditions.checkNotNull(expectedState);
        this.expectedState = expectedState;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[] { CommonBundleHandleFactory.getGeneral().getText(expectedState.getResourceKeyName(), new Object[0]) };
    }

    @Override public String getStatusText() {
        return null;
    }

    @Override public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.MAJOR;
    }
}
