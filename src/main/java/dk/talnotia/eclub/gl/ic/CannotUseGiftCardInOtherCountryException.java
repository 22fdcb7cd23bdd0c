/*
 * Client-facing error that records the center a gift card belongs to and the center where it was
 * used. These two centers supply all of its message arguments.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class CannotUseGiftCardInOtherCountryException extends ClientException {
	private final CenterInfo giftCardCenter;
	private final CenterInfo usageCenter;

	public CannotUseGiftCardInOtherCountryException(CenterInfo giftCardCenter, CenterInfo usageCenter) {
		this.giftCardCenter = giftCardCenter;
		this.usageCenter = usageCenter;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Six arguments in this order: id, name and country name of the gift card center (0 to 2),
		// then the same for the usage center (3 to 5). The formatter is not used.
		return new Object[] { giftCardCenter.getId(), giftCardCenter.getName(), giftCardCenter.getCountryInfo().getName(), usageCenter.getId(), usageCenter.getName(), usageCenter.getCountryInfo().getName() };
	}
}
