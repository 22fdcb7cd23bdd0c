/*
 * Persisting FederatedIntegerSubKey field that uses the default equality comparator.
 */
package com.dorviren.clublead.client.base.field;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

public class FederatedIntegerSubKeyField extends AbstractField<FederatedIntegerSubKey> {

    public FederatedIntegerSubKeyField() {
        super(FederatedIntegerSubKey.class);
    }
}
