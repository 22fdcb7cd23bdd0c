/*
 * One line of a free invoice: text, product key, quantity, unit amount and an inventory flag, with
 * the line total computed on demand. Every field except productName is fixed at construction.
 * productName stays null until setProductName is called.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

public final class FreeInvoiceLineDTO implements Serializable {

	private final String text;
	private final FederatedIntegerKey productKey;
	private final int quantity;
	private final BigDecimal unitAmount;
	private final boolean fromInventory;
	private String productName;

	public FreeInvoiceLineDTO(String text, FederatedIntegerKey productKey, int quantity,
			BigDecimal unitAmount, boolean fromInventory) {
		this.text = text;
		this.productKey = productKey;
		this.quantity = quantity;
		this.unitAmount = unitAmount;
		this.fromInventory = fromInventory;
	}

	public String getText() {
		return text;
	}

	public FederatedIntegerKey getProductKey() {
		return productKey;
	}

	public int getQuantity() {
		return quantity;
	}

	public BigDecimal getUnitAmount() {
		return unitAmount;
	}

	public BigDecimal getTotalAmount() {
		// Only the quantity is scaled to two decimals, so the result's scale is the unit amount's
		// scale plus two. For example, 12.50 × 3.00 gives 37.5000.
		return unitAmount.multiply(BigDecimal.valueOf(quantity).setScale(2, RoundingMode.HALF_EVEN));
	}

	public boolean isFromInventory() {
		return fromInventory;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

}
