/*
 * Keyed supplier entity that exposes a DTO snapshot and applies changes from an UpdateSupplierDTO.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

public interface Supplier extends KeyedEntity<FederatedIntegerKey>
{
    SupplierDTO getDTO();
    void update(UpdateSupplierDTO updateDTO);
}
