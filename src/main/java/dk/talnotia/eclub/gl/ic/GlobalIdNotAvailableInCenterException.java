/*
 * Client error for a global id that is not available in a given center; its localized message
 * receives two arguments, the global id first and the center key second.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;

public class GlobalIdNotAvailableInCenterException extends ClientException {
	private final String globalId;
	private final CenterKey centerKey;

	public GlobalIdNotAvailableInCenterException(String globalId, CenterKey centerKey) {
		this.globalId = globalId;
		this.centerKey = centerKey;
	}

	@Override
	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		return new Object[]{this.globalId, this.centerKey};
	}
}
