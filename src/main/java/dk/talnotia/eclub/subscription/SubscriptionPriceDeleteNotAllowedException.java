package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

import javax.ejb.EJBException;

/**
 * Class designed for handling javax.ejb.EJBException, in this case when unable to delete SubscriptionPrice
 */
public class SubscriptionPriceDeleteNotAllowedException extends ClientException {

	public SubscriptionPriceDeleteNotAllowedException(String key,
			EJBException e) {
		super(key, e);
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The cause's message becomes the only argument for the resource key, so a cause with a
		// message is expected.
		return new Object[] {super.getCause().getMessage()};
	}
}
