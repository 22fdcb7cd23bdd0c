/*
 * Client error for a barcode that is invalid at a center, naming the product and the center.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class InvalidCenterBarcodeException extends ClientException {
	private final String productName;
	private final int centerId;

	public InvalidCenterBarcodeException(final int centerId, final String productName) {
		this.centerId = centerId;
		this.productName = productName;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Yields the product name first, then the center's name, looked up by id in the global
		// scope on every call.
		return new Object[] { productName, ScopeProvider.getGlobal().getCenter(centerId).getName() };
	}

}
