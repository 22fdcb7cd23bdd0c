/*
 * Client error for a product that cannot be reassigned at a given center. It passes no message to
 * the superclass, so the product name and center key are carried only as localization arguments.
 */
package dk.talnotia.eclub.subscription.reassign;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public final class SubscriptionTypeNotReassignableException extends ClientException {
	private final String productName;
	private final CenterKey center;
	
	public SubscriptionTypeNotReassignableException( String productName, CenterKey center ) {
		this.productName = productName;
		this.center = center;
	}
	
	@Override
	public Object[] getResourceKeyArguments( LocalizableArgumentsFormatter formatter ) {
		return new Object[] { productName, center };
	}

}
