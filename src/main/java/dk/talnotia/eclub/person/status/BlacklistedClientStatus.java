/*
 * Client status with the VERYVERYBAD severity and no arguments, keyed "ClientStatus.Blacklisted".
 */
package dk.talnotia.eclub.person.status;

import dk.talnotia.eclub.base.status.ClientStatusSeverity;

public final class BlacklistedClientStatus extends BaseClientStatus {

	@Override
	public String getStatusText() {
		return null;
	}

	@Override
	public ClientStatusSeverity getSeverity() {
		return ClientStatusSeverity.VERYVERYBAD;
	}

	@Override
	public String getResourceKeyName() {
		return "ClientStatus.Blacklisted";
	}

	/**
	 * The hash is constant to match equals, which holds for any two instances of the exact same
	 * class.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		return result;
	}

	@Override
	public boolean equals(Object o) {

		if (this == o) {
			return true;
		}

		if (o == null) {
			return false;
		}

		if (this.getClass() != o.getClass()) {
			return false;
		}

		return true;
	}

}
