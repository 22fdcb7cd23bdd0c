/*
 * Client exception that names a required String system property. The localized message receives
 * that property's external name as its only argument.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class InterimAccountUndefinedException extends ClientException {
	private final SystemPropertyKey<String> systemPropertyRequired;

	public InterimAccountUndefinedException(SystemPropertyKey<String> systemPropertyRequired) {
		this.systemPropertyRequired = systemPropertyRequired;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// A null property passed to the constructor fails only here, with NullPointerException,
		// when the arguments are built.
		return new Object[] {systemPropertyRequired.getExternalName()};
	}

}
