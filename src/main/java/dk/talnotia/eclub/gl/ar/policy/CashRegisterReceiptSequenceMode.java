/*
 * Country-specific modes for numbering cash register receipts. Each mode answers fixed yes/no
 * questions about when a sequence is updated and at what scope it is kept.
 */
package dk.talnotia.eclub.gl.ar.policy;

import dk.talnotia.eclub.base.Localizable;

public enum CashRegisterReceiptSequenceMode implements Localizable {
	SWEDEN,
	POLAND,
	AUSTRIA,
	SPAIN,
	NONE;

	public boolean isUpdateAtCreation() {
		return this == SWEDEN || this == AUSTRIA || this == SPAIN;
	}

	public boolean isSequencePerCashRegister() {
		return this == SWEDEN || this == AUSTRIA;
	}

	public boolean isSingleSequencePerClub() {
		return this == SPAIN;
	}

	public boolean generateIdForZeroReceipt() {
		return this != SPAIN;
	}

	@Override
	public String getResourceKeyName() {
		// Builds a key such as "CashRegisterReceiptSequenceMode.SPAIN" from the class's simple
		// name and the constant name.
		return getClass().getSimpleName() + "." + name();
	}
}
