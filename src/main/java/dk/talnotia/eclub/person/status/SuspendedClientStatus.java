/*
 * BLOCKER status with no state. Every instance of exactly this class equals every other, and all
 * of them share one hash code.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;

/**
 * This status indicate that the user is in a blocking suspended state.
 */
public class SuspendedClientStatus extends BaseClientStatus {
    public String getStatusText() {
        return null;
    }

    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.BLOCKER;
    }

    public String getResourceKeyName() {
        return "ClientStatus.Suspended";
    }

    @Override
    public int hashCode() {
        // No fields exist, so every instance returns the same hash (1), which keeps hashCode
        // consistent with equals below.
        int result = 1;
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
        // Nothing to compare beyond the class check. Any other object of exactly this class is
        // equal, while subclass instances fail the getClass test.
        return true;
    }
}
