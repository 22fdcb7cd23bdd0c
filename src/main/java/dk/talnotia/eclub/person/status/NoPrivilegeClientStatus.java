/*
 * BLOCKER status naming the booking resource for which privilege is lacking. It stores the
 * resource's federated key and display name and hands both to the localized message.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class NoPrivilegeClientStatus extends BaseClientStatus {
    private final FederatedIntegerKey resourceKey;
    private final String resourceName;

    public NoPrivilegeClientStatus(FederatedIntegerKey resourceKey, String resourceName) {
        this.resourceKey = resourceKey;
        this.resourceName = resourceName;
    }

    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.BLOCKER;
    }

    public String getStatusText() {
        return null;
    }

    public String getResourceKeyName() {
        return "ClientStatus.NoPrivilege";
    }

    /**
     * Argument order is the BOOKING_RESOURCE login name of the key, then the unchanged resource
     * name. The formatter is ignored, and a null key only fails when this runs.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{this.resourceKey.toLoginName(LoginNameType.BOOKING_RESOURCE), this.resourceName};
    }
}
