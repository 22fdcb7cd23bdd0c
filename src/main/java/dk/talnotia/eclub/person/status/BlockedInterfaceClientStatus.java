/*
 * Major-severity status with no arguments. Its key equals the one that BaseClientStatus would
 * derive from the class name.
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;

public final class BlockedInterfaceClientStatus extends BaseClientStatus {

	@Override
	public String getStatusText() {
		return null;
	}

	@Override
	public ClientStatusSeverity getSeverity() {
		return ClientStatusSeverity.MAJOR;
	}

	@Override
	public String getResourceKeyName() {
		return "ClientStatus.BlockedInterface";
	}

}
