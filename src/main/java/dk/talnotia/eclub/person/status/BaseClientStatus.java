/*
 * Default behaviour for client statuses. There is no status text, the GENERAL resource bundle is
 * used, the resource key is derived from the class name and there are no message arguments.
 * Subclasses override the key and arguments as needed.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.IClientStatus;
import dk.talnotia.eclub.util.LocalizableArgumentsFormatter;
import dk.talnotia.eclub.util.ResourceBundleType;

public abstract class BaseClientStatus implements IClientStatus {

	@Override
	public String getStatusText() {
		return null;
	}

	public final ResourceBundleType getResourceBundleType() {
		return ResourceBundleType.GENERAL;
	}

	public String getResourceKeyName() {
		// derive the key from the class name without its "ClientStatus" suffix
		String name = this.getClass().getSimpleName();

		// replace removes every occurrence. For example, BlockedInterfaceClientStatus becomes
		// "ClientStatus.BlockedInterface".
		name = name.replace("ClientStatus", "");

		return "ClientStatus." + name;
	}

	public Object[] getResourceKeyArguments(LocalizableArgumentsFormatter formatter) {
		// Null stands for a message without arguments.
		return null;
	}

}
