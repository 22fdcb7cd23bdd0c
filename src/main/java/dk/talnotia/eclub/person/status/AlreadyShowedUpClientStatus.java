/*
 * Major-severity client status with no arguments, keyed "ClientStatus.AlreadyShowedUp".
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;

public class AlreadyShowedUpClientStatus extends BaseClientStatus {

	@Override
	public ClientStatusSeverity getSeverity() {
		return ClientStatusSeverity.MAJOR;
	}

	@Override
	public String getResourceKeyName() {
		return "ClientStatus.AlreadyShowedUp";
	}

}
