/*
 * Card medium kinds selectable for the contract hook, each pairing the numeric code sent to Mafis
 * with a display label.
 */
package com.dorviren.clublead.server.hook.mafis.event;

public enum MafisContractMediumType {

	BARCODE_128C(3,"Barcode 128C"),
	HITAG_A(4,"Hitag A (EM4102 - read only)"),
	HITAG_B(5,"Hitag B (Hitag-1)"),
	LEGIC(8,"Legic"),
	MESSERSCHMITT(9,"Messerschmitt"),
	BARCODE_INTERLEAVED(16,"Barcode Interleaved 2/5"),
	QR_CODE(17,"QR-Code"),
	MIFARE_IN_GENERAL(30,"Mifare in general"),
	MIFARE_1K(31,"Mifare 1K"),
	MIFARE_4K(32,"Mifare 4K"),
	MIFARE_ULTRALIGHT(33,"Mifare Ultralight"),
	MIFARE_DESFIRE(34,"Mifare DESFire"),
	MIFARE_MINI(35,"Mifare Mini");

	private final int id;
	private final String name;

	MafisContractMediumType(int id, String name) {
		this.id = id;
		this.name = name;
	}

	/**
	 * Returns the code as text, so MIFARE_1K gives "31".
	 */
	public String getIdString() {
		return Integer.toString(id);
	}

	public String getName() {
		return name;
	}

}
