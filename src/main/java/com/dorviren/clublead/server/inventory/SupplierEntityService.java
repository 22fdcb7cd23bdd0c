/*
 * Local EJB interface for creating suppliers tied to a company key and for looking them up by
 * external ID, by key, or all at once.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface SupplierEntityService
{
    Supplier create(FederatedIntegerKey companyKey, CreateSupplierDTO createDTO);

    /**
     * Find suppliers with the same external ID as the specified one.
     */
    Collection<? extends Supplier> findByExternalID(String externalID);

    /**
     * Throws the checked ObjectNotFoundException when no supplier has the key, so callers must
     * handle the missing case.
     */
    Supplier findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException;

    Collection<? extends Supplier> findAll();
}
