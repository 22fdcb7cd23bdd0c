/*
 * Client error for a global id that is blocked; the id is the only argument passed to its
 * localized message.
 */
package dk.talnotia.eclub.gl.ic;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class GlobalIdIsBlockedException extends ClientException {
	private final String globalId;

	public GlobalIdIsBlockedException(String globalId) {
		this.globalId = globalId;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[]{this.globalId};
	}
}
