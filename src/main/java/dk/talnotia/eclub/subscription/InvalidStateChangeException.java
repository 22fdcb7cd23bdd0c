package dk.talnotia.eclub.subscription;

import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

/**
 * Exception thrown when trying to make a change to a subscription in a state that does not allow it
 */
public class InvalidStateChangeException extends ChangeException {
	private final SubscriptionState state;

	/**
	 * Contructor for this exception
	 */
	public InvalidStateChangeException(SubscriptionState state) {
		this.state = state;
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// The state is turned into text through the formatter's general bundle, so the displayed
		// state name is localized.
		return new Object[] { formatter.getGeneralBundle().getText(state) };
	}
}
