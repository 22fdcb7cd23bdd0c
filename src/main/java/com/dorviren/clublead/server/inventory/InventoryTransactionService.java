/*
 * Local EJB contract for booking stock movements (internal use, recount, adjustment, faulty items,
 * transfer) and for reading transaction listings and stock balances.
 * InventoryTransactionServiceBean implements it on top of InventoryTransactionEntity. The listing
 * and status methods take a Scope covering several centres, or one Inventory that narrows it, and
 * null filter arguments mean no filtering. The booking methods declare AccountBlockedException,
 * and transfer also declares OtherCenterProductException for products that cross centres.
 */
package com.dorviren.clublead.server.inventory;

import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.gl.AccountBlockedException;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;

/**
 * Books the stock movements of the inventories and reports on them.
 */
@Local
public interface InventoryTransactionService {

	/**
	 * The transactions of the scope within the interval, booked before the soft close time (and
	 * the hard close time when given), filtered by the arguments that are not null.
	 */
	List<InventoryTransactionFullDTO> getTransactions(Scope scope, Inventory inventory, String productGlobalId, Supplier supplier,
			String invoiceNoOrderNo, InventoryTransactionType transactionType, SimpleDateInterval interval, long softCloseTime,
			Long hardCloseTime);

	/** Takes the quantity of the product out of stock for use in the center; returns the transactions booked. */
	Collection<InventoryTransaction> internalUse(Product product, int quantity, String comment) throws AccountBlockedException;

	/**
	 * Returns the product's quantity and value in the inventory after its latest movement. A
	 * product without any movement there gets zero quantity and zero value.
	 */
	InventoryProductStatusDTO getProductStatus(Inventory inventory, FederatedIntegerKey productKey);

	/** Books the difference found by a recount. */
	void registerRecount(Inventory inventory, Product product, int adjustment, String comment, boolean book)
			throws AccountBlockedException;

	/** Books a positive or negative adjustment of the stock. */
	void adjustment(Inventory inventory, Product product, int count, String comment) throws AccountBlockedException;

	/** Takes faulty items out of stock. */
	void faulty(Inventory inventory, Product product, int count, String comment) throws AccountBlockedException;

	/** The stock status of the scope (of one inventory and product when given), on the date when given. */
	List<InventoryStatusDTO> getInventoryStatus(Scope scope, Inventory inventory, String globalId, boolean onlyInInventory,
			Optional<Long> onDate);

	/** Moves the quantity of the product from one inventory to the other. */
	void transfer(Inventory fromInventory, Inventory toInventory, Product product, int quantity, String comment)
			throws OtherCenterProductException, AccountBlockedException;
}
