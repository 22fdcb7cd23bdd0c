package com.dorviren.clublead.server.inventory;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A data transfer object for the status of a product in an inventory.
 * 
 */
public final class InventoryProductStatusDTO implements Serializable
{

	// - PRIVATE FIELDS --------------------------------------------------------------------------------------------------

	private final int quantity;

	private final BigDecimal totalValue;


	// - CONSTRUCTORS ----------------------------------------------------------------------------------------------------

	/**
	 * Constructs a new DTO for a product inventory with the given data.
	 * 
	 * @param quantity
	 * @param totalValue
	 */
	public InventoryProductStatusDTO(int quantity, BigDecimal totalValue)
	{
		this.quantity = quantity;
		this.totalValue = totalValue;
	}


	// - PUBLIC METHODS --------------------------------------------------------------------------------------------------

	/**
	 * @return The total quantity of the product in the inventory.
	 */
	public int getQuantity()
	{
		return quantity;
	}


	/**
	 * @return The total value of the product in the inventory.
	 */
	public BigDecimal getTotalValue()
	{
		return totalValue;
	}


	/**
	 * @return The average value of the product in the inventory, or null if the quantity is zero.
	 */
	public BigDecimal getAverageUnitValue()
	{
		if(quantity == 0)
		{
			return null;
		}
		// The division rounds to four places directly. For example, a total of 10 over quantity 4
		// gives 2.5000. A total of 10.00 over 3 gives 3.3333.
		return totalValue.divide(BigDecimal.valueOf(quantity), 4, RoundingMode.HALF_UP);
	}

}
