/*
 * Writes inventory movements through the given EntityManager, which the caller owns, so they join
 * the caller's transaction. The count overload of book picks the direction. Incoming units become
 * one movement at the product's cost price. Outgoing units go to take, which splits them over
 * earlier movements that still have units remaining. Every movement is written by the unit-value
 * overload of book, which starts from the balance of the latest movement of that product in that
 * inventory.
 */
package com.dorviren.clublead.server.inventory;

import com.dorviren.clublead.server.security.SecurityUtil;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.time.ServerTimeSource;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;

/**
 * Books stock movements (InventoryTransactionEntity) in the caller's persistence context, for the
 * inventory beans. Units enter as sources and leave first in, first out.
 */
final class InventoryBookings
{
	private final EntityManager em;

	InventoryBookings(EntityManager em)
	{
		this.em = em;
	}

	/**
	 * Books a movement of the count (positive in, negative out): units in at the product's cost price,
	 * units out first in, first out.
	 */
	Collection<InventoryTransaction> book(Inventory inventory, Product product, InventoryTransactionType type, int count, String comment) {
		if (count < 0) {
			return take(inventory, product, type, -count, comment);
		}
		// A count of zero also arrives here and books one movement with zero quantity.
		return Collections.<InventoryTransaction>singletonList(book(inventory, product, type, count, getCostPrice(product), comment));
	}

	/** Books one movement of the quantity at the unit value after the latest movement of the product in the inventory. */
	InventoryTransactionEntity book(Inventory inventory, Product product, InventoryTransactionType type, int quantity, BigDecimal unitValue,
			String comment) {
		// Long.MAX_VALUE is passed as the time so the query's time bound is as late as possible.
		// If there is no earlier movement, the balance starts at zero quantity and zero value.
		InventoryTransactionEntity latest = getLatest(inventory, product.getKey(), Long.MAX_VALUE);
		InventoryTransactionEntity transaction = new InventoryTransactionEntity();
		transaction.create(inventory.getId(), type, product.getKey(), quantity, unitValue, comment, ServerTimeSource.getMillis(),
				SecurityUtil.get().getCallerEmployeeKey(), latest == null ? 0 : latest.getBalanceQuantity(),
				latest == null ? BigDecimal.ZERO : latest.getBalanceValue());
		em.persist(transaction);
		return transaction;
	}

	/** Takes count units of the product out of the inventory, first in, first out. */
	List<InventoryTransaction> take(Inventory inventory, Product product, InventoryTransactionType type, int count, String comment) {
		List<InventoryTransaction> result = new ArrayList<>();
		int left = count;
		List<InventoryTransactionEntity> sources = em.createNamedQuery(InventoryTransactionEntity.FIND_SOURCES_WITH_REMAINING, InventoryTransactionEntity.class)
				.setParameter(1, inventory.getId())
				.setParameter(2, product.getKey().getCenter())
				.setParameter(3, product.getKey().getId())
				.getResultList();
		for (InventoryTransactionEntity source : sources) {
			// Stops once the count is covered and leaves later sources untouched.
			if (left == 0) {
				break;
			}
			// Takes as much as this source still holds. Taking 10 units from sources holding 4 and
			// 3 books -4 and -3 at those sources' own unit values, and the 3 units left over are
			// booked below.
			int quantity = Math.min(left, source.getRemaining());
			InventoryTransactionEntity transaction = book(inventory, product, type, -quantity, source.getUnitValue(), comment);
			// Records which source movement the units came from and how many were taken from it.
			transaction.setSource(source, quantity);
			result.add(transaction);
			left -= quantity;
		}
		if (left > 0) {
			// Units that no source covers are booked as one movement at the product's cost price,
			// with no source set.
			result.add(book(inventory, product, type, -left, getCostPrice(product), comment));
		}
		return result;
	}

	InventoryTransactionEntity getLatest(Inventory inventory, FederatedIntegerKey productKey, long time) {
		List<InventoryTransactionEntity> transactions = em
				.createNamedQuery(InventoryTransactionEntity.FIND_LATEST_BY_INVENTORY_AND_PRODUCT, InventoryTransactionEntity.class)
				.setParameter(1, inventory.getId())
				.setParameter(2, productKey.getCenter())
				.setParameter(3, productKey.getId())
				.setParameter(4, time)
				.setMaxResults(1)
				.getResultList();
		return transactions.isEmpty() ? null : transactions.get(0);
	}

	private static BigDecimal getCostPrice(Product product) {
		// A product without a cost price is valued at zero.
		return product.getCostPrice() == null ? BigDecimal.ZERO : product.getCostPrice();
	}
}
