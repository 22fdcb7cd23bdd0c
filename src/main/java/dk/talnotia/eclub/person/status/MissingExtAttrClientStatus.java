/*
 * BLOCKER status tied to a booking resource, identified both by its federated key and by a display
 * name. Both values reach the localized message as arguments.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class MissingExtAttrClientStatus extends BaseClientStatus {
    private final FederatedIntegerKey resourceKey;
    private final String resourceName;

    public MissingExtAttrClientStatus(FederatedIntegerKey resourceKey, String resourceName) {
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
        return "ClientStatus.MissingExtAttr";
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Two arguments in fixed order: the resource key as a BOOKING_RESOURCE login name, then
        // the resource name exactly as passed in. Message placeholders must follow this order, and
        // the formatter is not used.
        return new Object[]{this.resourceKey.toLoginName(LoginNameType.BOOKING_RESOURCE), this.resourceName};
    }
}
