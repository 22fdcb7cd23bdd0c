/*
 * BLOCKER status for an age check against a booking resource. It stores the resource's federated
 * key, display name and an age, and passes all three to the localized message.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class TooOldClientStatus extends BaseClientStatus {
    private final FederatedIntegerKey resourceKey;
    private final String resourceName;
    /**
     * Stored as given, with no range check; it reaches the message as a boxed Integer.
     */
    private final int age;

    public TooOldClientStatus(FederatedIntegerKey resourceKey, String resourceName, int age) {
        this.resourceKey = resourceKey;
        this.resourceName = resourceName;
        this.age = age;
    }

    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.BLOCKER;
    }

    public String getStatusText() {
        return null;
    }

    public String getResourceKeyName() {
        return "ClientStatus.TooOld";
    }

    /**
     * Three arguments in fixed order: the BOOKING_RESOURCE login name of the key, the resource
     * name, then the age autoboxed to Integer. For example, an age of 70 arrives as Integer 70,
     * and the formatter is not used.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        return new Object[]{
            this.resourceKey.toLoginName(LoginNameType.BOOKING_RESOURCE),
            this.resourceName,
            this.age
        };
    }
}
