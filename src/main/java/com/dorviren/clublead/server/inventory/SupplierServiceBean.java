/*
 * Every public method first checks the inventory management licence, either for the center of the
 * given key or for the given scope, and only then calls SupplierEntityService. Lookups by company
 * and by name load all suppliers and build each one's DTO, which fetches its company, then filter
 * the result in memory.
 */
package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.server.license.LicenseCache;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;

/**
 * Suppliers of products (companies that deliver to the inventories), behind the inventory
 * management licence. Stored through SupplierEntityService; searches by name match the company's
 * name, case-insensitively.
 */
@Stateless
public class SupplierServiceBean implements SupplierService {

	@EJB
	private SupplierEntityService supplierEntityService;

	@Override
	public Supplier createSupplier(FederatedIntegerKey companyKey, CreateSupplierDTO createSupplierDTO) throws LicenseException {
		checkLicense(companyKey.getCenter());
		return supplierEntityService.create(companyKey, createSupplierDTO);
	}

	@Override
	public SupplierDTO updateSupplier(FederatedIntegerKey supplierKey, UpdateSupplierDTO updateSupplierDTO) throws LicenseException {
		checkLicense(supplierKey.getCenter());
		// Goes through searchSupplierByKey, so the licence is checked a second time for the same
		// center; a missing supplier comes back as null here.
		Supplier supplier = searchSupplierByKey(supplierKey);
		supplier.update(updateSupplierDTO);
		return supplier.getDTO();
	}

	@Override
	public Supplier getSupplier(FederatedIntegerKey companyKey) throws LicenseException {
		checkLicense(companyKey.getCenter());
		// Returns the first supplier whose company key equals companyKey. findAll has no ordering,
		// so when several match, which one comes back is not fixed.
		for (Supplier supplier : supplierEntityService.findAll()) {
			if (companyKey.equals(supplier.getDTO().getCompanyDTO().getPk())) {
				return supplier;
			}
		}
		return null;
	}

	@Override
	public Supplier searchSupplierByKey(FederatedIntegerKey supplierKey) throws LicenseException {
		checkLicense(supplierKey.getCenter());
		try {
			return supplierEntityService.findByPrimaryKey(supplierKey);
		} catch (ObjectNotFoundException e) {
			return null;
		}
	}

	@Override
	public Collection<Supplier> searchSupplierByExternalID(Scope scope, String externalID) throws LicenseException {
		checkLicense(scope);
		// Copied into a new ArrayList to turn the wildcard collection into a Collection<Supplier>.
		return new ArrayList<Supplier>(supplierEntityService.findByExternalID(externalID));
	}

	@Override
	public Collection<Supplier> searchSupplierByName(Scope scope, String name) throws LicenseException {
		checkLicense(scope);
		// A null name becomes the empty string, which every non-null company name contains, so it
		// returns all suppliers with a named company. For example, the name "gym" matches "City
		// Gym Supplies".
		String text = name == null ? "" : name.toLowerCase();
		List<Supplier> result = new ArrayList<>();
		for (Supplier supplier : supplierEntityService.findAll()) {
			String companyName = supplier.getDTO().getCompanyDTO().getName();
			if (companyName != null && companyName.toLowerCase().contains(text)) {
				result.add(supplier);
			}
		}
		return result;
	}

	/**
	 * Both overloads build a new LicenseResolverImpl over the shared LicenseCache for each check.
	 */
	private static void checkLicense(int center) throws LicenseException {
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.INVENTORY_MANAGEMENT, center);
	}

	private static void checkLicense(Scope scope) throws LicenseException {
		new LicenseResolverImpl(LicenseCache.getInstance()).checkLicense(LicenseType.INVENTORY_MANAGEMENT, scope);
	}
}
