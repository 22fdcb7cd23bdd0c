/*
 * BLOCKER status recording that a booking resource does not accept the person's gender. It holds
 * the resource key, name and a PersonSex, and turns the gender into localized text when message
 * arguments are built.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.PersonSex;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

public class WrongGenderClientStatus extends BaseClientStatus {
    private final FederatedIntegerKey resourceKey;
    private final String resourceName;
    private final PersonSex gender;

    public WrongGenderClientStatus(FederatedIntegerKey resourceKey, String resourceName, PersonSex gender) {
        this.resourceKey = resourceKey;
        this.resourceName = resourceName;
        this.gender = gender;
    }

    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.BLOCKER;
    }

    public String getStatusText() {
        return null;
    }

    public String getResourceKeyName() {
        return "ClientStatus.WrongGender";
    }

    /**
     * Argument order is the BOOKING_RESOURCE login name of the key, then the resource name, then
     * the localized gender text.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // The gender text is looked up under the key that PersonSex.getResourceKey returns, in the
        // general bundle fetched from ClientBundleHandleFactory rather than through the formatter
        // parameter, which this method leaves unused.
        String sex = ClientBundleHandleFactory.getGeneral().getText(PersonSex.getResourceKey(gender), new Object[0]);
        return new Object[]{
            this.resourceKey.toLoginName(LoginNameType.BOOKING_RESOURCE),
            this.resourceName,
            sex
        };
    }
}
