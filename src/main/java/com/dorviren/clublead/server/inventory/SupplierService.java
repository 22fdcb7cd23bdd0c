/*
 * Local business interface for suppliers. Each method is checked against the inventory management
 * licence and can throw LicenseException.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.license.LicenseException;

import java.util.Collection;

import javax.ejb.Local;

/**
 * The suppliers of products: companies that deliver to the inventories.
 */
@Local
public interface SupplierService {

	/** Makes the company a supplier. */
	Supplier createSupplier(FederatedIntegerKey companyKey, CreateSupplierDTO createSupplierDTO) throws LicenseException;

	/**
	 * Applies the DTO to the supplier with the key and returns the supplier's DTO after the
	 * change.
	 */
	SupplierDTO updateSupplier(FederatedIntegerKey supplierKey, UpdateSupplierDTO updateSupplierDTO) throws LicenseException;

	/** The supplier of the company; null when the company is none. */
	Supplier getSupplier(FederatedIntegerKey companyKey) throws LicenseException;

	/** The supplier with the key; null when there is none. */
	Supplier searchSupplierByKey(FederatedIntegerKey supplierKey) throws LicenseException;

	/**
	 * Suppliers with exactly this external id; the scope is what the licence check is made for.
	 */
	Collection<Supplier> searchSupplierByExternalID(Scope scope, String externalID) throws LicenseException;

	/**
	 * Suppliers whose company name contains the given text.
	 */
	Collection<Supplier> searchSupplierByName(Scope scope, String name) throws LicenseException;
}
