/*
 * Client exception for a failed subscription transfer; the constructor's message text is also kept
 * in its own field and returned as the only localization argument.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class SubscriptionTransferException extends ClientException {

	private final String originalMessage;
	
    public SubscriptionTransferException(String msg)
    {
        super(msg);
        this.originalMessage = msg;
    }

    public SubscriptionTransferException(String msg, Throwable cause) {
		super(msg, cause);
		this.originalMessage = msg;
	}

	@Override
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter)
    {
        // Uses the stored msg rather than getMessage(), so the argument is exactly the text passed
        // to the constructor.
        return new String[] { this.originalMessage };
    }

}
