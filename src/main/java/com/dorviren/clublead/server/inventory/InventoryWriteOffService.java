/*
 * Local EJB contract for listing the delivered stock that can be written off and for writing it
 * off to new cost prices. InventoryWriteOffServiceBean implements it and checks the inventory
 * management licence in both methods, hence the LicenseException.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.time.SimpleDate;

import java.util.List;

import javax.ejb.Local;

/**
 * Writes off the value of delivered products still in stock.
 */
@Local
public interface InventoryWriteOffService {

	/** The deliveries that can be written off, filtered by the arguments that are not null. */
	List<InventoryWriteOffDeliveryDTO> getWriteOffDeliveryDTOs(Scope scope, FederatedIntegerKey supplierKey, SimpleDate deliveryFrom,
			SimpleDate deliveryTo, Integer productGroupKey, String productGlobalID, SimpleDate lastAdjustmentFrom,
			SimpleDate lastAdjustmentTo) throws LicenseException;

	/**
	 * Each DTO gives the source movement keys to write off, a comment and the new cost price; all
	 * remaining units of every source are written off.
	 */
	void executeWriteOffs(List<InventoryWriteOffCreateDTO> writeOffCreateDTOs) throws LicenseException, AccountBlockedException;
}
