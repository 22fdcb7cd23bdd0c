package com.dorviren.clublead.hardware.device.vending;

import com.dorviren.clublead.hardware.device.DeviceCallback;

import java.math.BigDecimal;

/**
 * Calls a vending driver makes into the application, each with the driver string the device passes
 * along. Amounts are BigDecimal so credit and price compare exactly. A purchase may be complete
 * before a fault is known. Such later faults go to exceptionCallback instead of being thrown from
 * sellProduct.
 */
public interface VendingCallback extends DeviceCallback {
	
	/**
	 * Get the available credits for the user.
	 * @param driverString Information for the driver to handle the request.
	 * @param mediaId 	Media from the product.
	 * @return The available amount for the user.
	 * @throws VendingMachineException
	 */
	public BigDecimal getCredit(final String driverString, final int mediaId) throws VendingMachineException;
	
	/**
	 * Gets the price for the product.
	 * @param driverString Driver string with information for handling the request.
	 * @param itemId The product id.
	 * @param mediaId The media id for the product.
	 * @return The amount of for the product.
	 * @throws VendingMachineException 
	 */
	public BigDecimal getProductPrice(final String driverString, final String itemId, final int mediaId) throws VendingMachineException;
	
	/**
	 * Sells a product from the vending machine.
	 * @param driverString Driver string which helps the calling function to handle information regarding the purchase.
	 * @param itemId The product id.
	 * @param mediaId The media id for the product (not in the paperless context).
	 * @param exceptionCallback A callback interface that the implementing class should use to inform the device of any exceptions it has caught.
	 * @throws VendingMachineException 
	 */
	public void sellProduct(final String driverString, final String itemId, final int mediaId, final VendingMachineExceptionCallback exceptionCallback) throws VendingMachineException;
}
