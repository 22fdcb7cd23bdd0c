/*
 * Runtime client exception for a purchase price below the product's minimum price. When it is
 * thrown, the container rolls back the transaction, and subclasses do not inherit that rule.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.gl.ic.SimpleProductDTO;
import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import java.math.BigDecimal;

import javax.ejb.ApplicationException;

@ApplicationException(rollback = true, inherited = false)
public class PriceBelowMinimumException extends ClientRuntimeException {
	private final SimpleProductDTO product;
	private final BigDecimal purchasePrice;

	public PriceBelowMinimumException(SimpleProductDTO product, BigDecimal purchasePrice) {
		this.product = product;
		this.purchasePrice = purchasePrice;
	}

	/**
	 * The arguments are, in order, the product name, the formatted purchase price, then the
	 * formatted minimum price, which is read from the product at call time.
	 */
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[] { product
				.getName(), formatter
				.formatAmount(purchasePrice), formatter
				.formatAmount(product.getMinimumPrice()) };
	}

}
