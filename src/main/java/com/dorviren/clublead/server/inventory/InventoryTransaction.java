package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.base.KeyedEntity;

import java.math.BigDecimal;

/**
 * One stock movement within an inventory, with a unit value and a quantity. Remaining is the part
 * not yet written off, lowered through reduceRemaining. Source, firstSource and lastWriteOff link
 * it to other transactions. setSource takes a quantity along with the source. Balance quantity and
 * value belong to this transaction, and adjustBalance returns a BigDecimal.
 */
public interface InventoryTransaction extends KeyedEntity<Integer>
{

	/**
	 * @return The id of the transaction entity.
	 */
	public int getId();


	/**
	 * @return The unit value of the transaction entity.
	 */
	public BigDecimal getUnitValue();


	/**
	 * @return The quantity of the transaction entity.
	 */
	public int getQuantity();


	/**
	 * @return The inventory id of the transaction entity.
	 */
	public int getInventoryId();


	/**
	 * @return The inventory of the transaction entity.
	 */
	public Inventory getInventory();


	/**
	 * @return The source of the transaction entity.
	 */
	public InventoryTransaction getSource();


	/**
	 * Sets the source transaction of this transaction entity.
	 * 
	 * @param source
	 * @param qty
	 */
	public void setSource(InventoryTransaction source, int qty);


	/**
	 * @return The lastWriteOff of the transaction entity.
	 */
	public InventoryTransaction getLastWriteOff();


	/**
	 * Sets the lastWriteOff transaction of this transaction entity.
	 * 
	 * @param lastWriteOff
	 */
	public void setLastWriteOff(InventoryTransaction lastWriteOff);

	
	/**
	 * @return The firstSource of the transaction entity.
	 */
	public InventoryTransaction getFirstSource();


	/**
	 * Sets the firstSource transaction of this transaction entity.
	 * 
	 * @param firstSource
	 */
	public void setFirstSource(InventoryTransaction firstSource);
	
	
	/**
	 * @return The type of the transaction entity.
	 */
	public InventoryTransactionType getType();


	/**
	 * @return The comment of the transaction entity.
	 */
	public String getComment();


	/**
	 * @return The total value this transaction entity (unitValue * quantity).
	 */
	public BigDecimal getTotalValue();


	/**
	 * @return The quantity which has yet not been written off.
	 */
	public int getRemaining();


	/**
	 * Reduces the remaining quantity of this transaction entity.
	 * 
	 * @param qtyReduce
	 */
	public void reduceRemaining(int qtyReduce);


	/**
	 * @return The value at this transaction entity.
	 */
	public BigDecimal getBalanceValue();


	/**
	 * @return The quantity at this transaction entity.
	 */
	public int getBalanceQuantity();


	/**
	 * Adjusts the current balance value at this transaction entity by the given
	 * value.
	 * 
	 * @param value
	 */
	public BigDecimal adjustBalance(BigDecimal value);


	/**
	 * @return The reference of this transaction entity.
	 */
	public Object getReference();
	
	
	/**
	 * The book time of this transaction entity.
	 */
	public long getBookTime();
	
	
	/**
	 * @return The DTO for this entity.
	 */
	public InventoryTransactionDTO getDTO();

}
