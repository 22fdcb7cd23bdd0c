/*
 * MINOR status carrying the PersonStatus that made the person not active. The message shows that
 * status as text from the general bundle. Equality and hashing depend only on the held status, so
 * equal instances collapse in sets and maps.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;
import dk.talnotia.eclub.person.PersonStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class NotActiveClientStatus extends BaseClientStatus {
    private final PersonStatus status;

    public NotActiveClientStatus(PersonStatus status) {
        this.status = status;
    }

    public PersonStatus getStatus() {
        return status;
    }

    public String getStatusText() {
        return null;
    }

    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.MINOR;
    }

    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
        // Looks the status up in the formatter's general bundle, passing the PersonStatus itself
        // as the key with an empty argument array, and uses the resulting text as the single
        // message argument.
        return new Object[]{formatter.getGeneralBundle().getText(this.status, new Object[0])};
    }

    public String getResourceKeyName() {
        return "ClientStatus.NotActive";
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // With prime 31 and start 1 the result is 31 + status.hashCode(), consistent with equals
        // comparing only status. A null status throws here.
        result = prime * result + status.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        }
        NotActiveClientStatus other = (NotActiveClientStatus) obj;
        // Uses reference comparison, so two instances are equal only when they hold the very same
        // PersonStatus object.
        if (status != other.status) {
            return false;
        }
        return true;
    }
}
