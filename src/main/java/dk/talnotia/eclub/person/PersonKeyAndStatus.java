/*
 * Pairs a federated person key with a person status decoded from its integer code.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

/**
 * Container for person key and status.
 *
 */
public class PersonKeyAndStatus {
    private FederatedIntegerKey key;

    private PersonStatus status;

    public PersonKeyAndStatus(FederatedIntegerKey key, Integer status) {
        this.key = key;
        // The integer code is converted once here through PersonStatus.get, so getStatus returns
        // the decoded value without another lookup.
        this.status = PersonStatus.get(status);
    }

    public FederatedIntegerKey getKey() {
        return key;
    }

    public PersonStatus getStatus() {
        return status;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        return "PersonKeyAndStatus [key=" + key + ", status=" + status + "]";
    }

}
