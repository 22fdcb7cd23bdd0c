/*
 * Unchecked client exception whose single message argument is a fixed English text.
 */
package com.dorviren.clublead.server.person;

import dk.talnotia.eclub.util.ClientRuntimeException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class MissingExpirationDateException extends ClientRuntimeException {

	private static final long serialVersionUID = 6191100237414251857L;
	
    /**
     * The formatter is ignored, and every instance yields the same argument.
     */
    public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[]{ "Expiration date not set!" };
    }
}
