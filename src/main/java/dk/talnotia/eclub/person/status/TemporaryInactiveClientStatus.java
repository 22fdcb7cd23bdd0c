/*
 * MINOR status without fields. Instances of exactly this class are all equal to one another and
 * share a constant hash, so a collection keeps at most one of them.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;

public final class TemporaryInactiveClientStatus extends BaseClientStatus {
    public String getStatusText() {
        return null;
    }

    public ClientStatusSeverity getSeverity() {
        return ClientStatusSeverity.MINOR;
    }

    public String getResourceKeyName() {
        return "ClientStatus.TemporaryInactive";
    }

    @Override
    public int hashCode() {
        // Constant hash of 1, matching equals, which treats all instances of this class as equal.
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
        // Reached only for another instance of exactly this class; with no fields there is nothing
        // more to compare.
        return true;
    }
}
