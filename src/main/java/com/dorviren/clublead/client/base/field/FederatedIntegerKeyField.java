/*
 * Persisting FederatedIntegerKey field that uses the default equality comparator.
 */
package com.dorviren.clublead.client.base.field;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

public class FederatedIntegerKeyField extends AbstractField<FederatedIntegerKey> {

    public FederatedIntegerKeyField() {
        super(FederatedIntegerKey.class);
    }
}
